/*
 * Shows one pass read-only. createIntent packs an operator id, a pass book id and a serial number
 * into extras. onCreate reads them back and closes the screen if any is missing or zero; otherwise
 * it shows a progress dialog and asks PassesService for the pass. The callback dismisses the
 * dialog and then does one of three things: fills the bound TextViews through showPass, closes
 * with a toast when no pass comes back, or shows the error and closes from that display's dismiss
 * listener. ButterKnife sets the TextView fields through ViewPassActivity_ViewBinding, so they
 * stay null until onCreate binds them.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.Conversion;
import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.Pass;

import java.text.DecimalFormat;
import java.util.Date;

public class ViewPassActivity extends AppCompatActivity {
  private int passSerialNumber;
  private int passBookId;
  private String operatorId;
  TextView operator;
  TextView origin;
  TextView destination;
  TextView passengerName;
  TextView textView12;
  TextView serial;
  TextView issued;
  TextView expireLabel;
  TextView expire;
  TextView email;
  TextView phone;
  TextView fare;
  TextView fareQuote;
  TextView service;
  TextView agentName;
  private PassesService passesService;
  private ProgressDialog dialog;

  /**
   * The extra keys here must match the ones onCreate reads. Passing null for operatorId, or 0 for
   * either id, makes the new screen finish at once.
   */
  public static Intent createIntent(Context context, String operatorId, int passBookId, int passSerialNumber){
    return new Intent(context, ViewPassActivity.class)
        .putExtra("operatorId", operatorId)
        .putExtra("passBookId", passBookId)
        .putExtra("passSerialNumber", passSerialNumber);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, because the binding looks up each view by id
    // in it and fails if one is absent.
    setContentView(R.layout.activity_view_pass);
    ButterKnife.bind(this);

    operatorId = getIntent().getStringExtra("operatorId");
    passBookId = getIntent().getIntExtra("passBookId", 0);
    passSerialNumber = getIntent().getIntExtra("passSerialNumber", 0);

    // getIntExtra returns the default 0 for a missing key, so a missing id and an explicit 0 are
    // both rejected here. Returning right after finish stops the fetch from starting.
    if (operatorId == null || passBookId == 0 || passSerialNumber == 0){
      finish();
      return;
    }

    this.passesService = PassesService.Factory.create(this);
    // The progress dialog is dismissed in both callback paths, or in onDestroy when the screen goes
    // first. Every new exit from the callback must dismiss it too.
    dialog = ProgressDialog.show(this, "", "");
    passesService.fetchPass(operatorId, passBookId, passSerialNumber, new AsyncCallback<Pass>() {
      @Override
      public void onResult(Pass pass) {
        dialog.dismiss();
        // A null pass is treated as not found: the toast is shown and the screen closes without
        // calling showPass.
        if (pass != null){
          showPass(pass);
        } else {
          Toast.makeText(ViewPassActivity.this, "The pass was not found", Toast.LENGTH_SHORT).show();
          finish();
        }
      }

      @Override
      public void onError(Exception ex) {
        dialog.dismiss();
        // The error display is built on this activity, so it is skipped once the activity is
        // destroyed. The progress dialog is still dismissed first.
        if (isDestroyed()) {
          return;
        }
        ExceptionDisplay display = new ExceptionDisplay(ViewPassActivity.this, ex);
        display.setDismissListener(new DialogInterface.OnDismissListener() {
          @Override public void onDismiss(DialogInterface dialog) {
            finish();
          }
        });
        display.show();
      }
    });
  }

  @Override
  protected void onDestroy() {
    // dialog is null when onCreate returned early on bad extras, since show was never reached.
    if (dialog != null) {
      dialog.dismiss();
    }
    super.onDestroy();
  }

  /**
   * Writes every field of pass into its view. A missing issue date, fare or service leaves its
   * view empty, and a missing expiry hides both its label and its value.
   */
  public void showPass(Pass pass){
    this.operator.setText(pass.getOperatorName());
    this.serial.setText(Format.buildKey(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber()));
    // String concatenation turns a null agent name or user name into the text null, for example
    // "null/agent1".
    this.agentName.setText(pass.getAgentName() + "/" + pass.getAgentUserName());
    this.origin.setText(pass.getOriginName());
    this.destination.setText(pass.getDestinationName());
    if (pass.getDateOfIssue() != null) {
      // getValue is passed to Date as epoch milliseconds and formatted with the device's date
      // format.
      this.issued.setText(DateFormat.getDateFormat(this).format(new Date(pass.getDateOfIssue().getValue())));
    } else {
      this.issued.setText(null);
    }
    if (pass.getExpire() != null) {
      this.expire.setText(DateFormat.getDateFormat(this).format(new Date(pass.getExpire().getValue())));
      this.expireLabel.setVisibility(View.VISIBLE);
      this.expire.setVisibility(View.VISIBLE);
    } else {
      this.expireLabel.setVisibility(View.GONE);
      this.expire.setVisibility(View.GONE);
    }

    if (pass.getFareAmount() != null){
      // The amount is formatted with grouping and two decimals. For example, 15000000 (four implied decimals) becomes
      // "1,500.00", with separators that depend on the locale. The currency code is appended after
      // a space.
      String amount = new DecimalFormat("#,##0.00").format(Conversion.toBigDecimal(pass.getFareAmount()));
      this.fare.setText(amount + " " + pass.getCurrencyCode());
    } else {
      this.fare.setText("");
    }

    this.fareQuote.setText(pass.getFareQuoteId());
    this.email.setText(pass.getPassengerEmail());
    this.passengerName.setText(Format.join
        (
            pass.getPassengerFirstName(),
            pass.getPassengerMiddleName(),
            pass.getPassengerLastName()
        ));
    this.phone.setText(pass.getPassengerPhone());
    // safariName wins over serviceName. If both are set, the safari name is shown; if only
    // serviceName is set, that is shown; if neither is set, the view gets an empty string.
    if (pass.getSafariName() != null){
      this.service.setText(pass.getSafariName());
    } else if (pass.getServiceName() != null) {
      this.service.setText(pass.getServiceName());
    } else {
      this.service.setText("");
    }
  }
}
