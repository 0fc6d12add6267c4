/*
 * Declares the pass operations that the passes screens use: issuing, updating, fetching and
 * querying passes, reading pass books, syncing, recording print, SMS and email events, and loading
 * daily stats for agent users. Factory.create gives each caller a new PassesServiceImpl bound to a
 * Context. RecentPasses and AgentUserDayStatsAdapater both get their instance this way at the
 * moment they need it. PassEventType and AgentUserDayStats are the value types these operations
 * exchange.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;

import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassBook;
import com.dalvarel.api.bus.model.PassOptions;
import com.dalvarel.api.bus.model.QueryOptions;
import com.dalvarel.api.bus.model.QueryPassesResult;

import java.io.IOException;
import java.util.List;

/**
 * Pass operations. Calls taking an AsyncCallback report through it, while getPassBook,
 * syncAllPasses and getPassBooks return their value directly.
 */
public interface PassesService {
  class Factory {
    /**
     * Builds a new implementation on every call. No instance is cached, so state held by one
     * instance is not seen by the next.
     */
    public static PassesService create(Context context) {
      return new PassesServiceImpl(context);
    }
  }

  /**
   * Names an attempt, a success and a failure for each of three channels: printing, SMS and email.
   * A value is given to recordPassEvent together with the pass ids.
   */
  enum PassEventType {
    PRINT_ATTEMPT,
    PRINT_SUCCESS,
    PRINT_FAILURE,
    SMS_ATTEMPT,
    SMS_SUCCESS,
    SMS_FAILURE,
    EMAIL_ATTEMPT,
    EMAIL_SUCCESS,
    EMAIL_FAILURE
  }

  void issuePass(PassOptions options, AsyncCallback<Pass> callback);

  void updatePass(PassOptions options, AsyncCallback<Pass> callback);

  PassBook getPassBook(String operatorId, int bookId);

  void queryPasses(QueryOptions queryOptions, AsyncCallback<QueryPassesResult> callback);

  /**
   * Same as queryPasses but with an operator id. RecentPasses picks between the two depending on
   * whether it has an operator id.
   */
  void queryPassesFrom(String operatorId, QueryOptions queryOptions, AsyncCallback<QueryPassesResult> callback);

  /**
   * Unlike the methods that take a callback, this one runs in the calling thread and reports
   * failure as an IOException.
   */
  int syncAllPasses(boolean includeAll) throws IOException;

  /**
   * A pass is named by the same operator id, book id and serial number that the list adapter uses
   * to tell passes apart.
   */
  void fetchPass(String operatorId, int bookId, int serialNumber, AsyncCallback<Pass> callback);

  void recordPassEvent(String operatorId, int bookId, int serialNumber, PassEventType passEventType);

  void loadAgentUserDayStats(AsyncCallback<List<AgentUserDayStats>> callback);

  List<PassBook> getPassBooks();

  void fetchPassBook(String operatorId, AsyncCallback<PassBook> callback);

  /**
   * A mutable holder filled through setters. The summary list reads its date, operator name, agent
   * name, agent user name, fare amount and currency code. agentId, agentUserId and operatorId have
   * setters but no getters in this class.
   */
  class AgentUserDayStats {
    private String date;
    /**
     * A boxed Long, so it can be null. The summary row passes it, with the currency code, to
     * Format.formatAmount.
     */
    private Long fareAmount;
    private String agentId;
    private String currencyCode;
    private String agentUserId;
    private String operatorId;
    private String agentName;
    private String operatorName;

    public void setAgentId(String agentId) {
      this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
      this.agentName = agentName;
    }

    public void setAgentUserId(String agentUserId) {
      this.agentUserId = agentUserId;
    }

    public String getDate() {
      return date;
    }

    public void setDate(String date) {
      this.date = date;
    }

    public void setOperatorId(String operatorId) {
      this.operatorId = operatorId;
    }

    public String getOperatorName() {
      return operatorName;
    }

    public String getAgentName() {
      return agentName;
    }

    public String getAgentUserName() {
      return agentUserName;
    }

    private String agentUserName;

    public void setAgentUserName(String agentUserName) {
      this.agentUserName = agentUserName;
    }

    public void setOperatorName(String operatorName) {
      this.operatorName = operatorName;
    }

    public Long getFareAmount() {
      return fareAmount;
    }

    public String getCurrencyCode() {
      return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
    }

    public void setFareAmount(Long fareAmount) {
      this.fareAmount = fareAmount;
    }
  }
}
