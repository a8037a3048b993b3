package com.syremex.audiobase.model.user

import java.io.Serializable

/**
 * 小组课程选用
 */
data class GroupCourseModel(
    var courseTitle: String = "",
    var id: Int = 0
) : Serializable
