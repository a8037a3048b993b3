package com.syremex.base.model.home

/**
 * @ClassName: RecentStudyCourse
 */
data class RecentStudyCourse(
    var activityType: Int = 0,
    var classGroupId: Int = 0,
    var companyId: Int = 0,
    var companyName: String = "",
    var courseBeginTime: String = "",
    var courseCoverUrl: String = "",
    var courseId: Int = 0,
    var courseStatus: Int = 0,
    var courseTimetableId: Int = 0,
    var courseTitle: String = "",
    var courseType: Int = 0,
    var duration: Int = 0,
    var goodsId: Int = 0,
    var liveStatus: Int = 0,
    var liveType: Int = 0,
    var progress: Int = 0,
    var resourceCoverUrl: String = "",
    var resourceId: Int = 0,
    var resourceStudyTotal: Int = 0,
    var resourceTitle: String = "",
    var resourceUnlockTotal: Int = 0,
    var saleCrowd: Int = 0,
)
