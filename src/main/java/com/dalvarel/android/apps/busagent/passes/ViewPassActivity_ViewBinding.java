/*
 * Links each TextView field of a ViewPassActivity to its view in the layout by id, and clears
 * those fields again on unbind. The constructor fills every field at once, and unbind may be
 * called only once.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class ViewPassActivity_ViewBinding implements Unbinder {
  private ViewPassActivity target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or its view is not a TextView,
   * so the layout must hold all fifteen ids. The quoted field name is used only in that failure
   * message.
   */
  public ViewPassActivity_ViewBinding(ViewPassActivity target, View source) {
    this.target = target;

    target.operator = Utils.findRequiredViewAsType(source, R.id.operator_textView, "field 'operator'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin_name, "field 'origin'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination_name, "field 'destination'", TextView.class);
    target.passengerName = Utils.findRequiredViewAsType(source, R.id.passenger_name, "field 'passengerName'", TextView.class);
    target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
    target.serial = Utils.findRequiredViewAsType(source, R.id.serial, "field 'serial'", TextView.class);
    target.issued = Utils.findRequiredViewAsType(source, R.id.issued, "field 'issued'", TextView.class);
    target.expireLabel = Utils.findRequiredViewAsType(source, R.id.expire_label, "field 'expireLabel'", TextView.class);
    target.expire = Utils.findRequiredViewAsType(source, R.id.expire, "field 'expire'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.fare = Utils.findRequiredViewAsType(source, R.id.fare, "field 'fare'", TextView.class);
    target.fareQuote = Utils.findRequiredViewAsType(source, R.id.fare_quote, "field 'fareQuote'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", TextView.class);
    target.agentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'agentName'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewPassActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding no longer holds the activity. The
    // activity's view fields then read null, and showPass needs them bound.
    this.target = null;

    target.operator = null;
    target.origin = null;
    target.destination = null;
    target.passengerName = null;
    target.textView12 = null;
    target.serial = null;
    target.issued = null;
    target.expireLabel = null;
    target.expire = null;
    target.email = null;
    target.phone = null;
    target.fare = null;
    target.fareQuote = null;
    target.service = null;
    target.agentName = null;
  }
}
