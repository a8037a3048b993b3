package com.syremex.audiobase.model.user

/**
 * 每日阅读详情
 */
data class EveryDayReadTaskPageModel(
    var ebookId: Int = 0,
    var ebookName: String = "",
    var id: Int = 0,
    var chapterList: List<EveryDayReadTask> = listOf()
)
