/*
 * Suspending wrappers that run each square-publish cache operation against the DAO of
 * SquareDatabase.instance on Dispatchers.IO, so callers on the main thread can await them without
 * blocking. Each function looks up the database singleton when called and passes back whatever the
 * DAO returns.
 */
package com.syremex.base.room

import com.syremex.base.room.entity.SquarePublishCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object RoomOpenHelper {

    suspend fun squarePublish_delete(squarePublishCacheEntity: SquarePublishCacheEntity): Unit = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) { SquareDatabase.instance.squarePublishCacheDao.delete(squarePublishCacheEntity) }
    }

    suspend fun squarePublish_deleteAll(): Unit = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) { SquareDatabase.instance.squarePublishCacheDao.deleteAll() }
    }

    suspend fun squarePublish_insert(squarePublishCacheEntity: SquarePublishCacheEntity): Unit = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) { SquareDatabase.instance.squarePublishCacheDao.insert(squarePublishCacheEntity) }
    }

    /**
     * Looks up one cached entry by both uid and id; the nullable return lets callers handle a
     * missing row.
     */
    suspend fun squarePublish_query(
        uid: Int,
        id: Int
    ): SquarePublishCacheEntity? = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) { SquareDatabase.instance.squarePublishCacheDao.query(uid, id) }
    }

    /**
     * Calls the one-argument DAO query with only uid and returns its nullable list of that user's
     * cached entries.
     */
    suspend fun squarePublish_query_all(
        uid: Int
    ): List<SquarePublishCacheEntity>? = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) { SquareDatabase.instance.squarePublishCacheDao.query(uid) }
    }

    /**
     * Hands the whole list to the DAO in a single update call.
     */
    suspend fun squarePublish_update(squarePublishCacheEntity: List<SquarePublishCacheEntity>): Unit = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) { SquareDatabase.instance.squarePublishCacheDao.update(squarePublishCacheEntity) }
    }
}
