package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * A payment beneficiary.
 *
 */
@SuppressWarnings("javadoc")
public final class BusTripPaymentBeneficiary extends GenericJson {

  /**
   * Identifier of an account that meets the payment.
   * Required.
   */
  @Key private String accountId;

  /**
   * Name of an account that meets the payment.
   * Optional.
   */
  @Key private String accountName;

  /**
   * Amount of a payment.
   * Optional.
   */
  @Key @JsonString private Long amount;

  /**
   * Currency code.
   * <p>For example <code>KES</code>.</p>
   * Optional.
   */
  @Key private String currencyCode;

  /**
   * Identifier of an account that meets the payment.
   * Required.
   */
  public String getAccountId() {
    // Required by the service only. This class stores and returns null without complaint.
    return accountId;
  }

  /**
   * Name of an account that meets the payment.
   * Optional.
   */
  public String getAccountName() {
    return accountName;
  }

  /**
   * Amount of a payment.
   * Optional.
   */
  public Long getAmount() {
    // Carried as a JSON string through @JsonString. It may be null because the field is optional.
    return amount;
  }

  /**
   * Currency code.
   * <p>For example <code>KES</code>.</p>
   * Optional.
   */
  public String getCurrencyCode() {
    // Nothing here requires this to match the currency of the enclosing payment.
    return currencyCode;
  }

  /**
   * Identifier of an account that meets the payment.
   * Required.
   */
  public BusTripPaymentBeneficiary setAccountId(String accountId) {
    this.accountId = accountId;
    return this;
  }

  /**
   * Name of an account that meets the payment.
   * Optional.
   */
  public BusTripPaymentBeneficiary setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  /**
   * Amount of a payment.
   * Optional.
   */
  public BusTripPaymentBeneficiary setAmount(Long amount) {
    this.amount = amount;
    return this;
  }

  /**
   * Currency code.
   * <p>For example <code>KES</code>.</p>
   * Optional.
   */
  public BusTripPaymentBeneficiary setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  @Override
  public BusTripPaymentBeneficiary set(String fieldName, Object value) {
    // Narrows the return type so chained calls keep BusTripPaymentBeneficiary.
    return (BusTripPaymentBeneficiary) super.set(fieldName, value);
  }

  @Override
  public BusTripPaymentBeneficiary clone() {
    return (BusTripPaymentBeneficiary) super.clone();
  }

}
