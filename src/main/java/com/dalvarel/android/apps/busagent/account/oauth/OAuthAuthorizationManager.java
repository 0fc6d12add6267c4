/*
 * Runs OpenID Connect sign-in through AppAuth and keeps the resulting auth state and discovered
 * server configuration in a private preferences file. load rebuilds an instance from that file;
 * authorize fetches the issuer's discovery document, saves it and opens the browser;
 * OAuthCallbackActivity later calls updateAuthState, which persists the new state. getUserContext
 * turns the current state into either an anonymous context or a cached UserContextImpl.
 */
package com.dalvarel.android.apps.busagent.account.oauth;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.DalvaRelIdTokenInfo;
import com.dalvarel.android.apps.busagent.account.AbstractUserContext;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.account.UserContext;
import com.dalvarel.android.apps.busagent.demo.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.browser.BrowserSelector;
import net.openid.appauth.browser.ExactBrowserMatcher;
import net.openid.appauth.browser.VersionedBrowserMatcher;
import net.openid.appauth.connectivity.DefaultConnectionBuilderEx;

import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.consumer.InvalidJwtException;
import org.jose4j.jwt.consumer.JwtConsumer;
import org.jose4j.jwt.consumer.JwtConsumerBuilder;
import org.json.JSONException;

public class OAuthAuthorizationManager implements AuthorizationManager {
    private Context context;
    /**
     * Null until a sign-in completes or after logout; a state holding only an error has no id
     * token and counts as signed out for getUserContext.
     */
    private AuthState authState;
    /**
     * Set by load from the stored config or by authorize after discovery; saveState writes it
     * whenever a state is saved.
     */
    private AuthorizationServiceConfiguration serviceConfiguration;
    private SharedPreferences preferences;

    private AuthorizationService authorizationService;
    private UserContext anonymousUserContext;
    /**
     * Cached context for the current id token; getUserContext rebuilds it when the token's jwt id
     * changes.
     */
    private UserContextImpl userContextImpl;

    /**
     * Private so instances come from load, which reads the saved state; getInstance returns the
     * application's instance instead of building one.
     */
    private OAuthAuthorizationManager(Context context, AuthState authState, AuthorizationServiceConfiguration serviceConfiguration) {
        this.context = context;
        this.authState = authState;
        this.serviceConfiguration = serviceConfiguration;
    }

    /**
     * Every caller uses the same file name, so the instance methods and load read and write one
     * shared file.
     */
    private synchronized static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }

    private synchronized SharedPreferences loadPreferences() {
        if (this.preferences == null) {
            this.preferences = getPreferences(context);
        }
        return this.preferences;
    }

    /**
     * Writes three entries: states, a set of serialized states where each save keeps at most one
     * per jwt id; state, the current serialized state; and config, the discovery configuration. A
     * null state or config is written as an empty string, which load reads back as absent.
     */
    private synchronized void saveState() {
        SharedPreferences preferences = loadPreferences();

        Set<String> states = preferences.getStringSet("states", null);
        if (states == null) {
            states = new HashSet<>();
        } else {
            // The set returned by the preferences must not be changed in place, so a copy is stored.
            states = new HashSet<>(states);
        }

        // A state without an id token (one that holds an error) is kept only as the current state.
        if (authState != null && authState.getIdToken() != null) {
            // Drop stored states of the same user and states that can no longer be parsed
            List<String> statesToRemove = new ArrayList<>();
            // This parse sits outside the try, so a new id token that cannot be parsed throws
            // IllegalArgumentException before anything is written.
            DalvaRelIdTokenInfo newTokenInfo = OAuthAuthorizationManager.parseIdToken(authState.getIdToken());
            for (String str : states) {
                try {
                    AuthState tmpState = AuthState.jsonDeserialize(str);
                    DalvaRelIdTokenInfo tokenInfo = parseIdToken(tmpState.getIdToken());
                    // Example: stored states for jwt ids u1 and u2 plus a new state for u1 leave
                    // u2's entry and the new serialized state.
                    if (Objects.equals(newTokenInfo.getJwtId(), tokenInfo.getJwtId())) {
                        statesToRemove.add(str);
                    }
                } catch (JSONException | IllegalArgumentException ignore) {
                    statesToRemove.add(str);
                }
            }
            states.removeAll(statesToRemove);
            states.add(authState.jsonSerializeString());
        }

        preferences
                .edit()
                .putStringSet("states", states)
                .putString("state", (authState != null) ? authState.jsonSerializeString() : "")
                .putString("config", (serviceConfiguration != null) ? serviceConfiguration.toJsonString() : "")
                .apply();
    }

    public AuthState getAuthState() {
        return this.authState;
    }

    /**
     * Otherwise builds one with the Chrome custom tab matcher and the manager's application
     * context; createAuthorizationService also stores it, so a later call from authorize replaces
     * this cached service.
     */
    public synchronized AuthorizationService getAuthorizationService() {
        if (authorizationService != null) {
            return authorizationService;
        }

        BrowserMatcher browserMatcher = VersionedBrowserMatcher.CHROME_CUSTOM_TAB;

        authorizationService = createAuthorizationService(context, browserMatcher);
        return authorizationService;
    }

    /**
     * Casts the application's manager, so it throws ClassCastException when the application uses
     * another AuthorizationManager.
     */
    public static OAuthAuthorizationManager getInstance(Context context) {
        return AuthorizationManager.Factory.getOAuthManager(context);
    }

    @Override
    public synchronized void logout() {
        // Clearing removes states, state and config together, and nulling authState makes
        // isAuthorized false and getUserContext anonymous; the in-memory configuration, cached
        // service and cached user context stay.
        loadPreferences().edit().clear().apply();
        authState = null;
    }

    @Override
    public synchronized UserContext getUserContext() {
        // Without a state, or with one that holds no id token (after a refused token request), an
        // anonymous context is returned whose fields are all null. Calling getUser on it throws
        // IllegalStateException.
        if (authState == null || authState.getIdToken() == null) {
            if (anonymousUserContext == null) {
                anonymousUserContext = new AbstractUserContext(context) {
                    @Override
                    public String getTenantId() {
                        return null;
                    }

                    @Override
                    public String getUserId() {
                        return null;
                    }

                    @Override
                    public String getAccessToken() {
                        return null;
                    }

                    @Override
                    public DalvaRelIdTokenInfo getIdTokenInfo() {
                        return null;
                    }

                    @Override
                    public String getBusAccountId() {
                        return null;
                    }

                    @Override
                    public String getUserName() {
                        return null;
                    }
                };
            }
            return anonymousUserContext;
        } else {
            // The cached context is reused only while the current id token carries the same jwt id
            // it was built from; the token is parsed again on each call to check this.
            if (userContextImpl != null && Objects.equals(parseIdToken(authState.getIdToken()).getJwtId(), userContextImpl.getUserId())) {
                return userContextImpl;
            } else {
                userContextImpl = new UserContextImpl(context, authState, this);
                return userContextImpl;
            }
        }
    }

    /**
     * Switches to the application context so the manager holds it rather than the caller's. A
     * missing or zero-length entry, or one that fails JSON parsing, leaves the matching field
     * null; the parse error is only printed, so a corrupt file yields a signed-out manager rather
     * than an exception.
     */
    public static OAuthAuthorizationManager load(Context context) {
        context = context.getApplicationContext();
        SharedPreferences preferences = getPreferences(context);
        String stateStr = preferences.getString("state", "");
        String configStr = preferences.getString("config", "");
        AuthState authState = null;
        if (stateStr != null && stateStr.length() > 0) {
            try {
                authState = AuthState.jsonDeserialize(stateStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AuthorizationServiceConfiguration configuration = null;
        if (configStr != null && configStr.length() > 0) {
            try {
                configuration = AuthorizationServiceConfiguration.fromJson(configStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new OAuthAuthorizationManager(context, authState, configuration);
    }

    @Override
    public boolean isAuthorized() {
        // AppAuth counts a state as authorized when it carries no error and holds an access or id
        // token.
        return authState != null && authState.isAuthorized();
    }

    /**
     * Also replaces the cached service field, so later getAuthorizationService calls return this
     * one, tied to the given context and browser matcher; the connection builder is the same one
     * used for discovery.
     */
    public synchronized AuthorizationService createAuthorizationService(Context context, BrowserMatcher browserMatcher) {
        AppAuthConfiguration.Builder builder = new AppAuthConfiguration.Builder();
        builder.setBrowserMatcher(browserMatcher);
        builder.setConnectionBuilder(DefaultConnectionBuilderEx.INSTANCE);
        AppAuthConfiguration appAuthConfiguration = builder.build();
        authorizationService = new AuthorizationService(context, appAuthConfiguration);
        return authorizationService;
    }

    /**
     * Matchers are tried in argument order and, for each, every installed browser, so matcher
     * order wins over browser order: with browsers matching both CHROME_CUSTOM_TAB and
     * SAMSUNG_BROWSER installed, the first one's match is chosen. Returns null when none match.
     */
    private BrowserMatcher findBrowserMatcher(VersionedBrowserMatcher ... browserMatchers) {
        List<BrowserDescriptor> browserDescriptors = BrowserSelector.getAllBrowsers(context);
        for (VersionedBrowserMatcher browserMatcher : browserMatchers) {
            for (BrowserDescriptor browserDescriptor : browserDescriptors) {
                if (browserMatcher.matches(browserDescriptor)) {
                    return new ExactBrowserMatcher(browserDescriptor);
                }
            }
        }
        return null;
    }

    @Override
    public synchronized void authorize(final Activity activity, final AsyncCallback<Boolean> callback) {
        // Redirect URI and client id come from string resources and are captured for the
        // asynchronous discovery callback.
        final Uri redirectUri = Uri.parse(context.getString(R.string.busmaster_conf_oauth_redirect_uri));
        final String clientId = context.getString(R.string.busmaster_conf_oauth_clientid);

        AuthorizationServiceConfiguration.RetrieveConfigurationCallback retrieveConfigurationCallback = new AuthorizationServiceConfiguration.RetrieveConfigurationCallback() {
            @Override
            public void onFetchConfigurationCompleted(AuthorizationServiceConfiguration configuration, AuthorizationException ex) {
                // A discovery failure is reported through onError and nothing is saved.
                if (ex != null) {
                    callback.onError(ex);
                    return;
                }

                OAuthAuthorizationManager.this.serviceConfiguration = configuration;
                // The configuration is persisted before the browser opens, so load can restore it
                // even if the flow is abandoned.
                saveState();

                BrowserMatcher browserMatcher = findBrowserMatcher(VersionedBrowserMatcher.CHROME_CUSTOM_TAB, VersionedBrowserMatcher.SAMSUNG_BROWSER);
                if (browserMatcher == null) {
                    // false means no supported browser was found and no request was started.
                    callback.onResult(false);
                    return;
                }

                AuthorizationService authorizationService = createAuthorizationService(activity, browserMatcher);

                // Both completion and cancellation open OAuthCallbackActivity in a fresh task;
                // that activity tells the cases apart from the intent's response or exception
                // extras.
                PendingIntent onSuccess = PendingIntent.getActivity(activity, 0,
                        new Intent(activity.getApplicationContext(), OAuthCallbackActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                        0);
                PendingIntent onCancel = PendingIntent.getActivity(activity, 0,
                        new Intent(activity.getApplicationContext(), OAuthCallbackActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                        0);

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.enableUrlBarHiding();
                builder.setInstantAppsEnabled(false);
                builder.setToolbarColor(OAuthAuthorizationManager.this.context.getResources().getColor(R.color.colorPrimary) );
                builder.setSecondaryToolbarColor(OAuthAuthorizationManager.this.context.getResources().getColor(R.color.colorAccent));
                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();

                // Response type code starts the authorization code flow; the tokens are obtained
                // later by the exchange in OAuthCallbackActivity.
                authorizationService.performAuthorizationRequest(new AuthorizationRequest.Builder(configuration, clientId, "code", redirectUri).build(),
                        onSuccess, onCancel, customTabsIntent);
                // true only means the browser request was launched; sign-in finishes, or fails, in
                // OAuthCallbackActivity.
                callback.onResult(true);
            }
        };

        // The discovery URL is the issuer resource with the two path segments .well-known and
        // openid-configuration appended.
        AuthorizationServiceConfiguration.fetchFromUrl(
                Uri.parse(context.getString(R.string.busmaster_conf_oauth_issuer)).buildUpon().appendPath(".well-known").appendPath("openid-configuration").build(),
                retrieveConfigurationCallback,
                DefaultConnectionBuilderEx.INSTANCE
        );
    }

    public synchronized void updateAuthState(AuthorizationResponse authorizationResponse, TokenResponse tokenResponse, AuthorizationException ex) {
        // Replaces the whole state rather than updating it; with ex null the new state holds the
        // response's tokens and id token.
        authState = new AuthState(authorizationResponse, tokenResponse, ex);
        saveState();
    }

    /**
     * Only reads the claims into a DalvaRelIdTokenInfo; both parse failures are rethrown as
     * IllegalArgumentException, which saveState catches for stored entries.
     */
    public static DalvaRelIdTokenInfo parseIdToken(String idToken) {
        try {
            JwtConsumer jwtConsumer = new JwtConsumerBuilder()
                    .setDisableRequireSignature()
                    .setSkipAllDefaultValidators()
                    .setSkipAllValidators()
                    .setSkipSignatureVerification()
                    .setSkipDefaultAudienceValidation()
                    .setRelaxVerificationKeyValidation()
                    .build();
            JwtClaims jwtClaims = jwtConsumer.process(idToken).getJwtClaims();
            return DalvaRelIdTokenInfo.fromClaims(jwtClaims);
        } catch (InvalidJwtException e) {
            throw new IllegalArgumentException("Invalid token stirng", e);
        } catch (MalformedClaimException e) {
            throw new IllegalArgumentException("Invalid token stirng", e);
        }
    }
}
