/*
 * Flat mutable note record with no defaults, so every field must be passed at construction.
 */
package com.syremex.base.model

/**
 * skuSalePrice is typed as Number, so readers must convert it before doing arithmetic.
 */
data class NoteInfo(
    var courseId: Int,
    var courseTimetableId: Int,
    var createTime: String,
    var createUserName: String,
    var gotoType: Int,
    var gotoVal: String,
    var id: Int,
    var imageUrl: String,
    var isSend: Int,
    var isTop: Int,
    var name: String,
    var postContent: String,
    var replyType: Int,
    var resourceId: Int,
    var skuSalePrice: Number,
    var topSecond: Int,
    var updateTime: String,
    var updateUserId: Int,
    var updateUserName: String,
    var userId: Int,
    var msgSeq:String
)
