/*
 * Wraps the network cache DAO so each database call runs on Dispatchers.IO. Delete suspends its
 * caller, while the other calls block the calling thread with runBlocking until the DAO returns.
 */
package com.syremex.audiobase.room

import com.syremex.base.constant.ConstantCode
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences
import com.syremex.base.room.entity.NetworkCacheEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object RoomOpenHelper {

    /**
     * Suspends instead of blocking, so it can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun networkCache_delete(networkCacheEntity: NetworkCacheEntity) {
        coroutineScope {
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance().networkCacheDao.delete(networkCacheEntity)
            }
        }
    }

    /**
     * 删除全部缓存数据
     */
    fun networkCache_deleteAll() = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().networkCacheDao.deleteAll()
        }
    }

    fun networkCache_insert(networkCacheEntity: NetworkCacheEntity) = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().networkCacheDao.insert(networkCacheEntity)
        }
    }

    /**
     * Besides the URL and params, the query also matches ConstantCode.INIT_TYPE and the uid and
     * company id read from LoginUserPreferences at call time, so rows cached under another login
     * are not returned.
     */
    fun networkCache_query(requestUrl: String, requestParams: String): List<NetworkCacheEntity> = runBlocking {
        withContext(Dispatchers.IO) {
            AppDatabase.getInstance().networkCacheDao.query(
                ConstantCode.INIT_TYPE,
                LoginUserPreferences.getUid(),
                LoginUserPreferences.getCurrentLoginCompanyId(),
                requestUrl,
                requestParams
            )
        }
    }

    /**
     * Makes one DAO update per entity, in list order, inside a single IO switch, and an empty list
     * makes no calls.
     */
    fun networkCache_update(aliEventEntities: List<NetworkCacheEntity>) = runBlocking {
        withContext(Dispatchers.IO) {
            for (aliEvent in aliEventEntities) {
                AppDatabase.getInstance().networkCacheDao.update(aliEvent)
            }
        }
    }
}
