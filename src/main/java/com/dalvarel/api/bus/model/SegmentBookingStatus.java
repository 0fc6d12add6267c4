/*
 * Pairs a fare class and a service class, each given as an id and a name, with three nullable
 * Integer counts, as a JSON model for the Google HTTP client library; SafariRouteSegment holds a
 * list of these.
 */
package com.dalvarel.api.bus.model;

public final class SegmentBookingStatus extends com.google.api.client.json.GenericJson {
  /**
   * The three counts are set independently, and the class derives none of them from another.
   */
  @com.google.api.client.util.Key
  private Integer bookedCount;
  
  /**
   * Ids and names come in separate strings, so updating fareClassId leaves fareClassName as it
   * was.
   */
  @com.google.api.client.util.Key
  private String fareClassId;
  
  @com.google.api.client.util.Key
  private String fareClassName;
  
  @com.google.api.client.util.Key
  private Integer fareQuotaLimit;
  
  @com.google.api.client.util.Key
  private String serviceClassId;
  
  @com.google.api.client.util.Key
  private String serviceClassName;
  
  @com.google.api.client.util.Key
  private Integer serviceClassSeatCount;
  
  public Integer getBookedCount() {
    return bookedCount;
  }
  
  public String getFareClassId() {
    return fareClassId;
  }
  
  public String getFareClassName() {
    return fareClassName;
  }
  
  public Integer getFareQuotaLimit() {
    return fareQuotaLimit;
  }
  
  public String getServiceClassId() {
    return serviceClassId;
  }
  
  public String getServiceClassName() {
    return serviceClassName;
  }
  
  public Integer getServiceClassSeatCount() {
    return serviceClassSeatCount;
  }
  
  /**
   * Setters accept null, which clears the count and drops its key from serialized output.
   */
  public SegmentBookingStatus setBookedCount(Integer bookedCount) {
    this.bookedCount = bookedCount;
    return this;
  }
  
  public SegmentBookingStatus setFareClassId(String fareClassId) {
    this.fareClassId = fareClassId;
    return this;
  }
  
  public SegmentBookingStatus setFareClassName(String fareClassName) {
    this.fareClassName = fareClassName;
    return this;
  }
  
  public SegmentBookingStatus setFareQuotaLimit(Integer fareQuotaLimit) {
    this.fareQuotaLimit = fareQuotaLimit;
    return this;
  }
  
  public SegmentBookingStatus setServiceClassId(String serviceClassId) {
    this.serviceClassId = serviceClassId;
    return this;
  }
  
  public SegmentBookingStatus setServiceClassName(String serviceClassName) {
    this.serviceClassName = serviceClassName;
    return this;
  }
  
  public SegmentBookingStatus setServiceClassSeatCount(Integer serviceClassSeatCount) {
    this.serviceClassSeatCount = serviceClassSeatCount;
    return this;
  }
  
  @Override
  public SegmentBookingStatus set(String fieldName, Object value) {
    return (SegmentBookingStatus) super.set(fieldName, value);
  }
  
  @Override
  public SegmentBookingStatus clone() {
    // The inherited clone starts from Object.clone, so the runtime class is kept and the cast
    // holds.
    return (SegmentBookingStatus) super.clone();
  }
  
}
