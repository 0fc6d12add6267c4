/*
 * Carries the options for one trip segment as a JSON object: a boarding point id and name,
 * provider and safari ids, a RouteEdgeKey naming the segment, and a list of per-passenger options.
 * Each setter returns this, so one expression can build the whole object before it is serialized.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class TripSegmentOptions extends GenericJson {
    @Key
    private String bordingPointId;

    @Key
    private String bordingPointName;

    @Key
    private List<TripSegmentPassengerOptions> passengers;

    public String getBordingPointId() {
        return this.bordingPointId;
    }

    public String getBordingPointName() {
        return this.bordingPointName;
    }

    public List<TripSegmentPassengerOptions> getPassengers() {
        return this.passengers;
    }

    @Key
    private String providerId;

    public String getProviderId() {
        return this.providerId;
    }

    @Key
    private String safariId;

    /**
     * Nested GenericJson object; it stays null when the JSON had no segmentKey.
     */
    @Key
    private RouteEdgeKey segmentKey;

    public String getSafariId() {
        return this.safariId;
    }

    public RouteEdgeKey getSegmentKey() {
        return this.segmentKey;
    }

    public TripSegmentOptions setBordingPointId(String bordingPointId) {
        this.bordingPointId = bordingPointId;
        return this;
    }

    public TripSegmentOptions setBordingPointName(String bordingPointName) {
        this.bordingPointName = bordingPointName;
        return this;
    }

    public TripSegmentOptions setPassengers(List<TripSegmentPassengerOptions> passengers) {
        this.passengers = passengers;
        return this;
    }

    public TripSegmentOptions setProviderId(String providerId) {
        this.providerId = providerId;
        return this;
    }

    public TripSegmentOptions setSafariId(String safariId) {
        this.safariId = safariId;
        return this;
    }

    public TripSegmentOptions setSegmentKey(RouteEdgeKey segmentKey) {
        this.segmentKey = segmentKey;
        return this;
    }

    public TripSegmentOptions clone() {
        return (TripSegmentOptions) super.clone();
    }

    public TripSegmentOptions set(String fieldName, Object value) {
        return (TripSegmentOptions) super.set(fieldName, value);
    }
}
