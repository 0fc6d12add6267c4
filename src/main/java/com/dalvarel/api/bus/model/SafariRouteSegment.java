/*
 * Holds one route segment as a JSON model for the Google HTTP client library, where each @Key
 * field is bound to the JSON key spelled like the field, so parsing fills the fields and
 * serializing reads them. The origin and the destination are each described by six parallel
 * strings, and per-segment data sits in a booking count plus two lists of nested models. Getters
 * return fields as stored, setters assign and return the same instance so calls chain, and set and
 * clone narrow the inherited results to this type.
 */
package com.dalvarel.api.bus.model;

public final class SafariRouteSegment extends com.google.api.client.json.GenericJson {
  /**
   * Boxed Integer, so null means the key was absent while 0 is a real count; null fields are left
   * out when the object is serialized.
   */
  @com.google.api.client.util.Key
  private Integer bookingCount;
  
  /**
   * The library parses the elements as SegmentBookingStatus by reading this field's generic type.
   */
  @com.google.api.client.util.Key
  private java.util.List<SegmentBookingStatus> bookingStatus;
  
  /**
   * Each JSON key is the field name exactly as written, and the six destination strings from here
   * are matched one for one by six origin strings, so renaming a field changes the wire format on
   * that side only.
   */
  @com.google.api.client.util.Key
  private String destinationCity;
  
  @com.google.api.client.util.Key
  private String destinationCountryCode;
  
  @com.google.api.client.util.Key
  private String destinationCountryName;
  
  @com.google.api.client.util.Key
  private String destinationId;
  
  @com.google.api.client.util.Key
  private String destinationName;
  
  @com.google.api.client.util.Key
  private String destinationState;
  
  @com.google.api.client.util.Key
  private String originCity;
  
  @com.google.api.client.util.Key
  private String originCountryCode;
  
  @com.google.api.client.util.Key
  private String originCountryName;
  
  @com.google.api.client.util.Key
  private String originId;
  
  @com.google.api.client.util.Key
  private String originName;
  
  @com.google.api.client.util.Key
  private String originState;
  
  @com.google.api.client.util.Key
  private java.util.List<SegmentSeat> seats;
  
  public Integer getBookingCount() {
    return bookingCount;
  }
  
  public java.util.List<SegmentBookingStatus> getBookingStatus() {
    return bookingStatus;
  }
  
  public String getDestinationCity() {
    return destinationCity;
  }
  
  public String getDestinationCountryCode() {
    return destinationCountryCode;
  }
  
  public String getDestinationCountryName() {
    return destinationCountryName;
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
  
  public String getOriginCity() {
    return originCity;
  }
  
  public String getOriginCountryCode() {
    return originCountryCode;
  }
  
  public String getOriginCountryName() {
    return originCountryName;
  }
  
  public String getOriginId() {
    return originId;
  }
  
  public String getOriginName() {
    return originName;
  }
  
  public String getOriginState() {
    return originState;
  }
  
  public java.util.List<SegmentSeat> getSeats() {
    return seats;
  }
  
  /**
   * Setters store the value as given, null included, and return this, so calls chain as in
   * setOriginId(a).setDestinationId(b).
   */
  public SafariRouteSegment setBookingCount(Integer bookingCount) {
    this.bookingCount = bookingCount;
    return this;
  }
  
  /**
   * Keeps the caller's list itself rather than a copy, so later edits to that list show through
   * getBookingStatus.
   */
  public SafariRouteSegment setBookingStatus(java.util.List<SegmentBookingStatus> bookingStatus) {
    this.bookingStatus = bookingStatus;
    return this;
  }
  
  public SafariRouteSegment setDestinationCity(String destinationCity) {
    this.destinationCity = destinationCity;
    return this;
  }
  
  public SafariRouteSegment setDestinationCountryCode(String destinationCountryCode) {
    this.destinationCountryCode = destinationCountryCode;
    return this;
  }
  
  public SafariRouteSegment setDestinationCountryName(String destinationCountryName) {
    this.destinationCountryName = destinationCountryName;
    return this;
  }
  
  public SafariRouteSegment setDestinationId(String destinationId) {
    this.destinationId = destinationId;
    return this;
  }
  
  public SafariRouteSegment setDestinationName(String destinationName) {
    this.destinationName = destinationName;
    return this;
  }
  
  public SafariRouteSegment setDestinationState(String destinationState) {
    this.destinationState = destinationState;
    return this;
  }
  
  public SafariRouteSegment setOriginCity(String originCity) {
    this.originCity = originCity;
    return this;
  }
  
  public SafariRouteSegment setOriginCountryCode(String originCountryCode) {
    this.originCountryCode = originCountryCode;
    return this;
  }
  
  public SafariRouteSegment setOriginCountryName(String originCountryName) {
    this.originCountryName = originCountryName;
    return this;
  }
  
  public SafariRouteSegment setOriginId(String originId) {
    this.originId = originId;
    return this;
  }
  
  public SafariRouteSegment setOriginName(String originName) {
    this.originName = originName;
    return this;
  }
  
  public SafariRouteSegment setOriginState(String originState) {
    this.originState = originState;
    return this;
  }
  
  public SafariRouteSegment setSeats(java.util.List<SegmentSeat> seats) {
    this.seats = seats;
    return this;
  }
  
  @Override
  public SafariRouteSegment set(String fieldName, Object value) {
    // GenericJson.set assigns a declared @Key field when fieldName matches one and otherwise keeps
    // the pair as an unknown key; the cast narrows the return for chaining.
    return (SafariRouteSegment) super.set(fieldName, value);
  }
  
  @Override
  public SafariRouteSegment clone() {
    return (SafariRouteSegment) super.clone();
  }
  
  static {
    // references the SegmentSeat list element class when this class loads
    com.google.api.client.util.Data.nullOf(SegmentSeat.class);
  }
  
}
