package com.dalvarel.api.bus.model;

import com.google.api.client.util.Key;

/**
 * Model definition for ServiceClassSeat.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Bus service API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ServiceClassSeat extends com.google.api.client.json.GenericJson {

  /** The value may be {@code null}. */
  @Key
  private Boolean booked;

  /** The value may be {@code null}. */
  @Key
  private String number;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getBooked() {
    // Null, false and true are three distinct states here. Unboxing null to boolean throws
    // NullPointerException.
    return booked;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNumber() {
    // Kept as a string, so a seat number with letters or leading zeros, such as "07", is not
    // altered.
    return number;
  }

  /**
   * @param booked booked or {@code null} for none
   */
  public ServiceClassSeat setBooked(Boolean booked) {
    this.booked = booked;
    return this;
  }

  /**
   * @param number number or {@code null} for none
   */
  public ServiceClassSeat setNumber(String number) {
    this.number = number;
    return this;
  }

  @Override
  public ServiceClassSeat set(String fieldName, Object value) {
    // The override only narrows the return type, so calls can be chained without a cast.
    return (ServiceClassSeat) super.set(fieldName, value);
  }

  @Override
  public ServiceClassSeat clone() {
    return (ServiceClassSeat) super.clone();
  }

}
