package com.syremex.base.model.group

import java.io.Serializable

/**
 * 行业信息
 */
data class IndustriesModel(
    val dataFlag: Int,
    var id: Int,
    val level: Int,
    val name: String,
    val parentId: Int,
    val sort: Int,
): Serializable
