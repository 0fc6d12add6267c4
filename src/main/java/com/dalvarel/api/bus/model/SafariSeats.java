/*
 * Groups the seats of one layout as a JSON model for the Google HTTP client library: a list of
 * SafariSeat entries plus layout-level data in a LayoutInfo object, a JsonMap of properties and an
 * aisle flag. Setters store what they are given and return this for chaining.
 */
package com.dalvarel.api.bus.model;

public final class SafariSeats extends com.google.api.client.json.GenericJson {
  @com.google.api.client.util.Key
  private LayoutInfo layoutInfo;
  
  @com.google.api.client.util.Key
  private JsonMap layoutProperties;
  
  @com.google.api.client.util.Key
  private java.util.List<SafariSeat> seats;
  
  /**
   * Boolean rather than boolean, so there are three states: true, false, and null when the key is
   * absent.
   */
  @com.google.api.client.util.Key
  private Boolean singleAisle;
  
  public LayoutInfo getLayoutInfo() {
    return layoutInfo;
  }
  
  public JsonMap getLayoutProperties() {
    return layoutProperties;
  }
  
  public java.util.List<SafariSeat> getSeats() {
    return seats;
  }
  
  public Boolean getSingleAisle() {
    return singleAisle;
  }
  
  public SafariSeats setLayoutInfo(LayoutInfo layoutInfo) {
    this.layoutInfo = layoutInfo;
    return this;
  }
  
  public SafariSeats setLayoutProperties(JsonMap layoutProperties) {
    this.layoutProperties = layoutProperties;
    return this;
  }
  
  public SafariSeats setSeats(java.util.List<SafariSeat> seats) {
    this.seats = seats;
    return this;
  }
  
  public SafariSeats setSingleAisle(Boolean singleAisle) {
    this.singleAisle = singleAisle;
    return this;
  }
  
  @Override
  public SafariSeats set(String fieldName, Object value) {
    return (SafariSeats) super.set(fieldName, value);
  }
  
  @Override
  public SafariSeats clone() {
    return (SafariSeats) super.clone();
  }
  
}
