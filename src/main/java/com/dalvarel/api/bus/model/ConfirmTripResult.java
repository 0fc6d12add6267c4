/*
 * Wraps a list of TripPayment entries under a single JSON key, with a chaining setter and the
 * typed set and clone of the other models.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class ConfirmTripResult extends GenericJson {

  /**
   * The JSON key is paymens, taken verbatim from the field name; renaming the field would stop it
   * matching.
   */
  @Key private List<TripPayment> paymens;

  /**
   * Returns the stored list itself, or null when the key was absent.
   */
  public List<TripPayment> getPaymens() {
    return paymens;
  }

  public ConfirmTripResult setPaymens(List<TripPayment> paymens) {
    this.paymens = paymens;
    return this;
  }

  @Override
  public ConfirmTripResult set(String fieldName, Object value) {
    return (ConfirmTripResult) super.set(fieldName, value);
  }

  @Override
  public ConfirmTripResult clone() {
    return (ConfirmTripResult) super.clone();
  }

  static {
    // Touches the list element type so the JSON parser can handle it.
    Data.nullOf(TripPayment.class);
  }

}
