package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;

/** 
 * Model definition for DailySettings is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DailySettings extends GenericJson {

  @Override
  public DailySettings set(String fieldName, Object value) {
    return (DailySettings) super.set(fieldName, value);
  }

  @Override
  public DailySettings clone() {
    return (DailySettings) super.clone();
  }

}
