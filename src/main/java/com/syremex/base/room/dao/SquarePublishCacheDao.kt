/*
 * Room access to the squareCache table, whose rows are read by uid alone or by uid and id
 * together. Insert overwrites any conflicting row. Delete and update are plain blocking calls, so
 * Room refuses them on the main thread unless the database allows it. The suspend methods run from
 * coroutines, and both queries return an empty list when nothing matches.
 */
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

    @Delete
    fun delete(squarePublishCacheEntity: SquarePublishCacheEntity)

    @Delete
    fun delete(squarePublishCacheEntities: List<SquarePublishCacheEntity>)

    @Update
    fun update(squarePublishCacheEntity: SquarePublishCacheEntity)

    @Update
    fun update(squarePublishCacheEntities: List<SquarePublishCacheEntity>)

    @Query("select * from squareCache where uid = :uid and id = :id")
    suspend fun query(uid: Int, id: Int): List<SquarePublishCacheEntity>

    @Query("select * from squareCache where uid = :uid")
    suspend fun query(uid: Int): List<SquarePublishCacheEntity>

    /**
     * Clears cached rows for every user, not only the current uid.
     */
    @Query("delete from squareCache")
    suspend fun deleteAll()
}
