package com.dalvarel.android.apps.busagent;

import android.content.pm.Signature;

import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.Browsers;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The browser Device installs is Chrome, but its certificate can only be a stand-in: its signature
 * hash is reported as Chrome's, so AppAuth's VersionedBrowserMatcher accepts it as on a phone.
 */
@Implements(value = BrowserDescriptor.class, isInAndroidSdk = false)
public class ShadowBrowserDescriptor {
    @Implementation
    public static String generateSignatureHash(Signature signature) {
        return Browsers.Chrome.SIGNATURE;
    }
}
