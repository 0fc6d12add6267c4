package com.dalvarel.api.bus.model;

/**
 * Model definition for SafariDate.
 * 
 * <p>
 * This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with
 * the bus.
 * </p>
 * 
 */
public final class SafariDate extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer day;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer month;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer year;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getDay() {
    // day, month and year are stored separately with no range check. A combination such as day 31
    // with month 2 is accepted and sent as is, and each part may be null on its own.
    return day;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getMonth() {
    return month;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getYear() {
    return year;
  }

  /**
   * @param day day or {@code null} for none
   */
  public SafariDate setDay(java.lang.Integer day) {
    // An Integer field, so null leaves the key out while 0 is sent as 0.
    this.day = day;
    return this;
  }

  /**
   * @param month month or {@code null} for none
   */
  public SafariDate setMonth(java.lang.Integer month) {
    this.month = month;
    return this;
  }

  /**
   * @param year year or {@code null} for none
   */
  public SafariDate setYear(java.lang.Integer year) {
    this.year = year;
    return this;
  }

  @Override
  public SafariDate set(String fieldName, Object value) {
    return (SafariDate) super.set(fieldName, value);
  }

  @Override
  public SafariDate clone() {
    return (SafariDate) super.clone();
  }

}
