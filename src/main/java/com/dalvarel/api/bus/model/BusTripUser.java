/*
 * Ties a user id to an account id with a creation time, as a JSON-mapped record whose setters
 * chain.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

public final class BusTripUser extends GenericJson {

  @Key private String accountId;

  /**
   * The client library DateTime is exchanged as RFC 3339 text, not as a number, and stays null
   * when the key is absent.
   */
  @Key private DateTime created;

  @Key private String userId;

  public String getAccountId() {
    return accountId;
  }

  public DateTime getCreated() {
    return created;
  }

  public String getUserId() {
    return userId;
  }

  public BusTripUser setAccountId(String accountId) {
    this.accountId = accountId;
    return this;
  }

  public BusTripUser setCreated(DateTime created) {
    this.created = created;
    return this;
  }

  public BusTripUser setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public BusTripUser set(String fieldName, Object value) {
    return (BusTripUser) super.set(fieldName, value);
  }

  /**
   * The inherited clone keeps this runtime class, so the cast holds.
   */
  @Override
  public BusTripUser clone() {
    return (BusTripUser) super.clone();
  }

}
