package com.dalvarel.api.bus.model;

/**
 * Model definition for RouteNodeCollection.
 * 
 * <p>
 * This is the Java data model class that specifies how to parse/serialize into
 * the JSON that is transmitted over HTTP when working with the bus.
 * </p>
 * 
 */
public final class RouteNodeCollection extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<RouteNode> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<RouteNode> getItems() {
    // Returns null when the payload had no items key, so check before iterating. The list is the
    // one held here, not a copy.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public RouteNodeCollection setItems(java.util.List<RouteNode> items) {
    // Stores the caller's list as given, so later changes to that list alter what gets serialized.
    this.items = items;
    return this;
  }

  @Override
  public RouteNodeCollection set(String fieldName, Object value) {
    return (RouteNodeCollection) super.set(fieldName, value);
  }

  @Override
  public RouteNodeCollection clone() {
    return (RouteNodeCollection) super.clone();
  }

}
