/*
 * Models a sign-in result as JSON: a success flag, an authorization id with its expiry time, the
 * signed-in User, and a list of AccountUser entries. Each field is filled by the parser under its
 * own name and can be set through a chaining setter.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

public final class UserSignInResponse extends GenericJson {
    static {
        // Creates and caches the library's null instance for AccountUser when this class is first
        // loaded.
        Data.nullOf(AccountUser.class);
    }

    @Key
    private List<AccountUser> accounts;

    @Key
    private DateTime authorizationExpire;

    @Key
    private String authorizationId;

    /**
     * Null when the key was absent, so read it with Boolean.TRUE.equals. Nothing here ties the
     * other fields to this flag, so any of them may be null whatever it holds.
     */
    @Key
    private Boolean success;

    @Key
    private User user;

    public List<AccountUser> getAccounts() {
        return this.accounts;
    }

    public DateTime getAuthorizationExpire() {
        return this.authorizationExpire;
    }

    public String getAuthorizationId() {
        return this.authorizationId;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public User getUser() {
        return this.user;
    }

    public UserSignInResponse setAccounts(List<AccountUser> accounts) {
        this.accounts = accounts;
        return this;
    }

    public UserSignInResponse setAuthorizationExpire(DateTime authorizationExpire) {
        this.authorizationExpire = authorizationExpire;
        return this;
    }

    public UserSignInResponse setAuthorizationId(String authorizationId) {
        this.authorizationId = authorizationId;
        return this;
    }

    public UserSignInResponse setSuccess(Boolean success) {
        this.success = success;
        return this;
    }

    public UserSignInResponse setUser(User user) {
        this.user = user;
        return this;
    }

    public UserSignInResponse clone() {
        return (UserSignInResponse) super.clone();
    }

    public UserSignInResponse set(String fieldName, Object value) {
        return (UserSignInResponse) super.set(fieldName, value);
    }
}
