/*
 * ESC/POS session for the Bluetooth-backed built-in printer; it adds no behaviour of its own,
 * since its printImage only delegates to EscPosPrinterSession.
 */
package com.dalvarel.apps.posprint.printers.sunmi;

import android.graphics.Bitmap;

import com.dalvarel.apps.posprint.EscPosPrinterSession;
import com.dalvarel.apps.posprint.Printer;

import java.io.IOException;
import java.io.OutputStream;

public class V1PrinterSession extends EscPosPrinterSession {

    public V1PrinterSession(Printer printer, OutputStream os) {
        super(printer, os);
    }

    @Override
    public void printImage(Bitmap bitmap) throws IOException {
        super.printImage(bitmap);
    }
}
