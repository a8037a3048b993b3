/*
 * Serializable record linking one user to one group, with its timestamps kept as strings.
 */
package com.syremex.audiobase.model.group

import java.io.Serializable

data class GroupUserItemModel(
    val createTime: String,
    val groupId: Int,
    val id: Int,
    val updateTime: String,
    val userId: Int,
    val userName: String
) : Serializable
