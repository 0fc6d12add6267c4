package com.dalvarel.api.bus.model;

import com.google.api.client.util.Key;

/**
 * Model definition for ServiceRouteSegment.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Bus service API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ServiceRouteSegment extends com.google.api.client.json.GenericJson {

  /** The value may be {@code null}. */
  @Key
  private java.util.List<SegmentBookingStatus> bookingStatus;

  /** The value may be {@code null}. */
  @Key
  private String destinationCity;

  /** The value may be {@code null}. */
  @Key
  private String destinationCountryCode;

  /** The value may be {@code null}. */
  @Key
  private String destinationCountryName;

  /** The value may be {@code null}. */
  @Key
  private String destinationId;

  /** The value may be {@code null}. */
  @Key
  private String destinationName;

  /** The value may be {@code null}. */
  @Key
  private String destinationState;

  /** The value may be {@code null}. */
  @Key
  private String originCity;

  /** The value may be {@code null}. */
  @Key
  private String originCountryCode;

  /** The value may be {@code null}. */
  @Key
  private String originCountryName;

  /** The value may be {@code null}. */
  @Key
  private String originId;

  /** The value may be {@code null}. */
  @Key
  private String originName;

  /** The value may be {@code null}. */
  @Key
  private String originState;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<SegmentBookingStatus> getBookingStatus() {
    // Returns the stored list itself, so edits through it change this segment. Null means the key
    // was absent, which differs from an empty list.
    return bookingStatus;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDestinationCity() {
    // The destination keys mirror the origin keys one for one. Each is set on its own, so a
    // segment may carry an id with no city or name.
    return destinationCity;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDestinationCountryCode() {
    return destinationCountryCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDestinationCountryName() {
    return destinationCountryName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDestinationId() {
    // The ids are the only identifying keys for each end. The name, city and state fields are
    // separate and may disagree with the id.
    return destinationId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDestinationName() {
    return destinationName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDestinationState() {
    return destinationState;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOriginCity() {
    // The origin keys are independent of the destination keys. Nothing here stops the origin from
    // equalling the destination.
    return originCity;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOriginCountryCode() {
    return originCountryCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOriginCountryName() {
    return originCountryName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOriginId() {
    return originId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOriginName() {
    return originName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOriginState() {
    return originState;
  }

  /**
   * @param bookingStatus bookingStatus or {@code null} for none
   */
  public ServiceRouteSegment setBookingStatus(java.util.List<SegmentBookingStatus> bookingStatus) {
    // Stores the caller's list by reference. Later changes to that list show up here, and
    // duplicate entries are kept as given.
    this.bookingStatus = bookingStatus;
    return this;
  }

  /**
   * @param destinationCity destinationCity or {@code null} for none
   */
  public ServiceRouteSegment setDestinationCity(String destinationCity) {
    // No validation happens in any setter here. Any string, including an empty one, is stored as
    // passed.
    this.destinationCity = destinationCity;
    return this;
  }

  /**
   * @param destinationCountryCode destinationCountryCode or {@code null} for none
   */
  public ServiceRouteSegment setDestinationCountryCode(String destinationCountryCode) {
    this.destinationCountryCode = destinationCountryCode;
    return this;
  }

  /**
   * @param destinationCountryName destinationCountryName or {@code null} for none
   */
  public ServiceRouteSegment setDestinationCountryName(String destinationCountryName) {
    this.destinationCountryName = destinationCountryName;
    return this;
  }

  /**
   * @param destinationId destinationId or {@code null} for none
   */
  public ServiceRouteSegment setDestinationId(String destinationId) {
    this.destinationId = destinationId;
    return this;
  }

  /**
   * @param destinationName destinationName or {@code null} for none
   */
  public ServiceRouteSegment setDestinationName(String destinationName) {
    this.destinationName = destinationName;
    return this;
  }

  /**
   * @param destinationState destinationState or {@code null} for none
   */
  public ServiceRouteSegment setDestinationState(String destinationState) {
    this.destinationState = destinationState;
    return this;
  }

  /**
   * @param originCity originCity or {@code null} for none
   */
  public ServiceRouteSegment setOriginCity(String originCity) {
    this.originCity = originCity;
    return this;
  }

  /**
   * @param originCountryCode originCountryCode or {@code null} for none
   */
  public ServiceRouteSegment setOriginCountryCode(String originCountryCode) {
    this.originCountryCode = originCountryCode;
    return this;
  }

  /**
   * @param originCountryName originCountryName or {@code null} for none
   */
  public ServiceRouteSegment setOriginCountryName(String originCountryName) {
    this.originCountryName = originCountryName;
    return this;
  }

  /**
   * @param originId originId or {@code null} for none
   */
  public ServiceRouteSegment setOriginId(String originId) {
    this.originId = originId;
    return this;
  }

  /**
   * @param originName originName or {@code null} for none
   */
  public ServiceRouteSegment setOriginName(String originName) {
    this.originName = originName;
    return this;
  }

  /**
   * @param originState originState or {@code null} for none
   */
  public ServiceRouteSegment setOriginState(String originState) {
    this.originState = originState;
    return this;
  }

  @Override
  public ServiceRouteSegment set(String fieldName, Object value) {
    // A name matching a @Key field sets that field. Any other name goes to the unknown keys. The
    // override narrows the return type for chaining.
    return (ServiceRouteSegment) super.set(fieldName, value);
  }

  @Override
  public ServiceRouteSegment clone() {
    // The cast holds because the copy keeps this object's runtime class.
    return (ServiceRouteSegment) super.clone();
  }

}
