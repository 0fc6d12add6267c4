/*
 * Shows daily totals for each agent user in a plain vertical RecyclerView. The fragment builds the
 * list in code, with no layout file, and attaches an adapter that starts its own data load. The
 * adapter asks PassesService for the stats and acts as the callback itself. When results arrive
 * they are added to its list and the rows are redrawn, and each row shows a date, an operator, an
 * agent and a formatted amount.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.Format;

import java.util.ArrayList;
import java.util.List;

public class PassesSummaryFragment extends Fragment {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A new adapter, and so a new load, is made each time the view is created.
    AgentUserDayStatsAdapater adapter = new AgentUserDayStatsAdapater(getContext());
    RecyclerView root = new RecyclerView(getContext());
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    root.setLayoutManager(manager);
    root.setAdapter(adapter);
    return root;
  }

  public static class AgentUserDayStatsAdapater extends RecyclerView.Adapter<AgentUserDayStatsAdapater.ViewHolder> implements AsyncCallback<List<PassesService.AgentUserDayStats>> {
    private List<PassesService.AgentUserDayStats> items;
    private Context context;
    private LayoutInflater inflater;

    public AgentUserDayStatsAdapater(Context context) {
      this.inflater = LayoutInflater.from(context);
      this.context = context;
      // The list is made before the load starts, so getItemCount returns 0 and the list stays
      // empty until results arrive.
      this.items = new ArrayList<>();
      // Passing this as the callback means results come back through onResult and onError below.
      PassesService.Factory.create(context).loadAgentUserDayStats(this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
      holder.bind(items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = inflater.inflate(com.dalvarel.android.apps.busagent.demo.R.layout.agent_user_days_stats_layout,
          parent, false);
      return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    @Override
    public void onResult(List<PassesService.AgentUserDayStats> results) {
      if (results != null) {
        // Results are appended rather than replacing what is there, and a null result leaves the
        // list and the display unchanged.
        this.items.addAll(results);
        notifyDataSetChanged();
      }
    }

    @Override
    public void onError(Exception error) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
      TextView date;

      TextView operator;

      TextView agent;

      TextView amount;

      public ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
      }

      public void bind(PassesService.AgentUserDayStats model) {
        this.date.setText(model.getDate());
        this.operator.setText(model.getOperatorName());
        // The agent name and the agent user name go on separate lines of the same TextView.
        this.agent.setText(model.getAgentName() + "\n" + model.getAgentUserName());
        // The amount and its currency code are formatted together, so the same fare shows
        // differently for different currencies.
        this.amount.setText(Format.formatAmount(model.getFareAmount(), model.getCurrencyCode()));
      }
    }
  }
}
