package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/** 
 * Model definition for OperatorPayment is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class OperatorPayment extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  @JsonString
  private Long amount;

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
   * The value may be {@code null}.
   */
  @Key
  private String operatorAccountName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String paymentMethodReference;

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Long getAmount() {
    // @JsonString carries the long as a JSON string, so 250000 travels as "250000". Values above
    // 2^53 then survive readers that parse numbers as doubles.
    return amount;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getCurrencyCode() {
    // Nothing ties currencyCode to amount. Either may be null while the other is set.
    return currencyCode;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getOperatorAccountId() {
    // operatorAccountId and operatorAccountName are stored apart. Setting the ID does not look up
    // or update the name.
    return operatorAccountId;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getOperatorAccountName() {
    return operatorAccountName;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getPaymentMethodReference() {
    return paymentMethodReference;
  }

  /**
   * The value may be {@code null}.
   * @param amount amount or {@code null} for none
   */
  public OperatorPayment setAmount(Long amount) {
    this.amount = amount;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param currencyCode currencyCode or {@code null} for none
   */
  public OperatorPayment setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param operatorAccountId operatorAccountId or {@code null} for none
   */
  public OperatorPayment setOperatorAccountId(String operatorAccountId) {
    this.operatorAccountId = operatorAccountId;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param operatorAccountName operatorAccountName or {@code null} for none
   */
  public OperatorPayment setOperatorAccountName(String operatorAccountName) {
    this.operatorAccountName = operatorAccountName;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param paymentMethodReference paymentMethodReference or {@code null} for none
   */
  public OperatorPayment setPaymentMethodReference(String paymentMethodReference) {
    // Stored as given, with no format check.
    this.paymentMethodReference = paymentMethodReference;
    return this;
  }

  @Override
  public OperatorPayment set(String fieldName, Object value) {
    // The cast holds because the superclass returns this object. A name matching no field becomes
    // an extra JSON key.
    return (OperatorPayment) super.set(fieldName, value);
  }

  @Override
  public OperatorPayment clone() {
    return (OperatorPayment) super.clone();
  }

}
