package com.syremex.audiobase.model.user

import java.io.Serializable

/**
 * 群组类型
 */
data class GroupTypeModel(
    var groupTypeText: String,
    var id: Int
) : Serializable
