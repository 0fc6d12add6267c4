/*
 * Shows Pass records in a paged RecyclerView built on AsyncRecyclerViewAdapater. The base adapter
 * inflates the rows and treats two passes as the same item when their operator id, pass book id
 * and serial number all match. Each ViewHolder fills its text views from a Pass and keeps that
 * pass, so a row click can hand it to the adapter's bindItem. RecentPasses loads each page through
 * PassesService and sends the items and next cursor, or the error, back through the adapter's
 * callback.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvarel.android.apps.busagent.AsyncRecyclerViewAdapater;
import com.dalvarel.android.apps.busagent.Format;
import com.dalvarel.android.apps.busagent.demo.R;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.QueryOptions;
import com.dalvarel.api.bus.model.QueryPassesResult;

import java.util.Objects;

public abstract class PassesRecyclerViewAdapter extends AsyncRecyclerViewAdapater<Pass, PassesRecyclerViewAdapter.ViewHolder> {
  public PassesRecyclerViewAdapter(Context context, int limit) {
    super(context, limit);
  }

  protected ViewHolder createPassViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.pass_list_item, parent, false);
    return new ViewHolder(itemView);
  }

  @Override
  protected boolean isSameItem(Pass pass, Pass other) {
    // Only the three ids are compared, and Objects.equals treats two nulls as equal. For example,
    // passes (A, 3, 17) and (A, 3, 17) match even when their print counts or fares differ.
    return Objects.equals(pass.getOperatorId(), other.getOperatorId())
        && Objects.equals(pass.getPassBookId(), other.getPassBookId())
        && Objects.equals(pass.getPassSerialNumber(), other.getPassSerialNumber());
  }

  public class ViewHolder extends AsyncRecyclerViewAdapater.ViewHolder<Pass> {
    TextView price;
    TextView serialNumber;
    TextView creator;
    TextView journey;
    TextView operator;
    TextView passenger;
    TextView passengerPhone;
    TextView passengerEmail;
    TextView printCount;
    TextView smsCount;
    TextView emailCount;
    /**
     * The pass last given to bind. onClick reads it, and it stays null until the first bind.
     */
    private Pass pass;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the TextView fields through PassesRecyclerViewAdapter$ViewHolder_ViewBinding. It
      // must run before bind, which writes to those fields.
      ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Pass pass) {
      this.pass = pass;

      // The serial shown is built from the same three ids that isSameItem compares.
      serialNumber.setText(Format.buildKey(pass.getOperatorId(), pass.getPassBookId(), pass.getPassSerialNumber()));
      creator.setText(pass.getAgentName() + "/" + pass.getAgentUserName());
      journey.setText(pass.getOriginName() + " ~ " + pass.getDestinationName());
      operator.setText(pass.getOperatorName());
      passenger.setText(Format.join(pass.getPassengerFirstName(), pass.getPassengerMiddleName(), pass.getPassengerLastName()));
      passengerPhone.setText(pass.getPassengerPhone());
      passengerEmail.setText(pass.getPassengerEmail());
      // A null count is shown as "0", so a print count of null reads "0" and a count of 2 reads
      // "2". The SMS and email counts below follow the same rule.
      printCount.setText(pass.getPrintCount() != null ? pass.getPrintCount().toString() : "0");
      smsCount.setText(pass.getSmsSentCount() != null ? pass.getSmsSentCount().toString() : "0");
      emailCount.setText(pass.getEmailsSentCount() != null ? pass.getEmailsSentCount().toString() : "0");
      price.setText(Format.formatAmount(pass.getFareAmount(), pass.getCurrencyCode()));
    }

    public void onClick(View v) {
      // Calls the enclosing adapter instance's bindItem, so the behaviour on a click comes from
      // whatever subclass built this holder.
      PassesRecyclerViewAdapter.this.bindItem(pass);
    }
  }

  /**
   * Lists recent passes page by page. Users subclass it to supply bindItem, showError and
   * getOperatorId.
   */
  public static class RecentPasses extends PassesRecyclerViewAdapter {

    public RecentPasses(Context context, int limit) {
      super(context, limit);
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
      // Every view type gets the same pass row, because viewType is passed on to the shared
      // factory method.
      return super.createPassViewHolder(parent, viewType);
    }

    protected void showError(Exception error) {
      throw new AbstractMethodError();
    }

    protected void bindItem(Pass pass) {
      throw new AbstractMethodError();
    }

    public String getOperatorId() {
      throw null;
    }

    @Override
    protected void fetchPage(String cursor, int limit, final AsyncRecyclerViewAdapater.AsyncCallback<Pass> cb) {
      // The cursor and limit go through unchanged, so paging is driven entirely by the cursor the
      // server returned with the previous page.
      QueryOptions queryOptions = new QueryOptions();
      queryOptions.setCursor(cursor);
      queryOptions.setLimit(limit);
      com.dalvarel.android.apps.busagent.AsyncCallback<QueryPassesResult> callback =
          new com.dalvarel.android.apps.busagent.AsyncCallback<QueryPassesResult>() {
        @Override
        public void onResult(QueryPassesResult page) {
          // The result is split into its items and the next cursor, which is the form the
          // adapter's own callback expects.
          cb.onPage(page.getItems(), page.getCursor());
        }

        @Override
        public void onError(Exception ex) {
          cb.onError(ex);
        }
      };
      // The value from getOperatorId() picks the query. Null calls queryPasses with no
      // operator, and any other value goes to queryPassesFrom as the operator id.
      String operatorId = getOperatorId();
      if(operatorId == null) {
        // A new PassesService instance is made for each fetch. Nothing is reused between pages.
        PassesService.Factory.create(getContext()).queryPasses(queryOptions, callback);
      } else {
        PassesService.Factory.create(getContext()).queryPassesFrom(operatorId, queryOptions, callback);
      }
    }
  }
}
