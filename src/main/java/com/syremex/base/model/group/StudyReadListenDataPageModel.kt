/*
 * Pairs a user's id and name with play and read durations, both nullable Long values.
 */
package com.syremex.base.model.group

data class StudyReadListenDataPageModel(
    var playDuration: Long?,
    var readDuration: Long?,
    var userId: Int,        //   用户id
    var userName: String,   //   用户名称
)
