/*
 * Base for Bus API calls built on the Google API Client JSON request. The overrides only narrow
 * return types to BusRequest<T>, so chained calls stay typed. The @Key fields add the common query
 * parameters, each with a getter and a setter that returns this for chaining.
 */
package com.dalvarel.api.bus;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Bus client request.
 *
 * @param <T> type of the response
 */
public abstract class BusRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Bus client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path
   * @param content request content or {@code null} for none
   * @param responseClass response class to parse into
   */
  public BusRequest(Bus client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  @Override
  public final Bus getAbstractGoogleClient() {
    // The cast holds because the constructor accepts only a Bus client.
    return (Bus) super.getAbstractGoogleClient();
  }

  @Override
  public BusRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Narrows the inherited return type; setRequestHeaders and set follow the same pattern.
    return (BusRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public BusRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (BusRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public BusRequest<T> set(String parameterName, Object value) {
    return (BusRequest<T>) super.set(parameterName, value);
  }

  @Key
  private String alt;

  @Key
  private String fields;

  @Key
  private String key;

  /**
   * Serialized under the query name oauth_token rather than the field name.
   */
  @Key("oauth_token")
  private String oauthToken;

  /**
   * A boxed Boolean, so it can stay null when unset.
   */
  @Key
  private Boolean prettyPrint;

  @Key
  private String quotaUser;

  @Key
  private String userIp;

  public String getAlt() {
    return alt;
  }

  public BusRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  public String getFields() {
    return fields;
  }

  public BusRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  public String getKey() {
    return key;
  }

  public BusRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  public String getOauthToken() {
    return oauthToken;
  }

  public BusRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  public BusRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  public String getQuotaUser() {
    return quotaUser;
  }

  public BusRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  public String getUserIp() {
    return userIp;
  }

  public BusRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

}
