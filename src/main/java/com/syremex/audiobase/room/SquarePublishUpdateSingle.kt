/*
 * Single-entry counterpart of the list update. It writes one cached entry through the DAO on the
 * IO dispatcher, off the calling thread.
 */
package com.syremex.audiobase.room

import com.syremex.base.room.entity.SquarePublishCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 修改文件
 */
suspend fun squarePublish_update(squarePublishCacheEntity: SquarePublishCacheEntity): Unit =
    withContext(Dispatchers.IO) {
        SquareDatabase.getInstance().squarePublishCacheDao.update(squarePublishCacheEntity)
    }
