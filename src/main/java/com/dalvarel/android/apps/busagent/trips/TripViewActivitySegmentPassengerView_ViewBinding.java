/*
 * Connects the five text fields of TripViewActivitySegmentPassengerView to the views in its layout
 * and clears them again. The constructor looks up each view by id in the given source and assigns
 * it to the target, and unbind sets the same fields back to null. unbind works only once.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class TripViewActivitySegmentPassengerView_ViewBinding implements Unbinder {
  private TripViewActivitySegmentPassengerView target;

  public TripViewActivitySegmentPassengerView_ViewBinding(TripViewActivitySegmentPassengerView target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the expected type, and the quoted field
    // description appears in the failure message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textView, "field 'nameTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_textView, "field 'phoneTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email_textView, "field 'emailTextView'", TextView.class);
    target.bookingIdTextView = Utils.findRequiredViewAsType(source, R.id.booking_textView, "field 'bookingIdTextView'", TextView.class);
    target.seatNumberTextView = Utils.findRequiredViewAsType(source, R.id.seat_textView, "field 'seatNumberTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripViewActivitySegmentPassengerView target = this.target;
    // A second unbind throws instead of clearing a target that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.phoneTextView = null;
    target.emailTextView = null;
    target.bookingIdTextView = null;
    target.seatNumberTextView = null;
  }
}
