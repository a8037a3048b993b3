/*
 * Callbacks for a group's online count, its like count changes and entering members, with a flag
 * for whether a member list is being loaded.
 */
package com.syremex.base.im

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

interface OnlineUserChangedListener {

    fun onlineCount(groupID: String?, onlineCount: Long)

    fun onlikeCountChanged(groupID: String?, likeCount: Long)

    fun <B : V2TIMGroupMemberInfo?> onMemberEnter(
        groupID: String?,
        memberList: List<@JvmSuppressWildcards B>?,
        isLoadMemberList: Boolean
    )
}
