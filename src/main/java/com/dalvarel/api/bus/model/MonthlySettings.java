package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** 
 * Model definition for MonthlySettings is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class MonthlySettings extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String monthlyDay;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer skip;

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getMonthlyDay() {
    return monthlyDay;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Integer getSkip() {
    return skip;
  }

  /**
   * The value may be {@code null}.
   * @param monthlyDay monthlyDay or {@code null} for none
   */
  public MonthlySettings setMonthlyDay(String monthlyDay) {
    // monthlyDay is held as a string, not a number. Nothing here parses or range-checks it.
    this.monthlyDay = monthlyDay;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param skip skip or {@code null} for none
   */
  public MonthlySettings setSkip(Integer skip) {
    // skip has no bounds check. Zero, negatives and null are all stored as given.
    this.skip = skip;
    return this;
  }

  @Override
  public MonthlySettings set(String fieldName, Object value) {
    // Names other than monthlyDay and skip are kept as extra JSON keys.
    return (MonthlySettings) super.set(fieldName, value);
  }

  @Override
  public MonthlySettings clone() {
    return (MonthlySettings) super.clone();
  }

}
