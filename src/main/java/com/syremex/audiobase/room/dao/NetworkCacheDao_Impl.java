/*
 * Provides the data access for the network_cache table on top of Room. Each row holds a request
 * URL, its parameters and the response body, along with uid, company id, env, app version and
 * time. The constructor prepares an insertion adapter, a deletion adapter, an update adapter and
 * one shared DELETE statement, and every later call reuses them. insert, deleteAll and query
 * suspend through CoroutinesRoom.execute, while delete and update block the calling thread. Each
 * write runs in its own transaction closed in a finally block. query finds a cached response by
 * env, uid, company id, URL and parameters and turns the row back into a NetworkCacheEntity.
 */
package com.syremex.audiobase.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syremex.base.room.entity.NetworkCacheEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.syremex.base.room.dao.NetworkCacheDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkCacheDao_Impl implements NetworkCacheDao {
  // Database that owns the transactions every method opens and closes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NetworkCacheEntity> __insertionAdapterOfNetworkCacheEntity;

  private final EntityDeletionOrUpdateAdapter<NetworkCacheEntity> __deletionAdapterOfNetworkCacheEntity;

  private final EntityDeletionOrUpdateAdapter<NetworkCacheEntity> __updateAdapterOfNetworkCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only sets up SQL text and binding logic; no statement runs until a method is called.
  public NetworkCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworkCacheEntity = new EntityInsertionAdapter<NetworkCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a not-yet-saved entity with id 0 is not
        // written with a literal 0; OR REPLACE replaces a row that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `network_cache` (`requestUrl`,`requestParams`,`responseBody`,`id`,`appversion`,`time`,`uid`,`currentCompanyId`,`env`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkCacheEntity value) {
        // Each of the three string columns is bound as NULL when its getter returns null, so
        // bindString only ever receives non-null text.
        if (value.getRequestUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRequestUrl());
        }
        if (value.getRequestParams() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestParams());
        }
        if (value.getResponseBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResponseBody());
        }
        // Slot 4 feeds nullif in the SQL, which swaps 0 for NULL.
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getAppversion());
        stmt.bindLong(6, value.getTime());
        // uid, company id and env are stored as plain integers and later form part of the lookup
        // key in query.
        stmt.bindLong(7, value.getUid());
        stmt.bindLong(8, value.getCurrentCompanyId());
        stmt.bindLong(9, value.getEnv());
      }
    };
    this.__deletionAdapterOfNetworkCacheEntity = new EntityDeletionOrUpdateAdapter<NetworkCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only; an id absent from the table deletes nothing and raises no error.
        return "DELETE FROM `network_cache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkCacheEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNetworkCacheEntity = new EntityDeletionOrUpdateAdapter<NetworkCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT throws on a constraint violation, so the enclosing transaction is not marked
        // successful and rolls back.
        return "UPDATE OR ABORT `network_cache` SET `requestUrl` = ?,`requestParams` = ?,`responseBody` = ?,`id` = ?,`appversion` = ?,`time` = ?,`uid` = ?,`currentCompanyId` = ?,`env` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NetworkCacheEntity value) {
        if (value.getRequestUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRequestUrl());
        }
        if (value.getRequestParams() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequestParams());
        }
        if (value.getResponseBody() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResponseBody());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getAppversion());
        stmt.bindLong(6, value.getTime());
        stmt.bindLong(7, value.getUid());
        stmt.bindLong(8, value.getCurrentCompanyId());
        stmt.bindLong(9, value.getEnv());
        // Slot 10 is the WHERE key, so the row changed is the one whose id the entity already
        // carries, e.g. id 12 updates only row 12 and rewrites its id as 12.
        stmt.bindLong(10, value.getId());
      }
    };
    // One compiled statement shared by every deleteAll call, handed out by acquire and returned by
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from network_cache";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NetworkCacheEntity networkCacheEntity,
      final Continuation<? super Unit> continuation) {
    // true runs the callable in a transaction context; the Object returned is the result or the
    // Kotlin suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNetworkCacheEntity.insert(networkCacheEntity);
          // If the insert throws, this line is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final NetworkCacheEntity networkCacheEntity) {
    // Blocking write: checks that no suspending Room transaction is open on this path before
    // starting its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped.
      __deletionAdapterOfNetworkCacheEntity.handle(networkCacheEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NetworkCacheEntity networkCacheEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the row whose id equals the entity's id changes; the affected count is dropped.
      __updateAdapterOfNetworkCacheEntity.handle(networkCacheEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released after it ends, in that order, even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Binds all five arguments before suspending, so the statement is fully prepared when the
  // callable runs.
  @Override
  public Object query(final int env, final int uid, final int companyId,
      final String requestUrl, final String requestParams,
      final Continuation<? super List<NetworkCacheEntity>> continuation) {
    // requestUrl and requestParams must both match exactly. limit 0,1 yields at most one row,
    // the one with the highest appversion.
    final String _sql = "select * from network_cache where env = ? and uid = ? and currentCompanyId = ? and requestUrl = ? and requestParams = ? order by appversion desc limit 0,1";
    // Five slots, filled in the order env, uid, companyId, requestUrl, requestParams to match the
    // placeholders of the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, env);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 4;
    // A null URL is bound as SQL NULL rather than passed to bindString; requestParams below
    // follows the same rule.
    if (requestUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestUrl);
    }
    _argIndex = 5;
    if (requestParams == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, requestParams);
    }
    // Cancelling the calling coroutine triggers this signal, which can stop the query in progress.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NetworkCacheEntity>>() {
      @Override
      public List<NetworkCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query, so the order of columns in select
          // * does not matter; a missing column throws.
          final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUrl");
          final int _cursorIndexOfRequestParams = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParams");
          final int _cursorIndexOfResponseBody = CursorUtil.getColumnIndexOrThrow(_cursor, "responseBody");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppversion = CursorUtil.getColumnIndexOrThrow(_cursor, "appversion");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCurrentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCompanyId");
          final int _cursorIndexOfEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
          // Sized from the cursor count, which the LIMIT keeps at 0 or 1; an empty list means
          // nothing is cached for this key.
          final List<NetworkCacheEntity> _result = new ArrayList<NetworkCacheEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NetworkCacheEntity _item;
            final String _tmpRequestUrl;
            if (_cursor.isNull(_cursorIndexOfRequestUrl)) {
              _tmpRequestUrl = null;
            } else {
              _tmpRequestUrl = _cursor.getString(_cursorIndexOfRequestUrl);
            }
            final String _tmpRequestParams;
            if (_cursor.isNull(_cursorIndexOfRequestParams)) {
              _tmpRequestParams = null;
            } else {
              _tmpRequestParams = _cursor.getString(_cursorIndexOfRequestParams);
            }
            final String _tmpResponseBody;
            if (_cursor.isNull(_cursorIndexOfResponseBody)) {
              _tmpResponseBody = null;
            } else {
              _tmpResponseBody = _cursor.getString(_cursorIndexOfResponseBody);
            }
            // The three string columns go through the constructor and the numeric ones through
            // setters; NULL text stays null.
            _item = new NetworkCacheEntity(_tmpRequestUrl,_tmpRequestParams,_tmpResponseBody);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpAppversion;
            _tmpAppversion = _cursor.getInt(_cursorIndexOfAppversion);
            _item.setAppversion(_tmpAppversion);
            final long _tmpTime;
            // time is read as a long and the other numeric columns as int, matching the entity's
            // setters.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final int _tmpCurrentCompanyId;
            _tmpCurrentCompanyId = _cursor.getInt(_cursorIndexOfCurrentCompanyId);
            _item.setCurrentCompanyId(_tmpCurrentCompanyId);
            final int _tmpEnv;
            _tmpEnv = _cursor.getInt(_cursorIndexOfEnv);
            _item.setEnv(_tmpEnv);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor and pooled statement are both released even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, since every column maps to a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
