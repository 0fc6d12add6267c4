/*
 * Maps a JSON object with a phone string and two flags, acked and active, onto typed fields.
 * Getters read them, and setters assign them and return this.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Phone extends GenericJson {

    /**
     * Both flags are boxed, so each is null, not false, when its key is absent. Nothing ties acked
     * to active.
     */
    @Key
    private Boolean acked;
    @Key
    private Boolean active;
    /**
     * The number is kept as a plain string, with no format check.
     */
    @Key
    private String phone;

    public Boolean getAcked() {
        return acked;
    }

    public Boolean getActive() {
        return active;
    }

    public String getPhone() {
        return phone;
    }

    public Phone setAcked(Boolean acked) {
        this.acked = acked;
        return this;
    }

    public Phone setActive(Boolean active) {
        this.active = active;
        return this;
    }

    public Phone setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public Phone set(String fieldName, Object value) {
        return (Phone) super.set(fieldName, value);
    }

    @Override
    public Phone clone() {
        return (Phone) super.clone();
    }
}
