/*
 * Room database stored in the file "alievent.db" that holds the AliEvent and NetworkCache tables
 * at schema version 3. It is built lazily as a process-wide singleton from the application context
 * kept in AudioModuleManager. Two hand-written migrations carry older files forward: 1 to 2 adds a
 * type column to ali_event, and 2 to 3 creates network_cache.
 */
package com.syremex.audiobase.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.syremex.audiobase.management.AudioModuleManager
import com.syremex.base.room.dao.AliEventDao
import com.syremex.base.room.dao.NetworkCacheDao

@Database(
    entities = [AliEvent::class,NetworkCache::class],
    version = 3,
    autoMigrations = [
    ],
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        private val migration_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL on an added column needs a default, so existing event rows get type 0.
                database.execSQL("ALTER TABLE ali_event ADD COLUMN 'type' INTEGER not null DEFAULT 0")
            }
        }


        private val migration_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column names, types and nullability here must match the NetworkCache entity,
                // or Room's schema check fails when the database opens after migrating.
                database.execSQL(
                    "CREATE TABLE network_cache (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, requestUrl TEXT NOT NULL, " +
                            "requestParams TEXT NOT NULL, responseBody TEXT NOT NULL, appversion INTEGER NOT NULL, " +
                            "time INTEGER NOT NULL, uid INTEGER NOT NULL, currentCompanyId INTEGER NOT NULL, " +
                            "env INTEGER NOT NULL)"
                )

            }
        }


        val instance: AppDatabase
            get() {
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: run {
                        // AudioModuleManager._application must be set before the first access,
                        // otherwise the !! throws.
                        val instance = buildDatabase(AudioModuleManager._application!!.applicationContext)
                        INSTANCE = instance
                        instance
                    }
                }
            }


        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context,
            AppDatabase::class.java, "alievent.db"
        )
            .addMigrations(
                migration_1_2,
                migration_2_3
            )
            .build()
    }
    abstract fun getAliEventDao(): AliEventDao
    abstract fun getNetworkCacheDao(): NetworkCacheDao
}
