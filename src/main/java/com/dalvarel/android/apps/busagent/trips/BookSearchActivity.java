/*
 * Runs a multi-segment bus search and turns the chosen buses into a trip to book. The form
 * fragment reports a result with one entry per segment, and the activity keeps one list fragment
 * per segment, matched by index. The lists are shown one after another: each bus choice stores the
 * selection in the shared searchResult and moves to the next segment. After the last choice,
 * startBooking builds a BusTrip and opens BookSeatsActivity. onNavigate runs the search again for
 * one segment on another departure day.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.common.base.Throwables;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.BusTripPassenger;
import com.dalvarel.api.bus.model.BusTripSegment;
import com.dalvarel.api.bus.model.BusTripSegmetPassenger;
import com.dalvarel.api.bus.model.RouteEdgeKey;
import com.dalvarel.api.bus.model.SafariDate;
import com.dalvarel.api.bus.model.ScheduleSearchResult;
import com.dalvarel.api.bus.model.SearchOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class BookSearchActivity extends AppCompatActivity implements BusesSearchFormFragment.OnBusesSearchFormFragmentInteractionListener,BusesSearchListFragment.OnBusesSearchListFragmentInteractionListener,BookSeatsFragment.OnBookSeatsFragmentInteractionListener {
    /**
     * Explicit intent with no extras, so the activity always opens on the search form.
     */
    public static Intent newIntent(Context context){
        return new Intent(context,BookSearchActivity.class);
    }

    /**
     * Found by tag after recreation, or created on first start in onCreate.
     */
    private BusesSearchFormFragment formFragment;

    /**
     * Holds one list fragment per segment of searchResult, and position i serves segment i.
     * onSearchResult resizes it so both lists have the same length, which showSearchList and
     * onBusSelected depend on.
     */
    private List<BusesSearchListFragment> listFragments=new ArrayList<BusesSearchListFragment>();

    /**
     * Null until onSearchResult runs, so showSearchList, startBooking and onBusSelected can run
     * only after a search has finished.
     */
    private BusesSearchFormFragment.BusesSearchResult searchResult;

    /**
     * Gives segment index its result and swaps its list fragment into the container. Each call
     * adds a back stack entry named "SearchList" plus the index, so Back returns to the previous
     * segment or to the form. An index outside either list makes get throw.
     */
    public void showSearchList(int index){
        BusesSearchFormFragment.SegmentSearchResult segmentSearchResult =searchResult.getSegments().get(index);
        BusesSearchListFragment listFragment=listFragments.get(index);
        listFragment.setSegmentResult(segmentSearchResult);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.activity_book_search_container,listFragment);
        fragmentTransaction.addToBackStack("SearchList" + index);
        fragmentTransaction.commit();
    }

    /**
     * Builds a BusTrip from the selected bus of every segment. Passengers carry only numbered ids:
     * with a passenger count of 2 they get "0" and "1". Each segment lists both ids with that
     * segment's fare class, fare quote and service class, so all passengers on a segment share one
     * selection. Every segment must already have a selected item, which onBusSelected sets before
     * it calls this method.
     */
    protected void startBooking(){
        int passengerCount=searchResult.getPassengersCount();
        List<BusTripPassenger> passengers=new ArrayList<BusTripPassenger>();
        for (int i=0;i<passengerCount;i++){
            BusTripPassenger passenger=new BusTripPassenger();
            passenger.setPassengerId(""+i);
            passengers.add(passenger);
        }
        BusTrip trip=new BusTrip();
        trip.setPassengers(passengers);

        List<BusTripSegment> segments=new ArrayList<>();

        for (BusesSearchFormFragment.SegmentSearchResult segSearchResult:searchResult.getSegments()){
            BusesSearchFormFragment.BusItem busItem= segSearchResult.getSelectedBusItem();
            List<BusTripSegmetPassenger> segmentPassengers=new ArrayList<>();
            for (int i=0;i<passengerCount;i++){
                BusTripSegmetPassenger segmetPassenger=new BusTripSegmetPassenger();
                segmetPassenger
                        .setTripPassengerId(""+i)
                        .setFareClassId(busItem.getFareClass().getFareClassId())
                        .setFareQuoteId(busItem.getFareQuote().getQuoteId())
                        .setServiceClassId(busItem.getServiceClass().getServiceClassId());
                segmentPassengers.add(segmetPassenger);

            }

            BusTripSegment tripSegment=new BusTripSegment();
            BusesSearchFormFragment.BusItem item = segSearchResult.getSelectedBusItem();
                // The boarding point is the segment's origin, and the route key pairs the same
                // origin with the destination.
                tripSegment.setBoardingPointId(item.getSearchItem().getOriginId())
                        .setBoardingPointName(item.getSearchItem().getOriginName())
                        .setDestinationId(item.getSearchItem().getDestinationId())
                        .setOriginId(item.getSearchItem().getOriginId())
                        .setProviderId(item.getSearchItem().getProviderId())
                        .setProviderName(item.getSearchItem().getProviderName())
                        .setSafariId(item.getSearchItem().getSafariId())
                        .setSafariName(item.getSearchItem().getSafariName())
                        .setKey(
                                new RouteEdgeKey()
                                        .setDestinationId(item.getSearchItem().getDestinationId())
                                        .setOriginId(item.getSearchItem().getOriginId())
                        )
                        .setPassengers(segmentPassengers);

            segments.add(tripSegment);

        }

        trip.setSegments(segments);

        // BookSeatsActivity.newIntent serializes the trip to JSON inside the intent.
        startActivity(BookSeatsActivity.newIntent(this, trip));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_search);
        // After recreation the fragment manager has already restored the tagged form, so it is
        // looked up first and added only when it is missing.
        formFragment= (BusesSearchFormFragment) getSupportFragmentManager().findFragmentByTag("BusesSearchFormFragment");
        if (null==formFragment){
            formFragment = new BusesSearchFormFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.activity_book_search_container,formFragment,"BusesSearchFormFragment");
            fragmentTransaction.commit();
        }

    }

    @Override
    public void onSearchResult(BusesSearchFormFragment.BusesSearchResult result) {
        searchResult=result;

        // Grows the list to one fragment per segment and reuses existing fragments: with 1
        // fragment and 3 segments, 2 new ones are added.
        for (int i=0;i<searchResult.getSegments().size();i++){
            if (i>=listFragments.size()){
                listFragments.add(new BusesSearchListFragment());
            }
        }

        // Drops extra fragments from the end when the new search has fewer segments: with 3
        // fragments and 2 segments, the last fragment is removed.
        while (searchResult.getSegments().size()<listFragments.size()){
            listFragments.remove(listFragments.size()-1);
        }
        // Always starts at the first segment. A result with no segments makes get(0) throw.
        showSearchList(0);

    }

    @Override
    public void onBusSelected(BusesSearchListFragment fragment, BusesSearchFormFragment.BusItem item) {
        // Finds which segment the fragment serves. A fragment that is not in the current list is
        // ignored.
        int index=listFragments.indexOf(fragment);
        if (index==-1){
            return;
        }
        if (index>=searchResult.getSegments().size()){
            return;
        }
        searchResult.getSegments().get(index).setSelectedBusItem(item);
        // The pre-increment moves to the next segment. With 2 segments, a choice on index 1 gives
        // 2, which is not less than 2, so booking starts. A choice on index 0 shows list 1.
        if (++index>=searchResult.getSegments().size()){
            startBooking();
            //Book all
        }else{
            showSearchList(index);
        }

    }

    @Override
    public void onNavigate(final BusesSearchListFragment fragment,int day) {
        final BusesSearchFormFragment.SegmentSearchResult segmentResult = fragment.getSegmentResult();
        SafariDate deprartureDate = segmentResult.getSearchOptions().getDeprartureDate();

        // Joda LocalDate handles the month and year rollover, so the last day of a month plus 1
        // becomes day 1 of the next month.
        LocalDate date = new LocalDate(deprartureDate.getYear(),deprartureDate.getMonth(),deprartureDate.getDay());

        date=date.plusDays(day);

        // copy the current search options through JSON before changing the date
        final SearchOptions searchOptions;
        try {
            // The copy is a separate object, so the segment keeps its current options until
            // onResult replaces them. If the search fails, the old date stays.
            searchOptions= AndroidJsonFactory.getDefaultInstance().fromString(AndroidJsonFactory.getDefaultInstance().toString(segmentResult.getSearchOptions()), SearchOptions.class);
        }catch (IOException e){
            // The IOException is rethrown as an unchecked exception.
            throw Throwables.propagate(e);
        }
        searchOptions.setDeprartureDate(new SafariDate().setYear(date.getYear()).setMonth(date.getMonthOfYear()).setDay(date.getDayOfMonth()));

        // A modal wait dialog that touching outside does not close. Both callbacks dismiss it.
        final ProgressDialog dialog = ProgressDialog.show(this,"","Please wait");
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        TripsService.Factory.create(this).searchSchedule(searchOptions, new AsyncCallback<ScheduleSearchResult>() {
            @Override
            public void onResult(ScheduleSearchResult result) {
                dialog.dismiss();
                segmentResult.setSearchOptions(searchOptions);
                segmentResult.setScheduleResult(result);
                fragment.setSegmentResult(segmentResult);
            }

            @Override
            public void onError(Exception e) {
                dialog.dismiss();
                // The segment keeps its earlier date and schedule, and only the error is shown.
                new ExceptionDisplay(BookSearchActivity.this,e).show();

            }
        });

    }
}
