/*
 * Formatting and output operations a print job calls while writing; the print task calls flush and
 * then close once the job returns.
 */
package com.dalvarel.apps.posprint;

import android.graphics.Bitmap;

import java.io.IOException;

public interface PrinterSession {

    void reset() throws IOException;

    void setAlignment(int alignment) throws IOException;

    void setLineSpacing(int lineParam, int value) throws IOException;

    void printImage(Bitmap bitmap) throws IOException;

    void printQrCode(String data) throws IOException;

    void setBold(boolean bold) throws IOException;

    void beginDocument() throws IOException;

    void endDocument() throws IOException;

    /**
     * Declares no exception, so implementations log close failures instead of throwing.
     */
    void close();

    void flush() throws IOException;

    void println(String s) throws IOException;
}
