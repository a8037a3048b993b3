/*
 * Updates an existing network cache row from a suspending caller, running the DAO's non-suspending
 * update on the IO dispatcher so the calling thread is not blocked.
 */
package com.syremex.trtcbase.room

import com.syremex.trtcbase.room.entity.TrtcNetworkCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object TrtcRoomOpenHelper {
    suspend fun networkCache_update(networkCacheEntity: TrtcNetworkCacheEntity) {
        coroutineScope {
            withContext(Dispatchers.IO) {
                TrtcAppDatabase.getInstance().networkCacheDao.update(networkCacheEntity)
            }
        }
    }
}
