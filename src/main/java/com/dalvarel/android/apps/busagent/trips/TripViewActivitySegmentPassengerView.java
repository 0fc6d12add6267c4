/*
 * Shows one passenger on one trip segment: name, phone and email from the trip passenger, and
 * booking id and seat from the segment passenger's booking. The constructors chain into the
 * four-argument one, which inflates the layout into this view and binds the text fields.
 * bindPassenger then fills them, and TripViewActivitySegmentView calls it once for each row it
 * adds.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTripPassenger;
import com.dalvarel.api.bus.model.BusTripSegmetPassenger;

public class TripViewActivitySegmentPassengerView extends LinearLayout {
    TextView nameTextView;
    TextView phoneTextView;
    TextView emailTextView;
    TextView bookingIdTextView;
    TextView seatNumberTextView;

    public TripViewActivitySegmentPassengerView(Context context) {
        this(context, null);
    }

    public TripViewActivitySegmentPassengerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripViewActivitySegmentPassengerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflating with this view as root attaches the layout to it and returns it, so the binding
     * finds the fields inside this view.
     */
    public TripViewActivitySegmentPassengerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater inflater = LayoutInflater.from(context);
        ButterKnife.bind(this, inflater.inflate(R.layout.trip_view_activity_segment_passenger_view, this));
    }

    /**
     * passenger must not be null, because its fields are read without a check. The seat background
     * is green for an active booking and red for an inactive one; with no booking, the booking and
     * seat text are cleared and the background is red.
     */
    public void bindPassenger(BusTripSegmetPassenger segmentPassenger, BusTripPassenger passenger) {
        nameTextView.setText(Format.join(passenger.getFirstName(), passenger.getMiddleName(), passenger.getLastName()));
        phoneTextView.setText(passenger.getPhone());
        emailTextView.setText(passenger.getEmail());
        if (segmentPassenger.getBooking() != null) {
            bookingIdTextView.setText("#" + segmentPassenger.getBooking().getBookingId());
            seatNumberTextView.setText(segmentPassenger.getBooking().getSeatNumber());
            if (segmentPassenger.getBooking().getActive()) {
                seatNumberTextView.setBackgroundColor(Color.GREEN);
            } else {
                seatNumberTextView.setBackgroundColor(Color.RED);
            }
        } else {
            bookingIdTextView.setText("");
            seatNumberTextView.setText("");
            seatNumberTextView.setBackgroundColor(Color.RED);
        }
    }
}
