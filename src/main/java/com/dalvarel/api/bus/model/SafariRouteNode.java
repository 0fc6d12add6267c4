package com.dalvarel.api.bus.model;

/**
 * Model definition for SafariRouteNode.
 * 
 * <p>
 * This is the Java data model class that specifies how to parse/serialize into
 * the JSON that is transmitted over HTTP when working with the bus.
 * </p>
 * 
 */
public final class SafariRouteNode extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private SafariDateTime arrival;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String city;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String countryCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String countryName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private SafariDateTime departure;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private SafariDuration durationFromOrigin;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private GeoPoint geoLocation;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nodeId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nodeName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean reportingTimeAlertEnabled;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String reportingTimeAlertMessage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean scheduledDropOff;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean scheduledPickUp;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String state;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private SafariDuration stopDuration;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean unscheduledDropOff;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean unscheduledPickUp;

  /**
   * @return value or {@code null} for none
   */
  public SafariDateTime getArrival() {
    // arrival and departure are separate SafariDateTime objects and either may be null. Nothing
    // here checks that departure is not before arrival.
    return arrival;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCity() {
    return city;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCountryCode() {
    return countryCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCountryName() {
    return countryName;
  }

  /**
   * @return value or {@code null} for none
   */
  public SafariDateTime getDeparture() {
    return departure;
  }

  /**
   * @return value or {@code null} for none
   */
  public SafariDuration getDurationFromOrigin() {
    // durationFromOrigin and stopDuration are independent SafariDuration values. Neither is
    // derived from arrival or departure, so they can disagree with those times.
    return durationFromOrigin;
  }

  /**
   * @return value or {@code null} for none
   */
  public GeoPoint getGeoLocation() {
    return geoLocation;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNodeId() {
    // This class uses the key "nodeName" where RouteNode uses "name". JSON written from one type
    // will not fill that field in the other, so copying between them needs each field mapped by
    // hand.
    return nodeId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNodeName() {
    return nodeName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getReportingTimeAlertEnabled() {
    // reportingTimeAlertEnabled and reportingTimeAlertMessage are separate fields. A message may
    // be present while the flag is false or null, and the reverse.
    return reportingTimeAlertEnabled;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getReportingTimeAlertMessage() {
    return reportingTimeAlertMessage;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getScheduledDropOff() {
    // The four pick-up and drop-off flags are independent Booleans. Each may be null, which
    // differs from false, and no combination is ruled out here.
    return scheduledDropOff;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getScheduledPickUp() {
    return scheduledPickUp;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getState() {
    return state;
  }

  /**
   * @return value or {@code null} for none
   */
  public SafariDuration getStopDuration() {
    return stopDuration;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getUnscheduledDropOff() {
    return unscheduledDropOff;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getUnscheduledPickUp() {
    return unscheduledPickUp;
  }

  /**
   * @param arrival arrival or {@code null} for none
   */
  public SafariRouteNode setArrival(SafariDateTime arrival) {
    // Stores the SafariDateTime reference as given, so changes made to that object later also show
    // up in this node.
    this.arrival = arrival;
    return this;
  }

  /**
   * @param city city or {@code null} for none
   */
  public SafariRouteNode setCity(java.lang.String city) {
    this.city = city;
    return this;
  }

  /**
   * @param countryCode countryCode or {@code null} for none
   */
  public SafariRouteNode setCountryCode(java.lang.String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  /**
   * @param countryName countryName or {@code null} for none
   */
  public SafariRouteNode setCountryName(java.lang.String countryName) {
    this.countryName = countryName;
    return this;
  }

  /**
   * @param departure departure or {@code null} for none
   */
  public SafariRouteNode setDeparture(SafariDateTime departure) {
    this.departure = departure;
    return this;
  }

  /**
   * @param durationFromOrigin durationFromOrigin or {@code null} for none
   */
  public SafariRouteNode setDurationFromOrigin(SafariDuration durationFromOrigin) {
    this.durationFromOrigin = durationFromOrigin;
    return this;
  }

  /**
   * @param geoLocation geoLocation or {@code null} for none
   */
  public SafariRouteNode setGeoLocation(GeoPoint geoLocation) {
    this.geoLocation = geoLocation;
    return this;
  }

  /**
   * @param nodeId nodeId or {@code null} for none
   */
  public SafariRouteNode setNodeId(java.lang.String nodeId) {
    this.nodeId = nodeId;
    return this;
  }

  /**
   * @param nodeName nodeName or {@code null} for none
   */
  public SafariRouteNode setNodeName(java.lang.String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  /**
   * @param reportingTimeAlertEnabled reportingTimeAlertEnabled or {@code null} for none
   */
  public SafariRouteNode setReportingTimeAlertEnabled(java.lang.Boolean reportingTimeAlertEnabled) {
    this.reportingTimeAlertEnabled = reportingTimeAlertEnabled;
    return this;
  }

  /**
   * @param reportingTimeAlertMessage reportingTimeAlertMessage or {@code null} for none
   */
  public SafariRouteNode setReportingTimeAlertMessage(java.lang.String reportingTimeAlertMessage) {
    this.reportingTimeAlertMessage = reportingTimeAlertMessage;
    return this;
  }

  /**
   * @param scheduledDropOff scheduledDropOff or {@code null} for none
   */
  public SafariRouteNode setScheduledDropOff(java.lang.Boolean scheduledDropOff) {
    this.scheduledDropOff = scheduledDropOff;
    return this;
  }

  /**
   * @param scheduledPickUp scheduledPickUp or {@code null} for none
   */
  public SafariRouteNode setScheduledPickUp(java.lang.Boolean scheduledPickUp) {
    this.scheduledPickUp = scheduledPickUp;
    return this;
  }

  /**
   * @param state state or {@code null} for none
   */
  public SafariRouteNode setState(java.lang.String state) {
    this.state = state;
    return this;
  }

  /**
   * @param stopDuration stopDuration or {@code null} for none
   */
  public SafariRouteNode setStopDuration(SafariDuration stopDuration) {
    this.stopDuration = stopDuration;
    return this;
  }

  /**
   * @param unscheduledDropOff unscheduledDropOff or {@code null} for none
   */
  public SafariRouteNode setUnscheduledDropOff(java.lang.Boolean unscheduledDropOff) {
    this.unscheduledDropOff = unscheduledDropOff;
    return this;
  }

  /**
   * @param unscheduledPickUp unscheduledPickUp or {@code null} for none
   */
  public SafariRouteNode setUnscheduledPickUp(java.lang.Boolean unscheduledPickUp) {
    this.unscheduledPickUp = unscheduledPickUp;
    return this;
  }

  @Override
  public SafariRouteNode set(String fieldName, Object value) {
    return (SafariRouteNode) super.set(fieldName, value);
  }

  /**
   * super.clone() keeps the runtime class, so the cast to SafariRouteNode cannot fail.
   */
  @Override
  public SafariRouteNode clone() {
    return (SafariRouteNode) super.clone();
  }

}
