package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AndroidVersions.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class AndroidVersions extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer maxVersionCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer minVersionCode;

  /**
   * @return value or {@code null} for none
   */
  public Integer getMaxVersionCode() {
    // Both bounds are Integer rather than int, so a missing bound reads as null and unboxing it
    // for a comparison throws NullPointerException. Nothing here checks that minVersionCode is not
    // above maxVersionCode.
    return maxVersionCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMinVersionCode() {
    return minVersionCode;
  }

  /**
   * @param maxVersionCode maxVersionCode or {@code null} for none
   */
  public AndroidVersions setMaxVersionCode(Integer maxVersionCode) {
    this.maxVersionCode = maxVersionCode;
    return this;
  }

  /**
   * @param minVersionCode minVersionCode or {@code null} for none
   */
  public AndroidVersions setMinVersionCode(Integer minVersionCode) {
    this.minVersionCode = minVersionCode;
    return this;
  }

  @Override
  public AndroidVersions set(String fieldName, Object value) {
    return (AndroidVersions) super.set(fieldName, value);
  }

  @Override
  public AndroidVersions clone() {
    return (AndroidVersions) super.clone();
  }

}
