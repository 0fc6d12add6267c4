/*
 * Holds one result page of Pass items together with a cursor string as JSON. The static block
 * below runs once, when the class is first initialized.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class QueryPassesResult extends GenericJson {

    @Key
    private String cursor;
    /**
     * Null, not empty, when the items key is missing, so a null check is needed before iterating.
     */
    @Key
    private List<Pass> items;

    public String getCursor() {
        return cursor;
    }

    public List<Pass> getItems() {
        return items;
    }

    public QueryPassesResult setCursor(String cursor) {
        this.cursor = cursor;
        return this;
    }

    public QueryPassesResult setItems(List<Pass> items) {
        this.items = items;
        return this;
    }

    @Override
    public QueryPassesResult set(String fieldName, Object value) {
        return (QueryPassesResult) super.set(fieldName, value);
    }

    @Override
    public QueryPassesResult clone() {
        return (QueryPassesResult) super.clone();
    }

    static {
        // references Pass directly, since it is otherwise only used as a list element type
        Data.nullOf(Pass.class);
    }
}
