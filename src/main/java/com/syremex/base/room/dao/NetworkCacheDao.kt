/*
 * Room DAO for the networkCache table, which stores response bodies by request. The query returns
 * rows matching env, uid, company id, URL and the params JSON string exactly, oldest first by
 * auto-increment id, so the params string must be serialized the same way each time to match.
 */
package com.syremex.base.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.syremex.base.room.entity.NetworkCacheEntity

/**
 * 网络缓存DAO
 *
 * 数据库DAO对象类，Dao有着要执行数据库交互的方法。
 */
@Dao
interface NetworkCacheDao {

    /**
     * With REPLACE an insert carrying an existing id overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(networkCacheEntity: NetworkCacheEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(networkCacheEntity: NetworkCacheEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(networkCacheEntities: List<NetworkCacheEntity>)

    @Delete
    suspend fun delete(networkCacheEntity: NetworkCacheEntity)

    @Delete
    suspend fun delete(networkCacheEntities: List<NetworkCacheEntity>)

    @Query("DELETE FROM networkCache")
    suspend fun deleteAll()

    /**
     * 获取 递增主键,本地插入时从低到高查询
     */
    @Query("SELECT * FROM networkCache WHERE env = :env and uid = :uid and currentCompanyId = :companyId and requestUrl = :requestUrl and requestParams = :requestParams ORDER BY id ASC")
    suspend fun query(env: Int, uid: Int, companyId: Int, requestUrl: String, requestParams: String):List<NetworkCacheEntity>


}
