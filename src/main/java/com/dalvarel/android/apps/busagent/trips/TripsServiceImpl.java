/*
 * Carries out the trip, schedule, safari and route-node operations against the remote Bus API.
 * Each method wraps one request in an AuthStateActionAsync: runWithBus performs the request and
 * any cache update, and onSuccess or onException hands the outcome to the caller's callback. Trip
 * results feed a per-user file cache that keeps the first page of the user's trip query; later
 * fetches, saves, cancels and searches overwrite matching entries in it, and queryTrips falls back
 * to it when the network is unreachable. Route nodes are cached in one file and reused for a day,
 * or at any age when offline.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.util.Log;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonFactory;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.AuthStateActionAsync;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.api.bus.Bus;
import com.dalvarel.api.bus.model.BusSafari;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.ConfirmTripOptions;
import com.dalvarel.api.bus.model.ConfirmTripResult;
import com.dalvarel.api.bus.model.QueryOptions;
import com.dalvarel.api.bus.model.RouteNode;
import com.dalvarel.api.bus.model.RouteNodeCollection;
import com.dalvarel.api.bus.model.ScheduleSearchResult;
import com.dalvarel.api.bus.model.SearchOptions;
import com.dalvarel.api.bus.model.SearchTripsResult;
import com.dalvarel.api.bus.model.TripOptions;
import com.dalvarel.api.bus.model.TripQueryResults;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.openid.appauth.AuthorizationException;

import org.apache.commons.io.IOUtils;

public class TripsServiceImpl implements TripsService {

    /**
     * Supplies the private storage directory for both caches and, through AuthorizationManager,
     * the user id that names the trip cache file.
     */
    private Context context;
    private SimpleTripCache tripCache;
    /**
     * Typed as the implementation because SimpleNodesCache declares no methods and save and load
     * exist only there.
     */
    private SimpleNodesCacheImpl nodesCache;

    public TripsServiceImpl(Context context) {
        this.context = context;
        this.tripCache = new SimpleTripCacheImpl();
        this.nodesCache = new SimpleNodesCacheImpl();
    }

    @Override
    public void saveTrip(TripOptions options, AsyncCallback<BusTrip> callback) {
        new AuthStateActionAsync<TripOptions, Void, BusTrip>(context) {
            @Override
            protected BusTrip runWithBus(Bus bus, TripOptions... tripOptions) throws IOException {
                // The options passed to start arrive as tripOptions[0]; the saved trip the server
                // returns replaces its entry in the cached first page, if it is there.
                BusTrip t = bus.bus().trips().saveTrip(tripOptions[0]).execute();
                tripCache.updateTrip(t);
                return t;
            }

            @Override
            protected void onException(Exception ex) {
                callback.onError(ex);
            }

            @Override
            protected void onSuccess(BusTrip trip) {
                callback.onResult(trip);
            }
        }.start(options);
    }

    @Override
    public void cancelTrip(String tripId, AsyncCallback<BusTrip> callback) {
        new AuthStateActionAsync<String, Void, BusTrip>(context) {
            @Override
            protected BusTrip runWithBus(Bus bus, String... tripIds) throws IOException {
                // Builds the request from the captured tripId rather than the start arguments;
                // cancelling is a save with the cancelled flag set, and the server's updated trip
                // refreshes the cache like any other save.
                TripOptions options = new TripOptions().setTripId(tripId).setCancelled(true);
                BusTrip t = bus.bus().trips().saveTrip(options).execute();
                tripCache.updateTrip(t);
                return t;

            }

            @Override
            protected void onException(Exception ex) {
                callback.onError(ex);
            }

            @Override
            protected void onSuccess(BusTrip trip) {
                callback.onResult(trip);
            }
        }.start(tripId);
    }


    @Override
    public void getTrip(String tripId, AsyncCallback<BusTrip> callback) {
        new AuthStateActionAsync<String, Void, BusTrip>(context) {
            @Override
            protected BusTrip runWithBus(Bus bus, String... tripIds) throws IOException {
                // Every fetched trip refreshes its cached copy, so the offline first page stays as
                // current as the last successful read.
                BusTrip t = bus.bus().trips().findTripById(tripIds[0]).execute();
                tripCache.updateTrip(t);
                return t;
            }

            @Override
            protected void onException(Exception ex) {
                callback.onError(ex);
            }

            @Override
            protected void onSuccess(BusTrip trip) {
                callback.onResult(trip);
            }
        }.start(tripId);
    }

    @Override
    public void confirmTrip(ConfirmTripOptions options, AsyncCallback<ConfirmTripResult> callback) {
        new AuthStateActionAsync<String, Void, ConfirmTripResult>(context) {

            @Override
            protected ConfirmTripResult runWithBus(Bus bus, String... tripId) throws IOException {
                // The options come from the enclosing method and start gets no arguments. Confirm
                // results never touch the trip cache.
                return bus.bus().trips().confirmTrip(options).execute();
            }

            @Override
            protected void onException(Exception ex) {
                callback.onError(ex);
            }

            @Override
            protected void onSuccess(ConfirmTripResult tripRes) {
                callback.onResult(tripRes);
            }
        }.start();
    }

    /**
     * Walks the cause chain outward from the given exception and reports whether any link is a
     * network failure: AppAuth's general network error, an unknown host or a refused connection.
     * For example, an IOException caused by a ConnectException returns true on the second step,
     * while an exception with no such cause anywhere returns false.
     */
    protected boolean isConnectionError(Exception ex) {
        Throwable t = ex;
        while (t != null) {
            // The network error is a constant AuthorizationException instance, so it is matched
            // with equals rather than by type.
            if (AuthorizationException.GeneralErrors.NETWORK_ERROR.equals(t)) {
                return true;
            }
            if (t instanceof UnknownHostException) {
                return true;
            }
            if (t instanceof ConnectException) {
                return true;
            }
            t = t.getCause();
        }
        return false;
    }

    @Override
    public void queryTrips(QueryOptions options, AsyncCallback<TripQueryResults> callback) {
        new AuthStateActionAsync<QueryOptions, Void, TripQueryResults>(context) {
            @Override
            protected TripQueryResults runWithBus(Bus bus, QueryOptions... queryOptions) throws IOException {
                // Only first-page results are written to disk; cacheQueryResults skips any request
                // whose options carry a cursor.
                TripQueryResults results = bus.bus().trips().queryAgentUserTrips(queryOptions[0]).execute();
                tripCache.cacheQueryResults(options, results);
                return results;
            }

            @Override
            protected void onException(final Exception ex) {
                Log.e("TripServiceImpl", "Failed to retrieve", ex);
                // Only network failures fall back to the cached first page, which
                // getOfflineResults returns marked offline; authorization or server errors, and
                // any failure on a later page, still go to onError.
                if (isConnectionError(ex)) {
                    TripQueryResults results = tripCache.getOfflineResults(options);
                    if (results != null) {
                        callback.onResult(results);
                        return;
                    }
                }
                callback.onError(ex);
            }

            @Override
            protected void onSuccess(TripQueryResults result) {
                callback.onResult(result);
            }
        }.start(options);
    }


    @Override
    public void searchAccountTrips(final String busAccountId, final String searchQuery, QueryOptions options, final AsyncCallback<SearchTripsResult> callback) {
        new AuthStateActionAsync<QueryOptions, Void, SearchTripsResult>(context) {
            @Override
            protected SearchTripsResult runWithBus(Bus bus, QueryOptions... queryOptions) throws IOException {
                final SearchTripsResult res = bus.bus().trips().searchBusAccountTrips(busAccountId, searchQuery, queryOptions[0]).execute();
                // Search hits that are also on the cached first page replace their entries there;
                // other hits are not cached.
                tripCache.updateTrips(res.getItems());
                return res;
            }

            @Override
            protected void onException(final Exception ex) {
                callback.onError(ex);
            }

            @Override
            protected void onSuccess(SearchTripsResult result) {
                callback.onResult(result);
            }
        }.start(options);
    }

    @Override
    public void listRouteNodes(final AsyncCallback<List<RouteNode>> callback) {
        new AuthStateActionAsync<Void, Void, RouteNodeCollection>(context) {
            @Override
            protected RouteNodeCollection runWithBus(Bus bus, Void... voids) throws IOException {

                // Cached nodes are reused for up to one day
                RouteNodeCollection cachedNodes = nodesCache.load();
                if (cachedNodes != null) {
                    // The save time is kept as a string of epoch milliseconds under this extra
                    // key, written by the stamping step below.
                    String t = (String) cachedNodes.get("_cachedTime2");
                    if (t != null) {
                        // The limit is 86,400,000 ms; a copy saved three hours ago is 10,800,000
                        // ms old and is returned without a request, while one saved 25 hours ago
                        // triggers a fresh fetch.
                        if (System.currentTimeMillis() - Long.parseLong(t) < 1000 * 60 * 60 * 24) {
                            return cachedNodes;
                        }
                    }
                }

                final RouteNodeCollection nodeCollection = bus.bus().routeNodes().listRouteNodes().execute();
                if (nodeCollection != null) {
                    // Stamping the collection before save puts the time into the same file, so the
                    // next load can judge its age.
                    nodeCollection.put("_cachedTime2", Long.toString(System.currentTimeMillis()));
                    nodesCache.save(nodeCollection);
                }
                return nodeCollection;
            }

            @Override
            protected void onException(Exception ex) {
                // The offline fallback ignores the one-day limit and serves whatever copy exists.
                if (isConnectionError(ex)) {
                    RouteNodeCollection nodeCollection = nodesCache.load();
                    if (nodeCollection != null) {
                        callback.onResult(nodeCollection.getItems());
                        return;
                    }
                }
                callback.onError(ex);
            }

            @Override
            protected void onSuccess(RouteNodeCollection nodeCollection) {
                callback.onResult(nodeCollection.getItems());
            }
        }.start();
    }

    @Override
    public void searchSchedule(SearchOptions options, AsyncCallback<ScheduleSearchResult> callback) {
        new AuthStateActionAsync<SearchOptions, Void, ScheduleSearchResult>(context) {

            @Override
            protected ScheduleSearchResult runWithBus(final Bus bus, final SearchOptions... searchOptions) throws IOException {

                // Schedule searches and safari lookups bypass both caches, so they fail whenever
                // the request fails.
                return bus.bus().schedule().search(searchOptions[0]).execute();

            }

            @Override
            protected void onException(Exception ex) {
                callback.onError(ex);
            }

            @Override
            protected void onSuccess(ScheduleSearchResult tripRes) {
                callback.onResult(tripRes);
            }
        }.start(options);
    }

    @Override
    public void getSafari(String safariId, AsyncCallback<BusSafari> callback) {
        new AuthStateActionAsync<String, Void, BusSafari>(context) {

            @Override
            protected BusSafari runWithBus(final Bus bus, final String... safariIds) throws IOException {

                return bus.bus().schedule().findSafariById(safariIds[0]).execute();
            }

            @Override
            protected void onException(Exception ex) {
                callback.onError(ex);
            }

            @Override
            protected void onSuccess(BusSafari safari) {
                callback.onResult(safari);
            }
        }.start(safariId);
    }

    /**
     * File-backed store for the first page of the current user's trip query, kept so a trip list
     * can be shown without a connection.
     */
    public interface SimpleTripCache {

        void cacheQueryResults(QueryOptions options, TripQueryResults results);

        void updateTrip(BusTrip trip);

        void updateTrips(List<BusTrip> items);

        TripQueryResults getOfflineResults(QueryOptions options);
    }

    public interface SimpleNodesCache {
    }

    /**
     * Inner class, so it reads the enclosing service's context. Each user's page lives in its own
     * file, first-user-query- plus the user id plus .json, under the private trips directory; the
     * update methods and file helpers are synchronized on this cache instance.
     */
    public class SimpleTripCacheImpl implements SimpleTripCache {


        /**
         * Serializes the results to JSON and overwrites the user's file; null results leave the
         * existing file untouched. Write failures are only logged, so a caching problem never
         * fails the request that produced the data.
         */
        private synchronized void saveFirstQuery(String key, TripQueryResults results) {
            if (results == null) {
                return;
            }
            try {
                String json = AndroidJsonFactory.getDefaultInstance().toString(results);
                File file = new File(context.getDir("trips", Context.MODE_PRIVATE), "first-user-query-" + key + ".json");
                PrintWriter pw = new PrintWriter(file);
                try {
                    pw.write(json);
                    pw.flush();
                } finally {
                    IOUtils.closeQuietly(pw);
                }
            } catch (IOException e) {
                Log.w("TripsServiceImpl", "Failed to cash trip query result", e);
            }

        }

        /**
         * Returns null both when no page has been saved and when the file cannot be read or
         * parsed, so callers treat a damaged cache like an empty one.
         */
        private synchronized TripQueryResults loadFirstQuery(String key) {
            File file = new File(context.getDir("trips", Context.MODE_PRIVATE), "first-user-query-" + key + ".json");
            if (!file.exists()) {
                return null;
            }
            try {

                InputStream in = new FileInputStream(file);
                try {
                    JsonFactory jsonFactory = AndroidJsonFactory.getDefaultInstance();
                    return jsonFactory.fromInputStream(in, TripQueryResults.class);
                } finally {
                    IOUtils.closeQuietly(in);
                }
            } catch (IOException e) {
                Log.w("TripsServiceImpl", "Failed to load cached trip query result", e);
            }
            return null;
        }

        private String getAccountKey() {
            return AuthorizationManager.Factory.getManager(context).getUserContext().getUserId();
        }

        @Override
        public void cacheQueryResults(QueryOptions options, TripQueryResults results) {
            // A cursor means a later page was requested; only the first page is kept, and later
            // pages never overwrite it.
            if (options.getCursor() != null) {
                return;
            }

            saveFirstQuery(getAccountKey(), results);
        }

        @Override
        public synchronized void updateTrip(BusTrip trip) {

            String key = getAccountKey();

            TripQueryResults res = loadFirstQuery(key);
            // Nothing cached for this user, or a page with no items, leaves nothing to refresh.
            if (res == null || res.getItems() == null) {
                return;
            }
            // Replaces only the first entry whose trip id matches, comparing with Objects.equals
            // so null ids match each other, and rewrites the file once; a trip not on the page
            // leaves the file unchanged.
            for (int i = 0; i < res.getItems().size(); i++) {
                if (Objects.equals(res.getItems().get(i).getTripId(), trip.getTripId())) {
                    res.getItems().set(i, trip);
                    saveFirstQuery(key, res);
                    break;
                }
            }


        }

        @Override
        public synchronized void updateTrips(List<BusTrip> items) {
            TripQueryResults res = loadFirstQuery(getAccountKey());
            if (res == null || res.getItems() == null) {
                return;
            }
            if (items == null) {
                return;
            }
            // Maps each cached trip id to its position; with duplicate ids the last position wins.
            // For a cached page [A, B, C] and items [B, X], B replaces position 1, X is skipped,
            // and the file is written once.
            Map<String, Integer> index = new HashMap<>(res.size());
            for (int i = 0; i < res.getItems().size(); i++) {
                index.put(res.getItems().get(i).getTripId(), i);
            }

            boolean mutated = false;
            for (int i = 0; i < items.size(); i++) {
                Integer idx = index.get(items.get(i).getTripId());
                if (idx == null) {
                    continue;
                }
                res.getItems().set(idx, items.get(i));
                mutated = true;

            }
            // Skips the write when no item matched, so a search with no overlap costs only a read.
            if (mutated) {
                saveFirstQuery(getAccountKey(), res);
            }
        }

        @Override
        public TripQueryResults getOfflineResults(QueryOptions options) {
            // Offline data exists only for the first page, so a request for a later page gets null
            // and its caller reports the original error.
            if (options.getCursor() != null) {
                return null;
            }
            TripQueryResults res = loadFirstQuery(getAccountKey());
            if (res != null) {
                // Sets an extra offline key to true on the loaded page so the result can be told
                // apart from a live response.
                res.put("offline", true);
            }
            return res;
        }
    }

    /**
     * Keeps the most recent route-node list in one file, route-nodes.json, shared by all users;
     * unlike the trip cache its methods are not synchronized.
     */
    public class SimpleNodesCacheImpl implements SimpleNodesCache {

        /**
         * A null collection is ignored; write errors are logged and swallowed like in the trip
         * cache.
         */
        public void save(RouteNodeCollection nodeCollection) {
            if (nodeCollection == null) {
                return;
            }
            try {
                String json = AndroidJsonFactory.getDefaultInstance().toString(nodeCollection);
                File file = new File(context.getDir("trips", Context.MODE_PRIVATE), "route-nodes.json");
                PrintWriter pw = new PrintWriter(file);
                try {
                    pw.write(json);
                    pw.flush();
                } finally {
                    IOUtils.closeQuietly(pw);
                }
            } catch (IOException e) {
                Log.w("TripsServiceImpl", "Failed to cache route nodes result", e);
            }
        }

        /**
         * Returns null when the file is missing or unreadable; the caller then fetches from the
         * server or reports the error.
         */
        public RouteNodeCollection load() {
            File file = new File(context.getDir("trips", Context.MODE_PRIVATE), "route-nodes.json");
            if (!file.exists()) {
                return null;
            }
            try {

                InputStream in = new FileInputStream(file);
                try {
                    JsonFactory jsonFactory = AndroidJsonFactory.getDefaultInstance();
                    return jsonFactory.fromInputStream(in, RouteNodeCollection.class);
                } finally {
                    IOUtils.closeQuietly(in);
                }
            } catch (IOException e) {
                Log.w("TripsServiceImpl", "Failed to load cached route nodes result", e);
            }
            return null;
        }
    }


}
