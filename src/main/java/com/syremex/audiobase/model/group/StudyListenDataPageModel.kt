/*
 * Mutable row pairing one user's id and name with their listening duration.
 */
package com.syremex.audiobase.model.group

data class StudyListenDataPageModel(

    var playDuration: Int,  // 收听时长

    var userId: Int,  // 用户id

    var userName: String  // 用户名称

)
