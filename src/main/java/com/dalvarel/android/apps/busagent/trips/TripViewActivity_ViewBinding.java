/*
 * Connects TripViewActivity's view fields to the views of an inflated layout and later releases
 * them. The constructor resolves each field from the source view by resource id, and unbind sets
 * every one back to null so the activity stops holding the views; the two are meant to be called
 * in that order, and unbind only once.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class TripViewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private TripViewActivity target;

  /**
   * Each lookup must find a view with that id and the right type, otherwise ButterKnife throws
   * with the quoted field description in its message, so a layout missing any of these ids fails
   * here rather than later.
   */
  public TripViewActivity_ViewBinding(TripViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.content_trip_view_container, "field 'container'", ViewGroup.class);
    target.fabCancel = Utils.findRequiredViewAsType(source, R.id.fab_cancel, "field 'fabCancel'", FloatingActionButton.class);
    target.fabPrint = Utils.findRequiredViewAsType(source, R.id.fab_print, "field 'fabPrint'", FloatingActionButton.class);
    target.fabEdit = Utils.findRequiredViewAsType(source, R.id.fab_edit, "field 'fabEdit'", FloatingActionButton.class);
    target.fabSms = Utils.findRequiredViewAsType(source, R.id.fab_textsms, "field 'fabSms'", FloatingActionButton.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirmButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tripStatusLabelsView = Utils.findRequiredViewAsType(source, R.id.trip_status_labels, "field 'tripStatusLabelsView'", TripStatusLabelsView.class);
    target.fare = Utils.findRequiredViewAsType(source, R.id.trip_fare, "field 'fare'", TextView.class);
    target.paidAmount = Utils.findRequiredViewAsType(source, R.id.trip_fare_amount, "field 'paidAmount'", TextView.class);
    // Looked up without a type, so this field is a plain View.
    target.paymentStatusContainer = Utils.findRequiredView(source, R.id.payment_status_container, "field 'paymentStatusContainer'");
  }

  @Override
  public void unbind() {
    TripViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference is what makes any later unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.container = null;
    target.fabCancel = null;
    target.fabPrint = null;
    target.fabEdit = null;
    target.fabSms = null;
    target.confirmButton = null;
    target.progressBar = null;
    target.tripStatusLabelsView = null;
    target.fare = null;
    target.paidAmount = null;
    target.paymentStatusContainer = null;
  }
}
