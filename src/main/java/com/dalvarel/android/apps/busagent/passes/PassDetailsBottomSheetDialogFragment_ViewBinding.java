/*
 * Wires PassDetailsBottomSheetDialogFragment to its layout. The constructor looks up the
 * pass_details view and the print, edit, SMS and email buttons in the source view, and sends each
 * button's clicks to the matching fragment handler. Each button is kept in a field so unbind can
 * detach its listener later.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

/**
 * Binds the details view and the four action buttons. unbind() clears them all and can run only
 * once.
 */
public class PassDetailsBottomSheetDialogFragment_ViewBinding implements Unbinder {
  private PassDetailsBottomSheetDialogFragment target;

  private View printButton;

  private View editButton;

  private View smsButton;

  private View emailButton;

  public PassDetailsBottomSheetDialogFragment_ViewBinding(PassDetailsBottomSheetDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout; the description string
    // names the member in that error.
    target.passDetailsView = Utils.findRequiredViewAsType(source, R.id.pass_details, "field 'passDetailsView'", PassDetailsView.class);
    view = Utils.findRequiredView(source, R.id.button_print, "method 'onPrintClick'");
    printButton = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPrintClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_edit, "method 'onEditClick'");
    editButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sms, "method 'onSmsClick'");
    smsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSmsClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_email, "method 'onEmailClick'");
    emailButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEmailClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PassDetailsBottomSheetDialogFragment target = this.target;
    // target doubles as the bound flag, so it is cleared before anything else is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passDetailsView = null;

    // Removing the listeners stops the buttons from keeping a reference to the fragment.
    printButton.setOnClickListener(null);
    printButton = null;
    editButton.setOnClickListener(null);
    editButton = null;
    smsButton.setOnClickListener(null);
    smsButton = null;
    emailButton.setOnClickListener(null);
    emailButton = null;
  }
}
