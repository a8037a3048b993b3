/*
 * Room data-access implementation for the squareCache table, mapping each row's eight columns to a
 * SquarePublishCacheEntity and back. insert, deleteAll and both query overloads take a
 * Continuation and run their work through CoroutinesRoom.execute, while delete and update block
 * the calling thread. Each write runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction. The constructor builds the insertion,
 * deletion and update adapters and the shared delete-all statement once, and every later call
 * reuses them.
 */
package com.syremex.base.room.dao;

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

import com.syremex.base.room.entity.SquarePublishCacheEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SquarePublishCacheDao_Impl implements SquarePublishCacheDao {
  // Every adapter and statement below is bound to this database, and each write begins and ends
  // its transaction on it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: inserting an entity whose id already exists replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<SquarePublishCacheEntity> __insertionAdapterOfSquarePublishCacheEntity;

  private final EntityDeletionOrUpdateAdapter<SquarePublishCacheEntity> __deletionAdapterOfSquarePublishCacheEntity;

  private final EntityDeletionOrUpdateAdapter<SquarePublishCacheEntity> __updateAdapterOfSquarePublishCacheEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SquarePublishCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSquarePublishCacheEntity = new EntityInsertionAdapter<SquarePublishCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) means an id of 0 is bound as NULL, so the table supplies the key rather
        // than storing 0. The column order here fixes the bind indices 1 to 8 used in bind.
        return "INSERT OR REPLACE INTO `squareCache` (`id`,`uid`,`currentTime`,`images`,`videoList`,`title`,`content`,`isVideo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SquarePublishCacheEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getCurrentTime());
        // Each nullable string column is bound as SQL NULL when the getter returns null, because
        // bindString cannot take null.
        if (value.getImages() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImages());
        }
        if (value.getVideoList() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoList());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        // The boolean is stored as 1 or 0. The query methods read any nonzero value back as true.
        final int _tmp = value.isVideo() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    // Deletion matches on id alone, so an entity needs only the right id to remove its row. No row
    // with that id means nothing is deleted and no error is raised.
    this.__deletionAdapterOfSquarePublishCacheEntity = new EntityDeletionOrUpdateAdapter<SquarePublishCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `squareCache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SquarePublishCacheEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT: a constraint conflict throws, so setTransactionSuccessful is skipped and
    // endTransaction rolls the change back.
    this.__updateAdapterOfSquarePublishCacheEntity = new EntityDeletionOrUpdateAdapter<SquarePublishCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `squareCache` SET `id` = ?,`uid` = ?,`currentTime` = ?,`images` = ?,`videoList` = ?,`title` = ?,`content` = ?,`isVideo` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SquarePublishCacheEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getCurrentTime());
        if (value.getImages() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImages());
        }
        if (value.getVideoList() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoList());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        final int _tmp = value.isVideo() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Parameter 9 is the WHERE id and carries the same value as parameter 1. This adapter
        // therefore never changes a row's id; it only overwrites the other columns of the row with
        // that id.
        stmt.bindLong(9, value.getId());
      }
    };
    // This statement is compiled once and handed out through acquire and release, so deleteAll
    // calls share one compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from squareCache";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SquarePublishCacheEntity squarePublishCacheEntity, final Continuation<? super Unit> continuation) {
    // The true argument marks the work as running inside a transaction, so Room runs it on its
    // transaction dispatcher and the coroutine suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSquarePublishCacheEntity.insert(squarePublishCacheEntity);
          // If insert throws, this line is skipped and endTransaction in finally rolls the insert
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delete(final SquarePublishCacheEntity squarePublishCacheEntity) {
    // These blocking methods must not be called from inside a suspending transaction. Room's
    // beginTransaction also rejects the main thread unless the database allows main-thread
    // queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSquarePublishCacheEntity.handle(squarePublishCacheEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SquarePublishCacheEntity> squarePublishCacheEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the one compiled delete once per entity inside this single
      // transaction, so either all deletions commit or none do. An empty list commits an empty
      // transaction.
      __deletionAdapterOfSquarePublishCacheEntity.handleMultiple(squarePublishCacheEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SquarePublishCacheEntity squarePublishCacheEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no row updates nothing and raises no error.
      __updateAdapterOfSquarePublishCacheEntity.handle(squarePublishCacheEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<SquarePublishCacheEntity> squarePublishCacheEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSquarePublishCacheEntity.handleMultiple(squarePublishCacheEntities);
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
        // The statement is acquired before the transaction starts. It is released in finally after
        // endTransaction, so it returns to the shared slot even when the delete throws.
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

  // Both arguments are bound before the work is scheduled. The cancellation signal lets a
  // cancelled coroutine interrupt the running SQLite query, and false marks this as a read outside
  // a transaction.
  @Override
  public Object query(final int uid, final int id, final Continuation<? super List<SquarePublishCacheEntity>> continuation) {
    final String _sql = "select * from squareCache where uid = ? and id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SquarePublishCacheEntity>>() {
      @Override
      public List<SquarePublishCacheEntity> call() throws Exception {
        // The cursor reads the query's results directly, with no copy made first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because the query is select *, so their order is not
          // assumed. A missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfVideoList = CursorUtil.getColumnIndexOrThrow(_cursor, "videoList");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          // The list is presized to the row count. No matching rows gives an empty list, never
          // null.
          final List<SquarePublishCacheEntity> _result = new ArrayList<SquarePublishCacheEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SquarePublishCacheEntity _item;
            _item = new SquarePublishCacheEntity();
            final int _tmpId;
            // id and uid are read as int and currentTime as long, matching the entity's setters.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            _item.setCurrentTime(_tmpCurrentTime);
            final String _tmpImages;
            // isNull is checked first so that SQL NULL becomes Java null instead of whatever
            // getString would return.
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(_tmpImages);
            final String _tmpVideoList;
            if (_cursor.isNull(_cursorIndexOfVideoList)) {
              _tmpVideoList = null;
            } else {
              _tmpVideoList = _cursor.getString(_cursorIndexOfVideoList);
            }
            _item.setVideoList(_tmpVideoList);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            // Any nonzero stored value means true: 1 gives true and 0 gives false.
            _tmpIsVideo = _tmp != 0;
            _item.setVideo(_tmpIsVideo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws.
          // _statement must not be used after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final int uid, final Continuation<? super List<SquarePublishCacheEntity>> continuation) {
    final String _sql = "select * from squareCache where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SquarePublishCacheEntity>>() {
      @Override
      public List<SquarePublishCacheEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfVideoList = CursorUtil.getColumnIndexOrThrow(_cursor, "videoList");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIsVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideo");
          final List<SquarePublishCacheEntity> _result = new ArrayList<SquarePublishCacheEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SquarePublishCacheEntity _item;
            _item = new SquarePublishCacheEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            _item.setCurrentTime(_tmpCurrentTime);
            final String _tmpImages;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _cursor.getString(_cursorIndexOfImages);
            }
            _item.setImages(_tmpImages);
            final String _tmpVideoList;
            if (_cursor.isNull(_cursorIndexOfVideoList)) {
              _tmpVideoList = null;
            } else {
              _tmpVideoList = _cursor.getString(_cursorIndexOfVideoList);
            }
            _item.setVideoList(_tmpVideoList);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final boolean _tmpIsVideo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVideo);
            _tmpIsVideo = _tmp != 0;
            _item.setVideo(_tmpIsVideo);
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

  // Returns an empty list: every column here is a primitive or a String, so the DAO needs no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
