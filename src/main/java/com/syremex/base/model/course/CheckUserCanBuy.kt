package com.syremex.base.model.course

import java.io.Serializable

/**
 * 检查用户是否可以购买课程
 */
data class CheckUserCanBuy(
    var code: Int = -1,
    var msg:String= "",
) : Serializable
