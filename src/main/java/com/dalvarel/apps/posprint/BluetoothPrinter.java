/*
 * Describes a printer reached over Bluetooth by its device address and service UUID, with a paper
 * width used for layout. Printing opens a progress dialog fragment that receives only the printer
 * id and looks the printer up again. That fragment later calls createSession to wrap the socket
 * stream in an ESC/POS session.
 */
package com.dalvarel.apps.posprint;

import android.support.v4.app.FragmentManager;

import java.io.OutputStream;
import java.util.UUID;

public abstract class BluetoothPrinter implements Printer {

    private final String id;
    private final String address;
    private final UUID serviceUuid;
    private final int paperWidth;

    public BluetoothPrinter(String id, String address, UUID serviceUuid, int paperWidth) {
        this.id = id;
        this.address = address;
        this.serviceUuid = serviceUuid;
        this.paperWidth = paperWidth;
    }

    @Override
    public int getPaperWidth() {
        return paperWidth;
    }

    public String getAddress() {
        return address;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void print(PrintJobCreator creator, FragmentManager manager, PrintListener printListener) {
        BluetoothPrinterDialogFragment dialogFragment = BluetoothPrinterDialogFragment.newInstance(creator, getId());
        dialogFragment.setPrintListener(printListener);
        dialogFragment.show(manager, null);
    }

    /**
     * Subclasses may override this to supply a different session over the same socket stream; the
     * caller flushes and closes whatever is returned.
     */
    protected PrinterSession createSession(OutputStream out) {
        return new EscPosPrinterSession(this, out);
    }
}
