/*
 * Reads per-account print settings from a private preferences file and locates the account's logo
 * file; each instance is bound to one account id.
 */
package com.dalvarel.android.apps.busagent.account;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class AccountSettings {
    private Context context;
    private final String accountId;
    private final SharedPreferences preferences;

    public AccountSettings(Context context, String accountId) {
        this.context = context.getApplicationContext();
        this.accountId = accountId;
        // Each account gets its own file: for account id 42 the name is _account_settings_42.
        String name = "_account_settings_" + accountId;
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getFooterText() {
        return preferences.getString("pref_key_print_footer_text", null);
    }

    public String getHeaderText() {
        return preferences.getString("pref_key_print_header_text", null);
    }

    public File getLogoFile() {
        // getDir creates the app-private logos directory if missing; for account 42 the result is
        // account_logo_42 inside it, whether or not that file exists.
        File logosDir = context.getDir("logos", Context.MODE_PRIVATE);
        return new File(logosDir, "account_logo_" + accountId);
    }

    public boolean isPrintLogo() {
        return preferences.getBoolean("pref_key_print_logo", false);
    }

    public static AccountSettings of(Context context, String accountId) {
        return new AccountSettings(context, accountId);
    }
}
