package com.dalvarel.android.apps.busagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvarel.android.apps.busagent.account.oauth.OAuthAuthorizationManager;
import com.dalvarel.android.apps.busagent.demo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BusStandInServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BusStandInServer server;

    @Before
    public void startServer() throws Exception {
        server = BusStandInServer.start(Device.PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ViewGroup content(MainActivity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void signInSyncsTheAccountsAndOpensTheOnlyOne() throws Exception {
        MainActivity main = Device.signedIn(server, "user-amina");

        assertTrue(content(main) instanceof MainActivityInView);
        assertEquals("Amina Juma", ((TextView) main.findViewById(R.id.user_name)).getText().toString());
        assertTrue(OAuthAuthorizationManager.load(Device.app()).isAuthorized());
        assertTrue(server.getRequests().stream().anyMatch(r -> r.path().endsWith("bus/accounts/listUserBusAccounts")
                && r.headers().get("Authorization").startsWith("Bearer ")));
    }
}
