package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/** 
 * Model definition for LayoutInfo is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class LayoutInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<LayoutColumn> columns;

  static {
    // keeps LayoutColumn referenced so it is not stripped from the build
    Data.nullOf(LayoutColumn.class);
  }


  /**
   * The value may be {@code null}.
   */
  @Key
  private List<LayoutRow> rows;

  static {
    // keeps LayoutRow referenced so it is not stripped from the build
    Data.nullOf(LayoutRow.class);
  }


  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public List<LayoutColumn> getColumns() {
    // Returns the live list, not a copy. Edits to it change what this object serializes.
    return columns;
  }

  /**
   * The value may be {@code null}.
   * @return value or {@code null} for none
   */
  public List<LayoutRow> getRows() {
    return rows;
  }

  /**
   * The value may be {@code null}.
   * @param columns columns or {@code null} for none
   */
  public LayoutInfo setColumns(java.util.List<LayoutColumn> columns) {
    // Stores the caller's list reference. Columns and rows are independent, and nothing checks
    // that their counts match.
    this.columns = columns;
    return this;
  }

  /**
   * The value may be {@code null}.
   * @param rows rows or {@code null} for none
   */
  public LayoutInfo setRows(java.util.List<LayoutRow> rows) {
    this.rows = rows;
    return this;
  }

  @Override
  public LayoutInfo set(String fieldName, Object value) {
    return (LayoutInfo) super.set(fieldName, value);
  }

  @Override
  public LayoutInfo clone() {
    // The copy keeps the runtime class, so the cast always succeeds.
    return (LayoutInfo) super.clone();
  }

}
