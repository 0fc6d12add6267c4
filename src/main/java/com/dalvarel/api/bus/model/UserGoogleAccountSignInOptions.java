package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;

/** 
 * Model definition for UserGoogleAccountSignInOptions is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class UserGoogleAccountSignInOptions extends GenericJson {

  @Override
  public UserGoogleAccountSignInOptions set(String fieldName, Object value) {
    return (UserGoogleAccountSignInOptions) super.set(fieldName, value);
  }

  @Override
  public UserGoogleAccountSignInOptions clone() {
    return (UserGoogleAccountSignInOptions) super.clone();
  }

}
