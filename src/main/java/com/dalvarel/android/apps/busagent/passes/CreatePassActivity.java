/*
 * An activity that hosts the pass form fragment and turns a save request into an issued pass.
 * onCreate reads a CreatePassTemplate from the "template" intent extra. onSaveRequested merges the
 * route, fare, operator and naming data from that template with the passenger details read from
 * the fragment. It issues the pass through PassesService into the first stored pass book. On
 * success it opens ViewPassActivity for the new pass; on failure it shows the error.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.api.client.util.DateTime;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.Validation;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassOptions;

import java.util.Date;

@Deprecated
public class CreatePassActivity extends AppCompatActivity implements BasePassEditFragment.OnPassEditFragmentInteractionListener {
    private BasePassEditFragment passEditFragment;

    private CreatePassTemplate template;

    /**
     * Reads the parcelable extra on the first call and returns the cached copy afterwards; it is
     * null when the intent carries no "template" extra.
     */
    private CreatePassTemplate getTemplate() {
        if (template == null) {
            template = this.getIntent().getParcelableExtra("template");
        }
        return template;
    }

    @Override
    public void onSaveRequested(BasePassEditFragment fragment) {
        // Empty email and phone are sent as "" without normalizing, the same rule fillPassOptions
        // uses.
        CharSequence subj = fragment.getEmail();
        String email = subj != null ? fragment.getEmail().toString() : "";
        if (email.length() > 0) {
	        email = Validation.normalizeEmail(this, email);
        }

        subj = fragment.getPhone();
        String phone = subj != null ? fragment.getPhone().toString() : "";
        if (phone.length() > 0) {
	        phone = Validation.normalizePhone(this, phone);
        }

        // Uses the template field set in onCreate, so a missing "template" extra fails here. Issue
        // and update times are both taken from the current time.
        PassOptions passOptions = new PassOptions()
                .setDateOfIssue(new DateTime(new Date()))
                .setDateOfUpdate(new DateTime(new Date()))
                .setDestinationId(template.getDestinationId())
                .setDestinationName(template.getDestinationName())
                .setFareAmount(template.getFareAmount())
                .setFareCurrencyCode(template.getFareCurrencyCode())
                .setFareQuoteId(template.getFareQuoteId())
                .setOperatorId(template.getOperatorId())
                .setOperatorName(template.getOperatorName())
                .setOriginId(template.getOriginId())
                .setOriginName(template.getOriginName())
                .setPassengerEmail(email)
                .setPassengerFirstName(fragment.getFirstName() != null ? fragment.getFirstName().toString() : "")
                .setPassengerLastName(fragment.getLastName() != null ? fragment.getLastName().toString() : "")
                .setPassengerMiddleName(fragment.getMiddleName() != null ? fragment.getMiddleName().toString() : "")
                .setPassengerPhone(phone)
                .setSafariId(template.getSafariId())
                .setSafariName(template.getSafariName())
                .setServiceId(template.getServiceId())
                .setServiceName(template.getServiceName())
                .setTemplateId(template.getTemplateId())
                .setTemplateName(template.getTemplateName())
                // The first stored pass book, the one the pass book home shows.
                .setPassBookId(PassesService.Factory.create(this).getPassBooks().get(0).getPassBookId())
        ;
        PassesService.Factory.create(this).issuePass(
                passOptions
                , new AsyncCallback<Pass>() {
                    @Override
                    public void onResult(Pass result) {
                        // The pass book id and serial number are narrowed with intValue to fit
                        // createIntent's int parameters.
                        Intent intent = ViewPassActivity.createIntent(CreatePassActivity.this, result.getOperatorId(), result.getPassBookId().intValue(), result.getPassSerialNumber().intValue());
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Exception exception) {
		                // The error is shown on top of this activity, and the form stays open.
		                new ExceptionDisplay(CreatePassActivity.this, exception).show();
                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_pass);
        // Loaded eagerly so onSaveRequested can use the field directly.
        template = getTemplate();
        // The fragment must already be added under this tag, for example by the layout; otherwise
        // findFragmentByTag gives null.
        passEditFragment = (BasePassEditFragment) getSupportFragmentManager().findFragmentByTag("BasePassEditFragment");
    }
}
