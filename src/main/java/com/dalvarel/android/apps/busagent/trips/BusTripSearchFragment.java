package com.dalvarel.android.apps.busagent.trips;

import android.util.Log;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.api.bus.model.QueryOptions;
import com.dalvarel.api.bus.model.SearchTripsResult;

import java.util.Objects;

/**
 * Extends BusTripsBrowser fragment to search for trips alone a given segment.
 *
 */
public class BusTripSearchFragment extends BusTripsBrowserFragment {

    /**
     * Only a new search query triggers a reload. Set the bus account first, because changing it
     * alone does not refresh.
     */
    private String busAccountId;
    private String searchQuery;

    @Override
    protected void fetchTrips(String cursor, final AsyncCallback<Result> callback) {

        TripsService service = TripsService.Factory.create(getContext());
        QueryOptions options = new QueryOptions();
        options.setCursor(cursor);
        options.setLimit(getPageSize());
        service.searchAccountTrips(busAccountId, searchQuery, options, new AsyncCallback<SearchTripsResult>() {
            @Override
            public void onResult(SearchTripsResult result) {
                // More trips are assumed only when a full page came back. With a limit of 20, 20
                // items means more; 19 items or a null list ends paging.
                boolean moreTrips = result.getItems()!=null && options.getLimit().equals(result.getItems().size());
                callback.onResult(new Result(result.getItems(),result.getCursor(), moreTrips));
            }

            @Override
            public void onError(Exception ex) {
                Log.e("BusTripSearchFragment", ex.getMessage(), ex );
                // The error is shown in the fragment and also passed on to the caller's callback.
                showResult(null, ex);
                callback.onError(ex);
            }
        });
    }

    public void setBusAccountId(String id){
        this.busAccountId = id;
    }

    /**
     * Setting the same query again, including null after null, does nothing and avoids a
     * reload.
     */
    public void setSearchQuery(String query){

        if(Objects.equals(query,searchQuery))
            return;

        this.searchQuery = query;
        refresh();
    }
}
