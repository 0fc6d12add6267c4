/*
 * Connects a trip list row's holder to its views. The constructor looks up each labelled child of
 * the row by id, stores it in the holder's fields and routes clicks on the container view to the
 * holder's onClick. unbind reverses this once, clearing the fields and the click listener, and
 * must not be called twice.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class BusTripRecyclerViewAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private BusTripRecyclerViewAdapter2.ViewHolder target;

  /**
   * Kept only so unbind can detach the click listener it sets on this view.
   */
  private View containerView;

  public BusTripRecyclerViewAdapter2$ViewHolder_ViewBinding(
      final BusTripRecyclerViewAdapter2.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the row layout lacks the id or the view there has another type, so a
    // layout mismatch fails when the holder is built rather than leaving a null field.
    target.tripIdView = Utils.findRequiredViewAsType(source, R.id.tripid, "field 'tripIdView'", TextView.class);
    target.journeyView = Utils.findRequiredViewAsType(source, R.id.trip_journey, "field 'journeyView'", TextView.class);
    target.passengersView = Utils.findRequiredViewAsType(source, R.id.trip_passengers, "field 'passengersView'", TextView.class);
    target.createdView = Utils.findRequiredViewAsType(source, R.id.trip_created, "field 'createdView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.trip_price, "field 'priceView'", TextView.class);
    target.paidAmountView = Utils.findRequiredViewAsType(source, R.id.trip_paid_amount, "field 'paidAmountView'", TextView.class);
    target.statusLabelsView = Utils.findRequiredViewAsType(source, R.id.trip_status_labels, "field 'statusLabelsView'", TripStatusLabelsView.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'onClick'");
    containerView = view;
    // The debouncing listener collapses rapid repeated clicks, so a quick double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusTripRecyclerViewAdapter2.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call is rejected with an exception
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripIdView = null;
    target.journeyView = null;
    target.passengersView = null;
    target.createdView = null;
    target.priceView = null;
    target.paidAmountView = null;
    target.statusLabelsView = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
