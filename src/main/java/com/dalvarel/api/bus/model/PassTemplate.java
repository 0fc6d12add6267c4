/*
 * Holds one pass template as a GenericJson object: each @Key field maps to the JSON key of the
 * same name, and unknown keys stay in the inherited map. It carries origin and destination fields
 * named like those in PassOptions, plus a price with a currencyCode, an expieryMinutes count and a
 * disabled flag. No shown code copies a template into a PassOptions. Getters return fields as
 * stored, and setters assign and return this for chaining. Nothing validates or derives any value.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

public final class PassTemplate extends GenericJson {

    @Key
    private String accountId;
    /**
     * created and modified are exchanged as RFC 3339 strings, and nothing here keeps modified at
     * or after created.
     */
    @Key
    private DateTime created;
    @Key
    private String currencyCode;
    @Key
    private String description;
    @Key
    private String destinationCity;
    @Key
    private String destinationCountryCode;
    @Key
    private String destinationId;
    @Key
    private String destinationName;
    @Key
    private String destinationState;
    /**
     * Boxed, so a template whose JSON omits disabled reads as null, not false. In that case if
     * (getDisabled()) throws NullPointerException on unboxing.
     */
    @Key
    private Boolean disabled;
    /**
     * The JSON key is spelled exactly like the field, expieryMinutes, so a payload that uses any
     * other spelling lands in the unknown-key map and this field stays null.
     */
    @Key
    private Integer expieryMinutes;
    @Key
    private String fareQuoteId;
    @Key
    private DateTime modified;
    @Key
    private String name;
    @Key
    private String operatorId;
    @Key
    private String operatorName;
    @Key
    private String originCity;
    @Key
    private String originCountryCode;
    @Key
    private String originId;
    @Key
    private String originName;
    @Key
    private String originState;
    @JsonString
    @Key
    private Long price;
    /**
     * Same key as PassOptions.templateId. That is the only tie between the two classes visible
     * here.
     */
    @Key
    private String templateId;

    public String getAccountId() {
        return accountId;
    }

    public DateTime getCreated() {
        return created;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationCountryCode() {
        return destinationCountryCode;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getDestinationState() {
        return destinationState;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    /**
     * Returns the boxed Integer, which is null when the key was absent.
     */
    public Integer getExpieryMinutes() {
        return expieryMinutes;
    }

    public String getFareQuoteId() {
        return fareQuoteId;
    }

    public DateTime getModified() {
        return modified;
    }

    public String getName() {
        return name;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginCountryCode() {
        return originCountryCode;
    }

    public String getOriginId() {
        return originId;
    }

    public String getOriginName() {
        return originName;
    }

    public String getOriginState() {
        return originState;
    }

    public Long getPrice() {
        return price;
    }

    public String getTemplateId() {
        return templateId;
    }

    public PassTemplate setAccountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

    public PassTemplate setCreated(DateTime created) {
        this.created = created;
        return this;
    }

    public PassTemplate setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public PassTemplate setDescription(String description) {
        this.description = description;
        return this;
    }

    public PassTemplate setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
        return this;
    }

    public PassTemplate setDestinationCountryCode(String destinationCountryCode) {
        this.destinationCountryCode = destinationCountryCode;
        return this;
    }

    public PassTemplate setDestinationId(String destinationId) {
        this.destinationId = destinationId;
        return this;
    }

    public PassTemplate setDestinationName(String destinationName) {
        this.destinationName = destinationName;
        return this;
    }

    public PassTemplate setDestinationState(String destinationState) {
        this.destinationState = destinationState;
        return this;
    }

    public PassTemplate setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    /**
     * No range check, so zero or negative minutes are stored as given.
     */
    public PassTemplate setExpieryMinutes(Integer expieryMinutes) {
        this.expieryMinutes = expieryMinutes;
        return this;
    }

    public PassTemplate setFareQuoteId(String fareQuoteId) {
        this.fareQuoteId = fareQuoteId;
        return this;
    }

    public PassTemplate setModified(DateTime modified) {
        this.modified = modified;
        return this;
    }

    public PassTemplate setName(String name) {
        this.name = name;
        return this;
    }

    public PassTemplate setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    public PassTemplate setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    public PassTemplate setOriginCity(String originCity) {
        this.originCity = originCity;
        return this;
    }

    public PassTemplate setOriginCountryCode(String originCountryCode) {
        this.originCountryCode = originCountryCode;
        return this;
    }

    public PassTemplate setOriginId(String originId) {
        this.originId = originId;
        return this;
    }

    public PassTemplate setOriginName(String originName) {
        this.originName = originName;
        return this;
    }

    public PassTemplate setOriginState(String originState) {
        this.originState = originState;
        return this;
    }

    /**
     * No sign check on price, so any Long, including a negative one, is kept.
     */
    public PassTemplate setPrice(Long price) {
        this.price = price;
        return this;
    }

    public PassTemplate setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    @Override
    public PassTemplate set(String fieldName, Object value) {
        return (PassTemplate) super.set(fieldName, value);
    }

    /**
     * super.clone keeps the runtime class, so this cast cannot fail.
     */
    @Override
    public PassTemplate clone() {
        return (PassTemplate) super.clone();
    }
}
