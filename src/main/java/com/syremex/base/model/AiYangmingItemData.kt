/*
 * Mutable record pairing an input and an output text with a loading flag.
 */
package com.syremex.base.model

data class AiYangmingItemData(
    var id: Long,
    var inPut: String,
    var outPut: String,
    var loading: Boolean
) {
    /**
     * These properties sit outside the constructor, so equals, hashCode and copy ignore them.
     */
    var requestId: String = ""
    var fileUrl: String? = null
    var filePath: String? = null
    var hintLeft: String? = null
    var hintRight: String? = null
    var checked: Boolean = false
    var isNewData: Boolean = false
    var parserVoinceFailed: Boolean = false
}
