/*
 * Holds the signed-in user's identity, copied once from a parsed jose4j claim set by fromClaims.
 * The class has no setters, so an instance keeps those six values for its whole life, and the
 * getters only read them back.
 */
package com.dalvarel.android.apps.busagent;

import org.jose4j.jwt.JwtClaims;
import org.jose4j.jwt.MalformedClaimException;

/**
 * Identity read from the id token's claims: jti, account_id, account_name, name, email, phone_number.
 */
public class DalvaRelIdTokenInfo {
    private String jwtId;
    private String accountId;
    private String accountName;
    private String name;
    private String email;
    private String phoneNumber;

    /**
     * Each getStringClaimValue returns null when its claim is absent and throws
     * MalformedClaimException when the claim is present but not a string. So a missing claim only
     * leaves its field null, while one badly typed claim aborts the whole build.
     */
    public static DalvaRelIdTokenInfo fromClaims(JwtClaims claims) throws MalformedClaimException {
        DalvaRelIdTokenInfo info = new DalvaRelIdTokenInfo();
        info.jwtId = claims.getJwtId();
        info.accountId = claims.getStringClaimValue("account_id");
        info.accountName = claims.getStringClaimValue("account_name");
        info.name = claims.getStringClaimValue("name");
        info.email = claims.getStringClaimValue("email");
        info.phoneNumber = claims.getStringClaimValue("phone_number");
        return info;
    }

    public String getJwtId() {
        return jwtId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
