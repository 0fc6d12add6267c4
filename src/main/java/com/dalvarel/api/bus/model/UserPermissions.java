/*
 * Holds six permission flags for a user as a JSON object, covering cash, fares, schedules, trips
 * and user management. Each flag maps to the JSON key of the same name and is set through a
 * chaining setter.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UserPermissions extends GenericJson {
    /**
     * The flags are Boolean, not boolean: a key missing from the JSON parses to null, so callers
     * must decide whether null counts as denied. Unboxing a null flag throws NullPointerException.
     */
    @Key
    private Boolean manageCash;

    @Key
    private Boolean manageFares;

    @Key
    private Boolean manageSchedules;

    @Key
    private Boolean manageTrips;

    @Key
    private Boolean manageUsers;

    @Key
    private Boolean receiveCash;

    public Boolean getManageCash() {
        return this.manageCash;
    }

    public Boolean getManageFares() {
        return this.manageFares;
    }

    public Boolean getManageSchedules() {
        return this.manageSchedules;
    }

    public Boolean getManageTrips() {
        return this.manageTrips;
    }

    public Boolean getManageUsers() {
        return this.manageUsers;
    }

    public Boolean getReceiveCash() {
        return this.receiveCash;
    }

    public UserPermissions setManageCash(Boolean manageCash) {
        this.manageCash = manageCash;
        return this;
    }

    public UserPermissions setManageFares(Boolean manageFares) {
        this.manageFares = manageFares;
        return this;
    }

    public UserPermissions setManageSchedules(Boolean manageSchedules) {
        this.manageSchedules = manageSchedules;
        return this;
    }

    public UserPermissions setManageTrips(Boolean manageTrips) {
        this.manageTrips = manageTrips;
        return this;
    }

    public UserPermissions setManageUsers(Boolean manageUsers) {
        this.manageUsers = manageUsers;
        return this;
    }

    public UserPermissions setReceiveCash(Boolean receiveCash) {
        this.receiveCash = receiveCash;
        return this;
    }

    /**
     * Overrides only to narrow the return type, so callers get a UserPermissions without a cast.
     */
    public UserPermissions clone() {
        return (UserPermissions) super.clone();
    }

    public UserPermissions set(String fieldName, Object value) {
        return (UserPermissions) super.set(fieldName, value);
    }
}
