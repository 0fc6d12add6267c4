/*
 * Singleton ConnectionBuilder that opens a plain HttpURLConnection for a Uri, with the timeouts
 * below applied and redirects left for the caller instead of being followed automatically.
 */
package net.openid.appauth.connectivity;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.Preconditions;

public final class DefaultConnectionBuilderEx implements ConnectionBuilder {

    public static final DefaultConnectionBuilderEx INSTANCE = new DefaultConnectionBuilderEx();
    /**
     * The connect and read timeouts, in milliseconds: 15000 and 10000.
     */
    private static final int CONNECTION_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15L);
    private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10L);

    private DefaultConnectionBuilderEx() {
    }

    @Override
    public HttpURLConnection openConnection(Uri uri) throws IOException {
        Preconditions.checkNotNull(uri, "url must not be null");
        // Converts through the Uri's string form; a string that URL cannot parse throws
        // MalformedURLException, which is an IOException.
        URL url = new URL(uri.toString());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(CONNECTION_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        // Redirect responses come back to the caller as they are instead of being followed.
        conn.setInstanceFollowRedirects(false);
        return conn;
    }
}
