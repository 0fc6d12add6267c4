package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

public final class Pass extends GenericJson {

    @Key
    private String agentId;

    @Key
    private String agentName;

    @Key
    private String agentUserId;

    @Key
    private String agentUserName;

    @Key
    private String bookAgentId;

    @Key
    private String bookAgentName;

    @Key
    private String bookAgentUserId;

    @Key
    private String bookAgentUserName;

    /**
     * DateTime values travel as RFC 3339 text, including the time-zone offset they were parsed
     * with.
     */
    @Key
    private DateTime created;

    @Key
    private String currencyCode;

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

    @JsonString
    @Key
    private Long discountAmount;

    /**
     * emailSent and emailsSentCount are separate keys, and nothing here keeps them in step. A
     * count of 2 can arrive with a null or false flag.
     */
    @Key
    private Boolean emailSent;

    @Key
    private Integer emailsSentCount;

    @Key
    private DateTime expire;

    /**
     * This amount is string-encoded like discountAmount. No scaling or sign check is applied here;
     * the number is carried exactly as received.
     */
    @JsonString
    @Key
    private Long fareAmount;

    @Key
    private String fareQuoteId;

    @Key
    private String iouTransactionId;

    @Key
    private DateTime modified;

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

    /**
     * This amount is string-encoded like the other amounts. The class never checks it against the
     * others: a fare of 1000 with a discount of 200 need not come with a paid amount of 800.
     */
    @JsonString
    @Key
    private Long paidAmount;

    /**
     * This is a plain JSON number, not string-encoded, so it must fit in 32 bits. It is the same
     * key name as PassBook's passBookId.
     */
    @Key
    private Integer passBookId;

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

    /**
     * printCount and printed are independent, like the email and SMS pairs. A printed flag of true
     * with a null count is representable.
     */
    @Key
    private Integer printCount;

    @Key
    private Boolean printed;

    @Key
    private String safariId;

    @Key
    private String safariName;

    @Key
    private String serviceId;

    @Key
    private String serviceName;

    /**
     * smsSent and smsSentCount are not kept in step by this class.
     */
    @Key
    private Boolean smsSent;

    @Key
    private Integer smsSentCount;

    @Key
    private String templateId;

    @Key
    private String vehicleNumber;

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
    public String getAgentUserId() {
        return agentUserId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getAgentUserName() {
        return agentUserName;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getBookAgentId() {
        return bookAgentId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getBookAgentName() {
        return bookAgentName;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getBookAgentUserId() {
        return bookAgentUserId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getBookAgentUserName() {
        return bookAgentUserName;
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
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * @return value or {@code null} for none
     */
    public DateTime getDateOfIssue() {
        return dateOfIssue;
    }

    /**
     * @return value or {@code null} for none
     */
    public DateTime getDateOfUpdate() {
        return dateOfUpdate;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getDestinationCity() {
        return destinationCity;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getDestinationCountryCode() {
        return destinationCountryCode;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getDestinationId() {
        return destinationId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getDestinationName() {
        return destinationName;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getDestinationState() {
        return destinationState;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getDiscountAmount() {
        return discountAmount;
    }

    /**
     * @return value or {@code null} for none
     */
    public Boolean getEmailSent() {
        return emailSent;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getEmailsSentCount() {
        return emailsSentCount;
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
    public Long getFareAmount() {
        return fareAmount;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getFareQuoteId() {
        return fareQuoteId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getIouTransactionId() {
        return iouTransactionId;
    }

    /**
     * @return value or {@code null} for none
     */
    public DateTime getModified() {
        return modified;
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
    public String getOperatorName() {
        return operatorName;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getOriginCity() {
        return originCity;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getOriginCountryCode() {
        return originCountryCode;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getOriginId() {
        return originId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getOriginName() {
        return originName;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getOriginState() {
        return originState;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getPaidAmount() {
        return paidAmount;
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
    public Integer getPassSerialNumber() {
        return passSerialNumber;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getPassengerEmail() {
        return passengerEmail;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getPassengerFirstName() {
        return passengerFirstName;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getPassengerLastName() {
        return passengerLastName;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getPassengerMiddleName() {
        return passengerMiddleName;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getPassengerPhone() {
        return passengerPhone;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getPrintCount() {
        // The result may be null when the key was absent. Unboxing it in arithmetic then throws
        // NullPointerException.
        return printCount;
    }

    /**
     * @return value or {@code null} for none
     */
    public Boolean getPrinted() {
        // The result may be null. Writing if (pass.getPrinted()) throws NullPointerException for
        // an absent key, whereas Boolean.TRUE.equals(...) treats null as not printed.
        return printed;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getSafariId() {
        return safariId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getSafariName() {
        return safariName;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * @return value or {@code null} for none
     */
    public Boolean getSmsSent() {
        return smsSent;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getSmsSentCount() {
        return smsSentCount;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getVehicleNumber() {
        return vehicleNumber;
    }

    /**
     * @param agentId agentId or {@code null} for none
     */
    public Pass setAgentId(String agentId) {
        // Setters return this so calls can be chained. Passing null clears the field, and a null
        // field is left out of the serialized JSON.
        this.agentId = agentId;
        return this;
    }

    /**
     * @param agentName agentName or {@code null} for none
     */
    public Pass setAgentName(String agentName) {
        this.agentName = agentName;
        return this;
    }

    /**
     * @param agentUserId agentUserId or {@code null} for none
     */
    public Pass setAgentUserId(String agentUserId) {
        this.agentUserId = agentUserId;
        return this;
    }

    /**
     * @param agentUserName agentUserName or {@code null} for none
     */
    public Pass setAgentUserName(String agentUserName) {
        this.agentUserName = agentUserName;
        return this;
    }

    /**
     * @param bookAgentId bookAgentId or {@code null} for none
     */
    public Pass setBookAgentId(String bookAgentId) {
        this.bookAgentId = bookAgentId;
        return this;
    }

    /**
     * @param bookAgentName bookAgentName or {@code null} for none
     */
    public Pass setBookAgentName(String bookAgentName) {
        this.bookAgentName = bookAgentName;
        return this;
    }

    /**
     * @param bookAgentUserId bookAgentUserId or {@code null} for none
     */
    public Pass setBookAgentUserId(String bookAgentUserId) {
        this.bookAgentUserId = bookAgentUserId;
        return this;
    }

    /**
     * @param bookAgentUserName bookAgentUserName or {@code null} for none
     */
    public Pass setBookAgentUserName(String bookAgentUserName) {
        this.bookAgentUserName = bookAgentUserName;
        return this;
    }

    /**
     * @param created created or {@code null} for none
     */
    public Pass setCreated(DateTime created) {
        this.created = created;
        return this;
    }

    /**
     * @param currencyCode currencyCode or {@code null} for none
     */
    public Pass setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    /**
     * @param dateOfIssue dateOfIssue or {@code null} for none
     */
    public Pass setDateOfIssue(DateTime dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
        return this;
    }

    /**
     * @param dateOfUpdate dateOfUpdate or {@code null} for none
     */
    public Pass setDateOfUpdate(DateTime dateOfUpdate) {
        this.dateOfUpdate = dateOfUpdate;
        return this;
    }

    /**
     * @param destinationCity destinationCity or {@code null} for none
     */
    public Pass setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
        return this;
    }

    /**
     * @param destinationCountryCode destinationCountryCode or {@code null} for none
     */
    public Pass setDestinationCountryCode(String destinationCountryCode) {
        this.destinationCountryCode = destinationCountryCode;
        return this;
    }

    /**
     * @param destinationId destinationId or {@code null} for none
     */
    public Pass setDestinationId(String destinationId) {
        this.destinationId = destinationId;
        return this;
    }

    /**
     * @param destinationName destinationName or {@code null} for none
     */
    public Pass setDestinationName(String destinationName) {
        this.destinationName = destinationName;
        return this;
    }

    /**
     * @param destinationState destinationState or {@code null} for none
     */
    public Pass setDestinationState(String destinationState) {
        this.destinationState = destinationState;
        return this;
    }

    /**
     * @param discountAmount discountAmount or {@code null} for none
     */
    public Pass setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
        return this;
    }

    /**
     * @param emailSent emailSent or {@code null} for none
     */
    public Pass setEmailSent(Boolean emailSent) {
        this.emailSent = emailSent;
        return this;
    }

    /**
     * @param emailsSentCount emailsSentCount or {@code null} for none
     */
    public Pass setEmailsSentCount(Integer emailsSentCount) {
        this.emailsSentCount = emailsSentCount;
        return this;
    }

    /**
     * @param expire expire or {@code null} for none
     */
    public Pass setExpire(DateTime expire) {
        this.expire = expire;
        return this;
    }

    /**
     * @param fareAmount fareAmount or {@code null} for none
     */
    public Pass setFareAmount(Long fareAmount) {
        // There is no range check here: negative or zero amounts are stored as given.
        this.fareAmount = fareAmount;
        return this;
    }

    /**
     * @param fareQuoteId fareQuoteId or {@code null} for none
     */
    public Pass setFareQuoteId(String fareQuoteId) {
        this.fareQuoteId = fareQuoteId;
        return this;
    }

    /**
     * @param iouTransactionId iouTransactionId or {@code null} for none
     */
    public Pass setIouTransactionId(String iouTransactionId) {
        this.iouTransactionId = iouTransactionId;
        return this;
    }

    /**
     * @param modified modified or {@code null} for none
     */
    public Pass setModified(DateTime modified) {
        this.modified = modified;
        return this;
    }

    /**
     * @param operatorId operatorId or {@code null} for none
     */
    public Pass setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    /**
     * @param operatorName operatorName or {@code null} for none
     */
    public Pass setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    /**
     * @param originCity originCity or {@code null} for none
     */
    public Pass setOriginCity(String originCity) {
        this.originCity = originCity;
        return this;
    }

    /**
     * @param originCountryCode originCountryCode or {@code null} for none
     */
    public Pass setOriginCountryCode(String originCountryCode) {
        this.originCountryCode = originCountryCode;
        return this;
    }

    /**
     * @param originId originId or {@code null} for none
     */
    public Pass setOriginId(String originId) {
        this.originId = originId;
        return this;
    }

    /**
     * @param originName originName or {@code null} for none
     */
    public Pass setOriginName(String originName) {
        this.originName = originName;
        return this;
    }

    /**
     * @param originState originState or {@code null} for none
     */
    public Pass setOriginState(String originState) {
        this.originState = originState;
        return this;
    }

    /**
     * @param paidAmount paidAmount or {@code null} for none
     */
    public Pass setPaidAmount(Long paidAmount) {
        this.paidAmount = paidAmount;
        return this;
    }

    /**
     * @param passBookId passBookId or {@code null} for none
     */
    public Pass setPassBookId(Integer passBookId) {
        this.passBookId = passBookId;
        return this;
    }

    /**
     * @param passSerialNumber passSerialNumber or {@code null} for none
     */
    public Pass setPassSerialNumber(Integer passSerialNumber) {
        this.passSerialNumber = passSerialNumber;
        return this;
    }

    /**
     * @param passengerEmail passengerEmail or {@code null} for none
     */
    public Pass setPassengerEmail(String passengerEmail) {
        this.passengerEmail = passengerEmail;
        return this;
    }

    /**
     * @param passengerFirstName passengerFirstName or {@code null} for none
     */
    public Pass setPassengerFirstName(String passengerFirstName) {
        this.passengerFirstName = passengerFirstName;
        return this;
    }

    /**
     * @param passengerLastName passengerLastName or {@code null} for none
     */
    public Pass setPassengerLastName(String passengerLastName) {
        this.passengerLastName = passengerLastName;
        return this;
    }

    /**
     * @param passengerMiddleName passengerMiddleName or {@code null} for none
     */
    public Pass setPassengerMiddleName(String passengerMiddleName) {
        this.passengerMiddleName = passengerMiddleName;
        return this;
    }

    /**
     * @param passengerPhone passengerPhone or {@code null} for none
     */
    public Pass setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
        return this;
    }

    /**
     * @param printCount printCount or {@code null} for none
     */
    public Pass setPrintCount(Integer printCount) {
        this.printCount = printCount;
        return this;
    }

    /**
     * @param printed printed or {@code null} for none
     */
    public Pass setPrinted(Boolean printed) {
        this.printed = printed;
        return this;
    }

    /**
     * @param safariId safariId or {@code null} for none
     */
    public Pass setSafariId(String safariId) {
        this.safariId = safariId;
        return this;
    }

    /**
     * @param safariName safariName or {@code null} for none
     */
    public Pass setSafariName(String safariName) {
        this.safariName = safariName;
        return this;
    }

    /**
     * @param serviceId serviceId or {@code null} for none
     */
    public Pass setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    /**
     * @param serviceName serviceName or {@code null} for none
     */
    public Pass setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    /**
     * @param smsSent smsSent or {@code null} for none
     */
    public Pass setSmsSent(Boolean smsSent) {
        this.smsSent = smsSent;
        return this;
    }

    /**
     * @param smsSentCount smsSentCount or {@code null} for none
     */
    public Pass setSmsSentCount(Integer smsSentCount) {
        this.smsSentCount = smsSentCount;
        return this;
    }

    /**
     * @param templateId templateId or {@code null} for none
     */
    public Pass setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    /**
     * @param vehicleNumber vehicleNumber or {@code null} for none
     */
    public Pass setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
        return this;
    }

    @Override
    public Pass set(String fieldName, Object value) {
        return (Pass) super.set(fieldName, value);
    }

    /**
     * This copies declared fields and unknown keys through GenericJson's clone. Narrowing the
     * return to Pass spares callers a cast.
     */
    @Override
    public Pass clone() {
        return (Pass) super.clone();
    }

}
