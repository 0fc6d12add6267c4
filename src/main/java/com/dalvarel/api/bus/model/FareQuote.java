package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/** 
 * Model definition for FareQuote is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class FareQuote extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String accountId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean allowPublicUse;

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
  private String citiesSegmentId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime created;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String currencyCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean deleted;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime deletedDate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String destinationCity;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String destinationCountryCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String destinationCountryName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String destinationId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String destinationName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String destinationState;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean disabled;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime expire;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String fareClassId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String fareClassName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String fareId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String fareQuoteId;

  /**
   * Minimum number of days which must be in advance of departure time when
   * purchasing. OBSOLETE. Set advance booking via one or more FareRestrictions
   * attached directly to fare. This field is no longer used.
   * The value may be {@code null}.
   */
  @Key
  private Integer minAdvanceDays;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime modified;

  /**
   * The pretty name of the rate. Obsolete; prefer the name in the Fare.
   * This field is no longer used.
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String originCity;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String originCountryCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String originCountryName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String originId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String originName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String originState;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String quoteId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean returnOnly;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String serviceClassId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String serviceClassName;

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getAccountId() {
    // Null fields are omitted from the JSON, so every getter here may return null for a quote that
    // left the key out.
    return accountId;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Boolean getAllowPublicUse() {
    // Three states: true, false, or null when absent. Treating null as false must be a choice made
    // by the caller.
    return allowPublicUse;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Long getAmount() {
    // @JsonString sends the amount as a JSON string and reads it back from one, so 1500 travels as
    // "1500". This keeps 64-bit values exact for readers that parse JSON numbers as doubles, which
    // lose whole-number precision above 2^53 (9007199254740992).
    return amount;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getCitiesSegmentId() {
    return citiesSegmentId;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public DateTime getCreated() {
    // created and modified are plain stored values. The setters do not stamp them, and nothing
    // here requires modified to be later than created.
    return created;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getCurrencyCode() {
    // Nothing ties currencyCode to amount. Either can be set or null on its own, so a consumer
    // must check both.
    return currencyCode;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Boolean getDeleted() {
    // deleted and deletedDate are independent. Setting one neither fills nor clears the other.
    return deleted;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public DateTime getDeletedDate() {
    return deletedDate;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getDestinationCity() {
    return destinationCity;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getDestinationCountryCode() {
    return destinationCountryCode;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getDestinationCountryName() {
    return destinationCountryName;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getDestinationId() {
    // The destination ID and its city, state, country and name fields are stored separately.
    // Setting the ID does not fill the names.
    return destinationId;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getDestinationName() {
    return destinationName;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getDestinationState() {
    return destinationState;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Boolean getDisabled() {
    // disabled is a separate flag from deleted, and nothing here derives one from the other.
    return disabled;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public DateTime getExpire() {
    // Serialized as an RFC 3339 string. This class never compares it with the clock, so an expired
    // quote still reads normally.
    return expire;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getFareClassId() {
    // The fare class ID and name are also held on FareClass, and nothing here keeps the two copies
    // in step.
    return fareClassId;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getFareClassName() {
    return fareClassName;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getFareId() {
    return fareId;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getFareQuoteId() {
    // fareQuoteId and quoteId are two separate keys. Setting one leaves the other unchanged.
    return fareQuoteId;
  }

  /**
   * Minimum number of days which must be in advance of departure time when
   * purchasing. OBSOLETE. Set advance booking via one or more FareRestrictions
   * attached directly to fare. This field is no longer used.
   * @return value or {@code null} for none
   */
  public Integer getMinAdvanceDays() {
    // Still read and written when present. Leaving it null keeps the key out of the JSON.
    return minAdvanceDays;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public DateTime getModified() {
    return modified;
  }

  /**
   * The pretty name of the rate. Obsolete; prefer the name in the Fare.
   * This field is no longer used.
   * @return value or {@code null} for none
   */
  public String getName() {
    // As with minAdvanceDays, a non-null value is still serialized.
    return name;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getOriginCity() {
    return originCity;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getOriginCountryCode() {
    return originCountryCode;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getOriginCountryName() {
    return originCountryName;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getOriginId() {
    // The origin ID and its descriptive fields are stored apart, so a changed ID can sit beside
    // names for the old place.
    return originId;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getOriginName() {
    return originName;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getOriginState() {
    return originState;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getQuoteId() {
    return quoteId;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Boolean getReturnOnly() {
    // Null when absent, which is not the same as false. Unboxing null throws NullPointerException.
    return returnOnly;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getServiceClassId() {
    return serviceClassId;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getServiceClassName() {
    return serviceClassName;
  }

  /**
   * The value may be {@code null}.
   * @param accountId accountId or {@code null} for none
   */
  public FareQuote setAccountId(String accountId) {
    this.accountId = accountId;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param allowPublicUse allowPublicUse or {@code null} for none
   */
  public FareQuote setAllowPublicUse(Boolean allowPublicUse) {
    this.allowPublicUse = allowPublicUse;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param amount amount or {@code null} for none
   */
  public FareQuote setAmount(Long amount) {
    // Any long is accepted, including zero and negatives. There is no range check.
    this.amount = amount;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param citiesSegmentId citiesSegmentId or {@code null} for none
   */
  public FareQuote setCitiesSegmentId(String citiesSegmentId) {
    this.citiesSegmentId = citiesSegmentId;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param created created or {@code null} for none
   */
  public FareQuote setCreated(DateTime created) {
    this.created = created;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param currencyCode currencyCode or {@code null} for none
   */
  public FareQuote setCurrencyCode(String currencyCode) {
    // Stored as given, with no check of case or length.
    this.currencyCode = currencyCode;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param deleted deleted or {@code null} for none
   */
  public FareQuote setDeleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param deletedDate deletedDate or {@code null} for none
   */
  public FareQuote setDeletedDate(DateTime deletedDate) {
    this.deletedDate = deletedDate;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param description description or {@code null} for none
   */
  public FareQuote setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param destinationCity destinationCity or {@code null} for none
   */
  public FareQuote setDestinationCity(String destinationCity) {
    this.destinationCity = destinationCity;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param destinationCountryCode destinationCountryCode or {@code null} for none
   */
  public FareQuote setDestinationCountryCode(String destinationCountryCode) {
    this.destinationCountryCode = destinationCountryCode;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param destinationCountryName destinationCountryName or {@code null} for none
   */
  public FareQuote setDestinationCountryName(String destinationCountryName) {
    this.destinationCountryName = destinationCountryName;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param destinationId destinationId or {@code null} for none
   */
  public FareQuote setDestinationId(String destinationId) {
    this.destinationId = destinationId;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param destinationName destinationName or {@code null} for none
   */
  public FareQuote setDestinationName(String destinationName) {
    this.destinationName = destinationName;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param destinationState destinationState or {@code null} for none
   */
  public FareQuote setDestinationState(String destinationState) {
    this.destinationState = destinationState;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param disabled disabled or {@code null} for none
   */
  public FareQuote setDisabled(Boolean disabled) {
    this.disabled = disabled;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param expire expire or {@code null} for none
   */
  public FareQuote setExpire(DateTime expire) {
    this.expire = expire;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param fareClassId fareClassId or {@code null} for none
   */
  public FareQuote setFareClassId(String fareClassId) {
    this.fareClassId = fareClassId;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param fareClassName fareClassName or {@code null} for none
   */
  public FareQuote setFareClassName(String fareClassName) {
    this.fareClassName = fareClassName;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param fareId fareId or {@code null} for none
   */
  public FareQuote setFareId(String fareId) {
    this.fareId = fareId;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param fareQuoteId fareQuoteId or {@code null} for none
   */
  public FareQuote setFareQuoteId(String fareQuoteId) {
    this.fareQuoteId = fareQuoteId;
    return this;
  }

  /**
   * Minimum number of days which must be in advance of departure time when
   * purchasing. OBSOLETE. Set advance booking via one or more FareRestrictions
   * attached directly to fare. This field is no longer used.
   * @param minAdvanceDays minAdvanceDays or {@code null} for none
   */
  public FareQuote setMinAdvanceDays(Integer minAdvanceDays) {
    this.minAdvanceDays = minAdvanceDays;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param modified modified or {@code null} for none
   */
  public FareQuote setModified(DateTime modified) {
    this.modified = modified;
    return this;
  }

  /**
   * The pretty name of the rate. Obsolete; prefer the name in the Fare.
   * This field is no longer used.
   * @param name name or {@code null} for none
   */
  public FareQuote setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param originCity originCity or {@code null} for none
   */
  public FareQuote setOriginCity(String originCity) {
    this.originCity = originCity;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param originCountryCode originCountryCode or {@code null} for none
   */
  public FareQuote setOriginCountryCode(String originCountryCode) {
    this.originCountryCode = originCountryCode;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param originCountryName originCountryName or {@code null} for none
   */
  public FareQuote setOriginCountryName(String originCountryName) {
    this.originCountryName = originCountryName;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param originId originId or {@code null} for none
   */
  public FareQuote setOriginId(String originId) {
    this.originId = originId;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param originName originName or {@code null} for none
   */
  public FareQuote setOriginName(String originName) {
    this.originName = originName;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param originState originState or {@code null} for none
   */
  public FareQuote setOriginState(String originState) {
    this.originState = originState;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param quoteId quoteId or {@code null} for none
   */
  public FareQuote setQuoteId(String quoteId) {
    this.quoteId = quoteId;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param returnOnly returnOnly or {@code null} for none
   */
  public FareQuote setReturnOnly(Boolean returnOnly) {
    this.returnOnly = returnOnly;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param serviceClassId serviceClassId or {@code null} for none
   */
  public FareQuote setServiceClassId(String serviceClassId) {
    this.serviceClassId = serviceClassId;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param serviceClassName serviceClassName or {@code null} for none
   */
  public FareQuote setServiceClassName(String serviceClassName) {
    this.serviceClassName = serviceClassName;
    return this;
  }

  @Override
  public FareQuote set(String fieldName, Object value) {
    // A name matching a @Key field writes that field. Any other name is kept as an extra JSON key
    // and serialized. The cast holds because the superclass returns this object.
    return (FareQuote) super.set(fieldName, value);
  }

  @Override
  public FareQuote clone() {
    // The copy keeps the runtime class, so the cast holds.
    return (FareQuote) super.clone();
  }

}
