/*
 * Shows a non-cancelable wait dialog while one print job runs over the bound printer service.
 * newInstance packs the job and printer id into arguments and onCreate reads them back. onResume
 * binds a new connection whose onConnected starts the job, and runPrintJob builds a session on
 * that connection's binder in the background, then reports the result to the listener and
 * dismisses the dialog. onStop releases the binding.
 */
package com.dalvarel.apps.posprint.printers.sunmi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.dalvarel.apps.posprint.PrintJobCreator;
import com.dalvarel.apps.posprint.PrintResult;
import com.dalvarel.apps.posprint.Printer;
import com.dalvarel.apps.posprint.Printers;

import java.io.IOException;

public class V1ServiceConnectionPrinterDialogFragment extends DialogFragment {

    private PrintJobCreator jobCreator;
    private V1ServiceConnection serviceConnection;

    public void setPrintListener(Printer.PrintListener listener) {
        this.listener = listener;
    }

    /**
     * Set only through setPrintListener and not kept in the arguments, so a fragment the system
     * recreates has none, and onPostExecute then skips reporting.
     */
    private Printer.PrintListener listener;
    private V1ServiceConnectionPrinter printer;
    private boolean connected;

    /**
     * Each call creates and binds a fresh connection. The connected flag belongs to the fragment,
     * so neither a repeated onConnected nor a connection made again after a stop prints the job
     * twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        serviceConnection = new V1ServiceConnection(getContext()) {
            @Override
            protected void onConnected() {
                // The flag is set only after runPrintJob returns, which is quick because the job
                // itself runs on an AsyncTask.
                if (connected) return;
                runPrintJob();
                connected = true;
            }
        };
        serviceConnection.connect();
    }

    /**
     * Unbinds before calling super, and skips this when onResume never created a connection.
     */
    @Override
    public void onStop() {
        if (serviceConnection != null) {
            serviceConnection.unbind();
        }
        super.onStop();
    }

    protected void runPrintJob() {
        new AsyncTask<Void, Void, PrintResult>() {

            @Override
            protected PrintResult doInBackground(Void... voids) {
                V1ServiceConnectionPrinterSession session = new V1ServiceConnectionPrinterSession(getContext(), printer, serviceConnection.getBinder());
                try {
                    // flush and close run only after printTo returns normally; an IOException from
                    // any of the three becomes a failed result carrying that error.
                    jobCreator.printTo(getContext(), session);
                    session.flush();
                    session.close();
                    return new PrintResult(true, null);
                } catch (IOException e) {
                    return new PrintResult(false, e);
                }
            }

            @Override
            protected void onPostExecute(PrintResult printResult) {
                if (listener != null) {
                    // An error takes priority; with the results built in doInBackground, a result
                    // without an error is the success one, and onSuccess receives its flag.
                    if (printResult.getError() != null) {
                        listener.onError(printResult.getError());
                    } else {
                        listener.onSuccess(printResult.isSuccess());
                    }
                }
                // The print may end after the screen was stopped.
                dismissAllowingStateLoss();
            }
        }.execute();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle("Printing")
                .setMessage("Please wait ...")
                .create();
    }

    /**
     * The job and the printer id are stored under "job" and "printerId", the keys onCreate reads back
     * through getArguments().
     */
    public static V1ServiceConnectionPrinterDialogFragment newInstance(PrintJobCreator jobCreator, String printerId) {
        V1ServiceConnectionPrinterDialogFragment df = new V1ServiceConnectionPrinterDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("job", jobCreator);
        args.putString("printerId", printerId);
        df.setArguments(args);
        return df;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jobCreator = getArguments().getParcelable("job");
        String printerId = getArguments().getString("printerId");
        // The cast relies on the id resolving to this printer type, as the id passed by
        // V1ServiceConnectionPrinter.print does.
        printer = (V1ServiceConnectionPrinter) Printers.findById(getContext(), printerId);
        // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
        setCancelable(false);
    }

}
