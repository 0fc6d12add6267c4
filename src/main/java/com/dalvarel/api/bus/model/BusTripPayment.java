package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Data;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * A payment related to a trip.
 *
 */
@SuppressWarnings("javadoc")
public final class BusTripPayment extends GenericJson {

  /**
   * Agent identifier.
   * Optional.
   */
  @Key private String agentId;

  /**
   * Agent name.
   * Optional.
   */
  @Key private String agentName;

  /**
   * Agent user identifier.
   * Optional.
   */
  @Key private String agentUserId;

  /**
   * Agent user name.
   * Optional.
   */
  @Key private String agentUserName;

  /**
   * Total amount of payment.
   * Optional.
   */
  @Key @JsonString private Long amount;

  /**
   * Payment beneficiaries that received amount of payment.
   * Optional.
   */
  @Key private List<BusTripPaymentBeneficiary> beneficiaries;

  /**
   * Currency code.
   * <p>For example <code>KES</code>.</p>
   * Optional.
   */
  @Key private String currencyCode;

  /**
   * Identifier of an account that mediated payment.
   * Optional.
   */
  @Key private String mediatorAccountId;

  /**
   * Name of an account that mediated payment.
   * Optional.
   */
  @Key private String mediatorAccountName;

  /**
   * Payment method.
   * <p>Can have the following values:</p>
   * <ul>
   *   <li><code>cash</code></li>
   *   <li><code>mPesa</code></li>
   *   <li><code>airtel</code></li>
   *   <li><code>atm</code></li>
   *   <li><code>cashBonus</code></li>
   * </ul>
   * Optional.
   */
  @Key private String method;

  /**
   * Identifier of an account that paid by the payment.
   * Optional.
   */
  @Key private String payerAccountId;

  /**
   * Name of an account that paid by the payment.
   * Optional.
   */
  @Key private String payerAccountName;

  /**
   * Identifier of the payment.
   * Optional.
   */
  @Key private String paymentId;

  /**
   * Payment reference of a specific payment method.
   * <p>For example, M-Pesa transaction ID.</p>
   * Optional.
   */
  @Key private String paymentMethodReference;

  /**
   * Date of payment transaction.
   * Optional.
   */
  @Key private DateTime transactionDate;

  static {
    // references the beneficiary class so it stays available to reflection-based JSON parsing
    Data.nullOf(BusTripPaymentBeneficiary.class);
  }

  /**
   * Agent identifier.
   * Optional.
   */
  public String getAgentId() {
    return agentId;
  }

  /**
   * Agent name.
   * Optional.
   */
  public String getAgentName() {
    return agentName;
  }

  /**
   * Agent user identifier.
   * Optional.
   */
  public String getAgentUserId() {
    return agentUserId;
  }

  /**
   * Agent user name.
   * Optional.
   */
  public String getAgentUserName() {
    return agentUserName;
  }

  /**
   * Total amount of payment.
   * Optional.
   */
  public Long getAmount() {
    // Carried as a JSON string through @JsonString, e.g. 1200 is written as "1200". It is null
    // when the payment has no amount.
    return amount;
  }

  /**
   * Payment beneficiaries that received amount of payment.
   * Optional.
   */
  public List<BusTripPaymentBeneficiary> getBeneficiaries() {
    // Nothing here checks that the beneficiary amounts add up to amount, e.g. 700 plus 500 for a
    // total of 1200.
    return beneficiaries;
  }

  /**
   * Currency code.
   * <p>For example <code>KES</code>.</p>
   * Optional.
   */
  public String getCurrencyCode() {
    // Nothing here requires this to match the currency codes of the beneficiaries.
    return currencyCode;
  }

  /**
   * Identifier of an account that mediated payment.
   * Optional.
   */
  public String getMediatorAccountId() {
    return mediatorAccountId;
  }

  /**
   * Name of an account that mediated payment.
   * Optional.
   */
  public String getMediatorAccountName() {
    return mediatorAccountName;
  }

  /**
   * Payment method.
   * <p>Can have the following values:</p>
   * <ul>
   *   <li><code>cash</code></li>
   *   <li><code>mPesa</code></li>
   *   <li><code>airtel</code></li>
   *   <li><code>atm</code></li>
   *   <li><code>cashBonus</code></li>
   * </ul>
   * Optional.
   */
  public String getMethod() {
    // A plain String, not an enum, so any text is accepted and kept. Comparisons with
    // String.equals are case-sensitive, so "mPesa" does not equal "mpesa".
    return method;
  }

  /**
   * Identifier of an account that paid by the payment.
   * Optional.
   */
  public String getPayerAccountId() {
    return payerAccountId;
  }

  /**
   * Name of an account that paid by the payment.
   * Optional.
   */
  public String getPayerAccountName() {
    return payerAccountName;
  }

  /**
   * Identifier of the payment.
   * Optional.
   */
  public String getPaymentId() {
    return paymentId;
  }

  /**
   * Payment reference of a specific payment method.
   * <p>For example, M-Pesa transaction ID.</p>
   * Optional.
   */
  public String getPaymentMethodReference() {
    // Its format depends on the payment method, so treat it as opaque text.
    return paymentMethodReference;
  }

  /**
   * Date of payment transaction.
   * Optional.
   */
  public DateTime getTransactionDate() {
    // Null when the transaction date is absent.
    return transactionDate;
  }

  /**
   * Agent identifier.
   * Optional.
   */
  public BusTripPayment setAgentId(String agentId) {
    this.agentId = agentId;
    return this;
  }

  /**
   * Agent name.
   * Optional.
   */
  public BusTripPayment setAgentName(String agentName) {
    this.agentName = agentName;
    return this;
  }

  /**
   * Agent user identifier.
   * Optional.
   */
  public BusTripPayment setAgentUserId(String agentUserId) {
    this.agentUserId = agentUserId;
    return this;
  }

  /**
   * Agent user name.
   * Optional.
   */
  public BusTripPayment setAgentUserName(String agentUserName) {
    this.agentUserName = agentUserName;
    return this;
  }

  /**
   * Total amount of payment.
   * Optional.
   */
  public BusTripPayment setAmount(Long amount) {
    this.amount = amount;
    return this;
  }

  /**
   * Payment beneficiaries that received amount of payment.
   * Optional.
   */
  public BusTripPayment setBeneficiaries(
      List<BusTripPaymentBeneficiary> beneficiaries) {
    // Keeps the caller's list reference, so later edits to that list show up in this payment.
    this.beneficiaries = beneficiaries;
    return this;
  }

  /**
   * Currency code.
   * <p>For example <code>KES</code>.</p>
   * Optional.
   */
  public BusTripPayment setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  /**
   * Identifier of an account that mediated payment.
   * Optional.
   */
  public BusTripPayment setMediatorAccountId(String mediatorAccountId) {
    this.mediatorAccountId = mediatorAccountId;
    return this;
  }

  /**
   * Name of an account that mediated payment.
   * Optional.
   */
  public BusTripPayment setMediatorAccountName(String mediatorAccountName) {
    this.mediatorAccountName = mediatorAccountName;
    return this;
  }

  /**
   * Payment method.
   * <p>Can have the following values:</p>
   * <ul>
   *   <li><code>cash</code></li>
   *   <li><code>mPesa</code></li>
   *   <li><code>airtel</code></li>
   *   <li><code>atm</code></li>
   *   <li><code>cashBonus</code></li>
   * </ul>
   * Optional.
   */
  public BusTripPayment setMethod(String method) {
    // Stores the method as given. A value outside the listed ones is not rejected here.
    this.method = method;
    return this;
  }

  /**
   * Identifier of an account that paid by the payment.
   * Optional.
   */
  public BusTripPayment setPayerAccountId(String payerAccountId) {
    this.payerAccountId = payerAccountId;
    return this;
  }

  /**
   * Name of an account that paid by the payment.
   * Optional.
   */
  public BusTripPayment setPayerAccountName(String payerAccountName) {
    this.payerAccountName = payerAccountName;
    return this;
  }

  /**
   * Identifier of the payment.
   * Optional.
   */
  public BusTripPayment setPaymentId(String paymentId) {
    this.paymentId = paymentId;
    return this;
  }

  /**
   * Payment reference of a specific payment method.
   * <p>For example, M-Pesa transaction ID.</p>
   * Optional.
   */
  public BusTripPayment setPaymentMethodReference(
      String paymentMethodReference) {
    this.paymentMethodReference = paymentMethodReference;
    return this;
  }

  /**
   * Date of payment transaction.
   * Optional.
   */
  public BusTripPayment setTransactionDate(DateTime transactionDate) {
    this.transactionDate = transactionDate;
    return this;
  }

  @Override
  public BusTripPayment set(String fieldName, Object value) {
    // Narrows the return type so chained calls keep BusTripPayment. The cast holds because
    // GenericData.set returns the same instance.
    return (BusTripPayment) super.set(fieldName, value);
  }

  @Override
  public BusTripPayment clone() {
    // Narrows the return type to BusTripPayment so callers need no cast.
    return (BusTripPayment) super.clone();
  }

}
