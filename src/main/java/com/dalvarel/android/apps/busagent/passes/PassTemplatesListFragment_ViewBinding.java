/*
 * Connects PassTemplatesListFragment's swipeRefreshLayout and listView to the views with ids
 * swiperefresh and android.R.id.list, and fails if either view is missing or of another type.
 * unbind sets both fields back to null and throws IllegalStateException on a second call.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class PassTemplatesListFragment_ViewBinding implements Unbinder {
  private PassTemplatesListFragment target;

  public PassTemplatesListFragment_ViewBinding(PassTemplatesListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PassTemplatesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listView = null;
  }
}
