package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BusPermissions.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class BusPermissions extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean createPasses;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean manageCash;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean manageFares;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean manageSchedules;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean manageTrips;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean manageUsers;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean receiveCash;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCreatePasses() {
    // Each flag is a boxed Boolean, so a permission the server omitted reads as null. Comparing
    // with Boolean.TRUE treats it as not set; unboxing it throws NullPointerException.
    return createPasses;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getManageCash() {
    return manageCash;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getManageFares() {
    return manageFares;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getManageSchedules() {
    return manageSchedules;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getManageTrips() {
    return manageTrips;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getManageUsers() {
    return manageUsers;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getReceiveCash() {
    return receiveCash;
  }

  /**
   * @param createPasses createPasses or {@code null} for none
   */
  public BusPermissions setCreatePasses(Boolean createPasses) {
    // The setter assigns and returns this. Passing null drops the key from the JSON rather than
    // sending false.
    this.createPasses = createPasses;
    return this;
  }

  /**
   * @param manageCash manageCash or {@code null} for none
   */
  public BusPermissions setManageCash(Boolean manageCash) {
    this.manageCash = manageCash;
    return this;
  }

  /**
   * @param manageFares manageFares or {@code null} for none
   */
  public BusPermissions setManageFares(Boolean manageFares) {
    this.manageFares = manageFares;
    return this;
  }

  /**
   * @param manageSchedules manageSchedules or {@code null} for none
   */
  public BusPermissions setManageSchedules(Boolean manageSchedules) {
    this.manageSchedules = manageSchedules;
    return this;
  }

  /**
   * @param manageTrips manageTrips or {@code null} for none
   */
  public BusPermissions setManageTrips(Boolean manageTrips) {
    this.manageTrips = manageTrips;
    return this;
  }

  /**
   * @param manageUsers manageUsers or {@code null} for none
   */
  public BusPermissions setManageUsers(Boolean manageUsers) {
    this.manageUsers = manageUsers;
    return this;
  }

  /**
   * @param receiveCash receiveCash or {@code null} for none
   */
  public BusPermissions setReceiveCash(Boolean receiveCash) {
    this.receiveCash = receiveCash;
    return this;
  }

  @Override
  public BusPermissions set(String fieldName, Object value) {
    // The narrowed return type lets dynamic sets chain. An unknown name is kept as an extra key.
    return (BusPermissions) super.set(fieldName, value);
  }

  @Override
  public BusPermissions clone() {
    // The cast holds since Object.clone keeps the runtime class.
    return (BusPermissions) super.clone();
  }

}
