package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * A collection of bus services.
 *
 */
@SuppressWarnings("javadoc")
public final class BusServiceCollection extends GenericJson {

  @Key private List<BusService> items;

  static {
    // references the item class so it stays available to reflection-based JSON parsing
    Data.nullOf(BusService.class);
  }

  /**
   * Null, not an empty list, when the response has no items key, so check before iterating.
   */
  public List<BusService> getItems() {
    return items;
  }

  /**
   * Stores the given list reference without copying it.
   */
  public BusServiceCollection setItems(List<BusService> items) {
    this.items = items;
    return this;
  }

  @Override
  public BusServiceCollection set(String fieldName, Object value) {
    return (BusServiceCollection) super.set(fieldName, value);
  }

  @Override
  public BusServiceCollection clone() {
    return (BusServiceCollection) super.clone();
  }

}
