/*
 * This is the list overload of networkCache_delete, and it hands the whole list to one DAO delete
 * call, run on the IO dispatcher.
 */
package com.syremex.base.room

import com.syremex.base.room.entity.NetworkCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun networkCache_delete(aliEventEntities: List<NetworkCacheEntity>): Unit {
    return withContext(Dispatchers.IO) {
        AppDatabase.getInstance().networkCacheDao.delete(aliEventEntities)
    }
}
