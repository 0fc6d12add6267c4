package com.dalvarel.api.bus.model;

/**
 * Model definition for RouteNode.
 * 
 * <p>
 * This is the Java data model class that specifies how to parse/serialize into
 * the JSON that is transmitted over HTTP when working with the bus.
 * </p>
 * 
 */
public final class RouteNode extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean busNode;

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
  private java.lang.Boolean ferryNode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private GeoPoint geoLocation;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nodeId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String state;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String timeZoneId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String type;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getBusNode() {
    // Boolean rather than boolean, so null (the key was absent from the JSON) stays distinct from
    // an explicit false. Callers that unbox it must check for null first, or they get a
    // NullPointerException.
    return busNode;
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
  public java.lang.Boolean getFerryNode() {
    return ferryNode;
  }

  /**
   * @return value or {@code null} for none
   */
  public GeoPoint getGeoLocation() {
    // Returns the same GeoPoint instance held here. Changes made through it show up in this node
    // and in its next serialization.
    return geoLocation;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNodeId() {
    return nodeId;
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
  public java.lang.String getTimeZoneId() {
    return timeZoneId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getType() {
    return type;
  }

  /**
   * @param busNode busNode or {@code null} for none
   */
  public RouteNode setBusNode(java.lang.Boolean busNode) {
    // Every setter returns this so calls can be chained, for example new
    // RouteNode().setNodeId(id).setCity(city).setBusNode(true).
    this.busNode = busNode;
    return this;
  }

  /**
   * @param city city or {@code null} for none
   */
  public RouteNode setCity(java.lang.String city) {
    this.city = city;
    return this;
  }

  /**
   * @param countryCode countryCode or {@code null} for none
   */
  public RouteNode setCountryCode(java.lang.String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  /**
   * @param countryName countryName or {@code null} for none
   */
  public RouteNode setCountryName(java.lang.String countryName) {
    this.countryName = countryName;
    return this;
  }

  /**
   * @param ferryNode ferryNode or {@code null} for none
   */
  public RouteNode setFerryNode(java.lang.Boolean ferryNode) {
    this.ferryNode = ferryNode;
    return this;
  }

  /**
   * @param geoLocation geoLocation or {@code null} for none
   */
  public RouteNode setGeoLocation(GeoPoint geoLocation) {
    this.geoLocation = geoLocation;
    return this;
  }

  /**
   * @param name name or {@code null} for none
   */
  public RouteNode setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @param nodeId nodeId or {@code null} for none
   */
  public RouteNode setNodeId(java.lang.String nodeId) {
    // The JSON key is the field name itself because @Key names none. Renaming nodeId would change
    // the key on the wire and stop existing payloads from filling it.
    this.nodeId = nodeId;
    return this;
  }

  /**
   * @param state state or {@code null} for none
   */
  public RouteNode setState(java.lang.String state) {
    this.state = state;
    return this;
  }

  /**
   * @param timeZoneId timeZoneId or {@code null} for none
   */
  public RouteNode setTimeZoneId(java.lang.String timeZoneId) {
    this.timeZoneId = timeZoneId;
    return this;
  }

  /**
   * @param type type or {@code null} for none
   */
  public RouteNode setType(java.lang.String type) {
    this.type = type;
    return this;
  }

  @Override
  public RouteNode set(String fieldName, Object value) {
    return (RouteNode) super.set(fieldName, value);
  }

  /**
   * super.clone() keeps the runtime class, so the cast to RouteNode cannot fail.
   */
  @Override
  public RouteNode clone() {
    return (RouteNode) super.clone();
  }

}
