package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AndroidDevicePairRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class AndroidDevicePairRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String buildBrand;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String buildDevice;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String buildDisplay;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String buildFingerprint;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String buildManufacturer;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String buildModel;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String buildProduct;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String buildSerial;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String clientId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String clientSecret;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String gcmRegId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String pairingCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String rsaPubKey;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String teleDeviceId;

  /**
   * @return value or {@code null} for none
   */
  public String getBuildBrand() {
    // Every field here is a plain String, including rsaPubKey and pairingCode. No format or length
    // is checked in the getters or setters, so any value set is sent exactly as given.
    return buildBrand;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBuildDevice() {
    return buildDevice;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBuildDisplay() {
    return buildDisplay;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBuildFingerprint() {
    return buildFingerprint;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBuildManufacturer() {
    return buildManufacturer;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBuildModel() {
    return buildModel;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBuildProduct() {
    return buildProduct;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBuildSerial() {
    return buildSerial;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getClientId() {
    return clientId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getClientSecret() {
    // clientSecret is returned as the stored reference. It is serialized into the JSON body like
    // every other key.
    return clientSecret;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGcmRegId() {
    // There is no default value. An unset gcmRegId stays null and its key is left out of the
    // request.
    return gcmRegId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPairingCode() {
    return pairingCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRsaPubKey() {
    return rsaPubKey;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTeleDeviceId() {
    return teleDeviceId;
  }

  /**
   * @param buildBrand buildBrand or {@code null} for none
   */
  public AndroidDevicePairRequest setBuildBrand(String buildBrand) {
    // Setters only assign and return this for chaining. A null argument clears the field, so the
    // key is omitted from the JSON request.
    this.buildBrand = buildBrand;
    return this;
  }

  /**
   * @param buildDevice buildDevice or {@code null} for none
   */
  public AndroidDevicePairRequest setBuildDevice(String buildDevice) {
    this.buildDevice = buildDevice;
    return this;
  }

  /**
   * @param buildDisplay buildDisplay or {@code null} for none
   */
  public AndroidDevicePairRequest setBuildDisplay(String buildDisplay) {
    this.buildDisplay = buildDisplay;
    return this;
  }

  /**
   * @param buildFingerprint buildFingerprint or {@code null} for none
   */
  public AndroidDevicePairRequest setBuildFingerprint(String buildFingerprint) {
    this.buildFingerprint = buildFingerprint;
    return this;
  }

  /**
   * @param buildManufacturer buildManufacturer or {@code null} for none
   */
  public AndroidDevicePairRequest setBuildManufacturer(String buildManufacturer) {
    this.buildManufacturer = buildManufacturer;
    return this;
  }

  /**
   * @param buildModel buildModel or {@code null} for none
   */
  public AndroidDevicePairRequest setBuildModel(String buildModel) {
    this.buildModel = buildModel;
    return this;
  }

  /**
   * @param buildProduct buildProduct or {@code null} for none
   */
  public AndroidDevicePairRequest setBuildProduct(String buildProduct) {
    this.buildProduct = buildProduct;
    return this;
  }

  /**
   * @param buildSerial buildSerial or {@code null} for none
   */
  public AndroidDevicePairRequest setBuildSerial(String buildSerial) {
    this.buildSerial = buildSerial;
    return this;
  }

  /**
   * @param clientId clientId or {@code null} for none
   */
  public AndroidDevicePairRequest setClientId(String clientId) {
    // The JSON key equals the field name, since @Key is given no value. Renaming clientId would
    // change the request body.
    this.clientId = clientId;
    return this;
  }

  /**
   * @param clientSecret clientSecret or {@code null} for none
   */
  public AndroidDevicePairRequest setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  /**
   * @param gcmRegId gcmRegId or {@code null} for none
   */
  public AndroidDevicePairRequest setGcmRegId(String gcmRegId) {
    this.gcmRegId = gcmRegId;
    return this;
  }

  /**
   * @param pairingCode pairingCode or {@code null} for none
   */
  public AndroidDevicePairRequest setPairingCode(String pairingCode) {
    this.pairingCode = pairingCode;
    return this;
  }

  /**
   * @param rsaPubKey rsaPubKey or {@code null} for none
   */
  public AndroidDevicePairRequest setRsaPubKey(String rsaPubKey) {
    this.rsaPubKey = rsaPubKey;
    return this;
  }

  /**
   * @param teleDeviceId teleDeviceId or {@code null} for none
   */
  public AndroidDevicePairRequest setTeleDeviceId(String teleDeviceId) {
    this.teleDeviceId = teleDeviceId;
    return this;
  }

  /**
   * This narrows GenericJson.set so dynamic sets chain. Names that match no declared field are
   * carried as extra keys in the request.
   */
  @Override
  public AndroidDevicePairRequest set(String fieldName, Object value) {
    return (AndroidDevicePairRequest) super.set(fieldName, value);
  }

  @Override
  public AndroidDevicePairRequest clone() {
    // The cast holds because Object.clone keeps the runtime class.
    return (AndroidDevicePairRequest) super.clone();
  }

}
