// Stand-in for woyou.aidlservice.jiuiv5.ICallback, the result callback of the built-in printer service
// (its AIDL is not served here): the shape AIDL generates, with the three callback members.
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICallback extends IInterface {

    void onRunResult(boolean isSuccess) throws RemoteException;

    void onReturnString(String result) throws RemoteException;

    void onRaiseException(int code, String msg) throws RemoteException;

    public static abstract class Stub extends Binder implements ICallback {
        private static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.ICallback";
        static final int TRANSACTION_onRunResult = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onReturnString = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onRaiseException = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICallback) {
                return (ICallback) local;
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
                case TRANSACTION_onRunResult:
                    data.enforceInterface(DESCRIPTOR);
                    onRunResult(data.readInt() != 0);
                    break;
                case TRANSACTION_onReturnString:
                    data.enforceInterface(DESCRIPTOR);
                    onReturnString(data.readString());
                    break;
                case TRANSACTION_onRaiseException:
                    data.enforceInterface(DESCRIPTOR);
                    onRaiseException(data.readInt(), data.readString());
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements ICallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onRunResult(boolean isSuccess) throws RemoteException {
                Parcel data = obtainData();
                data.writeInt(isSuccess ? 1 : 0);
                call(TRANSACTION_onRunResult, data);
            }

            @Override
            public void onReturnString(String result) throws RemoteException {
                Parcel data = obtainData();
                data.writeString(result);
                call(TRANSACTION_onReturnString, data);
            }

            @Override
            public void onRaiseException(int code, String msg) throws RemoteException {
                Parcel data = obtainData();
                data.writeInt(code);
                data.writeString(msg);
                call(TRANSACTION_onRaiseException, data);
            }

            private static Parcel obtainData() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void call(int code, Parcel data) throws RemoteException {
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
