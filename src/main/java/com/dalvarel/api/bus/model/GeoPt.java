package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** 
 * Model definition for GeoPt is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class GeoPt extends GenericJson {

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
    return latitude;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Float getLongitude() {
    // A float near 180 degrees moves in steps of 2^-16, about 0.0000153 degrees, so longitudes
    // keep less precision than small latitudes.
    return longitude;
  }

  /**
   * The value may be {@code null}.
   * @param latitude latitude or {@code null} for none
   */
  public GeoPt setLatitude(Float latitude) {
    this.latitude = latitude;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param longitude longitude or {@code null} for none
   */
  public GeoPt setLongitude(Float longitude) {
    // Latitude and longitude are set separately. One can be null while the other is set, so check
    // both before use.
    this.longitude = longitude;
    return this;
  }

  @Override
  public GeoPt set(String fieldName, Object value) {
    return (GeoPt) super.set(fieldName, value);
  }

  @Override
  public GeoPt clone() {
    return (GeoPt) super.clone();
  }

}
