package com.dalvarel.android.apps.busagent.passes;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Trip and fare details passed to the pass screens, sent as a Parcelable intent extra.
 */
public class CreatePassTemplate implements Serializable, Parcelable {
    private String templateId;
    private String templateName;
    private String tripCode;
    private String originId;
    private String originName;
    private String validUntil;
    private String passengerType;
    private String destinationId;
    private String destinationName;
    private String bookingReference;
    private String fareTerms;
    private String fareTypeName;
    private Long fareAmount;
    private String fareCurrencyCode;
    private String fareQuoteId;
    private String operatorId;
    private String operatorName;
    private String safariId;
    private String safariName;
    private String serviceId;
    private String serviceName;
    /**
     * version is not written to the parcel, so it is null on the receiving side.
     */
    private Integer version;

    public CreatePassTemplate() {
    }

	public void setFareAmount(Long fareAmount) {
		this.fareAmount = fareAmount;
	}

	public String getBookingReference() {
        return bookingReference;
    }

    public String getFareTypeName() {
        return fareTypeName;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getFareTerms() {
        return fareTerms;
    }

    public Long getFareAmount() {
	    return fareAmount;
    }

    public String getFareQuoteId() {
        return fareQuoteId;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public String getTripCode() {
        return tripCode;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getOriginId() {
        return originId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getSafariId() {
        return safariId;
    }

    public String getSafariName() {
        return safariName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    /**
     * 0 because the parcel holds only strings and a long, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel values are positional: this write order must match the read order in
     * CreatePassTemplate(Parcel) one for one. Adding a field means adding it at the same position
     * in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.templateId);
        dest.writeString(this.templateName);
        dest.writeString(this.tripCode);
        dest.writeString(this.originId);
        dest.writeString(this.originName);
        dest.writeString(this.validUntil);
        dest.writeString(this.passengerType);
        dest.writeString(this.destinationId);
        dest.writeString(this.destinationName);
        dest.writeString(this.bookingReference);
        dest.writeString(this.fareTerms);
        dest.writeString(this.fareTypeName);
	    // writeLong cannot carry null, so a null fare is written as -1.
	    dest.writeLong(fareAmount != null ? fareAmount : -1 );
        dest.writeString(this.fareCurrencyCode);
        dest.writeString(this.fareQuoteId);
        dest.writeString(this.operatorId);
        dest.writeString(this.operatorName);
        dest.writeString(this.safariId);
        dest.writeString(this.safariName);
        dest.writeString(this.serviceId);
        dest.writeString(this.serviceName);
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected CreatePassTemplate(Parcel in) {
        this.templateId = in.readString();
        this.templateName = in.readString();
        this.tripCode = in.readString();
        this.originId = in.readString();
        this.originName = in.readString();
        this.validUntil = in.readString();
        this.passengerType = in.readString();
        this.destinationId = in.readString();
        this.destinationName = in.readString();
        this.bookingReference = in.readString();
        this.fareTerms = in.readString();
        this.fareTypeName = in.readString();
        long fareAmount = in.readLong();
        // Any negative value comes back as null, so null survives the round trip, and so would -5.
        // A fare of 0 is kept as 0.
        this.fareAmount = fareAmount >= 0 ? fareAmount : null;
        this.fareCurrencyCode = in.readString();
        this.fareQuoteId = in.readString();
        this.operatorId = in.readString();
        this.operatorName = in.readString();
        this.safariId = in.readString();
        this.safariName = in.readString();
        this.serviceId = in.readString();
        this.serviceName = in.readString();
    }

    /**
     * Parcelable requires this; getParcelableExtra uses it to rebuild the template.
     */
    public static final Creator<CreatePassTemplate> CREATOR = new Creator<CreatePassTemplate>() {
        @Override
        public CreatePassTemplate createFromParcel(Parcel source) {
            return new CreatePassTemplate(source);
        }

        @Override
        public CreatePassTemplate[] newArray(int size) {
            return new CreatePassTemplate[size];
        }
    };

    public String getFareCurrencyCode() {
        return fareCurrencyCode;
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    public void setFareTypeName(String fareTypeName) {
        this.fareTypeName = fareTypeName;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setFareTerms(String fareTerms) {
        this.fareTerms = fareTerms;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOriginName() {
        return originName;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public void setFareCurrencyCode(String fareCurrencyCode) {
        this.fareCurrencyCode = fareCurrencyCode;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
