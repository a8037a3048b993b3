/*
 * Deletes cached network entries through the shared DAO on the IO dispatcher, taking one entity or
 * a list.
 */
package com.syremex.trtcbase.room

import com.syremex.trtcbase.room.entity.TrtcNetworkCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun networkCache_delete(aliEventEntities: MutableList<TrtcNetworkCacheEntity>) {
    withContext(Dispatchers.IO) {
        // Deletes run one per DAO call in list order, and an empty list touches nothing.
        for (entity in aliEventEntities) {
            TrtcAppDatabase.instance.networkCacheDao.delete(entity)
        }
    }
}

suspend fun networkCache_delete(networkCacheEntity: TrtcNetworkCacheEntity) {
    withContext(Dispatchers.IO) {
        TrtcAppDatabase.instance.networkCacheDao.delete(networkCacheEntity)
    }
}
