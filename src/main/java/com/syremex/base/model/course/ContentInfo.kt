package com.syremex.base.model.course

import java.io.Serializable

/**
 * 简介: 节点内容对象
 */
data class ContentInfo(
    var content: String, // 内容
    var type: Int = 0, // 类型
    var size: Int? = 0, // 资源大小
    var time: Int? = 0, // 时长
    var cover: String? = "" // 封面
) : Serializable
