/*
 * A pair of callbacks that reports, for each group ID, either the loaded history messages or the
 * error.
 */
package com.syremex.audiobase.im

import com.syremex.base.base.network.exception.RxError
import com.syremex.base.mqqt.MessageBean

interface OnImLoadHistoryListener {
    fun getMoreLiveMsgSuc(groupID: String, messageBeans: List<MessageBean>)
    fun getMoreLiveMsgFail(groupID: String, rxError: RxError)
}
