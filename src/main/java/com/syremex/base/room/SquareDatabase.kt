/*
 * Holds one Room database for square post drafts and exposes its DAO; getInstance builds it lazily
 * from the application context on first use.
 */
package com.syremex.base.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syremex.base.BaseApplication
import com.syremex.base.room.dao.SquarePublishCacheDao
import com.syremex.base.room.entity.SquarePublishCacheEntity

@Database(
    entities = [SquarePublishCacheEntity::class],
    version = 1,
    exportSchema = true
)

abstract class SquareDatabase : RoomDatabase() {

    abstract val squarePublishCacheDao: SquarePublishCacheDao

    companion object {
        /**
         * Volatile so a thread reading INSTANCE outside the lock sees a fully published reference.
         */
        @Volatile
        private var INSTANCE: SquareDatabase? = null

        fun getInstance(): SquareDatabase =
            INSTANCE ?: synchronized(this) {
                // Checked again inside the lock so two threads racing past the first check build
                // only one database.
                INSTANCE ?: buildDatabase(BaseApplication._application.applicationContext).also {
                    INSTANCE = it
                }
            }

        private fun buildDatabase(context: Context): SquareDatabase =
            Room.databaseBuilder(context, SquareDatabase::class.java, "squareEvent.db").build()
    }
}
