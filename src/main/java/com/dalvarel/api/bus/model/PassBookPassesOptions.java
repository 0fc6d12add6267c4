package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * JSON model pairing a list of PassOptions with one pass book and operator. The static block runs
 * once, when the class is first loaded.
 */
public final class PassBookPassesOptions extends GenericJson {

    static {
        // touches PassOptions when this class is loaded
        Data.nullOf(com.dalvarel.api.bus.model.PassOptions.class);
    }

    /**
     * Each array entry is parsed into a PassOptions using the generic element type. An absent key
     * gives null, while an empty JSON array gives an empty list.
     */
    @Key
    private List<PassOptions> items;

    @Key
    private String operatorId;

    @Key
    private Integer passBookId;

    /**
     * @return value or {@code null} for none
     */
    public List<PassOptions> getItems() {
        return items;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getOperatorId() {
        return operatorId;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getPassBookId() {
        return passBookId;
    }

    /**
     * @param items items or {@code null} for none
     */
    public PassBookPassesOptions setItems(List<PassOptions> items) {
        // This stores the caller's list itself, so later changes to that list show up in this
        // object and its serialized JSON.
        this.items = items;
        return this;
    }

    /**
     * @param operatorId operatorId or {@code null} for none
     */
    public PassBookPassesOptions setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    /**
     * @param passBookId passBookId or {@code null} for none
     */
    public PassBookPassesOptions setPassBookId(Integer passBookId) {
        this.passBookId = passBookId;
        return this;
    }

    @Override
    public PassBookPassesOptions set(String fieldName, Object value) {
        return (PassBookPassesOptions) super.set(fieldName, value);
    }

    @Override
    public PassBookPassesOptions clone() {
        return (PassBookPassesOptions) super.clone();
    }

}
