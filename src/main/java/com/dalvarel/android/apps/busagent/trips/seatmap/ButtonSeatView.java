/*
 * Renders one seat of the seat map as a button whose background shows four flags: space, editable,
 * available and selected. Each flag setter redraws through updateBackground. A change of selection
 * also reports the seat to an optional listener, with a flag that tells a user click from a change
 * made in code. Clicks toggle selection only while the seat is editable.
 */
package com.dalvarel.android.apps.busagent.trips.seatmap;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvarel.android.apps.busagent.demo.R;

public class ButtonSeatView extends AppCompatButton implements SeatView {

    private boolean available;

    private boolean editable;

    /**
     * Kept apart from View's own selected state, since setSelected(boolean, boolean) never calls
     * the inherited setSelected, so isSelected() does not follow it.
     */
    private boolean selected;

    /**
     * Marks a filler cell, which draws no background whatever the other flags are.
     */
    private boolean space;

    private String seatNumber;

    private OnSeatSelctionChangeListener selectionListener;

    public ButtonSeatView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        // Weight 1 with equal 8-pixel margins makes the seats in a row share its width evenly.
        lp.setMargins(8, 8, 8, 8);
        setLayoutParams(lp);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on an editable seat toggles it and is reported as a user selection, even
                // on an unavailable seat, which SeatMapView's listener ignores.
                if (editable) {
                    setSelected(!isSeatSelected(), true);
                }
            }
        });
        // Runs before any setter while every flag is false, so a new seat starts with the
        // seat_unselected background.
        updateBackground();
    }

    /**
     * Space wins over everything. Editable seats show unavailability before selection, so an
     * editable seat that is unavailable and selected draws seat_unavailable. Read-only seats
     * ignore availability.
     */
    private void updateBackground() {
        if (space) {
            setBackground(null);
        } else if (editable) {
            if (!available) {
                setBackground(getContext().getDrawable(R.drawable.seat_unavailable));
            } else if (selected) {
                setBackground(getContext().getDrawable(R.drawable.seat_selected));
            } else {
                setBackground(getContext().getDrawable(R.drawable.seat_unselected));
            }
        } else {
            if (selected) {
                setBackground(getContext().getDrawable(R.drawable.seat_selected));
            } else {
                setBackground(getContext().getDrawable(R.drawable.seat_unselected));
            }
        }
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public boolean isEditable() {
        return editable;
    }

    @Override
    public boolean isSeatSelected() {
        return selected;
    }

    @Override
    public String getSeatNumber() {
        return seatNumber;
    }

    @Override
    public void setAvailable(boolean available) {
        this.available = available;
        updateBackground();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        updateBackground();
    }

    public void setOnSeatSelctionChangeListener(OnSeatSelctionChangeListener listener) {
        this.selectionListener = listener;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
        // The seat number doubles as the button's visible label.
        setText(this.seatNumber);
    }

    @Override
    public void setSeatSelected(boolean selected) {
        // A change made in code, so listeners receive userSelection false.
        setSelected(selected, false);
    }

    public void setSpace(boolean space) {
        this.space = space;
        updateBackground();
    }

    @Override
    public void setSelected(boolean selected, boolean userSelected) {
        this.selected = selected;
        updateBackground();
        // Fires on every call, even when the value is unchanged; with no listener set, the change
        // is silent.
        if (selectionListener != null) {
            selectionListener.onSeatSelectionChanged(this, userSelected);
        }
    }

}
