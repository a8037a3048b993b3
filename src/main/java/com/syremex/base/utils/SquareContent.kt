/*
 * Serializable, mutable holder for a post's pictures, text, topics and author, with every field
 * defaulting to empty or zero.
 */
package com.syremex.base.utils

import com.syremex.base.model.square.TopicSquare

import java.io.Serializable
import java.util.ArrayList

data class SquareContent (
    var pictureList: ArrayList<String> = arrayListOf(),
    var title: String = "",
    var content: String = "",
    var topicList: ArrayList<TopicSquare> = arrayListOf(),
    var userName: String = "",
    var userId: Int = 0
):Serializable
