/*
 * Serializable record linking one user to a group, with creation and update times as strings.
 */
package com.syremex.base.model.group

import java.io.Serializable

data class GroupUserItemModel(
    val createTime: String,
    val groupId: Int,
    val id: Int,
    val updateTime: String,
    val userId: Int,
    val userName: String
) : Serializable
