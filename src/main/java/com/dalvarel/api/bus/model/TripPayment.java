package com.dalvarel.api.bus.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for TripPayment.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Bus service API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class TripPayment extends com.google.api.client.json.GenericJson {

  /** The value may be {@code null}. */
  @Key
  private String accountId;

  /** The value may be {@code null}. */
  @Key
  private String agentId;

  /** The value may be {@code null}. */
  @Key
  private String agentName;

  /** The value may be {@code null}. */
  @Key
  private String agentUserId;

  /** The value may be {@code null}. */
  @Key
  private String agentUserName;

  /** The value may be {@code null}. */
  @JsonString
  @Key
  private Long amount;

  /** The value may be {@code null}. */
  @Key
  private java.util.List<String> bookingIds;

  /** The value may be {@code null}. */
  @Key
  private Boolean cancelled;

  /** The value may be {@code null}. */
  @Key
  private Boolean completed;

  /** The value may be {@code null}. */
  @Key
  private String currencyCode;

  /** The value may be {@code null}. */
  @Key
  private String operatorId;

  /** The value may be {@code null}. */
  @Key
  private java.util.List<OperatorPayment> operatorPayments;

  /** The value may be {@code null}. */
  @Key
  private String paymentId;

  /** The value may be {@code null}. */
  @Key
  private String paymentMethod;

  /** The value may be {@code null}. */
  @Key
  private String reference;

  /** The value may be {@code null}. */
  @Key
  private String remarks;

  /** The value may be {@code null}. */
  @Key
  private String tripId;

  /**
   * @return value or {@code null} for none
   */
  public String getAccountId() {
    return accountId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAgentId() {
    // The agent id, agent name, user id and user name are four independent keys. Names are not
    // looked up from ids here.
    return agentId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAgentName() {
    return agentName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAgentUserId() {
    return agentUserId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAgentUserName() {
    return agentUserName;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getAmount() {
    // With @JsonString the amount travels as a JSON string. For example, 250000 is written as
    // "250000" and read back as 250000L. A quoted value keeps every digit for readers whose
    // numbers are doubles, which are exact only up to 2^53.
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
  public Boolean getCancelled() {
    // Cancelled and completed are independent flags. Both may be true, both false, or both null,
    // so callers must check each one.
    return cancelled;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCompleted() {
    return completed;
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
  public String getOperatorId() {
    return operatorId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<OperatorPayment> getOperatorPayments() {
    // Returns the stored list itself. Nothing here checks that the operator payments add up to the
    // amount.
    return operatorPayments;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPaymentId() {
    return paymentId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPaymentMethod() {
    return paymentMethod;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getReference() {
    // The reference and the payment id are separate keys. Neither is derived from the other here.
    return reference;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRemarks() {
    return remarks;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTripId() {
    return tripId;
  }

  /**
   * @param accountId accountId or {@code null} for none
   */
  public TripPayment setAccountId(String accountId) {
    this.accountId = accountId;
    return this;
  }

  /**
   * @param agentId agentId or {@code null} for none
   */
  public TripPayment setAgentId(String agentId) {
    this.agentId = agentId;
    return this;
  }

  /**
   * @param agentName agentName or {@code null} for none
   */
  public TripPayment setAgentName(String agentName) {
    this.agentName = agentName;
    return this;
  }

  /**
   * @param agentUserId agentUserId or {@code null} for none
   */
  public TripPayment setAgentUserId(String agentUserId) {
    this.agentUserId = agentUserId;
    return this;
  }

  /**
   * @param agentUserName agentUserName or {@code null} for none
   */
  public TripPayment setAgentUserName(String agentUserName) {
    this.agentUserName = agentUserName;
    return this;
  }

  /**
   * @param amount amount or {@code null} for none
   */
  public TripPayment setAmount(Long amount) {
    // No sign or range check is made, and the amount is not checked against the currency code.
    this.amount = amount;
    return this;
  }

  /**
   * @param bookingIds bookingIds or {@code null} for none
   */
  public TripPayment setBookingIds(java.util.List<String> bookingIds) {
    // Stores the caller's list by reference. Later changes to it show up here.
    this.bookingIds = bookingIds;
    return this;
  }

  /**
   * @param cancelled cancelled or {@code null} for none
   */
  public TripPayment setCancelled(Boolean cancelled) {
    this.cancelled = cancelled;
    return this;
  }

  /**
   * @param completed completed or {@code null} for none
   */
  public TripPayment setCompleted(Boolean completed) {
    this.completed = completed;
    return this;
  }

  /**
   * @param currencyCode currencyCode or {@code null} for none
   */
  public TripPayment setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  /**
   * @param operatorId operatorId or {@code null} for none
   */
  public TripPayment setOperatorId(String operatorId) {
    this.operatorId = operatorId;
    return this;
  }

  /**
   * @param operatorPayments operatorPayments or {@code null} for none
   */
  public TripPayment setOperatorPayments(java.util.List<OperatorPayment> operatorPayments) {
    // Stores the caller's list by reference, not as a copy.
    this.operatorPayments = operatorPayments;
    return this;
  }

  /**
   * @param paymentId paymentId or {@code null} for none
   */
  public TripPayment setPaymentId(String paymentId) {
    this.paymentId = paymentId;
    return this;
  }

  /**
   * @param paymentMethod paymentMethod or {@code null} for none
   */
  public TripPayment setPaymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
    return this;
  }

  /**
   * @param reference reference or {@code null} for none
   */
  public TripPayment setReference(String reference) {
    this.reference = reference;
    return this;
  }

  /**
   * @param remarks remarks or {@code null} for none
   */
  public TripPayment setRemarks(String remarks) {
    this.remarks = remarks;
    return this;
  }

  /**
   * @param tripId tripId or {@code null} for none
   */
  public TripPayment setTripId(String tripId) {
    this.tripId = tripId;
    return this;
  }

  @Override
  public TripPayment set(String fieldName, Object value) {
    // A name matching a @Key field sets that field. Any other name is kept as an unknown key and
    // written back on serialization.
    return (TripPayment) super.set(fieldName, value);
  }

  @Override
  public TripPayment clone() {
    // The cast holds because the copy keeps this payment's runtime class.
    return (TripPayment) super.clone();
  }

}
