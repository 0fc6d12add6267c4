package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;

/** 
 * Model definition for LayoutRow is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class LayoutRow extends GenericJson {

  @Override
  public LayoutRow set(String fieldName, Object value) {
    return (LayoutRow) super.set(fieldName, value);
  }

  @Override
  public LayoutRow clone() {
    return (LayoutRow) super.clone();
  }

}
