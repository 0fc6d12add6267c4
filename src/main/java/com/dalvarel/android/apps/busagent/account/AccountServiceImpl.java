/*
 * Caches accounts, per-user account lists and users as JSON in local stores, and refreshes them
 * from the remote API. syncAccounts is the only writer: it saves each account under its own id,
 * the list under the given user id, then the user under the id the server returns. The getters
 * only read those stores, so they see only what an earlier sync saved.
 */
package com.dalvarel.android.apps.busagent.account;

import android.content.Context;

import com.dalvarel.android.apps.busagent.BusApiFactory;
import com.dalvarel.android.apps.busagent.JsonStore;
import com.dalvarel.api.bus.Bus;
import com.dalvarel.api.bus.model.BusAccount;
import com.dalvarel.api.bus.model.BusAccountCollection;
import com.dalvarel.api.bus.model.BusUser;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class AccountServiceImpl implements AccountService {
    private Context context;
    private JsonStore<BusAccount> accountStore;
    private JsonStore<BusAccountCollection> accountCollectionStore;
    private JsonStore<BusUser> userStore;

    public AccountServiceImpl(Context context) {
        this.context = context;
    }

    /**
     * Each store is created on first use and kept for this instance; a new instance from the
     * factory starts with none.
     */
    public JsonStore<BusAccount> getAccountStore() {
        if (accountStore == null) {
            accountStore = JsonStore.forAccounts(context);
        }
        return accountStore;
    }

    public JsonStore<BusAccountCollection> getAccountCollectionStore() {
        if (accountCollectionStore == null) {
            accountCollectionStore = JsonStore.forUserBusAccounts(context);
        }
        return accountCollectionStore;
    }

    public JsonStore<BusUser> getUserStore() {
        if (userStore == null) {
            userStore = JsonStore.forUsers(context);
        }
        return userStore;
    }

    @Override
    @Deprecated
    public String getLogoPath(String accountId) {
        AccountSettings settings = AccountSettings.of(context, accountId);

        return settings.getLogoFile().getAbsolutePath();
    }

    @Override
    public void syncAccounts(String accountId, String userId, String authToken) throws IOException {
        Bus bus = BusApiFactory.createBus(context, authToken);
        BusAccountCollection accounts = bus.bus().accounts().listUserBusAccounts().execute();
        for (BusAccount account : accounts.getItems()) {
            saveAccount(account);
        }
        // If either remote call throws, the stores keep whatever was saved before the failure, for
        // example accounts saved but no list or user.
        getAccountCollectionStore().save(accounts, userId);
        BusUser user = bus.bus().accounts().findUserById(userId).execute();
        saveUser(user);
    }

    @Override
    public List<BusAccount> getAccounts(String userId) {
        BusAccountCollection accounts = getAccountCollectionStore().load(userId);
        // A user with no stored list gets an empty immutable list rather than null.
        return accounts == null ? Collections.<BusAccount>emptyList() : accounts.getItems();
    }

    @Override
    public BusAccount getAccount(String accountId) {
        return getAccountStore().load(accountId);
    }

    @Override
    public BusUser getUser(String userId) {
        return getUserStore().load(userId);
    }

    private void saveUser(BusUser user) {
        // The key comes from the fetched user, not from the userId argument, so getUser finds it
        // only when the two match.
        getUserStore().save(user, user.getUserId());
    }

    private void saveAccount(BusAccount account) {
        getAccountStore().save(account, account.getAccountId());
    }
}
