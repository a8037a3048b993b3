/*
 * Serializable summary of one group with its count of unread experience items.
 */
package com.syremex.base.model.group

import java.io.Serializable

data class GroupUser(
    var groupId: Int,
    var groupLogo: String,
    var groupName: String,
    var unreadExperienceNum: Int,
) : Serializable
