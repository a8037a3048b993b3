/*
 * Room access to trtc_network_cache, where a cached response is found by environment, user,
 * company, request URL and exact request parameter string.
 */
package com.syremex.trtcbase.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.syremex.trtcbase.room.entity.TrtcNetworkCacheEntity

@Dao
interface TrtcNetworkCacheDao {
    /**
     * Insert never replaces, so several rows can share one key; they come back ordered highest
     * appversion first, making the first element the entry written by the newest app version, and
     * an empty list means nothing is cached for that key.
     */
    @Query("SELECT * FROM trtc_network_cache WHERE env = :env AND uid = :uid AND currentCompanyId = :companyId AND requestUrl = :requestUrl AND requestParams = :requestParams ORDER BY appversion DESC")
    suspend fun query(
        env: Int,
        uid: Int,
        companyId: Int,
        requestUrl: String,
        requestParams: String
    ): List<TrtcNetworkCacheEntity>

    @Insert
    suspend fun insert(networkCacheEntity: TrtcNetworkCacheEntity)

    @Delete
    fun delete(networkCacheEntity: TrtcNetworkCacheEntity)

    @Update
    fun update(networkCacheEntity: TrtcNetworkCacheEntity)

    @Query("DELETE FROM trtc_network_cache")
    suspend fun deleteAll()
}
