/*
 * Links an upload to the poster save: when the upload succeeds, its first server path goes to
 * activity.posterSave; on failure the message is logged and the loading frame hidden.
 */
package com.syremex.course.activity

import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.alioss.AliOssUploadCallBack2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UploadPicToOssCallback(private val activity: ClassPosterManageAct) :
    AliOssUploadCallBack2() {
    override fun onSuccess(serviceFilePaths: ArrayList<String>?) {
        super.onSuccess(serviceFilePaths)
        // Runs on the callback's thread; a null list fails at !! and an empty one at index 0.
        activity.posterSave(serviceFilePaths!![0])
    }

    override fun onFail(msg: String?) {
        super.onFail(msg)
        LogUtils.d("VoiceRecordView", "onFail:" + msg)
        // Hiding is posted to the main dispatcher because this callback's thread is not assumed.
        GlobalScope.launch(Dispatchers.Main) {
            activity.hideBaseFrameView()
        }
    }

}
