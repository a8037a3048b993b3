/*
 * Provides the data access for the ali_event table on top of Room. The constructor prepares an
 * insertion adapter, a deletion adapter, an update adapter and one shared DELETE statement, and
 * every later call reuses them. insert, deleteAll and query are suspending and pass their work to
 * CoroutinesRoom.execute, while delete and update block the calling thread. Each write runs in its
 * own transaction, ended in a finally block, so a thrown error leaves it rolled back. query reads
 * outside a transaction and turns each row back into an AliEventEntity.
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

import com.syremex.base.room.entity.AliEventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.syremex.base.room.dao.AliEventDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AliEventDao_Impl implements AliEventDao {
  // Database that every adapter and statement is bound to; all methods begin and end their
  // transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AliEventEntity> __insertionAdapterOfAliEventEntity;

  private final EntityDeletionOrUpdateAdapter<AliEventEntity> __deletionAdapterOfAliEventEntity;

  private final EntityDeletionOrUpdateAdapter<AliEventEntity> __updateAdapterOfAliEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only holds the SQL text and binding logic here; nothing runs against the database until a
  // method is called.
  public AliEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAliEventEntity = new EntityInsertionAdapter<AliEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an id of 0, so an entity still carrying id 0 is
        // written with id NULL; OR REPLACE makes a row that conflicts on a unique key be replaced
        // rather than fail.
        return "INSERT OR REPLACE INTO `ali_event` (`json`,`type`,`id`,`appversion`,`time`,`retryCount`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AliEventEntity value) {
        if (value.getJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJson());
        }
        stmt.bindLong(2, value.getType());
        // Slot 3 is the nullif argument, so the 0-to-NULL swap happens in SQL, not here.
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getAppversion());
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getRetryCount());
      }
    };
    this.__deletionAdapterOfAliEventEntity = new EntityDeletionOrUpdateAdapter<AliEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches by id only; an entity whose id is not in the table deletes nothing and raises no
        // error.
        return "DELETE FROM `ali_event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AliEventEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAliEventEntity = new EntityDeletionOrUpdateAdapter<AliEventEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, so the surrounding
        // transaction is never marked successful.
        return "UPDATE OR ABORT `ali_event` SET `json` = ?,`type` = ?,`id` = ?,`appversion` = ?,`time` = ?,`retryCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AliEventEntity value) {
        if (value.getJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJson());
        }
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getAppversion());
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getRetryCount());
        // The id is bound twice: slot 3 rewrites id with its own value and slot 7 selects the row,
        // e.g. id 7 gives SET id = 7 ... WHERE id = 7.
        stmt.bindLong(7, value.getId());
      }
    };
    // One compiled statement shared across calls; deleteAll acquires it and releases it when done.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ali_event";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AliEventEntity aliEventEntity, final Continuation<? super Unit> continuation) {
    // true runs the callable in a transaction context; the returned Object is either the result or
    // the suspension marker of the Kotlin suspend convention.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAliEventEntity.insert(aliEventEntity);
          // Without this call, endTransaction in the finally block rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final AliEventEntity aliEventEntities) {
    // Blocking write: checks that no suspending Room transaction is open on this path before
    // starting its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped.
      __deletionAdapterOfAliEventEntity.handle(aliEventEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AliEventEntity aliEventEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the row whose id equals the entity's id changes; the affected count is dropped.
      __updateAdapterOfAliEventEntity.handle(aliEventEntities);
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
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even when the delete throws, so the shared
          // statement goes back for later calls.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final int type, final Continuation<? super List<AliEventEntity>> continuation) {
    // There is no ORDER BY, so SQLite decides which of the matching rows of this type fill the at
    // most 100 returned; no match gives an empty list.
    final String _sql = "select * from ali_event where type = ? limit 0,100";
    // Pooled query with one argument slot; it is bound here and released only in the callable's
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Cancelling the calling coroutine triggers this signal, which can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AliEventEntity>>() {
      @Override
      public List<AliEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per query, so the column order of select * does not
          // matter; a missing column throws.
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppversion = CursorUtil.getColumnIndexOrThrow(_cursor, "appversion");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          final List<AliEventEntity> _result = new ArrayList<AliEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AliEventEntity _item;
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // json and type go through the constructor and the remaining columns through setters;
            // a NULL json stays null.
            _item = new AliEventEntity(_tmpJson,_tmpType);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpAppversion;
            _tmpAppversion = _cursor.getInt(_cursorIndexOfAppversion);
            _item.setAppversion(_tmpAppversion);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            _item.setRetryCount(_tmpRetryCount);
            _result.add(_item);
          }
          return _result;
        } finally {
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
