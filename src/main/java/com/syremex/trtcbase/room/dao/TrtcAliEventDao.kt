/*
 * Room access to trtc_ali_event: lookup by type, single-row insert, update and delete, and
 * clearing the table; delete and update are not suspend functions, so they block their caller.
 */
package com.syremex.trtcbase.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.syremex.trtcbase.room.entity.TrtcAliEventEntity

@Dao
interface TrtcAliEventDao {
    @Query("SELECT * FROM trtc_ali_event WHERE type = :type ORDER BY id DESC")
    suspend fun query(type: Int): List<TrtcAliEventEntity>

    @Insert
    suspend fun insert(aliEventEntity: TrtcAliEventEntity)

    @Delete
    fun delete(aliEventEntity: TrtcAliEventEntity)

    @Update
    fun update(aliEventEntity: TrtcAliEventEntity)

    @Query("DELETE FROM trtc_ali_event")
    suspend fun deleteAll()
}
