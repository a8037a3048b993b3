/*
 * Room row caching one network response under its request URL and parameter string. At
 * construction it captures the environment code, app version, time and the logged-in user and
 * company; with URL and parameters these form the lookup key of TrtcNetworkCacheDao.query.
 * Equality and hashing use only URL, parameters and body.
 */
package com.syremex.trtcbase.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syremex.base.constant.ConstantCode
import com.syremex.trtcbase.core.TrtcEnvironment
import com.syremex.base.loginstatusmanager.LoginUserPreferences

/**
 * 网络接口缓存
 */
@Entity(tableName = "trtc_network_cache")
data class TrtcNetworkCacheEntity(
    var requestUrl: String,
    var requestParams: String,
    var responseBody: String
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Starts as ConstantCode.INIT_TYPE; a lookup only finds this row with the same env value.
     */
    var env: Int = ConstantCode.INIT_TYPE

    /**
     * 应用版本号
     */
    var appversion: Int = TrtcEnvironment.getVersionCode()

    var time: Long = System.currentTimeMillis()

    /**
     * uid and currentCompanyId are read once when the object is built, so the row stays tied to
     * the login of that moment.
     */
    var uid: Int = LoginUserPreferences.getUid()

    var currentCompanyId: Int = LoginUserPreferences.getCurrentLoginCompanyId()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrtcNetworkCacheEntity) return false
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

    override fun toString(): String {
        return "TrtcNetworkCacheEntity(requestUrl=$requestUrl, requestParams=$requestParams, responseBody=$responseBody)"
    }


}
