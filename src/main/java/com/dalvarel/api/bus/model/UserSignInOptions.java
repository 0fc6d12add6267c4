/*
 * Carries the sign-in request body: a login id, a password and nested device instance options,
 * each under the JSON key that matches its field name.
 */
package com.dalvarel.api.bus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UserSignInOptions extends GenericJson {
    /**
     * Nested GenericJson object that is serialized as a sub-object; when it is left null, the key
     * is left out of the output.
     */
    @Key
    private DeviceInstanceOptions instanceOptions;

    @Key
    private String loginId;

    @Key
    private String password;

    public DeviceInstanceOptions getInstanceOptions() {
        return this.instanceOptions;
    }

    public String getLoginId() {
        return this.loginId;
    }

    public String getPassword() {
        return this.password;
    }

    public UserSignInOptions setInstanceOptions(DeviceInstanceOptions instanceOptions) {
        this.instanceOptions = instanceOptions;
        return this;
    }

    public UserSignInOptions setLoginId(String loginId) {
        this.loginId = loginId;
        return this;
    }

    public UserSignInOptions setPassword(String password) {
        this.password = password;
        return this;
    }

    public UserSignInOptions clone() {
        return (UserSignInOptions) super.clone();
    }

    public UserSignInOptions set(String fieldName, Object value) {
        return (UserSignInOptions) super.set(fieldName, value);
    }
}
