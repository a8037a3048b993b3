/*
 * Carries one recommended group's details, such as its leader, member count, industry, interest
 * and course ids.
 */
package com.syremex.base.model.group

/**
 * Only areaName and groupIndustry accept null, and unlike the other group models this class does
 * not implement Serializable.
 */
data class RecommendGroupModel(   // 推荐群组
    val areaCode: String,
    val areaName: String?,
    val groupIndustry: String?,
    val groupInterest: String,
    val groupIntroduce: String,
    val groupLogo: String,
    val groupMemberCount: Int,
    val groupName: String,
    val id: Int,
    val industryId: Int,
    val interestId: Int,
    val joinExamineFlag: Int,
    val leaderUserId: Int,
    val leaderUserName: String,
    val userIdHeadList: List<Int>,
    val courseId: Int,
)
