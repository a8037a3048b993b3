/*
 * Holds one group's profile and settings, and decides what the logged-in user may see. Each show
 * check pairs a flag with the shared rule that scope 0 or membership grants access.
 */
package com.syremex.audiobase.model.group

import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences

import java.io.Serializable
import com.syremex.base.model.group.GroupUserInfo

data class GroupInfoModel(
    val areaName: String = "",
    val groupName: String = "",
    val leaderUserName: String = "",
    val leaderUserId: Int = 0,
    val groupLogo: String = "",
    val groupMemberList: List<GroupUserInfo> = arrayListOf(),
    val groupIndustry: String = "",
    val groupIntroduce: String = "",
    val groupInterest: String = "",
    val groupToplimit: Int = 0,
    val areaCode: String = "",
    var industryId: Int = 0,
    var joinGroupIsExamine: Boolean = false,
    var goodsId: Int = 0,
    var courseId: Int = 0,
    var groupType: Int = 0,
    var groupDynamicScope: Int = 0,
    var groupReadSwitch: Int = 0,
    var courseTitle: String = ""
) : Serializable {

    /**
     * Any nonzero scope hides dynamics from non-members, while scope 0 shows them to everyone.
     */
    fun showDynamic(): Boolean {
        return groupDynamicScope == 0 || isGroupUser()
    }

    /**
     * The switch must also be 1, so scope 5 with a non-member still gives false.
     */
    fun showPublicRead(): Boolean {
        return groupReadSwitch == 1 && (groupDynamicScope == 0 || isGroupUser())
    }

    /**
     * Only group type 2 qualifies, and then the same scope-or-membership rule applies.
     */
    fun showStudyData(): Boolean {
        return groupType == 2 && (groupDynamicScope == 0 || isGroupUser())
    }

    // True when the logged-in user is a member of this group
    fun isGroupUser(): Boolean {
        return groupMemberList.any { it.userId == LoginUserPreferences.getUid() }
    }
}
