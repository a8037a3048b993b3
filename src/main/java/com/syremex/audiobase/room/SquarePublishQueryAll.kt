/*
 * Fetches all of a user's cached publish entries on the IO dispatcher, using the DAO's
 * single-argument query.
 */
package com.syremex.audiobase.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 查询指定用户下所有文件
 */
suspend fun squarePublish_query_all(uid: Int) =
    withContext(Dispatchers.IO) {
        SquareDatabase.getInstance().squarePublishCacheDao.query(
            uid
        )
    }
