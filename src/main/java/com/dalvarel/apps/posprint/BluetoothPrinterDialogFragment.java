/*
 * Runs one print job over Bluetooth behind a progress dialog the user cannot cancel. onCreate
 * restores the job and printer from the arguments and asks the system to turn Bluetooth on.
 * onActivityResult then either fails or picks a bonded device, and a background task connects,
 * writes the job and reports to the listener on the main thread before the dialog closes. The job
 * and printer id are kept in the arguments bundle, while the listener lives only in a field set
 * after newInstance.
 */
package com.dalvarel.apps.posprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;

public class BluetoothPrinterDialogFragment extends DialogFragment {
    private BluetoothPrinter printer;
    private PrintJobCreator jobCreator;
    private Printer.PrintListener printListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return  new AlertDialog.Builder(getContext())
                .setTitle("Printing")
                .setMessage("Please wait ...")
                .create();
    }

    public BluetoothPrinterDialogFragment() {
    }

    /**
     * Build through this method rather than the constructor, so the job and printer id are in the
     * arguments that onCreate reads.
     */
    public static BluetoothPrinterDialogFragment newInstance(PrintJobCreator creator, String printerId) {
        BluetoothPrinterDialogFragment fragment = new BluetoothPrinterDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("job", creator);
        args.putString("printerId", printerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.jobCreator = getArguments().getParcelable("job");

        String printerId = getArguments().getString("printerId");
        // The id must belong to a BluetoothPrinter among the currently listed printers, or the
        // cast fails.
        printer = (BluetoothPrinter)Printers.findById(getContext(), printerId);
        // Request code 1000 ties this request to the check in onActivityResult; any other result
        // code, such as the user refusing, ends in fail.
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1000);
        setCancelable(false);
    }

    /**
     * Call before show so the listener is in place when results arrive; it is not stored in the
     * arguments.
     */
    public void setPrintListener(Printer.PrintListener printListener) {
        this.printListener = printListener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            printOnBondedDevices();
        } else if (requestCode == 1000) {
            fail("Bluetooth was not turned on");
        }
    }

    /** Reports a print that could not start and closes the dialog, which the user cannot cancel. */
    private void fail(String message) {
        if (printListener != null) {
            printListener.onError(new IOException(message));
        }
        dismiss();
    }

    private void printOnBondedDevices() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            // Not supported
            fail("Bluetooth is not supported");
            return;
        }

        Set<BluetoothDevice> bonded = bluetoothAdapter.getBondedDevices();
        String address = printer.getAddress();
        UUID serviceUuid = printer.getServiceUuid();
        String printerId = printer.getId();

        for (BluetoothDevice device : bonded) {
            // A null address accepts the first bonded device of any kind; otherwise only the
            // device with exactly that address is used.
            if (address != null && !device.getAddress().equals(address)) continue;

            new AsyncTask<Void, Void, PrintResult>() {
                @Override
                protected PrintResult doInBackground(Void... voids) {
                    try {
                        // Runs off the main thread because connect blocks until the device answers
                        // or the attempt fails.
                        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(serviceUuid);

                        try {
                            socket.connect();
                            OutputStream out = socket.getOutputStream();
                            if (out == null) {
                                throw new IOException("Faile to open bluetooth socket");
                            }

                            // The session is flushed and closed before the socket, so buffered
                            // bytes reach the printer while the link is still open.
                            PrinterSession session = printer.createSession(out);
                            jobCreator.printTo(getContext(), session);
                            session.flush();
                            session.close();

                            return new PrintResult(true, null);
                        } finally {
                            try {
                                // Closing is best-effort: an error here is dropped so it cannot
                                // replace the job's result or its own error.
                                socket.close();
                            } catch (IOException ignore) {
                            }
                        }
                    } catch (IOException e) {
                        // Any IOException from connecting, the job or the session ends up here and
                        // is carried to onPostExecute.
                        return new PrintResult(true, e);
                    }
                }

                @Override
                protected void onPostExecute(PrintResult result) {
                    // Runs on the main thread; an error is reported through onError, otherwise
                    // onSuccess gets the result's flag.
                    if (printListener != null) {
                        if (result.getError() != null) {
                            printListener.onError(result.getError());
                        } else {
                            printListener.onSuccess(result.isSuccess());
                        }
                    }
                    // The print may end after the screen was stopped.
                    dismissAllowingStateLoss();
                }
            }.execute();
            // One job goes to one printer: the first bonded device that matches.
            return;
        }
        // Reached when no bonded device matched, including when none are bonded at all.
        fail("The printer is not paired");
    }
}
