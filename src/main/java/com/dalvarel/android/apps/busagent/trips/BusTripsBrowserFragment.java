/*
 * Shows bus trips as a paged list, with a footer row that holds an empty-state view and a
 * load-more button, and subclasses supply each page through fetchTrips and an AsyncCallback.
 * loadTrips is the single entry for loading: the loading flag stops it from running twice, and a
 * null nextPageToken means the list is cleared and the first page is requested. On success the
 * page is appended and its token is stored for the next call. refresh and onResume share the
 * reloadPending flag, so a reload asked for while paused or mid-load is run later. showResult ends
 * each load and sets which of the empty, error, progress and load-more views are visible.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTrip;

import java.util.List;

/**
 * A fragment showing a paged list of bus trips with a "load more" footer.
 */
@Deprecated
public class BusTripsBrowserFragment extends Fragment implements SearchView.OnQueryTextListener {

    /**
     * Shown by showLoading and hidden by showResult on both success and error; protected so
     * subclasses can reach it.
     */
    protected ProgressBar progressBar;
    private View rootView;
    private BusTripsRecyclerViewAdapter2 adapter;
    private RecyclerView recyclerView;
    private Button loadMoreButton;
    private View emptyView;

    @Override
    public void onResume() {
        super.onResume();
        // reloadPending is set by refresh while the fragment is paused or loading; resuming runs
        // that deferred first-page load, unless a load is still running, in which case loadTrips
        // returns at once.
        if (reloadPending) loadTrips();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets the SearchView carry out its default submit handling after the
        // toast.
        Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    /**
     * Setting loading makes every further loadTrips call return early until showResult clears it,
     * and disabling load-more stops the footer from asking for a second page meanwhile.
     */
    protected void showLoading() {
        loading = true;
        errorContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        loadMoreButton.setEnabled(false);
    }

    /**
     * One fetched page: its trips, the token for the page after it, and whether the server reports
     * more pages.
     */
    protected class Result {
        public String nextPageToken;
        public boolean hasMore;

        public Result(List<BusTrip> trips, String nextPageToken, boolean hasMore) {

            this.trips = trips;
            this.nextPageToken = nextPageToken;
            this.hasMore = hasMore;
        }

        public List<BusTrip> trips;

        public List<BusTrip> getTrips() {
            return trips;
        }
    }

    protected BusTripsRecyclerViewAdapter2 getAdapter() {
        return adapter;
    }


    /**
     * Default 5; onCreate replaces it from the arguments, and there the fallback is 3, so an
     * arguments bundle without "pageSize" gives 3, not 5.
     */
    private Integer pageSize = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            pageSize = getArguments().getInt("pageSize", 3);
        }
    }

    public Integer getPageSize() {
        return pageSize != null ? pageSize : 5;
    }

    public boolean isLoading() {
        return loading;
    }

    private boolean loading;

    /**
     * Clears the adapter when starting over, then hands the current token to fetchTrips and waits
     * for exactly one of onResult or onError.
     */
    public final void loadTrips() {
        if (isLoading()) return;
        showLoading();
        // A pending reload wins over any page token, so the fetch below starts from the first
        // page.
        if (reloadPending) {
            nextPageToken = null;
            reloadPending = false;
        }
        // A null token means a first-page load, so existing rows are dropped before the fetch
        // rather than after it.
        if (nextPageToken == null) {
            getAdapter().clearTrips();
        }

        fetchTrips(nextPageToken, new AsyncCallback<Result>() {
            @Override
            public void onResult(Result result) {
                // showResult runs before nextPageToken is updated, so it still sees the token of
                // this request; for a first page that is null, which is how it detects an empty
                // first page.
                showResult(result, null);
                adapter.addTrips(result.getTrips());
                // The stored token is what the next loadTrips, from load-more or retry, passes to
                // fetchTrips.
                nextPageToken = result.nextPageToken;
            }

            @Override
            public void onError(Exception ex) {
                showResult(null, ex);
                // A reload requested while this load was running is retried only when isResumed() returns
                // true. Otherwise the flag stays set for a later call.
                if (reloadPending) {
                    if (isResumed()) {
                        reloadPending = false;
                        loadTrips();
                    }
                }
            }
        });
    }

    /**
     * Restarts from the first page. If isResumed() is false or a load is running, the reload is only
     * flagged, and the next loadTrips, the onResume() override or a failed load picks it up.
     */
    public void refresh() {
        // Cleared even when the reload is deferred, so whichever loadTrips runs next starts at
        // page one.
        nextPageToken = null;
        if (!isResumed()) {
            reloadPending = true;
            return;
        }
        if (!isLoading())
            loadTrips();
        else {
            reloadPending = true;
        }
    }

    /**
     * Null means the next load fetches the first page.
     */
    private String nextPageToken;
    private View errorContainer;
    private TextView errorTextView;
    private Button retryButton;
    private boolean reloadPending;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The new-trip menu item opens the booking search screen; other items go to the default
        // handling.
        switch (item.getItemId()) {
            case R.id.menu_item_new_trip:
                Intent intent = BookSearchActivity.newIntent(getContext());
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is kept across view recreation, so the adapter and listeners are built,
        // and the first load started, only once.
        if (rootView != null) return rootView;

        rootView = inflater.inflate(R.layout.fragment_bus_trips_browser, container, false);

        // Set the adapter
        adapter = new BusTripsRecyclerViewAdapter2(getContext(),
                new BusTripsBrowserFragmentOld.OnBusTripsListFragmentInteractionListener() {

                    @Override
                    public void onTripSelected(BusTrip item) {

                    }
                });

        // The footer is inflated on its own and handed to the adapter, which shows it as the last
        // row.
        View footerView = inflater.inflate(R.layout.fragment_bus_trips_browser_footer, container, false);
        emptyView = footerView.findViewById(R.id.empty);
        emptyView.setVisibility(View.GONE);
        loadMoreButton = (Button) footerView.findViewById(R.id.load_more_button);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTrips();
            }
        });
        // Stays hidden until a successful page reports more pages.
        loadMoreButton.setVisibility(View.GONE);

        adapter.setFooterView(footerView);
        recyclerView = ((RecyclerView) rootView.findViewById(R.id.recyclerView));
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        errorContainer = rootView.findViewById(R.id.error_container);
        errorTextView = (TextView) rootView.findViewById(R.id.error_textView);
        retryButton = (Button) rootView.findViewById(R.id.retry_button);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        // Retry reuses the current nextPageToken, so a failed later page is tried again instead of
        // restarting from the top.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadTrips();
            }
        });

        // Must come after every view above is assigned, since showLoading and showResult touch
        // them.
        loadTrips();

        return rootView;
    }

    protected void showResult(Result result, Exception exception) {
        loading = false;
        // The empty view shows only for a successful first page (token still null) with no trips;
        // for example, a second page returning 0 trips keeps it hidden.
        if (result != null && nextPageToken == null && (result.getTrips() == null || result.getTrips().size() == 0)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        if (result != null) {
            errorContainer.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            // Enabled only when hasMore is true and the token is non-empty; for example, hasMore
            // true with token "" leaves it disabled.
            loadMoreButton.setEnabled(result.hasMore && result.nextPageToken != null && result.nextPageToken.length() > 0);
            if (loadMoreButton.isEnabled()) {
                loadMoreButton.setVisibility(View.VISIBLE);
            }
        } else {
            // On error the footer button is hidden and re-enabled, and the error container's retry
            // button becomes the way to continue.
            loadMoreButton.setVisibility(View.GONE);
            loadMoreButton.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            errorContainer.setVisibility(View.VISIBLE);
            errorTextView.setText(exception.getMessage());
        }
    }

    // Subclasses supply the actual page loading.
    protected void fetchTrips(String nextPageToken, AsyncCallback<Result> asyncCallback) {
        throw null;
    }
}
