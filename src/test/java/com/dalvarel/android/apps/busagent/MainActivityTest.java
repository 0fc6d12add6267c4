/*
 * Checks under Robolectric that MainActivity, launched with no sign-in stored, shows its
 * signed-out view with a visible sign-in button that has a listener.
 */
package com.dalvarel.android.apps.busagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.dalvarel.android.apps.busagent.demo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsSignedOutWithTheSignInButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // The first child of the android content frame is the layout the activity set, so this
        // shows the signed-out view was chosen.
        assertTrue(((android.view.ViewGroup) content).getChildAt(0) instanceof MainActivityOutView);
        Button signIn = activity.findViewById(R.id.signInButton);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        // This only proves a listener is attached, not what a tap does; Device.signIn exercises
        // the tap itself.
        assertTrue(signIn.hasOnClickListeners());
    }
}
