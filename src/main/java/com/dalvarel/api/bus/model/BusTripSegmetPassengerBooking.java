/*
 * Holds the booking tied to one segment passenger: booking id, payment id, assigned seat and an
 * active flag, each bound to the JSON key of its field name, with setters that return the instance
 * for chaining.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BusTripSegmetPassengerBooking extends GenericJson {

  /**
   * A Boolean wrapper with three states: true, false, or null when the key is absent. Callers that
   * unbox it must handle null.
   */
  @Key private Boolean active;

  @Key private String bookingId;

  @Key private String paymentId;

  @Key private String seatNumber;

  public Boolean getActive() {
    return active;
  }

  public String getBookingId() {
    return bookingId;
  }

  public String getPaymentId() {
    return paymentId;
  }

  public String getSeatNumber() {
    return seatNumber;
  }

  public BusTripSegmetPassengerBooking setActive(Boolean active) {
    this.active = active;
    return this;
  }

  public BusTripSegmetPassengerBooking setBookingId(String bookingId) {
    this.bookingId = bookingId;
    return this;
  }

  public BusTripSegmetPassengerBooking setPaymentId(String paymentId) {
    this.paymentId = paymentId;
    return this;
  }

  public BusTripSegmetPassengerBooking setSeatNumber(String seatNumber) {
    this.seatNumber = seatNumber;
    return this;
  }

  /**
   * Narrows the inherited set so chained calls keep this type.
   */
  @Override
  public BusTripSegmetPassengerBooking set(String fieldName, Object value) {
    return (BusTripSegmetPassengerBooking) super.set(fieldName, value);
  }

  @Override
  public BusTripSegmetPassengerBooking clone() {
    return (BusTripSegmetPassengerBooking) super.clone();
  }

}
