/*
 * Shows an exception to the user as an alert dialog, with a Details button that opens a second
 * dialog holding the full stack trace. Callers set options through chained setters and then call
 * show. The message comes from a GoogleJsonResponseException's error details when present, with a
 * fixed text for code 503, and otherwise from the exception message. An exception equal to the
 * invalid_grant token error logs the user out and restarts MainActivity instead of showing
 * anything.
 */
package com.dalvarel.android.apps.busagent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.demo.R;

import java.io.PrintWriter;
import java.io.StringWriter;

import net.openid.appauth.AuthorizationException;

public class ExceptionDisplay {
    private Context context;
    private Exception exception;
    private String title;
    /**
     * Defaults to true, which lets the user dismiss the dialog with back or an outside touch.
     */
    private boolean cancelable = true;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnClickListener retryListener;

    public ExceptionDisplay(Context context, Exception exception) {
        this.context = context;
        this.exception = exception;
    }

    /**
     * Writes the whole stack trace into a string and puts it in the layout's text field, with the
     * exception message above it; both buttons only close the dialog.
     */
    private void showDetailsDialog() {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        exception.printStackTrace(pw);
        String sStackTrace = sw.toString(); // stack trace as a string

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.exception_display_dialog, null);
        builder.setView(view);

        TextView errDetails = view.findViewById(R.id.error_details_editText);
        errDetails.setText(sStackTrace);


        builder.setTitle("Tatizo");
        builder.setMessage(exception.getMessage());
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public ExceptionDisplay setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ExceptionDisplay setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Set OnclickListenerOn the Retry button
     */
    public ExceptionDisplay setRetryListener(DialogInterface.OnClickListener retryListener) {
        this.retryListener = retryListener;
        return this;
    }


    public void show() {
        // In this branch no dialog appears; the task is cleared and MainActivity starts in a new
        // task after logout.
        if (AuthorizationException.TokenRequestErrors.INVALID_GRANT.equals(exception)) {
            AuthorizationManager.Factory.getManager(context).logout();
            context.startActivity(MainActivity.createIntent(context).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (title == null) {
                builder.setTitle("Tatizo");
            } else {
                builder.setTitle(title);
            }
            // For API errors, structured details come first: code 503 gets a fixed text and any
            // other code the details message. Without details, the exception's own message is
            // used.
            if (exception instanceof GoogleJsonResponseException) {
                if (((GoogleJsonResponseException) exception).getDetails() != null) {
                    if (((GoogleJsonResponseException) exception).getDetails().getCode() == 503) {
                        builder.setMessage("Service is temporarily unavailable");
                    } else {
                        builder.setMessage(((GoogleJsonResponseException) exception).getDetails().getMessage());
                    }
                } else {
                    builder.setMessage(((GoogleJsonResponseException) exception).getMessage());
                }
            } else {
                builder.setMessage(exception.getMessage());
            }

            builder.setCancelable(cancelable);
            // The neutral button has no listener, so pressing it only closes the dialog.
            builder.setNeutralButton("Sawa", null);
            builder.setOnCancelListener(cancelListener);
            builder.setOnDismissListener(dismissListener);

            // The Retry button appears only when a retry listener was set.
            if (retryListener != null) {
                builder.setPositiveButton("Retry", retryListener);
            }

            // Details opens the stack trace dialog, and this dialog closes when the button is
            // pressed.
            builder.setNegativeButton("Details", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showDetailsDialog();
                }
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
}
