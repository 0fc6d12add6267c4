package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/** 
 * Model definition for FareClass is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class FareClass extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer availableSeats;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String fareClassId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String fareClassName;

  /**
   * This is the FareQuote which will be charged to customer, if this FareClass
   * is selected. All other FareQuotes are alternatives which may or may not be
   * applied.
   * The value may be {@code null}.
   */
  @Key
  private FareQuote fareQuote;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<FareQuote> fareQuotes;

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Integer getAvailableSeats() {
    // Null means the key was absent, which is not the same as 0 seats. Check for null before
    // unboxing.
    return availableSeats;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getFareClassId() {
    return fareClassId;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getFareClassName() {
    return fareClassName;
  }

  /**
   * This is the FareQuote which will be charged to customer, if this FareClass
   * is selected. All other FareQuotes are alternatives which may or may not be
   * applied.
   * @return value or {@code null} for none
   */
  public FareQuote getFareQuote() {
    // Stored apart from fareQuotes. Nothing here keeps this quote inside that list or in step with
    // it, so replacing one leaves the other unchanged.
    return fareQuote;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public List<FareQuote> getFareQuotes() {
    // Returns the list held by this object, not a copy, so changes to it alter what is serialized.
    return fareQuotes;
  }

  /**
   * The value may be {@code null}.
   * @param availableSeats availableSeats or {@code null} for none
   */
  public FareClass setAvailableSeats(Integer availableSeats) {
    this.availableSeats = availableSeats;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param fareClassId fareClassId or {@code null} for none
   */
  public FareClass setFareClassId(String fareClassId) {
    this.fareClassId = fareClassId;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param fareClassName fareClassName or {@code null} for none
   */
  public FareClass setFareClassName(String fareClassName) {
    this.fareClassName = fareClassName;
    return this;
  }

  /**
   * This is the FareQuote which will be charged to customer, if this FareClass
   * is selected. All other FareQuotes are alternatives which may or may not be
   * applied.
   * @param fareQuote fareQuote or {@code null} for none
   */
  public FareClass setFareQuote(FareQuote fareQuote) {
    this.fareQuote = fareQuote;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param fareQuotes fareQuotes or {@code null} for none
   */
  public FareClass setFareQuotes(java.util.List<FareQuote> fareQuotes) {
    // Keeps the caller's list reference, so later changes the caller makes to that list show up
    // here.
    this.fareQuotes = fareQuotes;
    return this;
  }

  @Override
  public FareClass set(String fieldName, Object value) {
    // Setting "fareQuote" by name writes the same field as setFareQuote.
    return (FareClass) super.set(fieldName, value);
  }

  @Override
  public FareClass clone() {
    return (FareClass) super.clone();
  }

}
