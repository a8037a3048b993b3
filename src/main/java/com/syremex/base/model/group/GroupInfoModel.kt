/*
 * Holds a group's profile, members and settings as a serializable value, and derives visibility
 * flags by checking the logged-in user's id against the member list.
 */
package com.syremex.base.model.group

import com.syremex.base.loginstatusmanager.LoginUserPreferences
import java.io.Serializable

data class GroupInfoModel(
    val areaName: String = "",
    val groupName: String = "",
    val leaderUserName: String = "",
    val leaderUserId: Int = 0,
    val groupLogo: String = "",
    val groupMemberList: List<GroupUserInfo> = ArrayList(),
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
    var courseTitle: String = "",
) : Serializable {

    /**
     * True when groupDynamicScope is 0; any other scope, e.g. 1, shows only to members.
     */
    fun showDynamic(): Boolean {
        return groupDynamicScope == 0 || isGroupUser()
    }

    fun showPublicRead(): Boolean {
        return groupReadSwitch == 1 && showDynamic()
    }

    /**
     * Requires groupType 2 plus the same visibility as showDynamic.
     */
    fun showStudyData(): Boolean {
        return groupType == 2 && showDynamic()
    }

    /**
     * Scans every member; an empty list yields false.
     */
    fun isGroupUser(): Boolean = groupMemberList.any { it.userId == LoginUserPreferences.getUid() }
}
