package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * A bus service.
 *
 */
@SuppressWarnings("javadoc")
public final class BusService extends GenericJson {

  /**
   * Identifier of the account to which this service belongs. Required.
   */
  @Key private String accountId;

  /**
   * Name of the account to which this service belongs.
   * Read-Only. Ignored on create and update.
   */
  @Key private String accountName;

  /**
   * Count of days to create in the schedule on automatic service creation from
   * corresponding cities route.
   * The value must be greater than or equal to 0.
   * Used only if the service has an associated cities route.
   * Default value corresponds to the auto creation settings of the route.
   * Required.
   */
  @Key private Integer autoCreationDays;

  /**
   * Indicates whether this service is configured to be created automatically
   * in the schedule. This setting has effect only if the service has an
   * associated cities route.
   * Default value corresponds to the auto creation settings of the route.
   * Required.
   */
  @Key private Boolean autoCreationEnabled;

  /**
   * Date from which the service is included in automatic creation in the
   * schedule.
   * Used only if the service has an associated cities route.
   * Default value corresponds to the auto creation settings of the route.
   * Required.
   */
  @Key private SafariDate autoCreationStartDate;

  /**
   * Identifier of the original cities route from which the service is
   * created.
   * Optional.
   */
  @Key private String citiesRouteId;

  /**
   * Date and time the bus service was created.
   * Read-Only. Ignored on create and update.
   */
  @Key private DateTime created;

  /**
   * Indicates whether the service is deleted.
   * This value is returned only to DELETE requests.
   * Read-Only. Ignored on create and update.
   */
  @Key private Boolean deleted;

  /**
   * Time and date at which the service was deleted.
   * This value is returned only to DELETE requests.
   * Read-Only. Ignored on create and update.
   */
  @Key private DateTime deletedDate;

  /**
   * Daily time of bus departure.
   * <p>The value for this attribute is in international time format. In other
   * words, it is in 24-hour form (<code>HH:mm:ss</code>). For example,
   * <code>17:50:00</code> means 5:50 PM.</p>
   * <p>Set <code>00:00:00</code> if there's no departure time.</p>
   * Optional.
   */
  @Key private SafariTime departureTime;

  /**
   * Description of the service.
   * Optional.
   */
  @Key private String description;

  /**
   * Indicates whether the service is disabled.
   * Optional.
   */
  @Key private Boolean disabled;

  /**
   * Date the service was disabled.
   * Read-Only. Ignored on create and update.
   */
  @Key private DateTime disabledDate;

  /**
   * Fare quota.
   * Required.
   */
  @Key private List<SafariFareQuota> fareQuota;

  /**
   * Date and time the bus service was modified.
   * Read-Only. Ignored on create and update.
   */
  @Key private DateTime modified;

  /**
   * Name of the service.
   * <p>For example <code>Branch office - Airport</code>.</p>
   * Required.
   */
  @Key private String name;

  /**
   * Route nodes including intermediate and stopping stations.
   * Required.
   */
  @Key private List<ServiceRouteNode> nodes;

  /**
   * Schedule settings.
   * Required.
   */
  @Key private ServiceScheduleSettings schedule;

  /**
   * Bus seat settings and map.
   * Required.
   */
  @Key private SafariSeats seats;

  /**
   * Route segments.
   * Optional.
   */
  @Key private List<ServiceRouteSegment> segments;

  /**
   * Identifier of the service class to which this service belongs. Required.
   */
  @Key private String serviceClassId;

  /**
   * Name of the service class to which this service belongs.
   * Read-Only. Ignored on create and update.
   */
  @Key private String serviceClassName;

  /**
   * Identifier of the service.
   * Read-Only. Ignored on create and update.
   */
  @Key private String serviceId;

  /**
   * Date from which the service is available.
   * Optional.
   */
  @Key private SafariDate startDate;

  /**
   * Time zone identifier.
   * <p>It is used for determining creation date and time of trips.</p>
   * Read-Only. Ignored on create and update.
   */
  @Key private String timeZoneId;

  /**
   * Identifier of the account to which this service belongs. Required.
   */
  public String getAccountId() {
    // Required by the service, but nothing in this class checks it. The getter returns null
    // whenever the field was never set or was absent from the parsed JSON.
    return accountId;
  }

  /**
   * Name of the account to which this service belongs.
   * Read-Only. Ignored on create and update.
   */
  public String getAccountName() {
    return accountName;
  }

  /**
   * Count of days to create in the schedule on automatic service creation from
   * corresponding cities route.
   * The value must be greater than or equal to 0.
   * Used only if the service has an associated cities route.
   * Default value corresponds to the auto creation settings of the route.
   * Required.
   */
  public Integer getAutoCreationDays() {
    // Boxed value, so null means absent, and unboxing it to int without a check throws
    // NullPointerException. The rule of 0 or more is not enforced here.
    return autoCreationDays;
  }

  /**
   * Indicates whether this service is configured to be created automatically
   * in the schedule. This setting has effect only if the service has an
   * associated cities route.
   * Default value corresponds to the auto creation settings of the route.
   * Required.
   */
  public Boolean getAutoCreationEnabled() {
    // Has three states: true, false, or null when absent. Per the field doc, null means the
    // route's auto creation settings apply, so it must not be read as false.
    return autoCreationEnabled;
  }

  /**
   * Date from which the service is included in automatic creation in the
   * schedule.
   * Used only if the service has an associated cities route.
   * Default value corresponds to the auto creation settings of the route.
   * Required.
   */
  public SafariDate getAutoCreationStartDate() {
    // Like the other auto creation fields, this has no effect unless citiesRouteId is set.
    return autoCreationStartDate;
  }

  /**
   * Identifier of the original cities route from which the service is
   * created.
   * Optional.
   */
  public String getCitiesRouteId() {
    // Null means the service has no associated cities route, so autoCreationDays,
    // autoCreationEnabled and autoCreationStartDate then have no effect.
    return citiesRouteId;
  }

  /**
   * Date and time the bus service was created.
   * Read-Only. Ignored on create and update.
   */
  public DateTime getCreated() {
    return created;
  }

  /**
   * Indicates whether the service is deleted.
   * This value is returned only to DELETE requests.
   * Read-Only. Ignored on create and update.
   */
  public Boolean getDeleted() {
    // Set only on responses to DELETE requests, so on every other response this is null rather
    // than false.
    return deleted;
  }

  /**
   * Time and date at which the service was deleted.
   * This value is returned only to DELETE requests.
   * Read-Only. Ignored on create and update.
   */
  public DateTime getDeletedDate() {
    // Like the deleted flag, this is null on any response that is not to a DELETE request.
    return deletedDate;
  }

  /**
   * Daily time of bus departure.
   * <p>The value for this attribute is in international time format. In other
   * words, it is in 24-hour form (<code>HH:mm:ss</code>). For example,
   * <code>17:50:00</code> means 5:50 PM.</p>
   * <p>Set <code>00:00:00</code> if there's no departure time.</p>
   * Optional.
   */
  public SafariTime getDepartureTime() {
    // Midnight (00:00:00) is also the marker for no departure time, so this value alone cannot
    // tell the two apart.
    return departureTime;
  }

  /**
   * Description of the service.
   * Optional.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Indicates whether the service is disabled.
   * Optional.
   */
  public Boolean getDisabled() {
    // Optional Boolean that is null when absent. Unboxing it without a null check throws
    // NullPointerException.
    return disabled;
  }

  /**
   * Date the service was disabled.
   * Read-Only. Ignored on create and update.
   */
  public DateTime getDisabledDate() {
    return disabledDate;
  }

  /**
   * Fare quota.
   * Required.
   */
  public List<SafariFareQuota> getFareQuota() {
    // Returns the stored list itself, not a copy, so changes made through it change this service.
    return fareQuota;
  }

  /**
   * Date and time the bus service was modified.
   * Read-Only. Ignored on create and update.
   */
  public DateTime getModified() {
    return modified;
  }

  /**
   * Name of the service.
   * <p>For example <code>Branch office - Airport</code>.</p>
   * Required.
   */
  public String getName() {
    return name;
  }

  /**
   * Route nodes including intermediate and stopping stations.
   * Required.
   */
  public List<ServiceRouteNode> getNodes() {
    // The same list instance passed to setNodes, so the caller and this object share it.
    return nodes;
  }

  /**
   * Schedule settings.
   * Required.
   */
  public ServiceScheduleSettings getSchedule() {
    return schedule;
  }

  /**
   * Bus seat settings and map.
   * Required.
   */
  public SafariSeats getSeats() {
    return seats;
  }

  /**
   * Route segments.
   * Optional.
   */
  public List<ServiceRouteSegment> getSegments() {
    return segments;
  }

  /**
   * Identifier of the service class to which this service belongs. Required.
   */
  public String getServiceClassId() {
    return serviceClassId;
  }

  /**
   * Name of the service class to which this service belongs.
   * Read-Only. Ignored on create and update.
   */
  public String getServiceClassName() {
    return serviceClassName;
  }

  /**
   * Identifier of the service.
   * Read-Only. Ignored on create and update.
   */
  public String getServiceId() {
    return serviceId;
  }

  /**
   * Date from which the service is available.
   * Optional.
   */
  public SafariDate getStartDate() {
    // Null when the service was given no start date.
    return startDate;
  }

  /**
   * Time zone identifier.
   * <p>It is used for determining creation date and time of trips.</p>
   * Read-Only. Ignored on create and update.
   */
  public String getTimeZoneId() {
    // Assigned by the server. A value set on a request has no effect on create or update.
    return timeZoneId;
  }

  /**
   * Identifier of the account to which this service belongs. Required.
   */
  public BusService setAccountId(String accountId) {
    // Each setter returns this so calls chain, e.g. new BusService().setName(n).setAccountId(a).
    this.accountId = accountId;
    return this;
  }

  /**
   * Name of the account to which this service belongs.
   * Read-Only. Ignored on create and update.
   */
  public BusService setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  /**
   * Count of days to create in the schedule on automatic service creation from
   * corresponding cities route.
   * The value must be greater than or equal to 0.
   * Used only if the service has an associated cities route.
   * Default value corresponds to the auto creation settings of the route.
   * Required.
   */
  public BusService setAutoCreationDays(Integer autoCreationDays) {
    // Stored without a range check, so a negative count is kept as given.
    this.autoCreationDays = autoCreationDays;
    return this;
  }

  /**
   * Indicates whether this service is configured to be created automatically
   * in the schedule. This setting has effect only if the service has an
   * associated cities route.
   * Default value corresponds to the auto creation settings of the route.
   * Required.
   */
  public BusService setAutoCreationEnabled(Boolean autoCreationEnabled) {
    this.autoCreationEnabled = autoCreationEnabled;
    return this;
  }

  /**
   * Date from which the service is included in automatic creation in the
   * schedule.
   * Used only if the service has an associated cities route.
   * Default value corresponds to the auto creation settings of the route.
   * Required.
   */
  public BusService setAutoCreationStartDate(SafariDate autoCreationStartDate) {
    this.autoCreationStartDate = autoCreationStartDate;
    return this;
  }

  /**
   * Identifier of the original cities route from which the service is
   * created.
   * Optional.
   */
  public BusService setCitiesRouteId(String citiesRouteId) {
    this.citiesRouteId = citiesRouteId;
    return this;
  }

  /**
   * Date and time the bus service was created.
   * Read-Only. Ignored on create and update.
   */
  public BusService setCreated(DateTime created) {
    // Values set on read-only fields like this one are ignored on create and update.
    this.created = created;
    return this;
  }

  /**
   * Indicates whether the service is deleted.
   * This value is returned only to DELETE requests.
   * Read-Only. Ignored on create and update.
   */
  public BusService setDeleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

  /**
   * Time and date at which the service was deleted.
   * This value is returned only to DELETE requests.
   * Read-Only. Ignored on create and update.
   */
  public BusService setDeletedDate(DateTime deletedDate) {
    this.deletedDate = deletedDate;
    return this;
  }

  /**
   * Daily time of bus departure.
   * <p>The value for this attribute is in international time format. In other
   * words, it is in 24-hour form (<code>HH:mm:ss</code>). For example,
   * <code>17:50:00</code> means 5:50 PM.</p>
   * <p>Set <code>00:00:00</code> if there's no departure time.</p>
   * Optional.
   */
  public BusService setDepartureTime(SafariTime departureTime) {
    this.departureTime = departureTime;
    return this;
  }

  /**
   * Description of the service.
   * Optional.
   */
  public BusService setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * Indicates whether the service is disabled.
   * Optional.
   */
  public BusService setDisabled(Boolean disabled) {
    this.disabled = disabled;
    return this;
  }

  /**
   * Date the service was disabled.
   * Read-Only. Ignored on create and update.
   */
  public BusService setDisabledDate(DateTime disabledDate) {
    this.disabledDate = disabledDate;
    return this;
  }

  /**
   * Fare quota.
   * Required.
   */
  public BusService setFareQuota(List<SafariFareQuota> fareQuota) {
    // Keeps the caller's list reference, so later edits to that list show up in this object.
    this.fareQuota = fareQuota;
    return this;
  }

  /**
   * Date and time the bus service was modified.
   * Read-Only. Ignored on create and update.
   */
  public BusService setModified(DateTime modified) {
    this.modified = modified;
    return this;
  }

  /**
   * Name of the service.
   * <p>For example <code>Branch office - Airport</code>.</p>
   * Required.
   */
  public BusService setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Route nodes including intermediate and stopping stations.
   * Required.
   */
  public BusService setNodes(List<ServiceRouteNode> nodes) {
    // Stores the caller's list as is; the order of the nodes is whatever the caller gives.
    this.nodes = nodes;
    return this;
  }

  /**
   * Schedule settings.
   * Required.
   */
  public BusService setSchedule(ServiceScheduleSettings schedule) {
    this.schedule = schedule;
    return this;
  }

  /**
   * Bus seat settings and map.
   * Required.
   */
  public BusService setSeats(SafariSeats seats) {
    this.seats = seats;
    return this;
  }

  /**
   * Route segments.
   * Optional.
   */
  public BusService setSegments(List<ServiceRouteSegment> segments) {
    // Optional; passing null leaves the service without segments in this object.
    this.segments = segments;
    return this;
  }

  /**
   * Identifier of the service class to which this service belongs. Required.
   */
  public BusService setServiceClassId(String serviceClassId) {
    this.serviceClassId = serviceClassId;
    return this;
  }

  /**
   * Name of the service class to which this service belongs.
   * Read-Only. Ignored on create and update.
   */
  public BusService setServiceClassName(String serviceClassName) {
    this.serviceClassName = serviceClassName;
    return this;
  }

  /**
   * Identifier of the service.
   * Read-Only. Ignored on create and update.
   */
  public BusService setServiceId(String serviceId) {
    this.serviceId = serviceId;
    return this;
  }

  /**
   * Date from which the service is available.
   * Optional.
   */
  public BusService setStartDate(SafariDate startDate) {
    this.startDate = startDate;
    return this;
  }

  /**
   * Time zone identifier.
   * <p>It is used for determining creation date and time of trips.</p>
   * Read-Only. Ignored on create and update.
   */
  public BusService setTimeZoneId(String timeZoneId) {
    this.timeZoneId = timeZoneId;
    return this;
  }

  @Override
  public BusService set(String fieldName, Object value) {
    // Narrows the return type so chained calls keep BusService. The cast holds because
    // GenericData.set returns the same instance. A name matching a @Key field sets that field; any
    // other name is kept as an unknown key.
    return (BusService) super.set(fieldName, value);
  }

  @Override
  public BusService clone() {
    // Narrows the return type to BusService so callers need no cast.
    return (BusService) super.clone();
  }

}
