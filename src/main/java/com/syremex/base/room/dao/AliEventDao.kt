/*
 * Room DAO for the aliEvent table: rows are inserted, updated and deleted singly or in batches,
 * and read back per type in ascending id order, which follows insertion order because ids
 * auto-increment.
 */
package com.syremex.base.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.syremex.base.room.entity.AliEventEntity

/**
 * 阿里埋点Dao
 *
 * 数据库DAO对象类，Dao有着要执行数据库交互的方法。
 */
@Dao
interface AliEventDao {

    /**
     * REPLACE makes an insert with an existing id overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(aliEventEntity: AliEventEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(aliEventEntities: AliEventEntity)

    /**
     * Updates match rows by primary key, so entities not yet inserted change nothing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(aliEventEntities: List<AliEventEntity>)

    @Delete
    suspend fun delete(aliEventEntities: AliEventEntity)

    @Delete
    suspend fun delete(aliEventEntities: List<AliEventEntity>)

    @Query("DELETE FROM aliEvent")
    suspend fun deleteAll()

    /**
     * 获取 递增主键,本地插入时从低到高查询
     */
    @Query("SELECT * FROM aliEvent WHERE type = :type ORDER BY id ASC")
    suspend fun query(type: Int): List<AliEventEntity>
}
