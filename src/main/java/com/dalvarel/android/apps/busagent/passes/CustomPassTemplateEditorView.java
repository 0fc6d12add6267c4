/*
 * A form view for building a pass template from an origin, a destination, a price, a currency and
 * a description. Each endpoint is either picked from a RouteNodeSpinner or typed by hand; a switch
 * makes that choice and also swaps which input is visible. bindTemplate fills the form from an
 * existing template and locks its route. A save click runs fillTemplate to validate the form and
 * copy it into a fresh PassTemplate, sends that through CustomPassTemplatesService, and on success
 * hands the service's result to the saved listener. The account id and pass book id must be set
 * before saving, because fillTemplate uses them for lookups.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.api.client.util.DateTime;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.account.AccountService;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.trips.RouteNodeSpinner;
import com.dalvarel.api.bus.model.BusAccount;
import com.dalvarel.api.bus.model.PassBook;
import com.dalvarel.api.bus.model.PassTemplate;
import com.dalvarel.api.bus.model.RouteNode;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class CustomPassTemplateEditorView extends FrameLayout {

    private String busAccountId;
    private Integer passBookId;
    private OnPassTemplateSavedListener savedListener;

    /**
     * The view fields are written through ButterKnife.bind in initView by
     * CustomPassTemplateEditorView_ViewBinding, which is why they are protected. They are null
     * before that binding and again after unbind.
     */
    protected Switch originManualSwitch;
    protected RouteNodeSpinner origin;

    protected EditText originNameEditText;

    protected Switch destinationManualSwitch;
    protected RouteNodeSpinner destination;

    protected EditText destinationNameEditor;

    protected EditText farePriceEditor;

    protected Spinner currencySelector;

    protected EditText desctionEditor;

    public CustomPassTemplateEditorView(Context context) {
        super(context);
        initView();
    }


    private void initView() {

        LayoutInflater
                .from(getContext())
                .inflate(R.layout.fragment_custom_pass_template_edit, this, true);

        // Binding has to follow the inflate so the views exist. Every view field stays null until
        // this line runs.
        ButterKnife.bind(this);
        // The spinner offers only these three codes. bindTemplate can preselect a template's
        // currency only if it is one of them; otherwise the spinner keeps its default selection.
        final String[] CURRENCIES = new String[]{"TZS", "KES", "UGX"};
        ArrayAdapter<String> currencyAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_item, Arrays.asList(CURRENCIES));
        currencySelector.setAdapter(currencyAdapter);
        // This call sets the initial visibility from the switches' starting state, because the
        // listener below fires only on later changes.
        updateInputVisibility();
        final CompoundButton.OnCheckedChangeListener swichtChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                updateInputVisibility();
            }
        };

        originManualSwitch.setOnCheckedChangeListener(swichtChangeListener);
        destinationManualSwitch.setOnCheckedChangeListener(swichtChangeListener);

    }

    public String getBusAccountId() {
        return busAccountId;
    }

    public Integer getPassBookId() {
        return passBookId;
    }


    /**
     * The binding's click listener invokes this method. If validation fails, it returns before any
     * service call is made. On success, the listener receives the template the service returns,
     * not the local one.
     */
    public void onSaveClick(Button button) {
        final PassTemplate template = new PassTemplate();
        if (!fillTemplate(template)) return;
        CustomPassTemplatesService templatesService = CustomPassTemplatesService.Factory.create(getContext());
        templatesService.savePassTemplate(template, new AsyncCallback<PassTemplate>() {
            @Override
            public void onResult(PassTemplate data) {

                if (savedListener != null) {
                    savedListener.onPassTemplateSaved(data);
                }
            }

            @Override
            public void onError(Exception e) {
                new ExceptionDisplay(getContext(), e).show();
            }
        });
    }


    public void setBusAccountId(String busAccountId) {
        this.busAccountId = busAccountId;
    }


    public void setOnPassTemplateSavedListener(OnPassTemplateSavedListener savedListener) {
        this.savedListener = savedListener;
    }


    public void setPassBookId(Integer passBookId) {
        this.passBookId = passBookId;
    }


    /**
     * A null template leaves the form empty and every route input enabled, which is how a new
     * template is entered.
     */
    public void bindTemplate(PassTemplate template) {
        if (template == null) return;
        // This is a linear scan using Objects.equals, so a null currency code matches nothing. If
        // a code appeared twice, the last match would win.
        for (int i = 0; i < currencySelector.getAdapter().getCount(); i++) {
            if (Objects.equals(currencySelector.getAdapter().getItem(i), template.getCurrencyCode())) {
                currencySelector.setSelection(i);
            }
        }
        desctionEditor.setText(template.getDescription());
        farePriceEditor.setText(Format.formatAmount(template.getPrice()));
        // A template counts as hand-typed only when it has a name but no node id. For example, a
        // null originId with the name Market turns the switch on. Any non-null id selects that
        // node in the spinner, even if a name is also set.
        if (template.getOriginId() == null && template.getOriginName() != null) {
            originManualSwitch.setChecked(true);
            originNameEditText.setText(template.getOriginName());
        } else {
            originManualSwitch.setChecked(false);
            origin.setSelectedNodeId(template.getOriginId());
        }
        if (template.getDestinationId() == null && template.getDestinationName() != null) {
            destinationManualSwitch.setChecked(true);
            destinationNameEditor.setText(template.getDestinationName());
        } else {
            destinationManualSwitch.setChecked(false);
            destination.setSelectedNodeId(template.getDestinationId());
        }

        // The route of an existing template cannot be changed
        origin.setEnabled(false);
        originNameEditText.setEnabled(false);
        originManualSwitch.setEnabled(false);

        destination.setEnabled(false);
        destinationNameEditor.setEnabled(false);
        destinationManualSwitch.setEnabled(false);
    }

    /**
     * Validates the form and copies it into template, returning false if any check failed. The
     * checks do not stop at the first failure, so each invalid field shows its own toast in one
     * pass. The template is partly filled even when false is returned.
     */
    public boolean fillTemplate(PassTemplate template) {
        // These lookups need setBusAccountId and setPassBookId to have been called first. The
        // account and the pass book supply the account id and the operator fields.
        BusAccount busAccount = AccountService.Factory.create(getContext()).getAccount(busAccountId);
        PassBook passBook = PassesService.Factory.create(getContext()).getPassBook(busAccountId, passBookId);
        template.setAccountId(busAccount.getAccountId());
        template.setCreated(new DateTime(System.currentTimeMillis()));
        template.setCurrencyCode((String) currencySelector.getSelectedItem());
        boolean passed = true;
        if(template.getCurrencyCode()==null
                || template.getCurrencyCode().length() == 0) {
            Toast.makeText(getContext(), "Invalid currency ", Toast.LENGTH_SHORT).show();
            passed = false;
        }
        template.setDescription(desctionEditor.getText().toString());
        template.setOperatorId(passBook.getOperatorId());
        template.setOperatorName(passBook.getOpeatorName());
        // A null result from Format.parseAmount marks the price invalid. The value is stored on
        // the template either way.
        Long price = Format.parseAmount(farePriceEditor.getText().toString());
        if (price == null){
            Toast.makeText(getContext(),"Invalid price "+farePriceEditor.getText(),Toast.LENGTH_SHORT).show();
            passed = false;
        }
        template.setPrice(price);
        // In manual mode only the typed name is stored, so the id, city, state and country stay
        // unset. The trim check rejects names that are empty or whitespace only.
        if (originManualSwitch.isChecked()) {
            template.setOriginName(originNameEditText.getText().toString());
            if (template.getOriginName() == null || template.getOriginName().trim().length()==0) {
                Toast.makeText(getContext(), "Invalid origin " + originNameEditText.getText(), Toast.LENGTH_SHORT).show();
                passed = false;
            }
        } else {
            // In spinner mode every location field is copied from the selected node. Having no
            // selection counts as a failure.
            RouteNode routeNode = origin.getSelectedItem();
            if(routeNode!=null) {
                template.setOriginId(routeNode.getNodeId());
                template.setOriginName(routeNode.getName());
                template.setOriginCity(routeNode.getCity());
                template.setOriginState(routeNode.getState());
                template.setOriginCountryCode(routeNode.getCountryCode());
            }else{
                Toast.makeText(getContext(), "Origin required ", Toast.LENGTH_SHORT).show();
                passed = false;
            }
        }
        if (destinationManualSwitch.isChecked()) {
            template.setDestinationName(destinationNameEditor.getText().toString());
            if (template.getDestinationName() == null || template.getDestinationName().trim().length()==0) {
                Toast.makeText(getContext(), "Invalid destination " + destinationNameEditor.getText(), Toast.LENGTH_SHORT).show();
                passed = false;
            }
        } else {
            RouteNode destinationNode = destination.getSelectedItem();
            if (destinationNode == null){
                Toast.makeText(getContext(), "Destination required ", Toast.LENGTH_SHORT).show();
                passed = false;
            } else {
                template.setDestinationId(destinationNode.getNodeId());
                template.setDestinationName(destinationNode.getName());
                template.setDestinationCity(destinationNode.getCity());
                template.setDestinationState(destinationNode.getState());
                template.setDestinationCountryCode(destinationNode.getCountryCode());
            }
        }
        // The display name joins the two endpoint names with an arrow, so Central and Airport give
        // "Central → Airport".
        template.setName(template.getOriginName()+" → "+template.getDestinationName());
        return passed;
    }

    /**
     * Each switch shows exactly one of its two inputs: when on, the text field is shown; when off,
     * the spinner is shown. GONE also removes the hidden input from the layout.
     */
    public void updateInputVisibility() {
        if (originManualSwitch.isChecked()){
            origin.setVisibility(View.GONE);
            originNameEditText.setVisibility(View.VISIBLE);
        } else {
            origin.setVisibility(View.VISIBLE);
            originNameEditText.setVisibility(View.GONE);
        }
        if (destinationManualSwitch.isChecked()){
            destination.setVisibility(View.GONE);
            destinationNameEditor.setVisibility(View.VISIBLE);
        } else {
            destination.setVisibility(View.VISIBLE);
            destinationNameEditor.setVisibility(View.GONE);
        }
    }


    /**
     * Receives the template that CustomPassTemplatesService passed back after saving.
     */
    public static interface OnPassTemplateSavedListener {
        void onPassTemplateSaved(PassTemplate pass);
    }

}
