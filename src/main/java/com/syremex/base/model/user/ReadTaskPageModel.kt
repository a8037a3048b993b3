/*
 * Groups one reading record's counts, user, ebook and start time with a list of ReadTaskModel
 * chapter entries.
 */
package com.syremex.base.model.user

data class ReadTaskPageModel(
    var commentsCount: Int,
    var id: Int,
    var readBeginTime: String,
    var readCount: Int,
    var userId: Int,
    var userName: String,
    var ebookCover: String,
    var ebookId: Int,
    var ebookName: String,
    var boList: List<ReadTaskModel>
)
