/*
 * Marker interface with no methods, shared by seat cells and IsleSpace.
 */
package com.dalvarel.android.apps.busagent.trips.seatmap;

public interface SeatMapCellView {
}
