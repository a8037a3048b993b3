/*
 * Handles the poster save response for ClassPosterManageAct: on success it toasts, hides the
 * loading frame and closes the screen with RESULT_OK; on failure it only toasts.
 */
package com.syremex.course.activity

import android.app.Activity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PosterSaveObserver(private val activity: ClassPosterManageAct) :
    ResponseObserver<Any>() {
    override fun onSuccess(data: Any?) {
        ToastUtil.showToast(activity._this, "保存成功")
        // Queued on the main dispatcher rather than run inline, so hiding may happen after finish
        // has been called.
        GlobalScope.launch(Dispatchers.Main) {
            activity.hideBaseFrameView()
        }
        // setResult has to come before finish for the caller to receive RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onFail(e: RxError?) {
        // A null error shows nothing.
        if (e != null) {
            ToastUtil.showToast(activity._this, e.mes)
        }
    }
}
