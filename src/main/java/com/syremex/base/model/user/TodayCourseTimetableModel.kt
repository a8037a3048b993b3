/*
 * Holds one course timetable entry; as a data class, its equality, hashing and copy cover all nine
 * mutable properties.
 */
package com.syremex.base.model.user

data class TodayCourseTimetableModel(

    var courseBeginTime : String,

    var courseCoverUrl : String,

    var courseId : Int,

    var courseImgUrl : String,

    var courseTimetableId : Int,

    var resourceId : Int,

    var resourceTitle : String,

    var resourceType : Int,

    var showTime : String,
)
