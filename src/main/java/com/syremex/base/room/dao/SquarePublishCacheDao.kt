package com.syremex.base.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.syremex.base.room.entity.SquarePublishCacheEntity

@Dao
interface SquarePublishCacheDao{

    //插入数据，有冲突则替换
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(squarePublishCacheEntity: SquarePublishCacheEntity)

    /**
     * Not suspend, unlike the other calls, so callers must run this off the main thread
     * themselves.
     */
    @Delete
    fun delete(squarePublishCacheEntity: SquarePublishCacheEntity)

    @Update
    fun update(squarePublishCacheEntity: SquarePublishCacheEntity)

    /**
     * The type column is matched against the id argument.
     */
    @Query("select * from square_publish_cache where cache_user_id = :uid and type = :id")
    suspend fun query(uid: Int, id: Int): List<SquarePublishCacheEntity>

    @Query("select * from square_publish_cache where cache_user_id = :uid")
    suspend fun query(uid: Int): List<SquarePublishCacheEntity>

    /**
     * Clears cached rows for every user, not only the current cache_user_id.
     */
    @Query("delete from square_publish_cache")
    suspend fun deleteAll()
}
