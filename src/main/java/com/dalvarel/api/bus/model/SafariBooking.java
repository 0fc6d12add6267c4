package com.dalvarel.api.bus.model;

/**
 * Model definition for SafariBooking.
 * 
 * <p>
 * This is the Java data model class that specifies how to parse/serialize into
 * the JSON that is transmitted over HTTP when working with the bus.
 * </p>
 * 
 */
public final class SafariBooking extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean active;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String agentId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String agentName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String agentUserId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String agentUserName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String assignedSeatNumber;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String boardingPointId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String boardingPointName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String bookingId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime created;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String currencyCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String destinationCity;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String destinationId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String destinationName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String email;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fareClassId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fareClassName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fareId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fareName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String fareQuoteId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String firstName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String lastName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String middleName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime modified;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String originCity;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String originId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String originName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean paid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String passengerNumber;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String payerId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String payerName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String payerUserId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String payerUserName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String phone;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String preferredSeatNumber;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long price;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String safariId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String safariName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String serviceClassId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String serviceId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String tripId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String tripPaymentId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getActive() {
    // Boolean, not boolean: null means the key was absent and is neither true nor false. Unboxing
    // it throws NullPointerException.
    return active;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAgentId() {
    // agentId, agentName, agentUserId and agentUserName are four separate fields with nothing
    // tying them together. Setting one leaves the others unchanged.
    return agentId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAgentName() {
    return agentName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAgentUserId() {
    return agentUserId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAgentUserName() {
    return agentUserName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAssignedSeatNumber() {
    return assignedSeatNumber;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getBoardingPointId() {
    // boardingPointId and boardingPointName are kept independently. Updating the id does not
    // update or clear the name.
    return boardingPointId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getBoardingPointName() {
    return boardingPointName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getBookingId() {
    return bookingId;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getCreated() {
    // DateTime is written to and read from JSON as an RFC 3339 string, not as a number.
    return created;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCurrencyCode() {
    // price holds no unit of its own. currencyCode is a separate field that may be null even when
    // price is set.
    return currencyCode;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDestinationCity() {
    return destinationCity;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDestinationId() {
    return destinationId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDestinationName() {
    return destinationName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getEmail() {
    return email;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFareClassId() {
    // fareId, fareName, fareClassId, fareClassName and fareQuoteId are five independent strings.
    // Changing one never refreshes the others.
    return fareClassId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFareClassName() {
    return fareClassName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFareId() {
    return fareId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFareName() {
    return fareName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFareQuoteId() {
    return fareQuoteId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFirstName() {
    return firstName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getLastName() {
    return lastName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMiddleName() {
    return middleName;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getModified() {
    // modified is stored independently of created. Nothing here checks that it is not earlier than
    // created, and either may be null.
    return modified;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOriginCity() {
    // originCity, originId and originName are separate, as are the three destination fields. An id
    // can change while its name and city keep their old values.
    return originCity;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOriginId() {
    return originId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOriginName() {
    return originName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getPaid() {
    // paid, active and price are independent. A booking can carry any combination of them,
    // including null for each.
    return paid;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPassengerNumber() {
    // passengerNumber is a String, so a value such as "007" keeps its leading zeros.
    return passengerNumber;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPayerId() {
    // The payer fields mirror the agent fields but are stored separately. Filling in the agent
    // never fills in the payer.
    return payerId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPayerName() {
    return payerName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPayerUserId() {
    return payerUserId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPayerUserName() {
    return payerUserName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPhone() {
    // phone and email are plain strings with no format check in this class.
    return phone;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPreferredSeatNumber() {
    // preferredSeatNumber and assignedSeatNumber are separate fields. Setting one never fills in
    // or clears the other.
    return preferredSeatNumber;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getPrice() {
    // With @JsonString the price travels in JSON as a string, so 1500L appears as "1500". This
    // keeps values above 2^53 exact for JSON readers that parse numbers as doubles.
    return price;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSafariId() {
    return safariId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSafariName() {
    return safariName;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getServiceClassId() {
    return serviceClassId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getServiceId() {
    return serviceId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTripId() {
    return tripId;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTripPaymentId() {
    return tripPaymentId;
  }

  /**
   * @param active active or {@code null} for none
   */
  public SafariBooking setActive(java.lang.Boolean active) {
    // Setters return this so a booking can be built in one chain, for example new
    // SafariBooking().setTripId(t).setFirstName(f).setPaid(false).
    this.active = active;
    return this;
  }

  /**
   * @param agentId agentId or {@code null} for none
   */
  public SafariBooking setAgentId(java.lang.String agentId) {
    this.agentId = agentId;
    return this;
  }

  /**
   * @param agentName agentName or {@code null} for none
   */
  public SafariBooking setAgentName(java.lang.String agentName) {
    this.agentName = agentName;
    return this;
  }

  /**
   * @param agentUserId agentUserId or {@code null} for none
   */
  public SafariBooking setAgentUserId(java.lang.String agentUserId) {
    this.agentUserId = agentUserId;
    return this;
  }

  /**
   * @param agentUserName agentUserName or {@code null} for none
   */
  public SafariBooking setAgentUserName(java.lang.String agentUserName) {
    this.agentUserName = agentUserName;
    return this;
  }

  /**
   * @param assignedSeatNumber assignedSeatNumber or {@code null} for none
   */
  public SafariBooking setAssignedSeatNumber(java.lang.String assignedSeatNumber) {
    this.assignedSeatNumber = assignedSeatNumber;
    return this;
  }

  /**
   * @param boardingPointId boardingPointId or {@code null} for none
   */
  public SafariBooking setBoardingPointId(java.lang.String boardingPointId) {
    this.boardingPointId = boardingPointId;
    return this;
  }

  /**
   * @param boardingPointName boardingPointName or {@code null} for none
   */
  public SafariBooking setBoardingPointName(java.lang.String boardingPointName) {
    this.boardingPointName = boardingPointName;
    return this;
  }

  /**
   * @param bookingId bookingId or {@code null} for none
   */
  public SafariBooking setBookingId(java.lang.String bookingId) {
    this.bookingId = bookingId;
    return this;
  }

  /**
   * @param created created or {@code null} for none
   */
  public SafariBooking setCreated(com.google.api.client.util.DateTime created) {
    // Stores the DateTime reference as given. Passing null drops the created key from the
    // serialized JSON.
    this.created = created;
    return this;
  }

  /**
   * @param currencyCode currencyCode or {@code null} for none
   */
  public SafariBooking setCurrencyCode(java.lang.String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  /**
   * @param destinationCity destinationCity or {@code null} for none
   */
  public SafariBooking setDestinationCity(java.lang.String destinationCity) {
    this.destinationCity = destinationCity;
    return this;
  }

  /**
   * @param destinationId destinationId or {@code null} for none
   */
  public SafariBooking setDestinationId(java.lang.String destinationId) {
    this.destinationId = destinationId;
    return this;
  }

  /**
   * @param destinationName destinationName or {@code null} for none
   */
  public SafariBooking setDestinationName(java.lang.String destinationName) {
    this.destinationName = destinationName;
    return this;
  }

  /**
   * @param email email or {@code null} for none
   */
  public SafariBooking setEmail(java.lang.String email) {
    this.email = email;
    return this;
  }

  /**
   * @param fareClassId fareClassId or {@code null} for none
   */
  public SafariBooking setFareClassId(java.lang.String fareClassId) {
    this.fareClassId = fareClassId;
    return this;
  }

  /**
   * @param fareClassName fareClassName or {@code null} for none
   */
  public SafariBooking setFareClassName(java.lang.String fareClassName) {
    this.fareClassName = fareClassName;
    return this;
  }

  /**
   * @param fareId fareId or {@code null} for none
   */
  public SafariBooking setFareId(java.lang.String fareId) {
    this.fareId = fareId;
    return this;
  }

  /**
   * @param fareName fareName or {@code null} for none
   */
  public SafariBooking setFareName(java.lang.String fareName) {
    this.fareName = fareName;
    return this;
  }

  /**
   * @param fareQuoteId fareQuoteId or {@code null} for none
   */
  public SafariBooking setFareQuoteId(java.lang.String fareQuoteId) {
    this.fareQuoteId = fareQuoteId;
    return this;
  }

  /**
   * @param firstName firstName or {@code null} for none
   */
  public SafariBooking setFirstName(java.lang.String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * @param lastName lastName or {@code null} for none
   */
  public SafariBooking setLastName(java.lang.String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * @param middleName middleName or {@code null} for none
   */
  public SafariBooking setMiddleName(java.lang.String middleName) {
    this.middleName = middleName;
    return this;
  }

  /**
   * @param modified modified or {@code null} for none
   */
  public SafariBooking setModified(com.google.api.client.util.DateTime modified) {
    this.modified = modified;
    return this;
  }

  /**
   * @param originCity originCity or {@code null} for none
   */
  public SafariBooking setOriginCity(java.lang.String originCity) {
    this.originCity = originCity;
    return this;
  }

  /**
   * @param originId originId or {@code null} for none
   */
  public SafariBooking setOriginId(java.lang.String originId) {
    this.originId = originId;
    return this;
  }

  /**
   * @param originName originName or {@code null} for none
   */
  public SafariBooking setOriginName(java.lang.String originName) {
    this.originName = originName;
    return this;
  }

  /**
   * @param paid paid or {@code null} for none
   */
  public SafariBooking setPaid(java.lang.Boolean paid) {
    this.paid = paid;
    return this;
  }

  /**
   * @param passengerNumber passengerNumber or {@code null} for none
   */
  public SafariBooking setPassengerNumber(java.lang.String passengerNumber) {
    this.passengerNumber = passengerNumber;
    return this;
  }

  /**
   * @param payerId payerId or {@code null} for none
   */
  public SafariBooking setPayerId(java.lang.String payerId) {
    this.payerId = payerId;
    return this;
  }

  /**
   * @param payerName payerName or {@code null} for none
   */
  public SafariBooking setPayerName(java.lang.String payerName) {
    this.payerName = payerName;
    return this;
  }

  /**
   * @param payerUserId payerUserId or {@code null} for none
   */
  public SafariBooking setPayerUserId(java.lang.String payerUserId) {
    this.payerUserId = payerUserId;
    return this;
  }

  /**
   * @param payerUserName payerUserName or {@code null} for none
   */
  public SafariBooking setPayerUserName(java.lang.String payerUserName) {
    this.payerUserName = payerUserName;
    return this;
  }

  /**
   * @param phone phone or {@code null} for none
   */
  public SafariBooking setPhone(java.lang.String phone) {
    this.phone = phone;
    return this;
  }

  /**
   * @param preferredSeatNumber preferredSeatNumber or {@code null} for none
   */
  public SafariBooking setPreferredSeatNumber(java.lang.String preferredSeatNumber) {
    this.preferredSeatNumber = preferredSeatNumber;
    return this;
  }

  /**
   * @param price price or {@code null} for none
   */
  public SafariBooking setPrice(java.lang.Long price) {
    // Passing null leaves the price key out of the serialized JSON rather than sending 0.
    this.price = price;
    return this;
  }

  /**
   * @param safariId safariId or {@code null} for none
   */
  public SafariBooking setSafariId(java.lang.String safariId) {
    // safariId and safariName, like tripId and tripPaymentId, are stored independently with no
    // link between them.
    this.safariId = safariId;
    return this;
  }

  /**
   * @param safariName safariName or {@code null} for none
   */
  public SafariBooking setSafariName(java.lang.String safariName) {
    this.safariName = safariName;
    return this;
  }

  /**
   * @param serviceClassId serviceClassId or {@code null} for none
   */
  public SafariBooking setServiceClassId(java.lang.String serviceClassId) {
    this.serviceClassId = serviceClassId;
    return this;
  }

  /**
   * @param serviceId serviceId or {@code null} for none
   */
  public SafariBooking setServiceId(java.lang.String serviceId) {
    this.serviceId = serviceId;
    return this;
  }

  /**
   * @param tripId tripId or {@code null} for none
   */
  public SafariBooking setTripId(java.lang.String tripId) {
    this.tripId = tripId;
    return this;
  }

  /**
   * @param tripPaymentId tripPaymentId or {@code null} for none
   */
  public SafariBooking setTripPaymentId(java.lang.String tripPaymentId) {
    this.tripPaymentId = tripPaymentId;
    return this;
  }

  @Override
  public SafariBooking set(String fieldName, Object value) {
    return (SafariBooking) super.set(fieldName, value);
  }

  /**
   * super.clone() keeps the runtime class, so the cast to SafariBooking cannot fail.
   */
  @Override
  public SafariBooking clone() {
    return (SafariBooking) super.clone();
  }

}
