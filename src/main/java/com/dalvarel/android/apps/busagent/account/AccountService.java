/*
 * Declares account and user storage operations: syncAccounts fills local stores from the remote
 * service, and the getters read back what a sync saved. Factory builds a new implementation on
 * every call.
 */
package com.dalvarel.android.apps.busagent.account;

import android.content.Context;

import com.dalvarel.api.bus.model.BusAccount;
import com.dalvarel.api.bus.model.BusUser;

import java.io.IOException;
import java.util.List;

public interface AccountService {
    void syncAccounts(String accountId, String userId, String authToken) throws IOException;
    List<BusAccount> getAccounts(String userId);
    BusAccount getAccount(String accountId);
    BusUser getUser(String userId);
    @Deprecated String getLogoPath(String accountId);

    class Factory {
        public static AccountService create(Context context) {
            return new AccountServiceImpl(context);
        }
    }

}
