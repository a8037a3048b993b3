/*
 * Holds an AI picture, name and name image, each defaulting to an empty string.
 */
package com.syremex.audiobase.model

data class AiPageInfo(var aiPic:String = "",var aiName: String = "",var aiNameImg: String = "")
