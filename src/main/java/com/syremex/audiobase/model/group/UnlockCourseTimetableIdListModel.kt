/*
 * Carries one timetable entry's id, its course id, resource title and begin time as text.
 */
package com.syremex.audiobase.model.group

data class UnlockCourseTimetableIdListModel(
    var courseBeginTimeStr: String,
    var courseId: Int,
    var id: Int,
    var resourceTitle: String
)
