/*
 * Signed-in root view: a DrawerLayout that inflates its own content, with a toolbar, a navigation
 * menu and a fragment container. Its host must be an AppCompatActivity, since it casts its context
 * to reach preferences, the action bar and the fragment manager. The host sets the bus account id
 * and then calls setUpDrawer, which fills the drawer header from the id token, hides menu items
 * the user's permissions and account flags do not allow, and selects the last used or default
 * item. Menu selections swap a tagged fragment into the container, open settings or sign out, and
 * a chosen trips or passes item is stored as last_menu in the activity's preferences.
 */
package com.dalvarel.android.apps.busagent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Joiner;
import com.dalvarel.android.apps.busagent.account.AccountService;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.android.apps.busagent.passes.PassBooksHomeFragment;
import com.dalvarel.android.apps.busagent.trips.BusTripsHomeFragment;
import com.dalvarel.api.bus.model.BusAccount;
import com.dalvarel.api.bus.model.BusUser;

public class MainActivityInView extends DrawerLayout
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by ButterKnife.bind through MainActivityInView_ViewBinding.
     */
    Toolbar toolbar;

    NavigationView navigationView;

    DrawerLayout drawerLayout;

    private String busAccountId;

    private final AuthorizationManager authManager;

    private final SharedPreferences preferences;

    TextView accountNameView;

    TextView userNameView;

    TextView loginIdView;


    public MainActivityInView(Context context) {
        this(context, null);
    }

    public MainActivityInView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainActivityInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        authManager = AuthorizationManager.Factory.getManager(context);
        // Activity.getPreferences names the file after the activity, so this is the same store
        // MainActivity opens.
        preferences = ((Activity) context).getPreferences(Context.MODE_PRIVATE);

        LayoutInflater.from(context).inflate(R.layout.activity_main_in_view, this, true);
        // Must follow the inflate, since binding looks up the toolbar and navigation view among
        // the children it just added.
        ButterKnife.bind(this);

        this.drawerLayout = this;

        // Assumes the navigation view has a header at index 0 holding these three text views.
        accountNameView = navigationView.getHeaderView(0).findViewById(R.id.account_name);
        userNameView = navigationView.getHeaderView(0).findViewById(R.id.user_name);
        loginIdView = navigationView.getHeaderView(0).findViewById(R.id.user_loginid);

    }

    /**
     * Set up drawer
     * @param activity Activity.
     */
    public void setUpDrawer(Activity activity) {


        ((AppCompatActivity) activity).setSupportActionBar(toolbar);

        // ActionBarDrawerToggle
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                activity, drawerLayout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        // The toggle follows drawer moves, and syncState sets the toolbar icon to match the
        // drawer's current state.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Add listener
        navigationView.setNavigationItemSelectedListener(this);

        // Set user info.
        DalvaRelIdTokenInfo idTokenInfo = authManager.getUserContext().getIdTokenInfo();
        accountNameView.setText(idTokenInfo.getAccountName());
        userNameView.setText(idTokenInfo.getName());

        // Email and phone are joined with a comma, dropping whichever is null; with both null the
        // line is empty.
        loginIdView.setText(Joiner.on(",").skipNulls().join(idTokenInfo.getEmail(), idTokenInfo.getPhoneNumber()));


        // Update menu item based on permission.
        updateMenuItems();

        // Check upgrade.
        checkVersionUpgrade();

    }


    /**
     * Returns true only when an open start drawer was closed, which lets MainActivity consume the
     * back press.
     */
    public boolean closeDrawer() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }
        return false;
    }

    /**
     * Update menu items.
     */
    protected void updateMenuItems() {

        BusUser user = AuthorizationManager.Factory.getManager(getContext()).getUserContext().getUser();
        BusAccount account = AccountService.Factory.create(getContext()).getAccount(busAccountId);

        // Trips need an account flagged as agent and a user with the manage-trips permission; a
        // missing account or missing permissions deny them.
        boolean accessTrips = account != null
                && Boolean.TRUE.equals(account.getAgent())
                && user.getPermissions() != null
                && Boolean.TRUE.equals(user.getPermissions().getManageTrips());
        // Pass books are denied only for an operator account whose user lacks the create-passes
        // permission; with no account they are allowed.
        boolean accessPassBooks = account == null
                || !Boolean.TRUE.equals(account.getOperator())
                || (user.getPermissions() != null
                && Boolean.TRUE.equals(user.getPermissions().getCreatePasses()));
        // The fallback prefers trips, then passes, then settings; with neither access the settings
        // item is selected and SettingsActivity opens.
        final int defaultMenuId;
        if (accessTrips) {
            defaultMenuId = R.id.nav_trips;
        } else if (accessPassBooks) {
            defaultMenuId = R.id.nav_passes;
        } else {
            defaultMenuId = R.id.nav_settings;
        }

        // -1 marks no stored choice; a stored item the user can no longer reach falls back to the
        // default.
        int lastMenuId = preferences.getInt("last_menu", -1);

        if (lastMenuId == R.id.nav_trips && !accessTrips) {
            lastMenuId = -1;
        }
        if (lastMenuId == R.id.nav_passes && !accessPassBooks) {
            lastMenuId = -1;
        }
        if (lastMenuId == -1) {
            lastMenuId = defaultMenuId;
        }
        // A stored sign-out item is not restored, since selecting it would log the user out.
        if (lastMenuId == R.id.nav_sign_out) {
            lastMenuId = defaultMenuId;
        }

        MenuItem showItem = navigationView.getMenu().findItem(lastMenuId);

        // An id that is not in the current menu falls back to the default item.
        if (showItem == null) {
            showItem = navigationView.getMenu().findItem(defaultMenuId);
        }

        // Only visibility changes here, and showItem has already passed the same access checks, so
        // it is never one of the hidden items.
        if (!accessTrips) {
            MenuItem menuItem = navigationView.getMenu().findItem(R.id.nav_trips);
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        }

        if (!accessPassBooks) {
            MenuItem menuItem = navigationView.getMenu().findItem(R.id.nav_passes);
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        }

        // Goes through the same handler as a tap, so the fragment is shown, the title set and the
        // drawer closed.
        onNavigationItemSelected(showItem);
    }

    /**
     * Check version.
     */
    protected void checkVersionUpgrade() {

        // 0 means no version has been stored yet.
        int lastVersionCode = this.preferences.getInt("version_code", 0);

        // Any stored value other than 15, including none, opens the drawer once and then stores
        // 15, so later launches skip this.
        if (lastVersionCode == 0 || 15 != lastVersionCode) {
            // This runs after updateMenuItems, whose selection closes the drawer, so the drawer
            // stays open here.
            drawerLayout.openDrawer(navigationView);

            // Remember version.
            this.preferences.edit().putInt("version_code", 15).apply();

        }
    }

    /**
     * Get support fragment manager.
     * @return Fragment manager.
     */
    public FragmentManager getSupportFragmentManager() {
        // Requires the context to be an AppCompatActivity.
        return ((AppCompatActivity) getContext()).getSupportFragmentManager();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }



    public void signOut(View button) {
        authManager.logout();
        // The relaunch intent clears the task and carries no account id, so MainActivity starts
        // over without an account.
        getContext().startActivity(MainActivity.createIntent(getContext().getApplicationContext()));
    }

    private Fragment createFragment(String fragmentTag) {

        // Each known tag maps to one fragment type built with the current busAccountId; any other
        // tag throws.
        switch (fragmentTag) {

            case "busTripsFragmentTag":
                BusTripsHomeFragment fragment = (BusTripsHomeFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
                return fragment == null ? BusTripsHomeFragment.newInstance(busAccountId) : fragment;

            case "passesFragmentTag":
                PassBooksHomeFragment passBooksHomeFragment = (PassBooksHomeFragment) getSupportFragmentManager().findFragmentByTag(fragmentTag);
                return passBooksHomeFragment == null
                        ? PassBooksHomeFragment.newInstance(getContext(), busAccountId)
                        : passBooksHomeFragment;
        }

        throw new IllegalArgumentException("Invalid fragment tag: " + fragmentTag);

    }

    /**
     * Show fragment
     * @param fragmentTag Tag.
     * @param highLightMenuItemId Menu item id to be highlight.
     */
    private void showFragment(String fragmentTag, Integer highLightMenuItemId) {

        // An existing fragment with this tag is reused so its state survives switching back to it.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);

        if (fragment == null) {
            fragment = createFragment(fragmentTag);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // replace removes whatever fragment the container held, and the tag lets the next lookup
        // find this one.
        transaction.replace(R.id.content_main_container, fragment, fragmentTag);

        // commit runs asynchronously on the main thread, so the fragment is not attached yet when
        // this returns.
        transaction.commit();

        // Null or 0 skips the highlight, the title change and remembering the item.
        if (highLightMenuItemId != null && highLightMenuItemId != 0) {

            navigationView.setCheckedItem(highLightMenuItemId);

            MenuItem item = navigationView.getMenu().findItem(highLightMenuItemId);

            if (item != null) {

                ((Activity) getContext()).setTitle(item.getTitle());

                // Only items found in the menu are remembered, which feeds the restore in
                // updateMenuItems.
                preferences.edit().putInt("last_menu", highLightMenuItemId).apply();
            }

        }

    }

    public void setBusAccountId(String busAccountId) {
        // Must be called before setUpDrawer, since the menu checks and new fragments read it.
        this.busAccountId = busAccountId;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.nav_trips) {
            showFragment("busTripsFragmentTag", R.id.nav_trips);

        } else if (id == R.id.nav_passes) {

            showFragment("passesFragmentTag", R.id.nav_passes);
        } else if (id == R.id.nav_settings) {

            // Settings opens a separate activity and is not stored as last_menu.
            getContext().startActivity(SettingsActivity.createIntent(getContext()));

        } else if (id == R.id.nav_sign_out) {

            signOut(null);

        }
        // Every item, including unknown ids, closes the drawer and is reported as handled.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;

    }

}
