/*
 * Builds a Bus API client that adds the app instance ID to each request in an X-InstanceId header
 * and, when an access token is given, a Bearer authorization header. The root URL comes from a
 * string resource.
 */
package com.dalvarel.android.apps.busagent;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.Bus;

public class BusApiFactory {
    public static Bus createBus(final Context context, final String accessToken) {
        HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
        JsonFactory jsonFactory = AndroidJsonFactory.getDefaultInstance();
        HttpRequestInitializer httpRequestInitializer = new HttpRequestInitializer() {
            @Override
            public void initialize(HttpRequest request) {
                // The instance ID is looked up for each request inside the initializer, not once
                // when the client is built.
                String instanceId = InstanceID.getInstance(context).getId();
                request.getHeaders().set("X-InstanceId", instanceId);
                if (accessToken != null) {
                    request.getHeaders().setAuthorization("Bearer " + accessToken);
                }
            }
        };

        return new Bus.Builder(httpTransport, jsonFactory, httpRequestInitializer)
                .setApplicationName("BusAgent")
                .setRootUrl(context.getString(R.string.busmaster_api_root_url))
                .build();
    }
}
