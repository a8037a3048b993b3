/*
 * Reads and writes trtc_ali_event rows as TrtcAliEventEntity objects for one RoomDatabase. The
 * constructor builds four statement holders once: insert, delete by id, full update and
 * delete-all. Each write method runs one of them inside its own transaction and commits only when
 * the statement finishes without error. query reads the rows of one type back, newest id first, by
 * mapping cursor columns onto a new entity per row.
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

import com.syremex.trtcbase.room.entity.TrtcAliEventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access object for the trtc_ali_event table. insert, deleteAll and query suspend and run
 * through CoroutinesRoom, while delete and update block the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrtcAliEventDao_Impl implements TrtcAliEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TrtcAliEventEntity> __insertionAdapterOfTrtcAliEventEntity;

  private final EntityDeletionOrUpdateAdapter<TrtcAliEventEntity> __deletionAdapterOfTrtcAliEventEntity;

  private final EntityDeletionOrUpdateAdapter<TrtcAliEventEntity> __updateAdapterOfTrtcAliEventEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TrtcAliEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrtcAliEventEntity = new EntityInsertionAdapter<TrtcAliEventEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id;
        // any other id is stored as given. OR ABORT makes a duplicate id fail with a constraint
        // error. For example, a new entity with id 0 gets a fresh id, while inserting twice with
        // id 7 throws on the second insert.
        return "INSERT OR ABORT INTO `trtc_ali_event` (`json`,`type`,`id`,`appversion`,`time`,`retryCount`) VALUES (?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrtcAliEventEntity value) {
        // Parameter positions follow the column list of the insert: 1 json, 2 type, 3 id, 4
        // appversion, 5 time, 6 retryCount.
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
      }
    };
    this.__deletionAdapterOfTrtcAliEventEntity = new EntityDeletionOrUpdateAdapter<TrtcAliEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so an entity whose id is not in the table deletes nothing
        // and raises no error.
        return "DELETE FROM `trtc_ali_event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrtcAliEventEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTrtcAliEventEntity = new EntityDeletionOrUpdateAdapter<TrtcAliEventEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, id included, in the row whose current id is bound last. OR
        // ABORT fails the update if the new values break a constraint.
        return "UPDATE OR ABORT `trtc_ali_event` SET `json` = ?,`type` = ?,`id` = ?,`appversion` = ?,`time` = ?,`retryCount` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrtcAliEventEntity value) {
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
        // The seventh parameter is the WHERE id, so the row is found by the entity's own id and
        // keeps it.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of every type is removed.
        final String _query = "DELETE FROM trtc_ali_event";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TrtcAliEventEntity aliEventEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The insert and the commit happen in one transaction on Room's executor. If the insert
          // throws, endTransaction rolls back and the exception reaches the caller's coroutine.
          __insertionAdapterOfTrtcAliEventEntity.insert(aliEventEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final TrtcAliEventEntity aliEventEntity) {
    // Throws if called from inside a suspending Room transaction; otherwise the delete runs on the
    // caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrtcAliEventEntity.handle(aliEventEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TrtcAliEventEntity aliEventEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so an id that is not in
      // the table passes silently.
      __updateAdapterOfTrtcAliEventEntity.handle(aliEventEntity);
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
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so later calls reuse the same compiled statement even when a delete
        // fails.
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

  @Override
  public Object query(final int type, final Continuation<? super List<TrtcAliEventEntity>> continuation) {
    final String _sql = "SELECT * FROM trtc_ali_event WHERE type = ? ORDER BY id DESC";
    // Query holder with one argument slot, taken from Room's pool and returned by release in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // Lets a cancelled coroutine cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TrtcAliEventEntity>>() {
      @Override
      public List<TrtcAliEventEntity> call() throws Exception {
        // Runs on Room's executor; the false means the cursor is not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so SELECT * maps correctly whatever the table's column
          // order; a missing column throws.
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppversion = CursorUtil.getColumnIndexOrThrow(_cursor, "appversion");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          // Sized from the row count. When no rows match, the result is an empty list, never null.
          final List<TrtcAliEventEntity> _result = new ArrayList<TrtcAliEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TrtcAliEventEntity _item;
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // json and type go through the constructor and the remaining columns through setters;
            // time is read as a long, the others as ints.
            _item = new TrtcAliEventEntity(_tmpJson,_tmpType);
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
          // The cursor is closed and the query holder returned to the pool whether mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed, since every column is plain text or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
