/*
 * Pairs a user's id and name with a mutable integer play duration.
 */
package com.syremex.base.model.group

data class StudyListenDataPageModel(
    var playDuration: Int,
    var userId: Int,        //   用户id
    var userName: String,   //   用户名称
)
