/*
 * Shows bus trips through an anonymous BusTripRecyclerViewAdapter2 subclass with page size 10,
 * wiring swipe-to-refresh, a retry button and an add button to it. Its view fields and click
 * handlers are assigned by ButterKnife.bind, which must run before any of them is used. The
 * adapter subclass opens TripViewActivity from bindItem and stops the refresh spinner from
 * showError. onResume calls adapter.loadIfEmpty each time the fragment returns to the foreground.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTrip;

public class BusTripsBrowserFragment2 extends Fragment {
    @Override
    public void onResume() {
        super.onResume();
        // adapter is assigned in onCreateView, which the fragment lifecycle runs before onResume.
        adapter.loadIfEmpty();
    }

    /**
     * Package-private so the binding class in this package can assign them.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    View errorContainer;
    TextView errorTextView;
    ProgressBar progressBar;

    /**
     * Click handler attached to the add button by the binding class; opens the booking search
     * screen.
     */
    public void onAdd(View clickView) {
        Intent intent = BookSearchActivity.newIntent(getContext());
        startActivity(intent);
    }

    public void onRetryClick(Button clickView) {
        adapter.loadMore();
        // The spinner is turned on here, and the showError override turns it off when loading
        // fails.
        swipeRefreshLayout.setRefreshing(true);
    }

    private View rootView;

    private BusTripRecyclerViewAdapter2 adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView != null) return rootView;

        rootView = inflater.inflate(R.layout.fragment_bus_trips_browser, container, false);
        // Fills the view fields above; the calls below depend on them being non-null.
        ButterKnife.bind(this, rootView);
        progressBar.setVisibility(View.GONE);
        errorContainer.setVisibility(View.GONE);

        int pageSize = 10;

        adapter = new BusTripRecyclerViewAdapter2(getContext(),pageSize) {

            @Override
            protected void bindItem(BusTrip item) {
                Intent intent = TripViewActivity.createTripIntent(getContext(), item);
                BusTripsBrowserFragment2.this.startActivity(intent);
            }

            @Override
            protected void showError(Exception exception) {
                swipeRefreshLayout.setRefreshing(false);
            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int page = 1, previousTotal = 0;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When refresh() returns false the spinner the swipe started is turned off here;
                // when it returns true the spinner is left running.
                if (!adapter.refresh()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        return rootView;
    }
}
