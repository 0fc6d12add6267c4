/*
 * Describes one passenger's choices for a trip segment as a JSON object: fare quote, preferred
 * seat, service class, and the passenger's id and index within the trip. Instances go into the
 * passengers list of TripSegmentOptions and are built with chaining setters.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TripSegmentPassengerOptions extends GenericJson {

    @Key
    private String fareQuoteId;
    /**
     * Kept as a string, so any seat label, including one that is not a plain number, passes
     * through unchanged.
     */
    @Key
    private String preferredSeatNumber;
    @Key
    private String serviceClassId;
    @Key
    private String tripPassengerId;
    /**
     * Integer rather than int, so an absent JSON key leaves null instead of 0, and a zero index
     * can be told apart from a missing one.
     */
    @Key
    private Integer tripPassengerIndex;

    public String getFareQuoteId() {
        return this.fareQuoteId;
    }

    public String getPreferredSeatNumber() {
        return this.preferredSeatNumber;
    }

    public String getServiceClassId() {
        return this.serviceClassId;
    }

    public String getTripPassengerId() {
        return this.tripPassengerId;
    }

    public Integer getTripPassengerIndex() {
        return this.tripPassengerIndex;
    }

    public TripSegmentPassengerOptions setFareQuoteId(String fareQuoteId) {
        this.fareQuoteId = fareQuoteId;
        return this;
    }

    public TripSegmentPassengerOptions setPreferredSeatNumber(String preferredSeatNumber) {
        this.preferredSeatNumber = preferredSeatNumber;
        return this;
    }

    public TripSegmentPassengerOptions setServiceClassId(String serviceClassId) {
        this.serviceClassId = serviceClassId;
        return this;
    }

    public TripSegmentPassengerOptions setTripPassengerId(String tripPassengerId) {
        this.tripPassengerId = tripPassengerId;
        return this;
    }

    public TripSegmentPassengerOptions setTripPassengerIndex(Integer tripPassengerIndex) {
        this.tripPassengerIndex = tripPassengerIndex;
        return this;
    }

    public TripSegmentPassengerOptions clone() {
        return (TripSegmentPassengerOptions) super.clone();
    }

    public TripSegmentPassengerOptions set(String fieldName, Object value) {
        return (TripSegmentPassengerOptions) super.set(fieldName, value);
    }
}
