/*
 * Per-user row of listening and reading durations, either of which may be null.
 */
package com.syremex.audiobase.model.group

data class StudyReadListenDataPageModel(

    var playDuration: Long?, // 收听时长

    var readDuration: Long?,  // 阅读时长

    var userId: Int,  // 用户id

    var userName: String  // 用户名称
)
