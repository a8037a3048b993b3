/*
 * Stores and checks the SQLite file behind the square-publish cache using Room. createOpenHelper
 * gives Room's open helper a delegate that creates, drops, opens and validates the single
 * `squareCache` table at schema version 1. On every open the delegate records the database and
 * starts the invalidation tracker before any user callback runs; the tracker watches only
 * `squareCache`. The one DAO is built lazily from this same instance, and clearAllTables empties
 * the table and then compacts the file.
 */
package com.syremex.base.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.syremex.base.room.dao.SquarePublishCacheDao;
import com.syremex.base.room.dao.SquarePublishCacheDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SquareDatabase_Impl extends SquareDatabase {
  // Written once under the instance lock and read without it; volatile makes a fully built DAO
  // visible to threads that take the unlocked path.
  private volatile SquarePublishCacheDao _squarePublishCacheDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version 1 given to the delegate and the identity hash passed after it are what Room
    // compares with the stored file to decide whether the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so inserting a null into images, videoList, title or content
        // fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `squareCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `currentTime` INTEGER NOT NULL, `images` TEXT NOT NULL, `videoList` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `isVideo` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must stay equal to the first string passed to RoomOpenHelper
        // below; the fixed row id 42 with INSERT OR REPLACE keeps exactly one hash row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31f0464c6ade17604915cb749800ea65')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on destructive migration; after the table is dropped, every registered callback is
        // told so it can react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `squareCache`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker is started before any user onOpen
        // callback, so those callbacks can already query and observe changes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's full-text-search sync triggers are removed before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape is rebuilt column by column: name, declared type, not-null flag and
        // primary-key position (1 only for id, 0 for the rest), with no defaults, foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsSquareCache = new HashMap<String, TableInfo.Column>(8);
        _columnsSquareCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquareCache.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquareCache.put("currentTime", new TableInfo.Column("currentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquareCache.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquareCache.put("videoList", new TableInfo.Column("videoList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquareCache.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquareCache.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSquareCache.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSquareCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSquareCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSquareCache = new TableInfo("squareCache", _columnsSquareCache, _foreignKeysSquareCache, _indicesSquareCache);
        // Reads the actual table from the file; any difference, such as a missing column or a
        // changed type, fails validation, and the message shows the expected and found tables side
        // by side.
        final TableInfo _existingSquareCache = TableInfo.read(db, "squareCache");
        if (!_infoSquareCache.equals(_existingSquareCache)) {
          return new RoomOpenHelper.ValidationResult(false, "squareCache(com.syremex.base.room.entity.SquarePublishCacheEntity).\n"
                  + " Expected:\n" + _infoSquareCache + "\n"
                  + " Found:\n" + _existingSquareCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "31f0464c6ade17604915cb749800ea65", "20ea40926d1f60e6c8d3947cfa2514ac");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so the tracker invalidates only observers of
    // `squareCache` itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "squareCache");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check runs first, because the delete and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `squareCache`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the write-ahead log is folded into the
      // main file; VACUUM is skipped while an outer transaction is still open, since SQLite cannot
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation reports needing, so Room
    // can match them against the converters supplied when the database is built.
    _typeConvertersMap.put(SquarePublishCacheDao.class, SquarePublishCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations or migration specs are declared for this schema; both methods return
    // empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SquarePublishCacheDao getSquarePublishCacheDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking, and the second
    // null check inside the lock stops two threads from each building one.
    if (_squarePublishCacheDao != null) {
      return _squarePublishCacheDao;
    } else {
      synchronized(this) {
        if(_squarePublishCacheDao == null) {
          _squarePublishCacheDao = new SquarePublishCacheDao_Impl(this);
        }
        return _squarePublishCacheDao;
      }
    }
  }

}
