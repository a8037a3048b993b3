package com.syremex.base.model.course

import com.syremex.base.model.video.MiniVideoBean

/**
 * 简介: 视频预览
 */
data class PreviewVideoModel(
    var floorName: String = "", // 楼层名称
    var videoList: List<MiniVideoBean> = emptyList() // 视频列表
)
