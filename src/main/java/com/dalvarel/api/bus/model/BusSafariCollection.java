package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BusSafariCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class BusSafariCollection extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<BusSafari> items;
  static {
    // static reference to the BusSafari element type
    com.google.api.client.util.Data.nullOf(BusSafari.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<BusSafari> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public BusSafariCollection setItems(java.util.List<BusSafari> items) {
    this.items = items;
    return this;
  }

  @Override
  public BusSafariCollection set(String fieldName, Object value) {
    return (BusSafariCollection) super.set(fieldName, value);
  }

  @Override
  public BusSafariCollection clone() {
    return (BusSafariCollection) super.clone();
  }

}
