/*
 * Holds one page of query output: a cursor string and a list of PassTemplate items, each read from
 * the JSON key of the same name.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class PassTemplateQueryResult extends GenericJson {

    /**
     * Stored as the raw string from the JSON. No shown code parses or builds it.
     */
    @Key
    private String cursor;
    /**
     * Null, not empty, when the JSON lacks items, so check for null before iterating.
     */
    @Key
    private List<PassTemplate> items;

    public String getCursor() {
        return cursor;
    }

    public List<PassTemplate> getItems() {
        return items;
    }

    public PassTemplateQueryResult setCursor(String cursor) {
        this.cursor = cursor;
        return this;
    }

    public PassTemplateQueryResult setItems(List<PassTemplate> items) {
        this.items = items;
        return this;
    }

    @Override
    public PassTemplateQueryResult set(String fieldName, Object value) {
        return (PassTemplateQueryResult) super.set(fieldName, value);
    }

    @Override
    public PassTemplateQueryResult clone() {
        return (PassTemplateQueryResult) super.clone();
    }
}
