/*
 * Vertical list of name and value rows describing one pass. setPass clears the list and rebuilds
 * it with the serial key, operator, route, passenger name, optional phone and email, issue date,
 * price, agent, print count and SMS count. Each row is a NaveValueListItemView made by createRow,
 * and calling setPass again replaces every row.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.NaveValueListItemView;
import com.dalvarel.api.bus.model.Pass;

import java.text.DecimalFormat;
import java.util.Date;

public class PassDetailsView extends LinearLayout {

    private final static DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");

    public PassDetailsView(Context context) {
        this(context, null);
    }

    private void setVerticalOrientation() {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setPass(Pass pass) {

        // Clearing first lets setPass be called again without stacking rows.
        removeAllViews();

        addView(createRow("SN", Format.buildKey(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber())));
        addView(createRow("Operator", pass.getOperatorName()));
        addView(createRow("From", pass.getOriginName()));
        addView(createRow("To", pass.getDestinationName()));
        addView(createRow("Name", Format.join(pass.getPassengerFirstName(), pass.getPassengerMiddleName(), pass.getPassengerLastName())));
        // Phone and email rows are left out when null, so the row count varies. The date, price,
        // printed and SMS rows always appear and are empty when their value is null.
        if (pass.getPassengerPhone() != null) {
            addView(createRow("Phone", pass.getPassengerPhone()));
        }
        if (pass.getPassengerEmail() != null) {
            addView(createRow("Email", pass.getPassengerEmail()));
        }

        if (pass.getDateOfIssue() != null) {
            // getValue gives epoch milliseconds, which are shown in the date format from the
            // device settings.
            Date date = new Date(pass.getDateOfIssue().getValue());
            java.text.DateFormat dateFormat = DateFormat.getDateFormat(getContext());
            String dateStr = dateFormat.format(date);
            addView(createRow("Date", dateStr));
        } else {
            addView(createRow("Date", ""));
        }

        if (pass.getFareAmount() != null) {
            addView(createRow("Price", Format.formatAmount(pass.getFareAmount(), pass.getCurrencyCode())));
        } else {
            addView(createRow("Price", ""));
        }

        // Agent name and user name are shown on two lines of one row.
        addView(createRow("Agent", pass.getAgentName() + "\n" + pass.getAgentUserName()));

        addView(createRow("Printed", pass.getPrintCount() != null ? pass.getPrintCount().toString() : ""));


        addView(createRow("Sms", pass.getSmsSentCount() != null ? pass.getSmsSentCount().toString() : ""));


    }

    private NaveValueListItemView createRow(String name, String value) {
        NaveValueListItemView itemView = new NaveValueListItemView(getContext());
        itemView.setName(name);
        itemView.setValue(value);
        return itemView;
    }

    public PassDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends here, so each instance lays out its rows vertically.
     */
    public PassDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setVerticalOrientation();
    }
}
