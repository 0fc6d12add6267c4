/*
 * Bundles a trip id, free-text remarks and a list of TripOperatorPaymentOptions into one
 * JSON-mapped object with chaining setters. The static block runs once when the class is
 * initialized, so it completes before any instance is built or parsed.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class ConfirmTripOptions extends GenericJson {

  /**
   * The JSON key is spelled exactly as this field, operatorPayements, so the field must keep this
   * spelling to match payloads that use it.
   */
  @Key private List<TripOperatorPaymentOptions> operatorPayements;

  @Key private String remarks;

  @Key private String tripId;

  public List<TripOperatorPaymentOptions> getOperatorPayements() {
    return operatorPayements;
  }

  public String getRemarks() {
    return remarks;
  }

  public String getTripId() {
    return tripId;
  }

  /**
   * Keeps the caller's list by reference; null removes the key from the output.
   */
  public ConfirmTripOptions setOperatorPayements(List<TripOperatorPaymentOptions> operatorPayements) {
    this.operatorPayements = operatorPayements;
    return this;
  }

  public ConfirmTripOptions setRemarks(String remarks) {
    this.remarks = remarks;
    return this;
  }

  public ConfirmTripOptions setTripId(String tripId) {
    this.tripId = tripId;
    return this;
  }

  /**
   * Narrows the inherited set so chained calls keep this type.
   */
  @Override
  public ConfirmTripOptions set(String fieldName, Object value) {
    return (ConfirmTripOptions) super.set(fieldName, value);
  }

  @Override
  public ConfirmTripOptions clone() {
    return (ConfirmTripOptions) super.clone();
  }

  static {
    // Touches the list element type so the JSON parser can handle it.
    Data.nullOf(TripOperatorPaymentOptions.class);
  }

}
