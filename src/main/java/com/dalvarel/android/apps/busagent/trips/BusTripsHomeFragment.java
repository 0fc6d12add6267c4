/*
 * Hosts a container for the trips list and an options menu with a search action and a new-trip
 * item. newInstance stores the bus account id in the arguments, and getBusAccountId reads it back,
 * giving null when no arguments are set. A submitted non-empty query opens BusTripsSearchActivity
 * with that account id and the query. onCreate enables the options menu, so the menu callbacks
 * below are called.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.dalvarel.android.apps.busagent.demo.R;

public class BusTripsHomeFragment extends Fragment implements SearchView.OnQueryTextListener {

    private ViewGroup tripsContainer;
    private SearchView searchView;
    private View rootView;

    public BusTripsHomeFragment() {
    }

    /**
     * Use this factory so the account id survives in the arguments, which the framework restores
     * when it re-creates the fragment.
     */
    public static BusTripsHomeFragment newInstance(String busAccountId) {
        BusTripsHomeFragment fragment = new BusTripsHomeFragment();
        Bundle args = new Bundle();
        args.putString("busAccountId", busAccountId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated once; later calls return the same root view and container.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bus_trips, container, false);
            tripsContainer = (ViewGroup) rootView.findViewById(R.id.fragment_bus_trips);
        }

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public String getBusAccountId() {
        Bundle bundle = getArguments();
        return bundle == null ? null : bundle.getString("busAccountId");
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A null or empty query returns false, leaving the SearchView to its default handling.
        if (query != null && query.length() > 0) {
            Intent intent = BusTripsSearchActivity.createIntent(getContext(), getBusAccountId(), query);
            startActivity(intent);
            // Returning true tells the SearchView the submit has been handled.
            return true;
        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_bustrips, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            // Reads the action view directly first, then falls back to MenuItemCompat if that
            // returns null.
            searchView = (SearchView) searchItem.getActionView();
            if (searchView == null) {
                searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            }
            if (searchView != null) {
                // Routes search submits to this fragment's onQueryTextSubmit.
                searchView.setOnQueryTextListener(this);
                SearchManager searchManager = (SearchManager) getContext().getSystemService(Context.SEARCH_SERVICE);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The new-trip item opens the booking search screen; any other item goes to the
            // default handling.
            case R.id.menu_item_new_trip:
                Intent intent = BookSearchActivity.newIntent(getContext());
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
