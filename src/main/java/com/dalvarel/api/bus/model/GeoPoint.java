package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** 
 * Model definition for GeoPoint is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class GeoPoint extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float latitude;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float longitude;

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Float getLatitude() {
    // A float holds about seven significant digits. Near 36.8 degrees the step between values is
    // 2^-18, about 0.0000038 degrees, so finer input is rounded.
    return latitude;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Float getLongitude() {
    return longitude;
  }

  /**
   * The value may be {@code null}.
   * @param latitude latitude or {@code null} for none
   */
  public GeoPoint setLatitude(Float latitude) {
    // No range check. Values outside -90..90 are stored and sent as given.
    this.latitude = latitude;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param longitude longitude or {@code null} for none
   */
  public GeoPoint setLongitude(Float longitude) {
    this.longitude = longitude;
    return this;
  }

  @Override
  public GeoPoint set(String fieldName, Object value) {
    return (GeoPoint) super.set(fieldName, value);
  }

  @Override
  public GeoPoint clone() {
    return (GeoPoint) super.clone();
  }

}
