/*
 * Connects a PassesHomeFragment to its views. The constructor finds the tab strip and the pager by
 * id and stores them in the fragment's fields. It also puts a debounced click listener on the
 * issue-ticket button, which calls onIssueTicket with the clicked view cast to Button. unbind
 * undoes all of this and may run only once on each binding object.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class PassesHomeFragment_ViewBinding implements Unbinder {
  private PassesHomeFragment target;

  /**
   * Kept only so that unbind can remove the listener from the same button it was attached to.
   */
  private View issueTicketButton;

  public PassesHomeFragment_ViewBinding(
      final PassesHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must hold a TabLayout and a ViewPager under these ids.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_issue_ticket, "method 'onIssueTicket'");
    issueTicketButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onIssueTicket(Utils.castParam(p0, "doClick", 0, "onIssueTicket", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    PassesHomeFragment target = this.target;
    // A second call finds target already null and throws, so an unbind can never run twice on the
    // same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;

    issueTicketButton.setOnClickListener(null);
    issueTicketButton = null;
  }
}
