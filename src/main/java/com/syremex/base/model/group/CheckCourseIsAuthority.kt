/*
 * Pairs an error code and message with a goods id's course-authority flag.
 */
package com.syremex.base.model.group

data class CheckCourseIsAuthority(
        var errorCode: Int,
        var errorMsg: String,
        var goodsId: Int,
        var isCourseAuthority: Boolean
)
