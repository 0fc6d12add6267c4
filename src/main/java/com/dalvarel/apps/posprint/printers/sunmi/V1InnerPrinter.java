/*
 * Describes the built-in printer as a Bluetooth printer whose sessions write ESC/POS through
 * V1PrinterSession onto the OutputStream that the BluetoothPrinter base class hands to
 * createSession.
 */
package com.dalvarel.apps.posprint.printers.sunmi;

import com.dalvarel.apps.posprint.BluetoothPrinter;
import com.dalvarel.apps.posprint.PrinterSession;

import java.io.OutputStream;
import java.util.UUID;

public class V1InnerPrinter extends BluetoothPrinter {
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public V1InnerPrinter() {
        super("v1-innerpriner", "00:11:22:33:44:55", SPP_UUID, 58);
    }

    @Override
    protected PrinterSession createSession(OutputStream os) {
        return new V1PrinterSession(this, os);
    }

    @Override
    public String getName() {
        return "V1 Printer";
    }
}
