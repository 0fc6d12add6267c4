package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * A bus trip.
 *
 */
@SuppressWarnings("javadoc")
public final class BusTrip extends GenericJson {

  /**
   * Identifier of the account to which this trip belongs.
   * Read-Only. Ignored on create and update.
   */
  @Key private String accountId;

  /**
   * Name of the account to which this trip belongs.
   * Read-Only. Ignored on create and update.
   */
  @Key private String accountName;

  /**
   * Amount of the trip balance due.
   * Read-Only. Ignored on create and update.
   */
  @Key @JsonString private Long balance;

  /**
   * Balance providers: map of IDs and names of providers that increased
   * trip balance.
   * Read-Only. Ignored on create and update.
   */
  @Key private JsonMap balanceProviders;

  /**
   * Indicates whether this trip is cancelled.
   * <p>A cancelled trip is one that has been undergone cancellation. If value
   * is <code>false</code>, this is not necessarily means that trip cancellation
   * was rejected or was not performed. It means that either trip cancellation
   * was not performed or was cancelled.</p>
   * Read-Only. Ignored on create and update.
   */
  @Key private Boolean cancelled;

  /**
   * Comment on the reason for trip cancellation provided by user.
   * Read-Only. Ignored on create and update.
   */
  @Key private String cancelledComment;

  /**
   * Date and time the trip was cancelled.
   * Read-Only. Ignored on create and update.
   */
  @Key private DateTime cancelledDate;

  /**
   * Email address of a contact person.
   * Required.
   */
  @Key private String contactEmail;

  /**
   * Name of a contact person.
   * Required.
   */
  @Key private String contactName;

  /**
   * Phone number of a contact person.
   * Required.
   */
  @Key private String contactPhone;

  /**
   * Date and time the bus trip was created.
   * Read-Only. Ignored on create and update.
   */
  @Key private DateTime created;

  /**
   * Identifier of user who created the trip.
   * Read-Only. Ignored on create and update.
   */
  @Key private String creatorId;

  /**
   * Name of user who created the trip.
   * Read-Only. Ignored on create and update.
   */
  @Key private String creatorName;

  /**
   * Currency code.
   * <p>For example <code>KES</code>.</p>
   * Read-Only. Ignored on create and update.
   */
  @Key private String currencyCode;

  /**
   * Date and time the trip will expire.
   * Read-Only. Ignored on create and update.
   */
  @Key private DateTime expire;

  /**
   * Indicates whether trip has been expired.
   * Read-Only. Ignored on create and update.
   */
  @Key private Boolean expired;

  /**
   * Date and time the bus trip was modified.
   * Read-Only. Ignored on create and update.
   */
  @Key private DateTime modified;

  /**
   * Identifier of user who modified the trip.
   * Read-Only. Ignored on create and update.
   */
  @Key private String modifierId;

  /**
   * Name of user who modified the trip.
   * Read-Only. Ignored on create and update.
   */
  @Key private String modifierName;

  /**
   * Payment amount paid by customer to each account.
   * Required.
   */
  @Key @JsonString private Long paid;

  /**
   * Total payments amount.
   * Read-Only. Ignored on create and update.
   */
  @Key @JsonString private Long paidAmount;

  /**
   * Trip passengers.
   * Required.
   */
  @Key private List<BusTripPassenger> passengers;

  /**
   * Payment beneficiaries: map of account IDs and account names to which
   * payment will be redirected.
   * Optional.
   */
  @Key private JsonMap paymentBeneficiaries;

  /**
   * Indicates whether the trip payment is completed.
   * Read-Only. Ignored on create and update.
   */
  @Key private Boolean paymentCompleted;

  /**
   * Trip payments.
   * Used only in get operations.
   * Read-Only. Ignored on create and update.
   */
  @Key private List<BusTripPayment> payments;

  /**
   * Final trip price to pay by users.
   * Read-Only. Ignored on create and update.
   */
  @Key @JsonString private Long price;

  /**
   * Price providers: map of IDs and names of accounts and beneficiaries that
   * increased trip price.
   * Read-Only. Ignored on create and update.
   */
  @Key private JsonMap priceProviders;

  /**
   * Trip segments.
   * Required.
   */
  @Key private List<BusTripSegment> segments;

  /**
   * Identifier of the trip.
   * Read-Only. Ignored on create and update.
   */
  @Key private String tripId;

  /**
   * URI of the trip.
   * Read-Only. Ignored on create and update.
   */
  @Key private String tripUri;

  /**
   * Trip users.
   * Required.
   */
  @Key private List<BusTripUser> users;

  /**
   * Version of the trip.
   * Read-Only. Ignored on create and update.
   */
  @Key private Integer version;

  /**
   * Identifier of the account to which this trip belongs.
   * Read-Only. Ignored on create and update.
   */
  public String getAccountId() {
    return accountId;
  }

  /**
   * Name of the account to which this trip belongs.
   * Read-Only. Ignored on create and update.
   */
  public String getAccountName() {
    return accountName;
  }

  /**
   * Amount of the trip balance due.
   * Read-Only. Ignored on create and update.
   */
  public Long getBalance() {
    // Written and read as a JSON string because of @JsonString, e.g. a balance of 2500 appears as
    // "2500". This keeps full 64-bit precision in JSON readers that hold numbers as doubles.
    return balance;
  }

  /**
   * Balance providers: map of IDs and names of providers that increased
   * trip balance.
   * Read-Only. Ignored on create and update.
   */
  public JsonMap getBalanceProviders() {
    return balanceProviders;
  }

  /**
   * Indicates whether this trip is cancelled.
   * <p>A cancelled trip is one that has been undergone cancellation. If value
   * is <code>false</code>, this is not necessarily means that trip cancellation
   * was rejected or was not performed. It means that either trip cancellation
   * was not performed or was cancelled.</p>
   * Read-Only. Ignored on create and update.
   */
  public Boolean getCancelled() {
    return cancelled;
  }

  /**
   * Comment on the reason for trip cancellation provided by user.
   * Read-Only. Ignored on create and update.
   */
  public String getCancelledComment() {
    return cancelledComment;
  }

  /**
   * Date and time the trip was cancelled.
   * Read-Only. Ignored on create and update.
   */
  public DateTime getCancelledDate() {
    return cancelledDate;
  }

  /**
   * Email address of a contact person.
   * Required.
   */
  public String getContactEmail() {
    return contactEmail;
  }

  /**
   * Name of a contact person.
   * Required.
   */
  public String getContactName() {
    return contactName;
  }

  /**
   * Phone number of a contact person.
   * Required.
   */
  public String getContactPhone() {
    return contactPhone;
  }

  /**
   * Date and time the bus trip was created.
   * Read-Only. Ignored on create and update.
   */
  public DateTime getCreated() {
    return created;
  }

  /**
   * Identifier of user who created the trip.
   * Read-Only. Ignored on create and update.
   */
  public String getCreatorId() {
    return creatorId;
  }

  /**
   * Name of user who created the trip.
   * Read-Only. Ignored on create and update.
   */
  public String getCreatorName() {
    return creatorName;
  }

  /**
   * Currency code.
   * <p>For example <code>KES</code>.</p>
   * Read-Only. Ignored on create and update.
   */
  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * Date and time the trip will expire.
   * Read-Only. Ignored on create and update.
   */
  public DateTime getExpire() {
    // Both expire and expired are set by the server. Nothing in this class keeps them consistent
    // with each other or with the current time.
    return expire;
  }

  /**
   * Indicates whether trip has been expired.
   * Read-Only. Ignored on create and update.
   */
  public Boolean getExpired() {
    return expired;
  }

  /**
   * Date and time the bus trip was modified.
   * Read-Only. Ignored on create and update.
   */
  public DateTime getModified() {
    return modified;
  }

  /**
   * Identifier of user who modified the trip.
   * Read-Only. Ignored on create and update.
   */
  public String getModifierId() {
    return modifierId;
  }

  /**
   * Name of user who modified the trip.
   * Read-Only. Ignored on create and update.
   */
  public String getModifierName() {
    return modifierName;
  }

  /**
   * Payment amount paid by customer to each account.
   * Required.
   */
  public Long getPaid() {
    // An input amount, unlike the read-only totals paidAmount and price. It is also carried as a
    // JSON string because of @JsonString.
    return paid;
  }

  /**
   * Total payments amount.
   * Read-Only. Ignored on create and update.
   */
  public Long getPaidAmount() {
    // Total of payments computed by the server and carried as a JSON string. A value set here is
    // ignored on create and update.
    return paidAmount;
  }

  /**
   * Trip passengers.
   * Required.
   */
  public List<BusTripPassenger> getPassengers() {
    // Required list. The getter returns the stored instance, so edits through it change this trip.
    return passengers;
  }

  /**
   * Payment beneficiaries: map of account IDs and account names to which
   * payment will be redirected.
   * Optional.
   */
  public JsonMap getPaymentBeneficiaries() {
    return paymentBeneficiaries;
  }

  /**
   * Indicates whether the trip payment is completed.
   * Read-Only. Ignored on create and update.
   */
  public Boolean getPaymentCompleted() {
    return paymentCompleted;
  }

  /**
   * Trip payments.
   * Used only in get operations.
   * Read-Only. Ignored on create and update.
   */
  public List<BusTripPayment> getPayments() {
    // Filled only in responses to get operations; elsewhere expect null.
    return payments;
  }

  /**
   * Final trip price to pay by users.
   * Read-Only. Ignored on create and update.
   */
  public Long getPrice() {
    // Null until the server supplies a price. Unboxing it to long without a check throws
    // NullPointerException.
    return price;
  }

  /**
   * Price providers: map of IDs and names of accounts and beneficiaries that
   * increased trip price.
   * Read-Only. Ignored on create and update.
   */
  public JsonMap getPriceProviders() {
    return priceProviders;
  }

  /**
   * Trip segments.
   * Required.
   */
  public List<BusTripSegment> getSegments() {
    // Required list, returned as the stored instance rather than a copy.
    return segments;
  }

  /**
   * Identifier of the trip.
   * Read-Only. Ignored on create and update.
   */
  public String getTripId() {
    // Null unless it was set explicitly or parsed from a response.
    return tripId;
  }

  /**
   * URI of the trip.
   * Read-Only. Ignored on create and update.
   */
  public String getTripUri() {
    return tripUri;
  }

  /**
   * Trip users.
   * Required.
   */
  public List<BusTripUser> getUsers() {
    // Required list, shared with whatever list was passed to setUsers.
    return users;
  }

  /**
   * Version of the trip.
   * Read-Only. Ignored on create and update.
   */
  public Integer getVersion() {
    // Version assigned by the server. It is an Integer and null when absent.
    return version;
  }

  /**
   * Identifier of the account to which this trip belongs.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setAccountId(String accountId) {
    // Each setter returns this so calls chain; read-only fields set this way are ignored on create
    // and update.
    this.accountId = accountId;
    return this;
  }

  /**
   * Name of the account to which this trip belongs.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  /**
   * Amount of the trip balance due.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setBalance(Long balance) {
    // Accepts any Long, including a negative value or null. Because the field is read-only, the
    // value is ignored on create and update.
    this.balance = balance;
    return this;
  }

  /**
   * Balance providers: map of IDs and names of providers that increased
   * trip balance.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setBalanceProviders(JsonMap balanceProviders) {
    this.balanceProviders = balanceProviders;
    return this;
  }

  /**
   * Indicates whether this trip is cancelled.
   * <p>A cancelled trip is one that has been undergone cancellation. If value
   * is <code>false</code>, this is not necessarily means that trip cancellation
   * was rejected or was not performed. It means that either trip cancellation
   * was not performed or was cancelled.</p>
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setCancelled(Boolean cancelled) {
    this.cancelled = cancelled;
    return this;
  }

  /**
   * Comment on the reason for trip cancellation provided by user.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setCancelledComment(String cancelledComment) {
    this.cancelledComment = cancelledComment;
    return this;
  }

  /**
   * Date and time the trip was cancelled.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setCancelledDate(DateTime cancelledDate) {
    this.cancelledDate = cancelledDate;
    return this;
  }

  /**
   * Email address of a contact person.
   * Required.
   */
  public BusTrip setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
    return this;
  }

  /**
   * Name of a contact person.
   * Required.
   */
  public BusTrip setContactName(String contactName) {
    this.contactName = contactName;
    return this;
  }

  /**
   * Phone number of a contact person.
   * Required.
   */
  public BusTrip setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
    return this;
  }

  /**
   * Date and time the bus trip was created.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setCreated(DateTime created) {
    this.created = created;
    return this;
  }

  /**
   * Identifier of user who created the trip.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setCreatorId(String creatorId) {
    this.creatorId = creatorId;
    return this;
  }

  /**
   * Name of user who created the trip.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setCreatorName(String creatorName) {
    this.creatorName = creatorName;
    return this;
  }

  /**
   * Currency code.
   * <p>For example <code>KES</code>.</p>
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  /**
   * Date and time the trip will expire.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setExpire(DateTime expire) {
    this.expire = expire;
    return this;
  }

  /**
   * Indicates whether trip has been expired.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setExpired(Boolean expired) {
    this.expired = expired;
    return this;
  }

  /**
   * Date and time the bus trip was modified.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setModified(DateTime modified) {
    this.modified = modified;
    return this;
  }

  /**
   * Identifier of user who modified the trip.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setModifierId(String modifierId) {
    this.modifierId = modifierId;
    return this;
  }

  /**
   * Name of user who modified the trip.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setModifierName(String modifierName) {
    this.modifierName = modifierName;
    return this;
  }

  /**
   * Payment amount paid by customer to each account.
   * Required.
   */
  public BusTrip setPaid(Long paid) {
    // Only stores the value. No check against price or balance happens here.
    this.paid = paid;
    return this;
  }

  /**
   * Total payments amount.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setPaidAmount(Long paidAmount) {
    this.paidAmount = paidAmount;
    return this;
  }

  /**
   * Trip passengers.
   * Required.
   */
  public BusTrip setPassengers(List<BusTripPassenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  /**
   * Payment beneficiaries: map of account IDs and account names to which
   * payment will be redirected.
   * Optional.
   */
  public BusTrip setPaymentBeneficiaries(JsonMap paymentBeneficiaries) {
    // Optional; null leaves the field unset in this object.
    this.paymentBeneficiaries = paymentBeneficiaries;
    return this;
  }

  /**
   * Indicates whether the trip payment is completed.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setPaymentCompleted(Boolean paymentCompleted) {
    this.paymentCompleted = paymentCompleted;
    return this;
  }

  /**
   * Trip payments.
   * Used only in get operations.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setPayments(List<BusTripPayment> payments) {
    this.payments = payments;
    return this;
  }

  /**
   * Final trip price to pay by users.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setPrice(Long price) {
    this.price = price;
    return this;
  }

  /**
   * Price providers: map of IDs and names of accounts and beneficiaries that
   * increased trip price.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setPriceProviders(JsonMap priceProviders) {
    this.priceProviders = priceProviders;
    return this;
  }

  /**
   * Trip segments.
   * Required.
   */
  public BusTrip setSegments(List<BusTripSegment> segments) {
    this.segments = segments;
    return this;
  }

  /**
   * Identifier of the trip.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setTripId(String tripId) {
    this.tripId = tripId;
    return this;
  }

  /**
   * URI of the trip.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setTripUri(String tripUri) {
    this.tripUri = tripUri;
    return this;
  }

  /**
   * Trip users.
   * Required.
   */
  public BusTrip setUsers(List<BusTripUser> users) {
    this.users = users;
    return this;
  }

  /**
   * Version of the trip.
   * Read-Only. Ignored on create and update.
   */
  public BusTrip setVersion(Integer version) {
    this.version = version;
    return this;
  }

  @Override
  public BusTrip set(String fieldName, Object value) {
    // Narrows the return type so chained calls keep BusTrip. The cast holds because
    // GenericData.set returns the same instance.
    return (BusTrip) super.set(fieldName, value);
  }

  @Override
  public BusTrip clone() {
    // Narrows the return type to BusTrip so callers need no cast.
    return (BusTrip) super.clone();
  }

}
