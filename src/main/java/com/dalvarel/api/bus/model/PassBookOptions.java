package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of options for a pass book. Field names are the JSON keys, and a null field is left
 * out of the output.
 */
public final class PassBookOptions extends GenericJson {

    @Key
    private DeviceInfo deviceInfo;

    /**
     * The key is spelled "offlineMinutesLimit", unlike PassBook's "offLineMinutesLimit". No range
     * is checked; zero or negative values are sent as given.
     */
    @Key
    private Integer offlineMinutesLimit;

    @Key
    private String operatorId;

    @Key
    private Integer passCountLimit;

    /**
     * @return value or {@code null} for none
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getOfflineMinutesLimit() {
        return offlineMinutesLimit;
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
    public Integer getPassCountLimit() {
        return passCountLimit;
    }

    /**
     * @param deviceInfo deviceInfo or {@code null} for none
     */
    public PassBookOptions setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    /**
     * @param offlineMinutesLimit offlineMinutesLimit or {@code null} for none
     */
    public PassBookOptions setOfflineMinutesLimit(Integer offlineMinutesLimit) {
        this.offlineMinutesLimit = offlineMinutesLimit;
        return this;
    }

    /**
     * @param operatorId operatorId or {@code null} for none
     */
    public PassBookOptions setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    /**
     * @param passCountLimit passCountLimit or {@code null} for none
     */
    public PassBookOptions setPassCountLimit(Integer passCountLimit) {
        this.passCountLimit = passCountLimit;
        return this;
    }

    /**
     * The override narrows the return type only; unknown names are kept as extra keys.
     */
    @Override
    public PassBookOptions set(String fieldName, Object value) {
        return (PassBookOptions) super.set(fieldName, value);
    }

    @Override
    public PassBookOptions clone() {
        return (PassBookOptions) super.clone();
    }

}
