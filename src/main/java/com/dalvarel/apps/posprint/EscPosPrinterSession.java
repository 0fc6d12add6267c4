/*
 * Sends the session's bytes straight to a given stream, such as the Bluetooth socket stream
 * BluetoothPrinter passes in, forwarding every write and flush without buffering of its own.
 */
package com.dalvarel.apps.posprint;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

public class EscPosPrinterSession extends EscPosOutputStream implements PrinterSession {
    public static final String TAG = EscPosPrinterSession.class.getName();
    private OutputStream out;
    private boolean closed;
    private final Printer printer;

    public EscPosPrinterSession(Printer printer, OutputStream out) {
        super(printer);
        this.printer = printer;
        this.out = out;
    }


    @Override
    public void close() {
        // Keeps its own closed flag and replaces the parent's close, so it both flushes and closes
        // the wrapped stream; each failure is logged and the flag is still set.
        if (closed) {
            Log.w(TAG, "Already closed");
            return;
        }

        try {
            out.flush();
        } catch (IOException e) {
            Log.w(TAG, "Failed to flush print stream", e);
        }
        try {
            out.close();
        } catch (IOException e) {
            Log.w(TAG, "Failed to flush print stream", e);
        }
        closed = true;
    }


    @Override
    public void flush() throws IOException {
        // The print task calls this directly before close; errors here propagate, unlike in close.
        out.flush();
    }


    @Override
    public void write(int oneByte) throws IOException {
        out.write(oneByte);
    }


    @Override
    public void write(byte[] buffer) throws IOException {
        out.write(buffer);
    }


    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        out.write(buffer, offset, count);
    }
}
