/*
 * Carries a page of route node search results as a JSON model: a cursor string, a list of
 * RouteNode items and a total count.
 */
package com.dalvarel.api.bus.model;

public final class SearchRouteNodesResult extends com.google.api.client.json.GenericJson {
  @com.google.api.client.util.Key
  private String cursor;
  
  @com.google.api.client.util.Key
  private java.util.List<RouteNode> items;
  
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long numberFound;
  
  public String getCursor() {
    return cursor;
  }
  
  public java.util.List<RouteNode> getItems() {
    return items;
  }
  
  public Long getNumberFound() {
    return numberFound;
  }
  
  public SearchRouteNodesResult setCursor(String cursor) {
    this.cursor = cursor;
    return this;
  }
  
  /**
   * Stores the given list itself, not a copy.
   */
  public SearchRouteNodesResult setItems(java.util.List<RouteNode> items) {
    this.items = items;
    return this;
  }
  
  public SearchRouteNodesResult setNumberFound(Long numberFound) {
    this.numberFound = numberFound;
    return this;
  }
  
  @Override
  public SearchRouteNodesResult set(String fieldName, Object value) {
    return (SearchRouteNodesResult) super.set(fieldName, value);
  }
  
  @Override
  public SearchRouteNodesResult clone() {
    return (SearchRouteNodesResult) super.clone();
  }
  
}
