/*
 * Plain data record pairing one ebook's id, name and cover with one chapter.
 */
package com.syremex.audiobase.model.user

data class ReadTaskModel(
        var chapterId: Int,
        var chapterName: String,
        var ebookCover: String,
        var ebookId: Int,
        var ebookName: String
)
