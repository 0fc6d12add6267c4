package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Describes a device by brand, manufacturer, model, product, serial number, instance id, an admin
 * code and a list of IMEI strings, each bound to the JSON key of its field name. Setters chain,
 * and keys with no field are kept in the inherited map.
 */
public final class DeviceInfo extends GenericJson {

  @Key private String adminCode;

  @Key private String brand;

  /**
   * Holds any number of IMEI strings, including none; entries get no format check, and an absent
   * array leaves the field null.
   */
  @Key private List<String> imeis;

  /**
   * instanceId also appears in DeviceInstance and DeviceInstanceOptions, but nothing here links
   * these records, so matching them by this value is left to callers.
   */
  @Key private String instanceId;

  @Key private String manufacturer;

  @Key private String model;

  @Key private String product;

  @Key private String serialNumber;

  public String getAdminCode() {
    return adminCode;
  }

  public String getBrand() {
    return brand;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this object.
   */
  public List<String> getImeis() {
    return imeis;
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

  public String getProduct() {
    return product;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public DeviceInfo setAdminCode(String adminCode) {
    this.adminCode = adminCode;
    return this;
  }

  public DeviceInfo setBrand(String brand) {
    this.brand = brand;
    return this;
  }

  /**
   * Keeps the caller's list by reference rather than copying it.
   */
  public DeviceInfo setImeis(List<String> imeis) {
    this.imeis = imeis;
    return this;
  }

  public DeviceInfo setInstanceId(String instanceId) {
    this.instanceId = instanceId;
    return this;
  }

  public DeviceInfo setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
    return this;
  }

  public DeviceInfo setModel(String model) {
    this.model = model;
    return this;
  }

  public DeviceInfo setProduct(String product) {
    this.product = product;
    return this;
  }

  public DeviceInfo setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  /**
   * Narrows the inherited set so chained calls keep this type.
   */
  @Override
  public DeviceInfo set(String fieldName, Object value) {
    return (DeviceInfo) super.set(fieldName, value);
  }

  @Override
  public DeviceInfo clone() {
    return (DeviceInfo) super.clone();
  }

}
