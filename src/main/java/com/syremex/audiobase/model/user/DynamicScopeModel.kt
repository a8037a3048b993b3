package com.syremex.audiobase.model.user

import java.io.Serializable

/**
 * 我的 - 动态范围
 */
data class DynamicScopeModel(
    var dynamicScopeText: String,
    var id: Int
) : Serializable
