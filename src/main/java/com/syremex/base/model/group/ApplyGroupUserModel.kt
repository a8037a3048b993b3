/*
 * Records one user's application with its apply and audit times; only status can change after
 * construction.
 */
package com.syremex.base.model.group

import java.io.Serializable

data class ApplyGroupUserModel(
    val applyTime: String,
    val auditTime: String,
    val id: Int,
    var status: Int,
    val userId: Int,
    val userName: String
) : Serializable
