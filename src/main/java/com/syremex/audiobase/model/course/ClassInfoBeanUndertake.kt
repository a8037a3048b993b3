/*
 * Data class describing a class, its monitor and its members.
 */
package com.syremex.audiobase.model.course

import com.syremex.base.model.course.MemberListItem

/**
 * categoryNameList and memberList have no defaults and may be null, so callers must pass both.
 */
data class ClassInfoBeanUndertake(

        var categoryNameList: List<String>?,

        var classAvatar: String = "",

        var classDesc: String = "",

        var joinClassesDesc: String = "",

        var classesId: Int = 0,

        var classesName: String = "",

        var memberList: List<MemberListItem>?,

        var monitorName: String = "",

        var oldStudentCount: Int = 0,

        var linkFlag: Int = 0
)
