/*
 * Serializable holder of timetable, meeting and type ids plus a nullable Int-to-String map.
 */
package com.syremex.base.model.meeting

import java.io.Serializable

data class JoinMeetingCheckModel(

        var courseTimetableId:Int,
        var meetingId:Int,
        var type:Int,
        var exceptionMap: Map<Int, String>?


):Serializable{}
