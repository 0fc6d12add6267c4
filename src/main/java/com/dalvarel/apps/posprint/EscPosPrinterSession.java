package com.dalvarel.apps.posprint;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

public class EscPosPrinterSession extends EscPosOutputStream implements PrinterSession {
    public static final java.lang.String TAG2 = com.dalvarel.apps.posprint.EscPosPrinterSession.class.getName();
    private OutputStream out;
    private boolean closed2;
    private final com.dalvarel.apps.posprint.Printer printer2;

    public EscPosPrinterSession(com.dalvarel.apps.posprint.Printer printer, OutputStream out) {
        super(printer);
        this.printer2 = printer;
        this.out = out;
    }


    @Override
    public void close() {
        if (closed2) {
            Log.w(TAG2, "Already closed");
            return;
        }

        try {
            out.flush();
        } catch (IOException e) {
            Log.w(TAG2, "Failed to flush print stream", e);
        }
        try {
            out.close();
        } catch (IOException e) {
            Log.w(TAG2, "Failed to flush print stream", e);
        }
        closed2 = true;
    }


    @Override
    public void flush() throws IOException {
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
