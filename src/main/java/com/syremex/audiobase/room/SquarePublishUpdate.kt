/*
 * Writes a list of cached entries back through the DAO on the IO dispatcher.
 */
package com.syremex.audiobase.room

import com.syremex.base.room.entity.SquarePublishCacheEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 修改文件
 */
suspend fun squarePublish_update(squarePublishCacheEntity: List<SquarePublishCacheEntity>): Unit =
    withContext(Dispatchers.IO) {
        // Makes one update call per entry, so an empty list does nothing.
        squarePublishCacheEntity.forEach {
            SquareDatabase.getInstance().squarePublishCacheDao.update(it)
        }
    }
