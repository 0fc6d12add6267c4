/*
 * Fills PassBooksHomeFragment's six view fields from its inflated layout and routes clicks on the
 * create button to onCreatePassBook(View). onResume and showPassBook read these fields, so binding
 * must happen in onCreateView before they run.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

/**
 * Binds the fragment's fields and the create button's click; unbind() undoes both and throws if called
 * twice.
 */
public class PassBooksHomeFragment_ViewBinding implements Unbinder {
  private PassBooksHomeFragment target;

  private View noPassBookButtonView;

  public PassBooksHomeFragment_ViewBinding(final PassBooksHomeFragment target, View source) {
    this.target = target;

    View view;
    target.operator = Utils.findRequiredViewAsType(source, R.id.operator, "field 'operator'", TextView.class);
    target.passBook = Utils.findRequiredViewAsType(source, R.id.passbook, "field 'passBook'", TextView.class);
    target.lastPassSerial = Utils.findRequiredViewAsType(source, R.id.last_pass_serial, "field 'lastPassSerial'", TextView.class);
    // The prompt and the summary are bound as plain View, since the fragment only changes their
    // visibility.
    target.noPassBookView = Utils.findRequiredView(source, R.id.fragment_passbooks_home_nopassbook_view, "field 'noPassBookView'");
    target.passBookView = Utils.findRequiredViewAsType(source, R.id.fragment_passbooks_home_passbook_view, "field 'passBookView'", PassBookView.class);
    target.passBookSummary = Utils.findRequiredView(source, R.id.fragment_passbooks_home_passbook_summary, "field 'passBookSummary'");
    // The button gets no field; its view is kept only so that unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.fragment_passbooks_home_nopassbook_button, "method 'onCreatePassBook'");
    noPassBookButtonView = view;
    // The debouncing listener ignores quick repeat taps, so one burst of taps does not start
    // several permission requests or fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreatePassBook(v);
      }
    });
  }

  @Override
  public void unbind() {
    PassBooksHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operator = null;
    target.passBook = null;
    target.lastPassSerial = null;
    target.noPassBookView = null;
    target.passBookView = null;
    target.passBookSummary = null;

    // Removing the listener stops a later tap from calling into the fragment after its fields are
    // cleared.
    noPassBookButtonView.setOnClickListener(null);
    noPassBookButtonView = null;
  }
}
