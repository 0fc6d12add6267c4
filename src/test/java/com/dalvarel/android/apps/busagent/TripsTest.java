/*
 * Robolectric tests of the trip screens: the recent-trips list on the main screen, trip search,
 * bus search, the seat booking form and the trip view. Before each test, a BusStandInServer is
 * started and user-amina is signed in. Trips are created directly with TripsService.saveTrip
 * through save, and call idles the main looper until the async callback answers. UI steps follow
 * each started activity through Device.nextStarted and Device.start. The search and booking
 * ActivityControllers are kept in fields so later helpers can pause, stop, save or recreate them.
 * Checks read view text, dialog messages and the paths and JSON bodies of requests the server
 * recorded.
 */
package com.dalvarel.android.apps.busagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.trips.BookSearchActivity;
import com.dalvarel.android.apps.busagent.trips.BookSeatsActivity;
import com.dalvarel.android.apps.busagent.trips.BusTripSearchFragment;
import com.dalvarel.android.apps.busagent.trips.BusTripsSearchActivity;
import com.dalvarel.android.apps.busagent.trips.RouteNodeSpinner;
import com.dalvarel.android.apps.busagent.trips.TripViewActivity;
import com.dalvarel.android.apps.busagent.trips.TripsService;
import com.dalvarel.android.apps.busagent.trips.seatmap.SeatMapView;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.ConfirmTripOptions;
import com.dalvarel.api.bus.model.ConfirmTripResult;
import com.dalvarel.api.bus.model.RouteEdgeKey;
import com.dalvarel.api.bus.model.TripOperatorPaymentOptions;
import com.dalvarel.api.bus.model.TripOptions;
import com.dalvarel.api.bus.model.TripPassengerOptions;
import com.dalvarel.api.bus.model.TripSegmentOptions;
import com.dalvarel.api.bus.model.TripSegmentPassengerOptions;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.BusStandInServer;

@RunWith(RobolectricTestRunner.class)
public class TripsTest {
    /**
     * Safari ids given as the first word of each leg passed to save.
     */
    private static final String BUS_1 = "svc-1-20301231";
    private static final String BUS_2 = "svc-2-20301231";
    private BusStandInServer server;
    private MainActivity main;
    /**
     * Set by searchBuses and used by booking(). It stays null in tests that never open the bus
     * search.
     */
    private ActivityController<BookSearchActivity> searchController;
    /**
     * Set by bookingForm so a test can recreate the booking form as a turned phone would.
     */
    private ActivityController<BookSeatsActivity> bookingController;

    @Before
    public void signIn() throws Exception {
        server = BusStandInServer.start(Device.PORT);
        // Every test starts on the signed-in main screen, which opens on the trips list for this
        // user.
        main = Device.signedIn(server, "user-amina");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs one call of the app's TripsService and waits for its result. */
    @SuppressWarnings("unchecked")
    private static <T> T call(Consumer<AsyncCallback<T>> request) {
        // Holds the value or the exception, whichever callback fires.
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new AsyncCallback<T>() {
            @Override
            public void onResult(T value) {
                result.set(value);
            }

            @Override
            public void onError(Exception ex) {
                result.set(ex);
            }
        });
        // A successful null result would never end this wait, because the loop waits for a
        // non-null value.
        Device.idleUntil(() -> result.get() != null);
        // An error fails the test at once, with the service's exception as the cause.
        if (result.get() instanceof Exception) {
            throw new AssertionError((Exception) result.get());
        }
        // Unchecked cast: the callback can only have stored a T here.
        return (T) result.get();
    }

    /** Books one passenger on a seat over legs given as "safariId originId destinationId quoteId". */
    private static BusTrip save(String passenger, String seat, String... legs) {
        // Each leg is split on single spaces into four words. For example, "svc-1-20301231 DAR DOD
        // q-102" gives safari svc-1-20301231, origin DAR, destination DOD and fare quote q-102.
        // Every segment books trip passenger "0", the only passenger, on the same preferred seat.
        List<TripSegmentOptions> segments = new ArrayList<>();
        for (String leg : legs) {
            String[] part = leg.split(" ");
            segments.add(new TripSegmentOptions().setSafariId(part[0])
                    .setSegmentKey(new RouteEdgeKey().setOriginId(part[1]).setDestinationId(part[2]))
                    .setPassengers(Collections.singletonList(new TripSegmentPassengerOptions()
                            .setFareQuoteId(part[3]).setTripPassengerId("0").setPreferredSeatNumber(seat))));
        }
        // setFistName is the model's own setter name. The single passenger gets a fixed phone
        // number.
        TripOptions options = new TripOptions().setSegments(segments).setPassengers(Collections.singletonList(
                new TripPassengerOptions().setFistName(passenger).setPhone("+255700000111")));
        return call(cb -> TripsService.Factory.create(Device.app()).saveTrip(options, cb));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView has no row children to read with getChildAt until it is measured and laid
     * out. The 480x4000 px exact size is tall enough for the rows these tests read.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
    }

    /**
     * The SearchView is the action view of the search item in that toolbar's menu.
     */
    private static SearchView searchView(View toolbar) {
        return (SearchView) ((Toolbar) toolbar).getMenu().findItem(R.id.action_search).getActionView();
    }

    /** No footer row: neither loading nor failed. */
    private static boolean loaded(RecyclerView list) {
        // Reads the type of the last position, so it assumes the adapter holds at least one item.
        // Type 0 there means the last item is a trip row and not a loading or error footer.
        return list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) == 0;
    }

    /** Pulls the trips list of the main screen to refresh and lays out its rows. */
    private RecyclerView tripList() {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The listener is read from the private mListener field, since SwipeRefreshLayout has no
        // getter. Calling onRefresh directly refreshes without a drag gesture.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(main.findViewById(R.id.swiperefresh), "mListener");
        pull.onRefresh();
        // Waits until the footer is gone, so the page has loaded or has come from the cache.
        Device.idleUntil(() -> loaded(list));
        layout(list);
        return list;
    }

    @Test
    public void j6RecentTripsShowJourneyPriceAndPaidAndOpenTheTrip() {
        // Two legs, DAR to DOD on BUS_1 and then DOD to MOR on BUS_2. The row must show the whole
        // journey from the first origin to the last destination.
        BusTrip trip = save("Neema", "3C", BUS_1 + " DAR DOD q-102", BUS_2 + " DOD MOR q-201");

        RecyclerView list = tripList();

        View row = list.getChildAt(0);
        assertEquals(trip.getTripId(), text(row, R.id.tripid));
        assertEquals("Dar es Salaam (Dar es Salaam Bus Terminal) ~ Morogoro (Morogoro Bus Stand)",
                text(row, R.id.trip_journey));
        assertEquals("Neema", text(row, R.id.trip_passengers));
        assertEquals("40,000", text(row, R.id.trip_price));
        // Paid is 0 because the trip was saved but never confirmed.
        assertEquals("0", text(row, R.id.trip_paid_amount));
        // Tapping the row's container starts the trip view, which gets the trip id as the tripId
        // extra.
        row.findViewById(R.id.container).performClick();
        assertEquals(trip.getTripId(), Device.nextStarted().getStringExtra("tripId"));
    }

    /**
     * Paths include their query strings, so a query parameter can be matched too.
     */
    private long requests(String path) {
        return server.getRequests().stream().filter(r -> r.path().contains(path)).count();
    }

    @Test
    public void pagingAsksForMoreUntilTheLastPage() {
        // The seat is computed from i to keep every passenger on a different seat of the same bus:
        // i=0 gives "1A", i=3 gives "1D", i=4 gives "2A", and i=10 gives "3C".
        for (int i = 0; i < 11; i++) {
            save("P" + i, (i / 4 + 1) + "ABCD".substring(i % 4, i % 4 + 1), BUS_1 + " DAR MOR q-101");
        }
        RecyclerView list = tripList();
        // All 11 trips without a footer means a second page was fetched after the first.
        Device.idleUntil(() -> list.getAdapter().getItemCount() == 11 && loaded(list));
        layout(list);
        // Idles a further 500 ms so any extra page request would be sent before the count is
        // taken.
        long end = System.currentTimeMillis() + 500;
        Device.idleUntil(() -> System.currentTimeMillis() > end);

        // at sign-in, on the pull, and "more" from the bottom row with the cursor of the first page
        assertEquals(3, requests("queryAgentUserTrips"));
        assertTrue(server.getRequests().stream().anyMatch(r -> r.body().contains("\"cursor\":\"10\"")));
    }

    @Test
    public void offlineTheCachedFirstPageShows() {
        // One trip. The first pull below loads and caches it while the server is still up.
        BusTrip trip = save("Neema", "3C", BUS_1 + " DAR MOR q-101");
        tripList();
        server.stop();

        // This pull fails against the stopped server, yet the list must show the cached first
        // page.
        RecyclerView list = tripList();

        // tripList waited for the footer to go, so this single item is the trip row and not an
        // error footer.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(trip.getTripId(), text(list.getChildAt(0), R.id.tripid));
    }

    @Test
    public void j7SearchOpensTheAccountsMatchingTripsAndSearchesAgain() {
        // Juma's trip stays unpaid; Neema's is confirmed below with an operator payment, so the
        // two rows differ in paid state.
        BusTrip juma = save("Juma", "1B", BUS_1 + " DAR MOR q-101");
        BusTrip neema = save("Neema", "1A", BUS_1 + " DAR MOR q-101");
        call((AsyncCallback<ConfirmTripResult> cb) -> TripsService.Factory.create(Device.app()).confirmTrip(new ConfirmTripOptions().setTripId(neema.getTripId())
                .setOperatorPayements(Collections.singletonList(new TripOperatorPaymentOptions().setAmount(120000000L)
                        .setCurrencyCode("TZS").setOperatorAccountId("operator-200"))), cb));

        // Submitting the query starts BusTripsSearchActivity, taken from Device.nextStarted.
        searchView(main.findViewById(R.id.toolbar)).setQuery("juma", true);
        ActivityController<BusTripsSearchActivity> controller = Device.start(BusTripsSearchActivity.class, Device.nextStarted());
        BusTripsSearchActivity search = controller.get();
        BusTripSearchFragment results = (BusTripSearchFragment) search.getSupportFragmentManager().findFragmentById(R.id.fragment);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Waits on both the fragment's loading flag and the item count, because rows arrive
        // asynchronously.
        Device.idleUntil(() -> !results.isLoading() && list.getAdapter().getItemCount() == 2);
        layout(list);
        assertEquals(juma.getTripId(), text(list.getChildAt(0), R.id.tripid));

        // On the search screen, the SearchView sits on the appcompat action bar and not on
        // R.id.toolbar.
        searchView(search.findViewById(android.support.v7.appcompat.R.id.action_bar)).setQuery("dar es salaam", true);
        Device.idleUntil(() -> !results.isLoading() && list.getAdapter().getItemCount() == 3);
        // The new query is sent URL-encoded, with %20 for spaces, and scoped to the current
        // account, agent-100.
        assertTrue(server.getRequests().stream().anyMatch(r -> r.path().contains(
                "searchBusAccountTrips?busAccountId=agent-100&searchQuery=dar%20es%20salaam")));
        // the row that showed Juma's unpaid trip now shows Neema's paid one, not in red
        layout(list);
        // The list was laid out again before this check because the results changed.
        assertEquals(neema.getTripId(), text(list.getChildAt(0), R.id.tripid));
        assertNotEquals(Color.RED, ((TextView) list.getChildAt(0).findViewById(R.id.trip_paid_amount)).getCurrentTextColor());

        // a search for another account reaching the open screen searches that account
        controller.pause().newIntent(BusTripsSearchActivity.createIntent(Device.app(), "bus-agent-100", "neema")).resume();
        // The new intent is delivered between pause and resume, as to a running activity. Exactly
        // one request for bus-agent-100 shows the screen searched the other account once.
        Device.idleUntil(() -> !results.isLoading() && requests("busAccountId=bus-agent-100&searchQuery=neema") == 1);
    }

    /** Opens the bus search from the trips list and searches on the form as a user would. */
    private BookSearchActivity searchBuses(String from, String to, int passengers, int year, int month, int day,
            boolean returnTrip) {
        // The add button starts the bus search. Its controller goes into searchController so
        // booking() can later pause and stop it.
        main.findViewById(R.id.fab_add).performClick();
        searchController = Device.start(BookSearchActivity.class, Device.nextStarted());
        return search(searchController.get(), from, to, passengers, year, month, day, returnTrip);
    }

    /** Fills the search form and searches as a user would. */
    private static BookSearchActivity search(BookSearchActivity search, String from, String to, int passengers,
            int year, int month, int day, boolean returnTrip) {
        RouteNodeSpinner origin = search.findViewById(R.id.origin_selector);
        RouteNodeSpinner destination = search.findViewById(R.id.destination_selector);
        // The node adapters are filled asynchronously, so node ids can only be selected once both
        // exist.
        Device.idleUntil(() -> origin.getAdapter() != null && destination.getAdapter() != null);
        // Six nodes are offered as destinations.
        assertEquals(6, destination.getAdapter().getCount());
        origin.setSelectedNodeId(from);
        // In the date pickers, months are zero-based, so month - 1 turns 12 into 11. The passenger
        // spinner also counts from 0, so 2 passengers means position 1. Both pickers get the same
        // date whether or not the return switch is on.
        destination.setSelectedNodeId(to);
        ((DatePicker) search.findViewById(R.id.departure_datePicker)).updateDate(year, month - 1, day);
        ((Switch) search.findViewById(R.id.return_switch)).setChecked(returnTrip);
        ((DatePicker) search.findViewById(R.id.return_datePicker)).updateDate(year, month - 1, day);
        ((Spinner) search.findViewById(R.id.passenger_count_spinner)).setSelection(passengers - 1);
        search.findViewById(R.id.search_button).performClick();
        // Done when the list container exists and holds either a bus row or a shown empty view, so
        // a search with no buses also ends the wait.
        Device.idleUntil(() -> search.findViewById(R.id.fragment_buses_search_list_container) != null
                && (buses(search).getChildCount() > 0 || search.findViewById(R.id.empty_view).isShown()));
        return search;
    }

    /** The booking form opens over the search, which the phone pauses, stops and saves. */
    private Intent booking() {
        // The started intent is taken first. The search is then paused, stopped and has its state
        // saved, as when another activity covers it.
        Intent booking = Device.nextStarted();
        searchController.pause().stop().saveInstanceState(new Bundle());
        return booking;
    }

    private static ViewGroup buses(BookSearchActivity search) {
        return search.findViewById(R.id.fragment_buses_search_list_container);
    }

    /**
     * Takes the body of the most recent schedule search and cuts it from the "deprartureDate" key,
     * spelled as the request spells it. get() throws if no search was sent.
     */
    private String lastSearchDate() {
        String body = server.getRequests().stream().filter(r -> r.path().endsWith("bus/schedule/search"))
                .reduce((a, b) -> b).get().body();
        return body.substring(body.indexOf("deprartureDate"));
    }

    @Test
    public void j8SearchListsTheBusesOfEachSegmentAndShiftsTheDay() throws Exception {
        // Two passengers, with a return trip, departing 31 December 2030.
        BookSearchActivity search = searchBuses("DAR", "DOD", 2, 2030, 12, 31, true);

        assertEquals("Dar es Salaam Dar es Salaam Bus Terminal ~ Dodoma Dodoma Bus Terminal", text(search, R.id.trip_journey));
        assertEquals(2, buses(search).getChildCount());
        assertEquals("Pwani Express - Dar - Dodoma Morning 06:00", text(buses(search).getChildAt(0), R.id.safariNameTextView));
        assertEquals("13:00", text(buses(search).getChildAt(0), R.id.arrivalTimeTextView));
        assertEquals("12500.0000 TZS", text(buses(search).getChildAt(1), R.id.priceTextView));
        String day = text(search, R.id.date_textView);
        // Stepping one day forward from 31 December must send 1 January 2031, crossing both month
        // and year.
        search.findViewById(R.id.forward_btn).performClick();
        Device.idleUntil(() -> !text(search, R.id.date_textView).equals(day));
        assertTrue(lastSearchDate().startsWith("deprartureDate\":{\"day\":1,\"month\":1,\"year\":2031}"));
        // Back returns to the same day the screen first showed.
        search.findViewById(R.id.back_btn).performClick();
        Device.idleUntil(() -> text(search, R.id.date_textView).equals(day));
        assertTrue(lastSearchDate().startsWith("deprartureDate\":{\"day\":31,\"month\":12,\"year\":2030}"));

        // Choosing a bus on the first segment moves on to the return segment, whose journey starts
        // at Dodoma.
        buses(search).getChildAt(0).findViewById(R.id.select_button).performClick();
        Device.idleUntil(() -> text(search, R.id.trip_journey).startsWith("Dodoma"));
        buses(search).getChildAt(0).findViewById(R.id.select_button).performClick();
        Intent booking = booking();
        assertEquals(BookSeatsActivity.class.getName(), booking.getComponent().getClassName());
        BusTrip trip = AndroidJsonFactory.getDefaultInstance().fromString(booking.getStringExtra("tripInfo"), BusTrip.class);
        // Two passengers requested, so the trip in the tripInfo extra has two.
        assertEquals(2, trip.getPassengers().size());
        assertEquals("svc-2-20301231", trip.getSegments().get(1).getSafariId());
        // The second passenger's quote on the second segment, checked so each passenger has their
        // own quote on each leg.
        assertEquals("q-202", trip.getSegments().get(1).getPassengers().get(1).getFareQuoteId());
    }

    @Test
    public void j8NoBusShowsTheEmptyListAndBackSearchesAgain() {
        // No bus runs from ARU to DAR here, so the empty view shows.
        BookSearchActivity search = searchBuses("ARU", "DAR", 1, 2030, 12, 31, false);
        assertEquals(0, buses(search).getChildCount());
        // Back from the result list must return to the form, and the looper is idled so that
        // switch completes before the next click.
        search.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.search_button).performClick();
        // A second schedule search must be sent and show the empty view again.
        Device.idleUntil(() -> requests("schedule/search") == 2 && search.findViewById(R.id.empty_view) != null
                && search.findViewById(R.id.empty_view).isShown());
    }

    @Test
    public void j8TurnedWhileTheListShowsBackSearchesAgain() {
        searchBuses("DAR", "DOD", 1, 2030, 12, 31, false);
        // Recreating while the results show mimics turning the phone. Back and a new search must
        // still work on the new instance.
        BookSearchActivity search = searchController.recreate().get();
        search.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        search(search, "DAR", "DOD", 1, 2030, 12, 31, false);
        assertEquals(2, buses(search).getChildCount());
    }

    /** The booking form for the first bus found from Dar es Salaam to Morogoro, its seat map loaded. */
    private BookSeatsActivity bookingForm(int passengers) {
        // Searches DAR to MOR and picks the first bus, opening the booking form with the search
        // paused and saved behind it.
        BookSearchActivity search = searchBuses("DAR", "MOR", passengers, 2030, 12, 31, false);
        buses(search).getChildAt(0).findViewById(R.id.select_button).performClick();
        bookingController = Device.start(BookSeatsActivity.class, booking());
        BookSeatsActivity booking = bookingController.get();
        // The seat map loads asynchronously; seat 1A existing marks it as ready.
        Device.idleUntil(() -> seatMap(booking).getSeatView("1A") != null);
        return booking;
    }

    private static SeatMapView seatMap(Activity form) {
        return form.findViewById(R.id.bus_trip_segment_edit_view_seatmap);
    }

    /** Types into the n-th passenger's field. */
    private static void type(Activity form, int passenger, int field, String value) {
        // The first child of the content holds the passenger forms. Passenger n sits at child n +
        // 1 because the first child is skipped.
        ViewGroup passengers = (ViewGroup) ((ViewGroup) form.findViewById(R.id.activity_book_seats_content)).getChildAt(0);
        ((EditText) passengers.getChildAt(passenger + 1).findViewById(field)).setText(value);
    }

    @Test
    public void j9BookingPairsPassengersWithTheChosenSeatsAndOpensTheTrip() throws Exception {
        // Neema is booked on 1A first, so that seat shows as taken on the form.
        save("Neema", "1A", BUS_1 + " DAR MOR q-101");
        BookSeatsActivity booking = bookingForm(2);
        SeatMapView seats = seatMap(booking);
        assertFalse(seats.getSeatView("1A").isAvailable());
        // Clicking the taken 1A does nothing. With two passengers, selection keeps the newest two:
        // after 2B and 1C, choosing 3D drops 2B, leaving 1C then 3D.
        for (String seat : new String[] {"1A", "2B", "1C", "3D"}) {
            ((View) seats.getSeatView(seat)).performClick();
        }
        assertEquals("1C", seats.getSelectedSeats().get(0).getSeatNumber());
        assertEquals(2, seats.getSelectedSeats().size());
        type(booking, 0, R.id.first_name, "Asha");
        type(booking, 1, R.id.first_name, "Baraka");
        type(booking, 1, R.id.phone_number, "0712 345 678");
        // An invalid email, so the first OK must stop with an error dialog and not save.
        type(booking, 1, R.id.email, "baraka@");

        booking.findViewById(R.id.button_ok).performClick();
        // the search's progress dialog is the latest one until the error arrives
        Device.idleUntil(() -> "Invalid email baraka@".equals(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // With the email fixed, the same form saves and starts the trip view.
        type(booking, 1, R.id.email, "baraka@example.com");
        booking.findViewById(R.id.button_ok).performClick();
        Intent view = Device.nextStarted();

        assertTrue(booking.isFinishing());
        assertEquals(TripViewActivity.class.getName(), view.getComponent().getClassName());
        BusTrip trip = AndroidJsonFactory.getDefaultInstance().fromString(view.getStringExtra("trip"), BusTrip.class);
        assertEquals("Baraka", trip.getPassengers().get(1).getFirstName());
        // Seats go to passengers in selection order: 1C to the first, 3D to the second.
        assertEquals("1C", trip.getSegments().get(0).getPassengers().get(0).getBooking().getSeatNumber());
        assertEquals("3D", trip.getSegments().get(0).getPassengers().get(1).getBooking().getSeatNumber());
    }

    @Test
    public void j9TurnedFormIsOneAndAPassengerWithNoChosenSeatGetsAFreeOne() throws Exception {
        bookingForm(2);
        // Recreating the form mimics turning the phone. The seat map must load again before seats
        // can be clicked.
        BookSeatsActivity booking = bookingController.recreate().get();
        Device.idleUntil(() -> seatMap(booking).getSeatView("1A") != null);
        // Exactly one child means recreation did not stack a second form.
        assertEquals(1, ((ViewGroup) booking.findViewById(R.id.activity_book_seats_content)).getChildCount());
        ((View) seatMap(booking).getSeatView("2B")).performClick();
        type(booking, 0, R.id.first_name, "Asha");
        type(booking, 1, R.id.first_name, "Baraka");
        booking.findViewById(R.id.button_ok).performClick();

        BusTrip trip = AndroidJsonFactory.getDefaultInstance().fromString(Device.nextStarted().getStringExtra("trip"), BusTrip.class);
        // Only 2B was chosen, so it goes to the first passenger and the second is given 1A, which
        // is free.
        assertEquals("2B", trip.getSegments().get(0).getPassengers().get(0).getBooking().getSeatNumber());
        assertEquals("1A", trip.getSegments().get(0).getPassengers().get(1).getBooking().getSeatNumber());
    }

    @Test
    public void j9CancelLeavesTheFormWithoutSaving() {
        BookSeatsActivity booking = bookingForm(1);
        booking.findViewById(R.id.button_cancel).performClick();
        assertTrue(booking.isFinishing());
        // Cancel must finish the form without sending any saveTrip request.
        assertEquals(0, requests("saveTrip"));
    }

    private static TripViewActivity showTrip(Intent intent) {
        return shown(Device.start(TripViewActivity.class, intent));
    }

    private static TripViewActivity shown(ActivityController<TripViewActivity> controller) {
        TripViewActivity view = controller.get();
        // The progress bar going GONE marks that the trip has loaded.
        Device.idleUntil(() -> view.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return view;
    }

    /** Answers the latest confirm dialog with its positive button ("Ndio"). */
    private static String agree() {
        // The message is read before the click so the caller can check the dialog's question.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return message;
    }

    private static Intent link(String path) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:8765" + path))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Checks that the manifest's intent filter routes this browsable URL to TripViewActivity.
        // setClass then makes the intent explicit for Device.start.
        assertTrue(Device.app().getPackageManager().queryIntentActivities(link, 0).stream()
                .anyMatch(found -> found.activityInfo.name.equals(TripViewActivity.class.getName())));
        return link.setClass(Device.app(), TripViewActivity.class);
    }

    @Test
    public void j10TripShowsFromItsIdAndFromALink() {
        BusTrip trip = save("Neema", "2A", BUS_1 + " DAR MOR q-101");

        // The same trip is opened three ways: by id, by a /trips/ link and by a /trip/ link. Each
        // must show the same view.
        for (Intent intent : new Intent[] {TripViewActivity.createTripIdIntent(Device.app(), trip.getTripId()),
                link("/trips/" + trip.getTripId()), link("/trip/" + trip.getTripId())}) {
            TripViewActivity view = showTrip(intent);
            assertEquals("#" + trip.getTripId(), view.getTitle().toString());
            assertEquals("Dar es Salaam Dar es Salaam Bus Terminal ~ Morogoro Morogoro Bus Stand",
                    text(view, R.id.trip_view_activity_segment_view_title));
            assertEquals("Neema", text(view, R.id.name_textView));
            assertEquals("2A", text(view, R.id.seat_textView));
            assertEquals("12,000.00 TZS", text(view, R.id.trip_fare));
            assertEquals("0.00 TZS", text(view, R.id.trip_fare_amount));
            assertEquals("Confirm 12,000.00 TZS", text(view, R.id.confirm_button));
            // An unconfirmed, uncanceled trip shows no status labels.
            assertEquals(0, ((ViewGroup) view.findViewById(R.id.trip_status_labels)).getChildCount());
        }
    }

    @Test
    public void j10UnknownTripShowsTheErrorAndCloses() {
        TripViewActivity view = Device.start(TripViewActivity.class, link("/trips/T1")).get();
        Device.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No trip T1", shadowOf(error).getMessage().toString());
        // The dialog belongs to the trip view itself, so dismissing it can finish that activity.
        assertEquals(view, ((ContextWrapper) error.getContext()).getBaseContext());
        error.dismiss();
        Device.idleUntil(view::isFinishing);

        // A link with no id finishes the activity straight away.
        assertTrue(Device.start(TripViewActivity.class, link("/trips/")).get().isFinishing());
    }

    @Test
    public void j11EditSavesTheChangesOnTheSameSeat() throws Exception {
        BusTrip trip = save("Neema", "2A", BUS_1 + " DAR MOR q-101");
        // Opened with the whole trip and not only its id.
        TripViewActivity view = showTrip(TripViewActivity.createTripIntent(Device.app(), trip));
        assertEquals(View.VISIBLE, view.findViewById(R.id.fab_edit).getVisibility());
        view.findViewById(R.id.fab_edit).performClick();
        BookSeatsActivity edit = Device.start(BookSeatsActivity.class, Device.nextStarted()).get();
        // Waits until the trip's current seat is preselected on the map, so OK keeps the same
        // seat.
        Device.idleUntil(() -> seatMap(edit).getSelectedSeats().size() == 1);
        type(edit, 0, R.id.last_name, "Mushi");
        edit.findViewById(R.id.button_ok).performClick();

        TripViewActivity edited = showTrip(Device.nextStarted());
        assertEquals("#" + trip.getTripId(), edited.getTitle().toString());
        // The regex allows any run of spaces between first and last name.
        assertTrue(text(edited, R.id.name_textView).matches("Neema +Mushi"));
        assertEquals("2A", text(edited, R.id.seat_textView));
    }

    @Test
    public void j12CancelAfterItsConfirmShowsTheTripCanceled() {
        BusTrip trip = save("Neema", "2A", BUS_1 + " DAR MOR q-101");
        TripViewActivity view = showTrip(TripViewActivity.createTripIdIntent(Device.app(), trip.getTripId()));
        view.findViewById(R.id.fab_cancel).performClick();
        // The confirm dialog's question is checked before it is agreed to.
        assertEquals("Je, una uhakika unataka kughairisha safari hii", agree());
        // The cancel button hides once the cancellation has been applied.
        Device.idleUntil(() -> view.findViewById(R.id.fab_cancel).getVisibility() == View.GONE);

        assertEquals("Canceled", ((TextView) ((ViewGroup) view.findViewById(R.id.trip_status_labels)).getChildAt(0)).getText());
        assertFalse(view.findViewById(R.id.confirm_button).isEnabled());
    }

    @Test
    public void j13AnExpiredTripShowsExpiredAndCannotBeConfirmed() {
        // Saved on svc-1-20200101 instead of BUS_1; the view must mark this trip Expired.
        BusTrip trip = save("Neema", "2A", "svc-1-20200101 DAR MOR q-101");
        TripViewActivity view = showTrip(TripViewActivity.createTripIdIntent(Device.app(), trip.getTripId()));
        assertEquals("Expired", ((TextView) ((ViewGroup) view.findViewById(R.id.trip_status_labels)).getChildAt(0)).getText());
        assertFalse(view.findViewById(R.id.confirm_button).isEnabled());
    }

    @Test
    public void j13ConfirmPaysTheTripAndShowsItPaid() {
        BusTrip trip = save("Neema", "2A", BUS_1 + " DAR MOR q-101");
        // The controller is kept so the trip view that confirming starts can be delivered to this
        // same activity through newIntent.
        ActivityController<TripViewActivity> controller =
                Device.start(TripViewActivity.class, TripViewActivity.createTripIdIntent(Device.app(), trip.getTripId()));
        TripViewActivity view = shown(controller);
        view.findViewById(R.id.confirm_button).performClick();
        assertEquals("Je, una uhakika unataka kuthibitisha safari hii? 12,000.00 TZS", agree());

        // shown waits for the reload after the new intent. The print button appearing then marks
        // the paid state.
        shown(controller.newIntent(Device.nextStarted()));
        Device.idleUntil(() -> view.findViewById(R.id.fab_print).getVisibility() == View.VISIBLE);
        assertEquals("12,000.00 TZS", text(view, R.id.trip_fare_amount));
        assertEquals("Paid", ((TextView) ((ViewGroup) view.findViewById(R.id.trip_status_labels)).getChildAt(0)).getText());
        assertEquals(View.GONE, view.findViewById(R.id.confirm_button).getVisibility());
        // The request body carries the amount as a JSON string, together with the operator account
        // the payment goes to.
        assertTrue(server.getRequests().stream().anyMatch(r -> r.path().endsWith("bus/trips/confirmTrip")
                && r.body().contains("\"amount\":\"120000000\"") && r.body().contains("\"operatorAccountId\":\"operator-200\"")));
    }
}
