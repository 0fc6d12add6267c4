/*
 * Robolectric tests of signing in and what follows it: the account sync, the account picker, the
 * drawer, signing out, print settings, the manage-space screen and token refresh. Each test gets a
 * fresh BusStandInServer on Device.PORT, which records requests and can be switched to refuse
 * tokens or to answer for a given user. A test reaches a signed-in MainActivity through
 * Device.signedIn or the picker helper. It then follows each activity an action starts by passing
 * Device.nextStarted() to Device.start. Results are checked three ways: by the class of the view
 * in the content frame (MainActivityInView or MainActivityOutView), by the stored authorization
 * state that OAuthAuthorizationManager reloads, and by the requests the server recorded.
 */
package com.dalvarel.android.apps.busagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.TwoStatePreference;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvarel.android.apps.busagent.account.AccountService;
import com.dalvarel.android.apps.busagent.account.AccountSettings;
import com.dalvarel.android.apps.busagent.account.oauth.OAuthAuthorizationManager;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.passes.PassBooksHomeFragment;
import com.dalvarel.android.apps.busagent.trips.BusTripsHomeFragment;
import com.dalvarel.api.bus.Bus;
import com.dalvarel.api.bus.model.BusUser;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import net.openid.appauth.AuthorizationException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BusStandInServer;

/** J1 to J5 and J36: signing in, the account, the drawer, signing out, print settings, manage space. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BusStandInServer server;

    @Before
    public void startServer() throws Exception {
        // A server per test keeps recorded requests and switches such as setRefuseTokens from
        // leaking into the next test.
        server = BusStandInServer.start(Device.PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The first child of android.R.id.content is the root view the activity set as its content, so
     * its class tells the signed-in screen from the signed-out one.
     */
    private static Object content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static NavigationView drawer(MainActivity main) {
        return main.findViewById(R.id.nav_view);
    }

    /** Signs in and returns the MainActivity that the code exchange opens on the account picker. */
    private MainActivity picker(String userId) throws Exception {
        // Set before the sign-in, so the code exchange that follows answers for this user.
        server.setSignedInUser(userId);
        // The browser is installed before the sign-in that sends the authorization request to it.
        Device.installBrowser();
        // A new, signed-out MainActivity begins the sign-in. The activity started after the code
        // exchange is then brought up, and the picker dialog it shows is left for the caller.
        Device.signIn(Robolectric.buildActivity(MainActivity.class).setup().get());
        return Device.start(MainActivity.class, Device.nextStarted()).get();
    }

    @Test
    public void signInSyncsTheAccountsAndOpensTheOnlyOne() throws Exception {
        // The signed-in screen is expected straight away, with no account picker before it.
        MainActivity main = Device.signedIn(server, "user-amina");

        assertTrue(content(main) instanceof MainActivityInView);
        assertTrue(OAuthAuthorizationManager.load(Device.app()).isAuthorized());
        // The account list request must carry a Bearer token, which shows the sync ran with the
        // token from the code exchange.
        assertTrue(server.getRequests().stream().anyMatch(r -> r.path().endsWith("bus/accounts/listUserBusAccounts")
                && r.headers().get("Authorization").startsWith("Bearer ")));
        // The synced user is read back through the app's own AccountService.
        assertEquals("user-amina", AccountService.Factory.create(main).getUser("user-amina").getUserId());
        // the drawer shows the id token's user; an agent who manages trips starts on trips
        assertEquals("Amina Juma", text(main, R.id.user_name));
        assertEquals("amina@example.com,+255700000101", text(main, R.id.user_loginid));
        assertTrue(drawer(main).getMenu().findItem(R.id.nav_trips).isVisible());
        // The start fragment is looked up by its tag, so a different tag would fail here even if
        // the trips screen showed.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("busTripsFragmentTag") instanceof BusTripsHomeFragment);
    }

    @Test
    public void refusedTokenExchangeShowsTheErrorAndStaysSignedOut() throws Exception {
        // Switched on before the sign-in, so it is the code exchange itself that fails.
        server.setRefuseTokens(true);
        Device.installBrowser();
        Device.signIn(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The error dialog comes after an asynchronous exchange, so the looper is idled until one
        // exists.
        Device.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        error.dismiss();
        // After the error, the started MainActivity must show the signed-out view.
        MainActivity again = Device.start(MainActivity.class, Device.nextStarted()).get();
        assertTrue(content(again) instanceof MainActivityOutView);
        // Reloaded from storage, so this checks what was saved and not an in-memory flag.
        assertFalse(OAuthAuthorizationManager.load(Device.app()).isAuthorized());
    }

    @Test
    public void severalAccountsArePickedFromAListAndPermissionsDecideTheSections() throws Exception {
        // This user has more than one account, so the picker dialog is left showing.
        picker("user-baraka");
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, list.getListView().getCount());
        assertEquals("Pwani Express", list.getListView().getItemAtPosition(0));
        // Picks the first row, "Pwani Express"; its account id must come through as the
        // busAccountId extra.
        shadowOf(list.getListView()).performItemClick(0);
        Intent chosen = Device.nextStarted();
        assertEquals("operator-200", chosen.getStringExtra("busAccountId"));
        MainActivity main = Device.start(MainActivity.class, chosen).get();

        // an operator account whose user may create passes: passes, no trips
        assertFalse(drawer(main).getMenu().findItem(R.id.nav_trips).isVisible());
        assertTrue(drawer(main).getMenu().findItem(R.id.nav_passes).isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("passesFragmentTag") instanceof PassBooksHomeFragment);
    }

    @Test
    public void noAccountOffersOnlySigningOut() throws Exception {
        // This user has no account, so the picker offers only its positive button.
        picker("user-chausiku");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button signs out, and that starts a signed-out MainActivity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity again = Device.start(MainActivity.class, Device.nextStarted()).get();
        assertTrue(content(again) instanceof MainActivityOutView);
        assertFalse(OAuthAuthorizationManager.load(Device.app()).isAuthorized());
    }

    @Test
    public void signOutFromTheDrawerReturnsToTheSignInScreen() throws Exception {
        MainActivity main = Device.signedIn(server, "user-amina");
        // performIdentifierAction runs the menu item as a tap would, including closing the drawer
        // and the sign-out it triggers.
        drawer(main).getMenu().performIdentifierAction(R.id.nav_sign_out, 0);
        MainActivity again = Device.start(MainActivity.class, Device.nextStarted()).get();
        assertTrue(content(again) instanceof MainActivityOutView);
        // a restart reads the stored state: still signed out
        assertFalse(OAuthAuthorizationManager.load(Device.app()).isAuthorized());
    }

    @Test
    public void printSettingsAreWhatTheAccountSettingsRead() throws Exception {
        MainActivity main = Device.signedIn(server, "user-amina");
        drawer(main).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // The preferences are set through their Preference objects, which persist the values as
        // the screen would. AccountSettings must then see them under the same keys.
        SettingsActivity settings = Device.start(SettingsActivity.class, Device.nextStarted()).get();
        ((EditTextPreference) settings.findPreference("pref_key_print_header_text")).setText("Mji Safari");
        ((EditTextPreference) settings.findPreference("pref_key_print_footer_text")).setText("Safari njema");
        ((TwoStatePreference) settings.findPreference("pref_key_print_logo")).setChecked(true);

        // Read back for agent-100, the account the signed-in user opened.
        AccountSettings account = AccountSettings.of(main, "agent-100");
        assertEquals("Mji Safari", account.getHeaderText());
        assertEquals("Safari njema", account.getFooterText());
        assertTrue(account.isPrintLogo());
    }

    @Test
    public void manageSpaceOpensThroughTheManifest() throws Exception {
        // manageSpaceActivityName comes from the parsed manifest, so this checks the manifest
        // entry and not a hard-coded launch.
        String name = Device.app().getPackageManager()
                .getApplicationInfo(Device.app().getPackageName(), 0).manageSpaceActivityName;
        assertEquals(ManageSpaceActivity.class.getName(), name);
        ManageSpaceActivity activity = Robolectric.buildActivity(ManageSpaceActivity.class).setup().get();
        // The title is the first child of the activity's content root.
        TextView title = (TextView) ((ViewGroup) content(activity)).getChildAt(0);
        assertEquals(activity.getString(R.string.title_manage_space), title.getText().toString());
    }

    /** Runs one authorized call the way the services do, returning the user or the error. */
    private static Object findUser(MainActivity main) {
        // Holds either the BusUser or the exception. It is returned as Object, and callers cast it
        // back to AtomicReference.
        AtomicReference<Object> outcome = new AtomicReference<>();
        // The call goes through AuthStateActionAsync, so a token refresh and any sign-out it
        // triggers happen just as they would in the services.
        new AuthStateActionAsync<String, Void, BusUser>(main) {
            @Override
            protected BusUser runWithBus(Bus bus, String... ids) throws IOException {
                return bus.bus().accounts().findUserById(ids[0]).execute();
            }

            @Override
            protected void onSuccess(BusUser user) {
                outcome.set(user);
            }

            @Override
            protected void onException(Exception exception) {
                outcome.set(exception);
            }
        }.start("user-amina");
        // Returned before the call finishes; callers must idle until the reference is non-null.
        return outcome;
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeTheCall() throws Exception {
        MainActivity main = Device.signedIn(server, "user-amina");
        // Marking the token as needing refresh makes the next authorized action refresh before the
        // call.
        OAuthAuthorizationManager.getInstance(main).getAuthState().setNeedsTokenRefresh(true);
        AtomicReference<?> outcome = (AtomicReference<?>) findUser(main);
        Device.idleUntil(() -> outcome.get() != null);

        assertEquals("user-amina", ((BusUser) outcome.get()).getUserId());
        // The refresh shows as a form-encoded body with grant_type=refresh_token sent to
        // /oauth/token.
        assertTrue(server.getRequests().stream().anyMatch(r -> r.path().startsWith("/oauth/token")
                && r.body().contains("grant_type=refresh_token")));
    }

    @Test
    public void aRefusedRefreshLeavesNoUserAndSigningInAgainWorks() throws Exception {
        MainActivity main = Device.signedIn(server, "user-amina");
        // Refusal is switched on only after sign-in, so just the refresh fails.
        server.setRefuseTokens(true);
        OAuthAuthorizationManager.getInstance(main).getAuthState().setNeedsTokenRefresh(true);
        AtomicReference<?> outcome = (AtomicReference<?>) findUser(main);
        Device.idleUntil(() -> outcome.get() != null);
        assertTrue(outcome.get() instanceof AuthorizationException);
        // The failed refresh clears the user context, so no user id is left.
        assertNull(OAuthAuthorizationManager.getInstance(main).getUserContext().getUserId());

        // Switched back off so the second sign-in's code exchange succeeds.
        server.setRefuseTokens(false);
        MainActivity again = Device.signedIn(server, "user-amina");
        assertTrue(content(again) instanceof MainActivityInView);
    }

    @Test
    public void aRefreshTheProviderNoLongerKnowsSignsTheUserOut() throws Exception {
        MainActivity main = Device.signedIn(server, "user-amina");
        // The old server must stop first, because the new one binds the same port.
        server.stop();
        server = BusStandInServer.start(Device.PORT); // a provider that forgot its grants
        OAuthAuthorizationManager.getInstance(main).getAuthState().setNeedsTokenRefresh(true);
        // The result is not awaited here: the refresh failure signs the user out, and that starts
        // the MainActivity read next.
        findUser(main);
        MainActivity again = Device.start(MainActivity.class, Device.nextStarted()).get();
        assertTrue(content(again) instanceof MainActivityOutView);
    }
}
