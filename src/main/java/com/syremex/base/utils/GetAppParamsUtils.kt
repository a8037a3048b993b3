package com.syremex.base.utils

import com.google.gson.Gson
import com.syremex.base.core.Environment
import com.syremex.base.loginstatusmanager.LoginUserPreferences

/**
 * 功能描述：获取APP系统参数工具类
 */
object GetAppParamsUtils {
    private var appVer: String
    private var timeStamp: String
    private var nonceStr: String
    private var currentCompanyId: String
    private var token = ""
    private var appVersionCode: String

    private var signature: String

    private val stringBuilder = StringBuilder().apply {

    }
    private var secret: String

    private var baseUrl: String
    private var requestId: String

    private var debugCompany: String
    private var debugUid: String

    /**
     * This runs once, on first use of the object; the company id, nonce, timestamp, requestId and
     * signature set here are refreshed on each call to fetchNetworkHeaders.
     */
    init {
        appVer = DeviceUtil.getAppVersion()
        appVersionCode = "" + Environment.getVersionCode()
        currentCompanyId = "" + LoginUserPreferences.getCurrentLoginCompanyId()
        nonceStr = SignUtil.getNonce()
        timeStamp = SignUtil.getTime()
        signature = stringBuilder.toString()
        secret = SignUtil.encryptHMAC(signature)
        baseUrl = Environment.BaseUrlEnterprise
        debugCompany = "" + LoginUserPreferences.getCurrentLoginCompanyId()
        debugUid = "" + LoginUserPreferences.getInt("id")

        // The format is the uid, an underscore, then a 17-digit timestamp down to milliseconds.
        requestId = "" + LoginUserPreferences.getUid() + "_" + StringUtils.formatDate(
            System.currentTimeMillis(),
            "yyyyMMddHHmmssSSS"
        )
    }

    @JvmStatic
    fun fetchNetworkHeaders(): String {
        currentCompanyId = "" + LoginUserPreferences.getCurrentLoginCompanyId()
        nonceStr = SignUtil.getNonce()
        timeStamp = SignUtil.getTime()
        requestId = "" + LoginUserPreferences.getUid() + "_" + StringUtils.formatDate(
            System.currentTimeMillis(),
            "yyyyMMddHHmmssSSS"
        )
        // Signed as the app's own requests are: appOs, appVer, nonceStr, requestId, signatureMethod
        // and timeStamp joined by commas, each equal to the header handed out below.
        signature = "android,$appVer,$nonceStr,$requestId,HmacSHA256,$timeStamp"
        secret = SignUtil.encryptHMAC(signature)
        token = ""
        // 获取用户token
        if (null != LoginUserPreferences.getUserToken()) {
            // The token is set only when a non-empty user token exists; otherwise an empty value
            // is sent.
            if (LoginUserPreferences.getUserToken().isNotEmpty()) {
                token = "Bearer " + LoginUserPreferences.getUserToken()
            }
        }

        val networkHeaders: NetworkHeaders = NetworkHeaders(
            baseUrl = baseUrl,
            contentType = "application/json;charset=UTF-8",
            authorization = token,
            appOs = "android",
            appVer = appVer,
            appVersionCode = appVersionCode,
            currentCompanyId = currentCompanyId,
            nonceStr = nonceStr,
            requestId = requestId,
            signatureMethod = "HmacSHA256",
            timeStamp = timeStamp,
            signature = secret
        )

        // Gson uses the NetworkHeaders property names as JSON keys, so renaming a property changes
        // the output.
        return Gson().toJson(networkHeaders)

    }

    /**
     * 将广场内容序列化为JSON字符串
     */
    @JvmStatic
    fun fetchSquareContent(squareContent: SquareContent): String {
        return Gson().toJson(squareContent)
    }

}
