package com.syremex.audiobase.model.course

import java.io.Serializable

/**
 * @ClassName:      ClassPosterEchoModel
 * @Description:     海报编写model
 */
data class ClassPosterEchoModel(
    var categoryNameList: List<String> = listOf(),
    var classesName: String = "",
    var inviteRecommendContent: String = "",
    var monitorAvatar: String = "",
    var qrCode: String = ""
) : Serializable
