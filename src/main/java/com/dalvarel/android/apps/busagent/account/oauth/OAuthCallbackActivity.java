/*
 * Finishes a browser sign-in: it receives the redirect intent, exchanges the authorization code
 * for tokens, syncs the user's accounts in the background, and only then stores the new auth state
 * in the manager and opens the main screen. Any failure shows an error dialog and leaves the
 * stored state untouched.
 */
package com.dalvarel.android.apps.busagent.account.oauth;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalvarel.android.apps.busagent.ExceptionDisplay;
import com.dalvarel.android.apps.busagent.MainActivity;
import com.dalvarel.android.apps.busagent.DalvaRelIdTokenInfo;
import com.dalvarel.android.apps.busagent.account.AccountService;
import com.dalvarel.android.apps.busagent.demo.R;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

public class OAuthCallbackActivity extends AppCompatActivity {
    private AuthState authState;
    private OAuthAuthorizationManager authManager;

    /**
     * Runs on the UI thread after a successful sync; this is the only place the activity changes
     * the manager's auth state, and the manager also persists it.
     */
    public void finishLogin(AuthorizationResponse authorizationResponse, TokenResponse tokenResponse) {
        authManager.updateAuthState(authorizationResponse, tokenResponse, null);
        startActivity(MainActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    public void exchangeTokens(final AuthorizationResponse authorizationResponse, final TokenResponse tokenResponse) {
        authState = new AuthState(authorizationResponse, tokenResponse, null);
        // Parsing runs before the background task, so an id token that fails to parse throws
        // IllegalArgumentException from the token callback instead of reaching the error dialog.
        final DalvaRelIdTokenInfo idToken = OAuthAuthorizationManager.parseIdToken(tokenResponse.idToken);
        final String authToken = tokenResponse.accessToken;
        final Activity activity = this;
        new AsyncTask<Void, Void, Void>() {
            private Exception exception;
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    AccountService accountService = AccountService.Factory.create(activity.getApplicationContext());
                    // The id token's jwt id is used as the user id, the same key UserContextImpl
                    // returns from getUserId and the manager compares in getUserContext.
                    accountService.syncAccounts(idToken.getAccountId(), idToken.getJwtId(), authToken);
                } catch (Exception ex) {
                    // Any exception, not only IOException, is kept for onPostExecute, which runs
                    // on the UI thread and can show a dialog.
                    exception = ex;
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void nothing) {
                if (exception == null) {
                    finishLogin(authorizationResponse, tokenResponse);
                } else {
                    ExceptionDisplay errorDisplay = new ExceptionDisplay(activity, exception);
                    errorDisplay.setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // After a failed sync the activity just closes; unlike the other error
                            // paths it does not open the main screen.
                            finish();
                        }
                    });
                    errorDisplay.show();
                }
            }
        }.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oauth_callback);

        AuthorizationResponse authResponse = AuthorizationResponse.fromIntent(getIntent());
        AuthorizationException authException = AuthorizationException.fromIntent(getIntent());

        // Neither extra is present when the activity is opened without a sign-in result, so it
        // forwards straight to the main screen.
        if (authResponse == null && authException == null) {
            startActivity(MainActivity.createIntent(this));
            finish();
            return;
        }

        if (authException != null) {
            ExceptionDisplay errorDisplay = new ExceptionDisplay(this, authException);
            errorDisplay.setDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    startActivity(MainActivity.createIntent(OAuthCallbackActivity.this));
                    finish();
                }
            });
            errorDisplay.show();
            return;
        }

        // If authorize ran in this process, the cached service is the one built there with the
        // matched browser; otherwise getAuthorizationService builds a new one.
        authManager = OAuthAuthorizationManager.getInstance(this);
        AuthorizationService authorizationService = authManager.getAuthorizationService();
        final AuthorizationResponse authorizationResponse = authResponse;
        TokenRequest tokenRequest = authorizationResponse.createTokenExchangeRequest();
        authorizationService.performTokenRequest(tokenRequest, new AuthorizationService.TokenResponseCallback() {
            @Override
            public void onTokenRequestCompleted(TokenResponse tokenResponse, AuthorizationException ex) {
                // A null token response means the exchange failed, and ex carries the reason shown
                // to the user.
                if (tokenResponse != null) {
                    exchangeTokens(authorizationResponse, tokenResponse);
                } else {
                    ExceptionDisplay errorDisplay = new ExceptionDisplay(OAuthCallbackActivity.this, ex);
                    errorDisplay.setDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                            startActivity(MainActivity.createIntent(OAuthCallbackActivity.this));
                        }
                    });
                    errorDisplay.show();
                }
            }
        });
    }
}
