/*
 * Three strings for picture, name and name image, all defaulting to empty.
 */
package com.syremex.base.model

data class AiPageInfo(
    var aiPic: String = "",
    var aiName: String = "",
    var aiNameImg: String = ""
)
