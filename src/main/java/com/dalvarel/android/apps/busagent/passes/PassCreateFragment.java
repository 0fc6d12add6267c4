/*
 * Issues a new pass from a form whose base fields come from BasePassEditFragment and whose route,
 * fare, operator, service and template fields come from a CreatePassTemplate. onSavePass validates
 * the form, disables the button, builds the options and calls the passes service. The callback
 * re-enables the button and then either reports the created pass to the listener found in onAttach
 * or shows the error. Issue and update dates are both set to the current time when the options are
 * filled.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.widget.Button;

import com.google.api.client.util.DateTime;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassOptions;

import java.util.Date;

public class PassCreateFragment extends BasePassEditFragment {

    private OnCreatePassListener createPassListener;
    private CreatePassTemplate template;


    @Override
    public void onSavePass(final Button button) {

        // An invalid form returns here with the button untouched.
        if (!isFormValid()) {
            return;
        }

        // Disabling the button blocks a second submission while the request runs; each exit below
        // turns it back on.
        button.setEnabled(false);

        PassesService service = PassesService.Factory.create(getContext());

        PassOptions passOptions = fillPassOptions(new PassOptions());

        // When the base class yields no options, the request is skipped and the button restored.
        if (passOptions == null) {
            button.setEnabled(true);
            return;
        }

        service.issuePass(passOptions, new AsyncCallback<Pass>() {
            @Override
            public void onResult(Pass result) {
                button.setEnabled(true);
                if (createPassListener != null) {
                    createPassListener.onPassCreated(result);
                }
            }

            @Override
            public void onError(Exception exception) {
                button.setEnabled(true);
                new ExceptionDisplay(getContext(), exception).show();
            }
        });

    }

    /**
     * Adds the template values on top of the base class values; template must be set before this
     * runs, since its getters are called directly.
     */
    @Override
    protected PassOptions fillPassOptions(PassOptions passOptions) {

        passOptions = super.fillPassOptions(passOptions);

        if (passOptions == null) {
            return null;
        }

        // Two separate Date instances are created, so the issue and update times can differ by a
        // few milliseconds.
        passOptions.setDateOfIssue(new DateTime(new Date()))
                .setDateOfUpdate(new DateTime(new Date()))
                .setDestinationId(template.getDestinationId())
                .setDestinationName(template.getDestinationName())
                .setFareAmount(template.getFareAmount())
                .setFareCurrencyCode(template.getFareCurrencyCode())
                .setFareQuoteId(template.getFareQuoteId())
                .setOperatorId(template.getOperatorId())
                .setOperatorName(template.getOperatorName())
                .setSafariId(template.getSafariId())
                .setSafariName(template.getSafariName())
                .setServiceId(template.getServiceId())
                .setServiceName(template.getServiceName())
                .setTemplateId(template.getTemplateId())
                .setTemplateName(template.getTemplateName());

        return passOptions;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Here the context is checked before getParentFragment(), the reverse of the order used in
        // PassCreateBottomSheeDialogFragment.
        if (context instanceof OnCreatePassListener) {
            createPassListener = (OnCreatePassListener) context;
        } else if (getParentFragment() instanceof OnCreatePassListener) {
            createPassListener = (OnCreatePassListener) getParentFragment();
        }
    }


    public interface OnCreatePassListener {
        void onPassCreated(Pass pass);
    }
}
