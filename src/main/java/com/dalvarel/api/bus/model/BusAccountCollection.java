package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BusAccountCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class BusAccountCollection extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<BusAccount> items;
  static {
    // static reference to the BusAccount element type
    com.google.api.client.util.Data.nullOf(BusAccount.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<BusAccount> getItems() {
    // This is null when the response had no items key, so check it before iterating. An empty JSON
    // array gives an empty list instead.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public BusAccountCollection setItems(java.util.List<BusAccount> items) {
    this.items = items;
    return this;
  }

  @Override
  public BusAccountCollection set(String fieldName, Object value) {
    return (BusAccountCollection) super.set(fieldName, value);
  }

  @Override
  public BusAccountCollection clone() {
    return (BusAccountCollection) super.clone();
  }

}
