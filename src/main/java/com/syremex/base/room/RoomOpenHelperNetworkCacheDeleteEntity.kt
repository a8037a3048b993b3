/*
 * Passes one entity to the cache DAO's delete on the IO dispatcher, and the caller suspends until
 * that call returns.
 */
package com.syremex.base.room

import com.syremex.base.room.entity.NetworkCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun networkCache_delete(networkCacheEntity: NetworkCacheEntity): Unit {
    return withContext(Dispatchers.IO) {
        AppDatabase.getInstance().networkCacheDao.delete(networkCacheEntity)
    }
}
