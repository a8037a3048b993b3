package com.syremex.base.utils

/**
 * 功能描述：网络请求头
 */
data class NetworkHeaders(
    // base url
    var baseUrl: String = "",
    // 内容类型
    val contentType: String = "",

    // 用户的授权身份编号(Header)
    var authorization: String = "", // Bearer
    // 操作系统
    var appOs: String = "",
    // APP的版本名
    var appVer: String = "",
    // APP的版本编号
    var appVersionCode: String = "",
    //当前企业编号
    var currentCompanyId: String = "",
    // 随机字符串
    var nonceStr: String = "",
    // 请求编号
    var requestId: String = "",
    // 签名方法
    var signatureMethod: String = "", // HmacSHA256
    // 时间戳
    var timeStamp: String = "",
    // 数字签名
    var signature: String = "",

    )
