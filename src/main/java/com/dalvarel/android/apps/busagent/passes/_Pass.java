/*
 * Holds one pass as plain fields: its ids, operator, route endpoints, passenger, agent, fare,
 * template, delivery counters for print, email and SMS, a synced flag and several dates. Each
 * setter stores its argument as given and each getter returns the field, with no checks or derived
 * values, except for the options pair. getOptions and setOptions turn a PassOptions object to and
 * from the JSON text kept in optionsJson, using the AndroidJsonFactory default instance. The same
 * text can also be read or written raw through getOptionsJson and setOptionsJson.
 */
package com.dalvarel.android.apps.busagent.passes;

import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.repackaged.com.google.common.base.Throwables;
import com.dalvarel.api.bus.model.PassOptions;

import java.io.IOException;
import java.util.Date;

public class _Pass {
  private Long passId;
  private String operatorId;
  private String operatorName;
  private String safariName;
  private String safariId;
  private String accountId;
  private String accountName;
  private String passengerTitle;
  private String agentId;
  /**
   * agentId, agentUserId, agentUserName and agentName are four separate strings, and no setter
   * fills one from another.
   */
  private String agentUserId;
  private String agentUserName;
  /**
   * printFailCount and printSuccessCount are ints and read as 0 when never set. passId is a Long
   * and stays null.
   */
  private int printFailCount;
  private int printSuccessCount;
  private String currencyCode;
  /**
   * fareAmount is a nullable Long that is stored and returned unchanged, with no scale or currency
   * applied here; currencyCode is kept separately.
   */
  private Long fareAmount;
  private String fareQuoteId;
  private String iouTransactionId;
  private String templateId;
  private String templateCode;
  private String templateName;
  /**
   * These int counters, like the print ones, read 0 until set. The setters accept any int,
   * including a value lower than before.
   */
  private int emailStartCount;
  private int emailSuccessCount;
  private int printStartCount;
  /**
   * synced is false until setSynced(true) is called.
   */
  private boolean synced;

  /**
   * The SMS counters follow the same rule: 0 until set, and any int is accepted.
   */
  private int smsStartCount;
  private int smsSuccessCount;
  private int smsFailCount;
  /**
   * serviceName and serviceId, like safariName and safariId, are independent pairs; setting a name
   * does not set its id.
   */
  private String serviceName;
  private String serviceId;
  /**
   * The passenger's first, middle and last names are kept apart, and nothing here joins them.
   */
  private String passengerFirstName;
  private String passengerMiddleName;
  private String passengerLastName;
  private String agentName;
  private String passengerPhone;
  private String passengerEmail;
  /**
   * The Date setters keep the caller's Date object rather than a copy, so changing that object
   * later also changes what the getters return.
   */
  private Date updated;
  private Date issued;
  private Date modified;
  private Date created;
  private Date expire;
  /**
   * expiry is a string kept apart from expire. No setter here updates one from the other.
   */
  private String expiry;
  /**
   * Origin and destination each keep an id, name, city, state and country code as separate
   * strings, all null until set.
   */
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
   * optionsJson is written both by setOptionsJson, as raw text, and by setOptions, as serialized
   * PassOptions; whichever runs last wins.
   */
  private String optionsJson;
  /**
   * passBookId and passSerial are Integers, so null can mean unset, unlike the int counts
   * above.
   */
  private Integer passBookId;
  private Integer passSerial;
  /**
   * ticketRef is a free string with its own getter and setter, unrelated to passId, passBookId or
   * passSerial in this class.
   */
  private String ticketRef;
  /**
   * emailFailCount sits apart from the other email counters but follows the same rule of reading 0
   * until set.
   */
  private int emailFailCount;

  public String getDestinationId() {
    return destinationId;
  }
  /**
   * Parses optionsJson on every call, so each call returns a new PassOptions. Null or empty text
   * returns null. Text that fails to parse also returns null, after its stack trace is printed, so
   * a null result can mean either absent or unreadable options. For example, "" gives null without
   * any parsing.
   */
  public PassOptions getOptions(){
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

  public Integer getPassBookId() {
    return passBookId;
  }

  public Long getPassId() {
    return passId;
  }

  public Integer getPassSerial() {
    return passSerial;
  }

  public String getOriginName() {
    return originName;
  }

  /**
   * The counter getters return the stored int directly, which is 0 for a fresh object.
   */
  public int getPrintFailCount() {
    return printFailCount;
  }

  public int getPrintStartCount() {
    return printStartCount;
  }

  public int getPrintSuccessCount() {
    return printSuccessCount;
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

  public int getSmsFailCount() {
    return smsFailCount;
  }

  public int getSmsStartCount() {
    return smsStartCount;
  }

  public int getSmsSuccessCount() {
    return smsSuccessCount;
  }

  /**
   * Returns the flag as last set, false for a new object.
   */
  public boolean isSynced() {
    return synced;
  }

  public String getTemplateName() {
    return templateName;
  }

  public String getTemplateCode() {
    return templateCode;
  }

  public Date getUpdated() {
    return updated;
  }

  /**
   * Unlike getOptions, this method does not swallow a failure: the IOException is printed and then
   * rethrown unchecked through Throwables.propagate. optionsJson keeps its old value because the
   * assignment never completes.
   */
  public void setOptions(PassOptions options) {
    try {
      optionsJson = AndroidJsonFactory.getDefaultInstance().toString(options);
    } catch (IOException e) {
      e.printStackTrace();
      throw Throwables.propagate(e);
    }
  }

  public void setExpire(Date expire) {
    this.expire = expire;
  }

  public void setIssued(Date issued) {
    this.issued = issued;
  }

  public void setModified(Date modified) {
    this.modified = modified;
  }

  public void setUpdated(Date updated) {
    this.updated = updated;
  }

  public Date getCreated() {
    return created;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setSmsStartCount(int smsStartCount) {
    this.smsStartCount = smsStartCount;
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

  public void setPassengerTitle(String passengerTitle) {
    this.passengerTitle = passengerTitle;
  }

  public void setPassengerPhone(String passengerPhone) {
    this.passengerPhone = passengerPhone;
  }

  public void setPassengerEmail(String passengerEmail) {
    this.passengerEmail = passengerEmail;
  }

  public Date getExpire() {
    return expire;
  }

  public void setOriginId(String originId) {
    this.originId = originId;
  }

  public void setDestinationId(String destinationId) {
    this.destinationId = destinationId;
  }

  public String getPassengerTitle() {
    return passengerTitle;
  }

  public String getPassengerPhone() {
    return passengerPhone;
  }

  public Date getIssued() {
    return issued;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public String getOperatorId() {
    return operatorId;
  }

  public Date getModified() {
    return modified;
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

  public String getAgentName() {
    return agentName;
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

  public void setSmsFailCount(int smsFailCount) {
    this.smsFailCount = smsFailCount;
  }

  public String getExpiry() {
    return expiry;
  }

  public void setSmsSuccessCount(int smsSuccessCount) {
    this.smsSuccessCount = smsSuccessCount;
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

  public int getEmailFailCount() {
    return emailFailCount;
  }

  public int getEmailStartCount() {
    return emailStartCount;
  }

  public int getEmailSuccessCount() {
    return emailSuccessCount;
  }

  public void setOperatorId(String operatorId) {
    this.operatorId = operatorId;
  }

  /**
   * Returns null when no fare was set, so callers that unbox it to a long need a null check.
   */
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

  public void setAgentName(String agentName) {
    this.agentName = agentName;
  }

  public void setPassengerFirstName(String passengerFirstName) {
    this.passengerFirstName = passengerFirstName;
  }

  public void setPassengerMiddleName(String passengerMiddleName) {
    this.passengerMiddleName = passengerMiddleName;
  }

  /**
   * Stores the text without checking that it is valid JSON; a bad value only shows up later as a
   * null from getOptions.
   */
  public void setOptionsJson(String optionsJson) {
    this.optionsJson = optionsJson;
  }

  public void setPrintSuccessCount(int printSuccessCount) {
    this.printSuccessCount = printSuccessCount;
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

  public void setCreated(Date created) {
    this.created = created;
  }

  /**
   * The counter setters overwrite the value, and incrementing is left to the caller, for example
   * reading 2 and setting 3.
   */
  public void setEmailStartCount(int emailStartCount) {
    this.emailStartCount = emailStartCount;
  }

  public void setEmailSuccessCount(int emailSuccessCount) {
    this.emailSuccessCount = emailSuccessCount;
  }

  public void setPrintFailCount(int printFailCount) {
    this.printFailCount = printFailCount;
  }

  public void setPrintStartCount(int printStartCount) {
    this.printStartCount = printStartCount;
  }

  public String getPassengerLastName() {
    return passengerLastName;
  }

  /**
   * passId is boxed, so null is accepted and kept as null.
   */
  public void setPassId(Long passId) {
    this.passId = passId;
  }

  public void setPassengerLastName(String passengerLastName) {
    this.passengerLastName = passengerLastName;
  }

  /**
   * passSerial and passBookId accept null, which getPassSerial and getPassBookId then return
   * unchanged.
   */
  public void setPassSerial(Integer passSerial) {
    this.passSerial = passSerial;
  }

  public void setFareAmount(Long fareAmount) {
    this.fareAmount = fareAmount;
  }

  public void setSynced(boolean synced) {
    this.synced = synced;
  }

  public void setEmailFailCount(int emailFailCount) {
    this.emailFailCount = emailFailCount;
  }

  public void setPassBookId(Integer passBookId) {
    this.passBookId = passBookId;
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

  /**
   * iouTransactionId is stored as given, and nothing here ties it to the fare fields.
   */
  public void setIouTransactionId(String iouTransactionId) {
    this.iouTransactionId = iouTransactionId;
  }

}
