/*
 * LinearLayout of status labels rebuilt from a BusTrip on each setTrip call: a danger-styled label
 * for cancelled and for expired, and a success-styled label when the balance is exactly zero. In
 * the layout editor it shows a sample trip.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusTrip;

public class TripStatusLabelsView extends LinearLayout {


    public TripStatusLabelsView(Context context) {
        this(context, null);
    }

    public TripStatusLabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TripStatusLabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TripStatusLabelsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The sample trip sets all three conditions so the preview shows every label.
        if(isInEditMode()){
            setTrip(new BusTrip().setCancelled(true)
                    .setExpired(true)
                    .setBalance(0L));
        }
    }

    public void setTrip(BusTrip trip) {

        // Clears earlier labels so repeated calls replace rather than append.
        removeAllViews();

        // Boolean.TRUE.equals treats a null flag like false.
        if(Boolean.TRUE.equals(trip.getCancelled())) {
            TextView canceledLabel = new TextView(getContext());
            canceledLabel.setPadding(4, 2, 4, 2);
            canceledLabel.setText(getContext().getString(R.string.trip_status_canceled));
            canceledLabel.setBackground(getContext().getDrawable(R.drawable.label_danger));
            addView(canceledLabel);
        }
        if(Boolean.TRUE.equals(trip.getExpired())) {
            TextView expiredLabel = new TextView(getContext());
            expiredLabel.setPadding(4, 2, 4, 2);
            expiredLabel.setText(getContext().getString(R.string.trip_status_expired));
            expiredLabel.setBackground(getContext().getDrawable(R.drawable.label_danger));
            addView(expiredLabel);
        }
        // A null balance adds no label; otherwise the Long is unboxed and compared with zero, so
        // 0L shows paid and any nonzero balance, positive or negative, does not.
        if(trip.getBalance()!=null && trip.getBalance() == 0) {
            TextView paidLabel = new TextView(getContext());
            paidLabel.setPadding(4, 2, 4, 2);
            paidLabel.setText(getContext().getString(R.string.trip_status_paid));
            paidLabel.setBackground(getContext().getDrawable(R.drawable.label_success));
            addView(paidLabel);
        }
    }
}
