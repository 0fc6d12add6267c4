/*
 * Turns a form of two route-node spinners, two date pickers, a return switch and a passenger-count
 * spinner into a one-way or round-trip bus search, then runs one schedule query per trip segment.
 * Clicking search calls performSearch, which builds a BusesSearchResult holding an outbound
 * segment and, when the switch is on, a return segment with origin and destination swapped. Each
 * query's reply is stored on its segment, and once every segment has a reply the whole result goes
 * to the host activity through the listener interface. Storing a reply makes the segment flatten
 * it into BusItem rows, one per fare quote, which order by seat availability and then by price.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.BigDecimalUtils;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.FareClass;
import com.dalvarel.api.bus.model.FareQuote;
import com.dalvarel.api.bus.model.RouteNode;
import com.dalvarel.api.bus.model.SafariDate;
import com.dalvarel.api.bus.model.SafariSearchItem;
import com.dalvarel.api.bus.model.SafariTime;
import com.dalvarel.api.bus.model.ScheduleSearchResult;
import com.dalvarel.api.bus.model.SearchOptions;
import com.dalvarel.api.bus.model.ServiceClass;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BusesSearchFormFragment extends Fragment {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and nulled by
     * unbinder.unbind() in onDestroy; they are not private so the binding class in this package
     * can assign them.
     */
    protected RouteNodeSpinner origin;
    protected RouteNodeSpinner destination;
    protected DatePicker departure;
    protected Switch returnSwitch;
    protected TextView returnDateLabel;
    protected DatePicker returnDate;
    protected Spinner passengersCount;
    protected Button searchButton;

    /**
     * Handle returned by ButterKnife.bind; calling unbind on it nulls every bound view field.
     */
    private Unbinder unbinder;

    /**
     * Cached inflated layout; onCreateView returns it instead of inflating again, so the views and
     * listeners set up the first time are kept.
     */
    private View rootView;


    /**
     * Set in onAttach from the host context and cleared in onDetach; performSearch checks it for
     * null because a query reply can arrive after the fragment is detached.
     */
    private OnBusesSearchFormFragmentInteractionListener interactionListener;

    public BusesSearchFormFragment() {
        // Required empty public constructor
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // A binding can only be unbound once; a second unbind on it throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the origin spinner's selected index, which is -1 when nothing is selected, under
        // the key "originPosition".
        outState.putInt("originPosition", origin.getSelectedItemPosition());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later call the cached layout is returned as is, so binding and listener setup below
        // run once per fragment instance.
        if(this.rootView != null){
            return this.rootView;
        }

        this.rootView = inflater.inflate(R.layout.fragment_buses_search_form2, container, false);

        this.unbinder = ButterKnife.bind(this, this.rootView);

        // Starts the return-date widgets in the visibility that matches the switch's current
        // state; the listener below keeps them in step afterwards.
        this.returnDate.setVisibility(this.returnSwitch.isChecked() ? View.VISIBLE : View.GONE);
        this.returnDateLabel.setVisibility(this.returnSwitch.isChecked() ? View.VISIBLE : View.GONE);

        this.returnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                returnDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                returnDateLabel.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is passed as the view argument, which performSearch does not read.
                performSearch(searchButton);
            }
        });


        // Passenger choices are fixed at 1 to 5; a freshly adapted spinner selects position 0, so
        // buildSearchResult reads 1 unless the user changes it.
        Integer[] items = new Integer[]{1, 2, 3, 4,5};
        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, items );
        this.passengersCount.setAdapter(adapter);


        return this.rootView;
    }

    /**
     * Returns silently when buildSearchResult gives null, that is, when the form is incomplete.
     * Otherwise each segment's query is issued at once; every reply is stored on its own segment,
     * and only the callback that finds no segment still lacking a reply notifies the listener.
     * With two segments, the first reply is stored and returns early, and the second reply
     * triggers onSearchResult. An error is shown through ExceptionDisplay and the listener is not
     * called.
     */
    public void performSearch(View v){
        final BusesSearchResult searchResult =  buildSearchResult();
        if(searchResult == null){
            return;
        }

        TripsService tripsService = TripsService.Factory.create(getContext());
        // The arguments are no title, the message "Please wait", indeterminate and not cancelable,
        // so a back press cannot close the dialog and only the callbacks dismiss it.
        final ProgressDialog pd = ProgressDialog.show(getContext(), null, "Please wait", true,false);

        for(final SegmentSearchResult segment: searchResult.getSegments()){
            tripsService.searchSchedule(segment.getSearchOptions(), new AsyncCallback<ScheduleSearchResult>() {
                @Override
                public void onResult(ScheduleSearchResult data) {

                    pd.dismiss();


                    segment.setScheduleResult(data);


                    // Notify only once every segment has its schedule result
                    for(SegmentSearchResult t: searchResult.getSegments()){
                        if(t.getScheduleResult() == null){
                            return;
                        }
                    }

                    // The listener is null when the reply arrives after onDetach, and the result
                    // is then dropped.
                    if(interactionListener != null) {
                        interactionListener.onSearchResult(searchResult);
                    }
                }

                @Override
                public void onError(Exception e) {

                    pd.dismiss();

                    ExceptionDisplay exceptionDisplay = new ExceptionDisplay(getActivity(), e);
                    exceptionDisplay.show();
                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails at once with a RuntimeException naming the context when the host does
        // not implement the listener.
        if (context instanceof OnBusesSearchFormFragmentInteractionListener) {
            interactionListener = (OnBusesSearchFormFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnBusesSearchFormFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    /**
     * Returns null when origin, destination or a passenger count of at least 1 is missing.
     * Otherwise it returns one or two segments, outbound first.
     */
    private BusesSearchResult buildSearchResult() {
        List<SegmentSearchResult> segments = new ArrayList<SegmentSearchResult>();

        RouteNode originRouteNode = this.origin.getSelectedItem();
        RouteNode destinationRouteNode = this.destination.getSelectedItem();
        // DatePicker months are 0-based, so 1 is added to give a calendar month: a picker showing
        // March returns 2, stored as 3.
        SafariDate departureDate = new SafariDate()
                .setYear(this.departure.getYear())
                .setMonth(this.departure.getMonth()+1)
                .setDay(this.departure.getDayOfMonth());

        // The return date is read whether or not the switch is on, but only the return segment
        // uses it.
        SafariDate returnDate = new SafariDate()
                .setYear(this.returnDate.getYear())
                .setMonth(this.returnDate.getMonth() + 1)
                .setDay(this.returnDate.getDayOfMonth());

        // The adapter holds Integer items, so the cast holds; getSelectedItem is null when nothing
        // is selected, which the check below handles.
        Integer passengers =  (Integer)this.passengersCount.getSelectedItem();

        if(originRouteNode == null){
            return null;
        }

        if(destinationRouteNode == null){
            return null;
        }

        if(passengers == null || passengers < 1){
            return null;
        }

        {
            SegmentSearchResult outboundSearchResult = new SegmentSearchResult();
            outboundSearchResult.setDirection(0);
            // setPassengers rebuilds busItems, but with no schedule result yet it leaves them null
            // until setScheduleResult is called.
            outboundSearchResult.setPassengers(passengers);
            outboundSearchResult.setOrigin(originRouteNode);
            outboundSearchResult.setDestination(destinationRouteNode);

            // The outbound query asks for return-trip fares only when the switch is checked.
            SearchOptions searchOptions = new SearchOptions()
                    .setOriginId(originRouteNode.getNodeId())
                    .setDestinationId(destinationRouteNode.getNodeId())
                    .setDeprartureDate(departureDate)
                    .setIncludeReturnTripFares(this.returnSwitch.isChecked());
            outboundSearchResult.setSearchOptions(searchOptions);

            segments.add(outboundSearchResult);
        }


        // For a round trip the return segment has direction 1, swaps origin and destination, uses
        // the return picker's date and always asks for return-trip fares.
        if(this.returnSwitch.isChecked()){
            SegmentSearchResult segment = new SegmentSearchResult();
            segment.setDirection(1);
            segment.setPassengers(passengers);
            segment.setOrigin(destinationRouteNode);
            segment.setDestination(originRouteNode);

            SearchOptions searchOptions = new SearchOptions()
                    .setOriginId(destinationRouteNode.getNodeId())
                    .setDestinationId(originRouteNode.getNodeId())
                    .setDeprartureDate(returnDate)
                    .setIncludeReturnTripFares(true);
            segment.setSearchOptions(searchOptions);

            segments.add(segment);
        }


        BusesSearchResult result = new BusesSearchResult();
        result.setSegments(segments);
        result.setPassengersCount(passengers);

        return result;
    }


    /**
     * Walks items, then service classes, then fare classes, then fare quotes, skipping a null list
     * at any level, and adds one BusItem per quote. For example, one item with two service
     * classes, each holding one fare class with three quotes, yields six BusItems. A null item
     * list gives an empty list rather than null, and rows keep the nested iteration order without
     * sorting.
     */
    protected static List<BusItem> buildBusItems(ScheduleSearchResult scheduleSearchResult,
                                               int requestedSeats){

        List<BusItem> busItems = new ArrayList<BusItem>();
        if(scheduleSearchResult.getItems() != null) {
            for (SafariSearchItem safariSearchItem : scheduleSearchResult.getItems()) {
                if(safariSearchItem.getServiceClasses() != null) {
                    for (ServiceClass serviceClass : safariSearchItem.getServiceClasses()) {
                        if(serviceClass.getFareClasses() != null) {
                            for (FareClass fareClass : serviceClass.getFareClasses()) {
                                if(fareClass.getFareQuotes() != null){
                                    for (FareQuote fareQuote : fareClass.getFareQuotes()) {
                                        busItems.add(new BusItem(safariSearchItem,
                                                serviceClass,
                                                fareClass,
                                                fareQuote,
                                                requestedSeats));
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }


        return busItems;
    }



    /**
     * The host activity implements this (checked in onAttach) to receive the search once every
     * segment has its schedule.
     */
    public interface OnBusesSearchFormFragmentInteractionListener {
        public void  onSearchResult(BusesSearchResult searchResult);
    }


    /**
     * Whole search: the passenger count plus the ordered segments, outbound first and return
     * second when present.
     */
    public static class BusesSearchResult {
        private int passengersCount;
        private List<SegmentSearchResult> segments;


        public int getPassengersCount() {
            return passengersCount;
        }

        public List<SegmentSearchResult> getSegments() {
            return segments;
        }

        public void setPassengersCount(int passengersCount) {
            this.passengersCount = passengersCount;
        }

        public void setSegments(List<SegmentSearchResult> segments) {
            this.segments = segments;
        }
    }


    /**
     * One direction of the trip: its query options, its endpoints, the schedule reply once it
     * arrives, the rows derived from that reply and the row picked for it.
     */
    public static class SegmentSearchResult {
        private int passengers;
        private SearchOptions searchOptions;
        private RouteNode origin;
        private RouteNode destination;

        /**
         * 0 for outbound, 1 for return
         */
        private int direction;

        private ScheduleSearchResult scheduleResult;
        /**
         * Derived state, rebuilt by setPassengers and setScheduleResult; it stays null until both
         * a non-zero passenger count and a schedule result are set.
         */
        private List<BusItem> busItems;

        private BusItem selectedBusItem;

        /**
         * Clears busItems first, so a zero passenger count or a missing schedule leaves null
         * rather than old rows. Both setters call it, so the order in which they run does not
         * change the final list.
         */
        private void rebuildBusItems() {

            this.busItems = null;

            if(this.passengers == 0){
                return;
            }

            if(this.scheduleResult == null){
                return;
            }

            this.busItems = buildBusItems(this.scheduleResult, this.passengers);
        }


        public void setDirection(int direction){
            this.direction = direction;
        }

        public void setPassengers(int passengers) {
            this.passengers = passengers;
            this.rebuildBusItems();
        }


        public SearchOptions getSearchOptions() {
            return searchOptions;
        }

        public RouteNode getOrigin() {
            return origin;
        }

        public ScheduleSearchResult getScheduleResult() {
            return scheduleResult;
        }

        public BusItem getSelectedBusItem() {
            return selectedBusItem;
        }


        public void setDestination(RouteNode destination) {
            this.destination = destination;
        }

        public void setSearchOptions(SearchOptions searchOptions) {
            this.searchOptions = searchOptions;
        }

        public void setOrigin(RouteNode origin) {
            this.origin = origin;
        }

        public void setScheduleResult(ScheduleSearchResult scheduleResult) {
            this.scheduleResult = scheduleResult;
            this.rebuildBusItems();
        }

        public RouteNode getDestination() {
            return destination;
        }
        /**
         * Returns null until both a schedule result and a non-zero passenger count have been set.
         */
        public List<BusItem> getBusItems() {
            return busItems;
        }

        public void setSelectedBusItem(BusItem selectedBusItem) {
            this.selectedBusItem = selectedBusItem;
        }
    }

    /**
     * One selectable row: a single fare quote together with its trip, service class and fare
     * class, plus the number of seats requested. amount and currencyCode are read from the quote
     * once, at construction.
     */
    public static class BusItem implements Comparable<BusItem> {
        private SafariSearchItem searchItem;
        private ServiceClass serviceClass;
        private FareClass fareClass;
        private FareQuote fareQuote;
        public final BigDecimal amount;
        public final String currencyCode;
        private final int requestedSeats;

        public BusItem(SafariSearchItem searchItem,
                       ServiceClass serviceClass,
                       FareClass fareClass,
                       FareQuote fareQuote,
                       int requestedSeats) {
            this.searchItem = searchItem;
            this.serviceClass = serviceClass;
            this.fareClass = fareClass;
            this.fareQuote = fareQuote;
            // Without a fare quote, amount and currency are null; compareTo puts such rows after
            // priced ones.
            if(this.fareQuote != null){
                this.amount = BigDecimalUtils.toBigDecimal(this.fareQuote.getAmount());
                this.currencyCode = this.fareQuote.getCurrencyCode();
            }else{
                this.amount = null;
                this.currencyCode = null;
            }
            this.requestedSeats = requestedSeats;
        }

        public SafariTime getArrivalTime() {
            return this.searchItem.getArrivalTime();
        }

        /**
         * Reads the currency from the quote on each call rather than from the currencyCode field.
         */
        public String getCurrencyCode(){
            return (this.fareQuote != null) ? this.fareQuote.getCurrencyCode() : null;
        }

        public SafariTime getDepartureTime(){
            return this.searchItem.getDepartureTime();
        }

        public FareClass getFareClass() {
            return fareClass;
        }

        public FareQuote getFareQuote() {
            return fareQuote;
        }

        public SafariSearchItem getSearchItem() {
            return searchItem;
        }

        public String getProviderName(){
            return this.searchItem.getProviderName();
        }

        /**
         * Converts the quote's amount again on each call through BigDecimalUtils, while the amount
         * field keeps the value converted at construction.
         */
        public BigDecimal getAmount(){
            return (this.fareQuote != null) ? BigDecimalUtils.toBigDecimal(this.fareQuote.getAmount()) : null;
        }

        /**
         * Falls back to the service name plus the departure time's string form when the safari
         * name is null or empty.
         */
        public String getDisplayName() {
            if(this.searchItem.getSafariName() == null ||
                    this.searchItem.getSafariName().length() == 0)
            {
                return this.searchItem.getServiceName() + " " +
                        this.searchItem.getDepartureTime();
            }

            return this.searchItem.getSafariName();
        }

        public ServiceClass getServiceClass() {
            return serviceClass;
        }

        /**
         * Capping both seat counts at this row's requestedSeats turns the first test into whether
         * the row can seat the whole party. With 3 requested, rows with 5 and 3 seats both cap to
         * 3 and pass to the price test, while a row with 2 seats sorts after either of them. Rows
         * that both fall short by different amounts, such as 1 and 2 of 3, also pass to the price
         * test. Prices then compare in ascending order, with a null amount after any non-null one.
         */
        @Override
        public int compareTo(BusItem other) {

            int availableSeats1 = Math.min(this.requestedSeats, this.fareClass.getAvailableSeats());
            int availableSeats2 = Math.min(this.requestedSeats, other.fareClass.getAvailableSeats());

            if( availableSeats1 != availableSeats2 ){
                if(availableSeats1 == this.requestedSeats){
                    return -1;
                }
                if(availableSeats2 == this.requestedSeats){
                    return 1;
                }
            }

            if(this.amount == null && other.amount == null){
                return 0;
            }

            if(this.amount == null){
                return 1;
            }

            if(other.amount == null){
                return -1;
            }

            return this.amount.compareTo(other.amount);
        }
    }
}
