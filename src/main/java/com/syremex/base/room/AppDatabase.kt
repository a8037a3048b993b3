/*
 * Provides one process-wide Room database that holds Ali event records and cached network
 * responses, with a DAO for each. The instance is built lazily from the application context on
 * first access. Two migrations carry older installs from version 1 through 2 to the current
 * version 3.
 */
package com.syremex.base.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.syremex.base.BaseApplication
import com.syremex.base.room.dao.AliEventDao
import com.syremex.base.room.dao.NetworkCacheDao
import com.syremex.base.room.entity.AliEventEntity
import com.syremex.base.room.entity.NetworkCacheEntity

/**
 * RoomDatabase 抽象类
 */
@Database(entities = [AliEventEntity::class, NetworkCacheEntity::class], version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        /**
         * The volatile field and the second null check inside synchronized together let concurrent
         * first callers build only one database.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        val instance: AppDatabase
            get() {
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: buildDatabase(BaseApplication._application.applicationContext).also { INSTANCE = it }
                }
            }

        private fun buildDatabase(context: Context): AppDatabase {
            // No destructive fallback is configured, so an install whose version these migrations
            // cannot reach makes Room throw when the database opens.
            return Room.databaseBuilder(context, AppDatabase::class.java, "alievent.db")
                .addMigrations(migration_1_2, migration_2_3) // 添加更新
                .build()
        }

        private val migration_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get type 0 through the column default.
                database.execSQL("ALTER TABLE aliEvent ADD COLUMN 'type' INTEGER not null DEFAULT 0")
            }
        }
        private val migration_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // After migrating, Room checks this table against NetworkCacheEntity, so these
                // columns must change together with the entity.
                database.execSQL("CREATE TABLE networkCache (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, requestUrl TEXT NOT NULL, requestParams TEXT NOT NULL, responseBody TEXT NOT NULL, appversion INTEGER NOT NULL, time INTEGER NOT NULL, uid INTEGER NOT NULL, currentCompanyId INTEGER NOT NULL, env INTEGER NOT NULL)")
            }
        }
    }

    /**
     * 阿里事件 dao
     */
    abstract val aliEventDao: AliEventDao

    /**
     * 网络请求缓存 dao
     */
    abstract val networkCacheDao: NetworkCacheDao
}
