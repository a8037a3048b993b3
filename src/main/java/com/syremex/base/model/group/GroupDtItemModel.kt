/*
 * Describes one item by its author, creation time, content type, experience text and ids; only the
 * like count, like status and comment count can change after construction.
 */
package com.syremex.base.model.group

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
