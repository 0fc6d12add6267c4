package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** 
 * Model definition for DevicePairResult is not a kind.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the API.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DevicePairResult extends GenericJson {

  /**
   * Automatically populated with the ID of the account to which this
   * construction (device) now belongs. It may be either a FranchisorAccount or
   * an OperatorAccount, depending on the pairing credentials provided by the
   * user. (@OutputOnly)
   * The value may be {@code null}.
   */
  @Key
  private String accountId;

  /**
   * Automatically populated with the name of the account to which this
   * construction (device) now belongs. It may be either a FranchisorAccount or
   * an OperatorAccount, depending on the pairing credentials provided by the
   * user. (@OutputOnly) 
   * The value may be {@code null}.
   */
  @Key
  private String accountName;

  /**
   * ID of the newly-created client which should now be associated with the
   * account. (@OutputOnly)
   * The value may be {@code null}.
   */
  @Key
  private String clientId;

  /**
   * The pretty name of the Operator Site with which this site was paired. Only
   * populated if an operator pairing ID was provided. (@OutputOnly)
   * The value may be {@code null}.
   */
  @Key
  private String siteName;

  /**
   * Automatically populated with the ID of the account to which this
   * construction (device) now belongs. It may be either a FranchisorAccount or
   * an OperatorAccount, depending on the pairing credentials provided by the
   * user. (@OutputOnly)
   * @return value or {@code null} for none
   */
  public String getAccountId() {
    // Null when the key was absent from the parsed JSON. The four fields are filled independently,
    // so a non-null account ID does not imply that the name or client ID is present.
    return accountId;
  }

  /**
   * Automatically populated with the name of the account to which this
   * construction (device) now belongs. It may be either a FranchisorAccount or
   * an OperatorAccount, depending on the pairing credentials provided by the
   * user. (@OutputOnly) 
   * @return value or {@code null} for none
   */
  public String getAccountName() {
    return accountName;
  }

  /**
   * ID of the newly-created client which should now be associated with the
   * account. (@OutputOnly)
   * @return value or {@code null} for none
   */
  public String getClientId() {
    return clientId;
  }

  /**
   * The pretty name of the Operator Site with which this site was paired. Only
   * populated if an operator pairing ID was provided. (@OutputOnly)
   * @return value or {@code null} for none
   */
  public String getSiteName() {
    // Expect null after a pairing made without an operator pairing ID, and check for it before
    // display.
    return siteName;
  }

  /**
   * Automatically populated with the ID of the account to which this
   * construction (device) now belongs. It may be either a FranchisorAccount or
   * an OperatorAccount, depending on the pairing credentials provided by the
   * user. (@OutputOnly)
   * @param accountId accountId or {@code null} for none
   */
  public DevicePairResult setAccountId(String accountId) {
    // The setter only stores the value. Marking a field output-only does not stop it being
    // serialized: any non-null value set here is written out with the object.
    this.accountId = accountId;
    return this;
  }

  /**
   * Automatically populated with the name of the account to which this
   * construction (device) now belongs. It may be either a FranchisorAccount or
   * an OperatorAccount, depending on the pairing credentials provided by the
   * user. (@OutputOnly) 
   * @param accountName accountName or {@code null} for none
   */
  public DevicePairResult setAccountName(String accountName) {
    this.accountName = accountName;
    return this;
  }

  /**
   * ID of the newly-created client which should now be associated with the
   * account. (@OutputOnly)
   * @param clientId clientId or {@code null} for none
   */
  public DevicePairResult setClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  /**
   * The pretty name of the Operator Site with which this site was paired. Only
   * populated if an operator pairing ID was provided. (@OutputOnly)
   * @param siteName siteName or {@code null} for none
   */
  public DevicePairResult setSiteName(String siteName) {
    this.siteName = siteName;
    return this;
  }

  @Override
  public DevicePairResult set(String fieldName, Object value) {
    return (DevicePairResult) super.set(fieldName, value);
  }

  @Override
  public DevicePairResult clone() {
    // The copy keeps the runtime class, so the cast holds.
    return (DevicePairResult) super.clone();
  }

}
