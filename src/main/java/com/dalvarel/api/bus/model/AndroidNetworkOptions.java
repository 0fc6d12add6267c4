package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AndroidNetworkOptions.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class AndroidNetworkOptions extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String networkCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String networkCountryCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String networkOperator;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String networkOperatorName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String simCountryCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String simOperatorName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String simSerialNumber;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String subscriberId;

  /**
   * @return value or {@code null} for none
   */
  public String getNetworkCode() {
    // All eight values are Strings, so codes such as networkCountryCode keep any leading zeros and
    // are never parsed as numbers here.
    return networkCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNetworkCountryCode() {
    return networkCountryCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNetworkOperator() {
    return networkOperator;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNetworkOperatorName() {
    return networkOperatorName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSimCountryCode() {
    return simCountryCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSimOperatorName() {
    return simOperatorName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSimSerialNumber() {
    return simSerialNumber;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSubscriberId() {
    // subscriberId and simSerialNumber are plain strings and get no validation in this class.
    return subscriberId;
  }

  /**
   * @param networkCode networkCode or {@code null} for none
   */
  public AndroidNetworkOptions setNetworkCode(String networkCode) {
    // The setter assigns and returns this for chaining. Null removes the key from the serialized
    // JSON.
    this.networkCode = networkCode;
    return this;
  }

  /**
   * @param networkCountryCode networkCountryCode or {@code null} for none
   */
  public AndroidNetworkOptions setNetworkCountryCode(String networkCountryCode) {
    this.networkCountryCode = networkCountryCode;
    return this;
  }

  /**
   * @param networkOperator networkOperator or {@code null} for none
   */
  public AndroidNetworkOptions setNetworkOperator(String networkOperator) {
    this.networkOperator = networkOperator;
    return this;
  }

  /**
   * @param networkOperatorName networkOperatorName or {@code null} for none
   */
  public AndroidNetworkOptions setNetworkOperatorName(String networkOperatorName) {
    this.networkOperatorName = networkOperatorName;
    return this;
  }

  /**
   * @param simCountryCode simCountryCode or {@code null} for none
   */
  public AndroidNetworkOptions setSimCountryCode(String simCountryCode) {
    this.simCountryCode = simCountryCode;
    return this;
  }

  /**
   * @param simOperatorName simOperatorName or {@code null} for none
   */
  public AndroidNetworkOptions setSimOperatorName(String simOperatorName) {
    this.simOperatorName = simOperatorName;
    return this;
  }

  /**
   * @param simSerialNumber simSerialNumber or {@code null} for none
   */
  public AndroidNetworkOptions setSimSerialNumber(String simSerialNumber) {
    this.simSerialNumber = simSerialNumber;
    return this;
  }

  /**
   * @param subscriberId subscriberId or {@code null} for none
   */
  public AndroidNetworkOptions setSubscriberId(String subscriberId) {
    this.subscriberId = subscriberId;
    return this;
  }

  /**
   * This is a covariant override so set(name, value) chains. An unknown name becomes an extra JSON
   * key instead of failing.
   */
  @Override
  public AndroidNetworkOptions set(String fieldName, Object value) {
    return (AndroidNetworkOptions) super.set(fieldName, value);
  }

  @Override
  public AndroidNetworkOptions clone() {
    // The cast holds since Object.clone preserves the runtime class.
    return (AndroidNetworkOptions) super.clone();
  }

}
