/*
 * Bundles an accountId with a list of PassOptions in one GenericJson object. Each list element is
 * written and parsed as a full nested PassOptions object.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class PassesSyncOptions extends GenericJson {

    @Key
    private String accountId;
    /**
     * A null or empty list is stored as given, and nothing checks that elements share the
     * accountId.
     */
    @Key
    private List<PassOptions> passes;

    public String getAccountId() {
        return accountId;
    }

    public List<PassOptions> getPasses() {
        return passes;
    }

    public PassesSyncOptions setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up in this object
     * and in anything serialized from it.
     */
    public PassesSyncOptions setPasses(List<PassOptions> passes) {
        this.passes = passes;
        return this;
    }

    @Override
    public PassesSyncOptions set(String fieldName, Object value) {
        return (PassesSyncOptions) super.set(fieldName, value);
    }

    @Override
    public PassesSyncOptions clone() {
        return (PassesSyncOptions) super.clone();
    }

    static {
        // references PassOptions directly, since it is otherwise only used as a list element type
        Data.nullOf(PassOptions.class);
    }
}
