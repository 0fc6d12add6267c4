package com.dalvarel.android.apps.busagent.passes;

import java.util.Date;

/**
 * Summary record of a pass book. Each field is set and read on its own, and no setter changes
 * another field.
 */
public class _PassBook {
  /**
   * passBookId is a Long and may be null, while _Pass keeps its pass book id as an int that
   * defaults to 0.
   */
  private Long passBookId;
  private String operatorName;
  private String agentName;
  private String serialNumber;
  private Date createdDate;
  /**
   * active defaults to false until set.
   */
  private boolean active;
  private Date expiryDate;
  private String passengerName;
  private String passengerEmail;
  private String passengerPhone;
  /**
   * usageCount is an int and defaults to 0. quantity, maxUses and seatCount are Integers and may
   * be null, so unboxing them needs a null check.
   */
  private int usageCount;
  private Date lastUsedDate;
  private Integer quantity;
  private Integer maxUses;
  private Integer seatCount;

  public void setPassBookId(Long passBookId) {
    this.passBookId = passBookId;
  }

  public String getPassengerName() {
    return passengerName;
  }

  public void setSeatCount(Integer seatCount) {
    this.seatCount = seatCount;
  }

  public String getPassengerPhone() {
    return passengerPhone;
  }

  public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public Date getExpiryDate() {
    return expiryDate;
  }

  public int getUsageCount() {
    return usageCount;
  }

  public Date getLastUsedDate() {
    return lastUsedDate;
  }

  /**
   * Returns the boxed value as stored, which may be null.
   */
  public Integer getQuantity() {
    return quantity;
  }

  /**
   * Returns the boxed value as stored, which may be null.
   */
  public Integer getMaxUses() {
    return maxUses;
  }

  public String getOperatorName() {
    return operatorName;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  /**
   * Returns the boxed value as stored, which may be null.
   */
  public Integer getSeatCount() {
    return seatCount;
  }

  public Long getPassBookId() {
    return passBookId;
  }

  public String getAgentName() {
    return agentName;
  }

  public void setPassengerName(String passengerName) {
    this.passengerName = passengerName;
  }

  public String getPassengerEmail() {
    return passengerEmail;
  }

  public void setPassengerPhone(String passengerPhone) {
    this.passengerPhone = passengerPhone;
  }

  /**
   * @return the createdDate
   */
  public Date getCreatedDate() {
    return createdDate;
  }


  public boolean isActive() {
    return active;
  }

  /**
   * @param createdDate the createdDate to set
   */
  public void setCreatedDate(Date createdDate) {
    this.createdDate = createdDate;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public void setAgentName(String agentName) {
    this.agentName = agentName;
  }

  public void setMaxUses(Integer maxUses) {
    this.maxUses = maxUses;
  }

  public void setPassengerEmail(String passengerEmail) {
    this.passengerEmail = passengerEmail;
  }

  public void setUsageCount(int usageCount) {
    this.usageCount = usageCount;
  }

  public void setExpiryDate(Date expiryDate) {
    this.expiryDate = expiryDate;
  }

  public void setLastUsedDate(Date lastUsedDate) {
    this.lastUsedDate = lastUsedDate;
  }

  public void setQuantity(Integer quantity) {
    this.quantity = quantity;
  }
}
