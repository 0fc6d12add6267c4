package com.dalvarel.api.bus.model;

/**
 * Model definition for SafariDateTime.
 * 
 * <p>
 * This is the Java data model class that specifies how to parse/serialize into
 * the JSON that is transmitted over HTTP when working with the bus.
 * </p>
 * 
 */
public final class SafariDateTime extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private SafariDate date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer day;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer hourOfDay;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer minute;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer month;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private SafariTime time;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer year;

  /**
   * @return value or {@code null} for none
   */
  public SafariDate getDate() {
    // The nested date and time objects and the flat day, month, year, hourOfDay and minute fields
    // are independent. Setting one form never updates the other, so the two can disagree within
    // the same payload.
    return date;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getDay() {
    return day;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getHourOfDay() {
    // hourOfDay is not range-checked here, so a value such as 24 is stored and serialized
    // unchanged.
    return hourOfDay;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getMinute() {
    return minute;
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
  public SafariTime getTime() {
    return time;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getYear() {
    return year;
  }

  /**
   * @param date date or {@code null} for none
   */
  public SafariDateTime setDate(SafariDate date) {
    // Stores the SafariDate reference itself, so later changes to that object also appear in this
    // one.
    this.date = date;
    return this;
  }

  /**
   * @param day day or {@code null} for none
   */
  public SafariDateTime setDay(java.lang.Integer day) {
    this.day = day;
    return this;
  }

  /**
   * @param hourOfDay hourOfDay or {@code null} for none
   */
  public SafariDateTime setHourOfDay(java.lang.Integer hourOfDay) {
    this.hourOfDay = hourOfDay;
    return this;
  }

  /**
   * @param minute minute or {@code null} for none
   */
  public SafariDateTime setMinute(java.lang.Integer minute) {
    this.minute = minute;
    return this;
  }

  /**
   * @param month month or {@code null} for none
   */
  public SafariDateTime setMonth(java.lang.Integer month) {
    this.month = month;
    return this;
  }

  /**
   * @param time time or {@code null} for none
   */
  public SafariDateTime setTime(SafariTime time) {
    this.time = time;
    return this;
  }

  /**
   * @param year year or {@code null} for none
   */
  public SafariDateTime setYear(java.lang.Integer year) {
    this.year = year;
    return this;
  }

  @Override
  public SafariDateTime set(String fieldName, Object value) {
    return (SafariDateTime) super.set(fieldName, value);
  }

  /**
   * super.clone() keeps the runtime class, so the cast to SafariDateTime cannot fail.
   */
  @Override
  public SafariDateTime clone() {
    return (SafariDateTime) super.clone();
  }

}
