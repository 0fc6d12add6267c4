/*
 * Carries a user's profile as a JSON-mapped record: name parts and a display name, email and phone
 * with their verification flags, locale, time zone, country, account membership, nested
 * permissions, role flags and creation and modification times. Each @Key field is bound to the
 * JSON key of its own name, keys without a field stay in the inherited GenericJson map, and every
 * setter returns the instance for chaining. No rule here ties name to firstName, middleName and
 * lastName, or any one flag to another; each value is stored exactly as given.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

public final class BusUser extends GenericJson {

  @Key private String accountId;

  @Key private String accountName;

  /**
   * admin, disabled, emailVerified, phoneVerified and superUser are all Boolean wrappers, so each
   * is null when its key is absent; unboxing one without a null check throws, and null is not the
   * same as false.
   */
  @Key private Boolean admin;

  @Key private String countryCode;

  /**
   * created and modified use the client library DateTime, exchanged as RFC 3339 text; nothing here
   * keeps modified at or after created.
   */
  @Key private DateTime created;

  @Key private Boolean disabled;

  @Key private String email;

  @Key private Boolean emailVerified;

  @Key private String firstName;

  @Key private String lastName;

  @Key private String locale;

  @Key private String middleName;

  @Key private DateTime modified;

  @Key private String name;

  /**
   * Parsed into a BusPermissions instance through that type's own field mapping; an absent key
   * leaves it null.
   */
  @Key private BusPermissions permissions;

  @Key private String phone;

  @Key private Boolean phoneVerified;

  @Key private Boolean superUser;

  /**
   * timeZoneId, locale and countryCode are free text; nothing here checks them against any list of
   * valid values.
   */
  @Key private String timeZoneId;

  @Key private String userId;

  public String getAccountId() {
    return accountId;
  }

  public String getAccountName() {
    return accountName;
  }

  public Boolean getAdmin() {
    return admin;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public DateTime getCreated() {
    return created;
  }

  public Boolean getDisabled() {
    return disabled;
  }

  public String getEmail() {
    return email;
  }

  public Boolean getEmailVerified() {
    return emailVerified;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public String getLocale() {
    return locale;
  }

  public String getMiddleName() {
    return middleName;
  }

  public DateTime getModified() {
    return modified;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns the nested object itself, so edits through it change this user.
   */
  public BusPermissions getPermissions() {
    return permissions;
  }

  public String getPhone() {
    return phone;
  }

  public Boolean getPhoneVerified() {
    return phoneVerified;
  }

  public Boolean getSuperUser() {
    return superUser;
  }

  public String getTimeZoneId() {
    return timeZoneId;
  }

  public String getUserId() {
    return userId;
  }

  public BusUser setAccountId(String accountId) {
    this.accountId = accountId;
    return this;
  }

  public BusUser setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  public BusUser setAdmin(Boolean admin) {
    this.admin = admin;
    return this;
  }

  public BusUser setCountryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  public BusUser setCreated(DateTime created) {
    this.created = created;
    return this;
  }

  public BusUser setDisabled(Boolean disabled) {
    this.disabled = disabled;
    return this;
  }

  public BusUser setEmail(String email) {
    this.email = email;
    return this;
  }

  public BusUser setEmailVerified(Boolean emailVerified) {
    this.emailVerified = emailVerified;
    return this;
  }

  public BusUser setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public BusUser setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public BusUser setLocale(String locale) {
    this.locale = locale;
    return this;
  }

  public BusUser setMiddleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

  public BusUser setModified(DateTime modified) {
    this.modified = modified;
    return this;
  }

  public BusUser setName(String name) {
    this.name = name;
    return this;
  }

  public BusUser setPermissions(BusPermissions permissions) {
    this.permissions = permissions;
    return this;
  }

  public BusUser setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  public BusUser setPhoneVerified(Boolean phoneVerified) {
    this.phoneVerified = phoneVerified;
    return this;
  }

  public BusUser setSuperUser(Boolean superUser) {
    this.superUser = superUser;
    return this;
  }

  public BusUser setTimeZoneId(String timeZoneId) {
    this.timeZoneId = timeZoneId;
    return this;
  }

  public BusUser setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Narrows the inherited set for chaining; names that match no field become extra JSON keys.
   */
  @Override
  public BusUser set(String fieldName, Object value) {
    return (BusUser) super.set(fieldName, value);
  }

  /**
   * The inherited clone keeps this runtime class, so the cast holds.
   */
  @Override
  public BusUser clone() {
    return (BusUser) super.clone();
  }

}
