/*
 * Looks up the cached publish entries that match both a user and an entry id, running the DAO call
 * on the IO dispatcher.
 */
package com.syremex.audiobase.room

import com.syremex.base.room.entity.SquarePublishCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun squarePublish_query(uid: Int, id: Int): List<SquarePublishCacheEntity> =
    withContext(Dispatchers.IO) {
        SquareDatabase.getInstance().squarePublishCacheDao.query(
            uid,
            id
        )
    }
