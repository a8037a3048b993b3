package com.syremex.audiobase.model.course

import java.io.Serializable

/**
 * @ClassName:      ClassPosterListModel
 * @Description:     海报列管理表Model
 */
data class ClassPosterListModel(
    var id: Long,
    var posterUrl: String
) : Serializable
