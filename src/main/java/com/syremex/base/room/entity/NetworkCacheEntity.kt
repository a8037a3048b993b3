/*
 * Describes one cached HTTP response: the request URL, the params JSON and the response body, with
 * uid, company id and env stamped from login state and constants when the object is created, which
 * scopes lookups in NetworkCacheDao.query to that user, company and environment.
 */
package com.syremex.base.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syremex.base.constant.ConstantCode
import com.syremex.base.core.Environment
import com.syremex.base.loginstatusmanager.LoginUserPreferences

/**
 * http缓存实体
 *
 * 数据库实体
 */
@Entity(
    tableName = "networkCache",
)
data class NetworkCacheEntity(

    /**
     * 接口路径接口地址
     */
    var requestUrl: String,

    /**
     * 请求参数为Json string
     */
    var requestParams: String,

    /**
     * 缓存数据
     */
    var responseBody: String,
) {

    /**
     * 主键，递增，本地插入从低到高查询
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
     * 当前用户
     */
    var uid: Int = LoginUserPreferences.getUid()

    /**
     * 当前公司id
     */
    var currentCompanyId: Int = LoginUserPreferences.getCurrentLoginCompanyId()

    /**
     * 当前分支
     */
    var env = ConstantCode.INIT_TYPE

    /**
     * Equality and hashing ignore id, time, user, company and env, so identical URL, params and
     * body count as the same entry even across users.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkCacheEntity) return false

        if (requestUrl != other.requestUrl) return false
        if (requestParams != other.requestParams) return false
        if (responseBody != other.responseBody) return false

        return true
    }

    override fun hashCode(): Int {
        var result = requestUrl.hashCode()
        result = 31 * result + requestParams.hashCode()
        result = 31 * result + responseBody.hashCode()
        return result
    }

    /**
     * The string omits id and the scoping fields, so log lines cannot tell entries from different
     * users apart.
     */
    override fun toString(): String {
        return "NetworkCacheEntity(requestUrl=$requestUrl, requestParams=$requestParams, responseBody=$responseBody)"
    }
}
