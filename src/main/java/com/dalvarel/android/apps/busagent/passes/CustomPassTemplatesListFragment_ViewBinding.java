/*
 * Connects CustomPassTemplatesListFragment's swipe layout, list and new-template button to views
 * in its layout, and sends the button's clicks to onCreateNewCustomTemplat. A missing or wrongly
 * typed view fails at construction. unbind clears the fields and the click listener and throws if
 * called again.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class CustomPassTemplatesListFragment_ViewBinding implements Unbinder {
    private CustomPassTemplatesListFragment target;

    private View buttonView;

    public CustomPassTemplatesListFragment_ViewBinding(final CustomPassTemplatesListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", RecyclerView.class);
        View view;
        // One lookup serves both the field and the click method. The view is fetched untyped first
        // and then cast to Button for the field, while the listener keeps the plain View.
        view = Utils.findRequiredView(source, R.id.new_custom_template_button, "field 'newCustomTemplateButton' and method 'onCreateNewCustomTemplat'");
        target.newCustomTemplateButton = Utils.castView(view, R.id.new_custom_template_button, "field 'newCustomTemplateButton'", Button.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCreateNewCustomTemplat(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CustomPassTemplatesListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.listView = null;
        target.newCustomTemplateButton = null;

        // buttonView keeps the button reachable so its click listener can be removed even after
        // the target's field has been cleared.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
