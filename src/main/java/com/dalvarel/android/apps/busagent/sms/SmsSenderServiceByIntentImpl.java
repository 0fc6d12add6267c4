/*
 * Sends a text by opening the device's messaging app with the number and body filled in, instead
 * of sending through SmsManager.
 */
package com.dalvarel.android.apps.busagent.sms;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.common.base.Joiner;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.BusAgentApplication;
import com.dalvarel.android.apps.busagent.greendao.DaoSession;

import java.util.ArrayList;

public class SmsSenderServiceByIntentImpl extends SmsSenderServiceImpl implements SmsSenderService {

    private final Context appContext;
    private final DaoSession daoSession;

    public SmsSenderServiceByIntentImpl(Context context) {
        super(context);
        appContext = context.getApplicationContext();
        daoSession = ((BusAgentApplication)context.getApplicationContext()).getDaoSession();
    }

    /**
     * No sent or delivery PendingIntents are created here, so no reports reach recordSmsResult and
     * the masks of the saved row stay unchanged.
     */
    @Override
    protected void dispatchSms(String phoneNumber, AsyncCallback<Void> callback,
                               ArrayList<String> messages, _Sms sms) {
        final Uri uri = Uri.parse("smsto:"+ phoneNumber);
        final Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        // Rejoins the parts split by divideMessage into a single body, with no separator between
        // them.
        smsIntent.putExtra("sms_body", Joiner.on("").skipNulls().join(messages));
        smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(smsIntent);
        // The callback fires as soon as the activity is started, whatever the user then does in
        // the messaging app.
        callback.onResult(null);
    }
}
