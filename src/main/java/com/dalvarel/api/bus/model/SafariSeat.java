/*
 * Models a single seat as a JSON object mapped field by field by the Google HTTP client library,
 * giving its number, a row and a column as integers, a free-form map of layout properties and the
 * id of its service class.
 */
package com.dalvarel.api.bus.model;

public final class SafariSeat extends com.google.api.client.json.GenericJson {
  /**
   * Row and column are nullable Integers, so a seat at row 0, column 3 is told apart from one
   * whose position keys are missing.
   */
  @com.google.api.client.util.Key
  private Integer layoutCol;
  
  @com.google.api.client.util.Key
  private JsonMap layoutProperties;
  
  @com.google.api.client.util.Key
  private Integer layoutRow;
  
  @com.google.api.client.util.Key
  private String seatNumber;
  
  /**
   * Only the id string is held; no service class object is resolved or checked here.
   */
  @com.google.api.client.util.Key
  private String serviceClassId;
  
  public Integer getLayoutCol() {
    return layoutCol;
  }
  
  public JsonMap getLayoutProperties() {
    return layoutProperties;
  }
  
  public Integer getLayoutRow() {
    return layoutRow;
  }
  
  public String getSeatNumber() {
    return seatNumber;
  }
  
  public String getServiceClassId() {
    return serviceClassId;
  }
  
  public SafariSeat setLayoutCol(Integer layoutCol) {
    this.layoutCol = layoutCol;
    return this;
  }
  
  public SafariSeat setLayoutProperties(JsonMap layoutProperties) {
    this.layoutProperties = layoutProperties;
    return this;
  }
  
  public SafariSeat setLayoutRow(Integer layoutRow) {
    this.layoutRow = layoutRow;
    return this;
  }
  
  public SafariSeat setSeatNumber(String seatNumber) {
    this.seatNumber = seatNumber;
    return this;
  }
  
  public SafariSeat setServiceClassId(String serviceClassId) {
    this.serviceClassId = serviceClassId;
    return this;
  }
  
  @Override
  public SafariSeat set(String fieldName, Object value) {
    return (SafariSeat) super.set(fieldName, value);
  }
  
  @Override
  public SafariSeat clone() {
    return (SafariSeat) super.clone();
  }
  
}
