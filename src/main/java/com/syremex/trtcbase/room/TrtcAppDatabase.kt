/*
 * Provides one shared Room database, for the whole process, that holds the Ali event records and
 * the network cache records. It is built the first time getInstance is called, using the
 * application held by TrtcMoudleManager. A volatile field and a lock on the companion object make
 * sure that only one database is built. When an older file on disk is opened, the migrations run
 * in order: version 1 to 2 adds a column, and 2 to 3 creates the cache table.
 */
package com.syremex.trtcbase.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.syremex.trtcbase.room.dao.TrtcAliEventDao
import com.syremex.trtcbase.room.dao.TrtcNetworkCacheDao
import com.syremex.trtcbase.room.entity.TrtcAliEventEntity
import com.syremex.trtcbase.room.entity.TrtcNetworkCacheEntity
import com.syremex.trtcbase.trtc.TrtcMoudleManager

@Database(
    entities = [
        TrtcAliEventEntity::class,
        TrtcNetworkCacheEntity::class // 版本3
    ],
    version = 3,
    exportSchema = false
)
abstract class TrtcAppDatabase: RoomDatabase() {
    abstract val aliEventDao: TrtcAliEventDao
    abstract val networkCacheDao: TrtcNetworkCacheDao

    companion object {
        @Volatile
        private var instance: TrtcAppDatabase? = null

        fun getInstance(): TrtcAppDatabase {
            return instance ?: synchronized(this) {
                // A thread that waited for the lock checks again here, so it does not build a
                // second database.
                instance ?: buildDatabase(TrtcMoudleManager._application).also {
                    instance = it
                }
            }
        }

        // 升级数据表
        private val migration1To2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                //新增字段
                database.execSQL("ALTER TABLE trtc_ali_event ADD COLUMN 'type' INTEGER not null DEFAULT 0")
            }
        }

        private val migration2To3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Room checks this table against the TrtcNetworkCacheEntity after migrating, so
                // names, types and nullability must match it or opening fails.
                database.execSQL("CREATE TABLE trtc_network_cache (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, requestUrl TEXT NOT NULL, requestParams TEXT NOT NULL, responseBody TEXT NOT NULL, appversion INTEGER NOT NULL, time INTEGER NOT NULL, uid INTEGER NOT NULL, currentCompanyId INTEGER NOT NULL, env INTEGER NOT NULL)")
            }

        }

        private fun buildDatabase(context: Context): TrtcAppDatabase {
            return Room.databaseBuilder(context, TrtcAppDatabase::class.java,"trtc_alievent.db")
                .addMigrations(migration1To2, migration2To3) // 升级数据表
                .build()
        }
    }
}
