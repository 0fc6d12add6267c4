package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A passenger.
 *
 */
@SuppressWarnings("javadoc")
public final class BusTripPassenger extends GenericJson {

  /**
   * Date of birth.
   * Optional.
   */
  @Key private SafariDate dateOfBirth;

  /**
   * Email address.
   * Optional.
   */
  @Key private String email;

  /**
   * First name.
   * Required.
   */
  @Key private String firstName;

  /**
   * Last name.
   * Required.
   */
  @Key private String lastName;

  /**
   * Middle name.
   * Optional.
   */
  @Key private String middleName;

  /**
   * Country name of citizenship.
   * Optional.
   */
  @Key private String nationality;

  /**
   * Identifier of the passenger.
   * Read-Only. Ignored on create and update.
   */
  @Key private String passengerId;

  /**
   * Passenger number.
   * Optional.
   */
  @Key private String passengerNumber;

  /**
   * URI of the passenger.
   * Read-Only. Ignored on create and update.
   */
  @Key private String passengerUri;

  /**
   * Phone number.
   * Optional.
   */
  @Key private String phone;

  /**
   * Country name of residency.
   * Optional.
   */
  @Key private String residency;

  /**
   * Date of birth.
   * Optional.
   */
  public SafariDate getDateOfBirth() {
    // Optional, so the getter returns null when no date was given.
    return dateOfBirth;
  }

  /**
   * Email address.
   * Optional.
   */
  public String getEmail() {
    return email;
  }

  /**
   * First name.
   * Required.
   */
  public String getFirstName() {
    // Required, as is lastName. Nothing in this class rejects a null or empty name.
    return firstName;
  }

  /**
   * Last name.
   * Required.
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * Middle name.
   * Optional.
   */
  public String getMiddleName() {
    return middleName;
  }

  /**
   * Country name of citizenship.
   * Optional.
   */
  public String getNationality() {
    return nationality;
  }

  /**
   * Identifier of the passenger.
   * Read-Only. Ignored on create and update.
   */
  public String getPassengerId() {
    // Assigned by the server and ignored on create and update. It is null on a passenger built
    // locally unless set explicitly.
    return passengerId;
  }

  /**
   * Passenger number.
   * Optional.
   */
  public String getPassengerNumber() {
    // Kept as a String, so a value such as 0042 keeps its leading zeros.
    return passengerNumber;
  }

  /**
   * URI of the passenger.
   * Read-Only. Ignored on create and update.
   */
  public String getPassengerUri() {
    return passengerUri;
  }

  /**
   * Phone number.
   * Optional.
   */
  public String getPhone() {
    return phone;
  }

  /**
   * Country name of residency.
   * Optional.
   */
  public String getResidency() {
    return residency;
  }

  /**
   * Date of birth.
   * Optional.
   */
  public BusTripPassenger setDateOfBirth(SafariDate dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

  /**
   * Email address.
   * Optional.
   */
  public BusTripPassenger setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * First name.
   * Required.
   */
  public BusTripPassenger setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * Last name.
   * Required.
   */
  public BusTripPassenger setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * Middle name.
   * Optional.
   */
  public BusTripPassenger setMiddleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

  /**
   * Country name of citizenship.
   * Optional.
   */
  public BusTripPassenger setNationality(String nationality) {
    this.nationality = nationality;
    return this;
  }

  /**
   * Identifier of the passenger.
   * Read-Only. Ignored on create and update.
   */
  public BusTripPassenger setPassengerId(String passengerId) {
    // Accepted here but has no effect on create and update, because the field is read-only.
    this.passengerId = passengerId;
    return this;
  }

  /**
   * Passenger number.
   * Optional.
   */
  public BusTripPassenger setPassengerNumber(String passengerNumber) {
    this.passengerNumber = passengerNumber;
    return this;
  }

  /**
   * URI of the passenger.
   * Read-Only. Ignored on create and update.
   */
  public BusTripPassenger setPassengerUri(String passengerUri) {
    this.passengerUri = passengerUri;
    return this;
  }

  /**
   * Phone number.
   * Optional.
   */
  public BusTripPassenger setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  /**
   * Country name of residency.
   * Optional.
   */
  public BusTripPassenger setResidency(String residency) {
    this.residency = residency;
    return this;
  }

  @Override
  public BusTripPassenger set(String fieldName, Object value) {
    // Narrows the return type so chained calls keep BusTripPassenger; a name that is not a @Key
    // field is kept as an unknown key.
    return (BusTripPassenger) super.set(fieldName, value);
  }

  @Override
  public BusTripPassenger clone() {
    // Narrows the return type to BusTripPassenger so callers need no cast.
    return (BusTripPassenger) super.clone();
  }

}
