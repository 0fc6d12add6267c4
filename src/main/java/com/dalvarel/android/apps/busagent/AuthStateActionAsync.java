/*
 * Runs a background call against the Bus API only after AppAuth has supplied fresh tokens. start
 * records the parameters and asks the stored AuthState for fresh tokens. The token callback then
 * keeps the tokens and calls execute, and doInBackground builds a Bus client with the access token
 * and hands it to runWithBus. The state field enforces this order. A token refresh rejected with
 * invalid_grant from an Activity context logs the user out and restarts MainActivity in a fresh
 * task instead of reporting an error.
 */
package com.dalvarel.android.apps.busagent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.dalvarel.android.apps.busagent.account.oauth.OAuthAuthorizationManager;
import com.dalvarel.api.bus.Bus;

import java.io.IOException;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;

public abstract class AuthStateActionAsync<Params,Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private Context context;
    private Params[] params;
    protected String accessToken;
    private Exception exception;
    protected String idToken;

    // 0: not started, 1: waiting for fresh tokens, 2: executing
    private int state;
    private AuthState.AuthStateAction authStateCallback = new AuthState.AuthStateAction() {
        @Override
        public void execute(String freshAccessToken, String freshIdToken, AuthorizationException ex) {
            // Logout happens only when the context is an Activity; any other error, or
            // invalid_grant with a non-Activity context, goes to onException.
            if (ex != null) {
                if (ex instanceof AuthorizationException
                        && ex.type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR
                        && ex.code == AuthorizationException.TokenRequestErrors.INVALID_GRANT.code
                        && context instanceof Activity) {
                    OAuthAuthorizationManager.getInstance(context).logout();
                    context.startActivity(MainActivity.createIntent(context).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else {
                    onException(ex);
                }
            } else {
                // State moves to executing before execute so the check in doInBackground passes.
                state = 2;
                accessToken = freshAccessToken;
                idToken = freshIdToken;
                executeWith(params);
            }
        }
    };

    public AuthStateActionAsync(Context context) {
        this.context = context;
    }


    @Override
    protected final Result doInBackground(Params... params) {
        // Reaching the background work requires start and a successful token callback; a direct
        // execute() fails here.
        if (state != 2) {
            throw new IllegalStateException("This task was not properly started. User " + AuthStateActionAsync.class.getName() + ".start()");
        }
        try {
            // Any exception from building the client or from runWithBus is kept for onPostExecute,
            // which reports it on the UI thread.
            return runWithBus(BusApiFactory.createBus(context, accessToken), params);
        } catch (Exception e) {
            exception = e;
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Result result) {
        // Without an access token, the result and any stored exception are dropped and neither
        // handler is called.
        if (accessToken == null) {
            return;
        }
        if (exception != null) {
            onException(exception);
        } else {
            onSuccess(result);
        }
    }

    private void executeWith(Params... params) {
        this.params = params;
        this.execute(params);
    }

    /**
     * Start an async task
     */
    public AuthStateActionAsync<Params,Progress,Result> start(Params... params) {
        // A task can be started only once; AsyncTask also refuses a second execute.
        if (state != 0) {
            throw new IllegalStateException("This task has already been started" );
        }
        state = 1;
        this.params = params;

        OAuthAuthorizationManager authorizationManager = OAuthAuthorizationManager.getInstance(context);
        authorizationManager.getAuthState().performActionWithFreshTokens(authorizationManager.getAuthorizationService(), authStateCallback);
        return this;
    }

    /**
     * Run the task code here. this is similar to doInBackground()
     */
    protected abstract Result runWithBus(Bus bus, Params... params) throws IOException;

    /**
     * Called when Successfully finished
     */
    protected abstract void onSuccess(Result result);

    /**
     * Called when an exception occurrs
     */
    protected abstract void onException(Exception exception);
}
