/*
 * Wraps the app database's event and network-cache tables in one singleton. Each write launches a
 * GlobalScope coroutine and returns at once, giving callers no result or error; aliEvent_query
 * alone waits, blocking its thread until rows arrive.
 */
package com.syremex.audiobase.room

import com.syremex.base.room.entity.AliEventEntity
import com.syremex.base.room.entity.NetworkCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

// Database access is always moved onto the IO dispatcher.
object RoomOpenHelper {

    fun aliEvent_insert(aliEventEntity: AliEventEntity) {
        // The row may not be stored yet when this returns, so an immediate query can miss it.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance().aliEventDao.insert(aliEventEntity)
            }
        }
    }

    /**
     * runBlocking holds the calling thread, the main one included, until the IO read finishes.
     */
    fun aliEvent_query(type: Int): List<AliEventEntity> = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().aliEventDao.query(type)
        }
    }

    fun aliEvent_update(aliEventEntity: List<AliEventEntity>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // Updates run one at a time in list order; if one throws, later entities stay
                // unchanged.
                aliEventEntity.forEach {
                    AppDatabase.getInstance().aliEventDao.update(it)
                }
            }
        }
    }

    fun aliEvent_update(aliEventEntity: AliEventEntity) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance().aliEventDao.update(aliEventEntity)
            }
        }
    }

    fun networkCache_delete(aliEventEntities: List<NetworkCacheEntity>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // Deletes go in list order; an empty list launches a coroutine that deletes
                // nothing.
                aliEventEntities.forEach {
                    AppDatabase.getInstance().networkCacheDao.delete(it)
                }
            }
        }
    }
}
