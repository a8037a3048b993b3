package com.syremex.base.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syremex.base.core.Environment

/**
 * 阿里埋点实体
 *
 * 数据库实体
 */
@Entity(
    tableName = "aliEvent",
)
data class AliEventEntity(

    /**
     * 参数原数据
     */
    var json: String,

    /**
     * 事件类型
     */
    var type: Int,
) {

    /**
     * 主键，递增
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    /**
     * 当前appversion
     */
    var appversion: Int = Environment.getVersionCode()

    /**
     * 插入时间
     */
    var time: Long = System.currentTimeMillis()

    /**
     * 上传失败，重试次数
     */
    var retryCount: Int = 0

    /**
     * Array<String> 类型Json数据转Array
     */
    fun getJsonArrayString(): Array<String> {
        // Parses json as a JSON array of strings; for example ["a","b"] gives a two-element array.
        return Gson().fromJson(json, object : TypeToken<Array<String>>() {}.type)
    }

    override fun toString(): String {
        return "AliEventEntity(json='$json', id=$id, appversion=$appversion, time=$time, retryCount=$retryCount, type=$type)"
    }

    /**
     * Equality and hashing use only json and type, so a stored row and a fresh copy with a
     * different id, time or retryCount compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AliEventEntity) return false

        if (json != other.json) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = json.hashCode()
        result = 31 * result + type
        return result
    }

}
