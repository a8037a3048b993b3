package com.syremex.base.model.course

import java.io.Serializable

/**
 * 简介: 推荐话题
 */
data class TopicRecommendItem(
    var id: Int = 0,
    var title: String = "",
    var linkCount: Int = 0
) : Serializable
