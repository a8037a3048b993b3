package com.syremex.base.model.course

import java.io.Serializable

/**
 * 简介: 推荐
 */
data class TopicRecommend(
    var hotList:List<TopicRecommendItem>,
    var recommendList:List<TopicRecommendItem>
): Serializable
