/*
 * Feeds pass templates to a RecyclerView through the paging base adapter. fetchPage asks
 * PassTemplatesService for one page using the base's cursor and size, then hands the items and the
 * next cursor back through the base callback. Each row shows the route, the template name and the
 * formatted price, and tapping its select button calls bindItem with the template bound to that
 * row. The operator id comes from getOperatorId, or from the user's tenant when that returns null.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.AsyncRecyclerViewAdapater;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.PassTemplate;
import com.dalvarel.api.bus.model.PassTemplateQueryResult;
import com.dalvarel.api.bus.model.QueryOptions;

/**
 * Loads pass templates page by page through PassTemplatesService. bindItem, showError and
 * getOperatorId must be overridden, because their base versions throw.
 */
public class PassTemplatesRecyclerViewAdapater
    extends AsyncRecyclerViewAdapater<PassTemplate, PassTemplatesRecyclerViewAdapater.ViewHolder> {

    public PassTemplatesRecyclerViewAdapater(Context context, int visibleThreshold) {
        super(context, visibleThreshold);
    }

    public String getOperatorId() {
        throw null;
    }

    // falls back to the signed-in user's tenant when no operator is given
    private String resolveOperatorId() {
        String operatorId = getOperatorId();
        if (operatorId != null) {
            return operatorId;
        } else {
            return AuthorizationManager.Factory.getManager(getContext())
                    .getUserContext().getTenantId();
        }
    }

    @Override
    protected void fetchPage(String cursor, int size, final AsyncCallback<PassTemplate> callback) {
        QueryOptions queryOptions = new QueryOptions().setCursor(cursor).setLimit(size);
        // A new service is created for each page fetched; with PassTemplatesServiceImpl the cursor
        // is a row offset in the local table.
        PassTemplatesService.Factory.create(getContext()).queryTemplates(
            resolveOperatorId(), queryOptions,
            new com.dalvarel.android.apps.busagent.AsyncCallback<PassTemplateQueryResult>() {
            @Override
            public void onResult(PassTemplateQueryResult result) {
                // The result's cursor is handed back as the cursor for the next page.
                callback.onPage(result.getItems(), result.getCursor());
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        });
    }

    protected void bindItem(PassTemplate item) {
        throw new AbstractMethodError();
    }

    protected void showError(Exception e) {
        throw new AbstractMethodError();
    }

    @Override
    protected PassTemplatesRecyclerViewAdapater.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View trackedView = LayoutInflater.from(getContext())
                .inflate(R.layout.passtemplate_list_item, parent, false);

        return new ViewHolder(trackedView);
    }

    public class ViewHolder extends AsyncRecyclerViewAdapater.ViewHolder<PassTemplate> {
        TextView journeyTextView;
        TextView nameTextView;

        Button selectButton;

        /**
         * Set in bind, so a later click passes the template this row currently shows.
         */
        private PassTemplate template;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void onClick(View v) {
            bindItem(template);
        }

        @Override
        public void bind(PassTemplate template) {
            this.template = template;

            // Joins origin and destination, so origin "A" and destination "B" show as "A ~ B"; a
            // null name appears as "null".
            journeyTextView.setText(template.getOriginName() + " ~ " +
                    template.getDestinationName());

            nameTextView.setText(template.getName());


            selectButton.setText(Format.formatAmount(
                    template.getPrice(), template.getCurrencyCode()));
            // Only an explicit true disables the button; null or false leave it enabled.
            selectButton.setEnabled(!Boolean.TRUE.equals(template.getDisabled()));
        }

    }
}
