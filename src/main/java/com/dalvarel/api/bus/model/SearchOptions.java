/*
 * Holds the parameters of a search as a JSON model for the Google HTTP client library: a cursor, a
 * departure date, origin and destination given by id or city, provider and service ids, a result
 * limit and a flag for return-trip fares. Every field is nullable and every setter returns this,
 * so a caller sets only the criteria it needs in one chain and the rest stay out of the serialized
 * JSON.
 */
package com.dalvarel.api.bus.model;

public final class SearchOptions extends com.google.api.client.json.GenericJson {
  @com.google.api.client.util.Key
  private String cursor;
  
  /**
   * The JSON key is deprartureDate, exactly the field name as written, so renaming the field
   * changes the key the other side receives.
   */
  @com.google.api.client.util.Key
  private SafariDate deprartureDate;
  
  @com.google.api.client.util.Key
  private String destinationCity;
  
  @com.google.api.client.util.Key
  private String destinationId;
  
  /**
   * Nullable Boolean: null leaves the key out of the JSON, which differs from sending false.
   */
  @com.google.api.client.util.Key
  private Boolean includeReturnTripFares;
  
  /**
   * No bounds are applied here, so zero, negative or null limits pass through as set.
   */
  @com.google.api.client.util.Key
  private Integer limit;
  
  @com.google.api.client.util.Key
  private String originCity;
  
  @com.google.api.client.util.Key
  private String originId;
  
  @com.google.api.client.util.Key
  private String providerId;
  
  @com.google.api.client.util.Key
  private String serviceId;
  
  public String getCursor() {
    return cursor;
  }
  
  public SafariDate getDeprartureDate() {
    return deprartureDate;
  }
  
  public String getDestinationCity() {
    return destinationCity;
  }
  
  public String getDestinationId() {
    return destinationId;
  }
  
  public Boolean getIncludeReturnTripFares() {
    return includeReturnTripFares;
  }
  
  public Integer getLimit() {
    return limit;
  }
  
  public String getOriginCity() {
    return originCity;
  }
  
  public String getOriginId() {
    return originId;
  }
  
  public String getProviderId() {
    return providerId;
  }
  
  public String getServiceId() {
    return serviceId;
  }
  
  /**
   * The cursor has the same type and key name as the cursor field of the result models.
   */
  public SearchOptions setCursor(String cursor) {
    this.cursor = cursor;
    return this;
  }
  
  public SearchOptions setDeprartureDate(SafariDate deprartureDate) {
    this.deprartureDate = deprartureDate;
    return this;
  }
  
  public SearchOptions setDestinationCity(String destinationCity) {
    this.destinationCity = destinationCity;
    return this;
  }
  
  public SearchOptions setDestinationId(String destinationId) {
    this.destinationId = destinationId;
    return this;
  }
  
  public SearchOptions setIncludeReturnTripFares(Boolean includeReturnTripFares) {
    this.includeReturnTripFares = includeReturnTripFares;
    return this;
  }
  
  public SearchOptions setLimit(Integer limit) {
    this.limit = limit;
    return this;
  }
  
  public SearchOptions setOriginCity(String originCity) {
    this.originCity = originCity;
    return this;
  }
  
  public SearchOptions setOriginId(String originId) {
    this.originId = originId;
    return this;
  }
  
  public SearchOptions setProviderId(String providerId) {
    this.providerId = providerId;
    return this;
  }
  
  public SearchOptions setServiceId(String serviceId) {
    this.serviceId = serviceId;
    return this;
  }
  
  @Override
  public SearchOptions set(String fieldName, Object value) {
    return (SearchOptions) super.set(fieldName, value);
  }
  
  @Override
  public SearchOptions clone() {
    return (SearchOptions) super.clone();
  }
  
}
