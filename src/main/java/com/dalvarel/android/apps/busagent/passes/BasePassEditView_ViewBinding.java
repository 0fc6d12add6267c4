/*
 * Binds a BasePassEditView to the views under it: the origin and destination labels, five
 * passenger EditTexts and the fare field. It also sends save-button clicks to onSaveClick.
 * ButterKnife.bind(this) in BasePassEditView uses this class with the view itself as source.
 * unbind reverses every assignment and may run only once. BasePassEditView keeps no handle to this
 * binding, so its fields stay set for the life of the view.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class BasePassEditView_ViewBinding implements Unbinder {
  private BasePassEditView target;

  private View saveButtonView;

  public BasePassEditView_ViewBinding(final BasePassEditView target, View source) {
    this.target = target;

    target.textViewOrigin = Utils.findRequiredViewAsType(source, R.id.textViewOrigin, "field 'textViewOrigin'", TextView.class);
    target.textViewDestination = Utils.findRequiredViewAsType(source, R.id.textViewDestination, "field 'textViewDestination'", TextView.class);
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
    target.editTextMiddleName = Utils.findRequiredViewAsType(source, R.id.editTextMiddleName, "field 'editTextMiddleName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    // The fare field lets getPaidFarePrice and setPaidFarePrice work on the typed price.
    target.editTextFarePrice = Utils.findRequiredViewAsType(source, R.id.editTextFarePrice, "field 'editTextFarePrice'", EditText.class);
    View view;
    // The error text names onSaveClick, so a missing button id points to the method that needs it.
    view = Utils.findRequiredView(source, R.id.buttonSavePass, "method 'onSaveClick'");
    saveButtonView = view;
    // Repeated rapid taps are collapsed into one click, so a single pass is submitted per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick(Utils.castParam(clicked, "doClick", 0, "onSaveClick", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    BasePassEditView target = this.target;
    // Clearing target first means a repeated call fails fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewOrigin = null;
    target.textViewDestination = null;
    target.editTextFirstName = null;
    target.editTextMiddleName = null;
    target.editTextLastName = null;
    target.editTextPhone = null;
    target.editTextEmail = null;
    target.editTextFarePrice = null;

    // Without this, the button's listener would keep the view reachable through target.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
