/*
 * Print job that writes one pass as a text receipt to a printer session and can be handed between
 * components as a Parcelable. printTicket reads the tenant's account settings through the current
 * user context, which decide whether a logo and custom header and footer text are printed. It then
 * prints the operator, serial key, route, issue date, passenger, service, net fare, agent and
 * print time. The pass travels through a parcel as one JSON string written with the Android JSON
 * factory and parsed back in the Parcel constructor, so both sides must use the same Pass model.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.common.base.Strings;
import com.dalvarel.android.apps.busagent.CustomTextPrintProcessor;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.account.AccountSettings;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.account.UserContext;
import com.dalvarel.android.apps.busagent.trips.TripPrintJobCreator;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.apps.posprint.PrintJobCreator;
import com.dalvarel.apps.posprint.PrinterSession;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

public class PassPrintJobCreator implements PrintJobCreator {
    /**
     * Required by the Parcelable contract; rebuilds the job through the Parcel constructor.
     */
    public static final Parcelable.Creator<PassPrintJobCreator> CREATOR = new Parcelable.Creator<PassPrintJobCreator>() {
        @Override
        public PassPrintJobCreator createFromParcel(Parcel in) {
            return new PassPrintJobCreator(in);
        }

        @Override
        public PassPrintJobCreator[] newArray(int size) {
            return new PassPrintJobCreator[size];
        }
    };
    private Pass pass;


    public PassPrintJobCreator(Pass pass) {
        this.pass = pass;
    }

    @Override
    public void printTo(Context context, PrinterSession session) throws IOException {

        printTicket(context, session);

    }

    protected void printTicket(Context context, PrinterSession session) throws IOException {
        UserContext userContext = AuthorizationManager.Factory.getManager(context).getUserContext();
        AccountSettings accountSettings = AccountSettings.of(context, userContext.getTenantId());
        // With a logo, the session is reset, the tenant logo is printed and a new document is
        // begun before any text.
        if (accountSettings.isPrintLogo()) {
            session.reset();
            session.printImage(TripPrintJobCreator.getLogoBitmap(context,
                    userContext.getTenantId()));
            session.beginDocument();
        }

        if (accountSettings.getHeaderText() != null && accountSettings.getHeaderText().length() > 0) {
            CustomTextPrintProcessor.print(accountSettings.getHeaderText(), session);
        }

        // Only the operator name line uses spacing 2, 2; spacing goes back to 0, 0 for the rest of
        // the receipt.
        session.setLineSpacing(2, 2);
        session.println(pass.getOperatorName());
        session.setLineSpacing(0, 0);

        session.println("Serial #: " + Format.buildKey(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber()));


        session.println("From: " +
                pass.getOriginName());
        session.println("To: " +
                pass.getDestinationName());
        session.println("Date: " + Format.formatDateTime(context, pass.getDateOfIssue()));

        session.println("Name: " + Format.join(pass.getPassengerFirstName(), pass.getPassengerMiddleName(), pass.getPassengerLastName()));
        // The phone is printed without a label, and only when it is not empty.
        if (pass.getPassengerPhone() != null && pass.getPassengerPhone().length() > 0) {
            session.println(pass.getPassengerPhone());
        }

        // The service name is skipped when it equals the safari name, so the same text is not
        // printed twice under Service.
        if (!Strings.isNullOrEmpty(pass.getServiceName())
                && !Objects.equals(pass.getServiceName(), pass.getSafariName()))
            session.println("Service: " + pass.getServiceName());

        if (!Strings.isNullOrEmpty(pass.getSafariName()))
            session.println("Service: " + pass.getSafariName());


        // A missing fare counts as zero, and a discount is subtracted when present; for a fare of
        // 1500 and a discount of 200, the line shows the formatted amount of 1300.
        Long fare = pass.getFareAmount() != null ? pass.getFareAmount() : 0L;

        session.println("Fare: " + Format.formatAmount(pass.getDiscountAmount() != null ? (fare - pass.getDiscountAmount()) : fare, pass.getCurrencyCode()));
        session.println("Agent: " + pass.getAgentName() + "/" + pass.getAgentUserId());


        // The print time is the moment the job runs, not the issue time.
        session.println("Printed: " + Format.formatDateTime(context, new Date()));

        if (accountSettings.getFooterText() != null && accountSettings.getFooterText().length() > 0) {
            CustomTextPrintProcessor.print(accountSettings.getFooterText(), session);
        }

        session.setAlignment(4);


    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        try {
            String s = AndroidJsonFactory.getDefaultInstance().toString(pass);
            parcel.writeString(s);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to json serialize trip", e);
        }
    }

    /**
     * Reads the string written by writeToParcel; a parse failure becomes a RuntimeException.
     */
    public PassPrintJobCreator(Parcel parcel) {
        String s = parcel.readString();
        try {
            pass = AndroidJsonFactory.getDefaultInstance().fromString(s, Pass.class);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to json de-serialize trip", e);
        }

    }
}
