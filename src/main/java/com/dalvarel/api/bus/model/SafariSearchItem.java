/*
 * Describes one entry of a schedule search as a JSON model read and written by the Google HTTP
 * client library, with every @Key field bound to the JSON key spelled like the field. An entry
 * combines timing split into date and time objects, origin and destination descriptions with GeoPt
 * locations, provider, safari and service ids and names, two seat numbers and a list of service
 * classes. Getters hand back the stored references, and setters assign and return this, so a
 * caller builds or edits an item with a chain of calls.
 */
package com.dalvarel.api.bus.model;

public final class SafariSearchItem extends com.google.api.client.json.GenericJson {
  /**
   * Date and time travel as separate nested objects, so an arrival needs both arrivalDate and
   * arrivalTime, and either may be null on its own when its key is absent.
   */
  @com.google.api.client.util.Key
  private SafariDate arrivalDate;
  
  @com.google.api.client.util.Key
  private SafariTime arrivalTime;
  
  /**
   * availableSeats here and seatCount below are nullable Integers kept independently; nothing in
   * this class relates one to the other.
   */
  @com.google.api.client.util.Key
  private Integer availableSeats;
  
  @com.google.api.client.util.Key
  private SafariDate departureDate;
  
  @com.google.api.client.util.Key
  private SafariTime departureTime;
  
  @com.google.api.client.util.Key
  private String destinationCity;
  
  @com.google.api.client.util.Key
  private String destinationCountryCode;
  
  @com.google.api.client.util.Key
  private String destinationId;
  
  /**
   * Locations are nested GeoPt objects held by reference, so changing a GeoPt after passing it to
   * setDestinationLoc changes this item too.
   */
  @com.google.api.client.util.Key
  private GeoPt destinationLoc;
  
  @com.google.api.client.util.Key
  private String destinationName;
  
  @com.google.api.client.util.Key
  private String destinationState;
  
  /**
   * The origin country code travels under the key originCC while the destination uses
   * destinationCountryCode, since each key is the field name as written; code that maps one side
   * onto the other has to use both spellings.
   */
  @com.google.api.client.util.Key
  private String originCC;
  
  @com.google.api.client.util.Key
  private String originCity;
  
  @com.google.api.client.util.Key
  private String originId;
  
  @com.google.api.client.util.Key
  private GeoPt originLoc;
  
  @com.google.api.client.util.Key
  private String originName;
  
  @com.google.api.client.util.Key
  private String originState;
  
  /**
   * Provider, safari and service each come as an id plus a name in two separate strings, and
   * nothing here keeps a pair consistent.
   */
  @com.google.api.client.util.Key
  private String providerId;
  
  @com.google.api.client.util.Key
  private String providerName;
  
  @com.google.api.client.util.Key
  private String safariId;
  
  @com.google.api.client.util.Key
  private String safariName;
  
  @com.google.api.client.util.Key
  private String searchItemId;
  
  @com.google.api.client.util.Key
  private Integer seatCount;
  
  /**
   * The element type ServiceClass is read from this generic field declaration when the list is
   * parsed; the list itself is stored and returned as is.
   */
  @com.google.api.client.util.Key
  private java.util.List<ServiceClass> serviceClasses;
  
  @com.google.api.client.util.Key
  private String serviceId;
  
  @com.google.api.client.util.Key
  private String serviceName;
  
  public SafariDate getArrivalDate() {
    return arrivalDate;
  }
  
  public SafariTime getArrivalTime() {
    return arrivalTime;
  }
  
  public Integer getAvailableSeats() {
    return availableSeats;
  }
  
  public SafariDate getDepartureDate() {
    return departureDate;
  }
  
  public SafariTime getDepartureTime() {
    return departureTime;
  }
  
  public String getDestinationCity() {
    return destinationCity;
  }
  
  public String getDestinationCountryCode() {
    return destinationCountryCode;
  }
  
  public String getDestinationId() {
    return destinationId;
  }
  
  public GeoPt getDestinationLoc() {
    return destinationLoc;
  }
  
  public String getDestinationName() {
    return destinationName;
  }
  
  public String getDestinationState() {
    return destinationState;
  }
  
  public String getOriginCC() {
    return originCC;
  }
  
  public String getOriginCity() {
    return originCity;
  }
  
  public String getOriginId() {
    return originId;
  }
  
  public GeoPt getOriginLoc() {
    return originLoc;
  }
  
  public String getOriginName() {
    return originName;
  }
  
  public String getOriginState() {
    return originState;
  }
  
  public String getProviderId() {
    return providerId;
  }
  
  public String getProviderName() {
    return providerName;
  }
  
  public String getSafariId() {
    return safariId;
  }
  
  public String getSafariName() {
    return safariName;
  }
  
  public String getSearchItemId() {
    return searchItemId;
  }
  
  public Integer getSeatCount() {
    return seatCount;
  }
  
  public java.util.List<ServiceClass> getServiceClasses() {
    return serviceClasses;
  }
  
  public String getServiceId() {
    return serviceId;
  }
  
  public String getServiceName() {
    return serviceName;
  }
  
  /**
   * Setters apply no validation or defaulting: setArrivalTime(null) clears the field, and a
   * cleared field is omitted from the serialized JSON.
   */
  public SafariSearchItem setArrivalDate(SafariDate arrivalDate) {
    this.arrivalDate = arrivalDate;
    return this;
  }
  
  public SafariSearchItem setArrivalTime(SafariTime arrivalTime) {
    this.arrivalTime = arrivalTime;
    return this;
  }
  
  public SafariSearchItem setAvailableSeats(Integer availableSeats) {
    this.availableSeats = availableSeats;
    return this;
  }
  
  public SafariSearchItem setDepartureDate(SafariDate departureDate) {
    this.departureDate = departureDate;
    return this;
  }
  
  public SafariSearchItem setDepartureTime(SafariTime departureTime) {
    this.departureTime = departureTime;
    return this;
  }
  
  public SafariSearchItem setDestinationCity(String destinationCity) {
    this.destinationCity = destinationCity;
    return this;
  }
  
  public SafariSearchItem setDestinationCountryCode(String destinationCountryCode) {
    this.destinationCountryCode = destinationCountryCode;
    return this;
  }
  
  public SafariSearchItem setDestinationId(String destinationId) {
    this.destinationId = destinationId;
    return this;
  }
  
  public SafariSearchItem setDestinationLoc(GeoPt destinationLoc) {
    this.destinationLoc = destinationLoc;
    return this;
  }
  
  public SafariSearchItem setDestinationName(String destinationName) {
    this.destinationName = destinationName;
    return this;
  }
  
  public SafariSearchItem setDestinationState(String destinationState) {
    this.destinationState = destinationState;
    return this;
  }
  
  public SafariSearchItem setOriginCC(String originCC) {
    this.originCC = originCC;
    return this;
  }
  
  public SafariSearchItem setOriginCity(String originCity) {
    this.originCity = originCity;
    return this;
  }
  
  public SafariSearchItem setOriginId(String originId) {
    this.originId = originId;
    return this;
  }
  
  public SafariSearchItem setOriginLoc(GeoPt originLoc) {
    this.originLoc = originLoc;
    return this;
  }
  
  public SafariSearchItem setOriginName(String originName) {
    this.originName = originName;
    return this;
  }
  
  public SafariSearchItem setOriginState(String originState) {
    this.originState = originState;
    return this;
  }
  
  public SafariSearchItem setProviderId(String providerId) {
    this.providerId = providerId;
    return this;
  }
  
  public SafariSearchItem setProviderName(String providerName) {
    this.providerName = providerName;
    return this;
  }
  
  public SafariSearchItem setSafariId(String safariId) {
    this.safariId = safariId;
    return this;
  }
  
  public SafariSearchItem setSafariName(String safariName) {
    this.safariName = safariName;
    return this;
  }
  
  public SafariSearchItem setSearchItemId(String searchItemId) {
    this.searchItemId = searchItemId;
    return this;
  }
  
  public SafariSearchItem setSeatCount(Integer seatCount) {
    this.seatCount = seatCount;
    return this;
  }
  
  public SafariSearchItem setServiceClasses(java.util.List<ServiceClass> serviceClasses) {
    this.serviceClasses = serviceClasses;
    return this;
  }
  
  public SafariSearchItem setServiceId(String serviceId) {
    this.serviceId = serviceId;
    return this;
  }
  
  public SafariSearchItem setServiceName(String serviceName) {
    this.serviceName = serviceName;
    return this;
  }
  
  @Override
  public SafariSearchItem set(String fieldName, Object value) {
    // GenericJson.set writes the matching @Key field, e.g. set("seatCount", 3), or otherwise
    // stores the pair as an unknown key; the cast only narrows the returned type.
    return (SafariSearchItem) super.set(fieldName, value);
  }
  
  @Override
  public SafariSearchItem clone() {
    // The inherited clone starts from Object.clone, so the result keeps this runtime class and the
    // cast holds.
    return (SafariSearchItem) super.clone();
  }
  
}
