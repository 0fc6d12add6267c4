/*
 * Holds one pass template locally as plain fields, and copyFrom fills one from a remote
 * PassTemplate model. Most accessors store or return a field as is. getPassTemplateId maps a null
 * key to 0, and copyFrom converts the remote dates through Conversion.toDate and the disabled flag
 * into a plain boolean. Fields that copyFrom does not touch are set only through their own
 * setters.
 */
package com.dalvarel.android.apps.busagent.passes;

import com.dalvarel.android.apps.busagent.Conversion;
import com.dalvarel.api.bus.model.PassTemplate;

import java.util.Date;

public class _PassTemplate {
  /**
   * passTemplateId is a boxed Long that stays null until set, and getPassTemplateId hides that
   * null as 0.
   */
  private Long passTemplateId;
  private String accountId;
  private String description;
  private boolean disabled;
  private String templateId;
  private String templateName;
  private String operatorId;
  private String operatorName;
  private String destinationId;
  private String destinationName;
  private String destinationCity;
  private String destinationState;
  private String destinationCountryCode;
  private String originId;
  private String originName;
  private String originCity;
  private String originState;
  private String originCountryCode;
  private String currencyCode;
  private String fareQuoteId;
  /**
   * tag is stored and returned unchanged and is not part of the remote copy.
   */
  private String tag;
  /**
   * price is a Long and may be null. syncVersion below is a primitive long and defaults to
   * 0.
   */
  private Long price;
  /**
   * syncVersion is a primitive long, so it reads as 0 when never set.
   */
  private long syncVersion;
  /**
   * expieryMinutes is an Integer, so null is a possible value, and getExpieryMinutes returns it as
   * is.
   */
  private Integer expieryMinutes;
  /**
   * syncDate, createdDate and modifiedDate keep the caller's Date object rather than a copy.
   */
  private Date syncDate;
  private Date createdDate;
  private Date modifiedDate;

  public void setCreatedDate(Date createdDate) {
    this.createdDate = createdDate;
  }

  public void setPassTemplateId(Long passTemplateId) {
    this.passTemplateId = passTemplateId;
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

  public void setDestinationId(String destinationId) {
    this.destinationId = destinationId;
  }

  public void setDestinationName(String destinationName) {
    this.destinationName = destinationName;
  }

  public String getDestinationName() {
    return destinationName;
  }

  public void setFareQuoteId(String fareQuoteId) {
    this.fareQuoteId = fareQuoteId;
  }

  /**
   * Returns false until setDisabled(true) is called; copyFrom writes false when the source flag is
   * null.
   */
  public boolean isDisabled() {
    return disabled;
  }

  public Long getPrice() {
    return price;
  }

  public String getAccountId() {
    return accountId;
  }

  public String getFareQuoteId() {
    return fareQuoteId;
  }

  /**
   * A null key is returned as 0; for example, a new object gives 0L. A real id of 0 and an unset
   * id therefore look the same to callers.
   */
  public long getPassTemplateId(){
    return this.passTemplateId != null? this.passTemplateId : 0;
  }

  public void setOriginName(String originName) {
    this.originName = originName;
  }

  public void setOriginState(String originState) {
    this.originState = originState;
  }

  public void setTemplateId(String templateId) {
    this.templateId = templateId;
  }

  public void setTemplateName(String templateName) {
    this.templateName = templateName;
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

  public Date getSyncDate() {
    return syncDate;
  }

  public long getSyncVersion() {
    return syncVersion;
  }

  public Integer getExpieryMinutes() {
    return expieryMinutes;
  }

  public String getTemplateId() {
    return templateId;
  }

  public String getTemplateName() {
    return templateName;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setSyncDate(Date syncDate) {
    this.syncDate = syncDate;
  }

  public void setDestinationCity(String destinationCity) {
    this.destinationCity = destinationCity;
  }

  public void setDestinationCountryCode(String destinationCountryCode) {
    this.destinationCountryCode = destinationCountryCode;
  }

  public String getDestinationCountryCode() {
    return destinationCountryCode;
  }

  public String getDestinationId() {
    return destinationId;
  }

  public void setDestinationState(String destinationState) {
    this.destinationState = destinationState;
  }

  public String getDestinationState() {
    return destinationState;
  }

  public void setOperatorId(String operatorId) {
    this.operatorId = operatorId;
  }

  public void setOperatorName(String operatorName) {
    this.operatorName = operatorName;
  }

  public void setOriginCity(String originCity) {
    this.originCity = originCity;
  }

  public void setOriginCountryCode(String originCountryCode) {
    this.originCountryCode = originCountryCode;
  }

  public void setOriginId(String originId) {
    this.originId = originId;
  }

  public Date getModifiedDate() {
    return modifiedDate;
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

  public String getTag() {
    return tag;
  }

  public Date getCreatedDate() {
    return createdDate;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public void setModifiedDate(Date modifiedDate) {
    this.modifiedDate = modifiedDate;
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  /**
   * price is stored as given, null included, and getPrice returns it without unboxing.
   */
  public void setPrice(Long price) {
    this.price = price;
  }

  /**
   * syncVersion is set only here, and nothing in this class compares or increments it.
   */
  public void setSyncVersion(long syncVersion) {
    this.syncVersion = syncVersion;
  }

  /**
   * copyFrom passes the source value through this setter unchanged.
   */
  public void setExpieryMinutes(Integer expieryMinutes) {
    this.expieryMinutes = expieryMinutes;
  }

  /**
   * Copy details from {@code source} to {@code destination}
   * @param source remote-source
   * @param destination local destination
   * @return destination
   */
  public static _PassTemplate copyFrom(PassTemplate source, _PassTemplate destination) {
    // Only the fields set below are copied. passTemplateId, tag, syncDate and syncVersion keep
    // whatever values destination already held.
    destination.setAccountId(source.getAccountId());
    // Both remote timestamps go through Conversion.toDate before storing, so the local fields hold
    // java.util.Date values.
    destination.setCreatedDate(Conversion.toDate(source.getCreated()));
    destination.setCurrencyCode(source.getCurrencyCode());
    destination.setDescription(source.getDescription());
    destination.setDestinationId(source.getDestinationId());
    destination.setDestinationName(source.getDestinationName());
    destination.setDestinationCity(source.getDestinationCity());
    destination.setDestinationState(source.getDestinationState());
    destination.setDestinationCountryCode(source.getDestinationCountryCode());
    // Boolean.TRUE.equals maps a null or false source flag to false and only TRUE to true, so a
    // missing flag never throws on unboxing.
    destination.setDisabled(Boolean.TRUE.equals(source.getDisabled()));
    // expieryMinutes and price are copied without any conversion.
    destination.setExpieryMinutes(source.getExpieryMinutes());
    destination.setPrice(source.getPrice());
    destination.setFareQuoteId(source.getFareQuoteId());
    destination.setModifiedDate(Conversion.toDate(source.getModified()));
    destination.setOperatorId(source.getOperatorId());
    destination.setOperatorName(source.getOperatorName());
    destination.setOriginId(source.getOriginId());
    destination.setOriginName(source.getOriginName());
    destination.setOriginCity(source.getOriginCity());
    destination.setOriginState(source.getOriginState());
    destination.setOriginCountryCode(source.getOriginCountryCode());
    destination.setTemplateId(source.getTemplateId());
    // The remote name comes from getName and is stored as templateName.
    destination.setTemplateName(source.getName());
    // Returns the same destination object it filled, so a caller can pass a new _PassTemplate and
    // use the result directly. A null source or destination throws NullPointerException on the
    // first call.
    return destination;
  }
}
