/*
 * Carries a page of bus trip search results as a JSON model: a cursor string and a list of BusTrip
 * items, with chaining setters and typed set and clone.
 */
package com.dalvarel.api.bus.model;

public final class SearchTripsResult extends com.google.api.client.json.GenericJson {
  @com.google.api.client.util.Key
  private String cursor;
  
  /**
   * The element type BusTrip comes from this generic declaration at parse time; setItems keeps the
   * caller's list rather than copying it.
   */
  @com.google.api.client.util.Key
  private java.util.List<BusTrip> items;
  
  public String getCursor() {
    return cursor;
  }
  
  public java.util.List<BusTrip> getItems() {
    return items;
  }
  
  public SearchTripsResult setCursor(String cursor) {
    this.cursor = cursor;
    return this;
  }
  
  public SearchTripsResult setItems(java.util.List<BusTrip> items) {
    this.items = items;
    return this;
  }
  
  @Override
  public SearchTripsResult set(String fieldName, Object value) {
    return (SearchTripsResult) super.set(fieldName, value);
  }
  
  @Override
  public SearchTripsResult clone() {
    return (SearchTripsResult) super.clone();
  }
  
  static {
    // references the BusTrip list element class when this class loads
    com.google.api.client.util.Data.nullOf(BusTrip.class);
  }
  
}
