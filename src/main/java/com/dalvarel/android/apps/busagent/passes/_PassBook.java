/*
 * Holds one pass book as plain fields: its row key and id, operator, agent, creation and expiry
 * dates, a disabled flag, the last pass serial, the last sync time and two offline limits. Every
 * setter stores its argument as given and every getter returns the field.
 */
package com.dalvarel.android.apps.busagent.passes;

import java.util.Date;

public class _PassBook {
  /**
   * passBookRowId is the row key, a Long that stays null until the row is inserted.
   */
  private Long passBookRowId;
  private String operatorId;
  private String agentId;
  private String operatorName;
  /**
   * createdDate and expiryDate are independent, and nothing here checks that expiry comes after
   * creation.
   */
  private Date createdDate;
  /**
   * disabled defaults to false until set.
   */
  private boolean disabled;
  private Date expiryDate;
  private String agentName;
  private String agentUserId;
  private String agentUserName;
  /**
   * lastPassSerial is an int and defaults to 0. offLineMinutesLimit, offLinePassCountLimit and
   * passBookId are Integers and may be null, so unboxing them needs a null check.
   */
  private int lastPassSerial;
  private Date lastSync;
  private Integer offLineMinutesLimit;
  private Integer offLinePassCountLimit;
  /**
   * passBookId is separate from passBookRowId, and setting one never changes the other.
   */
  private Integer passBookId;

  public void setPassBookRowId(Long passBookRowId) {
    this.passBookRowId = passBookRowId;
  }

  public String getAgentName() {
    return agentName;
  }

  public void setPassBookId(Integer passBookId) {
    this.passBookId = passBookId;
  }

  public String getAgentUserName() {
    return agentUserName;
  }

  public void setOperatorId(String operatorId) {
    this.operatorId = operatorId;
  }

  public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
  }

  public Date getExpiryDate() {
    return expiryDate;
  }

  /**
   * Returns 0 both for a new object and for an explicit 0, so the two cannot be told apart.
   */
  public int getLastPassSerial() {
    return lastPassSerial;
  }

  public Date getLastSync() {
    return lastSync;
  }

  /**
   * Both offline limit getters return the Integer as stored, null when unset.
   */
  public Integer getOffLineMinutesLimit() {
    return offLineMinutesLimit;
  }

  public Integer getOffLinePassCountLimit() {
    return offLinePassCountLimit;
  }

  public String getOperatorId() {
    return operatorId;
  }

  public String getOperatorName() {
    return operatorName;
  }

  public Integer getPassBookId() {
    return passBookId;
  }

  public Long getPassBookRowId() {
    return passBookRowId;
  }

  public String getAgentId() {
    return agentId;
  }

  public void setAgentName(String agentName) {
    this.agentName = agentName;
  }

  public String getAgentUserId() {
    return agentUserId;
  }

  public void setAgentUserName(String agentUserName) {
    this.agentUserName = agentUserName;
  }

  /**
   * @return the createdDate
   */
  public Date getCreatedDate() {
    return createdDate;
  }


  public boolean getDisabled() {
    return disabled;
  }

  /**
   * @param createdDate the createdDate to set
   */
  public void setCreatedDate(Date createdDate) {
    this.createdDate = createdDate;
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public void setAgentId(String agentId) {
    this.agentId = agentId;
  }

  public void setOffLinePassCountLimit(Integer offLinePassCountLimit) {
    this.offLinePassCountLimit = offLinePassCountLimit;
  }

  public void setAgentUserId(String agentUserId) {
    this.agentUserId = agentUserId;
  }

  /**
   * Any int is stored, including one lower than the current value; nothing here checks that
   * serials only rise.
   */
  public void setLastPassSerial(int lastPassSerial) {
    this.lastPassSerial = lastPassSerial;
  }

  /**
   * The Date setters keep the caller's object, not a copy, so later changes to it show through
   * getExpiryDate, getLastSync and getCreatedDate.
   */
  public void setExpiryDate(Date expiryDate) {
    this.expiryDate = expiryDate;
  }

  public void setLastSync(Date lastSync) {
    this.lastSync = lastSync;
  }

  /**
   * null is accepted and later returned by getOffLineMinutesLimit.
   */
  public void setOffLineMinutesLimit(Integer offLineMinutesLimit) {
    this.offLineMinutesLimit = offLineMinutesLimit;
  }
}
