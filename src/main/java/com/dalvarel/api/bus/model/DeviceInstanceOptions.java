/*
 * Bundles a device's build manufacturer, model and version, an instance id, a security token and a
 * list of AndroidNetworkOptions into one JSON-mapped object whose fields use keys of the same
 * names. Setters chain, and the static block runs once at class initialization, before any
 * instance is parsed.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class DeviceInstanceOptions extends GenericJson {

  /**
   * Each JSON array entry becomes an AndroidNetworkOptions object; an absent array leaves the
   * field null, not an empty list.
   */
  @Key private List<AndroidNetworkOptions> androidNetworkOptions;

  @Key private String buildManufacturer;

  @Key private String buildModel;

  @Key private String buildVersion;

  @Key private String instanceId;

  @Key private String securityToken;

  public List<AndroidNetworkOptions> getAndroidNetworkOptions() {
    return androidNetworkOptions;
  }

  public String getBuildManufacturer() {
    return buildManufacturer;
  }

  public String getBuildModel() {
    return buildModel;
  }

  public String getBuildVersion() {
    return buildVersion;
  }

  public String getInstanceId() {
    return instanceId;
  }

  public String getSecurityToken() {
    return securityToken;
  }

  /**
   * Keeps the caller's list by reference, so later edits to that list change what this object
   * serializes.
   */
  public DeviceInstanceOptions setAndroidNetworkOptions(List<AndroidNetworkOptions> androidNetworkOptions) {
    this.androidNetworkOptions = androidNetworkOptions;
    return this;
  }

  public DeviceInstanceOptions setBuildManufacturer(String buildManufacturer) {
    this.buildManufacturer = buildManufacturer;
    return this;
  }

  public DeviceInstanceOptions setBuildModel(String buildModel) {
    this.buildModel = buildModel;
    return this;
  }

  public DeviceInstanceOptions setBuildVersion(String buildVersion) {
    this.buildVersion = buildVersion;
    return this;
  }

  public DeviceInstanceOptions setInstanceId(String instanceId) {
    this.instanceId = instanceId;
    return this;
  }

  public DeviceInstanceOptions setSecurityToken(String securityToken) {
    this.securityToken = securityToken;
    return this;
  }

  /**
   * Narrows the inherited set so chained calls keep this type.
   */
  @Override
  public DeviceInstanceOptions set(String fieldName, Object value) {
    return (DeviceInstanceOptions) super.set(fieldName, value);
  }

  @Override
  public DeviceInstanceOptions clone() {
    return (DeviceInstanceOptions) super.clone();
  }

  static {
    // Touches the list element type so the JSON parser can handle it.
    Data.nullOf(AndroidNetworkOptions.class);
  }

}
