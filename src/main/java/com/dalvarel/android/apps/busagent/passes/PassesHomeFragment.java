/*
 * Deprecated fragment that holds tab and pager fields; it accepts saved-pass callbacks, but its
 * onPassSaved does nothing.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.dalvarel.api.bus.model.Pass;

@Deprecated
public class PassesHomeFragment extends Fragment implements OnPassSavedListener {
    TabLayout tabs;
    ViewPager pager;

    public void onIssueTicket(Button button) {
        throw null;
    }

    @Override
    public void onPassSaved(Pass pass) {
    }
}
