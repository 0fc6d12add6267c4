package com.dalvarel.android.apps.busagent.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.content.WakefulBroadcastReceiver;

public class SmsDeliveryBroadcastReceiver extends WakefulBroadcastReceiver {


    protected void handleDelivery(Context context, Intent intent, int resultCode) {
        // Passes true for receivedFromReceiver together with this broadcast's result code.
        SmsSenderService smsSenderService = SmsSenderService.Factory.create(context);
        smsSenderService.recordSmsResult(intent, true, resultCode);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // goAsync keeps the broadcast alive after onReceive returns, so the database work runs off
        // the main thread until finish(). The result code is read first: goAsync takes it along.
        final int resultCode = getResultCode();
        final BroadcastReceiver.PendingResult pendingResult = goAsync();
        new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                handleDelivery(context, intent, resultCode);
                pendingResult.finish();
                return null;
            }
        }.execute();

    }


}
