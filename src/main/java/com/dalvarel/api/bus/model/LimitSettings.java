package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** 
 * Model definition for LimitSettings is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class LimitSettings extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer limitCount;

  /**
   * The value may be {@code null}.
   */
  @Key
  private SafariDate limitDate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String limitType;

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public Integer getLimitCount() {
    // Null means no count was given, which is not the same as a count of 0. Unboxing null throws
    // NullPointerException.
    return limitCount;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public SafariDate getLimitDate() {
    return limitDate;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public String getLimitType() {
    return limitType;
  }

  /**
   * The value may be {@code null}.
   * @param limitCount limitCount or {@code null} for none
   */
  public LimitSettings setLimitCount(Integer limitCount) {
    this.limitCount = limitCount;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param limitDate limitDate or {@code null} for none
   */
  public LimitSettings setLimitDate(SafariDate limitDate) {
    // Keeps the given object, so later changes made to it through another reference show here.
    this.limitDate = limitDate;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param limitType limitType or {@code null} for none
   */
  public LimitSettings setLimitType(String limitType) {
    // limitType is a free string. No set of allowed values is checked here, so any spelling is
    // stored and sent.
    this.limitType = limitType;
    return this;
  }

  @Override
  public LimitSettings set(String fieldName, Object value) {
    return (LimitSettings) super.set(fieldName, value);
  }

  @Override
  public LimitSettings clone() {
    return (LimitSettings) super.clone();
  }

}
