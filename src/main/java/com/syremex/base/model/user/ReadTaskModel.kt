/*
 * Identifies one chapter of an ebook, with the ebook's id, name and cover.
 */
package com.syremex.base.model.user

data class ReadTaskModel(
    var chapterId: Int,
    var chapterName: String,
    var ebookCover: String,
    var ebookId: Int,
    var ebookName: String
)
