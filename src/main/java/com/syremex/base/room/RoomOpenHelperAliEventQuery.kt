/*
 * Suspends the caller while the DAO query for the given type runs on the IO dispatcher, then
 * returns that list.
 */
package com.syremex.base.room

import com.syremex.base.room.entity.AliEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun aliEvent_query(type : Int): List<AliEventEntity> {
    return withContext(Dispatchers.IO) {
        AppDatabase.getInstance().aliEventDao.query(type)
    }
}
