/*
 * Binds the list fragment's six view fields to its layout by resource id and wires the back and
 * forward buttons to the fragment's onBack and onForward. The click listeners are
 * DebouncingOnClickListener instances, which ignore further clicks until the main thread enables
 * them again, so a quick double tap leads to one navigation. The two button views are kept in
 * fields so unbind can remove their listeners as well as null the fragment's fields.
 */
package com.dalvarel.android.apps.busagent.trips;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class BusesSearchListFragment_ViewBinding implements Unbinder {
  private BusesSearchListFragment target;

  private View backView;
  private View forwardView;

  public BusesSearchListFragment_ViewBinding(final BusesSearchListFragment fragment, View source) {
    this.target = fragment;

    fragment.itemsContainer = Utils.findRequiredViewAsType(source, R.id.fragment_buses_search_list_container, "field 'itemsContainer'", LinearLayout.class);
    View view;
    // The plain view is looked up first because it receives the click listener, then cast for the
    // Button field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backButton' and method 'onBack'");
    fragment.backButton = Utils.castView(view, R.id.back_btn, "field 'backButton'", Button.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.forward_btn, "field 'forwardButton' and method 'onForward'");
    fragment.forwardButton = Utils.castView(view, R.id.forward_btn, "field 'forwardButton'", Button.class);
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onForward();
      }
    });
    fragment.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_textView, "field 'dateTextView'", TextView.class);
    fragment.tripJourneyTextView = Utils.findRequiredViewAsType(source, R.id.trip_journey, "field 'tripJourneyTextView'", TextView.class);
    fragment.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    BusesSearchListFragment target = this.target;
    // The target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsContainer = null;
    target.backButton = null;
    target.forwardButton = null;
    target.dateTextView = null;
    target.tripJourneyTextView = null;
    target.emptyView = null;

    // Removing the click listeners stops the buttons from keeping a reference to the fragment
    // after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
  }
}
