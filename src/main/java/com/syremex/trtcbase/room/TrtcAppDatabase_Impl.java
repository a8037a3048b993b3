/*
 * Room database implementation for schema version 3 with two tables, trtc_ali_event and
 * trtc_network_cache. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens
 * and validates those tables, and Room calls it when the SQLite file is first opened or its
 * version changes. Each DAO is built lazily on first request and then reused, and every DAO shares
 * this database object. clearAllTables empties both tables in one transaction and then compacts
 * the file, and it must not run on the main thread.
 */
package com.syremex.trtcbase.room;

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
import com.syremex.trtcbase.room.dao.TrtcAliEventDao;
import com.syremex.trtcbase.room.dao.TrtcAliEventDao_Impl;
import com.syremex.trtcbase.room.dao.TrtcNetworkCacheDao;
import com.syremex.trtcbase.room.dao.TrtcNetworkCacheDao_Impl;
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
public final class TrtcAppDatabase_Impl extends TrtcAppDatabase {
  // Cached on the first call to getAliEventDao. It is volatile so that threads reading it without
  // the lock see a fully built DAO.
  private volatile TrtcAliEventDao _aliEventDao;

  private volatile TrtcNetworkCacheDao _networkCacheDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 passed to Delegate is the schema version. The two strings after the delegate are the
    // identity and legacy hashes that RoomOpenHelper compares with room_master_table, and the
    // first is the same value that createAllTables writes there.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out increasing ids and does not
        // reuse the ids of deleted rows; every other column is NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trtc_ali_event` (`json` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appversion` INTEGER NOT NULL, `time` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `trtc_network_cache` (`requestUrl` TEXT NOT NULL, `requestParams` TEXT NOT NULL, `responseBody` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appversion` INTEGER NOT NULL, `time` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `currentCompanyId` INTEGER NOT NULL, `env` INTEGER NOT NULL)");
        // room_master_table stores the schema identity hash; INSERT OR REPLACE on a fixed id keeps
        // it a single row even if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d21cbd3ed8bf57131140b7ee28c0703')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped and room_master_table stays in place; registered
        // callbacks hear onDestructiveMigration only after both drops have run.
        db.execSQL("DROP TABLE IF EXISTS `trtc_ali_event`");
        db.execSQL("DROP TABLE IF EXISTS `trtc_network_cache`");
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
        // The open database is stored and the invalidation tracker is set up before user callbacks
        // run, so a callback that queries or observes tables finds them already tracked.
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
        // Drops any Room full-text-search sync triggers before migration steps touch the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected shape of trtc_ali_event. Each Column gives the name, SQL type, not-null flag,
        // primary-key position (1 for id, 0 otherwise) and default value; the map is sized for its
        // six columns.
        final HashMap<String, TableInfo.Column> _columnsAliEvent = new HashMap<String, TableInfo.Column>(6);
        _columnsAliEvent.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliEvent.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliEvent.put("appversion", new TableInfo.Column("appversion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliEvent.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAliEvent.put("retryCount", new TableInfo.Column("retryCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAliEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAliEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAliEvent = new TableInfo("trtc_ali_event", _columnsAliEvent, _foreignKeysAliEvent, _indicesAliEvent);
        // TableInfo.read inspects the real table, and equality needs the same columns, types,
        // nullability, keys and indices. A file where, say, retryCount is missing fails here, and
        // the message prints both shapes.
        final TableInfo _existingAliEvent = TableInfo.read(db, "trtc_ali_event");
        if (!_infoAliEvent.equals(_existingAliEvent)) {
          // A false result makes Room refuse to open the database rather than run queries against
          // a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "trtc_ali_event(com.syremex.trtcbase.room.entity.TrtcAliEventEntity).\n"
                  + " Expected:\n" + _infoAliEvent + "\n"
                  + " Found:\n" + _existingAliEvent);
        }
        // Same check for the nine columns of trtc_network_cache. It is reached only when
        // trtc_ali_event already matched, so the error names the first table that differs.
        final HashMap<String, TableInfo.Column> _columnsNetworkCache = new HashMap<String, TableInfo.Column>(9);
        _columnsNetworkCache.put("requestUrl", new TableInfo.Column("requestUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkCache.put("requestParams", new TableInfo.Column("requestParams", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkCache.put("responseBody", new TableInfo.Column("responseBody", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkCache.put("appversion", new TableInfo.Column("appversion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkCache.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkCache.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkCache.put("currentCompanyId", new TableInfo.Column("currentCompanyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworkCache.put("env", new TableInfo.Column("env", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworkCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworkCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworkCache = new TableInfo("trtc_network_cache", _columnsNetworkCache, _foreignKeysNetworkCache, _indicesNetworkCache);
        final TableInfo _existingNetworkCache = TableInfo.read(db, "trtc_network_cache");
        if (!_infoNetworkCache.equals(_existingNetworkCache)) {
          return new RoomOpenHelper.ValidationResult(false, "trtc_network_cache(com.syremex.trtcbase.room.entity.TrtcNetworkCacheEntity).\n"
                  + " Expected:\n" + _infoNetworkCache + "\n"
                  + " Found:\n" + _existingNetworkCache);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0d21cbd3ed8bf57131140b7ee28c0703", "b99f43c9f6db30a614e2eb7d90b7b799");
    // The helper is opened under config.name with the callback above, and the configured factory
    // picks the concrete SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches just the two named
    // tables, and a write to either one notifies its observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trtc_ali_event","trtc_network_cache");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM can take
    // long on a large table.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `trtc_ali_event`");
      _db.execSQL("DELETE FROM `trtc_network_cache`");
      super.setTransactionSuccessful();
    } finally {
      // This cleanup runs even if a DELETE throws. The transaction is ended, a FULL WAL checkpoint
      // writes logged pages back to the main file, and that query's cursor is closed at once
      // because only its side effect is needed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs;
    // TrtcAliEventDao_Impl reports none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrtcAliEventDao.class, TrtcAliEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TrtcNetworkCacheDao.class, TrtcNetworkCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are supplied, so Room receives empty collections.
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
  public TrtcAliEventDao getAliEventDao() {
    // Double-checked locking: the unlocked read is the fast path, and the second null check inside
    // the lock stops two racing threads from each creating a DAO.
    if (_aliEventDao != null) {
      return _aliEventDao;
    } else {
      synchronized(this) {
        if(_aliEventDao == null) {
          _aliEventDao = new TrtcAliEventDao_Impl(this);
        }
        return _aliEventDao;
      }
    }
  }

  @Override
  public TrtcNetworkCacheDao getNetworkCacheDao() {
    // Same lazy, once-only creation as getAliEventDao, guarded by the same monitor on this
    // database.
    if (_networkCacheDao != null) {
      return _networkCacheDao;
    } else {
      synchronized(this) {
        if(_networkCacheDao == null) {
          _networkCacheDao = new TrtcNetworkCacheDao_Impl(this);
        }
        return _networkCacheDao;
      }
    }
  }

}
