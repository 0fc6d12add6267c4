/*
 * Contract for a selectable seat cell: state queries, setters, and a listener told of each
 * selection change, with userSelection separating clicks from changes made in code.
 */
package com.dalvarel.android.apps.busagent.trips.seatmap;

public interface SeatView extends SeatMapCellView {

    void setSelected(boolean selected, boolean userSelection);

    boolean isAvailable();

    boolean isEditable();

    boolean isSeatSelected();

    String getSeatNumber();

    void setAvailable(boolean available);

    void setSeatSelected(boolean selected);

    public interface OnSeatSelctionChangeListener {

        void onSeatSelectionChanged(SeatView seat, boolean userSelection);
    }

}
