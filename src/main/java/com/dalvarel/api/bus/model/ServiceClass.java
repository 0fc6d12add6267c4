package com.dalvarel.api.bus.model;

import com.google.api.client.util.Key;

/**
 * Model definition for ServiceClass.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Bus service API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ServiceClass extends com.google.api.client.json.GenericJson {

  /** The value may be {@code null}. */
  @Key
  private Integer availableSeats;

  /** The value may be {@code null}. */
  @Key
  private java.util.List<FareClass> fareClasses;

  /** The value may be {@code null}. */
  @Key
  private java.util.List<ServiceClassSeat> seats;

  /** The value may be {@code null}. */
  @Key
  private String servicClassName;

  /** The value may be {@code null}. */
  @Key
  private String serviceClassId;

  /**
   * @return value or {@code null} for none
   */
  public Integer getAvailableSeats() {
    // Null when the count was not sent. Unboxing it to int then throws NullPointerException, so
    // check for null first.
    return availableSeats;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<FareClass> getFareClasses() {
    // Returns the stored list itself, not a copy, so changes made through it change this object.
    return fareClasses;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ServiceClassSeat> getSeats() {
    return seats;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getServicClassName() {
    // The JSON key is the field name exactly as written, servicClassName. Renaming the field would
    // change the key that is read and written.
    return servicClassName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getServiceClassId() {
    return serviceClassId;
  }

  /**
   * @param availableSeats availableSeats or {@code null} for none
   */
  public ServiceClass setAvailableSeats(Integer availableSeats) {
    this.availableSeats = availableSeats;
    return this;
  }

  /**
   * @param fareClasses fareClasses or {@code null} for none
   */
  public ServiceClass setFareClasses(java.util.List<FareClass> fareClasses) {
    // Stores the caller's list by reference. Later changes the caller makes to that list show up
    // here.
    this.fareClasses = fareClasses;
    return this;
  }

  /**
   * @param seats seats or {@code null} for none
   */
  public ServiceClass setSeats(java.util.List<ServiceClassSeat> seats) {
    this.seats = seats;
    return this;
  }

  /**
   * @param servicClassName servicClassName or {@code null} for none
   */
  public ServiceClass setServicClassName(String servicClassName) {
    this.servicClassName = servicClassName;
    return this;
  }

  /**
   * @param serviceClassId serviceClassId or {@code null} for none
   */
  public ServiceClass setServiceClassId(String serviceClassId) {
    this.serviceClassId = serviceClassId;
    return this;
  }

  @Override
  public ServiceClass set(String fieldName, Object value) {
    // A name matching a @Key field sets that field. Any other name is kept as an unknown key and
    // is written back on serialization. The override only narrows the return type for chaining.
    return (ServiceClass) super.set(fieldName, value);
  }

  @Override
  public ServiceClass clone() {
    // The cast holds because the copy keeps this object's runtime class.
    return (ServiceClass) super.clone();
  }

}
