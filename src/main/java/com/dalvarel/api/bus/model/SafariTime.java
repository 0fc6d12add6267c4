/*
 * Represents a time of day as two nullable numbers in a JSON model for the Google HTTP client
 * library.
 */
package com.dalvarel.api.bus.model;

public final class SafariTime extends com.google.api.client.json.GenericJson {
  /**
   * The parts are separate and no bounds are applied: 9:05 is hourOfDay 9 and minute 5, and either
   * may be null on its own.
   */
  @com.google.api.client.util.Key
  private Integer hourOfDay;
  
  @com.google.api.client.util.Key
  private Integer minute;
  
  public Integer getHourOfDay() {
    return hourOfDay;
  }
  
  public Integer getMinute() {
    return minute;
  }
  
  public SafariTime setHourOfDay(Integer hourOfDay) {
    this.hourOfDay = hourOfDay;
    return this;
  }
  
  public SafariTime setMinute(Integer minute) {
    this.minute = minute;
    return this;
  }
  
  @Override
  public SafariTime set(String fieldName, Object value) {
    return (SafariTime) super.set(fieldName, value);
  }
  
  @Override
  public SafariTime clone() {
    return (SafariTime) super.clone();
  }
  
}
