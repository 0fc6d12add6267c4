/*
 * Lets the user edit one bus trip segment by choosing a boarding point from suggestions and
 * picking seats for the segment's passengers on a seat map. setTripSegment stores the segment and
 * loads its safari from the trips service. showSafari then fills the journey text, seat
 * availability, preselected seats and boarding point suggestions. getTripSegmentOptions reads the
 * typed boarding point and the selected seats back into a TripSegmentOptions, so it needs
 * setTripSegment to have run and the safari to have loaded.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.trips.seatmap.SeatMapView;
import com.dalvarel.android.apps.busagent.trips.seatmap.SeatView;
import com.dalvarel.api.bus.model.BusSafari;
import com.dalvarel.api.bus.model.BusTripSegment;
import com.dalvarel.api.bus.model.BusTripSegmetPassenger;
import com.dalvarel.api.bus.model.SafariRouteNode;
import com.dalvarel.api.bus.model.SafariRouteSegment;
import com.dalvarel.api.bus.model.SegmentSeat;
import com.dalvarel.api.bus.model.TripSegmentOptions;
import com.dalvarel.api.bus.model.TripSegmentPassengerOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class BusTripSegmentEditView extends LinearLayout {

    private BusSafari safari;
    /**
     * Set by setTripSegment and read by showSafari, the seat selection listener and
     * getTripSegmentOptions, all of which dereference it.
     */
    private BusTripSegment segment;
    /**
     * Built in showSafari, so it is null until a safari has loaded; getTripSegmentOptions iterates
     * it.
     */
    private List<BoardingPoint> boardingPoints;

    ProgressBar progressbar;
    TextView segmentJourney;
    AutoCompleteTextView boardingPoint;
    SeatMapView seatMap;

    public BusTripSegmentEditView(Context context) {
        super(context);
        initView();
    }


    /**
     * Pairs a route node id with its display name; the id may be null.
     */
    public static class BoardingPoint {
        private String id;
        private String name;

        public BoardingPoint(String id, String name){
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * ArrayAdapter displays each item's toString, and the auto-complete field inserts it, so
         * the typed text can later be matched against getName.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * The boarding point id is set only when the typed text exactly matches a listed name, while
     * the typed text is always sent as the name. A passenger beyond the selected seats is sent with
     * no preferred seat.
     */
    public TripSegmentOptions getTripSegmentOptions(){

        TripSegmentOptions options = new TripSegmentOptions();
        String board = boardingPoint.getText().toString();
        if(boardingPoint!=null && board!=null){
            // Stops at the first exact, case-sensitive name match, so when two points share a name
            // the earlier point's id is used.
            for(BoardingPoint point : boardingPoints){
                if(Objects.equals(point.getName(),board)){
                    options.setBordingPointId(point.getId());
                    break;
                }
            }
        }
        options.setBordingPointName(board);
        List<TripSegmentPassengerOptions> passengerOptions = new ArrayList<>();
        for(int i=0;i<segment.getPassengers().size();i++){
            BusTripSegmetPassenger segmentPassenger = segment.getPassengers().get(i);
            // Seats are paired with passengers by position in getSelectedSeats, so the order of
            // that list decides which passenger gets which seat.
            SeatView selectedSeat = i < seatMap.getSelectedSeats().size() ? seatMap.getSelectedSeats().get(i) : null;
            TripSegmentPassengerOptions passengerOption = new TripSegmentPassengerOptions();
            passengerOption.setFareQuoteId(segmentPassenger.getFareQuoteId());
            passengerOption.setServiceClassId(segmentPassenger.getServiceClassId());
            passengerOption.setTripPassengerId(segmentPassenger.getTripPassengerId());
            passengerOption.setPreferredSeatNumber(selectedSeat != null ? selectedSeat.getSeatNumber() : null);
            passengerOptions.add(passengerOption);
        }
        options.setPassengers(passengerOptions);
        options.setSafariId(segment.getSafariId());
        options.setSegmentKey(segment.getKey());


        return options;
    }

    /**
     * Shows the progress bar until the safari request finishes either way. The retry handler
     * repeats the whole call with the same segment, which starts a new request.
     */
    public void setTripSegment(final BusTripSegment segment){
        this.segment = segment;
        final TripsService service = TripsService.Factory.create(getContext());
        progressbar.setVisibility(VISIBLE);
        service.getSafari(segment.getSafariId(),
                new AsyncCallback<BusSafari>() {
                    @Override
                    public void onResult(BusSafari result) {
                        progressbar.setVisibility(GONE);
                        SafariRouteSegment selectedSegment = null;
                        // The route segment shown is the first one whose origin id equals the trip
                        // segment's origin id.
                        for(SafariRouteSegment routeSegment : result.getSegments()){
                            if(Objects.equals(routeSegment.getOriginId(),segment.getOriginId())){
                                selectedSegment = routeSegment;
                                break;
                            }
                        }
                        showSafari(result, selectedSegment);
                    }

                    @Override
                    public void onError(Exception ex) {
                        progressbar.setVisibility(GONE);
                        ExceptionDisplay display = new ExceptionDisplay(getContext(),ex);
                        display.setRetryListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setTripSegment(segment);
                            }
                        });
                        display.setCancelable(false);
                        display.show();
                    }
                });
    }

    public BusTripSegmentEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BusTripSegmentEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by every constructor. The layout must be inflated into this view before
     * ButterKnife.bind, which assigns the child views to the fields used below.
     */
    private void initView(){
        inflate(getContext(), R.layout.bus_trip_segment_edit_view, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT ));
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        segmentJourney.setText("");
        // A threshold of 1 shows suggestions as soon as one character is typed.
        boardingPoint.setThreshold(1);



        // Keeps the selection no larger than the passenger count. With two passengers and two
        // seats selected, picking a third seat deselects the seat at index 0 of the selected list.
        seatMap.setOnSeatsSelectionChangeListener(new SeatMapView.OnSeatsSelectionChangeListener() {
            @Override
            public void onSeatsSelectionChanged(SeatMapView seatMapView) {
                List<SeatView> selectedSeats = seatMapView.getSelectedSeats();
                List<BusTripSegmetPassenger> segmentPassengers = segment.getPassengers();
                if(selectedSeats.size()>segmentPassengers.size())
                    selectedSeats.get(0).setSelected(false, true);
            }
        });
    }


    public BusTripSegmentEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();

    }

    /**
     * Rebuilds the seat state in passes: availability from the route segment's bookings, then
     * reconciliation with the seats this segment's passengers actively hold, then the boarding
     * point suggestions.
     */
    final void showSafari(BusSafari safari, SafariRouteSegment currentSegment){
        this.safari = safari;
        segmentJourney.setText(currentSegment.getOriginCity() + " ~ " + currentSegment.getDestinationCity());
        seatMap.setSeats(safari.getSeats(), true);
        // Any seat with a booking id becomes unavailable, including seats held by this segment's
        // own passengers; the passes below make those available again.
        for(SegmentSeat segmentSeat : currentSegment.getSeats()){
            SeatView seatView = seatMap.getSeatView(segmentSeat.getSeatNumber());
            if(segmentSeat.getBookingId()!=null)
                seatView.setAvailable(false);
            else
                seatView.setAvailable(true);
        }

        // Example: active bookings on seats 3 and 7 while seats 7 and 9 are selected keeps 7,
        // deselects 9, and then makes 3 available and selected.
        Set<String> selectedSeatNumbers = new HashSet<>();
        if(segment.getPassengers()!=null) {
            for(BusTripSegmetPassenger p : segment.getPassengers()){
                if(p.getBooking()!=null && Boolean.TRUE.equals(p.getBooking().getActive()))
                    selectedSeatNumbers.add(p.getBooking().getSeatNumber());
                }
            }
        for(SeatView v : seatMap.getSelectedSeats()) {
            if(selectedSeatNumbers.contains(v.getSeatNumber()))
                selectedSeatNumbers.remove(v.getSeatNumber());
            else
                v.setSeatSelected(false);
        }
        for(String seatNumber : selectedSeatNumbers){
            SeatView seatView = seatMap.getSeatView(seatNumber);
            // Made available first, since the booking pass above marked this passenger's own seat
            // unavailable.
            seatView.setAvailable(true);
            seatView.setSeatSelected(true);
        }

        boardingPoints = new ArrayList<>();
        for(SafariRouteNode node : safari.getNodes()){
            if(!boardingPoints.isEmpty())
                continue;
            if(Objects.equals(node.getNodeId(),currentSegment.getOriginId())){
                boardingPoints.add(new BoardingPoint(node.getNodeId(),node.getNodeName()));
            }else if(Objects.equals(node.getCity(),currentSegment.getOriginCity())){
                boardingPoints.add(new BoardingPoint(node.getNodeId(),node.getNodeName()));
            }else
                break;
        }
        boardingPoints.add(new BoardingPoint(null, "Test1"));
        boardingPoints.add(new BoardingPoint(null, "Test2"));
        ArrayAdapter<BoardingPoint> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, boardingPoints);
        boardingPoint.setAdapter(adapter);
        //Reset edit text
        boardingPoint.setText(this.segment.getBoardingPointName());
    }
}
