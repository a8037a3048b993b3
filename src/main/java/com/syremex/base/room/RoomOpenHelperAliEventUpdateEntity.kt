/*
 * Hands one entity to the event DAO update on the IO dispatcher, and the caller suspends until
 * that call returns.
 */
package com.syremex.base.room

import com.syremex.base.room.entity.AliEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun aliEvent_update(aliEventEntity: AliEventEntity): Unit {
    return withContext(Dispatchers.IO) {
        AppDatabase.getInstance().aliEventDao.update(aliEventEntity)
    }
}
