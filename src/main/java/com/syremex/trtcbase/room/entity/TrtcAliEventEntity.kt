/*
 * Room row for trtc_ali_event holding a JSON payload and an integer type, stamped at construction
 * with app version, creation time and a retry counter starting at zero. getJsonArrayString turns
 * the payload back into a string array, and equality ignores the stamped fields.
 */
package com.syremex.trtcbase.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syremex.trtcbase.core.TrtcEnvironment

@Entity(tableName = "trtc_ali_event")
data class TrtcAliEventEntity(
    var json: String,
    var type: Int
) {
    /**
     * Left at 0 so Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var appversion: Int = TrtcEnvironment.getVersionCode()
    var time: Long = System.currentTimeMillis()
    var retryCount: Int = 0 //重传次数

    /**
     * Expects json to hold a JSON array of strings.
     */
    fun getJsonArrayString(): Array<String> {
        return Gson().fromJson(json, object : TypeToken<Array<String>>() {}.type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrtcAliEventEntity) return false
        if (json != other.json) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = json.hashCode()
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "AliEventEntity(json='$json', id=$id, appversion=$appversion, time=$time, retryCount=$retryCount, type=$type)"
    }


}
