/*
 * Exposes the identity fields of a signed-in user, read from the id token claims decoded once at
 * construction; only the access token is read from the auth state on each call.
 */
package com.dalvarel.android.apps.busagent.account.oauth;

import android.content.Context;

import com.dalvarel.android.apps.busagent.DalvaRelIdTokenInfo;
import com.dalvarel.android.apps.busagent.account.AbstractUserContext;
import com.dalvarel.android.apps.busagent.account.UserContext;

import net.openid.appauth.AuthState;

class UserContextImpl extends AbstractUserContext implements UserContext {
    private final OAuthAuthorizationManager manager;
    private DalvaRelIdTokenInfo idTokenInfo;
    private AuthState authState;

    UserContextImpl(Context context, AuthState state, OAuthAuthorizationManager manager) {
        super(context);
        this.authState = state;
        // Decoding here means a malformed id token throws IllegalArgumentException when the
        // context is built, not later from a getter.
        this.idTokenInfo = OAuthAuthorizationManager.parseIdToken(authState.getIdToken());
        this.manager = manager;
    }

    @Override
    public String getTenantId() {
        // Tenant id and bus account id come from two different claims: the account id here and the
        // account name in getBusAccountId.
        return idTokenInfo != null ? idTokenInfo.getAccountId() : null;
    }

    @Override
    public String getUserId() {
        return idTokenInfo != null ? idTokenInfo.getJwtId() : null;
    }

    @Override
    public String getAccessToken() {
        return authState != null ? authState.getAccessToken() : null;
    }

    @Override
    public DalvaRelIdTokenInfo getIdTokenInfo() {
        return idTokenInfo;
    }

    @Override
    public String getBusAccountId() {
        return idTokenInfo != null ? idTokenInfo.getAccountName() : null;
    }

    @Override
    public String getUserName() {
        return idTokenInfo != null ? idTokenInfo.getName() : null;
    }
}
