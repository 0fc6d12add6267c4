// Stand-in for woyou.aidlservice.jiuiv5.IWoyouService, the Binder interface of the built-in printer service
// (its AIDL is not served here): the shape AIDL generates, with only the members the app calls.
package woyou.aidlservice.jiuiv5;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IWoyouService extends IInterface {

    void setAlignment(int alignment, ICallback callback) throws RemoteException;

    void printText(String text, ICallback callback) throws RemoteException;

    void printQRCode(String data, int moduleSize, int errorLevel, ICallback callback) throws RemoteException;

    void sendRAWData(byte[] data, ICallback callback) throws RemoteException;

    void printBitmap(Bitmap bitmap, ICallback callback) throws RemoteException;

    public static abstract class Stub extends Binder implements IWoyouService {
        private static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";
        static final int TRANSACTION_setAlignment = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_printText = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_printQRCode = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_sendRAWData = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_printBitmap = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWoyouService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWoyouService) {
                return (IWoyouService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_setAlignment:
                    data.enforceInterface(DESCRIPTOR);
                    setAlignment(data.readInt(), ICallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_printText:
                    data.enforceInterface(DESCRIPTOR);
                    printText(data.readString(), ICallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_printQRCode:
                    data.enforceInterface(DESCRIPTOR);
                    printQRCode(data.readString(), data.readInt(), data.readInt(), ICallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_sendRAWData:
                    data.enforceInterface(DESCRIPTOR);
                    sendRAWData(data.createByteArray(), ICallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_printBitmap:
                    data.enforceInterface(DESCRIPTOR);
                    Bitmap bitmap = data.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(data) : null;
                    printBitmap(bitmap, ICallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements IWoyouService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void setAlignment(int alignment, ICallback callback) throws RemoteException {
                Parcel data = obtainData();
                data.writeInt(alignment);
                call(TRANSACTION_setAlignment, data, callback);
            }

            @Override
            public void printText(String text, ICallback callback) throws RemoteException {
                Parcel data = obtainData();
                data.writeString(text);
                call(TRANSACTION_printText, data, callback);
            }

            @Override
            public void printQRCode(String qrData, int moduleSize, int errorLevel, ICallback callback) throws RemoteException {
                Parcel data = obtainData();
                data.writeString(qrData);
                data.writeInt(moduleSize);
                data.writeInt(errorLevel);
                call(TRANSACTION_printQRCode, data, callback);
            }

            @Override
            public void sendRAWData(byte[] bytes, ICallback callback) throws RemoteException {
                Parcel data = obtainData();
                data.writeByteArray(bytes);
                call(TRANSACTION_sendRAWData, data, callback);
            }

            @Override
            public void printBitmap(Bitmap bitmap, ICallback callback) throws RemoteException {
                Parcel data = obtainData();
                if (bitmap != null) {
                    data.writeInt(1);
                    bitmap.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                call(TRANSACTION_printBitmap, data, callback);
            }

            private static Parcel obtainData() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * Appends the callback, sends the call and waits for the reply, rethrowing a remote exception.
             */
            private void call(int code, Parcel data, ICallback callback) throws RemoteException {
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
