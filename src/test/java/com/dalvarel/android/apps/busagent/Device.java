package com.dalvarel.android.apps.busagent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.dalvarel.android.apps.busagent.account.oauth.OAuthCallbackActivity;
import com.dalvarel.android.apps.busagent.demo.R;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;
import net.openid.appauth.browser.Browsers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.BusStandInServer;

/** Plays the phone around the app: an installed browser, the user in it, the main looper. */
final class Device {
    static final int PORT = 8765;

    private Device() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Chrome with custom tabs, as AppAuth's BrowserSelector finds it; its tab service is not bound. */
    static void installBrowser() {
        PackageInfo info = new PackageInfo();
        info.packageName = Browsers.Chrome.PACKAGE_NAME;
        info.versionName = "120.0.6099.43";
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        shadowOf(app().getPackageManager()).installPackage(info);
        ComponentName activity = new ComponentName(info.packageName, info.packageName + ".Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(activity, filter);
        ComponentName tabs = new ComponentName(info.packageName, info.packageName + ".CustomTabsService");
        shadowOf(app().getPackageManager()).addServiceIfNotPresent(tabs);
        shadowOf(app().getPackageManager()).addIntentFilterForService(tabs,
                new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        shadowOf(app()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
    }

    /** Runs the main looper until the condition holds; background tasks run on their own threads. */
    static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, waiting for it. */
    static Intent nextStarted() {
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Taps "Sign in" on a signed-out MainActivity and plays the browser: follows the authorization
     * URL of the custom tab to the stand-in and hands its redirect back to the app, which then
     * exchanges the code in OAuthCallbackActivity.
     */
    static void signIn(MainActivity main) throws Exception {
        main.findViewById(R.id.signInButton).performClick();
        ActivityController<AuthorizationManagementActivity> management =
                start(AuthorizationManagementActivity.class, nextStarted());
        Intent tab = nextStarted();
        assertEquals(Browsers.Chrome.PACKAGE_NAME, tab.getPackage());
        management.pause().stop();

        HttpURLConnection connection = (HttpURLConnection) new URL(tab.getData().toString()).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        Uri redirect = Uri.parse(connection.getHeaderField("Location"));
        connection.disconnect();

        Intent view = new Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(app().getPackageName());
        Robolectric.buildActivity(RedirectUriReceiverActivity.class, view).setup();
        management.newIntent(nextStarted()).restart().resume();
        start(OAuthCallbackActivity.class, nextStarted());
    }

    /** Signs in as user-baraka and picks the operator account "Pwani Express" in the account list. */
    static MainActivity signedInAsOperator(BusStandInServer server) throws Exception {
        server.setSignedInUser("user-baraka");
        installBrowser();
        signIn(Robolectric.buildActivity(MainActivity.class).setup().get());
        start(MainActivity.class, nextStarted());
        ListView accounts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < accounts.getCount(); i++) {
            if ("Pwani Express".equals(accounts.getItemAtPosition(i))) {
                accounts.performItemClick(null, i, i);
            }
        }
        return start(MainActivity.class, nextStarted()).get();
    }

    /** Signs in as the given seed user and opens the main screen on the account the app picks. */
    static MainActivity signedIn(BusStandInServer server, String userId) throws Exception {
        server.setSignedInUser(userId);
        installBrowser();
        signIn(Robolectric.buildActivity(MainActivity.class).setup().get());
        start(MainActivity.class, nextStarted());
        return start(MainActivity.class, nextStarted()).get();
    }
}
