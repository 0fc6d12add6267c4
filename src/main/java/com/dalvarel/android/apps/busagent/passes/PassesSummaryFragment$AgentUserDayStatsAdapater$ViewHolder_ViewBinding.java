/*
 * Connects a row of the agent-user day stats list to its views. The constructor looks up the date,
 * operator, agent and amount TextViews by id and stores them in the holder's fields. unbind sets
 * them back to null and throws if it is called a second time. Rows have no click listener, so
 * there is nothing else to undo.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvarel.android.apps.busagent.demo.R;

public class PassesSummaryFragment$AgentUserDayStatsAdapater$ViewHolder_ViewBinding implements Unbinder {
  private PassesSummaryFragment.AgentUserDayStatsAdapater.ViewHolder target;

  public PassesSummaryFragment$AgentUserDayStatsAdapater$ViewHolder_ViewBinding(
      PassesSummaryFragment.AgentUserDayStatsAdapater.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so
    // agent_user_days_stats_layout must hold all four ids.
    target.date = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'date'", TextView.class);
    target.operator = Utils.findRequiredViewAsType(source, R.id.operatorTextView, "field 'operator'", TextView.class);
    target.agent = Utils.findRequiredViewAsType(source, R.id.agentTextView, "field 'agent'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    PassesSummaryFragment.AgentUserDayStatsAdapater.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at once and leaves the
    // holder alone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.operator = null;
    target.agent = null;
    target.amount = null;
  }
}
