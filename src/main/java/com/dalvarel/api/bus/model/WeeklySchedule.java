/*
 * Marks which days of the week are on, with one Boolean per day under a JSON key named after that
 * day. The fields and accessors run in alphabetical order, not week order, and WeeklySettings
 * nests this object.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class WeeklySchedule extends GenericJson {
    /**
     * A day whose key was absent parses to null, not false. A check such as
     * Boolean.TRUE.equals(getMonday()) treats null as off, while unboxing would throw.
     */
    @Key
    private Boolean friday;

    @Key
    private Boolean monday;

    @Key
    private Boolean saturday;

    @Key
    private Boolean sunday;

    @Key
    private Boolean thursday;

    @Key
    private Boolean tuesday;

    @Key
    private Boolean wednesday;

    public Boolean getFriday() {
        return this.friday;
    }

    public Boolean getMonday() {
        return this.monday;
    }

    public Boolean getSaturday() {
        return this.saturday;
    }

    public Boolean getSunday() {
        return this.sunday;
    }

    public Boolean getThursday() {
        return this.thursday;
    }

    public Boolean getTuesday() {
        return this.tuesday;
    }

    public Boolean getWednesday() {
        return this.wednesday;
    }

    public WeeklySchedule setFriday(Boolean friday) {
        this.friday = friday;
        return this;
    }

    public WeeklySchedule setMonday(Boolean monday) {
        this.monday = monday;
        return this;
    }

    public WeeklySchedule setSaturday(Boolean saturday) {
        this.saturday = saturday;
        return this;
    }

    public WeeklySchedule setSunday(Boolean sunday) {
        this.sunday = sunday;
        return this;
    }

    public WeeklySchedule setThursday(Boolean thursday) {
        this.thursday = thursday;
        return this;
    }

    public WeeklySchedule setTuesday(Boolean tuesday) {
        this.tuesday = tuesday;
        return this;
    }

    public WeeklySchedule setWednesday(Boolean wednesday) {
        this.wednesday = wednesday;
        return this;
    }

    public WeeklySchedule clone() {
        return (WeeklySchedule) super.clone();
    }

    /**
     * Keys that match no field, such as a day spelled differently, are kept in the generic map
     * rather than rejected, and the seven getters do not see them.
     */
    public WeeklySchedule set(String fieldName, Object value) {
        return (WeeklySchedule) super.set(fieldName, value);
    }
}
