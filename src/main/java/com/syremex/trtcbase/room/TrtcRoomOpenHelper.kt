/*
 * Routes network-cache reads and writes to the app database's DAO, running every call on the IO
 * dispatcher. Insert, bulk delete and update are launched in GlobalScope and return before the
 * write finishes, so writes made back to back have no guaranteed order. Delete suspends until it
 * is done, and query blocks the calling thread.
 */
package com.syremex.trtcbase.room

import com.syremex.trtcbase.constant.ConstantCode
import com.syremex.trtcbase.loginstatusmanager.LoginUserPreferences
import com.syremex.trtcbase.room.entity.TrtcNetworkCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object TrtcRoomOpenHelper {

    /*** 删除数据 */
    suspend fun networkCache_delete(networkCacheEntity: TrtcNetworkCacheEntity) {
        coroutineScope<Unit> {
            withContext(Dispatchers.IO){
                TrtcAppDatabase.getInstance().networkCacheDao.delete(networkCacheEntity)
            }
        }
    }

    /*** 删除所有缓存数据 */
    fun networkCache_deleteAll() {
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                TrtcAppDatabase.getInstance().networkCacheDao.deleteAll()
            }
        }
    }

    /*** 插入数据 */
    fun networkCache_insert(networkCacheEntity: TrtcNetworkCacheEntity) {
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                TrtcAppDatabase.getInstance().networkCacheDao.insert(networkCacheEntity)
            }
        }
    }

    /*** 查询缓存网络请求数据 */
    fun networkCache_query(requestUrl: String,requestParams:String):List<TrtcNetworkCacheEntity> =
        runBlocking {
            // runBlocking makes the query synchronous, so calling it on the main thread blocks
            // that thread until the read returns.
            withContext(Dispatchers.IO){
                // Results are limited to the current user and company from the login preferences,
                // so they change after an account or company switch.
                TrtcAppDatabase.getInstance().networkCacheDao.query(ConstantCode.INIT_TYPE,
                    LoginUserPreferences.getUid(),LoginUserPreferences.getCurrentLoginCompanyId(),
                    requestUrl,requestParams)
            }
        }

    /*** 更新网络请求缓存数据 */
    fun networkCache_update(aliEventEntities:List<TrtcNetworkCacheEntity>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                // Each entity is updated one at a time, and an empty list does nothing.
                for (entity in aliEventEntities) {
                    TrtcAppDatabase.getInstance().networkCacheDao.update(entity)
                }
            }
        }
    }
}
