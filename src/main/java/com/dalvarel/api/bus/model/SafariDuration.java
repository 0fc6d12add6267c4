package com.dalvarel.api.bus.model;

/**
 * Model definition for SafariDuration.
 * 
 * <p>
 * This is the Java data model class that specifies how to parse/serialize into
 * the JSON that is transmitted over HTTP when working with the bus.
 * </p>
 * 
 */
public final class SafariDuration extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer days;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer hours;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer minutes;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getDays() {
    // days, hours and minutes are separate counts with no normalising. For example, 90 minutes
    // stays as minutes 90 rather than becoming hours 1 and minutes 30, and negative values are not
    // rejected.
    return days;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getHours() {
    return hours;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getMinutes() {
    return minutes;
  }

  /**
   * @param days days or {@code null} for none
   */
  public SafariDuration setDays(java.lang.Integer days) {
    // Null leaves the key out, so code that sums the three parts needs a null check on each one.
    this.days = days;
    return this;
  }

  /**
   * @param hours hours or {@code null} for none
   */
  public SafariDuration setHours(java.lang.Integer hours) {
    this.hours = hours;
    return this;
  }

  /**
   * @param minutes minutes or {@code null} for none
   */
  public SafariDuration setMinutes(java.lang.Integer minutes) {
    this.minutes = minutes;
    return this;
  }

  @Override
  public SafariDuration set(String fieldName, Object value) {
    return (SafariDuration) super.set(fieldName, value);
  }

  @Override
  public SafariDuration clone() {
    return (SafariDuration) super.clone();
  }

}
