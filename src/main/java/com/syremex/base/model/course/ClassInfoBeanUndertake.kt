/*
 * Data class holding one class's display details, members and category names; every field except
 * the two nullable lists has a default, so callers must pass both lists.
 */
package com.syremex.base.model.course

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
    /**
     * 是否为链接班
     */
    var linkFlag :Int=0
)
