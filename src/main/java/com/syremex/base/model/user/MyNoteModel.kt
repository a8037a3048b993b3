/*
 * Holds one note tied to a course, its timetable entry and resource, with playDuration as a Long
 * and creator, updater and time fields kept as strings.
 */
package com.syremex.base.model.user

import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can go through Java object serialization; every
 * property is mutable, non-null and has no default.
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
    var userId: Int,
):Serializable
