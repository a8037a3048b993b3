/*
 * A mutable record of one input and output exchange with its loading state, plus an optional file
 * location, hints, check state and request ID.
 */
package com.syremex.audiobase.model

data class AiYangmingItemData(
    var id: Long,
    var inPut: String,//输入,
    var outPut: String,//输出
    var loading: Boolean,
) {
    var isNewData = false
    var fileUrl: String? = null
    var filePath: String? = null
    var parserVoinceFailed = false
    var checked: Boolean = false
    var hintLeft: String? = null
    var requestId: String = ""
    var hintRight: String? = null
}
