/*
 * Describes one passenger's place on a trip segment: fare class, service class, fare quote, price
 * with its currency code, a preferred seat and an optional nested booking. BusTripSegment holds a
 * list of these, and each may hold one BusTripSegmetPassengerBooking, so the three types parse
 * together as one nested JSON tree. Fields map to JSON keys of the same names, and setters return
 * the instance for chaining.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class BusTripSegmetPassenger extends GenericJson {

  @Key private BusTripSegmetPassengerBooking booking;

  @Key private String currencyCode;

  @Key private String fareClassId;

  @Key private String fareClassName;

  @Key private String fareQuoteId;

  /**
   * The requested seat is kept apart from the seat number in the nested booking; nothing here
   * copies one into the other or checks that they agree.
   */
  @Key private String preferredSeatNumber;

  @JsonString @Key private Long price;

  @Key private String serviceClassId;

  @Key private String serviceClassName;

  @Key private String tripPassengerId;

  public BusTripSegmetPassengerBooking getBooking() {
    return booking;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public String getFareClassId() {
    return fareClassId;
  }

  public String getFareClassName() {
    return fareClassName;
  }

  public String getFareQuoteId() {
    return fareQuoteId;
  }

  public String getPreferredSeatNumber() {
    return preferredSeatNumber;
  }

  /**
   * May return null, so unboxing it into a long without a check throws NullPointerException.
   */
  public Long getPrice() {
    return price;
  }

  public String getServiceClassId() {
    return serviceClassId;
  }

  public String getServiceClassName() {
    return serviceClassName;
  }

  public String getTripPassengerId() {
    return tripPassengerId;
  }

  public BusTripSegmetPassenger setBooking(BusTripSegmetPassengerBooking booking) {
    this.booking = booking;
    return this;
  }

  public BusTripSegmetPassenger setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  public BusTripSegmetPassenger setFareClassId(String fareClassId) {
    this.fareClassId = fareClassId;
    return this;
  }

  public BusTripSegmetPassenger setFareClassName(String fareClassName) {
    this.fareClassName = fareClassName;
    return this;
  }

  public BusTripSegmetPassenger setFareQuoteId(String fareQuoteId) {
    this.fareQuoteId = fareQuoteId;
    return this;
  }

  public BusTripSegmetPassenger setPreferredSeatNumber(String preferredSeatNumber) {
    this.preferredSeatNumber = preferredSeatNumber;
    return this;
  }

  public BusTripSegmetPassenger setPrice(Long price) {
    this.price = price;
    return this;
  }

  public BusTripSegmetPassenger setServiceClassId(String serviceClassId) {
    this.serviceClassId = serviceClassId;
    return this;
  }

  public BusTripSegmetPassenger setServiceClassName(String serviceClassName) {
    this.serviceClassName = serviceClassName;
    return this;
  }

  public BusTripSegmetPassenger setTripPassengerId(String tripPassengerId) {
    this.tripPassengerId = tripPassengerId;
    return this;
  }

  /**
   * Narrows the inherited set for chaining; unknown names are stored as extra JSON keys rather
   * than rejected.
   */
  @Override
  public BusTripSegmetPassenger set(String fieldName, Object value) {
    return (BusTripSegmetPassenger) super.set(fieldName, value);
  }

  /**
   * The inherited clone keeps this runtime class, so the cast holds.
   */
  @Override
  public BusTripSegmetPassenger clone() {
    return (BusTripSegmetPassenger) super.clone();
  }

}
