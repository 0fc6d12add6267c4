/*
 * Connects the form fragment's eight view fields to views in its layout by resource id, and clears
 * them again later. The constructor finds and casts each view and fails if one is missing or of
 * the wrong type. unbind nulls the same fields and drops its target first, so it can run only
 * once.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class BusesSearchFormFragment_ViewBinding implements Unbinder {
  private BusesSearchFormFragment target;

  public BusesSearchFormFragment_ViewBinding(BusesSearchFormFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a renamed layout id fails here rather than at first use.
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin_selector, "field 'origin'", RouteNodeSpinner.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.destination_selector, "field 'destination'", RouteNodeSpinner.class);
    target.departure = Utils.findRequiredViewAsType(source, R.id.departure_datePicker, "field 'departure'", DatePicker.class);
    target.returnSwitch = Utils.findRequiredViewAsType(source, R.id.return_switch, "field 'returnSwitch'", Switch.class);
    target.returnDateLabel = Utils.findRequiredViewAsType(source, R.id.return_datePicker_label, "field 'returnDateLabel'", TextView.class);
    target.returnDate = Utils.findRequiredViewAsType(source, R.id.return_datePicker, "field 'returnDate'", DatePicker.class);
    target.passengersCount = Utils.findRequiredViewAsType(source, R.id.passenger_count_spinner, "field 'passengersCount'", Spinner.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", Button.class);
  }

  @Override
  public void unbind() {
    BusesSearchFormFragment target = this.target;
    // The target is cleared before the fields are nulled, so a second call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.origin = null;
    target.destination = null;
    target.departure = null;
    target.returnSwitch = null;
    target.returnDateLabel = null;
    target.returnDate = null;
    target.passengersCount = null;
    target.searchButton = null;
  }
}
