package com.dalvarel.api.bus.model;

import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Model definition for TripOptions.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Bus service API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class TripOptions extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean cancelled;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String clientTripId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String contactEmail;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String contactName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String contactPhone;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<TripPassengerOptions> passengers;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<TripSegmentOptions> segments;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String tripId;
  static {
    // keeps TripPassengerOptions referenced from this class
    Data.nullOf(TripPassengerOptions.class);
    // keeps TripSegmentOptions referenced from this class
    Data.nullOf(TripSegmentOptions.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCancelled() {
    // Null, false and true are distinct. A null flag is left out of the serialized JSON rather
    // than sent as false.
    return cancelled;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getClientTripId() {
    // The client trip id and the trip id are separate keys. Neither is derived from the other
    // here.
    return clientTripId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getContactEmail() {
    return contactEmail;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getContactName() {
    return contactName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getContactPhone() {
    return contactPhone;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<TripPassengerOptions> getPassengers() {
    // Returns the stored list itself, so edits through it change these options.
    return passengers;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<TripSegmentOptions> getSegments() {
    // Null means the key was absent, which differs from an empty list.
    return segments;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTripId() {
    return tripId;
  }

  /**
   * @param cancelled cancelled or {@code null} for none
   */
  public TripOptions setCancelled(Boolean cancelled) {
    this.cancelled = cancelled;
    return this;
  }

  /**
   * @param clientTripId clientTripId or {@code null} for none
   */
  public TripOptions setClientTripId(String clientTripId) {
    this.clientTripId = clientTripId;
    return this;
  }

  /**
   * @param contactEmail contactEmail or {@code null} for none
   */
  public TripOptions setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
    return this;
  }

  /**
   * @param contactName contactName or {@code null} for none
   */
  public TripOptions setContactName(String contactName) {
    this.contactName = contactName;
    return this;
  }

  /**
   * @param contactPhone contactPhone or {@code null} for none
   */
  public TripOptions setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
    return this;
  }

  /**
   * @param passengers passengers or {@code null} for none
   */
  public TripOptions setPassengers(java.util.List<TripPassengerOptions> passengers) {
    // Stores the caller's list by reference, not as a copy.
    this.passengers = passengers;
    return this;
  }

  /**
   * @param segments segments or {@code null} for none
   */
  public TripOptions setSegments(java.util.List<TripSegmentOptions> segments) {
    // No check ties the number of segments to the number of passengers.
    this.segments = segments;
    return this;
  }

  /**
   * @param tripId tripId or {@code null} for none
   */
  public TripOptions setTripId(String tripId) {
    this.tripId = tripId;
    return this;
  }

  @Override
  public TripOptions set(String fieldName, Object value) {
    // A name matching a @Key field sets that field. Any other name is kept as an unknown key and
    // written back on serialization.
    return (TripOptions) super.set(fieldName, value);
  }

  @Override
  public TripOptions clone() {
    // The cast holds because the copy keeps this object's runtime class.
    return (TripOptions) super.clone();
  }

}
