package com.syremex.base.model.course

/**
 * 简介: 成员信息
 */
data class MemberListItem(
    var userId: Int = 0,
    var userName: String = "",
    var userRole: Int = 0
)
