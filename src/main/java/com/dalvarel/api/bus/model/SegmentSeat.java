/*
 * Pairs a seat number with a booking id as a small JSON model; SafariRouteSegment holds a list of
 * these.
 */
package com.dalvarel.api.bus.model;

public final class SegmentSeat extends com.google.api.client.json.GenericJson {
  @com.google.api.client.util.Key
  private String bookingId;
  
  /**
   * A String, so a seat number such as "07" keeps its leading zero.
   */
  @com.google.api.client.util.Key
  private String seatNumber;
  
  public String getBookingId() {
    return bookingId;
  }
  
  public String getSeatNumber() {
    return seatNumber;
  }
  
  public SegmentSeat setBookingId(String bookingId) {
    this.bookingId = bookingId;
    return this;
  }
  
  public SegmentSeat setSeatNumber(String seatNumber) {
    this.seatNumber = seatNumber;
    return this;
  }
  
  @Override
  public SegmentSeat set(String fieldName, Object value) {
    return (SegmentSeat) super.set(fieldName, value);
  }
  
  @Override
  public SegmentSeat clone() {
    return (SegmentSeat) super.clone();
  }
  
}
