/*
 * Holds one timetable entry: its id, course id, resource title and start time as text.
 */
package com.syremex.base.model.group

data class UnlockCourseTimetableIdListModel(
    var courseBeginTimeStr:String,
    var courseId:Int,
    var id:Int,
    var resourceTitle:String,
)
