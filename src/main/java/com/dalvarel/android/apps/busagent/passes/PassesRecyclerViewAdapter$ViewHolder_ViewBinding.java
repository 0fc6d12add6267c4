/*
 * Connects one pass row's ViewHolder to its views. The constructor looks up eleven TextViews by id
 * and stores them in the holder's fields. It also puts a debounced click listener on the row's
 * container, which passes the clicked view straight to the holder's onClick. unbind sets every
 * field back to null and removes the listener, and a second call throws.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class PassesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PassesRecyclerViewAdapter.ViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener from the same container view.
   */
  private View containerView;

  public PassesRecyclerViewAdapter$ViewHolder_ViewBinding(
      final PassesRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not a TextView, so pass_list_item
    // must hold all eleven ids.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serial, "field 'serialNumber'", TextView.class);
    target.creator = Utils.findRequiredViewAsType(source, R.id.creator, "field 'creator'", TextView.class);
    target.journey = Utils.findRequiredViewAsType(source, R.id.journey, "field 'journey'", TextView.class);
    target.operator = Utils.findRequiredViewAsType(source, R.id.operator, "field 'operator'", TextView.class);
    target.passenger = Utils.findRequiredViewAsType(source, R.id.passenger, "field 'passenger'", TextView.class);
    target.passengerPhone = Utils.findRequiredViewAsType(source, R.id.passenger_phone, "field 'passengerPhone'", TextView.class);
    target.passengerEmail = Utils.findRequiredViewAsType(source, R.id.passenger_email, "field 'passengerEmail'", TextView.class);
    target.printCount = Utils.findRequiredViewAsType(source, R.id.print_count, "field 'printCount'", TextView.class);
    target.smsCount = Utils.findRequiredViewAsType(source, R.id.sms_sent_count, "field 'smsCount'", TextView.class);
    target.emailCount = Utils.findRequiredViewAsType(source, R.id.email_sent_count, "field 'emailCount'", TextView.class);
    // The container is the only view that gets a click listener, so a tap anywhere in the row that
    // reaches the container calls onClick.
    view = Utils.findRequiredView(source, R.id.container, "method 'onClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        // The view is passed on uncast, because onClick takes a plain View.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PassesRecyclerViewAdapter.ViewHolder target = this.target;
    // Clearing target first means any later call fails here, before it reaches the holder's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.serialNumber = null;
    target.creator = null;
    target.journey = null;
    target.operator = null;
    target.passenger = null;
    target.passengerPhone = null;
    target.passengerEmail = null;
    target.printCount = null;
    target.smsCount = null;
    target.emailCount = null;

    // The listener is removed along with the reference, so later taps on a reused row view do not
    // reach the unbound holder.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
