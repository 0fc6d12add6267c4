/*
 * Supplies getUser for user contexts by loading the stored user record for the context's own user
 * id through a freshly created account service; subclasses provide the identity fields.
 */
package com.dalvarel.android.apps.busagent.account;

import android.content.Context;

import com.dalvarel.api.bus.model.BusUser;

public abstract class AbstractUserContext implements UserContext {

    private Context context;

    public AbstractUserContext(Context context) {
        this.context = context;
    }

    @Override
    public BusUser getUser() {
        String userId = getUserId();
        // Anonymous contexts return a null id, so asking them for a user fails here instead of
        // reaching the store.
        if (userId == null) {
            throw new IllegalStateException("No user for this context");
        }
        AccountService accountService = AccountService.Factory.create(context);
        return accountService.getUser(userId);
    }
}
