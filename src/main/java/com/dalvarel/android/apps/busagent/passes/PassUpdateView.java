/*
 * Edit form for an existing pass, built on BasePassEditView. setPass fills the route, passenger,
 * contact and fare fields and keeps the operator id, pass book id and serial number.
 * buildPassOptions adds those ids to the options so the submitted update names the pass, and
 * submitPass sends the options through PassesService.updatePass.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassOptions;

public class PassUpdateView extends BasePassEditView {
    private String operatorId;
    private Integer passBookId;
    private Integer passSerialNumber;

    public PassUpdateView(Context context) {
        super(context);
    }

    @Override
    protected PassOptions buildPassOptions(PassOptions passOptions) {
        passOptions = super.buildPassOptions(passOptions);
        // A null from the base version is returned as it is, without the ids.
        if (passOptions == null) return null;

        passOptions.setOperatorId(operatorId);
        passOptions.setPassBookId(passBookId);
        passOptions.setPassSerialNumber(passSerialNumber);
        return passOptions;
    }

    /**
     * pass must be non-null, because its getters are called directly.
     */
    public void setPass(Pass pass) {
        operatorId = pass.getOperatorId();
        passBookId = pass.getPassBookId();
        passSerialNumber = pass.getPassSerialNumber();

        setOriginName(pass.getOriginName());
        setDestination(pass.getDestinationName());


        setFirstName(pass.getPassengerFirstName());
        setMiddleName(pass.getPassengerMiddleName());
        setLastName(pass.getPassengerLastName());

        setPhone(pass.getPassengerPhone());
        setEmail(pass.getPassengerEmail());

        setFarePrice(pass.getFareAmount());
        setDiscountAmount(pass.getDiscountAmount());

    }

    @Override
    protected void submitPass(PassOptions options, AsyncCallback<Pass> callback) {
        PassesService passesService =
                PassesService.Factory.create(getContext());

        passesService.updatePass(options, callback);
    }
}
