package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;

/** 
 * Model definition for LayoutColumn is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class LayoutColumn extends GenericJson {

  @Override
  public LayoutColumn set(String fieldName, Object value) {
    return (LayoutColumn) super.set(fieldName, value);
  }

  @Override
  public LayoutColumn clone() {
    return (LayoutColumn) super.clone();
  }

}
