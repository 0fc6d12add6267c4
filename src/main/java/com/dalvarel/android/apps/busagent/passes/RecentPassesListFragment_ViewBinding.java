/*
 * Connects a RecentPassesListFragment to its views. The constructor finds the swipe-refresh
 * container and the RecyclerView by id and stores them in the fragment's fields. unbind sets them
 * back to null and throws if it is called a second time.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class RecentPassesListFragment_ViewBinding implements Unbinder {
  private RecentPassesListFragment target;

  public RecentPassesListFragment_ViewBinding(RecentPassesListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The list uses the platform id android.R.id.list, not an app id, so
    // fragment_recent_passes_list must declare it under that id.
    target.listView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecentPassesListFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at once without touching the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.listView = null;
  }
}
