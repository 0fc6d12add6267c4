/*
 * Fills the tab strip and pager fields that PassBookView's constructor uses right after
 * ButterKnife.bind.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

/**
 * Binds tabs and pager to the view's fields; unbind() clears them and throws if called a second time.
 */
public class PassBookView_ViewBinding implements Unbinder {
  private PassBookView target;

  public PassBookView_ViewBinding(PassBookView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, and its message
    // names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PassBookView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
