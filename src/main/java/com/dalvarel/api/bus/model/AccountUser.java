package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AccountUser.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class AccountUser extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String accountId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String accountName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime created;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean disabled;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Email> emails;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String firstName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String fullName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String lastName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String middleName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime modified;

  /**
   * The value may be {@code null}.
   */
  @Key
  private UserPermissions permissions;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Phone> phones;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> privilege;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean superUser;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getAccountId() {
    // The JSON key is the field name itself, because @Key is given no name. Renaming accountId, or
    // any other field here, changes what is read and written on the wire.
    return accountId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAccountName() {
    return accountName;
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
  public Boolean getDisabled() {
    // disabled is a boxed Boolean, so an omitted key reads as null, which is not the same as
    // false. Unboxing it in a condition throws NullPointerException when the key was absent.
    return disabled;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Email> getEmails() {
    // This returns the stored list itself, so changes made through it alter what this object later
    // serializes.
    return emails;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFullName() {
    return fullName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMiddleName() {
    return middleName;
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
  public UserPermissions getPermissions() {
    return permissions;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Phone> getPhones() {
    return phones;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getPrivilege() {
    return privilege;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuperUser() {
    // The same null rule as disabled applies. Compare with Boolean.TRUE rather than unboxing.
    return superUser;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param accountId accountId or {@code null} for none
   */
  public AccountUser setAccountId(String accountId) {
    // Setters only assign and return this so calls can chain. Passing null clears the field, and
    // the key is then left out of the serialized JSON.
    this.accountId = accountId;
    return this;
  }

  /**
   * @param accountName accountName or {@code null} for none
   */
  public AccountUser setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  /**
   * @param created created or {@code null} for none
   */
  public AccountUser setCreated(com.google.api.client.util.DateTime created) {
    this.created = created;
    return this;
  }

  /**
   * @param disabled disabled or {@code null} for none
   */
  public AccountUser setDisabled(Boolean disabled) {
    this.disabled = disabled;
    return this;
  }

  /**
   * @param emails emails or {@code null} for none
   */
  public AccountUser setEmails(java.util.List<Email> emails) {
    // The caller's list is stored by reference, so later changes to it show up in this object's
    // JSON.
    this.emails = emails;
    return this;
  }

  /**
   * @param firstName firstName or {@code null} for none
   */
  public AccountUser setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * @param fullName fullName or {@code null} for none
   */
  public AccountUser setFullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  /**
   * @param lastName lastName or {@code null} for none
   */
  public AccountUser setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * @param middleName middleName or {@code null} for none
   */
  public AccountUser setMiddleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

  /**
   * @param modified modified or {@code null} for none
   */
  public AccountUser setModified(com.google.api.client.util.DateTime modified) {
    this.modified = modified;
    return this;
  }

  /**
   * @param permissions permissions or {@code null} for none
   */
  public AccountUser setPermissions(UserPermissions permissions) {
    this.permissions = permissions;
    return this;
  }

  /**
   * @param phones phones or {@code null} for none
   */
  public AccountUser setPhones(java.util.List<Phone> phones) {
    this.phones = phones;
    return this;
  }

  /**
   * @param privilege privilege or {@code null} for none
   */
  public AccountUser setPrivilege(java.util.List<String> privilege) {
    this.privilege = privilege;
    return this;
  }

  /**
   * @param superUser superUser or {@code null} for none
   */
  public AccountUser setSuperUser(Boolean superUser) {
    this.superUser = superUser;
    return this;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public AccountUser setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public AccountUser set(String fieldName, Object value) {
    return (AccountUser) super.set(fieldName, value);
  }

  @Override
  public AccountUser clone() {
    // The cast holds because the copy comes from Object.clone, which keeps the runtime class.
    return (AccountUser) super.clone();
  }

}
