package com.syremex.audiobase.model.user

/**
 * 每日阅读任务章节
 */
data class EveryDayReadTask(
    var chapterId: Int,
    var chapterName: String,
)
