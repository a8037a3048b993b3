package com.syremex.audiobase.model.group

/**
 * des:小组实际动态
 */
data class GroupDtItemModel(
    var clickLikeCount: Int,
    var clickLikeStatus: Int,
    var commentsCount: Int,
    val createTime: String,
    val belongUserName: String,
    val contentType: Int,
    val experienceContent: String,
    val belongUserId: Int,
    val dataId: Int,
    val experienceId: Int
)
