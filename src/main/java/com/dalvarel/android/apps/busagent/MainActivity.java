/*
 * Launcher screen that picks what to show from the sign-in state and an optional bus account id
 * carried in the intent. Signed-out users get MainActivityOutView; signed-in users with an id get
 * MainActivityInView with its drawer; signed-in users without one go through an account picker
 * that relaunches this activity with the chosen id. Both createIntent overloads clear the task, so
 * every relaunch starts a fresh instance, and onNewIntent routes through the same updateContent
 * path. authManager must be set in onCreate before updateContent runs.
 */
package com.dalvarel.android.apps.busagent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.dalvarel.android.apps.busagent.account.AccountService;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.BusAccount;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    private AuthorizationManager authManager;

    private SharedPreferences preferences;

    private String busAccountId;

    private MainActivityInView inView;

    /**
     * Create intent.
     * @param context Context.
     * @return Intent.
     */
    public static Intent createIntent(Context context) {
        // Without an id, updateContent sends a signed-in user to the account picker.
        return new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Create intent
     * @param context Context.
     * @param busAccountId Bus account id.
     * @return Intent.
     */
    public static Intent createIntent(Context context, String busAccountId) {
        // The extra key must match the one read back in updateContent.
        return new Intent(context, MainActivity.class)
                .putExtra("busAccountId", busAccountId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Update content
     * @param intent Intent.
     */
    private void updateContent(Intent intent) {
        // A missing intent or missing extras gives null, which is handled the same as an empty id.
        busAccountId = intent == null || intent.getExtras() == null
                ? null
                : intent.getExtras().getString("busAccountId");
        if (authManager.isAuthorized()) {

            if (busAccountId == null || busAccountId.length() <=0) {
                showAccountPicker();
            } else {
                // The id is set before setUpDrawer because its menu checks and fragments read it,
                // and setContentView comes first so the fragment container is in the activity's
                // layout when the first fragment is committed.
                inView = new MainActivityInView(MainActivity.this);
                inView.setBusAccountId(busAccountId);
                setContentView(inView);
                inView.setUpDrawer(MainActivity.this);
            }

        } else {

            // View for out-view.
            MainActivityOutView outView = new MainActivityOutView(this);
            setContentView(outView);

        }
    }

    private void showAccountPicker() {

        String userId = authManager.getUserContext().getUserId();

        // The list is used by index below, so its order is the order of the choices shown.
        List<BusAccount> accounts = AccountService.Factory.create(this).getAccounts(userId);

        // Exactly one account skips the dialog and relaunches with that account's id.
        if (accounts.size() == 1) {
            startActivity(createIntent(this, accounts.get(0).getAccountId()));
        } else if (accounts.size() == 0) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_no_access_to_bus_account);
            // Not cancelable, so signing out is the only way out of this dialog.
            builder.setCancelable(false);
            builder.setMessage(R.string.message_no_access_to_bus_Account);
            builder.setPositiveButton(R.string.action_sign_out, (dialog, which) -> {

                AuthorizationManager.Factory.getManager(MainActivity.this).logout();

                startActivity(MainActivity.createIntent(MainActivity.this));

            });

            builder.show();

        } else {

            // Names are kept in the same order as accounts so the tapped index maps straight back
            // to an account.
            String[] names = new String[accounts.size()];
            for (int i=0; i<accounts.size(); i++) {
                names[i] = accounts.get(i).getName();
            }

            // Show dialog box.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle(R.string.title_select_account);
            builder.setCancelable(false);

            builder.setItems(names, (dialog, which) -> {
                // which is the tapped row's index into names, and so into accounts.
                BusAccount busAccount = accounts.get(which);
                startActivity(MainActivity.createIntent(MainActivity.this, busAccount.getAccountId()));
            });

            builder.create().show();


        }

    }

    @Override
    public void onBackPressed() {
        // Close drawer if opened.
        if (inView != null && inView.closeDrawer()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        authManager = AuthorizationManager.Factory.getManager(this);


        preferences = this.getPreferences(Context.MODE_PRIVATE);

        // Depends on authManager being set above.
        updateContent(getIntent());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent rebuilds the content from its own extras, replacing whatever view was
        // shown.
        updateContent(intent);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applies a fade to the transition into this activity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
