/*
 * Printer entry that prints through the bound service rather than a stream: print shows a dialog
 * fragment that binds the service, runs the job and reports to the listener, while this class only
 * supplies the fixed id, name and paper width.
 */
package com.dalvarel.apps.posprint.printers.sunmi;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.dalvarel.apps.posprint.PrintJobCreator;
import com.dalvarel.apps.posprint.Printer;

public class V1ServiceConnectionPrinter implements Printer {

    private Context context;

    public V1ServiceConnectionPrinter(Context context) {
        this.context = context;
    }

    @Override
    public void print(PrintJobCreator jobCreator, FragmentManager fm, PrintListener listener) {
        // Only the id is passed; the fragment looks this printer up again through
        // Printers.findById.
        V1ServiceConnectionPrinterDialogFragment fragment = V1ServiceConnectionPrinterDialogFragment.newInstance(jobCreator, getId());
        fragment.setPrintListener(listener);
        fragment.show(fm, null);
    }

    @Override
    public int getPaperWidth() {
        return 58;
    }

    @Override
    public String getName() {
        return "V1 Printer (Fast)";
    }

    @Override
    public String getId() {
        return "v1-innerprinter-aidl";
    }
}
