/*
 * Describes the signed-in user's identity, access token and decoded id token, plus the stored user
 * record and names.
 */
package com.dalvarel.android.apps.busagent.account;

import com.dalvarel.android.apps.busagent.DalvaRelIdTokenInfo;
import com.dalvarel.api.bus.model.BusUser;

public interface UserContext {
    String getTenantId();
    String getUserId();
    String getAccessToken();

    DalvaRelIdTokenInfo getIdTokenInfo();

    BusUser getUser();

    String getBusAccountId();

    String getUserName();
}
