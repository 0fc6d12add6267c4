/*
 * Chooses which printer receives a job and hands the job over. It fetches the current printer list
 * and shows a message when the list is empty. With exactly one printer it prints right away;
 * otherwise it shows a cancelable list of printer names whose chosen index maps back into the same
 * list.
 */
package com.dalvarel.apps.posprint;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

class PosPrintServiceImpl implements PosPrintService {
    /**
     * Used only to look up printers; dialogs and the fragment manager come from the activity
     * passed to print.
     */
    private final Context context;

    public PosPrintServiceImpl(Context context) {
        this.context = context;
    }

    @Override
    public void print(final AppCompatActivity activity, final PrintJobCreator jobCreator, final Printer.PrintListener printListener) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();

        final List<Printer> printers = Printers.getPrinters(context);
        if (printers.size() == 0) {
            new AlertDialog.Builder(activity)
                    .setTitle("No printer")
                    .setMessage("No suitable printer was found")
                    .create().show();
            return;
        } else if (printers.size() == 1) {
            printers.get(0).print(jobCreator, fragmentManager, printListener);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        CharSequence[] items = new CharSequence[printers.size()];
        for (int i = 0; i < printers.size(); ++i) {
            // Item i is printer i, so the click index can be used directly on printers.
            items[i] = printers.get(i).getName();
        }

        builder.setTitle("Select Printer")
                .setCancelable(true)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        printers.get(which).print(jobCreator, fragmentManager, printListener);
                    }
                })
                .create().show();
    }
}
