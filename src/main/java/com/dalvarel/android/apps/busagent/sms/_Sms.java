/*
 * Record of one outgoing text: number, body, type and reference, plus the number of parts it was
 * split into and per-part bit masks for sent and delivery reports. SmsSenderServiceImpl saves it
 * before dispatch and updates it from each report.
 */
package com.dalvarel.android.apps.busagent.sms;

import java.util.Date;

public class _Sms {
    private Long id;
    private String phone;
    /**
     * Stays null until a report for the row sets it.
     */
    private Boolean sent;
    private Boolean delivered;
    private String body;
    private String type;
    private String reference;
    /**
     * Number of parts from SmsManager.divideMessage; the masks use bits 0 to partCount minus 1.
     */
    private int partCount;
    /**
     * Bit i is set when part i reports sent or delivered; for example, parts 0 and 2 of three give
     * 0b101 = 5.
     */
    private int sentMask;
    /**
     * Bit i is set when part i's status report shows status 0, and cleared on any other status.
     */
    private int deliveredMask;
    private Date createdAt;
    public Long getId()
    {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPartCount() {
        return partCount;
    }

    public void setPartCount(int parts) {
        this.partCount = parts;
    }

    public void setSentMask(int mask) {
        this.sentMask = mask;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getSent() {
        return sent;
    }

    public void setSent(Boolean sent) {
        this.sent = sent;
    }

    public int getDeliveredMask() {
        return deliveredMask;
    }

    public void setDeliveredMask(int deliveredMask) {
        this.deliveredMask = deliveredMask;
    }

    public Boolean getDelivered() {
        return delivered;
    }

    public void setDelivered(Boolean delivered) {
        this.delivered = delivered;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public String getBody() {
        return body;
    }

    public int getSentMask() {
        return sentMask;
    }
}
