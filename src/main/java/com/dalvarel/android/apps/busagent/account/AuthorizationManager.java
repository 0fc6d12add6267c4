/*
 * Declares login state, sign-in, user context and logout operations. Its Factory builds nothing:
 * both methods return the manager held by the application object, and getOAuthManager also casts
 * it, throwing ClassCastException when that manager is another implementation.
 */
package com.dalvarel.android.apps.busagent.account;

import android.app.Activity;
import android.content.Context;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.BusAgentApplication;
import com.dalvarel.android.apps.busagent.account.oauth.OAuthAuthorizationManager;

public interface AuthorizationManager {
    class Factory {
        public static AuthorizationManager getManager(Context context) {
            return ((BusAgentApplication) context.getApplicationContext()).getAuthorizationManager();
        }

        public static OAuthAuthorizationManager getOAuthManager(Context context) {
            return (OAuthAuthorizationManager) ((BusAgentApplication) context.getApplicationContext()).getAuthorizationManager();
        }
    }

    boolean isAuthorized();
    void authorize(Activity activity, AsyncCallback<Boolean> handler);
    UserContext getUserContext();
    void logout();
}
