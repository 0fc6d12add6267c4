/*
 * Shows one trip segment as a card: route, boarding point, departure and arrival times, operator
 * and service, with one passenger row per segment passenger beneath them. TripViewActivity creates
 * one for each segment, calls setSegment, then calls addPassenger for each passenger before adding
 * the card to its container. The four-argument constructor, which the others reach, stacks
 * children vertically, inflates the layout into this view and binds the fields.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTripPassenger;
import com.dalvarel.api.bus.model.BusTripSegment;
import com.dalvarel.api.bus.model.BusTripSegmetPassenger;

public class TripViewActivitySegmentView extends LinearLayout {
    TextView titleView;
    LinearLayout passengersList;
    TextView departureTime;
    TextView arrivalTime;
    TextView origin;
    TextView destination;
    TextView originBoardingPoint;
    TextView destinationDropOffPoint;
    TextView segmentOperator;
    TextView segmentService;

    private BusTripSegment segment;

    public TripViewActivitySegmentView(Context context) {
        this(context, null);
    }

    public TripViewActivitySegmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripViewActivitySegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TripViewActivitySegmentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        ButterKnife.bind(this, inflater.inflate(R.layout.trip_view_activity_segment_view, this));
    }

    /**
     * Appends a new row to the passengers list; rows are never removed here, so each call adds one
     * more.
     */
    public void addPassenger(BusTripSegmetPassenger segmentPassenger, BusTripPassenger tripPassenger) {
        TripViewActivitySegmentPassengerView view = new TripViewActivitySegmentPassengerView(getContext());
        view.bindPassenger(segmentPassenger, tripPassenger);
        passengersList.addView(view);
    }

    /**
     * The title joins origin and destination, each as city plus name, with " ~ " between them. The
     * drop-off point is always set to empty text. Both times are formatted with
     * Format.formatSafariDateTime using this view's context.
     */
    public void setSegment(BusTripSegment segment) {
        this.segment = segment;
        titleView.setText(segment.getOriginCity() + " " + segment.getOriginName() + " ~ " + segment.getDestinationCity() + " " + segment.getDestinationName());
        origin.setText(segment.getOriginCity() + " " + segment.getOriginName());
        originBoardingPoint.setText(segment.getBoardingPointName());
        destination.setText(segment.getDestinationCity() + " " + segment.getDestinationName());
        destinationDropOffPoint.setText("");
        departureTime.setText(Format.formatSafariDateTime(getContext(), segment.getDeparture()));
        arrivalTime.setText(Format.formatSafariDateTime(getContext(), segment.getArrival()));
        segmentOperator.setText(segment.getProviderName());
        segmentService.setText(segment.getSafariName());
    }
}
