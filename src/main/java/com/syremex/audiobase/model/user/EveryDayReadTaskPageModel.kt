package com.syremex.audiobase.model.user

import com.syremex.base.model.user.EveryDayReadTask

/**
 * 每日阅读详情
 */
data class EveryDayReadTaskPageModel(
    var ebookId: Int = 0,
    var ebookName: String = "",
    var id: Int = 0,
    var chapterList: List<EveryDayReadTask> = listOf()
)
