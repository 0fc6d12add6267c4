/*
 * Pairs a WeeklySchedule with an Integer skip value as one JSON object, built with chaining
 * setters.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class WeeklySettings extends GenericJson {
    @Key
    private WeeklySchedule schedule;

    /**
     * Integer, so a missing key leaves null rather than 0; callers must handle null before doing
     * arithmetic with it.
     */
    @Key
    private Integer skip;

    public WeeklySchedule getSchedule() {
        return this.schedule;
    }

    public Integer getSkip() {
        return this.skip;
    }

    public WeeklySettings setSchedule(WeeklySchedule schedule) {
        this.schedule = schedule;
        return this;
    }

    public WeeklySettings setSkip(Integer skip) {
        this.skip = skip;
        return this;
    }

    public WeeklySettings clone() {
        return (WeeklySettings) super.clone();
    }

    public WeeklySettings set(String fieldName, Object value) {
        return (WeeklySettings) super.set(fieldName, value);
    }
}
