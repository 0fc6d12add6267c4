/*
 * Edits the details of a trip before it is saved. The BusTrip arrives as JSON in the fragment
 * arguments and is parsed in onCreate. onCreateView adds one segment editor per segment and then
 * one passenger editor per passenger to the inflated root. buildTripOptions reads those editors
 * back into a TripOptions for the host to save.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.json.JsonFactory;
import com.google.common.base.Throwables;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.BusTripPassenger;
import com.dalvarel.api.bus.model.BusTripSegment;
import com.dalvarel.api.bus.model.TripOptions;
import com.dalvarel.api.bus.model.TripPassengerOptions;
import com.dalvarel.api.bus.model.TripSegmentOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BookSeatsFragment extends Fragment {

    private OnBookSeatsFragmentInteractionListener listener;
    private BusTrip trip;
    /**
     * Editors in trip order. populateViews clears and refills these lists, and buildTripOptions
     * reads them.
     */
    private List<BusTripSegmentEditView> segmentViews=new ArrayList<BusTripSegmentEditView>();
    private List<BusPassengerEditView> passengerViews=new ArrayList<BusPassengerEditView>();

    /**
     * Arguments outlive fragment recreation, so onCreate can parse the trip again from the same
     * "tripInfo" key.
     */
    public static BookSeatsFragment newInstance(BusTrip trip) {
        Bundle args = new Bundle();
        String tripInfoSerialized;
        try {
            tripInfoSerialized = AndroidJsonFactory.getDefaultInstance().toString(trip);
        } catch (IOException e) {
            throw Throwables.propagate(e);
        }
        args.putString("tripInfo", tripInfoSerialized);
        BookSeatsFragment fragment = new BookSeatsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public BookSeatsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener interface, or attaching fails. The interface has no
        // methods, so this only checks the host's type.
        if (context instanceof OnBookSeatsFragmentInteractionListener) {
            listener = (OnBookSeatsFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnBookSeatsFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            JsonFactory jsonFactory = AndroidJsonFactory.getDefaultInstance();
            String tripInfoSerialized = getArguments().getString("tripInfo");
            if (tripInfoSerialized != null) {
                try {
                    trip = jsonFactory.fromString(tripInfoSerialized, BusTrip.class);
                } catch (IOException e) {
                    throw Throwables.propagate(e);
                }
            }
        }
    }

    private ViewGroup rootView;
    private ViewGroup container;

    /**
     * Segment options follow the order of segmentViews. Each passenger's index is its position
     * among the passenger editors, which follows trip.getPassengers(), so index 0 matches the
     * first passenger. trip must have been parsed, or getTripId throws.
     */
    public TripOptions buildTripOptions(){
        List<TripPassengerOptions> tripPassengerOptionsList = new ArrayList<>();
        List<TripSegmentOptions> tripSegmentOptionsList=new ArrayList<>();
        for (int i=0;i<segmentViews.size();i++){
            BusTripSegmentEditView segView = segmentViews.get(i);
            tripSegmentOptionsList.add(segView.getTripSegmentOptions());


        }

        for (int i=0;i<passengerViews.size();i++){
            BusPassengerEditView edit = passengerViews.get(i);
            TripPassengerOptions passengerOptions = edit.getPassengerOptions().setTripPassengerIndex(i);
            tripPassengerOptionsList.add(passengerOptions);
        }
        TripOptions tripOptions = new TripOptions();
        tripOptions.setPassengers(tripPassengerOptionsList);
        tripOptions.setSegments(tripSegmentOptionsList);
        tripOptions.setTripId(trip.getTripId());
        return tripOptions;
    }

    /**
     * Does nothing until onCreateView has set rootView. Clearing both lists and the container
     * first keeps a second call from duplicating editors. Segment editors are added first, then
     * passenger editors, all in one container.
     */
    protected void populateViews(){
        if (rootView == null) {
            return;
        }
        segmentViews.clear();
        passengerViews.clear();
        container.removeAllViews();
        for (BusTripSegment segment:trip.getSegments()){
            BusTripSegmentEditView segEdit=new BusTripSegmentEditView(getContext());
            segEdit.setTripSegment(segment);
            container.addView(segEdit);
            segmentViews.add(segEdit);
        }
        for(BusTripPassenger passenger : trip.getPassengers()){
            BusPassengerEditView view = new BusPassengerEditView(getContext());
            view.setPassenger(passenger);
            container.addView(view);
            passengerViews.add(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView=(ViewGroup) inflater.inflate(R.layout.fragment_book_seats, container, false);
        // Editors are added directly to the inflated root, not to a nested view.
        this.container=rootView;
        populateViews();
        return rootView;
    }

    /**
     * Has no methods. Hosts implement it only to pass the type check in onAttach.
     */
    public interface OnBookSeatsFragmentInteractionListener {}

}
