/*
 * Keeps one lazily built Room database for the square publish cache table. getInstance builds it
 * from the application context on the first call and returns the same object on later calls.
 */
package com.syremex.audiobase.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syremex.audiobase.management.AudioModuleManager
import com.syremex.base.room.dao.SquarePublishCacheDao
import com.syremex.base.room.entity.SquarePublishCacheEntity

@Database(entities = [SquarePublishCacheEntity::class], version = 1)
abstract class SquareDatabase : RoomDatabase() {

    abstract val squarePublishCacheDao: SquarePublishCacheDao

    companion object {
        @Volatile
        private var INSTANCE: SquareDatabase? = null

        fun getInstance(): SquareDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock so that two threads that both saw null still build
                // only one database. AudioModuleManager._application must be set before this first
                // runs.
                INSTANCE ?: buildDatabase(AudioModuleManager._application.applicationContext).also {
                    INSTANCE = it
                }
            }
        }

        private fun buildDatabase(context: Context): SquareDatabase {
            return Room.databaseBuilder(
                context,
                SquareDatabase::class.java,
                "squareEvent.db"
            ).build()
        }
    }
}
