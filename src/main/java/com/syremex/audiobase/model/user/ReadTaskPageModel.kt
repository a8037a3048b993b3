/*
 * Holds one reading task's page data (reader, ebook and counts) plus a mutable list of
 * ReadTaskModel entries.
 */
package com.syremex.audiobase.model.user

import com.syremex.base.model.user.ReadTaskModel

/**
 * Only epubUrl has a default, so every other property must be supplied at construction.
 */
data class ReadTaskPageModel(
    var commentsCount: Int,
    var id: Int,
    var readBeginTime: String,
    var readCount: Int,
    var userId: Int,
    var userName: String ,
    var ebookCover: String ,
    var ebookId: Int,
    var ebookName: String ,
    var epubUrl: String ="",
    var boList:MutableList<ReadTaskModel>
)
