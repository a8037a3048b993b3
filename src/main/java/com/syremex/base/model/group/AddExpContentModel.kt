/*
 * Holds experience text plus an optional cover, description and picture, as a Serializable value.
 */
package com.syremex.base.model.group

import java.io.Serializable

data class AddExpContentModel(
    var experienceContent: String,
    var cover: String?, //封面图
    var desc:String?, //描述
    var experiencePic: String?) : Serializable
