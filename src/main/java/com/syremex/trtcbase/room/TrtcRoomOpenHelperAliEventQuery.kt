/*
 * Fetches event rows matching one type on the IO dispatcher.
 */
package com.syremex.trtcbase.room

import com.syremex.trtcbase.room.entity.TrtcAliEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun aliEvent_query(type: Int): MutableList<TrtcAliEventEntity> {
    return withContext(Dispatchers.IO) {
        // toMutableList returns a new list callers may modify.
        TrtcAppDatabase.instance.aliEventDao.query(type).toMutableList()
    }
}
