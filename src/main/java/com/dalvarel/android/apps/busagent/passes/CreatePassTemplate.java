/*
 * A value holder for the route, fare, operator, safari, service and naming data that
 * CreatePassActivity copies into a PassOptions. It travels between screens as a Parcelable, read
 * back through CREATOR, and is also Serializable. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, because a Parcel has no field names. Adding or
 * reordering a field means changing both in step. fareAmount goes into the parcel as a primitive
 * long, with -1 standing for null.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Java serialization uses the default mechanism on every non-transient field, including
 * expieryMinutes, unlike the parcel path.
 */
public class CreatePassTemplate implements Serializable, Parcelable {
    private String templateId;
    private String templateName;
    private String originId;
    private String originName;
    private String originCity;
    private String originState;
    private String originCountryCode;
    private String destinationId;
    private String destinationName;
    private String destinationCity;
    private String destinationState;
    private String destinationCountryCode;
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
     * expieryMinutes is not written to the parcel, so it is null on the receiving side.
     */
    private Integer expieryMinutes;

    /**
     * Leaves every field null; values are then filled in through the setters.
     */
    public CreatePassTemplate() {
    }

	public void setFareAmount(Long fareAmount) {
		this.fareAmount = fareAmount;
	}

	public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationCountryCode() {
        return destinationCountryCode;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getDestinationState() {
        return destinationState;
    }

    public Long getFareAmount() {
	    return fareAmount;
    }

    public String getFareQuoteId() {
        return fareQuoteId;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public void setOriginCountryCode(String originCountryCode) {
        this.originCountryCode = originCountryCode;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public String getOriginId() {
        return originId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getOriginName() {
        return originName;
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
     * 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.templateId);
        dest.writeString(this.templateName);
        dest.writeString(this.originId);
        dest.writeString(this.originName);
        dest.writeString(this.originCity);
        dest.writeString(this.originState);
        dest.writeString(this.originCountryCode);
        dest.writeString(this.destinationId);
        dest.writeString(this.destinationName);
        dest.writeString(this.destinationCity);
        dest.writeString(this.destinationState);
        dest.writeString(this.destinationCountryCode);
	    // A null fare is written as -1. The reader turns any negative value back into null, so
	    // only fares of zero or more survive the round trip.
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

    protected CreatePassTemplate(Parcel in) {
        // Reads happen in the order writeToParcel writes them; a mismatch would shift every later
        // value into the wrong field.
        this.templateId = in.readString();
        this.templateName = in.readString();
        this.originId = in.readString();
        this.originName = in.readString();
        this.originCity = in.readString();
        this.originState = in.readString();
        this.originCountryCode = in.readString();
        this.destinationId = in.readString();
        this.destinationName = in.readString();
        this.destinationCity = in.readString();
        this.destinationState = in.readString();
        this.destinationCountryCode = in.readString();
        // Example: a written 1500 comes back as 1500, while a written -1 comes back as null.
        long fareAmount = in.readLong();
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
     * The creator is used by Intent.getParcelableExtra, as in CreatePassActivity.getTemplate.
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

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setDestinationCountryCode(String destinationCountryCode) {
        this.destinationCountryCode = destinationCountryCode;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setDestinationState(String destinationState) {
        this.destinationState = destinationState;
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

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginCountryCode() {
        return originCountryCode;
    }

    public void setOriginState(String originState) {
        this.originState = originState;
    }

    public String getOriginState() {
        return originState;
    }

    /**
     * The currency code travels with fareAmount into PassOptions in CreatePassActivity.
     */
    public void setFareCurrencyCode(String fareCurrencyCode) {
        this.fareCurrencyCode = fareCurrencyCode;
    }

    public void setExpieryMinutes(Integer expieryMinutes) {
        this.expieryMinutes = expieryMinutes;
    }
}
