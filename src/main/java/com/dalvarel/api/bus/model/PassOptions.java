/*
 * Holds one pass's data as a JSON object through the Google HTTP client's GenericJson. Each @Key
 * field is read from and written to the JSON key of the same name, and keys with no matching field
 * are kept in the inherited map instead of being dropped. The fields cover the issuing agent,
 * origin and destination, fare and payment amounts, passenger contact details, and email, SMS and
 * print tracking. Getters return the stored value as is, and setters assign it and return this so
 * calls can be chained. No method checks or derives a value, so any mix of fields, even all null,
 * is accepted.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

/**
 * Has no explicit constructor, so the implicit no-argument one is what the JSON parser uses to
 * create an instance before it fills the fields.
 */
public final class PassOptions extends GenericJson {

    /**
     * Every field is a boxed type (String, Boolean, Integer, Long) or an object, so a key missing
     * from the JSON leaves the field null instead of defaulting to false or 0.
     */
    @Key
    private String agentId;
    @Key
    private String agentName;
    @Key
    private String agentUserId;
    @Key
    private String agentUserName;
    /**
     * The library writes and parses DateTime values as RFC 3339 strings, not as numbers.
     */
    @Key
    private DateTime dateOfIssue;
    @Key
    private DateTime dateOfUpdate;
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
     * Parsed from the nested JSON object under the deviceInfo key into the DeviceInfo type.
     */
    @Key
    private DeviceInfo deviceInfo;
    @JsonString
    @Key
    private Long discountAmount;
    @Key
    private Boolean emailSent;
    /**
     * Stored apart from emailSent, and nothing here keeps the two in step, so a true flag with a
     * null or 0 count is accepted.
     */
    @Key
    private Integer emailsSentCount;
    @Key
    private DateTime expire;
    /**
     * Uses the same string encoding as discountAmount. The class never relates fareAmount,
     * discountAmount and paidAmount, so no total is computed or checked.
     */
    @JsonString
    @Key
    private Long fareAmount;
    @Key
    private String fareCurrencyCode;
    /**
     * Has the same JSON key as PassTemplate.fareQuoteId, but no shown code copies one into the
     * other.
     */
    @Key
    private String fareQuoteId;
    /**
     * Parsed from the nested JSON object under geoPoint into the GeoPoint type.
     */
    @Key
    private GeoPoint geoPoint;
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
    private Long paidAmount;
    /**
     * A plain JSON number, unlike the three quoted Long amounts.
     */
    @Key
    private Integer passBookId;
    /**
     * Like emailSent and smsSent, this flag is independent of its counter: passPrinted and
     * printCount can disagree.
     */
    @Key
    private Boolean passPrinted;
    @Key
    private Integer passSerialNumber;
    @Key
    private String passengerEmail;
    @Key
    private String passengerFirstName;
    @Key
    private String passengerLastName;
    @Key
    private String passengerMiddleName;
    @Key
    private String passengerPhone;
    @Key
    private Integer printCount;
    @Key
    private String safariId;
    @Key
    private String safariName;
    @Key
    private String serviceId;
    @Key
    private String serviceName;
    @Key
    private Boolean smsSent;
    /**
     * smsSentCount pairs with smsSent the way emailsSentCount pairs with emailSent, and nothing
     * links them either.
     */
    @Key
    private Integer smsSentCount;
    /**
     * templateId has the same key as PassTemplate.templateId, and templateName corresponds to
     * PassTemplate's name field. This class only stores them.
     */
    @Key
    private String templateId;
    @Key
    private String templateName;
    @Key
    private String vehicleNumber;

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentUserId() {
        return agentUserId;
    }

    public String getAgentUserName() {
        return agentUserName;
    }

    public DateTime getDateOfIssue() {
        return dateOfIssue;
    }

    public DateTime getDateOfUpdate() {
        return dateOfUpdate;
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

    /**
     * Returns the stored object itself, so changes made to the returned DeviceInfo show up in this
     * instance. getGeoPoint behaves the same way.
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Returns the boxed Long. Unboxing it to long throws NullPointerException when the key was
     * absent, and the same holds for the other amount, count and flag getters.
     */
    public Long getDiscountAmount() {
        return discountAmount;
    }

    public Boolean getEmailSent() {
        return emailSent;
    }

    public Integer getEmailsSentCount() {
        return emailsSentCount;
    }

    public DateTime getExpire() {
        return expire;
    }

    public Long getFareAmount() {
        return fareAmount;
    }

    public String getFareCurrencyCode() {
        return fareCurrencyCode;
    }

    public String getFareQuoteId() {
        return fareQuoteId;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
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

    public Long getPaidAmount() {
        return paidAmount;
    }

    public Integer getPassBookId() {
        return passBookId;
    }

    public Boolean getPassPrinted() {
        return passPrinted;
    }

    public Integer getPassSerialNumber() {
        return passSerialNumber;
    }

    public String getPassengerEmail() {
        return passengerEmail;
    }

    public String getPassengerFirstName() {
        return passengerFirstName;
    }

    public String getPassengerLastName() {
        return passengerLastName;
    }

    public String getPassengerMiddleName() {
        return passengerMiddleName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public Integer getPrintCount() {
        return printCount;
    }

    public String getSafariId() {
        return safariId;
    }

    public String getSafariName() {
        return safariName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Boolean getSmsSent() {
        return smsSent;
    }

    public Integer getSmsSentCount() {
        return smsSentCount;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    /**
     * Setters return this for chaining, as in new PassOptions().setAgentId(a).setAgentName(n).
     * Passing null resets the field to unset.
     */
    public PassOptions setAgentId(String agentId) {
        this.agentId = agentId;
        return this;
    }

    public PassOptions setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    public PassOptions setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
        return this;
    }

    public PassOptions setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
        return this;
    }

    public PassOptions setDateOfIssue(DateTime dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
        return this;
    }

    public PassOptions setDateOfUpdate(DateTime dateOfUpdate) {
        this.dateOfUpdate = dateOfUpdate;
        return this;
    }

    public PassOptions setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
        return this;
    }

    public PassOptions setDestinationCountryCode(String destinationCountryCode) {
        this.destinationCountryCode = destinationCountryCode;
        return this;
    }

    public PassOptions setDestinationId(String destinationId) {
        this.destinationId = destinationId;
        return this;
    }

    public PassOptions setDestinationName(String destinationName) {
        this.destinationName = destinationName;
        return this;
    }

    public PassOptions setDestinationState(String destinationState) {
        this.destinationState = destinationState;
        return this;
    }

    public PassOptions setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    /**
     * No range check, so a negative discount, or one larger than fareAmount, is stored as given.
     */
    public PassOptions setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
        return this;
    }

    public PassOptions setEmailSent(Boolean emailSent) {
        this.emailSent = emailSent;
        return this;
    }

    public PassOptions setEmailsSentCount(Integer emailsSentCount) {
        this.emailsSentCount = emailsSentCount;
        return this;
    }

    /**
     * Not checked against dateOfIssue, so an expire earlier than the issue date is accepted.
     */
    public PassOptions setExpire(DateTime expire) {
        this.expire = expire;
        return this;
    }

    public PassOptions setFareAmount(Long fareAmount) {
        this.fareAmount = fareAmount;
        return this;
    }

    public PassOptions setFareCurrencyCode(String fareCurrencyCode) {
        this.fareCurrencyCode = fareCurrencyCode;
        return this;
    }

    public PassOptions setFareQuoteId(String fareQuoteId) {
        this.fareQuoteId = fareQuoteId;
        return this;
    }

    public PassOptions setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
        return this;
    }

    public PassOptions setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    public PassOptions setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    public PassOptions setOriginCity(String originCity) {
        this.originCity = originCity;
        return this;
    }

    public PassOptions setOriginCountryCode(String originCountryCode) {
        this.originCountryCode = originCountryCode;
        return this;
    }

    public PassOptions setOriginId(String originId) {
        this.originId = originId;
        return this;
    }

    public PassOptions setOriginName(String originName) {
        this.originName = originName;
        return this;
    }

    public PassOptions setOriginState(String originState) {
        this.originState = originState;
        return this;
    }

    /**
     * No relation to fareAmount or discountAmount is enforced when paidAmount is set.
     */
    public PassOptions setPaidAmount(Long paidAmount) {
        this.paidAmount = paidAmount;
        return this;
    }

    public PassOptions setPassBookId(Integer passBookId) {
        this.passBookId = passBookId;
        return this;
    }

    public PassOptions setPassPrinted(Boolean passPrinted) {
        this.passPrinted = passPrinted;
        return this;
    }

    public PassOptions setPassSerialNumber(Integer passSerialNumber) {
        this.passSerialNumber = passSerialNumber;
        return this;
    }

    public PassOptions setPassengerEmail(String passengerEmail) {
        this.passengerEmail = passengerEmail;
        return this;
    }

    public PassOptions setPassengerFirstName(String passengerFirstName) {
        this.passengerFirstName = passengerFirstName;
        return this;
    }

    public PassOptions setPassengerLastName(String passengerLastName) {
        this.passengerLastName = passengerLastName;
        return this;
    }

    public PassOptions setPassengerMiddleName(String passengerMiddleName) {
        this.passengerMiddleName = passengerMiddleName;
        return this;
    }

    public PassOptions setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
        return this;
    }

    /**
     * A negative or decreasing printCount is stored as given, because no setter compares it with
     * the old value.
     */
    public PassOptions setPrintCount(Integer printCount) {
        this.printCount = printCount;
        return this;
    }

    public PassOptions setSafariId(String safariId) {
        this.safariId = safariId;
        return this;
    }

    public PassOptions setSafariName(String safariName) {
        this.safariName = safariName;
        return this;
    }

    public PassOptions setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public PassOptions setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public PassOptions setSmsSent(Boolean smsSent) {
        this.smsSent = smsSent;
        return this;
    }

    public PassOptions setSmsSentCount(Integer smsSentCount) {
        this.smsSentCount = smsSentCount;
        return this;
    }

    public PassOptions setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public PassOptions setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public PassOptions setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
        return this;
    }

    @Override
    public PassOptions set(String fieldName, Object value) {
        return (PassOptions) super.set(fieldName, value);
    }

    /**
     * super.clone keeps the runtime class, so the cast to PassOptions cannot fail.
     */
    @Override
    public PassOptions clone() {
        return (PassOptions) super.clone();
    }
}
