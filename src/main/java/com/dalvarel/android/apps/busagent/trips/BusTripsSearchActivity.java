/*
 * Takes the search query and bus account id from the launching intent and hands both to the
 * BusTripSearchFragment in its layout, titling the screen with the query. onCreate must look up
 * the fragment before handleIntent runs, because handleIntent writes to it. A new intent is stored
 * with setIntent before it is handled, so the account id read afterwards comes from the new
 * extras. The action bar's search view is filled with the current query, and queries submitted
 * there go straight to the fragment.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.dalvarel.android.apps.busagent.demo.R;

/**
 * Shows BusTripSearchFragment for a query passed in the intent, searching the trips of the bus
 * account passed with it.
 */
public class BusTripsSearchActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    private SearchView searchView;
    private String query;
    private BusTripSearchFragment searchFragment;

    /**
     * The query is put under SearchManager.QUERY and the account id under "busAccountId", the same
     * keys that handleIntent and getBusAccountId read.
     */
    public static Intent createIntent(Context context, String busAccountId, String query) {
        return new Intent(context, BusTripsSearchActivity.class)
                .putExtra(SearchManager.QUERY, query)
                .putExtra("busAccountId", busAccountId);
    }

    protected void handleIntent(Intent intent) {
        // A missing query extra gives null, and the title then reads "Search: null".
        this.query = intent.getStringExtra(SearchManager.QUERY);
        searchFragment.setSearchQuery(query);
        searchFragment.setBusAccountId(getBusAccountId());
        setTitle("Search: " + query);
    }

    public String getBusAccountId() {
        // Reads the latest intent, which onNewIntent sets.
        return getIntent().getExtras().getString("busAccountId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_trips_search);
        // The fragment comes from the layout with id fragment; handleIntent right below depends on
        // it.
        searchFragment = (BusTripSearchFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        handleIntent(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_bus_trips_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            if (searchView != null) {
                searchView.setOnQueryTextListener(this);
                SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
                // query is set by handleIntent in onCreate; setQuery with submit false fills the
                // box without calling onQueryTextSubmit.
                if (query != null) {
                    searchView.setQuery(query, false);
                }
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before handleIntent so getBusAccountId reads the new intent's extras.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Only the search query changes. The title and stored query keep the values set by
        // handleIntent.
        searchFragment.setSearchQuery(query);
        // Returning false lets the SearchView carry out its default submit handling as well.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every item, so no menu item is handled here.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
