/*
 * Runs database writes in the background: each method launches a coroutine in GlobalScope, moves
 * to the IO dispatcher and makes one DAO call, returning to the caller at once. Network cache
 * updates go to AppDatabase, while pending-publish cache inserts and deletes go to SquareDatabase.
 * Each call is its own coroutine, so two calls made in a row are not guaranteed to finish in that
 * order.
 */
package com.syremex.audiobase.room

import com.syremex.base.room.entity.NetworkCacheEntity
import com.syremex.base.room.entity.SquarePublishCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object RoomOpenHelper {

    /**
     * 更新网络缓存
     */
    fun networkCache_update(networkCacheEntity: NetworkCacheEntity) {
        // The caller gets no result and cannot wait for the update to finish.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.networkCacheDao.update(networkCacheEntity)
            }
        }
    }

    /**
     * 根据对象列表删除所有待发布缓存
     */
    fun squarePublish_delete(squarePublishCacheEntity: List<SquarePublishCacheEntity>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // Each entity is deleted with a separate DAO call, so an empty list deletes
                // nothing.
                squarePublishCacheEntity.forEach {
                    SquareDatabase.instance.squarePublishCacheDao.delete(it)
                }
            }
        }
    }

    /**
     * 根据对象删除待发布缓存
     */
    fun squarePublish_delete(squarePublishCacheEntity: SquarePublishCacheEntity) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                SquareDatabase.instance.squarePublishCacheDao.delete(squarePublishCacheEntity)
            }
        }
    }

    /**
     * 删除所有待发布缓存
     */
    fun squarePublish_deleteAll() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                SquareDatabase.instance.squarePublishCacheDao.deleteAll()
            }
        }
    }

    /**
     * 添加待发布缓存
     */
    fun squarePublish_insert(squarePublishCacheEntity: SquarePublishCacheEntity) {
        // The insert may not be finished yet when a later delete call from this object runs.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                SquareDatabase.instance.squarePublishCacheDao.insert(squarePublishCacheEntity)
            }
        }
    }
}
