package com.dalvarel.api.bus.model;

import com.google.api.client.util.Key;

/**
 * Model definition for SyncPassesResult.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Bus service API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class SyncPassesResult extends com.google.api.client.json.GenericJson {

  /** The value may be {@code null}. */
  @Key
  private PassBook passBook;

  /** The value may be {@code null}. */
  @Key
  private java.util.List<Pass> passes;
  static {
    // keeps Pass referenced from this class
    com.google.api.client.util.Data.nullOf(Pass.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public PassBook getPassBook() {
    return passBook;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Pass> getPasses() {
    // Returns the stored list itself. Null means the key was absent, which differs from an empty
    // list.
    return passes;
  }

  /**
   * @param passBook passBook or {@code null} for none
   */
  public SyncPassesResult setPassBook(PassBook passBook) {
    this.passBook = passBook;
    return this;
  }

  /**
   * @param passes passes or {@code null} for none
   */
  public SyncPassesResult setPasses(java.util.List<Pass> passes) {
    // Stores the caller's list by reference, not as a copy.
    this.passes = passes;
    return this;
  }

  @Override
  public SyncPassesResult set(String fieldName, Object value) {
    // The override only narrows the return type. Unknown names are kept as extra keys.
    return (SyncPassesResult) super.set(fieldName, value);
  }

  @Override
  public SyncPassesResult clone() {
    return (SyncPassesResult) super.clone();
  }

}
