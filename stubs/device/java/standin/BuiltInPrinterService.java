// Stand-in for the terminal's built-in printer: the service that answers action
// woyou.aidlservice.jiuiv5.IWoyouService in package woyou.aidlservice.jiuiv5. Its IWoyouService binder
// keeps what it was asked to print, one entry per call, and answers each call through ICallback.
package standin;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import woyou.aidlservice.jiuiv5.ICallback;
import woyou.aidlservice.jiuiv5.IWoyouService;

public class BuiltInPrinterService extends Service {
    public static final String PACKAGE = "woyou.aidlservice.jiuiv5";
    public static final String ACTION = "woyou.aidlservice.jiuiv5.IWoyouService";

    /** "align 1", "text Name: ...\n", "qr DATA", "raw 1b4501", "bitmap 384x120", in the order asked. */
    public final List<String> printed = Collections.synchronizedList(new ArrayList<>());

    private final IWoyouService.Stub binder = new IWoyouService.Stub() {
        @Override
        public void setAlignment(int alignment, ICallback callback) throws RemoteException {
            keep("align " + alignment, callback);
        }

        @Override
        public void printText(String text, ICallback callback) throws RemoteException {
            keep("text " + text, callback);
        }

        @Override
        public void printQRCode(String data, int moduleSize, int errorLevel, ICallback callback) throws RemoteException {
            keep("qr " + data, callback);
        }

        @Override
        public void sendRAWData(byte[] data, ICallback callback) throws RemoteException {
            StringBuilder hex = new StringBuilder("raw ");
            for (byte b : data) {
                hex.append(String.format("%02x", b));
            }
            keep(hex.toString(), callback);
        }

        @Override
        public void printBitmap(Bitmap bitmap, ICallback callback) throws RemoteException {
            keep("bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight(), callback);
        }
    };

    private void keep(String entry, ICallback callback) throws RemoteException {
        printed.add(entry);
        if (callback != null) {
            callback.onRunResult(true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
