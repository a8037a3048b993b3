package com.syremex.base.model.course

import java.io.Serializable

/**
 * 班级海报列表实体类
 */
data class ClassPosterListModel (
    var id:Long,
    var posterUrl:String,
): Serializable
