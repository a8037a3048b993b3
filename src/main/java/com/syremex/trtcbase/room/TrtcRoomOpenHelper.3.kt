/*
 * Exposes blocking wrappers around two DAOs, aliEventDao and networkCacheDao, so code outside
 * coroutines can insert, query, update and delete their entities. Each function opens runBlocking,
 * moves the DAO work onto Dispatchers.IO with withContext, and holds the caller's thread until
 * that work returns. The database is fetched through TrtcAppDatabase.getInstance() inside every
 * call rather than kept in a field. The list variants make one DAO call per element inside a
 * single IO switch. Network cache queries are narrowed to the logged-in uid and company id, which
 * are read at call time.
 */
package com.syremex.trtcbase.room

import com.syremex.base.constant.ConstantCode
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.trtcbase.room.entity.TrtcAliEventEntity
import com.syremex.trtcbase.room.entity.TrtcNetworkCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own, so calls share nothing except the database that
 * TrtcAppDatabase.getInstance() returns.
 */
object TrtcRoomOpenHelper {

    //--- AliEvent ---

    @Throws(InterruptedException::class)
    fun aliEvent_insert(aliEventEntity: TrtcAliEventEntity) {
        // runBlocking waits for the IO block to finish. An exception thrown by the DAO passes out
        // of runBlocking to the caller.
        runBlocking {
            withContext(Dispatchers.IO) {
                TrtcAppDatabase.getInstance().aliEventDao.insert(aliEventEntity)
            }
        }
    }

    @Throws(InterruptedException::class)
    fun aliEvent_query(type: Int): List<TrtcAliEventEntity> {
        // The value of withContext, which is the DAO's list, becomes the value of runBlocking and
        // is returned directly.
        return runBlocking {
            withContext(Dispatchers.IO) {
                TrtcAppDatabase.getInstance().aliEventDao.query(type)
            }
        }
    }

    @Throws(InterruptedException::class)
    fun aliEvent_delete(aliEventEntities: List<TrtcAliEventEntity>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                // Each entity is deleted with a separate DAO call. An empty list makes no calls,
                // and if one call throws, the loop stops without undoing the earlier deletions.
                for (t in aliEventEntities) {
                    TrtcAppDatabase.getInstance().aliEventDao.delete(t)
                }
            }
        }
    }

    @Throws(InterruptedException::class)
    fun aliEvent_delete(aliEventEntity: TrtcAliEventEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                TrtcAppDatabase.getInstance().aliEventDao.delete(aliEventEntity)
            }
        }
    }

    @Throws(InterruptedException::class)
    fun aliEvent_deleteAll() {
        runBlocking {
            withContext(Dispatchers.IO) {
                TrtcAppDatabase.getInstance().aliEventDao.deleteAll()
            }
        }
    }

    @Throws(InterruptedException::class)
    fun aliEvent_update(aliEventEntities: List<TrtcAliEventEntity>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                // As with the list delete, each entity is updated on its own, in list order.
                for (t in aliEventEntities) {
                    TrtcAppDatabase.getInstance().aliEventDao.update(t)
                }
            }
        }
    }

    @Throws(InterruptedException::class)
    fun aliEvent_update(aliEventEntity: TrtcAliEventEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                TrtcAppDatabase.getInstance().aliEventDao.update(aliEventEntity)
            }
        }
    }

    //--- NetworkCache ---

    fun networkCache_insert(networkCacheEntity: TrtcNetworkCacheEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                TrtcAppDatabase.getInstance().networkCacheDao.insert(networkCacheEntity)
            }
        }
    }

    fun networkCache_query(requestUrl: String, requestParams: String): List<TrtcNetworkCacheEntity> {
        return runBlocking {
            withContext(Dispatchers.IO) {
                // The uid and company id are read inside the IO block, so the rows returned belong
                // to whoever is logged in when the query runs. ConstantCode.INIT_TYPE is always
                // passed as the first filter.
                TrtcAppDatabase.getInstance().networkCacheDao.query(ConstantCode.INIT_TYPE,
                    LoginUserPreferences.getUid(), LoginUserPreferences.getCurrentLoginCompanyId(),
                    requestUrl, requestParams)
            }
        }
    }

    /**
     * Despite its name, aliEventEntities holds network cache entities here.
     */
    @Throws(InterruptedException::class)
    fun networkCache_delete(aliEventEntities: List<TrtcNetworkCacheEntity>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                // An empty list issues no deletes. If a call fails, the entities before it stay
                // deleted.
                for (t in aliEventEntities) {
                    TrtcAppDatabase.getInstance().networkCacheDao.delete(t)
                }
            }
        }
    }

    @Throws(InterruptedException::class)
    fun networkCache_delete(networkCacheEntity: TrtcNetworkCacheEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                TrtcAppDatabase.getInstance().networkCacheDao.delete(networkCacheEntity)
            }
        }
    }

    @Throws(InterruptedException::class)
    fun networkCache_deleteAll() {
        runBlocking {
            withContext(Dispatchers.IO) {
                TrtcAppDatabase.getInstance().networkCacheDao.deleteAll()
            }
        }
    }

    @Throws(InterruptedException::class)
    fun networkCache_update(aliEventEntities: List<TrtcNetworkCacheEntity>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                // Updates are applied one by one in list order; a failure stops the remaining
                // updates.
                for (t in aliEventEntities) {
                    TrtcAppDatabase.getInstance().networkCacheDao.update(t)
                }
            }
        }
    }

    fun networkCache_update(networkCacheEntity: TrtcNetworkCacheEntity) {
        runBlocking {
            withContext(Dispatchers.IO) {
                TrtcAppDatabase.getInstance().networkCacheDao.update(networkCacheEntity)
            }
        }
    }
}
