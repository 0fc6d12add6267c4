/*
 * Shows the print preferences from pref_print. They are stored in a shared-preferences file named
 * after the current user's tenant, so each tenant keeps its own print settings. createIntent opens
 * the screen.
 */
package com.dalvarel.android.apps.busagent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.demo.R;

/**
 * Print settings of the signed-in account, kept in the preferences file AccountSettings reads for
 * the user's tenant id.
 */
public class SettingsActivity extends AppCompatPreferenceActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_print_settings);
        String tenantId = AuthorizationManager.Factory.getManager(this).getUserContext().getTenantId();
        // The file name has to be set before addPreferencesFromResource, or the inflated
        // preferences read and write the default file. Tenant "t1" gives "_account_settings_t1",
        // and a null tenant id gives "_account_settings_null".
        getPreferenceManager().setSharedPreferencesName("_account_settings_" + tenantId);
        addPreferencesFromResource(R.xml.pref_print);
    }
}
