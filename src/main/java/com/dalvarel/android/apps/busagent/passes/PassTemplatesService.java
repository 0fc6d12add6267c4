/*
 * Contract for mirroring pass templates locally and querying them page by page. Factory always
 * builds a PassTemplatesServiceImpl for the given context, and SyncTemplatesResult carries one
 * synced page's item count and the server's next cursor.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.api.bus.model.PassTemplateQueryResult;
import com.dalvarel.api.bus.model.QueryOptions;

import java.io.IOException;

public interface PassTemplatesService {
    class SyncTemplatesResult {
        public final int count;
        public final String cursor;

        public SyncTemplatesResult(int count, String cursor) {
            this.count = count;
            this.cursor = cursor;
        }
    }

    class Factory {
        public static PassTemplatesService create(Context context) {
            return new PassTemplatesServiceImpl(context);
        }
    }

    int sync() throws IOException;
    void queryTemplates(
            String operatorId, QueryOptions queryOptions, AsyncCallback<PassTemplateQueryResult> handler);
}
