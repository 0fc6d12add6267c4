/*
 * Keeps bus passes and pass books in a local greenDAO database, issues and edits passes on the
 * device, and sends unsynced passes to the Bus API. Issuing or editing a pass writes it with
 * Synced false and schedules PassesSyncJob. syncPassesWithBus then groups unsynced passes by pass
 * book through buildSyncOptions, sends one request per book, and merges the answer back with
 * mergePass and updatePassBook. Pass books arrive from the server through fetchPassBook and
 * savePassBook, and issuePass takes each new serial from the book's LastPassSerial counter.
 * toPass, toPassBook and toPassOptions convert between stored rows and API models, and getDayStats
 * totals fares per day with raw SQL.
 */
package com.dalvarel.android.apps.busagent.passes;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.common.base.Preconditions;
import com.dalvarel.android.apps.busagent.AsyncCallback;
import com.dalvarel.android.apps.busagent.AsyncTaskSimple;
import com.dalvarel.android.apps.busagent.AuthStateActionAsync;
import com.dalvarel.android.apps.busagent.BusAgentApplication;
import com.dalvarel.android.apps.busagent.BusApiFactory;
import com.dalvarel.android.apps.busagent.account.AuthorizationManager;
import com.dalvarel.android.apps.busagent.account.UserContext;
import com.dalvarel.android.apps.busagent.greendao.DaoSession;
import com.dalvarel.android.apps.busagent.greendao._PassBookDao;
import com.dalvarel.android.apps.busagent.greendao._PassDao;
import com.dalvarel.android.apps.busagent.passes.jobs.PassesSyncJob;
import com.dalvarel.api.bus.Bus;
import com.dalvarel.api.bus.model.DeviceInfo;
import com.dalvarel.api.bus.model.Pass;
import com.dalvarel.api.bus.model.PassBook;
import com.dalvarel.api.bus.model.PassBookOptions;
import com.dalvarel.api.bus.model.PassBookPassesOptions;
import com.dalvarel.api.bus.model.PassOptions;
import com.dalvarel.api.bus.model.QueryOptions;
import com.dalvarel.api.bus.model.QueryPassesResult;
import com.dalvarel.api.bus.model.SyncPassesResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.base.BaseDateTime;

public class PassesServiceImpl implements PassesService {

  /**
   * This flag is shared by every instance. It is read and set under fetchLock in fetchPassBook
   * and cleared only in that request's onSuccess or onException. While it is true, further
   * fetchPassBook calls report "Request already in progress" and do nothing else.
   */
  private static boolean fetchInProgress = false;
  /**
   * Static, so fetches from every instance share this one lock together with the shared flag.
   */
  private static final Object fetchLock = new Object();
  /**
   * Obtained once in the constructor from the application object; every DAO query and transaction
   * in this class goes through it.
   */
  final DaoSession daoSession;
  /**
   * Used to reach the telephony service, the AuthorizationManager, BusApiFactory and PassesSyncJob
   * scheduling.
   */
  private Context context;

  /**
   * The application context must be a BusAgentApplication, or the cast throws ClassCastException.
   */
  public PassesServiceImpl(Context context) {
    this.context = context;
    this.daoSession = ((BusAgentApplication) context.getApplicationContext()).getDaoSession();
  }

  /**
   * Starts from the current time in the default zone minus 21 days; getDayStats rounds that down
   * to local midnight, so a call at 15:30 covers passes issued after midnight of the day 21 days
   * earlier, through today.
   */
  public List<AgentUserDayStats> getRecentDayStats() {
    return getDayStats(new DateTime(System.currentTimeMillis(), DateTimeZone.forTimeZone(TimeZone.getDefault())).minusDays(21).toDate().getTime());
  }

  /**
   * Fills the device description that fetchPassBook sends with its request. The IMEI list holds at
   * most the single id from getDeviceId and stays empty when that id is null or empty.
   */
  protected DeviceInfo buildDeviceInfo() {
    DeviceInfo deviceInfo = new DeviceInfo();
    deviceInfo.setBrand(Build.BRAND);
    final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    List<String> imeis = new ArrayList<>(2);
    String imei = telephonyManager.getDeviceId();
    if (imei != null && imei.length() > 0) {
      imeis.add(imei);
    }
    deviceInfo.setImeis(imeis);
    deviceInfo.setManufacturer(Build.MANUFACTURER);
    deviceInfo.setModel(Build.MODEL);
    deviceInfo.setProduct(Build.PRODUCT);
    deviceInfo.setSerialNumber(Build.SERIAL);
    return deviceInfo;
  }

  /**
   * Returns the oldest book by Created that is not disabled and belongs to the given operator and
   * the current user's tenant id, or null when none match.
   */
  public PassBook findActivePassBook(String operatorId) {
    AuthorizationManager authorizationManager = AuthorizationManager.Factory.getManager(context);
    UserContext userCtx = authorizationManager.getUserContext();
    String agentId = userCtx.getTenantId();
    final _PassBookDao passBookDao = daoSession.get_PassBookDao();
    final Database db = daoSession.getDatabase();
    db.beginTransaction();
    try {
      final QueryBuilder<_PassBook> passBooksQuery = passBookDao.queryBuilder();
      passBooksQuery.where(_PassBookDao.Properties.OperatorId.eq(operatorId),
          _PassBookDao.Properties.AgentId.eq(agentId),
          _PassBookDao.Properties.Disabled.eq(false)
      );
      passBooksQuery.orderAsc(_PassBookDao.Properties.Created);
      final Query<_PassBook> activePassBookQuery = passBooksQuery.build();
      final List<_PassBook> list = activePassBookQuery.list();
      _PassBook passBook;
      // The query sorts by Created ascending, so element 0 is the oldest matching book.
      if (list.size() > 0) {
        passBook = list.get(0);
      } else {
        passBook = null;
      }
      db.setTransactionSuccessful();
      return passBook != null ? toPassBook(passBook) : null;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Creates a new Bus on each call and sends at most count unsynced passes; the result is the
   * number of passes sent.
   */
  public int syncPasses(int count, boolean includeAll) throws IOException {
    Bus bus = BusApiFactory.createBus(context, null);
    return syncPassesWithBus(bus, count, includeAll);
  }

  /**
   * copyOptionsToPass never writes the serial or book id into the options, so they are filled here
   * from the columns. A pass with no stored options gives null, and buildSyncOptions then leaves
   * it out of the request.
   */
  private PassOptions toPassOptions(_Pass _pass) {
    PassOptions options = _pass.getOptions();
    if (options != null) {
      options.setPassSerialNumber(_pass.getPassSerial());
      options.setPassBookId(_pass.getPassBookId());
    }
    return options;
  }

  @Override
  public void updatePass(final PassOptions passOptions, final AsyncCallback<Pass> callback) {
    new AsyncTaskSimple<Void, Void, Pass>() {
      @Override
      protected Pass runInBackground(Void... params) {
        // Each checkNotNull throws NullPointerException with its message when the id is missing;
        // the Integer values are then unboxed to int.
        String operatorId = Preconditions.checkNotNull(passOptions.getOperatorId(), "operatorId must be provided");
        int passSerial = Preconditions.checkNotNull(passOptions.getPassSerialNumber(), "serial number must be provided");
        int passBookId = Preconditions.checkNotNull(passOptions.getPassBookId(), "pass book id must be provided");

        _PassDao passDao = daoSession.get_PassDao();
        Database db = passDao.getDatabase();
        db.beginTransaction();
        try {
          QueryBuilder<_Pass> passesQuery = daoSession.get_PassDao().queryBuilder();
          passesQuery.where(_PassDao.Properties.OperatorId.eq(operatorId),
              _PassDao.Properties.PassBookId.eq(passBookId),
              _PassDao.Properties.PassSerial.eq(passSerial)
          );
          // greenDAO's unique returns null when no row matches and throws when more than one does.
          _Pass _pass = passesQuery.unique();

          QueryBuilder<_PassBook> passBooksQuery = daoSession.get_PassBookDao().queryBuilder();
          passBooksQuery.where(_PassBookDao.Properties.OperatorId.eq(_pass.getOperatorId()),
              _PassBookDao.Properties.PassBookId.eq(_pass.getPassBookId())
          );
          _PassBook _passBook = passBooksQuery.unique();

          // The columns and the stored options take the caller's non-null fields.
          copyOptionsToPass(passOptions, _pass);
          // Updated is the order key in buildSyncOptions, which sorts ascending, so an edited pass
          // is sent after passes updated earlier.
          _pass.setUpdated(new Date());
          daoSession.get_PassDao().save(_pass);
          db.setTransactionSuccessful();

          // The events are posted after setTransactionSuccessful but before the finally block's
          // endTransaction commits.
          PassBook passBook = toPassBook(_passBook);
          PassBookChangedEvent.post(passBook);
          Pass pass = toPass(_pass);
          PassChangedEvent.post(pass);
          return pass;
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void onSuccess(Pass pass) {
        // Schedules one sync run so the edit reaches the server, then hands the converted pass to
        // the caller.
        PassesSyncJob.scheduleOnce(context);
        callback.onResult(pass);
      }

      @Override
      protected void onException(Exception ex) {
        callback.onError(ex);
      }
    }.execute();
  }

  @Override
  public PassBook getPassBook(String operatorId, int passBookId) {
    AuthorizationManager authorizationManager = AuthorizationManager.Factory.getManager(context);
    UserContext userCtx = authorizationManager.getUserContext();
    String agentId = userCtx.getTenantId();

    final _PassBookDao passBookDao = daoSession.get_PassBookDao();
    final Database db = daoSession.getDatabase();
    db.beginTransaction();
    try {
      final QueryBuilder<_PassBook> passBooksQuery = passBookDao.queryBuilder();
      passBooksQuery.where(_PassBookDao.Properties.OperatorId.eq(operatorId),
          _PassBookDao.Properties.AgentId.eq(agentId),
          _PassBookDao.Properties.PassBookId.eq(passBookId)
      );
      final _PassBook passBook = passBooksQuery.unique();
      db.setTransactionSuccessful();
      return passBook != null ? toPassBook(passBook) : null;
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Created is set only when stored, but the expiry is read without a check, so the row must have
   * one; savePassBook always sets it. Disabled is not carried over.
   */
  private PassBook toPassBook(_PassBook _passBook) {
    PassBook passBook = new PassBook();
    passBook.setAgentId(_passBook.getAgentId());
    passBook.setAgentName(_passBook.getAgentName());
    if (_passBook.getCreatedDate() != null) {
      passBook.setCreated(new com.google.api.client.util.DateTime(_passBook.getCreatedDate().getTime()));
    }
    passBook.setExpire(new com.google.api.client.util.DateTime(_passBook.getExpiryDate().getTime()));
    passBook.setLastPassSerial(_passBook.getLastPassSerial());
    passBook.setOffLineMinutesLimit(_passBook.getOffLineMinutesLimit());
    passBook.setOffLinePassCountLimit(_passBook.getOffLinePassCountLimit());
    passBook.setOpeatorName(_passBook.getOperatorName());
    passBook.setOperatorId(_passBook.getOperatorId());
    passBook.setPassBookId(_passBook.getPassBookId());
    passBook.setUserId(_passBook.getAgentUserId());
    passBook.setUserName(_passBook.getAgentUserName());
    return passBook;
  }

  @Override
  public void fetchPassBook(final String operatorId, final AsyncCallback<PassBook> callback) {
    // Not the class lock that syncPassesWithBus holds over its network requests, so a fetch
    // started from the UI does not wait for a running sync.
    synchronized (fetchLock) {
      if (fetchInProgress) {
        callback.onError(new Exception("Request already in progress"));
        return;
      }

      // The locally stored pass book is reported first, then a fresh one is requested from the server
      PassBook passBook = findActivePassBook(operatorId);
      if (passBook != null) {
        callback.onResult(passBook);
      }

      // The check above and this set both happen under fetchLock, so two callers cannot both start
      // a request; only the callbacks below clear it.
      fetchInProgress = true;
      new AuthStateActionAsync<Void, Void, PassBook>(context) {
        @Override
        protected PassBook runWithBus(Bus bus, Void[] voids) throws IOException {
          // The server request creates a pass book for this operator, tagged with this device's
          // details, and returns it.
          PassBookOptions passBookOptions = new PassBookOptions();
          passBookOptions.setDeviceInfo(buildDeviceInfo());
          passBookOptions.setOperatorId(operatorId);

          return bus.bus().passes().createPassBook(passBookOptions).execute();
        }

        @Override
        protected void onException(Exception e) {
          fetchInProgress = false;
          callback.onError(e);
        }

        @Override
        protected void onSuccess(PassBook passBook) {
          // The book is stored before the flag is cleared and the caller is told, so a following
          // findActivePassBook sees the new row.
          savePassBook(passBook);

          fetchInProgress = false;
          callback.onResult(passBook);
        }
      }.start();
    }
  }

  /**
   * Inserts or updates a book keyed by operator and pass-book id. LastPassSerial is never written
   * here, so the local serial counter survives a refresh from the server. The stored expiry is the
   * time of saving, not a server value, and a null created time is stored as null.
   */
  private void savePassBook(PassBook passBook) {
    _PassBookDao passBookDao = daoSession.get_PassBookDao();
    Database db = daoSession.getDatabase();
    db.beginTransaction();
    try {
      final QueryBuilder<_PassBook> passBookQueryBuilder = passBookDao.queryBuilder();
      passBookQueryBuilder.where(_PassBookDao.Properties.OperatorId.eq(passBook.getOperatorId()),
          _PassBookDao.Properties.PassBookId.eq(passBook.getPassBookId()));
      _PassBook _existingPassBook = passBookQueryBuilder.unique();

      // With no match a new row is built, and save then inserts it; otherwise save updates the
      // matched row.
      if (_existingPassBook == null) {
        _existingPassBook = new _PassBook();
      }

      _existingPassBook.setAgentId(passBook.getAgentId());
      _existingPassBook.setAgentName(passBook.getAgentName());
      _existingPassBook.setAgentUserId(passBook.getUserId());
      _existingPassBook.setAgentUserName(passBook.getUserName());
      if (passBook.getCreated() != null) {
        _existingPassBook.setCreatedDate(new Date(passBook.getCreated().getValue()));
      } else {
        _existingPassBook.setCreatedDate(null);
      }
      _existingPassBook.setDisabled(passBook.getDisabled());
      _existingPassBook.setExpiryDate(new Date());
      _existingPassBook.setOffLineMinutesLimit(passBook.getOffLineMinutesLimit());
      _existingPassBook.setOffLinePassCountLimit(passBook.getOffLinePassCountLimit());
      _existingPassBook.setOperatorId(passBook.getOperatorId());
      _existingPassBook.setOperatorName(passBook.getOpeatorName());
      _existingPassBook.setPassBookId(passBook.getPassBookId());

      daoSession.get_PassBookDao().save(_existingPassBook);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<PassBook> getPassBooks() {
    AuthorizationManager authorizationManager = AuthorizationManager.Factory.getManager(context);
    UserContext userCtx = authorizationManager.getUserContext();
    String agentId = userCtx.getTenantId();

    final QueryBuilder<_PassBook> passBookQueryBuilder = daoSession.get_PassBookDao().queryBuilder();
    passBookQueryBuilder.where(_PassBookDao.Properties.AgentId.eq(agentId));
    final List<_PassBook> _passBooks = passBookQueryBuilder.list();
    final List<PassBook> passBooks = new ArrayList<>(_passBooks.size());
    for (_PassBook _passBook : _passBooks) {
      passBooks.add(toPassBook(_passBook));
    }

    return passBooks;
  }

  /**
   * Only updates a pass book already stored; a null argument or an unknown book does nothing.
   * Disabled changes only when the server sends a disabled value. Both limits are always
   * overwritten, even with null.
   */
  protected void updatePassBook(DaoSession session, PassBook passBook) {
    if (passBook == null) {
      return;
    }
    final Database db = session.getDatabase();
    db.beginTransaction();
    try {
      final QueryBuilder<_PassBook> passBookQueryBuilder = session.get_PassBookDao().queryBuilder();
      passBookQueryBuilder.where(_PassBookDao.Properties.OperatorId.eq(passBook.getOperatorId()),
          _PassBookDao.Properties.PassBookId.eq(passBook.getPassBookId()));
      _PassBook _existingPassBook = passBookQueryBuilder.unique();

      // Returning here skips setTransactionSuccessful, so endTransaction rolls back a transaction
      // that wrote nothing.
      if (_existingPassBook == null) {
        return;
      }

      if (passBook.getDisabled() != null) {
        _existingPassBook.setDisabled(passBook.getDisabled());
      }

      _existingPassBook.setOffLineMinutesLimit(passBook.getOffLineMinutesLimit());
      _existingPassBook.setOffLinePassCountLimit(passBook.getOffLinePassCountLimit());

      session.get_PassBookDao().save(_existingPassBook);
      db.setTransactionSuccessful();

    } finally {
      db.endTransaction();
    }
  }

  /**
   * Only passes already stored locally are updated; unknown passes from the server are ignored.
   * The server's created time goes into Created and its modified time into Modified. Either
   * one is kept when the server sends null. IouTransactionId is always overwritten, even with
   * null, and the pass is marked Synced.
   */
  protected void mergePass(DaoSession session, Pass pass) {
    // Each call has its own transaction, so passes merged before a later failure in the sync loop
    // stay committed.
    final Database db = session.getDatabase();
    db.beginTransaction();
    try {
      final QueryBuilder<_Pass> passesQuery = session.get_PassDao().queryBuilder();
      passesQuery.where(_PassDao.Properties.OperatorId.eq(pass.getOperatorId()),
          _PassDao.Properties.PassBookId.eq(pass.getPassBookId()),
          _PassDao.Properties.PassSerial.eq(pass.getPassSerialNumber())
      );
      _Pass _existingPass = passesQuery.unique();

      // An early return leaves the transaction unmarked, so endTransaction rolls it back without
      // writes.
      if (_existingPass == null) {
        return;
      }

      if (pass.getCreated() != null) {
        _existingPass.setCreated(new Date(pass.getCreated().getValue()));
      }

      _existingPass.setIouTransactionId(pass.getIouTransactionId());

      if (pass.getModified() != null) {
        _existingPass.setModified(new Date(pass.getModified().getValue()));
      }
      _existingPass.setSynced(true);

      session.get_PassDao().save(_existingPass);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Holds the class lock for the whole sync, network requests included, so syncs from any instance
   * run one at a time. An IOException from a request stops the loop and propagates; books handled
   * before it keep their merged changes.
   */
  public int syncPassesWithBus(Bus bus, int count, boolean includeAll) throws IOException {
    synchronized (PassesServiceImpl.class) {
      int numPassesSynced = 0;
      for (PassBookPassesOptions passesOptions : buildSyncOptions(count, includeAll)) {
        // Counts passes sent, not passes returned. Two book entries with 30 and 20 items give 50
        // even when the server answers with fewer passes.
        numPassesSynced += passesOptions.getItems() != null ? passesOptions.getItems().size() : 0;
        SyncPassesResult syncPassesResult = bus.bus().passes().syncPassBookPasses(passesOptions).execute();
        if (syncPassesResult.getPasses() != null) {
          for (Pass pass : syncPassesResult.getPasses()) {
            mergePass(daoSession, pass);
          }
        }
        // The server's copy of the book refreshes Disabled and the offline limits; a null book is
        // ignored by updatePassBook.
        updatePassBook(daoSession, syncPassesResult.getPassBook());
      }
      return numPassesSynced;
    }
  }

  @Override
  public int syncAllPasses(boolean includeAll) throws IOException {
    int count = 0;
    int synced;
    int batchSize = 50;
    do {
      synced = syncPasses(batchSize, includeAll);
      count += synced;
    } while (synced >= batchSize);
    return count;
  }

  @Override
  public void fetchPass(final String operatorId, final int passBookId, final int passSerialNumber, final AsyncCallback<Pass> callback) {
    new AsyncTaskSimple<Void, Void, Pass>() {
      @Override
      protected Pass runInBackground(Void... params) {
        final QueryBuilder<_Pass> passQueryBuilder = daoSession.get_PassDao().queryBuilder();
        passQueryBuilder.where(_PassDao.Properties.OperatorId.eq(operatorId),
            _PassDao.Properties.PassBookId.eq(passBookId),
            _PassDao.Properties.PassSerial.eq(passSerialNumber)
        );
        final _Pass _existingPass = passQueryBuilder.unique();
        if (_existingPass != null) {
          return toPass(_existingPass);
        } else {
          return null;
        }
      }

      @Override
      protected void onSuccess(Pass pass) {
        callback.onResult(pass);
      }

      @Override
      protected void onException(Exception ex) {
        callback.onError(ex);
      }
    }.execute();
  }

  @Override
  public synchronized void recordPassEvent(String operatorId, int passBookId, int passSerialNumber, PassEventType eventType) {
    _PassDao passDao = daoSession.get_PassDao();
    Database db = passDao.getDatabase();
    db.beginTransaction();
    try {
      QueryBuilder<_Pass> passesQuery = daoSession.get_PassDao().queryBuilder();
      passesQuery.where(_PassDao.Properties.OperatorId.eq(operatorId),
          _PassDao.Properties.PassBookId.eq(passBookId),
          _PassDao.Properties.PassSerial.eq(passSerialNumber));
      _Pass _pass = passesQuery.build().unique();

      if (_pass == null) {
        return;
      }

      // Each event adds one to its own counter; for example PRINT_SUCCESS on a PrintSuccessCount
      // of 2 writes 3, which toPass reports as printCount.
      switch (eventType) {
        case PRINT_ATTEMPT:
          _pass.setPrintStartCount(_pass.getPrintStartCount() + 1);
          break;
        case PRINT_SUCCESS:
          _pass.setPrintSuccessCount(_pass.getPrintSuccessCount() + 1);
          break;
        case PRINT_FAILURE:
          _pass.setPrintFailCount(_pass.getPrintFailCount() + 1);
          break;
        case SMS_ATTEMPT:
          _pass.setSmsStartCount(_pass.getSmsStartCount() + 1);
          break;
        case SMS_SUCCESS:
          _pass.setSmsSuccessCount(_pass.getSmsSuccessCount() + 1);
          break;
        case SMS_FAILURE:
          _pass.setSmsFailCount(_pass.getSmsFailCount() + 1);
          break;
        case EMAIL_ATTEMPT:
          _pass.setEmailStartCount(_pass.getEmailStartCount() + 1);
          break;
        case EMAIL_SUCCESS:
          _pass.setEmailSuccessCount(_pass.getEmailSuccessCount() + 1);
          break;
        case EMAIL_FAILURE:
          _pass.setEmailFailCount(_pass.getEmailFailCount() + 1);
          break;
        default:
          // Other event types return before setTransactionSuccessful, so nothing is written and
          // Synced is left as it was.
          return;
      }

      // Any counted event clears Synced, including the flag that mergePass sets.
      _pass.setSynced(false);

      // update is used instead of save because the row was just read, so it is known to exist.
      daoSession.get_PassDao().update(_pass);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Builds one request entry per pass book id, in the order ids are first seen; with includeAll
   * every stored book gets an entry first, even with no items. Up to count passes with Synced
   * false are taken, oldest Updated first. The map is keyed by book id alone, not by operator.
   */
  protected List<PassBookPassesOptions> buildSyncOptions(int count, boolean includeAll) {
    List<PassBookPassesOptions> syncOptionsList = new ArrayList<>();
    Map<Integer, PassBookPassesOptions> passBookOptionsMap = new HashMap<>();
    _PassBookDao passBookDao;
    if (includeAll) {
      passBookDao = daoSession.get_PassBookDao();
      for (_PassBook _passBook : passBookDao.queryBuilder().list()) {
        PassBookPassesOptions options = new PassBookPassesOptions();
        options.setPassBookId(_passBook.getPassBookId());
        options.setOperatorId(_passBook.getOperatorId());
        options.setItems(new ArrayList<>());
        syncOptionsList.add(options);
        passBookOptionsMap.put(_passBook.getPassBookId(), options);
      }
    }
    _PassDao passDao = daoSession.get_PassDao();
    QueryBuilder<_Pass> qb = passDao.queryBuilder();
    qb.where(_PassDao.Properties.Synced.eq(false));
    qb.orderAsc(_PassDao.Properties.Updated);
    qb.limit(count);
    List<_Pass> _passes = qb.list();
    for (_Pass _pass : _passes) {
      // Passes without a pass book are attached to the first stored pass book
      if (_pass.getPassBookId() == null || _pass.getPassBookId().equals(0)) {
        // The limit(1) query has no ordering. The new book id is saved right away, outside any
        // transaction. With no book stored, the pass keeps its null or 0 id and is grouped under
        // that key.
        passBookDao = daoSession.get_PassBookDao();
        final QueryBuilder<_PassBook> passBookQueryBuilder = passBookDao.queryBuilder();
        passBookQueryBuilder.limit(1);
        final List<_PassBook> _passBooks = passBookQueryBuilder.list();
        if (_passBooks.size() > 0) {
          _pass.setPassBookId(_passBooks.get(0).getPassBookId());
          passDao.save(_pass);
        }
      }

      // An existing entry is reused; a new entry takes its operator id from the first pass seen
      // for that book.
      PassBookPassesOptions options = passBookOptionsMap.get(_pass.getPassBookId());
      if (options == null) {
        options = new PassBookPassesOptions();
        options.setPassBookId(_pass.getPassBookId());
        options.setOperatorId(_pass.getOperatorId());
        options.setItems(new ArrayList<>());
        syncOptionsList.add(options);
        passBookOptionsMap.put(_pass.getPassBookId(), options);
      }
      // A pass without stored options adds no item, though the entry created for its book stays in
      // the list.
      PassOptions passOptions = toPassOptions(_pass);
      if (passOptions != null) {
        options.getItems().add(passOptions);
      }
    }

    return syncOptionsList;
  }

  @Override
  public void queryPasses(QueryOptions options, AsyncCallback<QueryPassesResult> callback) {
    AuthorizationManager authorizationManager = AuthorizationManager.Factory.getManager(context);
    UserContext userContext = authorizationManager.getUserContext();
    String agentUserId = userContext.getUserId();

    int offset = 0;
    if (options.getCursor() != null) {
      offset = Integer.parseInt(options.getCursor());
    }
    _PassDao passDao = daoSession.get_PassDao();
    QueryBuilder<_Pass> qb = passDao.queryBuilder();
    qb.where(_PassDao.Properties.AgentUserId.eq(agentUserId));
    qb.orderDesc(_PassDao.Properties.Issued);
    qb.limit(options.getLimit());
    qb.offset(offset);
    Query<_Pass> query = qb.build();

    List<Pass> passes = new ArrayList<>();
    for (ListIterator<_Pass> it = query.listIterator(); it.hasNext(); ) {
      _Pass _pass = it.next();
      passes.add(toPass(_pass));
    }

    offset += passes.size();

    QueryPassesResult result = new QueryPassesResult();
    result.setCursor(Integer.toString(offset));
    result.setItems(passes);

    callback.onResult(result);
  }

  @Override
  public void queryPassesFrom(String operatorId, QueryOptions options, AsyncCallback<QueryPassesResult> callback) {
    AuthorizationManager authorizationManager = AuthorizationManager.Factory.getManager(context);
    UserContext userContext = authorizationManager.getUserContext();

    // Assigning the parameter changes only this method's local copy.
    if (operatorId == null) {
      operatorId = userContext.getTenantId();
    }
    String agentUserId = userContext.getUserId();

    int offset = 0;
    if (options.getCursor() != null) {
      offset = Integer.parseInt(options.getCursor());
    }
    _PassDao passDao = daoSession.get_PassDao();
    QueryBuilder<_Pass> qb = passDao.queryBuilder();
    qb.where(_PassDao.Properties.OperatorId.eq(operatorId),
        _PassDao.Properties.AgentUserId.eq(agentUserId));
    qb.orderDesc(_PassDao.Properties.Issued);
    qb.limit(options.getLimit());
    qb.offset(offset);
    Query<_Pass> query = qb.build();

    List<Pass> passes = new ArrayList<>();
    for (ListIterator<_Pass> it = query.listIterator(); it.hasNext(); ) {
      _Pass _pass = it.next();
      passes.add(toPass(_pass));
    }

    offset += passes.size();

    QueryPassesResult result = new QueryPassesResult();
    result.setCursor(Integer.toString(offset));
    result.setItems(passes);

    callback.onResult(result);
  }

  /**
   * PrintCount, SmsSentCount and EmailsSentCount come from the success counters only, not from
   * attempts or failures. Discount comes from the stored options and is null when there are none.
   * Each date is set only when its column holds a value.
   */
  protected Pass toPass(_Pass _pass) {
    Pass pass = new Pass();
    pass.setAgentId(_pass.getAgentId());
    pass.setAgentName(_pass.getAgentName());

    pass.setAgentUserId(_pass.getAgentUserId());
    pass.setAgentUserName(_pass.getAgentUserName());

    // issuePass fills Created with the issue time, and mergePass fills it with the server's
    // created time.
    if (_pass.getCreated() != null) {
      pass.setCreated(new com.google.api.client.util.DateTime(_pass.getCreated()));
    }

    pass.setCurrencyCode(_pass.getCurrencyCode());

    pass.setDestinationId(_pass.getDestinationId());
    pass.setDestinationName(_pass.getDestinationName());
    if (_pass.getExpire() != null) {
      pass.setExpire(new com.google.api.client.util.DateTime(_pass.getExpire()));
    }

    pass.setFareAmount(_pass.getFareAmount());
    pass.setFareQuoteId(_pass.getFareQuoteId());
    pass.setDiscountAmount(_pass.getOptions() != null ? _pass.getOptions().getDiscountAmount() : null);
    pass.setPrintCount(_pass.getPrintSuccessCount());
    pass.setSmsSentCount(_pass.getSmsSuccessCount());
    pass.setEmailsSentCount(_pass.getEmailSuccessCount());

    pass.setIouTransactionId(_pass.getIouTransactionId());
    if (_pass.getIssued() != null) {
      pass.setDateOfIssue(new com.google.api.client.util.DateTime(_pass.getIssued()));
    }
    if (_pass.getModified() != null) {
      pass.setModified(new com.google.api.client.util.DateTime(_pass.getModified()));
    }

    pass.setOperatorId(_pass.getOperatorId());
    pass.setOperatorName(_pass.getOperatorName());

    pass.setOriginId(_pass.getOriginId());
    pass.setOriginName(_pass.getOriginName());

    pass.setPassengerEmail(_pass.getPassengerEmail());
    pass.setPassengerFirstName(_pass.getPassengerFirstName());
    pass.setPassengerLastName(_pass.getPassengerLastName());
    pass.setPassengerMiddleName(_pass.getPassengerMiddleName());
    pass.setPassengerPhone(_pass.getPassengerPhone());

    pass.setPassBookId(_pass.getPassBookId());
    pass.setPassSerialNumber(_pass.getPassSerial());

    pass.setSafariId(_pass.getSafariId());
    pass.setSafariName(_pass.getSafariName());

    pass.setServiceId(_pass.getServiceId());
    pass.setServiceName(_pass.getServiceName());

    pass.setTemplateId(_pass.getTemplateId());
    if (_pass.getUpdated() != null) {
      pass.setDateOfUpdate(new com.google.api.client.util.DateTime(_pass.getUpdated()));
    }
    return pass;
  }

  @Override
  public void issuePass(PassOptions options, AsyncCallback<Pass> callback) {
    AuthorizationManager authorizationManager = AuthorizationManager.Factory.getManager(context);
    UserContext userContext = authorizationManager.getUserContext();

    final _Pass _pass = new _Pass();
    // Fills the new pass from the caller's non-null fields; this also sets Synced false and builds
    // a fresh options object.
    copyOptionsToPass(options, _pass);

    _PassDao passDao = daoSession.get_PassDao();
    Database db = passDao.getDatabase();
    db.beginTransaction();
    Pass pass;
    try {
      QueryBuilder<_PassBook> passBooksQuery = daoSession.get_PassBookDao().queryBuilder();
      passBooksQuery.where(_PassBookDao.Properties.OperatorId.eq(options.getOperatorId()),
          _PassBookDao.Properties.PassBookId.eq(options.getPassBookId()));
      final _PassBook passBook = passBooksQuery.unique();

      // Preconditions.checkArgument is called here with the operator-match check and its message.
      Preconditions.checkArgument(Objects.equals(passBook.getOperatorId(), options.getOperatorId()), "PassBook operator different from requested pass operator");

      // The pass serial is the book's last serial plus one, for example 41 becomes 42. The pass
      // and the book are saved in one transaction, so the counter and the new pass commit together
      // or not at all.
      int serialNumber = passBook.getLastPassSerial() + 1;
      passBook.setLastPassSerial(serialNumber);

      // One timestamp serves as Created, Modified, Updated and Issued, and as DateOfIssue and
      // DateOfUpdate in the options.
      Date now = new Date();
      _pass.setCreated(now);
      _pass.setModified(_pass.getCreated());

      _pass.setAgentUserId(userContext.getUserId());
      _pass.setAgentUserName(userContext.getUserName());
      _pass.setAgentId(userContext.getTenantId());
      _pass.setAgentName(userContext.getBusAccountId());
      _pass.setUpdated(now);
      _pass.setIssued(now);
      _pass.setPassBookId(options.getPassBookId());
      _pass.setPassSerial(serialNumber);
      _pass.setSynced(false);

      // The caller's own options object gains these agent and date fields and is then set as the
      // pass's options, in place of the object built by copyOptionsToPass.
      options.setAgentUserId(userContext.getUserId());
      options.setAgentUserName(userContext.getUserName());
      options.setAgentId(userContext.getTenantId());
      options.setAgentName(userContext.getBusAccountId());
      options.setDateOfIssue(new com.google.api.client.util.DateTime(now.getTime()));
      options.setDateOfUpdate(options.getDateOfIssue());
      _pass.setOptions(options);
      // The pass and the book with its raised serial are saved in the same transaction.
      daoSession.get_PassDao().save(_pass);
      daoSession.get_PassBookDao().save(passBook);
      db.setTransactionSuccessful();

      PassBook updatedPassBook = toPassBook(passBook);
      PassBookChangedEvent.post(updatedPassBook);
      pass = toPass(_pass);
      PassCreatedEvent.post(pass);
    } finally {
      db.endTransaction();
    }
    // This runs only after the finally block, so a failed transaction schedules no sync and calls
    // no callback.
    PassesSyncJob.scheduleOnce(this.context);
    callback.onResult(pass);
  }

  /**
   * Only non-null fields overwrite a column or the stored options, so a null in options leaves the
   * stored value unchanged. The pass is always cleared of Synced, even when every field is null.
   */
  protected void copyOptionsToPass(PassOptions options, _Pass _pass) {
    // Starting from the stored options keeps earlier values for every field the caller leaves
    // null.
    PassOptions targetOptions = _pass.getOptions();
    if (targetOptions == null) {
      targetOptions = new PassOptions();
    }
    if (options.getDestinationId() != null) {
      _pass.setDestinationId(options.getDestinationId());
      targetOptions.setDestinationId(options.getDestinationId());
    }
    if (options.getDestinationName() != null) {
      _pass.setDestinationName(options.getDestinationName());
      targetOptions.setDestinationName(options.getDestinationName());
    }
    if (options.getDestinationCity() != null) {
      _pass.setDestinationCity(options.getDestinationCity());
      targetOptions.setDestinationCity(options.getDestinationCity());
    }
    if (options.getDestinationState() != null) {
      _pass.setDestinationState(options.getDestinationState());
      targetOptions.setDestinationState(options.getDestinationState());
    }
    if (options.getDestinationCountryCode() != null) {
      _pass.setDestinationCountryCode(options.getDestinationCountryCode());
      targetOptions.setDestinationCountryCode(options.getDestinationCountryCode());
    }
    // The column holds the expiry as a Date, while the options keep the API DateTime.
    if (options.getExpire() != null) {
      _pass.setExpire(new Date(options.getExpire().getValue()));
      targetOptions.setExpire(options.getExpire());
    }
    if (options.getFareAmount() != null) {
      _pass.setFareAmount(options.getFareAmount());
      targetOptions.setFareAmount(options.getFareAmount());
    }
    if (options.getFareCurrencyCode() != null) {
      _pass.setCurrencyCode(options.getFareCurrencyCode());
      targetOptions.setFareCurrencyCode(options.getFareCurrencyCode());
    }
    if (options.getFareQuoteId() != null) {
      _pass.setFareQuoteId(options.getFareQuoteId());
      targetOptions.setFareQuoteId(options.getFareQuoteId());
    }
    if (options.getOperatorId() != null) {
      _pass.setOperatorId(options.getOperatorId());
      targetOptions.setOperatorId(options.getOperatorId());
    }
    if (options.getOperatorName() != null) {
      _pass.setOperatorName(options.getOperatorName());
      targetOptions.setOperatorName(options.getOperatorName());
    }
    if (options.getOriginId() != null) {
      _pass.setOriginId(options.getOriginId());
      targetOptions.setOriginId(options.getOriginId());
    }
    if (options.getOriginName() != null) {
      _pass.setOriginName(options.getOriginName());
      targetOptions.setOriginName(options.getOriginName());
    }
    if (options.getOriginCity() != null) {
      _pass.setOriginCity(options.getOriginCity());
      targetOptions.setOriginCity(options.getOriginCity());
    }
    if (options.getOriginState() != null) {
      _pass.setOriginState(options.getOriginState());
      targetOptions.setOriginState(options.getOriginState());
    }
    if (options.getOriginCountryCode() != null) {
      _pass.setOriginCountryCode(options.getOriginCountryCode());
      targetOptions.setOriginCountryCode(options.getOriginCountryCode());
    }
    if (options.getPassengerEmail() != null) {
      _pass.setPassengerEmail(options.getPassengerEmail());
      targetOptions.setPassengerEmail(options.getPassengerEmail());
    }
    if (options.getPassengerFirstName() != null) {
      _pass.setPassengerFirstName(options.getPassengerFirstName());
      targetOptions.setPassengerFirstName(options.getPassengerFirstName());
    }
    if (options.getPassengerLastName() != null) {
      _pass.setPassengerLastName(options.getPassengerLastName());
      targetOptions.setPassengerLastName(options.getPassengerLastName());
    }
    if (options.getPassengerMiddleName() != null) {
      _pass.setPassengerMiddleName(options.getPassengerMiddleName());
      targetOptions.setPassengerMiddleName(options.getPassengerMiddleName());
    }
    if (options.getPassengerPhone() != null) {
      _pass.setPassengerPhone(options.getPassengerPhone());
      targetOptions.setPassengerPhone(options.getPassengerPhone());
    }
    if (options.getTemplateId() != null) {
      _pass.setTemplateId(options.getTemplateId());
      targetOptions.setTemplateId(options.getTemplateId());
    }
    if (options.getTemplateName() != null) {
      _pass.setTemplateName(options.getTemplateName());
      targetOptions.setTemplateName(options.getTemplateName());
    }
    // Discount has no column of its own; it lives only in the options, where toPass reads it.
    if (options.getDiscountAmount() != null) {
      targetOptions.setDiscountAmount(options.getDiscountAmount());
    }
    _pass.setOptions(targetOptions);
    _pass.setSynced(false);
  }

  @Override
  public void loadAgentUserDayStats(final AsyncCallback<List<AgentUserDayStats>> callback) {
    new AsyncTaskSimple<Void, Void, List<AgentUserDayStats>>() {
      @Override
      protected List<AgentUserDayStats> runInBackground(Void... params) {
        return getRecentDayStats();
      }

      @Override
      protected void onSuccess(List<AgentUserDayStats> agentUserDayStatses) {
        callback.onResult(agentUserDayStatses);
      }
    }.execute();
  }

  /**
   * Takes epoch milliseconds, rounds them down to local midnight in the default zone, and returns
   * totals for passes issued after that instant, newest day first.
   */
  public List<AgentUserDayStats> getDayStats(long date) {
    BaseDateTime start = new DateTime(date, DateTimeZone.forTimeZone(TimeZone.getDefault())).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);

    // Totals per local issue day, agent user, operator and currency
    final String AGENT_USER_DAY_STATS_SQL =
        "SELECT date(" + _PassDao.Properties.Issued.columnName + "/1000,'unixepoch','localtime') As issueDate, "
            + _PassDao.Properties.AgentId.columnName + ", " + _PassDao.Properties.AgentName.columnName + ", "
            + _PassDao.Properties.AgentUserId.columnName + ", " + _PassDao.Properties.AgentUserName.columnName + ", "
            + _PassDao.Properties.OperatorId.columnName + ", " + _PassDao.Properties.OperatorName.columnName + ", "
            + _PassDao.Properties.CurrencyCode.columnName + ", SUM(" + _PassDao.Properties.FarePrice.columnName + ") As FarePrice, "
            + "COUNT(*) As c FROM " + daoSession.get_PassDao().getTablename()
            + " WHERE " + _PassDao.Properties.Issued.columnName + " > ? \n"
            + "GROUP BY issueDate, "
            + _PassDao.Properties.AgentUserId.columnName + ", " + _PassDao.Properties.AgentUserName.columnName + ", "
            + _PassDao.Properties.OperatorId.columnName + ", " + _PassDao.Properties.OperatorName.columnName + ", "
            + _PassDao.Properties.CurrencyCode.columnName + " ORDER BY issueDate DESC";

    // Each cursor column is read by position, 0 through 8 in the SELECT order, so reordering the
    // SELECT shifts every field; the count column c at index 9 is not read. Issued is divided by
    // 1000 because SQLite's unixepoch expects seconds, and 'localtime' groups rows by the device's
    // local date.
    Cursor cursor = daoSession.get_PassDao().getDatabase()
        .rawQuery(AGENT_USER_DAY_STATS_SQL,
            new String[]{Long.toString(start.getMillis())});
    try {
      List<AgentUserDayStats> stats = new ArrayList<>();
      while (cursor.moveToNext()) {
        AgentUserDayStats stat = new AgentUserDayStats();
        stat.setDate(cursor.getString(0));
        stat.setAgentId(cursor.getString(1));
        stat.setAgentName(cursor.getString(2));
        stat.setAgentUserId(cursor.getString(3));
        stat.setAgentUserName(cursor.getString(4));
        stat.setOperatorId(cursor.getString(5));
        stat.setOperatorName(cursor.getString(6));
        stat.setCurrencyCode(cursor.getString(7));
        // The fare total is the SUM of FarePrice for the group, read as a long.
        stat.setFareAmount(cursor.getLong(8));
        stats.add(stat);
      }

      return stats;
    } finally {
      // The cursor is closed in finally, so it is released even when reading a row throws.
      cursor.close();
    }
  }
}
