/*
 * Bundles a post's pictures, text, topics and author as Serializable, with every field defaulting
 * to empty or zero.
 */
package com.syremex.audiobase.utils

import com.syremex.base.model.square.TopicSquare
import java.io.Serializable

data class SquareContent(
    var pictureList: ArrayList<String> = arrayListOf(),
    var title: String = "",
    var content: String = "",
    var topicList:ArrayList<TopicSquare> = arrayListOf(),
    var userName: String = "",
    var userId: Int = 0
):Serializable
