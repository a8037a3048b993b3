/*
 * Gives synchronous access to three Room DAOs: event records, cached network responses and cached
 * square-publish entries. Every method wraps one DAO operation in runBlocking and moves it to
 * Dispatchers.IO with withContext. The calling thread therefore waits until the database work
 * returns, and any exception from the DAO reaches the caller directly. The database is looked up
 * through AppDatabase.getInstance() inside each call, so the object keeps no state of its own and
 * its methods can be called in any order.
 */
package com.syremex.audiobase.room

import com.syremex.base.room.entity.AliEventEntity
import com.syremex.base.room.entity.NetworkCacheEntity
import com.syremex.base.room.entity.SquarePublishCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * room协程管理
 */
object RoomOpenHelper {
    /**
     * Blocks the caller until the insert has run on an IO thread; how a clashing key is handled is
     * left entirely to the DAO's insert.
     */
    fun aliEvent_insert(aliEventEntity: AliEventEntity): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getAliEventDao().insert(aliEventEntity)
        }
    }

    /**
     * Returns the DAO's list for this type unchanged, only after the query on the IO thread
     * completes.
     */
    fun aliEvent_query(type: Int): List<AliEventEntity> = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getAliEventDao().query(type)
        }
    }

    /**
     * Makes one DAO delete per element, in list order, within a single switch to the IO
     * dispatcher, and calls getInstance() again for each element. An empty list makes no DAO call.
     * An exception from one element ends the loop, so later elements are never deleted.
     */
    fun aliEvent_delete(aliEventEntity: List<AliEventEntity>) = runBlocking {
        withContext(Dispatchers.IO) {
            aliEventEntity.forEach {
                AppDatabase.getInstance().getAliEventDao().delete(it)
            }
        }
    }

    fun aliEvent_delete(aliEventEntity: AliEventEntity): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getAliEventDao().delete(aliEventEntity)
        }
    }

    fun aliEvent_deleteAll(): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getAliEventDao().deleteAll()
        }
    }

    /**
     * Follows the same per-element pattern as the list delete: one update call per entity,
     * stopping at the first exception.
     */
    fun aliEvent_update(aliEventEntity: List<AliEventEntity>) = runBlocking {
        withContext(Dispatchers.IO) {
            aliEventEntity.forEach {
                AppDatabase.getInstance().getAliEventDao().update(it)
            }
        }
    }

    fun aliEvent_update(aliEventEntity: AliEventEntity): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getAliEventDao().update(aliEventEntity)
        }
    }

    fun networkCache_insert(networkCacheEntity: NetworkCacheEntity): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getNetworkCacheDao().insert(networkCacheEntity)
        }
    }

    /**
     * Both strings are passed through together as the lookup key, and the DAO's result list is
     * returned as is.
     */
    fun networkCache_query(requestUrl: String, requestParams: String): List<NetworkCacheEntity> =
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance().getNetworkCacheDao().query(requestUrl, requestParams)
            }
        }

    /**
     * Deletes network-cache entries one by one, with a fresh getInstance() call for each; an empty
     * list does nothing.
     */
    fun networkCache_delete(aliEventEntities: List<NetworkCacheEntity>) = runBlocking {
        withContext(Dispatchers.IO) {
            aliEventEntities.forEach {
                AppDatabase.getInstance().getNetworkCacheDao().delete(it)
            }
        }
    }

    fun networkCache_delete(networkCacheEntity: NetworkCacheEntity): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getNetworkCacheDao().delete(networkCacheEntity)
        }
    }

    fun networkCache_deleteAll(): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getNetworkCacheDao().deleteAll()
        }
    }

    /**
     * Each element gets its own update call, so if one fails, the elements before it have already
     * been handed to the DAO.
     */
    fun networkCache_update(aliEventEntities: List<NetworkCacheEntity>) = runBlocking {
        withContext(Dispatchers.IO) {
            aliEventEntities.forEach {
                AppDatabase.getInstance().getNetworkCacheDao().update(it)
            }
        }
    }

    fun networkCache_update(networkCacheEntity: NetworkCacheEntity): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getNetworkCacheDao().update(networkCacheEntity)
        }
    }

    fun squarePublish_insert(squarePublishCacheEntity: SquarePublishCacheEntity): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getSquarePublishCacheDao().insert(squarePublishCacheEntity)
        }
    }

    fun squarePublish_query(uid: Int, id: Int): List<SquarePublishCacheEntity> = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getSquarePublishCacheDao().query(uid, id)
        }
    }

    /**
     * Queries by uid alone, unlike the overload above that also filters by id.
     */
    fun squarePublish_query_all(uid: Int): List<SquarePublishCacheEntity> = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getSquarePublishCacheDao().queryAll(uid)
        }
    }

    /**
     * Makes one delete call per entity inside a single IO switch; a thrown exception stops the
     * remaining deletes.
     */
    fun squarePublish_delete(squarePublishCacheEntity: List<SquarePublishCacheEntity>) =
        runBlocking {
            withContext(Dispatchers.IO) {
                squarePublishCacheEntity.forEach {
                    AppDatabase.getInstance().getSquarePublishCacheDao().delete(it)
                }
            }
        }

    fun squarePublish_delete(squarePublishCacheEntity: SquarePublishCacheEntity): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getSquarePublishCacheDao().delete(squarePublishCacheEntity)
        }
    }

    fun squarePublish_deleteAll(): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getSquarePublishCacheDao().deleteAll()
        }
    }

    /**
     * Updates entities one at a time in list order. The inferred return type is Unit, because
     * forEach yields Unit.
     */
    fun squarePublish_update(squarePublishCacheEntity: List<SquarePublishCacheEntity>) =
        runBlocking {
            withContext(Dispatchers.IO) {
                squarePublishCacheEntity.forEach {
                    AppDatabase.getInstance().getSquarePublishCacheDao().update(it)
                }
            }
        }

    fun squarePublish_update(squarePublishCacheEntity: SquarePublishCacheEntity): Unit = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().getSquarePublishCacheDao().update(squarePublishCacheEntity)
        }
    }

}
