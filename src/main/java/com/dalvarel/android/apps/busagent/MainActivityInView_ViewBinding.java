/*
 * ButterKnife binder that fills the toolbar and navigationView fields of MainActivityInView from
 * the inflated views and clears them again on unbind.
 */
package com.dalvarel.android.apps.busagent;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class MainActivityInView_ViewBinding implements Unbinder {
  private MainActivityInView target;

  public MainActivityInView_ViewBinding(MainActivityInView target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type throws at once, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view,
            "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivityInView target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationView = null;
  }
}
