/*
 * Updates event rows through the shared DAO on the IO dispatcher, taking either one entity or a
 * list.
 */
package com.syremex.trtcbase.room

import com.syremex.trtcbase.room.entity.TrtcAliEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun aliEvent_update(aliEventEntities: MutableList<TrtcAliEventEntity>) {
    withContext(Dispatchers.IO) {
        // Each entity gets its own DAO update call, and an empty list does nothing.
        for (entity in aliEventEntities) {
            TrtcAppDatabase.instance.aliEventDao.update(entity)
        }
    }
}

suspend fun aliEvent_update(aliEventEntity: TrtcAliEventEntity) {
    withContext(Dispatchers.IO) {
        TrtcAppDatabase.instance.aliEventDao.update(aliEventEntity)
    }
}
