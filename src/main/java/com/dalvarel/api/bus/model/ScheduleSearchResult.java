/*
 * Carries one page of schedule search results as a JSON model: a cursor string, the
 * SafariSearchItem list, and two counts.
 */
package com.dalvarel.api.bus.model;

public final class ScheduleSearchResult extends com.google.api.client.json.GenericJson {
  @com.google.api.client.util.Key
  private String cursor;
  
  @com.google.api.client.util.Key
  private java.util.List<SafariSearchItem> items;
  
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long numberFound;
  
  /**
   * An Integer sent as a plain JSON number, unlike numberFound, and set independently of the list,
   * so it need not equal items.size().
   */
  @com.google.api.client.util.Key
  private Integer numberReturned;
  
  public String getCursor() {
    return cursor;
  }
  
  public java.util.List<SafariSearchItem> getItems() {
    return items;
  }
  
  public Long getNumberFound() {
    return numberFound;
  }
  
  public Integer getNumberReturned() {
    return numberReturned;
  }
  
  public ScheduleSearchResult setCursor(String cursor) {
    this.cursor = cursor;
    return this;
  }
  
  public ScheduleSearchResult setItems(java.util.List<SafariSearchItem> items) {
    this.items = items;
    return this;
  }
  
  public ScheduleSearchResult setNumberFound(Long numberFound) {
    this.numberFound = numberFound;
    return this;
  }
  
  public ScheduleSearchResult setNumberReturned(Integer numberReturned) {
    this.numberReturned = numberReturned;
    return this;
  }
  
  @Override
  public ScheduleSearchResult set(String fieldName, Object value) {
    return (ScheduleSearchResult) super.set(fieldName, value);
  }
  
  @Override
  public ScheduleSearchResult clone() {
    return (ScheduleSearchResult) super.clone();
  }
  
  static {
    // references the SafariSearchItem list element class when this class loads
    com.google.api.client.util.Data.nullOf(SafariSearchItem.class);
  }
  
}
