/*
 * Serializable group summary: id, logo, name and unread experience count.
 */
package com.syremex.audiobase.model.group

import java.io.Serializable

data class GroupUser(
    var groupId: Int,
    var groupLogo: String,
    var groupName: String,
    var unreadExperienceNum: Int
): Serializable
