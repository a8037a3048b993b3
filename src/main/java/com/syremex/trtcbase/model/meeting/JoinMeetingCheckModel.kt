package com.syremex.trtcbase.model.meeting

import java.io.Serializable

/**
 * 进课检查
 */
data class JoinMeetingCheckModel(
    var courseTimetableId: Int,
    var meetingId: Int,
    var type: Int,
    var exceptionMap: Map<Int, String>?
) : Serializable
