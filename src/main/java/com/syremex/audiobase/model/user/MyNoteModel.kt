/*
 * Holds one note tied to a course and timetable entry, plus creation and update audit fields; it
 * has no logic beyond what a data class generates.
 */
package com.syremex.audiobase.model.user

import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java object serialization; times stay as
 * strings and are not parsed here.
 */
data class MyNoteModel(
        var content: String,
        var courseId: Int,
        var courseImgUrl: String,
        var courseTimetableId: Int,
        var courseTitle: String,
        var createTime: String,
        var createUserId: Int,
        var createUserName: String,
        var dataFlag: Int,
        var deleteFlag: Int,
        var id: Int,
        var playDuration: Long,
        var remarks: String,
        var resourceTitle: String,
        var updateTime: String,
        var updateUserId: Int,
        var updateUserName: String,
        var userId: Int
):Serializable
