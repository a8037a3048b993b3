/*
 * Handles the live-chat input fragment. Sending publishes non-empty text to the chat room and
 * echoes it into the activity's message list, while cancelling posts a delayed message to the
 * activity's handler on some devices. Sending reads the current user from LoginUserPreferences and
 * needs VideoPlayerActivity.wareDetail and the activity's flag to be non-null, otherwise the !!
 * operators throw.
 */
package com.syremex.base.alivideo.video

import com.syremex.base.alivideo.fragment.FrgInput
import com.syremex.base.im.ChatRoomClient
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.mqqt.MessageBean
import com.syremex.base.mqqt.MessagePushBean
import com.syremex.base.utils.DeviceUtil
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.ToastUtil

import java.util.UUID

internal class LiveInputListener(private val owner: ShowInputClickListener) :
    FrgInput.InputListener {
    override fun onCancel() {
        // Only devices whose brand equals "xiaomi", ignoring case, post message 11 with a 300 ms
        // delay.
        if (DeviceUtil.getBrand().equals("xiaomi", ignoreCase = true)) {
            owner.activity.handler.sendEmptyMessageDelayed(11, 300)
        }
    }

    /**
     * Returns true only when the text was published; empty text or a user banned from posting
     * returns false, and the ban also shows a toast.
     */
    override fun send(text: String): Boolean {
        if (text.isNotEmpty()) {
            if (owner.activity.isBandToPost) {
                ToastUtil.showToast(owner.activity._this, "你已被禁止发言")
                return false
            }
            val uuId = UUID.randomUUID().toString()
            val msgBean = MessagePushBean()
            msgBean.uid = LoginUserPreferences.getUser().id
            msgBean.msg = text
            msgBean.uuId = uuId
            msgBean.uname = LoginUserPreferences.getUser().userFullName
            msgBean.courseTimetableId = VideoPlayerActivity.wareDetail?.courseTimetableId!!
            if (VideoPlayerActivity.wareDetail?.companyId!! > 0){
                msgBean.companyId = VideoPlayerActivity.wareDetail?.companyId!!
                msgBean.msgSourceType = 1
            } else {
                msgBean.companyId = -1
                msgBean.msgSourceType = 0
            }
            val bean = MessageBean()
            bean.msg = text
            bean.uid = LoginUserPreferences.getUser().id
            bean.uname = LoginUserPreferences.getUser().userFullName
            bean.uuId = uuId
            LogUtils.e("trtc-im", "uuId == " + uuId)
            // The random uuId set just above is replaced by the id that publish returns.
            bean.uuId = ChatRoomClient.instance().publish(owner.activity.flag!!, text)
            owner.activity.addLiveMessage(bean)
            return true
        }
        return false
    }
}
