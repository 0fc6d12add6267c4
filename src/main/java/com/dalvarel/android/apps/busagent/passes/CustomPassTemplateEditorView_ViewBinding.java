/*
 * Connects CustomPassTemplateEditorView's protected view fields to views in its inflated layout
 * and routes the save button's clicks to onSaveClick. The constructor resolves each view by id and
 * fails if one is missing or has the wrong type. unbind reverses this by clearing the fields and
 * the click listener, and it may run only once.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.trips.RouteNodeSpinner;

public class CustomPassTemplateEditorView_ViewBinding implements Unbinder {
    private CustomPassTemplateEditorView target;

    /**
     * Kept so that unbind can detach the click listener from the save button.
     */
    private View buttonView;

    public CustomPassTemplateEditorView_ViewBinding(final CustomPassTemplateEditorView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the requested
        // class. The quoted field name appears in that error message.
        target.originManualSwitch = Utils.findRequiredViewAsType(source, R.id.origin_manual_switch, "field 'originManualSwitch'", Switch.class);
        target.origin = Utils.findRequiredViewAsType(source, R.id.origin_selector, "field 'origin'", RouteNodeSpinner.class);
        target.originNameEditText = Utils.findRequiredViewAsType(source, R.id.origin_name_edit_text, "field 'originNameEditText'", EditText.class);
        target.destinationManualSwitch = Utils.findRequiredViewAsType(source, R.id.destination_manual_switch, "field 'destinationManualSwitch'", Switch.class);
        target.destination = Utils.findRequiredViewAsType(source, R.id.destination_selector, "field 'destination'", RouteNodeSpinner.class);
        target.destinationNameEditor = Utils.findRequiredViewAsType(source, R.id.destination_name_edit_text, "field 'destinationNameEditor'", EditText.class);
        target.farePriceEditor = Utils.findRequiredViewAsType(source, R.id.price_edit_text, "field 'farePriceEditor'", EditText.class);
        target.currencySelector = Utils.findRequiredViewAsType(source, R.id.currency_selector, "field 'currencySelector'", Spinner.class);
        target.desctionEditor = Utils.findRequiredViewAsType(source, R.id.description_edit_text, "field 'desctionEditor'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.buttonSavePassTemplate, "method 'onSaveClick'");
        buttonView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives right after the
        // first, so a quick double tap leads to a single onSaveClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // castParam checks that the clicked view is a Button, matching onSaveClick's
                // parameter type.
                target.onSaveClick(Utils.castParam(clickedView, "doClick", 0, "onSaveClick", 0, Button.class));
            }
        });
    }

    @Override
    public void unbind() {
        CustomPassTemplateEditorView target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.originManualSwitch = null;
        target.origin = null;
        target.originNameEditText = null;
        target.destinationManualSwitch = null;
        target.destination = null;
        target.destinationNameEditor = null;
        target.farePriceEditor = null;
        target.currencySelector = null;
        target.desctionEditor = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
