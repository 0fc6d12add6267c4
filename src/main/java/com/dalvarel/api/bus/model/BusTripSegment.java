/*
 * Holds one segment of a bus trip as a JSON-mapped record. Origin and destination each carry an
 * id, name, city, state and country code, alongside a boarding point, provider, three times and a
 * list of passengers. Every @Key field is read from and written to the JSON key of the same name
 * by the client library's JSON parser. Keys with no matching field are kept in the map inherited
 * from GenericJson. Each setter returns the same instance so calls can be chained. No field is
 * checked, derived or defaulted, so a key missing from the JSON leaves its field null.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class BusTripSegment extends GenericJson {

  /**
   * Arrival, departure and reporting share the SafariDateTime type and are set independently;
   * nothing here keeps them in any order, and any of them may be null.
   */
  @Key private SafariDateTime arrival;

  @Key private String boardingPointId;

  @Key private String boardingPointName;

  @Key private SafariDateTime departure;

  @Key private String destinationCity;

  @Key private String destinationCountryCode;

  @Key private String destinationId;

  @Key private String destinationName;

  @Key private String destinationState;

  @Key private RouteEdgeKey key;

  @Key private String originCity;

  @Key private String originCountryCode;

  @Key private String originId;

  @Key private String originName;

  @Key private String originState;

  /**
   * The element type comes from the field's generic signature, so each JSON array entry is parsed
   * into a BusTripSegmetPassenger; an absent array leaves the field null, not an empty list.
   */
  @Key private List<BusTripSegmetPassenger> passengers;

  @Key private String providerId;

  @Key private String providerName;

  @Key private SafariDateTime reporting;

  @Key private String safariId;

  @Key private String safariName;

  @Key private String segmentUri;

  public SafariDateTime getArrival() {
    return arrival;
  }

  public String getBoardingPointId() {
    return boardingPointId;
  }

  public String getBoardingPointName() {
    return boardingPointName;
  }

  public SafariDateTime getDeparture() {
    return departure;
  }

  public String getDestinationCity() {
    return destinationCity;
  }

  public String getDestinationCountryCode() {
    return destinationCountryCode;
  }

  public String getDestinationId() {
    return destinationId;
  }

  public String getDestinationName() {
    return destinationName;
  }

  public String getDestinationState() {
    return destinationState;
  }

  public RouteEdgeKey getKey() {
    return key;
  }

  public String getOriginCity() {
    return originCity;
  }

  public String getOriginCountryCode() {
    return originCountryCode;
  }

  public String getOriginId() {
    return originId;
  }

  public String getOriginName() {
    return originName;
  }

  public String getOriginState() {
    return originState;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it alter this segment and
   * appear when it is serialized again.
   */
  public List<BusTripSegmetPassenger> getPassengers() {
    return passengers;
  }

  public String getProviderId() {
    return providerId;
  }

  public String getProviderName() {
    return providerName;
  }

  public SafariDateTime getReporting() {
    return reporting;
  }

  public String getSafariId() {
    return safariId;
  }

  public String getSafariName() {
    return safariName;
  }

  public String getSegmentUri() {
    return segmentUri;
  }

  public BusTripSegment setArrival(SafariDateTime arrival) {
    this.arrival = arrival;
    return this;
  }

  public BusTripSegment setBoardingPointId(String boardingPointId) {
    this.boardingPointId = boardingPointId;
    return this;
  }

  public BusTripSegment setBoardingPointName(String boardingPointName) {
    this.boardingPointName = boardingPointName;
    return this;
  }

  public BusTripSegment setDeparture(SafariDateTime departure) {
    this.departure = departure;
    return this;
  }

  public BusTripSegment setDestinationCity(String destinationCity) {
    this.destinationCity = destinationCity;
    return this;
  }

  public BusTripSegment setDestinationCountryCode(String destinationCountryCode) {
    this.destinationCountryCode = destinationCountryCode;
    return this;
  }

  public BusTripSegment setDestinationId(String destinationId) {
    this.destinationId = destinationId;
    return this;
  }

  public BusTripSegment setDestinationName(String destinationName) {
    this.destinationName = destinationName;
    return this;
  }

  public BusTripSegment setDestinationState(String destinationState) {
    this.destinationState = destinationState;
    return this;
  }

  public BusTripSegment setKey(RouteEdgeKey key) {
    this.key = key;
    return this;
  }

  public BusTripSegment setOriginCity(String originCity) {
    this.originCity = originCity;
    return this;
  }

  public BusTripSegment setOriginCountryCode(String originCountryCode) {
    this.originCountryCode = originCountryCode;
    return this;
  }

  public BusTripSegment setOriginId(String originId) {
    this.originId = originId;
    return this;
  }

  public BusTripSegment setOriginName(String originName) {
    this.originName = originName;
    return this;
  }

  public BusTripSegment setOriginState(String originState) {
    this.originState = originState;
    return this;
  }

  /**
   * Keeps the caller's list by reference; later changes to that list are seen by this segment, and
   * passing null removes the array from the output.
   */
  public BusTripSegment setPassengers(List<BusTripSegmetPassenger> passengers) {
    this.passengers = passengers;
    return this;
  }

  public BusTripSegment setProviderId(String providerId) {
    this.providerId = providerId;
    return this;
  }

  public BusTripSegment setProviderName(String providerName) {
    this.providerName = providerName;
    return this;
  }

  public BusTripSegment setReporting(SafariDateTime reporting) {
    this.reporting = reporting;
    return this;
  }

  public BusTripSegment setSafariId(String safariId) {
    this.safariId = safariId;
    return this;
  }

  public BusTripSegment setSafariName(String safariName) {
    this.safariName = safariName;
    return this;
  }

  public BusTripSegment setSegmentUri(String segmentUri) {
    this.segmentUri = segmentUri;
    return this;
  }

  @Override
  public BusTripSegment set(String fieldName, Object value) {
    return (BusTripSegment) super.set(fieldName, value);
  }

  /**
   * The inherited clone keeps the runtime class of this object, so the cast back to BusTripSegment
   * holds.
   */
  @Override
  public BusTripSegment clone() {
    return (BusTripSegment) super.clone();
  }

}
