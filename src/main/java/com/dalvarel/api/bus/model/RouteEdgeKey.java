/*
 * Pairs an originId with a destinationId in a small JSON object, each id under the key of the same
 * name.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class RouteEdgeKey extends GenericJson {

    /**
     * Nothing enforces order or distinctness, so an origin equal to the destination, or a null id
     * on either side, is stored as given. equals comes from the library's map-based GenericData.
     */
    @Key
    private String destinationId;
    @Key
    private String originId;

    public String getDestinationId() {
        return destinationId;
    }

    public String getOriginId() {
        return originId;
    }

    public RouteEdgeKey setDestinationId(String destinationId) {
        this.destinationId = destinationId;
        return this;
    }

    public RouteEdgeKey setOriginId(String originId) {
        this.originId = originId;
        return this;
    }

    @Override
    public RouteEdgeKey set(String fieldName, Object value) {
        return (RouteEdgeKey) super.set(fieldName, value);
    }

    @Override
    public RouteEdgeKey clone() {
        return (RouteEdgeKey) super.clone();
    }
}
