/*
 * Holds one page of trip results as a JSON object: a list of BusTrip items plus a cursor string.
 * Each @Key field maps to the JSON key of the same name.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class TripQueryResults extends GenericJson {
    static {
        // Makes the library create and cache its null instance for BusTrip when this class is
        // first loaded.
        Data.nullOf(BusTrip.class);
    }

    @Key
    private String cursor;

    @Key
    private List<BusTrip> items;

    public String getCursor() {
        return this.cursor;
    }

    public List<BusTrip> getItems() {
        return this.items;
    }

    public TripQueryResults setCursor(String cursor) {
        this.cursor = cursor;
        return this;
    }

    public TripQueryResults setItems(List<BusTrip> items) {
        this.items = items;
        return this;
    }

    public TripQueryResults clone() {
        return (TripQueryResults) super.clone();
    }

    public TripQueryResults set(String fieldName, Object value) {
        return (TripQueryResults) super.set(fieldName, value);
    }
}
