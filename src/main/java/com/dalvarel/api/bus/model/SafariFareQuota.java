package com.dalvarel.api.bus.model;

/**
 * Model definition for SafariFareQuota.
 * 
 * <p>
 * This is the Java data model class that specifies how to parse/serialize into
 * the JSON that is transmitted over HTTP when working with the bus.
 * </p>
 * 
 */
public final class SafariFareQuota extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String destinationId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String destinationName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean disabled;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fareClassId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fareClassName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer max;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String originId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String originName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String serviceClass;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDestinationId() {
    return destinationId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDestinationName() {
    return destinationName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getDisabled() {
    // disabled is a Boolean, so null (the key was absent) differs from false. Unboxing null throws
    // NullPointerException.
    return disabled;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFareClassId() {
    return fareClassId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFareClassName() {
    return fareClassName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getMax() {
    // max is an Integer that may be null. Null and 0 serialize differently: null leaves the key
    // out, while 0 is sent as 0. There is no bound or sign check here.
    return max;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOriginId() {
    return originId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOriginName() {
    return originName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getServiceClass() {
    // serviceClass is a plain String with no id/name pairing, unlike fareClassId and
    // fareClassName. Nothing here links it to either of them.
    return serviceClass;
  }

  /**
   * @param destinationId destinationId or {@code null} for none
   */
  public SafariFareQuota setDestinationId(java.lang.String destinationId) {
    // originId, originName, destinationId and destinationName are stored independently. Updating
    // an id does not refresh its name.
    this.destinationId = destinationId;
    return this;
  }

  /**
   * @param destinationName destinationName or {@code null} for none
   */
  public SafariFareQuota setDestinationName(java.lang.String destinationName) {
    this.destinationName = destinationName;
    return this;
  }

  /**
   * @param disabled disabled or {@code null} for none
   */
  public SafariFareQuota setDisabled(java.lang.Boolean disabled) {
    this.disabled = disabled;
    return this;
  }

  /**
   * @param fareClassId fareClassId or {@code null} for none
   */
  public SafariFareQuota setFareClassId(java.lang.String fareClassId) {
    this.fareClassId = fareClassId;
    return this;
  }

  /**
   * @param fareClassName fareClassName or {@code null} for none
   */
  public SafariFareQuota setFareClassName(java.lang.String fareClassName) {
    this.fareClassName = fareClassName;
    return this;
  }

  /**
   * @param max max or {@code null} for none
   */
  public SafariFareQuota setMax(java.lang.Integer max) {
    this.max = max;
    return this;
  }

  /**
   * @param originId originId or {@code null} for none
   */
  public SafariFareQuota setOriginId(java.lang.String originId) {
    this.originId = originId;
    return this;
  }

  /**
   * @param originName originName or {@code null} for none
   */
  public SafariFareQuota setOriginName(java.lang.String originName) {
    this.originName = originName;
    return this;
  }

  /**
   * @param serviceClass serviceClass or {@code null} for none
   */
  public SafariFareQuota setServiceClass(java.lang.String serviceClass) {
    this.serviceClass = serviceClass;
    return this;
  }

  /**
   * This override only narrows the return type. A matching name such as "max" writes that field,
   * and any other name is kept as an unknown key.
   */
  @Override
  public SafariFareQuota set(String fieldName, Object value) {
    return (SafariFareQuota) super.set(fieldName, value);
  }

  @Override
  public SafariFareQuota clone() {
    return (SafariFareQuota) super.clone();
  }

}
