package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** 
 * Model definition for Email is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Email extends GenericJson {

  /**
   * Whether recipient has confirmed this email address. (@OutputOnly)
   * The value may be {@code null}.
   */
  @Key
  private Boolean acked;

  /**
   * Whether the user may receive information at this email address. 
   * The value may be {@code null}.
   */
  @Key
  private Boolean active;

  /**
   * An email address matching the RFC2822 format
   * The value may be {@code null}.
   */
  @Key
  private String email;

  /**
   * Whether recipient has confirmed this email address. (@OutputOnly)
   * @return value or {@code null} for none
   */
  public Boolean getAcked() {
    // Boxed, so null stands for an absent key. Unboxing it directly, as in if (getAcked()), throws
    // NullPointerException.
    return acked;
  }

  /**
   * Whether the user may receive information at this email address. 
   * @return value or {@code null} for none
   */
  public Boolean getActive() {
    return active;
  }

  /**
   * An email address matching the RFC2822 format
   * @return value or {@code null} for none
   */
  public String getEmail() {
    return email;
  }

  /**
   * Whether recipient has confirmed this email address. (@OutputOnly)
   * @param acked acked or {@code null} for none
   */
  public Email setAcked(Boolean acked) {
    // An output-only value set here is still written out whenever it is non-null.
    this.acked = acked;
    return this;
  }

  /**
   * Whether the user may receive information at this email address. 
   * @param active active or {@code null} for none
   */
  public Email setActive(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * An email address matching the RFC2822 format
   * @param email email or {@code null} for none
   */
  public Email setEmail(String email) {
    // Stored as given. Nothing here checks the RFC 2822 format, an empty string or surrounding
    // spaces.
    this.email = email;
    return this;
  }

  @Override
  public Email set(String fieldName, Object value) {
    // Chains like the typed setters. A name that matches no field becomes an extra JSON key.
    return (Email) super.set(fieldName, value);
  }

  @Override
  public Email clone() {
    return (Email) super.clone();
  }

}
