/*
 * Binds a BasePassEditFragment to its inflated layout. The constructor looks up five EditTexts by
 * id, assigns them to the fragment's fields, and sends clicks on the save button to onSavePass;
 * unbind clears those fields and the listener. Utils throws when a required id is missing from the
 * layout or has the wrong type.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class BasePassEditFragment_ViewBinding implements Unbinder {
  private BasePassEditFragment target;

  private View saveButtonView;

  public BasePassEditFragment_ViewBinding(final BasePassEditFragment target, View source) {
    this.target = target;

    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
    target.editTextMiddleName = Utils.findRequiredViewAsType(source, R.id.editTextMiddleName, "field 'editTextMiddleName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buttonSavePass, "method 'onSavePass'");
    // Kept so unbind can detach the listener later.
    saveButtonView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one burst of taps
    // triggers a single save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSavePass(Utils.castParam(clicked, "doClick", 0, "onSavePass", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    BasePassEditFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextFirstName = null;
    target.editTextMiddleName = null;
    target.editTextLastName = null;
    target.editTextPhone = null;
    target.editTextEmail = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
