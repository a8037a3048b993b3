/*
 * Receives the avatar upload result: success stores the first server path in
 * ava_image_service_path and shows activity.monitorAvatar in ivUploadManage; failure hides the
 * progress bar and toasts the message.
 */
package com.syremex.course.activity

import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.syremex.base.utils.GlideUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alioss.AliOssUploadCallBack2

class UploadPicCallback(private val activity: ClassPosterManageAct) :
    AliOssUploadCallBack2() {
    override fun onFail(msg: String) {
        super.onFail(msg)
        // Runs on the calling thread; only the toast is posted to the UI thread.
        activity.hideProgressBar()
        ThreadUtils.runOnUiThread {
            ToastUtil.showToast(activity._this, msg)
        }
    }

    override fun onSuccess(serviceFilePaths: ArrayList<String>) {
        super.onSuccess(serviceFilePaths)
        // Field and view updates are posted to the UI thread rather than done on the calling
        // thread.
        ThreadUtils.runOnUiThread {
            activity.hideProgressBar()
            // Expects at least one path; an empty list throws here.
            activity.ava_image_service_path = serviceFilePaths[0]
            GlideUtils.getInstance(activity._this).setImage(activity.monitorAvatar)
                .setScaleType(CenterInside()).into(activity.binding.ivUploadManage)
        }
    }

    override fun onEnd(index: Int) {
        super.onEnd(index)
    }
}
