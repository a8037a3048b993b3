package com.syremex.audiobase.model.group

/**
 * des:检查课程是否已购
 */
data class CheckCourseIsAuthority(
    var errorCode: Int,
    var errorMsg: String,
    var goodsId: Int,
    //是否已购 课程
    var isCourseAuthority: Boolean
)
