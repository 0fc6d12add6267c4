/*
 * Shows the bus options for one trip segment as rows inflated into a container, under a heading
 * with the route and the segment's departure date, with back and forward buttons and an
 * empty-state view. The segment comes in through setSegmentResult and is rendered there when the
 * fragment is added, or later in onResume. renderItems does nothing until the views are bound and
 * both a context and a segment exist. Select buttons on the rows and the back and forward buttons
 * report to the host activity through the listener interface, with -1 or 1 as the navigation
 * direction.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.SafariDate;
import com.dalvarel.api.bus.model.SafariTime;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

public class BusesSearchListFragment extends Fragment {

    /**
     * These fields are not private so the binding class can assign them during ButterKnife.bind in
     * onCreateView.
     */
    LinearLayout itemsContainer;
    Button backButton;
    Button forwardButton;
    TextView dateTextView;
    TextView tripJourneyTextView;
    View emptyView;



    private BusesSearchFormFragment.SegmentSearchResult segmentResult;
    /**
     * Cached layout reused on later onCreateView calls.
     */
    private View rootView;

    private OnBusesSearchListFragmentInteractionListener interactionListener;

    public BusesSearchListFragment() {}

    @Override
    public void onDetach() {
        super.onDetach();
        this.interactionListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Renders here as well as in setSegmentResult, so a segment set before the views existed
        // appears once the fragment resumes.
        renderItems(this.getContext());
    }



    /**
     * Returns early until views are bound, a context exists and segmentResult is set.
     */
    protected void renderItems(Context context) {

        // itemsContainer is still null before onCreateView has bound the views.
        if(this.itemsContainer == null){
            return;
        }
        if(context == null || segmentResult == null){
            return;
        }

        this.tripJourneyTextView.setText(this.segmentResult.getOrigin().getCity() + " " +
                this.segmentResult.getOrigin().getName() + " ~ " +
                this.segmentResult.getDestination().getCity() + " " +
                this.segmentResult.getDestination().getName());



        SafariDate departureDate = this.segmentResult.getSearchOptions().getDeprartureDate();

        // The zone is a fixed offset built from the device zone's raw offset, which leaves
        // daylight saving out. Midnight of the departure date in that zone is then formatted with
        // the user's date format. SafariDate months are 1-based, like Joda's.
        DateTimeZone jodaTimeZone = DateTimeZone.forOffsetMillis(TimeZone.getDefault().getRawOffset());
        DateTime dateTime = new DateTime(
                departureDate.getYear(),
                departureDate.getMonth(),
                departureDate.getDay(),
                0,
                0,
                0,
                jodaTimeZone);

        String departureDateString = DateFormat.getDateFormat(getContext()).format(dateTime.toDate());

        this.dateTextView.setText(departureDateString);

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // Removes the old rows so rendering again does not add duplicates.
        this.itemsContainer.removeAllViews();
        if(segmentResult != null){
            for(final BusesSearchFormFragment.BusItem busItem : segmentResult.getBusItems()){

                View busItemView = layoutInflater.inflate(R.layout.fragment_buses_search_list_item,
                        this.itemsContainer, false);

                TextView safariNameTextView = (TextView)busItemView.findViewById(R.id.safariNameTextView);
                TextView priceTextView = (TextView)busItemView.findViewById(R.id.priceTextView);
                TextView departureTimeTextView = (TextView)busItemView.findViewById(R.id.departureTimeTextView);
                TextView arrivalTimeTextView = (TextView)busItemView.findViewById(R.id.arrivalTimeTextView);

                safariNameTextView.setText(busItem.getProviderName() + " - " + busItem.getDisplayName());
                priceTextView.setText(busItem.getAmount() + " " + busItem.getCurrencyCode());
                departureTimeTextView.setText(formatTime(busItem.getDepartureTime()));
                arrivalTimeTextView.setText(formatTime(busItem.getArrivalTime()));

                Button selectBtn = (Button)busItemView.findViewById(R.id.select_button);
                selectBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes this fragment along with the row so the host can tell which
                        // segment the choice belongs to.
                        interactionListener.onBusSelected(BusesSearchListFragment.this, busItem);
                    }
                });

                this.itemsContainer.addView(busItemView);
            }
        }


        // The empty view shows when the row list is null or empty and is hidden otherwise.
        if(segmentResult.getBusItems() == null ||
                segmentResult.getBusItems().size() <= 0){
            this.emptyView.setVisibility(View.VISIBLE);
        }else{
            this.emptyView.setVisibility(View.GONE);
        }


    }

    public BusesSearchFormFragment.SegmentSearchResult getSegmentResult() {
        return segmentResult;
    }

    /**
     * Sends -1; once the fragment is detached the listener is null and nothing happens.
     */
    public void onBack(){
        if(this.interactionListener != null) {
            this.interactionListener.onNavigate(this, -1);
        }
    }

    public void onForward(){
        if(this.interactionListener != null){
            this.interactionListener.onNavigate(this, 1);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds only the first time; later calls return the same view tree with its
        // bindings.
        if(this.rootView == null) {

            this.rootView = inflater.inflate(R.layout.fragment_buses_search_list, container, false);

            ButterKnife.bind(this, this.rootView);
        }
        return rootView;
    }


    public void setSegmentResult(BusesSearchFormFragment.SegmentSearchResult segmentResult) {
        this.segmentResult = segmentResult;

        // Before the fragment is added the segment is only stored; onResume renders it later.
        if(this.isAdded()) {
            this.renderItems(getContext());
        }
    }

    /**
     * "HH" is the 24-hour field, so 14:05 is shown as "14:05".
     */
    private String formatTime(SafariTime safariTime){
        LocalTime localTime = new LocalTime(safariTime.getHourOfDay(),
                safariTime.getMinute());
        return localTime.toString("HH:mm");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails at once with a RuntimeException when the host does not implement the
        // listener.
        if (context instanceof OnBusesSearchListFragmentInteractionListener) {
            this.interactionListener = (OnBusesSearchListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnBusesSearchListFragmentInteractionListener");
        }
    }


    /**
     * The host activity implements this: onNavigate receives -1 or 1 from the back and forward
     * buttons, and onBusSelected receives the row that was picked.
     */
    public interface OnBusesSearchListFragmentInteractionListener {
        void onNavigate(BusesSearchListFragment busesSearchListFragment, int direction);

        void onBusSelected(BusesSearchListFragment busesSearchListFragment,
                                    BusesSearchFormFragment.BusItem busItem);
    }
}
