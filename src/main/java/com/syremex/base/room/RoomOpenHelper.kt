/*
 * Wraps Room DAO calls for the network cache and the square publish cache behind one object.
 * Insert, update and delete calls are launched on GlobalScope and switched to Dispatchers.IO. They
 * return at once and give callers no completion signal or error, so a query made right after a
 * write may not see that write. The query instead blocks the calling thread with runBlocking until
 * the IO read finishes.
 */
package com.syremex.base.room

import com.syremex.base.constant.ConstantCode
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.room.entity.NetworkCacheEntity
import com.syremex.base.room.entity.SquarePublishCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object RoomOpenHelper {

    fun networkCache_deleteAll() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance().getNetworkCacheDao().deleteAll()
            }
        }
    }

    fun networkCache_insert(networkCacheEntity: NetworkCacheEntity) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance().getNetworkCacheDao().insert(networkCacheEntity)
            }
        }
    }

    /**
     * 查询网络缓存
     */
    fun networkCache_query(requestUrl: String, requestParams: String): List<NetworkCacheEntity> {
        // runBlocking makes this call synchronous, so calling it on the main thread stalls that
        // thread for the whole database read.
        return runBlocking {
            withContext(Dispatchers.IO) {
                // Besides the URL and params, the DAO query gets ConstantCode.INIT_TYPE and the
                // current uid and company id from LoginUserPreferences, so results can differ once
                // the login user or company changes.
                return@withContext AppDatabase.getInstance().getNetworkCacheDao().query(
                    ConstantCode.INIT_TYPE,
                    LoginUserPreferences.getUid(),
                    LoginUserPreferences.getCurrentLoginCompanyId(), requestUrl, requestParams
                )
            }
        }
    }

    /**
     * This overload passes the whole list to the DAO in one update call, while the overload below
     * updates a single entity.
     */
    fun networkCache_update(aliEventEntities: List<NetworkCacheEntity>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance().getNetworkCacheDao().update(aliEventEntities)
            }
        }
    }

    fun networkCache_update(networkCacheEntity: NetworkCacheEntity) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabase.getInstance().getNetworkCacheDao().update(networkCacheEntity)
            }
        }
    }

    fun squarePublish_delete(squarePublishCacheEntity: List<SquarePublishCacheEntity>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                SquareDatabase.getInstance().getSquarePublishCacheDao()
                    .delete(squarePublishCacheEntity)
            }
        }
    }
}
