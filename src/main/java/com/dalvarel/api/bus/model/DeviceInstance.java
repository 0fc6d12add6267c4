/*
 * Records one app installation on a device: app id, platform and version, device manufacturer and
 * model, an active flag, and created and modified times. It is a JSON-mapped object whose setters
 * return the instance for chaining.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

public final class DeviceInstance extends GenericJson {

  /**
   * A Boolean wrapper, so an absent key gives null rather than false; check before unboxing.
   */
  @Key private Boolean active;

  @Key private String appId;

  @Key private String appPlatform;

  /**
   * created and modified are client library DateTime values exchanged as RFC 3339 text; no order
   * between them is enforced.
   */
  @Key private DateTime created;

  @Key private String instanceId;

  @Key private String manufacturer;

  @Key private String model;

  @Key private DateTime modified;

  /**
   * version is free text, so comparing two versions as strings does not order them numerically;
   * for example, "10" sorts before "9".
   */
  @Key private String version;

  public Boolean getActive() {
    return active;
  }

  public String getAppId() {
    return appId;
  }

  public String getAppPlatform() {
    return appPlatform;
  }

  public DateTime getCreated() {
    return created;
  }

  public String getInstanceId() {
    return instanceId;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getModel() {
    return model;
  }

  public DateTime getModified() {
    return modified;
  }

  public String getVersion() {
    return version;
  }

  public DeviceInstance setActive(Boolean active) {
    this.active = active;
    return this;
  }

  public DeviceInstance setAppId(String appId) {
    this.appId = appId;
    return this;
  }

  public DeviceInstance setAppPlatform(String appPlatform) {
    this.appPlatform = appPlatform;
    return this;
  }

  public DeviceInstance setCreated(DateTime created) {
    this.created = created;
    return this;
  }

  public DeviceInstance setInstanceId(String instanceId) {
    this.instanceId = instanceId;
    return this;
  }

  public DeviceInstance setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

  public DeviceInstance setModel(String model) {
    this.model = model;
    return this;
  }

  public DeviceInstance setModified(DateTime modified) {
    this.modified = modified;
    return this;
  }

  public DeviceInstance setVersion(String version) {
    this.version = version;
    return this;
  }

  /**
   * Narrows the inherited set for chaining; unknown names are stored as extra JSON keys.
   */
  @Override
  public DeviceInstance set(String fieldName, Object value) {
    return (DeviceInstance) super.set(fieldName, value);
  }

  /**
   * The inherited clone keeps this runtime class, so the cast holds.
   */
  @Override
  public DeviceInstance clone() {
    return (DeviceInstance) super.clone();
  }

}
