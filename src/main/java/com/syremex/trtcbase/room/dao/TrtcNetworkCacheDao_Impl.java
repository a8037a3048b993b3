/*
 * Data access for the trtc_network_cache table, which stores a response body under a request URL,
 * request parameters and the env, uid and company they belong to. Each operation builds its SQL
 * once in the constructor or in the method, binds values in the order of the "?" placeholders, and
 * runs inside a transaction on the shared RoomDatabase. insert, deleteAll and query are
 * coroutine-based and hand their work to CoroutinesRoom.execute with the caller's Continuation.
 * delete and update block the calling thread. A lookup returns at most one cached entity.
 */
package com.syremex.trtcbase.room.dao;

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

import com.syremex.trtcbase.room.entity.TrtcNetworkCacheEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrtcNetworkCacheDao_Impl implements TrtcNetworkCacheDao {
  // Shared by every adapter and method here; all transactions and queries go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrtcNetworkCacheEntity> __insertionAdapterOfTrtcNetworkCacheEntity;

  private final EntityDeletionOrUpdateAdapter<TrtcNetworkCacheEntity> __deletionAdapterOfTrtcNetworkCacheEntity;

  private final EntityDeletionOrUpdateAdapter<TrtcNetworkCacheEntity> __updateAdapterOfTrtcNetworkCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrtcNetworkCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrtcNetworkCacheEntity = new EntityInsertionAdapter<TrtcNetworkCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // An existing row with the same key is replaced rather than failing. nullif turns an id of
        // 0 into NULL, so an entity whose id is still 0 is not inserted with 0 as its key.
        return "INSERT OR REPLACE INTO `trtc_network_cache` (`requestUrl`,`requestParams`,`responseBody`,`id`,`appversion`,`time`,`uid`,`currentCompanyId`,`env`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrtcNetworkCacheEntity value) {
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
      }
    };
    this.__deletionAdapterOfTrtcNetworkCacheEntity = new EntityDeletionOrUpdateAdapter<TrtcNetworkCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so the entity passed in needs just a correct id; its other
        // fields are ignored.
        return "DELETE FROM `trtc_network_cache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrtcNetworkCacheEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTrtcNetworkCacheEntity = new EntityDeletionOrUpdateAdapter<TrtcNetworkCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // If no row has the entity's id, no row changes and no error is raised. A constraint
        // conflict aborts the statement.
        return "UPDATE OR ABORT `trtc_network_cache` SET `requestUrl` = ?,`requestParams` = ?,`responseBody` = ?,`id` = ?,`appversion` = ?,`time` = ?,`uid` = ?,`currentCompanyId` = ?,`env` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrtcNetworkCacheEntity value) {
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
        // The id is bound twice, as the new value at position 4 and as the WHERE key at position
        // 10, so an update never moves a row to a different id.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has no WHERE clause, so every cached row is removed regardless of env, uid or
        // company.
        final String _query = "delete from trtc_network_cache";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TrtcNetworkCacheEntity networkCacheEntity,
      Continuation<? super Unit> $completion) {
    // The second argument marks the work as a write transaction. The Callable runs off the
    // caller's thread, and the caller resumes with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrtcNetworkCacheEntity.insert(networkCacheEntity);
          // This is reached only if the insert did not throw. Without it, endTransaction rolls the
          // insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void delete(final TrtcNetworkCacheEntity networkCacheEntity) {
    // The call fails fast if it is made from inside a suspending transaction, because this
    // blocking method would otherwise run on the wrong thread for that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrtcNetworkCacheEntity.handle(networkCacheEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrtcNetworkCacheEntity networkCacheEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrtcNetworkCacheEntity.handle(networkCacheEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled statement is borrowed from the shared holder and is given back in the
        // finally block after the transaction ends, so concurrent callers can reuse it.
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
    }, $completion);
  }

  @Override
  public Object query(final int env, final int uid, final int companyId, final String requestUrl,
      final String requestParams,
      Continuation<? super List<TrtcNetworkCacheEntity>> $completion) {
    // requestUrl and requestParams must both match exactly. A null in either
    // never matches, because SQL comparisons with NULL yield no rows. "limit 0,1" returns at most
    // one row, the one with the highest appversion, so the list is empty or holds one entity.
    final String _sql = "select * from trtc_network_cache where env = ? and uid = ? and currentCompanyId = ? and requestUrl = ? and requestParams = ? order by appversion desc limit 0,1";
    // 5 is the number of placeholders in the SQL above; each one is filled below in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, env);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, companyId);
    _argIndex = 4;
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
    // The signal lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrtcNetworkCacheEntity>>() {
      @Override
      public List<TrtcNetworkCacheEntity> call() throws Exception {
        // The false argument opens the cursor with no extra locking against concurrent writes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so the order of "select *" does not matter. A
          // missing column throws here before any row is read.
          final int _cursorIndexOfRequestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "requestUrl");
          final int _cursorIndexOfRequestParams = CursorUtil.getColumnIndexOrThrow(_cursor, "requestParams");
          final int _cursorIndexOfResponseBody = CursorUtil.getColumnIndexOrThrow(_cursor, "responseBody");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppversion = CursorUtil.getColumnIndexOrThrow(_cursor, "appversion");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCurrentCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentCompanyId");
          final int _cursorIndexOfEnv = CursorUtil.getColumnIndexOrThrow(_cursor, "env");
          // The list is sized from the cursor's row count, which is 0 or 1 because of the limit
          // clause.
          final List<TrtcNetworkCacheEntity> _result = new ArrayList<TrtcNetworkCacheEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrtcNetworkCacheEntity _item;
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
            // Only the three strings go through the constructor. The numeric columns are applied
            // with setters afterwards. time is read as a long; the others are read as ints.
            _item = new TrtcNetworkCacheEntity(_tmpRequestUrl,_tmpRequestParams,_tmpResponseBody);
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setAppversion(_cursor.getInt(_cursorIndexOfAppversion));
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setUid(_cursor.getInt(_cursorIndexOfUid));
            _item.setCurrentCompanyId(_cursor.getInt(_cursorIndexOfCurrentCompanyId));
            _item.setEnv(_cursor.getInt(_cursorIndexOfEnv));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query is released even if reading a row throws, so
          // the statement object is never leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // This returns an empty list because the entity's columns are plain strings and numbers that
  // need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
