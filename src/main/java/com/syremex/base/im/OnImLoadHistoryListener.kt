/*
 * Receives the result of loading more of a group's messages: a nullable list on success or a
 * nullable error.
 */
package com.syremex.base.im

import com.syremex.base.base.network.exception.RxError
import com.syremex.base.mqqt.MessageBean

interface OnImLoadHistoryListener {
    fun getMoreLiveMsgSuc(groupID: String, messageBeans: List<MessageBean>?)
    fun getMoreLiveMsgFail(groupID: String, rxError: RxError?)
}
