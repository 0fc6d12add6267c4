/*
 * Turns PrinterSession calls into bytes written to itself, leaving the actual byte sink to a
 * subclass that implements the OutputStream write methods. Text goes out as UTF-8 followed by a
 * line feed. Images and QR codes are rendered as bit-image bands by PrintJobCommandImage3 and
 * QrCodeFactoryFast, which write back into this same stream. The printer is kept for its paper
 * width, which decides how wide those bands are.
 */
package com.dalvarel.apps.posprint;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.WriterException;

import java.io.IOException;
import java.io.OutputStream;

public abstract class EscPosOutputStream extends OutputStream implements PrinterSession {
    public static final String TAG = EscPosOutputStream.class.getName();
    private boolean closed;
    private final Printer printer;

    public EscPosOutputStream(Printer printer) {
        this.printer = printer;
    }

    @Override
    public void printImage(Bitmap bitmap) throws IOException {
        try {
            // The image encoder buffers internally and flushes at the end, so its bytes reach this
            // stream before the call returns.
            new PrintJobCommandImage3(bitmap).printTo(printer, this);
        } catch (IOException e) {
            throw new IOException("Image printing failed", e);
        }
    }

    @Override
    public void beginDocument() throws IOException {
        write(new byte[]{});
    }

    @Override
    public void endDocument() throws IOException {
        write(new byte[]{});
    }

    @Override
    public void close() {
        // A second close only logs a warning, so callers may close more than once without error.
        if (closed) {
            Log.w(TAG, "Already closed");
            return;
        }

        try {
            // A failed flush is logged and not thrown, because close in PrinterSession declares no
            // exception.
            flush();
        } catch (IOException e) {
            Log.w(TAG, "Failed to flush print stream", e);
        }
        closed = true;
    }


    public Printer getPrinter() {
        return printer;
    }


    @Override
    public void println(String s) throws IOException {
        write(s.getBytes("UTF-8"));
        write(Builder.LINE_FEED);
    }


    @Override
    public void printQrCode(String data) throws IOException {
        try {
            QrCodeFactoryFast.printQrCode(data, getPrinter(), this);
        } catch (WriterException e) {
            throw new IOException("Qr code generation failed", e);
        }
    }

    @Override
    public void setBold(boolean on) throws IOException {
        if (on) {
            write(Builder.BOLD_ON);
        } else {
            write(Builder.BOLD_OFF);
        }
    }

    @Override
    public void setAlignment(int alignment) throws IOException {
        write(new byte[]{});
    }

    @Override
    public void reset() throws IOException {
        write(new byte[]{});
    }

    @Override
    public void setLineSpacing(int lineParam, int value) throws IOException {
        write(new byte[]{});
    }
}
