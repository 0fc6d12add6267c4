package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BusAccount.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class BusAccount extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String accountId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean agent;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String busAccountId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String countryCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime created;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String dateFormat;

  /**
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime modified;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String monthFormat;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean operator;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean suspended;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String timeFormat;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String timeZoneId;

  /**
   * @return value or {@code null} for none
   */
  public String getAccountId() {
    // accountId and busAccountId are separate keys. Each maps to the JSON key of the same name,
    // since @Key has no value.
    return accountId;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getAgent() {
    // agent, operator and suspended are boxed Booleans. An absent key means null, not false, so
    // compare with Boolean.TRUE rather than unboxing.
    return agent;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBusAccountId() {
    return busAccountId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCountryCode() {
    return countryCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getCreated() {
    return created;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDateFormat() {
    // dateFormat, monthFormat, timeFormat and timeZoneId are held as raw strings. Nothing here
    // checks that they are valid patterns or zone IDs.
    return dateFormat;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getModified() {
    return modified;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMonthFormat() {
    return monthFormat;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getOperator() {
    return operator;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuspended() {
    return suspended;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTimeFormat() {
    return timeFormat;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTimeZoneId() {
    return timeZoneId;
  }

  /**
   * @param accountId accountId or {@code null} for none
   */
  public BusAccount setAccountId(String accountId) {
    // Setters assign and return this for chaining. Null leaves the key out of the serialized JSON.
    this.accountId = accountId;
    return this;
  }

  /**
   * @param agent agent or {@code null} for none
   */
  public BusAccount setAgent(Boolean agent) {
    this.agent = agent;
    return this;
  }

  /**
   * @param busAccountId busAccountId or {@code null} for none
   */
  public BusAccount setBusAccountId(String busAccountId) {
    this.busAccountId = busAccountId;
    return this;
  }

  /**
   * @param countryCode countryCode or {@code null} for none
   */
  public BusAccount setCountryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  /**
   * @param created created or {@code null} for none
   */
  public BusAccount setCreated(com.google.api.client.util.DateTime created) {
    // The DateTime is stored as given. created and modified are never set or compared by this
    // class itself.
    this.created = created;
    return this;
  }

  /**
   * @param dateFormat dateFormat or {@code null} for none
   */
  public BusAccount setDateFormat(String dateFormat) {
    this.dateFormat = dateFormat;
    return this;
  }

  /**
   * @param modified modified or {@code null} for none
   */
  public BusAccount setModified(com.google.api.client.util.DateTime modified) {
    this.modified = modified;
    return this;
  }

  /**
   * @param monthFormat monthFormat or {@code null} for none
   */
  public BusAccount setMonthFormat(String monthFormat) {
    this.monthFormat = monthFormat;
    return this;
  }

  /**
   * @param name name or {@code null} for none
   */
  public BusAccount setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @param operator operator or {@code null} for none
   */
  public BusAccount setOperator(Boolean operator) {
    this.operator = operator;
    return this;
  }

  /**
   * @param suspended suspended or {@code null} for none
   */
  public BusAccount setSuspended(Boolean suspended) {
    this.suspended = suspended;
    return this;
  }

  /**
   * @param timeFormat timeFormat or {@code null} for none
   */
  public BusAccount setTimeFormat(String timeFormat) {
    this.timeFormat = timeFormat;
    return this;
  }

  /**
   * @param timeZoneId timeZoneId or {@code null} for none
   */
  public BusAccount setTimeZoneId(String timeZoneId) {
    this.timeZoneId = timeZoneId;
    return this;
  }

  @Override
  public BusAccount set(String fieldName, Object value) {
    // The return type is narrowed for chaining. Names matching no field are kept as extra JSON
    // keys.
    return (BusAccount) super.set(fieldName, value);
  }

  @Override
  public BusAccount clone() {
    // The cast holds because Object.clone keeps the runtime class.
    return (BusAccount) super.clone();
  }

}
