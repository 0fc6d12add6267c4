/*
 * Sends trip and pass texts through SmsManager and keeps one _Sms row per text. buildPassMessage
 * and buildSegmentMessage turn the models into text. sendMessage splits that text into parts,
 * saves the row and calls dispatchSms inside one database transaction, and dispatchSms attaches
 * one sent and one delivery PendingIntent to each part. Those intents come back to
 * SmsDeliveryBroadcastReceiver, which calls recordSmsResult to set the row's flags and per-part
 * bit masks. Subclasses can override dispatchSms to send another way while keeping the row
 * bookkeeping.
 */
package com.dalvarel.android.apps.busagent.sms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;

import com.google.common.base.Joiner;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.BusAgentApplication;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.greendao.DaoSession;
import com.dalvarel.api.bus.model.BusTrip;
import com.dalvarel.api.bus.model.BusTripPassenger;
import com.dalvarel.api.bus.model.BusTripSegment;
import com.dalvarel.api.bus.model.BusTripSegmetPassenger;
import com.dalvarel.api.bus.model.Pass;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class SmsSenderServiceImpl implements SmsSenderService{
    private final DaoSession daoSession;
    private Context context;

    public SmsSenderServiceImpl(Context context) {
        this.context=context.getApplicationContext();
        daoSession = ((BusAgentApplication)context.getApplicationContext()).getDaoSession();
    }

    /**
     * Saving the row first gives it the id that dispatchSms puts into the report intents. If
     * dispatchSms throws, the transaction ends without success, so the row is not kept.
     */
    private void sendMessage(String phoneNumber, String message, String smsType, String reference,
                               AsyncCallback<Void> callback) {
        SmsManager smsManager = SmsManager.getDefault();
        Database db = daoSession.getDatabase();
        db.beginTransaction();
        try {
            // divideMessage splits the text into parts that each fit one message; their count
            // becomes partCount.
            final ArrayList<String> messages = smsManager.divideMessage(message);
            _Sms _sms = new _Sms();
            _sms.setPartCount(messages.size());
            _sms.setPhone(phoneNumber);
            _sms.setType(smsType);
            _sms.setReference(reference);
            _sms.setBody(message);
            daoSession.get_SmsDao().save(_sms);
            dispatchSms(phoneNumber, callback, messages, _sms);
            db.setTransactionSuccessful();
       } finally {
            db.endTransaction();
        }
    }

    @Override
    public void sendPassSms(Pass pass, AsyncCallback<Void> callback) {
        String message = buildPassMessage(pass).toString();
        // The reference joins the pass book id and the serial number with a dash, for example
        // 12-345.
        sendMessage(pass.getPassengerPhone(), message, "pass",
                pass.getPassBookId() +"-"+pass.getPassSerialNumber(),
                callback);
    }

    /**
     * Sends one message per passenger and segment, pairing them by list position: passenger p gets
     * the p-th entry of each segment's passenger list. Segments with no list, or with a list too
     * short for p, are skipped for that passenger, and a null passenger list sends nothing. The
     * callback therefore runs once per message sent, which may be zero times or many.
     */
    @Override
    public void sendTripSms(BusTrip trip, AsyncCallback<Void> callback) {
        List<BusTripPassenger> passengers = trip.getPassengers();
        if(passengers == null) {
            return;
        }
        for(int p=0; p < passengers.size(); p++) {
            BusTripPassenger passenger = passengers.get(p);
            if(trip.getSegments() == null) {
                continue;
            }
            for(BusTripSegment segment :trip.getSegments()) {
                if(segment.getPassengers() == null) {
                    continue;
                }
                if (p >=segment.getPassengers().size()) {
                    continue;
                }
                BusTripSegmetPassenger segmentPassenger = segment.getPassengers().get(p);
                String message = buildSegmentMessage(trip, segment, passenger, segmentPassenger, p).
                        toString();

                // Each message gets its own row and transaction, with the trip id as its
                // reference.
                sendMessage(passenger.getPhone(), message,
                        "trip", trip.getTripId(), callback);
            }

        }

    }

    /**
     * Reads the row id and part index from the intent extras; a missing id (0) or a missing index
     * (-1) ends the call without touching the database.
     */
    @Override
    public void recordSmsResult(Intent intent, boolean receivedFromReceiver, int resultCode) {
        long smsId = intent.getExtras().getLong("smsId", 0);
        if(smsId == 0) {
            return;
        }
        int messageIndex = intent.getExtras().getInt("index", -1);
        if(messageIndex == -1) {
            return;
        }
        Database db  = daoSession.getDatabase();
        db.beginTransaction();
        try {
            _Sms sms = daoSession.get_SmsDao().loadByRowId(smsId);
            // The row may be gone; returning here ends the transaction without marking it
            // successful, and nothing has been written.
            if(sms == null) {
                return;
            }
            String action = intent.getAction();
            if("com.dalvarel.android.apps.busagent.sms.SEND".equals(action)) {
                // Only RESULT_OK sets the part's sent bit. The listed failure codes set sent to
                // false but leave earlier bits set, and any other code changes nothing, though the
                // row is still saved below.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        sms.setSent(true);
                        // Example: sentMask 1 with index 2 gives 1 | (1 << 2) = 5.
                        int senMask = sms.getSentMask() | (1 << messageIndex);
                        sms.setSentMask(senMask);
                        break;
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                        sms.setSent(false);
                        break;
                        case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        sms.setSent(false);
                        break;

                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                    case Activity.RESULT_CANCELED:
                        sms.setSent(false);
                        break;
                }
            } else if ("com.dalvarel.android.apps.busagent.sms.DELIVER".equals(action)) {
                // A delivery report implies the part was sent, so its sent bit is set here too.
                int senMask = sms.getSentMask() | (1 << messageIndex);
                sms.setSentMask(senMask);
                byte[] pdu = intent.getExtras().getByteArray("pdu");
                // The constructor throws IllegalArgumentException when the pdu is not a status
                // report. The exception leaves this method and the transaction ends without
                // success, so the row keeps its old values.
                SMSStatusReport status = new SMSStatusReport(pdu);
                int deliverMask = 1 << messageIndex;
                // isDelivered is true only for status 0. The delivered flag reflects the latest
                // report, while deliveredMask keeps one bit per part.
                if(status.isDelivered()) {
                    sms.setDelivered(true);
                    sms.setSent(true);
                    sms.setDeliveredMask(sms.getDeliveredMask() | deliverMask);
                } else {
                    sms.setDelivered(false);
                    sms.setDeliveredMask(sms.getDeliveredMask() & ~deliverMask);
                }
            }
            daoSession.get_SmsDao().save(sms);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Builds the pass text line by line: operator, serial key, route, optional name, optional
     * contact, fare and site. The name and contact lines are left out when they are empty after
     * trimming.
     */
    public static StringBuilder buildPassMessage(Pass pass) {
        StringBuilder builder = new StringBuilder();
        builder.append(pass.getOperatorName()).append("\n");
        builder.append("SN: ").append(Format.buildKey(pass.getOperatorId(), pass.getPassBookId(),
                pass.getPassSerialNumber())).append("\n");
        builder.append(pass.getOriginName()).append(" ~ ").append(pass.getDestinationName()).
                append("\n");
        String passengerName = Format.join(pass.getPassengerFirstName(), pass.getPassengerMiddleName()
                , pass.getPassengerLastName());
        if(passengerName != null) {
            passengerName = passengerName.trim();
        }
        if(passengerName != null && passengerName.length() > 0) {
            builder.append("Name: ").append(passengerName).append("\n");
        }
        // skipNulls drops a missing phone or email, so a single value appears without a comma;
        // with both missing, the join is empty and the line is skipped.
        String contactData = Joiner.on(", ").skipNulls().join(
                pass.getPassengerPhone(), pass.getPassengerEmail()).trim();
        if(contactData.length() > 0) {
            builder.append(contactData).append("\n");
        }
        builder.append(Format.formatAmount(pass.getFareAmount(),
                        pass.getCurrencyCode())).append("\n");
        builder.append("www.busagent.example\n");
        return builder;
    }


    /**
     * Builds one passenger's text for one segment: optional booking number, provider and bus,
     * name, contact, route with boarding point, departure and reporting times, bus, seat and fare.
     * A line break comes before each optional part, so a missing part leaves no empty line, except
     * the first line, which stays empty when there is no booking id.
     */
    public StringBuilder buildSegmentMessage(BusTrip trip,
                                             BusTripSegment segment, BusTripPassenger passenger,
                                             BusTripSegmetPassenger segmentPassenger, int passengerIndex) {
    StringBuilder builder = new StringBuilder();
    if(segmentPassenger.getBooking() != null &&
                segmentPassenger.getBooking().getBookingId() != null) {
        builder.append("#").append(segmentPassenger.getBooking().getBookingId());
    }
    builder.append("\n");
    builder.append(segment.getProviderName()).append(" - ").append(segment.getSafariName());
    String passengerName = Format.join(passenger.getFirstName(), passenger.getMiddleName()
            , passenger.getLastName());
    if(passengerName != null) {
        passengerName = passengerName.trim();
    }
    if(passengerName != null && passengerName.length() > 0) {
        builder.append("\nName: ").append(passengerName);
        // passengerIndex is zero-based, so the first of several passengers shows "(#0)".
        if(trip.getPassengers().size() > 1) {
            builder.append("(#").append(passengerIndex).append(")");
        }

    }
    String contactData = Joiner.on(", ").skipNulls().join(
            passenger.getPhone(), passenger.getEmail()).trim();
    if(contactData.length() > 0) {
        builder.append("\n").append(contactData);
    }
    builder.append("\n");
    builder.append(segment.getOriginCity()).append(" ~ ").append(segment.getDestinationCity());
    if(segment.getBoardingPointName() != null && segment.getBoardingPointName().length() > 0) {
        builder.append(" Kupandia: ").append(segment.getBoardingPointName());
    }
    // The reporting time is shown only when a departure time is present.
    if(segment.getDeparture() != null) {
        builder.append("\n").append(Format.formatSafariDateTime(context, segment.getDeparture()));
        if(segment.getReporting() != null) {
            builder.append(" Reporting ").append(Format.formatSafariDateTime(context, segment.getReporting()));
        }
    }
    builder.append("\nBus:").append(segment.getSafariName());
    if(segmentPassenger.getBooking() != null) {
        builder.append("\nSeat:").append(segmentPassenger.getBooking().getSeatNumber());
    }
    builder.append("\nFare:").append(Format.formatAmount(
            segmentPassenger.getPrice(), segmentPassenger.getCurrencyCode()));

    if(segmentPassenger.getFareClassName() != null &&
            segmentPassenger.getFareClassName().length() > 0) {
        builder.append(segmentPassenger.getFareClassName());
    }
    return builder;
}

    /**
     * Sends the parts with SmsManager. Part i reports to SmsDeliveryBroadcastReceiver with the
     * row's smsId and index i, once when sent and once when delivered.
     */
    protected void dispatchSms(String phoneNumber, AsyncCallback<Void> callback,
                               ArrayList<String> messages, _Sms sms) {
        ArrayList<PendingIntent> sentIntents = new ArrayList<>();
        ArrayList<PendingIntent> deliveryIntents = new ArrayList<>();
        // Both lists hold one intent per part, in the same order as the parts passed to
        // sendMultipartTextMessage.
        for (int i = 0; i < messages.size(); i++) {
            sentIntents.add(createReportIntent("com.dalvarel.android.apps.busagent.sms.SEND", sms, i));
            deliveryIntents.add(createReportIntent("com.dalvarel.android.apps.busagent.sms.DELIVER", sms, i));
        }
        SmsManager.getDefault().sendMultipartTextMessage(phoneNumber, null, messages, sentIntents, deliveryIntents);
        // The callback runs once the parts are handed to SmsManager, before any sent or delivery
        // report arrives.
        callback.onResult(null);
    }

    /**
     * Request code example: row id 7 and part 2 give 7 * 32 + 2 = 226.
     */
    private PendingIntent createReportIntent(String action, _Sms sms, int index) {
        Intent intent = new Intent(action).setClass(context, SmsDeliveryBroadcastReceiver.class)
                .putExtra("smsId", (long) sms.getId()).putExtra("index", index);
        // One request code per row and part keeps the intents apart; mutable, so the platform can
        // add the delivery report's pdu.
        return PendingIntent.getBroadcast(context, (int) (sms.getId() * 32 + index), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
