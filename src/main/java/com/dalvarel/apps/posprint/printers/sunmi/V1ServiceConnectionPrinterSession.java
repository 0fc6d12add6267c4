/*
 * PrinterSession that sends all output through the printer service's AIDL proxy instead of a byte
 * stream. Text, alignment, QR codes and bitmaps map to the service's dedicated calls, while the
 * raw write methods pass bytes through sendRAWData, so bytes written through the OutputStream
 * methods also reach the service. Each RemoteException becomes an IOException, and every call
 * passes the same callback, which only prints returned strings to standard output.
 */
package com.dalvarel.apps.posprint.printers.sunmi;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import com.dalvarel.apps.posprint.EscPosOutputStream;
import com.dalvarel.apps.posprint.Printer;
import com.dalvarel.apps.posprint.PrinterSession;
import com.dalvarel.apps.posprint.printers.sunmi.utils.BitmapUtil;

import java.io.IOException;

import woyou.aidlservice.jiuiv5.ICallback;
import woyou.aidlservice.jiuiv5.IWoyouService;

public class V1ServiceConnectionPrinterSession extends EscPosOutputStream implements PrinterSession {

    private final IBinder binder;
    private final IWoyouService service;
    protected ICallback callback = new ICallback.Stub() {

        @Override
        public void onRaiseException(int code, String msg) {

        }

        @Override
        public void onReturnString(String result) {
            System.out.println(result);
        }

        @Override
        public void onRunResult(boolean isSuccess) {

        }
    };

    public V1ServiceConnectionPrinterSession(Context context, Printer printer, IBinder binder) {
        super(printer);
        this.binder = binder;
        // Builds its own proxy from the binder rather than reusing the connection's, so the
        // session only needs the binder.
        service = IWoyouService.Stub.asInterface(binder);
    }

    @Override
    public void setAlignment(int alignment) throws IOException {
        try {
            service.setAlignment(alignment, callback);
        } catch (RemoteException e) {
            throw new IOException("Failed to write to printer", e);
        }
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void println(String s) throws IOException {
        try {
            service.printText(s + "\n", callback);
        } catch (RemoteException e) {
            throw new IOException("Failed to write to printer", e);
        }
    }

    @Override
    public void write(int value) throws IOException {
        // Keeps only the low eight bits, as OutputStream.write(int) specifies; for example 0x1B41
        // is sent as the single byte 0x41.
        write(new byte[]{(byte) (value & 0xff)});
    }

    @Override
    public void write(byte[] data) throws IOException {
        try {
            service.sendRAWData(data, callback);
        } catch (RemoteException e) {
            throw new IOException("Failed to write to printer", e);
        }
    }

    @Override
    public void write(byte[] data, int offset, int count) throws IOException {
        try {
            // Copies the slice because sendRAWData takes a whole array; for offset 2 and count 3
            // on a 10-byte array, bytes 2 to 4 are sent.
            byte[] aux = new byte[count];
            System.arraycopy(data, offset, aux, 0, count);
            service.sendRAWData(aux, callback);
        } catch (RemoteException e) {
            throw new IOException("Failed to write to printer", e);
        }
    }

    @Override
    public void printQrCode(String qrCode) throws IOException {
        try {

            setAlignment(1);
            service.printQRCode(qrCode, 8, 1, callback);
            setAlignment(1);

        } catch (RemoteException e) {
            throw new IOException("Failed to write to printer", e);
        }
    }

    @Override
    public void printImage(Bitmap bitmap) throws IOException {
        try {
            // Bitmaps wider than 384 pixels are scaled to width 384 with the height unchanged, so
            // a 576x200 image becomes 384x200.
            if (bitmap.getWidth() > 384) {
                bitmap = BitmapUtil.scaleBitmap(bitmap, 384, bitmap.getHeight());
            }
            service.printBitmap(bitmap, callback);
        } catch (RemoteException e) {
            throw new IOException("Failed to write to printer", e);
        }
    }
}
