package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BusSafari.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class BusSafari extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String accountId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String accountName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean cancelled;

  /**
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime created;

  /**
   * The value may be {@code null}.
   */
  @Key
  private SafariTime departure;

  /**
   * The value may be {@code null}.
   */
  @Key
  private SafariTime departureTime;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<SafariFareQuota> fareQuota;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer instance;

  /**
   * The value may be {@code null}.
   */
  @Key
  private com.google.api.client.util.DateTime modified;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<SafariRouteNode> nodes;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean open;

  /**
   * The value may be {@code null}.
   */
  @Key
  private SafariDate safariDate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String safariId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private SafariSeats seats;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<SafariRouteSegment> segments;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String serviceClassId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String serviceClassName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String serviceId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String serviceName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean suspended;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String timeZoneId;
  static {
    // static reference to the SafariFareQuota element type
    com.google.api.client.util.Data.nullOf(SafariFareQuota.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAccountId() {
    return accountId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAccountName() {
    return accountName;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCancelled() {
    // cancelled, open and suspended are boxed Booleans, each null when omitted. None of them
    // implies any other in this class.
    return cancelled;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getCreated() {
    return created;
  }

  /**
   * @return value or {@code null} for none
   */
  public SafariTime getDeparture() {
    // departure and departureTime are separate keys of the same type, SafariTime. Each is read and
    // written on its own, and nothing here keeps them equal.
    return departure;
  }

  /**
   * @return value or {@code null} for none
   */
  public SafariTime getDepartureTime() {
    return departureTime;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<SafariFareQuota> getFareQuota() {
    // This is null when the key is absent and empty when the JSON array is empty. The returned
    // list is the stored one, so edits to it change what is serialized.
    return fareQuota;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getInstance() {
    // instance is an Integer, so an absent value is null and unboxing it throws
    // NullPointerException.
    return instance;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getModified() {
    return modified;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<SafariRouteNode> getNodes() {
    // nodes and segments are independent lists. This class does not check that their sizes or
    // order agree.
    return nodes;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getOpen() {
    return open;
  }

  /**
   * @return value or {@code null} for none
   */
  public SafariDate getSafariDate() {
    return safariDate;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSafariId() {
    // safariId, serviceId and serviceClassId are independent strings. Each maps to the JSON key of
    // the same name, since @Key has no value.
    return safariId;
  }

  /**
   * @return value or {@code null} for none
   */
  public SafariSeats getSeats() {
    return seats;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<SafariRouteSegment> getSegments() {
    return segments;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getServiceClassId() {
    return serviceClassId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getServiceClassName() {
    return serviceClassName;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getServiceId() {
    return serviceId;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getServiceName() {
    return serviceName;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuspended() {
    return suspended;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTimeZoneId() {
    // timeZoneId is a raw string, and nothing here validates it as a zone ID.
    return timeZoneId;
  }

  /**
   * @param accountId accountId or {@code null} for none
   */
  public BusSafari setAccountId(String accountId) {
    // Setters assign and return this for chaining. Null leaves the key out of the JSON.
    this.accountId = accountId;
    return this;
  }

  /**
   * @param accountName accountName or {@code null} for none
   */
  public BusSafari setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  /**
   * @param cancelled cancelled or {@code null} for none
   */
  public BusSafari setCancelled(Boolean cancelled) {
    this.cancelled = cancelled;
    return this;
  }

  /**
   * @param created created or {@code null} for none
   */
  public BusSafari setCreated(com.google.api.client.util.DateTime created) {
    this.created = created;
    return this;
  }

  /**
   * @param departure departure or {@code null} for none
   */
  public BusSafari setDeparture(SafariTime departure) {
    this.departure = departure;
    return this;
  }

  /**
   * @param departureTime departureTime or {@code null} for none
   */
  public BusSafari setDepartureTime(SafariTime departureTime) {
    this.departureTime = departureTime;
    return this;
  }

  /**
   * @param fareQuota fareQuota or {@code null} for none
   */
  public BusSafari setFareQuota(java.util.List<SafariFareQuota> fareQuota) {
    // The caller's list is kept by reference, so later changes to it appear in this object's JSON.
    this.fareQuota = fareQuota;
    return this;
  }

  /**
   * @param instance instance or {@code null} for none
   */
  public BusSafari setInstance(Integer instance) {
    this.instance = instance;
    return this;
  }

  /**
   * @param modified modified or {@code null} for none
   */
  public BusSafari setModified(com.google.api.client.util.DateTime modified) {
    this.modified = modified;
    return this;
  }

  /**
   * @param name name or {@code null} for none
   */
  public BusSafari setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @param nodes nodes or {@code null} for none
   */
  public BusSafari setNodes(java.util.List<SafariRouteNode> nodes) {
    this.nodes = nodes;
    return this;
  }

  /**
   * @param open open or {@code null} for none
   */
  public BusSafari setOpen(Boolean open) {
    this.open = open;
    return this;
  }

  /**
   * @param safariDate safariDate or {@code null} for none
   */
  public BusSafari setSafariDate(SafariDate safariDate) {
    this.safariDate = safariDate;
    return this;
  }

  /**
   * @param safariId safariId or {@code null} for none
   */
  public BusSafari setSafariId(String safariId) {
    this.safariId = safariId;
    return this;
  }

  /**
   * @param seats seats or {@code null} for none
   */
  public BusSafari setSeats(SafariSeats seats) {
    this.seats = seats;
    return this;
  }

  /**
   * @param segments segments or {@code null} for none
   */
  public BusSafari setSegments(java.util.List<SafariRouteSegment> segments) {
    this.segments = segments;
    return this;
  }

  /**
   * @param serviceClassId serviceClassId or {@code null} for none
   */
  public BusSafari setServiceClassId(String serviceClassId) {
    this.serviceClassId = serviceClassId;
    return this;
  }

  /**
   * @param serviceClassName serviceClassName or {@code null} for none
   */
  public BusSafari setServiceClassName(String serviceClassName) {
    this.serviceClassName = serviceClassName;
    return this;
  }

  /**
   * @param serviceId serviceId or {@code null} for none
   */
  public BusSafari setServiceId(String serviceId) {
    this.serviceId = serviceId;
    return this;
  }

  /**
   * @param serviceName serviceName or {@code null} for none
   */
  public BusSafari setServiceName(String serviceName) {
    this.serviceName = serviceName;
    return this;
  }

  /**
   * @param suspended suspended or {@code null} for none
   */
  public BusSafari setSuspended(Boolean suspended) {
    this.suspended = suspended;
    return this;
  }

  /**
   * @param timeZoneId timeZoneId or {@code null} for none
   */
  public BusSafari setTimeZoneId(String timeZoneId) {
    this.timeZoneId = timeZoneId;
    return this;
  }

  @Override
  public BusSafari set(String fieldName, Object value) {
    // The return type is narrowed for chaining. Names matching no @Key field are kept as extra
    // keys and are serialized too.
    return (BusSafari) super.set(fieldName, value);
  }

  @Override
  public BusSafari clone() {
    // The cast holds since Object.clone preserves the runtime class.
    return (BusSafari) super.clone();
  }

}
