/*
 * Builds a vertical grid of seat cells from a SafariSeats layout and tracks which seats are
 * selected. setSeats creates one ButtonSeatView per seat, places it by layout row and column
 * inside a SeatRowView, and fills empty positions with space views. All created seats report to
 * one shared listener, so selectedSeats follows editable, available seats. The outer listener
 * hears only of user clicks. Selections carry over a reload by seat number, and the layout editor
 * shows a fixed preview grid instead.
 */
package com.dalvarel.android.apps.busagent.trips.seatmap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvarel.api.bus.model.LayoutColumn;
import com.dalvarel.api.bus.model.LayoutInfo;
import com.dalvarel.api.bus.model.LayoutRow;
import com.dalvarel.api.bus.model.SafariSeat;
import com.dalvarel.api.bus.model.SafariSeats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SeatMapView extends LinearLayout {

    /**
     * Filled by createSeatView and cleared at the start of setSeats; a repeated seat number keeps
     * only the last view.
     */
    private Map<String, SeatView> seatViews = new HashMap<String, SeatView>();

    private List<SeatView> selectedSeats = new ArrayList<SeatView>();

    private OnSeatsSelectionChangeListener seatsSelectionListener;

    public SeatMapView(Context context) {
        super(context);
        init();
    }

    public SeatMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeatMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SeatMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public SeatView getSeatView(String seatNumber) {
        return seatViews.get(seatNumber);
    }

    protected void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOrientation(VERTICAL);
        // Preview content appears only in the layout editor; at runtime the view stays empty until
        // setSeats is called.
        if (isInEditMode()) {
            addPreviewSeats();
        }
    }

    /**
     * Builds six rows, where row i has 4+i seats. Rows 0-2 are editable and row 0 is unavailable.
     * An aisle of width 20*j follows each even j, so row 2 gets aisles of 0, 40 and 80 pixels. No
     * listener is attached, so selectedSeats is untouched.
     */
    protected void addPreviewSeats() {
        for (int i=0; i<6; i++) {
            LinearLayout row = new SeatRowView(getContext());
            for (int j=0; j<(4+i); j++) {
                ButtonSeatView seat = new ButtonSeatView(getContext());
                seat.setSpace(true);
                seat.setSeatNumber(i + "," + j);
                seat.setEditable(i<3);
                if (seat.isEditable()) {
                    seat.setAvailable(i>0);
                    seat.setSelected(j<2);
                } else {
                    seat.setSelected(j%2==0);
                }
                row.addView(seat);
                if ((j%2)==0) {
                    LinearLayout space = new IsleSpace(getContext());
                    space.getLayoutParams().width = 20 * j;
                    space.setLayoutParams(space.getLayoutParams());
                    row.addView(space);
                }
            }
            addView(row);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnSeatsSelectionChangeListener(OnSeatsSelectionChangeListener listener) {
        this.seatsSelectionListener = listener;
    }

    /**
     * Seats that are not editable or not available never enter selectedSeats. Any other seat is
     * added or removed, and the outer listener is called only for user clicks, after the list is
     * updated.
     */
    protected void onSeatSelectionChanged(SeatView seatView, boolean userSelection) {
        SafariSeat seat = (SafariSeat) ((View)seatView).getTag();
        if (!seatView.isEditable())
            return;
        if (!seatView.isAvailable())
            return;
        if (seatView.isSeatSelected()) {
            selectedSeats.add(seatView);
        } else {
            selectedSeats.remove(seatView);
        }
        if (userSelection && seatsSelectionListener != null)
            seatsSelectionListener.onSeatsSelectionChanged(this);
    }

    public interface OnSeatsSelectionChangeListener {

        void onSeatsSelectionChanged(SeatMapView seatMap);
    }

    /**
     * Shared by every seat from createSeatView and forwards to the protected
     * onSeatSelectionChanged, which subclasses may override.
     */
    private SeatView.OnSeatSelctionChangeListener selectionListener = new SeatView.OnSeatSelctionChangeListener() {
        @Override
        public void onSeatSelectionChanged(SeatView seatView, boolean userSelection) {
            SeatMapView.this.onSeatSelectionChanged(seatView, userSelection);
        }
    };

    public List<SeatView> getSelectedSeats() {
        // Returns the live list, not a copy; setSeats clears it.
        return this.selectedSeats;
    }

    protected SeatView createSeatView(SafariSeat seat, boolean editable) {
        ButtonSeatView seatView = new ButtonSeatView(getContext());
        seatView.setSeatNumber(seat.getSeatNumber());
        seatView.setOnSeatSelctionChangeListener(selectionListener);
        // The tag carries the SafariSeat model with the view.
        seatView.setTag(seat);
        seatView.setEditable(editable);
        seatViews.put(seat.getSeatNumber(), seatView);
        return seatView;
    }

    /**
     * A ButtonSeatView with space set, so it has no background, no text and no listener, and it is
     * not registered in seatViews.
     */
    protected View createSpaceView() {
        ButtonSeatView spaceView = new ButtonSeatView(getContext());
        spaceView.setSpace(true);
        return spaceView;
    }

    public void setSeats(SafariSeats seats, boolean editable) {
        seatViews.clear();
        removeAllViews();
        // Captured before the list is cleared so the numbers can be reapplied to the new views.
        Set<String> selecteSeatNumbers = new HashSet<>();
        if (selectedSeats != null) {
            for (SeatView seatView: selectedSeats) {
                selecteSeatNumbers.add(seatView.getSeatNumber());
            }
            selectedSeats.clear();
        }
        LayoutInfo layoutInfo = seats.getLayoutInfo();
        Map<String, SeatView> seatMap = new HashMap<String, SeatView>();
        // Starting at -1 means an empty seat list builds no rows.
        int maxRow = -1;
        int maxCol = -1;
        for (SafariSeat seat: seats.getSeats()) {
            SeatView seatView = createSeatView(seat, editable);
            // Cells are keyed "row,col", so a second seat at the same position replaces the first,
            // which is then never placed.
            seatMap.put(seat.getLayoutRow() + "," + seat.getLayoutCol(), seatView);
            maxRow = Math.max(maxRow, seat.getLayoutRow());
            maxCol = Math.max(maxCol, seat.getLayoutCol());
            if (selecteSeatNumbers.contains(seat.getSeatNumber())) {
                // Passes userSelection false, so a reload never calls the outer listener.
                seatView.setSelected(true, false);
            }
        }
        // The grid size comes from the seats: seats at (0,0), (0,2) and (1,1) give rows "seat,
        // space, seat" and "space, seat, space". The layout's row and column lists need at least
        // maxRow+1 and maxCol+1 entries, or get throws.
        for (int i=0; i<=maxRow; i++) {
            LayoutRow seatRow = layoutInfo.getRows().get(i);
            LinearLayout rowView = new SeatRowView(getContext());
            for (int j=0; j<=maxCol; j++) {
                LayoutColumn seatColumn = layoutInfo.getColumns().get(j);
                SeatView seatView = seatMap.get(i + "," + j);
                if (seatView != null) {
                    rowView.addView((View) seatView);
                } else {
                    View space = createSpaceView();
                    rowView.addView(space);
                }
            }
            addView(rowView);
        }
    }

}
