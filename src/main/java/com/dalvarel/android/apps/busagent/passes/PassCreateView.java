/*
 * Edit view that issues a new pass into one pass book, filling the form from a CreatePassTemplate.
 * setTemplate stores the template and copies origin, destination and fare into the base form,
 * using the fare as both the listed and the paid price. buildPassOptions extends the base options
 * with the pass book id, the current issue and update times, and the route, fare, operator,
 * service and template fields of the template. submitPass sends the options it is given to the
 * passes service's issuePass.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;

import com.google.api.client.util.DateTime;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassOptions;

import java.util.Date;

public class PassCreateView extends BasePassEditView {

    /**
     * Boxed, so it stays null until setPassBookId is called.
     */
    private Integer passBookId;
    private CreatePassTemplate template;

    public PassCreateView(Context context) {
        super(context);
    }

    @Override
    protected PassOptions buildPassOptions(PassOptions passOptions) {

        passOptions = super.buildPassOptions(passOptions);

        // A null result from the base class is passed through unchanged.
        if (passOptions == null) {
            return null;
        }

        // Unlike PassCreateFragment, this also copies the origin fields and the city, state and
        // country code of both ends.
        passOptions
                .setPassBookId(this.passBookId)
                .setDateOfIssue(new DateTime(new Date()))
                .setDateOfUpdate(new DateTime(new Date()))
                .setDestinationId(template.getDestinationId())
                .setDestinationName(template.getDestinationName())
                .setDestinationCity(template.getDestinationCity())
                .setDestinationState(template.getDestinationState())
                .setDestinationCountryCode(template.getDestinationCountryCode())

                .setFareAmount(template.getFareAmount())
                .setFareCurrencyCode(template.getFareCurrencyCode())
                .setFareQuoteId(template.getFareQuoteId())

                .setOperatorId(template.getOperatorId())
                .setOperatorName(template.getOperatorName())

                .setOriginId(template.getOriginId())
                .setOriginName(template.getOriginName())
                .setOriginCity(template.getOriginCity())
                .setOriginState(template.getOriginState())
                .setOriginCountryCode(template.getOriginCountryCode())


                .setSafariId(template.getSafariId())
                .setSafariName(template.getSafariName())
                .setServiceId(template.getServiceId())
                .setServiceName(template.getServiceName())
                .setTemplateId(template.getTemplateId())
                .setTemplateName(template.getTemplateName());

        return passOptions;
    }

    public Integer getPassBookId() {
        return passBookId;
    }

    public CreatePassTemplate getTemplate() {
        return template;
    }

    public void setPassBookId(Integer passBookId) {
        this.passBookId = passBookId;
    }

    /**
     * template must not be null, because its getters are called at once to fill the form.
     */
    public void setTemplate(CreatePassTemplate template) {
        this.template = template;
        setOriginName(template.getOriginName());
        setDestination(template.getDestinationName());
        super.setFarePrice(template.getFareAmount());
        super.setPaidFarePrice(template.getFareAmount());
    }

    @Override
    protected void submitPass(PassOptions passOptions, AsyncCallback<Pass> callback) {

        PassesService service = PassesService.Factory.create(getContext());
        // The pass book id is set again here, so the submitted options always carry this view's
        // book.
        passOptions.setPassBookId(passBookId);
        service.issuePass(passOptions, callback);
    }
}
