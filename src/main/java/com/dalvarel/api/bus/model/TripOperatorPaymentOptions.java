package com.dalvarel.api.bus.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for TripOperatorPaymentOptions.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Bus service API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class TripOperatorPaymentOptions extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long amount;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> bookingIds;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String currencyCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String operatorAccountId;

  /**
   * @return value or {@code null} for none
   */
  public Long getAmount() {
    // With @JsonString the amount travels as a JSON string. For example, 1500 is written as
    // "1500", and "1500" is read back as 1500L. This keeps every digit for readers that parse JSON
    // numbers as doubles, which are exact only up to 2^53.
    return amount;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getBookingIds() {
    // Returns the stored list itself. Duplicate ids are kept as given.
    return bookingIds;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOperatorAccountId() {
    return operatorAccountId;
  }

  /**
   * @param amount amount or {@code null} for none
   */
  public TripOperatorPaymentOptions setAmount(Long amount) {
    // No range or sign check is made, and the amount is not checked against the currency code.
    this.amount = amount;
    return this;
  }

  /**
   * @param bookingIds bookingIds or {@code null} for none
   */
  public TripOperatorPaymentOptions setBookingIds(java.util.List<String> bookingIds) {
    // Stores the caller's list by reference. Later changes to it show up here.
    this.bookingIds = bookingIds;
    return this;
  }

  /**
   * @param currencyCode currencyCode or {@code null} for none
   */
  public TripOperatorPaymentOptions setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  /**
   * @param operatorAccountId operatorAccountId or {@code null} for none
   */
  public TripOperatorPaymentOptions setOperatorAccountId(String operatorAccountId) {
    this.operatorAccountId = operatorAccountId;
    return this;
  }

  @Override
  public TripOperatorPaymentOptions set(String fieldName, Object value) {
    // The override only narrows the return type. Unknown names are kept as extra keys.
    return (TripOperatorPaymentOptions) super.set(fieldName, value);
  }

  @Override
  public TripOperatorPaymentOptions clone() {
    return (TripOperatorPaymentOptions) super.clone();
  }

}
