/*
 * This is the list overload of aliEvent_update, chosen by parameter type, and it passes the whole
 * list to one DAO update call on IO.
 */
package com.syremex.base.room

import com.syremex.base.room.entity.AliEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun aliEvent_update(aliEventEntities: List<AliEventEntity>): Unit {
    return withContext(Dispatchers.IO) {
        AppDatabase.getInstance().aliEventDao.update(aliEventEntities)
    }
}
