package com.dalvarel.android.apps.busagent.passes;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.repackaged.com.google.common.base.Throwables;
import com.dalvarel.api.bus.model.PassOptions;

import java.io.IOException;
import java.util.Date;

/**
 * Local pass record. Options are stored only as a JSON string and are converted by getOptions and
 * setOptions.
 */
public class _Pass {
  private Long passId;
  private String operatorId;
  private String operatorName;
  private String safariName;
  private String safariId;
  private String accountId;
  private String accountName;
  private String agentName;
  private String agentId;
  private String agentUserId;
  private String agentUserName;
  /**
   * passBookId and passSerial are ints and read as 0 when never set. passId is a Long and stays
   * null.
   */
  private int passBookId;
  private int passSerial;
  private String currencyCode;
  /**
   * fareAmount is a Long and may be null. Callers must check it before unboxing.
   */
  private Long fareAmount;
  private String fareQuoteId;
  private String iouTransactionId;
  private String templateId;
  private String templateCode;
  private String templateName;
  private int quantity;
  private int seatCount;
  private int paxCount;
  private boolean disabled;

  /**
   * These counters are ints and default to 0. Code reading them cannot tell an unset value from a
   * real 0.
   */
  private int expireMinutes;
  private int maxUses;
  private int usedCount;
  private String serviceName;
  private String serviceId;
  private String passengerFirstName;
  private String passengerMiddleName;
  private String passengerLastName;
  private String passengerTitle;
  private String passengerPhone;
  private String passengerEmail;
  private Date modifiedDate;
  private Date createdDate;
  private Date validFrom;
  private Date expireDate;
  private Date dateOfIssue;
  /**
   * expiry is a string kept apart from expireDate. No setter here updates one from the other.
   */
  private String expiry;
  private String originId;
  private String originName;
  private String originCity;
  private String originState;
  private String originCountryCode;
  private String destinationId;
  private String destinationName;
  private String destinationCity;
  private String destinationState;
  private String destinationCountryCode;
  /**
   * optionsJson is the backing storage for getOptions and setOptions. Null and empty are both read
   * as "no options".
   */
  private String optionsJson;
  /**
   * travelerCount and ticketCount are Integers, so null can mean unset, unlike the int counts
   * above.
   */
  private Integer travelerCount;
  private Integer ticketCount;
  private String ticketRef;
  private int timeLimit;

  public String getDestinationId() {
    return destinationId;
  }
  /**
   * Parses optionsJson on every call and returns a new object each time. Changes to the result are
   * not kept until passed back through setOptions.
   */
  public PassOptions getOptions(){
    // A null or empty string returns null without attempting a parse.
    if (optionsJson == null || optionsJson.length() == 0){
      return null;
    } else {
      try {
        return AndroidJsonFactory.getDefaultInstance().fromString(optionsJson, PassOptions.class);
      } catch (IOException e) {
        e.printStackTrace();
        return null;
      }
    }
  }

  public void setTemplateId(String templateId) {
    this.templateId = templateId;
  }

  public void setTemplateName(String templateName) {
    this.templateName = templateName;
  }

  public void setTemplateCode(String templateCode) {
    this.templateCode = templateCode;
  }

  public String getAccountId() {
    return accountId;
  }

  public String getDestinationState() {
    return destinationState;
  }

  public Integer getTravelerCount() {
    return travelerCount;
  }

  public Long getPassId() {
    return passId;
  }

  public Integer getTicketCount() {
    return ticketCount;
  }

  public String getOriginName() {
    return originName;
  }

  public int getPassBookId() {
    return passBookId;
  }

  public int getPaxCount() {
    return paxCount;
  }

  public int getPassSerial() {
    return passSerial;
  }

  public String getOriginCountryCode() {
    return originCountryCode;
  }

  public String getOriginCity() {
    return originCity;
  }

  public String getOriginState() {
    return originState;
  }

  public String getTemplateId() {
    return templateId;
  }

  public int getUsedCount() {
    return usedCount;
  }

  public int getExpireMinutes() {
    return expireMinutes;
  }

  public int getMaxUses() {
    return maxUses;
  }

  public boolean isDisabled() {
    return disabled;
  }

  public String getTemplateName() {
    return templateName;
  }

  public String getTemplateCode() {
    return templateCode;
  }

  public Date getModifiedDate() {
    return modifiedDate;
  }

  /**
   * Replaces optionsJson with the serialized options.
   */
  public void setOptions(PassOptions options) {
    try {
      optionsJson = AndroidJsonFactory.getDefaultInstance().toString(options);
    } catch (IOException e) {
      e.printStackTrace();
      throw Throwables.propagate(e);
    }
  }

  public void setDateOfIssue(Date dateOfIssue) {
    this.dateOfIssue = dateOfIssue;
  }

  public void setCreatedDate(Date createdDate) {
    this.createdDate = createdDate;
  }

  public void setValidFrom(Date validFrom) {
    this.validFrom = validFrom;
  }

  public void setModifiedDate(Date modifiedDate) {
    this.modifiedDate = modifiedDate;
  }

  public Date getExpireDate() {
    return expireDate;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setExpireMinutes(int expireMinutes) {
    this.expireMinutes = expireMinutes;
  }

  public void setSafariName(String safariName) {
    this.safariName = safariName;
  }

  public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
  }

  public String getOperatorName() {
    return operatorName;
  }

  public void setDestinationName(String destinationName) {
    this.destinationName = destinationName;
  }

  public String getDestinationName() {
    return destinationName;
  }

  public void setAgentName(String agentName) {
    this.agentName = agentName;
  }

  public void setPassengerPhone(String passengerPhone) {
    this.passengerPhone = passengerPhone;
  }

  public void setPassengerEmail(String passengerEmail) {
    this.passengerEmail = passengerEmail;
  }

  public Date getDateOfIssue() {
    return dateOfIssue;
  }

  public void setOriginId(String originId) {
    this.originId = originId;
  }

  public void setDestinationId(String destinationId) {
    this.destinationId = destinationId;
  }

  public String getAgentName() {
    return agentName;
  }

  public String getPassengerPhone() {
    return passengerPhone;
  }

  public Date getCreatedDate() {
    return createdDate;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public String getOperatorId() {
    return operatorId;
  }

  public Date getValidFrom() {
    return validFrom;
  }

  public String getOriginId() {
    return originId;
  }

  public void setOriginCity(String originCity) {
    this.originCity = originCity;
  }

  public String getDestinationCity() {
    return destinationCity;
  }

  public String getDestinationCountryCode() {
    return destinationCountryCode;
  }

  public String getServiceName() {
    return serviceName;
  }

  public String getPassengerTitle() {
    return passengerTitle;
  }

  public String getPassengerFirstName() {
    return passengerFirstName;
  }

  public String getPassengerMiddleName() {
    return passengerMiddleName;
  }

  public String getOptionsJson() {
    return optionsJson;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setUsedCount(int usedCount) {
    this.usedCount = usedCount;
  }

  public String getExpiry() {
    return expiry;
  }

  public void setMaxUses(int maxUses) {
    this.maxUses = maxUses;
  }

  public String getSafariName() {
    return safariName;
  }

  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  public String getAccountName() {
    return accountName;
  }

  public void setFareQuoteId(String fareQuoteId) {
    this.fareQuoteId = fareQuoteId;
  }

  public int getTimeLimit() {
    return timeLimit;
  }

  public int getQuantity() {
    return quantity;
  }

  public int getSeatCount() {
    return seatCount;
  }

  public void setOperatorId(String operatorId) {
    this.operatorId = operatorId;
  }

  public Long getFareAmount() {
    return fareAmount;
  }

  public String getFareQuoteId() {
    return fareQuoteId;
  }

  public void setDestinationCity(String destinationCity) {
    this.destinationCity = destinationCity;
  }

  public void setDestinationCountryCode(String destinationCountryCode) {
    this.destinationCountryCode = destinationCountryCode;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public String getPassengerEmail() {
    return passengerEmail;
  }

  public void setDestinationState(String destinationState) {
    this.destinationState = destinationState;
  }

  public void setOriginName(String originName) {
    this.originName = originName;
  }

  public void setOriginCountryCode(String originCountryCode) {
    this.originCountryCode = originCountryCode;
  }

  public void setPassengerTitle(String passengerTitle) {
    this.passengerTitle = passengerTitle;
  }

  public void setPassengerFirstName(String passengerFirstName) {
    this.passengerFirstName = passengerFirstName;
  }

  public void setPassengerMiddleName(String passengerMiddleName) {
    this.passengerMiddleName = passengerMiddleName;
  }

  /**
   * Stores the raw string without checking it. Malformed content shows up only as null from
   * getOptions.
   */
  public void setOptionsJson(String optionsJson) {
    this.optionsJson = optionsJson;
  }

  public void setPassSerial(int passSerial) {
    this.passSerial = passSerial;
  }

  public void setExpiry(String expiry) {
    this.expiry = expiry;
  }

  public void setTicketRef(String ticketRef) {
    this.ticketRef = ticketRef;
  }

  public String getTicketRef() {
    return ticketRef;
  }

  public void setOriginState(String originState) {
    this.originState = originState;
  }

  public void setExpireDate(Date expireDate) {
    this.expireDate = expireDate;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public void setSeatCount(int seatCount) {
    this.seatCount = seatCount;
  }

  public void setPassBookId(int passBookId) {
    this.passBookId = passBookId;
  }

  public void setPaxCount(int paxCount) {
    this.paxCount = paxCount;
  }

  public String getPassengerLastName() {
    return passengerLastName;
  }

  /**
   * Accepts null, which leaves the record without a pass id.
   */
  public void setPassId(Long passId) {
    this.passId = passId;
  }

  public void setPassengerLastName(String passengerLastName) {
    this.passengerLastName = passengerLastName;
  }

  public void setTicketCount(Integer ticketCount) {
    this.ticketCount = ticketCount;
  }

  public void setFareAmount(Long fareAmount) {
    this.fareAmount = fareAmount;
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public void setTimeLimit(int timeLimit) {
    this.timeLimit = timeLimit;
  }

  public void setTravelerCount(Integer travelerCount) {
    this.travelerCount = travelerCount;
  }

  public String getAgentId() {
    return agentId;
  }

  public void setAgentId(String agentId) {
    this.agentId = agentId;
  }

  public String getAgentUserId() {
    return agentUserId;
  }

  public void setAgentUserId(String agentUserId) {
    this.agentUserId = agentUserId;
  }

  public String getAgentUserName() {
    return agentUserName;
  }

  public void setAgentUserName(String agentUserName) {
    this.agentUserName = agentUserName;
  }

  public String getSafariId() {
    return safariId;
  }

  public void setSafariId(String safariId) {
    this.safariId = safariId;
  }

  public String getServiceId() {
    return serviceId;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public String getIouTransactionId() {
    return iouTransactionId;
  }

  public void setIouTransactionId(String iouTransactionId) {
    this.iouTransactionId = iouTransactionId;
  }

}
