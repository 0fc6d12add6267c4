package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * JSON model of a pass book. It follows the same mapping as Pass: field name equals JSON key,
 * unknown keys are kept, and absent keys stay null.
 */
public final class PassBook extends GenericJson {

    @Key
    private String agentId;

    @Key
    private String agentName;

    @Key
    private DateTime created;

    /**
     * The nested JSON object is parsed into its own DeviceInfo model. It is null when the key is
     * absent.
     */
    @Key
    private DeviceInfo deviceInfo;

    /**
     * disabled and disabledDate are set independently. A true flag with a null date can arrive, so
     * do not assume one implies the other.
     */
    @Key
    private Boolean disabled;

    @Key
    private DateTime disabledDate;

    @Key
    private DateTime expire;

    /**
     * This is a plain 32-bit JSON number. Nothing in this class advances it when passes are
     * issued.
     */
    @Key
    private Integer lastPassSerial;

    @Key
    private DateTime lastPassSync;

    /**
     * The key is "offLineMinutesLimit", while PassBookOptions uses "offlineMinutesLimit" and
     * "passCountLimit". Values do not carry across between the two classes by key, so copy them
     * field by field.
     */
    @Key
    private Integer offLineMinutesLimit;

    @Key
    private Integer offLinePassCountLimit;

    /**
     * The field name is the JSON key as it stands. Renaming it would change the key and lose the
     * value on both read and write.
     */
    @Key
    private String opeatorName;

    @Key
    private String operatorId;

    @Key
    private Integer passBookId;

    @Key
    private String userId;

    @Key
    private String userName;

    /**
     * @return value or {@code null} for none
     */
    public String getAgentId() {
        return agentId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getAgentName() {
        return agentName;
    }

    /**
     * @return value or {@code null} for none
     */
    public DateTime getCreated() {
        return created;
    }

    /**
     * @return value or {@code null} for none
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * @return value or {@code null} for none
     */
    public Boolean getDisabled() {
        // The result may be null. Unboxing it to boolean throws NullPointerException, so test with
        // Boolean.TRUE.equals(...).
        return disabled;
    }

    /**
     * @return value or {@code null} for none
     */
    public DateTime getDisabledDate() {
        return disabledDate;
    }

    /**
     * @return value or {@code null} for none
     */
    public DateTime getExpire() {
        return expire;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getLastPassSerial() {
        return lastPassSerial;
    }

    /**
     * @return value or {@code null} for none
     */
    public DateTime getLastPassSync() {
        return lastPassSync;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getOffLineMinutesLimit() {
        return offLineMinutesLimit;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getOffLinePassCountLimit() {
        return offLinePassCountLimit;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getOpeatorName() {
        return opeatorName;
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
     * @return value or {@code null} for none
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param agentId agentId or {@code null} for none
     */
    public PassBook setAgentId(String agentId) {
        this.agentId = agentId;
        return this;
    }

    /**
     * @param agentName agentName or {@code null} for none
     */
    public PassBook setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    /**
     * @param created created or {@code null} for none
     */
    public PassBook setCreated(DateTime created) {
        this.created = created;
        return this;
    }

    /**
     * @param deviceInfo deviceInfo or {@code null} for none
     */
    public PassBook setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    /**
     * @param disabled disabled or {@code null} for none
     */
    public PassBook setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    /**
     * @param disabledDate disabledDate or {@code null} for none
     */
    public PassBook setDisabledDate(DateTime disabledDate) {
        this.disabledDate = disabledDate;
        return this;
    }

    /**
     * @param expire expire or {@code null} for none
     */
    public PassBook setExpire(DateTime expire) {
        this.expire = expire;
        return this;
    }

    /**
     * @param lastPassSerial lastPassSerial or {@code null} for none
     */
    public PassBook setLastPassSerial(Integer lastPassSerial) {
        this.lastPassSerial = lastPassSerial;
        return this;
    }

    /**
     * @param lastPassSync lastPassSync or {@code null} for none
     */
    public PassBook setLastPassSync(DateTime lastPassSync) {
        this.lastPassSync = lastPassSync;
        return this;
    }

    /**
     * @param offLineMinutesLimit offLineMinutesLimit or {@code null} for none
     */
    public PassBook setOffLineMinutesLimit(Integer offLineMinutesLimit) {
        this.offLineMinutesLimit = offLineMinutesLimit;
        return this;
    }

    /**
     * @param offLinePassCountLimit offLinePassCountLimit or {@code null} for none
     */
    public PassBook setOffLinePassCountLimit(Integer offLinePassCountLimit) {
        this.offLinePassCountLimit = offLinePassCountLimit;
        return this;
    }

    /**
     * @param opeatorName opeatorName or {@code null} for none
     */
    public PassBook setOpeatorName(String opeatorName) {
        this.opeatorName = opeatorName;
        return this;
    }

    /**
     * @param operatorId operatorId or {@code null} for none
     */
    public PassBook setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    /**
     * @param passBookId passBookId or {@code null} for none
     */
    public PassBook setPassBookId(Integer passBookId) {
        this.passBookId = passBookId;
        return this;
    }

    /**
     * @param userId userId or {@code null} for none
     */
    public PassBook setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * @param userName userName or {@code null} for none
     */
    public PassBook setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * The override only narrows the return type. An unknown fieldName is stored as an extra key
     * rather than rejected.
     */
    @Override
    public PassBook set(String fieldName, Object value) {
        return (PassBook) super.set(fieldName, value);
    }

    /**
     * This copies through GenericJson's clone, unknown keys included.
     */
    @Override
    public PassBook clone() {
        return (PassBook) super.clone();
    }

}
