package com.dalvarel.api.bus.model;

import com.google.api.client.util.Key;

/**
 * Model definition for ServiceRouteNode.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Bus service API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ServiceRouteNode extends com.google.api.client.json.GenericJson {

  /** The value may be {@code null}. */
  @Key
  private String city;

  /** The value may be {@code null}. */
  @Key
  private String countryCode;

  /** The value may be {@code null}. */
  @Key
  private String countryName;

  /** The value may be {@code null}. */
  @Key
  private SafariDuration durationFromOrigin;

  /** The value may be {@code null}. */
  @Key
  private GeoPoint geoLocation;

  /** The value may be {@code null}. */
  @Key
  private String nodeId;

  /** The value may be {@code null}. */
  @Key
  private String nodeName;

  /** The value may be {@code null}. */
  @Key
  private Boolean reportingTimeAlertEnabled;

  /** The value may be {@code null}. */
  @Key
  private String reportingTimeAlertMessage;

  /** The value may be {@code null}. */
  @Key
  private Boolean scheduledDropOff;

  /** The value may be {@code null}. */
  @Key
  private Boolean scheduledPickUp;

  /** The value may be {@code null}. */
  @Key
  private String state;

  /** The value may be {@code null}. */
  @Key
  private SafariDuration stopDuration;

  /** The value may be {@code null}. */
  @Key
  private Boolean unscheduledDropOff;

  /** The value may be {@code null}. */
  @Key
  private Boolean unscheduledPickUp;

  /**
   * @return value or {@code null} for none
   */
  public String getCity() {
    return city;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCountryCode() {
    // Country code and country name are separate keys, and nothing here keeps them consistent with
    // each other.
    return countryCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCountryName() {
    return countryName;
  }

  /**
   * @return value or {@code null} for none
   */
  public SafariDuration getDurationFromOrigin() {
    // Returns the nested object itself. Edits to it change this node.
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
  public String getNodeId() {
    // The node id is the only identifying key here. The node name and city are separate keys and
    // may be null even when the id is set.
    return nodeId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNodeName() {
    return nodeName;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getReportingTimeAlertEnabled() {
    // The alert flag and the alert message are independent keys. The message may be set while the
    // flag is false or null, so callers must check both.
    return reportingTimeAlertEnabled;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getReportingTimeAlertMessage() {
    return reportingTimeAlertMessage;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getScheduledDropOff() {
    // Scheduled and unscheduled pick-up and drop-off are four independent flags. Nothing here
    // rules out any combination, including all four null.
    return scheduledDropOff;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getScheduledPickUp() {
    return scheduledPickUp;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getState() {
    return state;
  }

  /**
   * @return value or {@code null} for none
   */
  public SafariDuration getStopDuration() {
    // Stop duration and duration from origin are separate values. Neither is derived from the
    // other here.
    return stopDuration;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getUnscheduledDropOff() {
    return unscheduledDropOff;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getUnscheduledPickUp() {
    // Null is not the same as false. A null flag is left out of the serialized JSON rather than
    // sent as false.
    return unscheduledPickUp;
  }

  /**
   * @param city city or {@code null} for none
   */
  public ServiceRouteNode setCity(String city) {
    this.city = city;
    return this;
  }

  /**
   * @param countryCode countryCode or {@code null} for none
   */
  public ServiceRouteNode setCountryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  /**
   * @param countryName countryName or {@code null} for none
   */
  public ServiceRouteNode setCountryName(String countryName) {
    this.countryName = countryName;
    return this;
  }

  /**
   * @param durationFromOrigin durationFromOrigin or {@code null} for none
   */
  public ServiceRouteNode setDurationFromOrigin(SafariDuration durationFromOrigin) {
    // Stores the given object by reference, not as a copy.
    this.durationFromOrigin = durationFromOrigin;
    return this;
  }

  /**
   * @param geoLocation geoLocation or {@code null} for none
   */
  public ServiceRouteNode setGeoLocation(GeoPoint geoLocation) {
    this.geoLocation = geoLocation;
    return this;
  }

  /**
   * @param nodeId nodeId or {@code null} for none
   */
  public ServiceRouteNode setNodeId(String nodeId) {
    this.nodeId = nodeId;
    return this;
  }

  /**
   * @param nodeName nodeName or {@code null} for none
   */
  public ServiceRouteNode setNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  /**
   * @param reportingTimeAlertEnabled reportingTimeAlertEnabled or {@code null} for none
   */
  public ServiceRouteNode setReportingTimeAlertEnabled(Boolean reportingTimeAlertEnabled) {
    this.reportingTimeAlertEnabled = reportingTimeAlertEnabled;
    return this;
  }

  /**
   * @param reportingTimeAlertMessage reportingTimeAlertMessage or {@code null} for none
   */
  public ServiceRouteNode setReportingTimeAlertMessage(String reportingTimeAlertMessage) {
    this.reportingTimeAlertMessage = reportingTimeAlertMessage;
    return this;
  }

  /**
   * @param scheduledDropOff scheduledDropOff or {@code null} for none
   */
  public ServiceRouteNode setScheduledDropOff(Boolean scheduledDropOff) {
    this.scheduledDropOff = scheduledDropOff;
    return this;
  }

  /**
   * @param scheduledPickUp scheduledPickUp or {@code null} for none
   */
  public ServiceRouteNode setScheduledPickUp(Boolean scheduledPickUp) {
    this.scheduledPickUp = scheduledPickUp;
    return this;
  }

  /**
   * @param state state or {@code null} for none
   */
  public ServiceRouteNode setState(String state) {
    this.state = state;
    return this;
  }

  /**
   * @param stopDuration stopDuration or {@code null} for none
   */
  public ServiceRouteNode setStopDuration(SafariDuration stopDuration) {
    this.stopDuration = stopDuration;
    return this;
  }

  /**
   * @param unscheduledDropOff unscheduledDropOff or {@code null} for none
   */
  public ServiceRouteNode setUnscheduledDropOff(Boolean unscheduledDropOff) {
    this.unscheduledDropOff = unscheduledDropOff;
    return this;
  }

  /**
   * @param unscheduledPickUp unscheduledPickUp or {@code null} for none
   */
  public ServiceRouteNode setUnscheduledPickUp(Boolean unscheduledPickUp) {
    this.unscheduledPickUp = unscheduledPickUp;
    return this;
  }

  @Override
  public ServiceRouteNode set(String fieldName, Object value) {
    // A name matching a @Key field sets that field. Any other name is kept as an unknown key. The
    // override only narrows the return type.
    return (ServiceRouteNode) super.set(fieldName, value);
  }

  @Override
  public ServiceRouteNode clone() {
    // The cast holds because the copy keeps this node's runtime class.
    return (ServiceRouteNode) super.clone();
  }

}
