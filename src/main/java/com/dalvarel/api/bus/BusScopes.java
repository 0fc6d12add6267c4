package com.dalvarel.api.bus;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Available OAuth 2.0 scopes.
 */
public class BusScopes {

  /**
   * Holds constants only and cannot be instantiated.
   */
  private BusScopes() { }

  /** View your email address */
  public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";

  /**
   * Returns an unmodifiable set that contains all scopes declared by this class.
   */
  public static java.util.Set<String> all() {
    // A new set is built on each call. Callers cannot modify the returned set.
    Set<String> set = new HashSet<String>();
    set.add(USERINFO_EMAIL);
    return Collections.unmodifiableSet(set);
  }
}
