/*
 * Connects the ten fields of TripViewActivitySegmentView to the views in its layout and clears
 * them again. The constructor finds each view by id in the source with its required type and
 * assigns it to the target; the passengers list is bound as a LinearLayout. unbind sets the same
 * ten fields back to null and works only once.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class TripViewActivitySegmentView_ViewBinding implements Unbinder {
  private TripViewActivitySegmentView target;

  /**
   * source is the inflated layout root, which is the segment view itself because it inflates its
   * layout into itself.
   */
  public TripViewActivitySegmentView_ViewBinding(TripViewActivitySegmentView target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.trip_view_activity_segment_view_title, "field 'titleView'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.trip_segment_origin, "field 'origin'", TextView.class);
    target.originBoardingPoint = Utils.findRequiredViewAsType(source, R.id.trip_segment_origin_boarding_point, "field 'originBoardingPoint'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.trip_segment_destination, "field 'destination'", TextView.class);
    target.destinationDropOffPoint = Utils.findRequiredViewAsType(source, R.id.trip_segment_destination_dropoff_point, "field 'destinationDropOffPoint'", TextView.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.segment_departure_time, "field 'departureTime'", TextView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.segment_arrival_time, "field 'arrivalTime'", TextView.class);
    // passengersList must be a LinearLayout, since addPassenger appends passenger rows to it.
    target.passengersList = Utils.findRequiredViewAsType(source, R.id.trip_view_activity_segment_view_passengers, "field 'passengersList'", LinearLayout.class);
    target.segmentService = Utils.findRequiredViewAsType(source, R.id.segment_service, "field 'segmentService'", TextView.class);
    target.segmentOperator = Utils.findRequiredViewAsType(source, R.id.segment_operator, "field 'segmentOperator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripViewActivitySegmentView target = this.target;
    // Throws on a second call, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.origin = null;
    target.originBoardingPoint = null;
    target.destination = null;
    target.destinationDropOffPoint = null;
    target.departureTime = null;
    target.arrivalTime = null;
    target.passengersList = null;
    target.segmentService = null;
    target.segmentOperator = null;
  }
}
