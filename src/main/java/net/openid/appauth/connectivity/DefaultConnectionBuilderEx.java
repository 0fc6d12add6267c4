package net.openid.appauth.connectivity;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import net.openid.appauth.Preconditions;

public final class DefaultConnectionBuilderEx implements ConnectionBuilder {

    public static final DefaultConnectionBuilderEx a = new DefaultConnectionBuilderEx();
    /**
     * b is the connect timeout and c the read timeout, in milliseconds: 15000 and 10000.
     */
    private static final int b = (int) TimeUnit.SECONDS.toMillis(15L);
    private static final int c = (int) TimeUnit.SECONDS.toMillis(10L);

    private DefaultConnectionBuilderEx() {
    }

    @Override
    public HttpURLConnection openConnection(Uri uri) throws IOException {
        Preconditions.checkNotNull(uri, "url must not be null");
        URL url = new URL(uri.toString());
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(b);
        conn.setReadTimeout(c);
        // Redirects are not followed, so callers receive 3xx responses themselves.
        conn.setInstanceFollowRedirects(false);
        return conn;
    }
}
