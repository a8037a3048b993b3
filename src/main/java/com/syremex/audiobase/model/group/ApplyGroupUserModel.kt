package com.syremex.audiobase.model.group

import java.io.Serializable

/**
 * des:申请加入小组用户列表
 */
data class ApplyGroupUserModel(
    val applyTime: String,
    val auditTime: String,
    val id: Int,
    var status: Int,
    val userId: Int,
    val userName: String
) : Serializable {}
