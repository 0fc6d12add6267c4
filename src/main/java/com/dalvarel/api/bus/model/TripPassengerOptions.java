package com.dalvarel.api.bus.model;

import com.google.api.client.util.Key;

/**
 * Model definition for TripPassengerOptions.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Bus service API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class TripPassengerOptions extends com.google.api.client.json.GenericJson {

  /** The value may be {@code null}. */
  @Key
  private SafariDate dateOfBirth;

  /** The value may be {@code null}. */
  @Key
  private String email;

  /** The value may be {@code null}. */
  @Key
  private String fistName;

  /** The value may be {@code null}. */
  @Key
  private String lastName;

  /** The value may be {@code null}. */
  @Key
  private String middleName;

  /** The value may be {@code null}. */
  @Key
  private String nationalityCountryCode;

  /** The value may be {@code null}. */
  @Key
  private String phone;

  /** The value may be {@code null}. */
  @Key
  private String residencyCountryCode;

  /** The value may be {@code null}. */
  @Key
  private String tripPassengerId;

  /** The value may be {@code null}. */
  @Key
  private Integer tripPassengerIndex;

  /**
   * @return value or {@code null} for none
   */
  public SafariDate getDateOfBirth() {
    // Returns the nested date object itself. Edits to it change this passenger.
    return dateOfBirth;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEmail() {
    return email;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFistName() {
    // The JSON key is fistName exactly as spelled. A renamed field would no longer match the key
    // that is read or written.
    return fistName;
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
  public String getNationalityCountryCode() {
    // Nationality and residency are separate country codes. Nothing here requires them to match.
    return nationalityCountryCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPhone() {
    return phone;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getResidencyCountryCode() {
    return residencyCountryCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTripPassengerId() {
    // The passenger id and the passenger index are independent keys. Either may be null while the
    // other is set.
    return tripPassengerId;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getTripPassengerIndex() {
    // Null is not the same as index 0. Unboxing null throws NullPointerException.
    return tripPassengerIndex;
  }

  /**
   * @param dateOfBirth dateOfBirth or {@code null} for none
   */
  public TripPassengerOptions setDateOfBirth(SafariDate dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  /**
   * @param email email or {@code null} for none
   */
  public TripPassengerOptions setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @param fistName fistName or {@code null} for none
   */
  public TripPassengerOptions setFistName(String fistName) {
    // Sets the value sent under the key fistName.
    this.fistName = fistName;
    return this;
  }

  /**
   * @param lastName lastName or {@code null} for none
   */
  public TripPassengerOptions setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * @param middleName middleName or {@code null} for none
   */
  public TripPassengerOptions setMiddleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

  /**
   * @param nationalityCountryCode nationalityCountryCode or {@code null} for none
   */
  public TripPassengerOptions setNationalityCountryCode(String nationalityCountryCode) {
    this.nationalityCountryCode = nationalityCountryCode;
    return this;
  }

  /**
   * @param phone phone or {@code null} for none
   */
  public TripPassengerOptions setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  /**
   * @param residencyCountryCode residencyCountryCode or {@code null} for none
   */
  public TripPassengerOptions setResidencyCountryCode(String residencyCountryCode) {
    this.residencyCountryCode = residencyCountryCode;
    return this;
  }

  /**
   * @param tripPassengerId tripPassengerId or {@code null} for none
   */
  public TripPassengerOptions setTripPassengerId(String tripPassengerId) {
    this.tripPassengerId = tripPassengerId;
    return this;
  }

  /**
   * @param tripPassengerIndex tripPassengerIndex or {@code null} for none
   */
  public TripPassengerOptions setTripPassengerIndex(Integer tripPassengerIndex) {
    this.tripPassengerIndex = tripPassengerIndex;
    return this;
  }

  @Override
  public TripPassengerOptions set(String fieldName, Object value) {
    // The override only narrows the return type. Unknown names are kept as extra keys.
    return (TripPassengerOptions) super.set(fieldName, value);
  }

  @Override
  public TripPassengerOptions clone() {
    // The cast holds because the copy keeps this object's runtime class.
    return (TripPassengerOptions) super.clone();
  }

}
