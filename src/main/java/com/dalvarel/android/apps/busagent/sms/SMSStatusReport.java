package com.dalvarel.android.apps.busagent.sms;

import android.telephony.PhoneNumberUtils;
import android.text.format.Time;

/**
 * Parses a raw GSM SMS-STATUS-REPORT PDU. Only the status byte is exposed, through isDelivered().
 */
public class SMSStatusReport {
    private boolean isStatusReport=false;
    private long serviceCenterTime;
    private long dischargeTime;
    private int messageType;
    private int status;
    /**
     * Parses the pdu of an sms-status-report.
     * @param pdu of the sms-status-report
     * @throws IllegalArgumentException if provided pdu is no sms-status-report
     */
    public SMSStatusReport(byte[] pdu) {
        parse(pdu);
        if(!isStatusReport)
            throw new IllegalArgumentException("This is not the pdu of a GSM SMS-STATUS-REPORT message");
    }

    /**
     * Returns true if the communication with the recipient were successful
     */
    public boolean isDelivered() {
        // Only status 0 counts as delivered.
        return status == 0;
    }

    /** Parses a pdu */
    private void parse(byte[] pdu) {
        // start the parsing
        PduParser p = new PduParser(pdu);

        // SMSC address
        p.readAddress();

        // first octet, holding the message type
        int firstOctet = p.readByte();
        // The type is in the two lowest bits, so the default branch is unreachable.
        messageType = (firstOctet & 3);

        switch(messageType) {
            case 0: // SMS-DELIVER
                break;
            case 1: // SMS-SUBMIT
                break;
            case 2: // SMS-STATUS-REPORT
                parseStatusReport(p, firstOctet);
                break;
            case 3: // Reserved
                break;
            default:
                throw new RuntimeException("Unsupported message type");
        }
    }

    /** parse SMS-STATUS-REPORT message pdu */
    private void parseStatusReport(PduParser p, int firstOctet) {
        isStatusReport = true;

        // message reference
        p.readByte();

        // recipient address
        p.skipAddress();

        this.serviceCenterTime = p.readTimestamp();
        this.dischargeTime = p.readTimestamp();

        this.status = p.readByte();
        p.hasMore();
    }


    /** Util class to parse pdu's */
    private static class PduParser {
        byte[] data;
        int pos;
        PduParser(byte[] pdu) { data=pdu; pos=0;}


        /** Reads the next pdu "oktet" as a integer **/
        int readByte() {
            // Returns 0..255. Reading past the end throws ArrayIndexOutOfBoundsException.
            return data[pos++]&0xff;
        }

        /** Skips a pdu address */
        Object skipAddress() {
            // The length counts digits, two per octet, plus the length and type octets: 11 digits
            // skip 8 bytes.
            pos+=((data[pos]&0xff)+1)/2+2;
            return null;
        }

        /** Returns true if there is more data available */
        public boolean hasMore() { return data.length > pos; }

        /** Reads a pdu address */
        String readAddress() {
            // This length counts octets. A zero length or undecodable digits give null.
            int addressLength = readByte(); // length of address

            String address = null;
            if(addressLength != 0) {
                try{
                    address = PhoneNumberUtils.
                            calledPartyBCDToString(data, pos, addressLength);
                } catch(RuntimeException exception) {
                    address = null;
                }
            }

            pos+=addressLength;
            return address;
        }

        /** Reads a timestamp and returns it in milliseconds since the epoch (UTC) */
        long readTimestamp() {
            int year = decodeBcd(data[pos++]);
            int month = decodeBcd(data[pos++]);
            int day = decodeBcd(data[pos++]);
            int hour = decodeBcd(data[pos++]);
            int minute = decodeBcd(data[pos++]);
            int second = decodeBcd(data[pos++]);
            int timezoneOffset = data[pos++];
            // Bit 3 is the sign and the rest is quarter hours, so an offset of 12 subtracts
            // 10,800,000 ms to reach UTC.
            int gmtOffset = (decodeBcd((byte)(timezoneOffset & ~8)));
            if((timezoneOffset & 8) != 0)
                gmtOffset = -gmtOffset;
            Time time = new Time("UTC");
            // Years below 90 map to the 2000s, others to the 1900s.
            time.year = (year < 90) ? (2000 + year) : (1900 + year);
            time.month = month -1;
            time.monthDay = day;
            time.hour = hour;
            time.minute = minute;
            time.second = second;

            long millis = time.toMillis(true);
            millis -= (gmtOffset * 15 * 60 * 1000);
            return millis;
        }

        /** Converts a bcd byte into a integer **/
        public static int decodeBcd(byte value) {
            // The low nibble is the tens digit, so 0x52 decodes to 25. Nibbles above 9 read as 0.
            int units = (value & 0xf0) > 0x90 ? 0 : ((value>>4)&0xf);
            int tens = (value & 0x0f) > 0x09 ? 0 : (value & 0x0f);
            return units + (tens * 10);
        }
    }
}
