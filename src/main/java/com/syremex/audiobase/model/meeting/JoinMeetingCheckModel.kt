package com.syremex.audiobase.model.meeting

import java.io.Serializable

/**
 * 加入会议校验
 */
data class JoinMeetingCheckModel(
    // 课表id
    var courseTimetableId: Int,
    // 会议id
    var meetingId: Int,
    var type: Int,
    var exceptionMap: Map<Int, String>?) : Serializable {
}
