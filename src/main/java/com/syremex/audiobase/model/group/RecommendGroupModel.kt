package com.syremex.audiobase.model.group

/**
 * Not Serializable, unlike IndustriesModel and ProvinceInfoModel. Only areaName and groupIndustry
 * may be null; every other field is non-null.
 */
data class RecommendGroupModel(
    val areaCode: String,  // 地域编码

    val areaName: String?,  // 地域名称

    val groupIndustry: String?,  // 行业

    val groupInterest: String,  // 兴趣标签

    val groupIntroduce: String,  //群介绍

    val groupLogo: String,  // 群LOGO

    val groupMemberCount: Int,  // 群成员数量

    val groupName: String,  // 群名称

    val id: Int,  // groupId

    val industryId: Int, // 行业id
    val interestId: Int, // 兴趣id

    val joinExamineFlag: Int, //入群是否需要审核

    val leaderUserId: Int,  // 群主id

    val leaderUserName: String,  // 群主名称

    val userIdHeadList: List<Int>, // 用户ID列表

    val courseId: Int  // courseId

)
