/*
 * Updates a cached square post in the Room database, moving the write onto the IO dispatcher.
 */
package com.syremex.base.room

import androidx.annotation.WorkerThread
import com.syremex.base.room.entity.SquarePublishCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RoomOpenHelper {

    @WorkerThread
    suspend fun squarePublish_update(squarePublishCacheEntity: SquarePublishCacheEntity) {
        // withContext suspends the caller until the update finishes.
        withContext(Dispatchers.IO) {
            SquareDatabase.getInstance().squarePublishCacheDao.update(squarePublishCacheEntity)
        }
    }
}
