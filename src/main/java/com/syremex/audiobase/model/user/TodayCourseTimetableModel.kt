/*
 * Holds one timetable entry's course and resource fields; every property is mutable and must be
 * supplied at construction.
 */
package com.syremex.audiobase.model.user

data class TodayCourseTimetableModel(
    var courseBeginTime: String ,
    var courseCoverUrl: String ,
    var courseId: Int,
    var courseImgUrl: String ,
    var courseTimetableId: Int,
    var resourceId: Int,
    var resourceTitle: String,
    var resourceType: Int,
    var showTime: String  ,
)
