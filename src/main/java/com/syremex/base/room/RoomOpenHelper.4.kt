/*
 * Gives blocking, synchronous wrappers around Room DAO calls for three cached entity kinds:
 * analytics events and network responses in AppDatabase, and square-publish drafts in
 * SquareDatabase. Each method enters runBlocking and moves the DAO call onto Dispatchers.IO. The
 * calling thread waits for the call to finish and gets its return value or its exception directly.
 * The two databases share no state here. The network-cache lookup also reads the current uid and
 * company id from LoginUserPreferences when it runs.
 */
package com.syremex.base.room

import com.syremex.base.constant.ConstantCode
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.room.entity.AliEventEntity
import com.syremex.base.room.entity.NetworkCacheEntity
import com.syremex.base.room.entity.SquarePublishCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Stateless singleton. Every method reaches its database through the instance accessor on each
 * call, so nothing is cached here between calls.
 */
object RoomOpenHelper {
    /**AliEventEntity 数据库操作*/
    fun aliEvent_insert(aliEventEntity: AliEventEntity) {
        // runBlocking lets non-coroutine callers use suspend DAO methods. The caller's thread is
        // held until the IO work ends, and any exception from the DAO is rethrown to the caller.
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.aliEventDao.insert(aliEventEntity)
            }
        }
    }

    fun aliEvent_query(type: Int): List<AliEventEntity> {
        // The value of withContext becomes the value of runBlocking, which is how the list gets
        // back to the synchronous caller.
        return runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.aliEventDao.query(type)
            }
        }
    }

    /**
     * The list overload passes all rows in one DAO call. The single-entity overload below does the
     * same for one row.
     */
    fun aliEvent_delete(aliEventEntity: List<AliEventEntity>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.aliEventDao.delete(aliEventEntity)
            }
        }
    }

    fun aliEvent_delete(aliEventEntity: AliEventEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.aliEventDao.delete(aliEventEntity)
            }
        }
    }

    /**
     * No type or other filter is passed here, so which rows go is decided by the DAO alone.
     */
    fun aliEvent_deleteAll() {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.aliEventDao.deleteAll()
            }
        }
    }

    fun aliEvent_update(aliEventEntity: List<AliEventEntity>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.aliEventDao.update(aliEventEntity)
            }
        }
    }

    fun aliEvent_update(aliEventEntity: AliEventEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.aliEventDao.update(aliEventEntity)
            }
        }
    }

    /**NetworkCacheEntity 数据库操作*/
    fun networkCache_insert(networkCacheEntity: NetworkCacheEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.networkCacheDao.insert(networkCacheEntity)
            }

        }
    }

    /**
     * Both requestUrl and requestParams are passed to the lookup, so the same URL with a different
     * params string is a separate key; rows of another env, user or company never match.
     */
    fun networkCache_query(requestUrl: String, requestParams: String): List<NetworkCacheEntity> {
        // LoginUserPreferences is read inside the IO block at call time. If the login changes
        // between two calls with the same URL and params, they can return different rows.
        return runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.networkCacheDao.query(
                    ConstantCode.INIT_TYPE,
                    LoginUserPreferences.getUid(),
                    LoginUserPreferences.getCurrentLoginCompanyId(), requestUrl, requestParams
                )
            }
        }
    }

    fun networkCache_delete(aliEventEntities: List<NetworkCacheEntity>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.networkCacheDao.delete(aliEventEntities)
            }
        }
    }

    fun networkCache_delete(networkCacheEntity: NetworkCacheEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.networkCacheDao.delete(networkCacheEntity)
            }
        }
    }

    fun networkCache_deleteAll() {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.networkCacheDao.deleteAll()
            }
        }
    }

    fun networkCache_update(aliEventEntities: List<NetworkCacheEntity>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.networkCacheDao.update(aliEventEntities)
            }
        }
    }

    fun networkCache_update(networkCacheEntity: NetworkCacheEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                AppDatabase.instance.networkCacheDao.update(networkCacheEntity)
            }
        }
    }

    /**SquarePublishCacheEntity 数据库操作*/
    fun squarePublish_insert(squarePublishCacheEntity: SquarePublishCacheEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                // Square-publish methods use SquareDatabase.getInstance(), not
                // AppDatabase.instance. The aliEvent and networkCache deleteAll calls above never
                // reach these rows.
                SquareDatabase.getInstance().squarePublishCacheDao.insert(squarePublishCacheEntity)
            }
        }
    }

    fun squarePublish_query(uid: Int,id: Int): List<SquarePublishCacheEntity> {
        return runBlocking {
            withContext(Dispatchers.IO) {
                // uid and id go straight to the DAO, so a lookup needs both to match.
                // squarePublish_query_all below narrows by uid only.
                SquareDatabase.getInstance().squarePublishCacheDao.query(uid,id)
            }
        }
    }

    fun squarePublish_query_all(uid: Int): List<SquarePublishCacheEntity> {
        return runBlocking {
            withContext(Dispatchers.IO) {
                SquareDatabase.getInstance().squarePublishCacheDao.query(uid)
            }
        }
    }

    fun squarePublish_delete(squarePublishCacheEntity: List<SquarePublishCacheEntity>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                SquareDatabase.getInstance().squarePublishCacheDao.delete(squarePublishCacheEntity)
            }
        }
    }

    fun squarePublish_delete(squarePublishCacheEntity: SquarePublishCacheEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                SquareDatabase.getInstance().squarePublishCacheDao.delete(squarePublishCacheEntity)
            }
        }
    }

    fun squarePublish_deleteAll() {
        runBlocking {
            withContext(Dispatchers.IO) {
                // Unlike the queries, this takes no uid, so it is not narrowed to the current user
                // here.
                SquareDatabase.getInstance().squarePublishCacheDao.deleteAll()
            }
        }
    }

    fun squarePublish_update(squarePublishCacheEntity: List<SquarePublishCacheEntity>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                SquareDatabase.getInstance().squarePublishCacheDao.update(squarePublishCacheEntity)
            }
        }
    }

    fun squarePublish_update(squarePublishCacheEntity: SquarePublishCacheEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                // Single-entity overload of the list update above. Both forward to the DAO on the
                // IO dispatcher and block until it returns.
                SquareDatabase.getInstance().squarePublishCacheDao.update(squarePublishCacheEntity)
            }
        }
    }
}
