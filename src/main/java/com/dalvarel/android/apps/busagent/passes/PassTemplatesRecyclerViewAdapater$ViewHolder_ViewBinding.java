/*
 * Connects one template row's views to its ViewHolder. The constructor looks up the journey and
 * name text views and the select button by id, fails if one is missing or of another type, and
 * routes button clicks to ViewHolder.onClick. unbind nulls those fields and removes the click
 * listener, and it can run only once.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class PassTemplatesRecyclerViewAdapater$ViewHolder_ViewBinding implements Unbinder {
  private PassTemplatesRecyclerViewAdapater.ViewHolder target;

  /**
   * Kept here so unbind can still remove the click listener after target.selectButton has been
   * nulled.
   */
  private View selectButtonView;

  public PassTemplatesRecyclerViewAdapater$ViewHolder_ViewBinding(final PassTemplatesRecyclerViewAdapater.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.journeyTextView = Utils.findRequiredViewAsType(source, R.id.journeyTextView, "field 'journeyTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'selectButton' and method 'onClick'");
    target.selectButton = Utils.castView(view, R.id.button, "field 'selectButton'", Button.class);
    selectButtonView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PassTemplatesRecyclerViewAdapater.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.journeyTextView = null;
    target.nameTextView = null;
    target.selectButton = null;

    selectButtonView.setOnClickListener(null);
    selectButtonView = null;
  }
}
