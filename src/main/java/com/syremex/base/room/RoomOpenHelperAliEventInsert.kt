/*
 * Runs the event DAO insert on the IO dispatcher, so the caller suspends instead of blocking its
 * own thread.
 */
package com.syremex.base.room

import com.syremex.base.room.entity.AliEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun aliEvent_insert(aliEventEntity: AliEventEntity): Unit {
    return withContext(Dispatchers.IO) {
        AppDatabase.getInstance().aliEventDao.insert(aliEventEntity)
    }
}
