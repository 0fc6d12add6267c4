/*
 * Binds to the printer's AIDL service and tracks that binding. connect starts the service, then
 * binds with BIND_AUTO_CREATE and records whether binding succeeded. When the system later calls
 * back, the anonymous ServiceConnection stores the service proxy and raw binder and calls
 * onConnected, which subclasses replace to act on the ready binder. unbind releases the binding
 * only if connect marked it bound. The static isServiceAvailable lets callers check for the
 * service before creating any connection.
 */
package com.dalvarel.apps.posprint.printers.sunmi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import woyou.aidlservice.jiuiv5.IWoyouService;

public class V1ServiceConnection {
    private final Context context;
    private IWoyouService service;
    private boolean bound;
    /**
     * Raw binder from the last onServiceConnected; it is null before the first connection and
     * after a disconnect, and getBinder hands it to sessions that build their own proxy.
     */
    private IBinder binder;

    public IBinder getBinder() {
        return binder;
    }

    // Subclasses are expected to override this.
    protected void onConnected() {
        throw null;
    }

    protected void onDisconnected() {
    }

    public V1ServiceConnection(Context context) {
        this.context = context;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = IWoyouService.Stub.asInterface(binder);
            V1ServiceConnection.this.binder = binder;
            onConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            binder = null;
            onDisconnected();
        }
    };

    public void unbind() {
        if (bound) {
            context.unbindService(connection);
            bound = false;
        }
    }

    private synchronized boolean bindAidlService() {
        if (bound) {
            return true;
        }
        context.getApplicationContext().startService(V1ServiceConnection.createServiceIntent());
        boolean result = context.bindService(V1ServiceConnection.createServiceIntent(), connection, Context.BIND_AUTO_CREATE);

        if (!result) {
            context.unbindService(connection);
            return false;
        }
        return true;
    }

    private static Intent createServiceIntent() {
        Intent intent = new Intent();
        intent.setPackage("woyou.aidlservice.jiuiv5");
        intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
        return intent;
    }

    public static boolean isServiceAvailable(Context context) {
        return context.getPackageManager().queryIntentServices(createServiceIntent(), 0).size() > 0;
    }

    public boolean connect() {
        // Stores the bind result, so unbind only acts after a successful connect.
        bound = bindAidlService();
        return bound;
    }
}
