package com.syremex.base.model.course

import java.io.Serializable

/**
 * 班级海报回显实体类
 */
data class ClassPosterEchoModel(
    /**
     * 课程标签
     */
    var categoryNameList: List<String> = emptyList(),

    /**
     * 班级名称
     */
    var classesName: String = "",


    /**
     * 推荐语
     */
    var inviteRecommendContent: String = "",

    /**
     * 班长头像
     */
    var monitorAvatar: String = "",

    /**
     * 邀请二维码
     */
    var qrCode: String = ""
): Serializable
