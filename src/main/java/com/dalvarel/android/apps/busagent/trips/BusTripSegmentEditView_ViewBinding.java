/*
 * Binds the segment edit view's progress bar, journey text, boarding point field and seat map to
 * children of its inflated layout by id, and clears those fields on unbind. The edit view reaches
 * this through ButterKnife.bind in its constructors, so a missing id or a view of the wrong type
 * makes construction throw.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.trips.seatmap.SeatMapView;

public class BusTripSegmentEditView_ViewBinding implements Unbinder {
  private BusTripSegmentEditView target;

  public BusTripSegmentEditView_ViewBinding(BusTripSegmentEditView target, View source) {
    this.target = target;

    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressbar'", ProgressBar.class);
    target.segmentJourney = Utils.findRequiredViewAsType(source, R.id.segment_jouney, "field 'segmentJourney'", TextView.class);
    target.boardingPoint = Utils.findRequiredViewAsType(source, R.id.bus_trip_segment_edit_view_boardingpoint, "field 'boardingPoint'", AutoCompleteTextView.class);
    target.seatMap = Utils.findRequiredViewAsType(source, R.id.bus_trip_segment_edit_view_seatmap, "field 'seatMap'", SeatMapView.class);
  }

  @Override
  public void unbind() {
    BusTripSegmentEditView target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar = null;
    target.segmentJourney = null;
    target.boardingPoint = null;
    target.seatMap = null;
  }
}
