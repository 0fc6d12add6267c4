/*
 * Contract for sending trip and pass texts and for recording the sent and delivery reports that
 * come back for them.
 */
package com.dalvarel.android.apps.busagent.sms;

import android.content.Context;
import android.content.Intent;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.Pass;

public interface SmsSenderService {
    public void sendTripSms(BusTrip trip, AsyncCallback<Void> callback);
    public void sendPassSms(Pass pass, AsyncCallback<Void> callback);
    void recordSmsResult(Intent intent, boolean receivedFromReceiver, int resultCode);

    public static class Factory {
        public static SmsSenderService create(Context context) {
            // Always builds the intent-based implementation, which hands the text to a messaging
            // app.
            return new SmsSenderServiceByIntentImpl(context);
        }
    }

}
