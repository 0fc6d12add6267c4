/*
 * Carries a cursor string and a limit in one JSON object, each under the key named after its
 * field. The chained setters build it.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class QueryOptions extends GenericJson {

    @Key
    private String cursor;
    /**
     * No bounds check, so a zero, negative or null limit is stored as given.
     */
    @Key
    private Integer limit;

    public String getCursor() {
        return cursor;
    }

    public Integer getLimit() {
        return limit;
    }

    public QueryOptions setCursor(String cursor) {
        this.cursor = cursor;
        return this;
    }

    public QueryOptions setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public QueryOptions set(String fieldName, Object value) {
        return (QueryOptions) super.set(fieldName, value);
    }

    @Override
    public QueryOptions clone() {
        return (QueryOptions) super.clone();
    }
}
