/*
 * Inserts one event entity via the shared database DAO, running the blocking write on the IO
 * dispatcher.
 */
package com.syremex.trtcbase.room

import com.syremex.trtcbase.room.entity.TrtcAliEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun aliEvent_insert(aliEventEntity: TrtcAliEventEntity) {
    withContext(Dispatchers.IO) {
        TrtcAppDatabase.instance.aliEventDao.insert(aliEventEntity)
    }
}
