/*
 * Holds one result page of PassBook items together with a cursor string as JSON. The static block
 * below runs once, when the class is first initialized.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class QueryPassBooksResult extends GenericJson {

    /**
     * Stored as the raw JSON string. Nothing here reads or changes it.
     */
    @Key
    private String cursor;
    /**
     * Null, not empty, when the items key is absent from the JSON.
     */
    @Key
    private List<PassBook> items;

    public String getCursor() {
        return cursor;
    }

    public List<PassBook> getItems() {
        return items;
    }

    public QueryPassBooksResult setCursor(String cursor) {
        this.cursor = cursor;
        return this;
    }

    public QueryPassBooksResult setItems(List<PassBook> items) {
        this.items = items;
        return this;
    }

    @Override
    public QueryPassBooksResult set(String fieldName, Object value) {
        return (QueryPassBooksResult) super.set(fieldName, value);
    }

    @Override
    public QueryPassBooksResult clone() {
        return (QueryPassBooksResult) super.clone();
    }

    static {
        // references PassBook directly, since it is otherwise only used as a list element type
        Data.nullOf(PassBook.class);
    }
}
