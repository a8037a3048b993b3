package com.syremex.audiobase.model.group

import java.io.Serializable

/**
 * des: 提交体验内容模型
 */
data class AddExpContentModel(
    var experienceContent: String,//内容
    var cover: String?,//封面
    var desc: String?,//课程介绍
    var experiencePic: String?//图片
) : Serializable {}
