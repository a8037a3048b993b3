package com.syremex.audiobase.model.group

import java.io.Serializable

/**
 * Serializable, and id is a var, so changing it alters equals and hashCode.
 */
data class IndustriesModel(
    val dataFlag: Int,  // 数据标识
    var id: Int, // 行业id
    val level: Int,  // 层级
    val name: String,  // 行业名称
    val parentId: Int,  // 父行业id
    val sort: Int  // 排序
) : Serializable
