/*
 * Declares the asynchronous operations the app uses for trips, schedules, safaris and route nodes;
 * every method returns no value and hands its result or failure to the AsyncCallback it is given.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.api.bus.model.BusSafari;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.ConfirmTripOptions;
import com.dalvarel.api.bus.model.ConfirmTripResult;
import com.dalvarel.api.bus.model.QueryOptions;
import com.dalvarel.api.bus.model.RouteNode;
import com.dalvarel.api.bus.model.ScheduleSearchResult;
import com.dalvarel.api.bus.model.SearchOptions;
import com.dalvarel.api.bus.model.SearchTripsResult;
import com.dalvarel.api.bus.model.TripOptions;
import com.dalvarel.api.bus.model.TripQueryResults;

import java.util.List;

public interface TripsService {

    void confirmTrip(ConfirmTripOptions options, AsyncCallback<ConfirmTripResult> callback);

    void saveTrip(TripOptions options, AsyncCallback<BusTrip> callback);

    void queryTrips(QueryOptions options, AsyncCallback<TripQueryResults> callback);

    void getTrip(String tripId, AsyncCallback<BusTrip> callback);

    void cancelTrip(String tripId, AsyncCallback<BusTrip> callback);

    /**
     * Searches within one bus account by a free-text query; the QueryOptions carry the paging
     * cursor alongside it.
     */
    void searchAccountTrips(String busAccountId, String searchQuery, QueryOptions options, AsyncCallback<SearchTripsResult> callback);

    void listRouteNodes(AsyncCallback<List<RouteNode>> callback);

    void searchSchedule(SearchOptions options, AsyncCallback<ScheduleSearchResult> callback);

    void getSafari(String safariId, AsyncCallback<BusSafari> callback);


    class Factory {
        /**
         * Builds a fresh TripsServiceImpl on each call; its caches live in files under the
         * context's private storage, so separate instances share cached data.
         */
        public static TripsService create(final Context context) {
            return new TripsServiceImpl(context);
        }
    }
}
