/*
 * Continues a voice question after its upload, on the main thread. Success stores the first
 * returned remote path on the row at reloadIndex and opens the connection. Failure offers a retry
 * of the same local file, or resets the state on cancel.
 */
package com.syremex.home.activity

import android.view.View
import com.syremex.base.loginstatusmanager.LoginUserPreferences
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.alioss.AliOssUploadCallBack2
import com.syremex.base.widget.dialog.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UploadVoiceCallback(private val act: AiYangmingAct, private val path: String): AliOssUploadCallBack2() {

    override fun onSuccess(serviceFilePaths: ArrayList<String>) {
        super.onSuccess(serviceFilePaths)
        LogUtils.d("VoiceRecordView", "serviceFilePaths:" + serviceFilePaths[0])
        GlobalScope.launch(Dispatchers.Main) {
            act.hideBaseFrameView()
            // reloadIndex still names the voice row that was set when recording finished or when
            // reload was pressed.
            val data = act.adapter.items[act.reloadIndex]
            data.fileUrl = serviceFilePaths[0]
            act.initClient()
        }

    }

    override fun onFail(msg: String) {
        super.onFail(msg)
        LogUtils.d("VoiceRecordView", "onFail:" + msg)
        GlobalScope.launch(Dispatchers.Main) {
            if (act.isFinishing || act.isDestroyed) return@launch
            act.hideBaseFrameView()
            if (act.supportFragmentManager.isStateSaved) {
                // The retry dialog cannot be shown now, so the state is reset as on cancel.
                act.resetState("语音发送失败 取消")
                return@launch
            }
            CustomDialog.newInstance()
                .setTitle("语音发送失败，点击重试？")
                .setNegativeButton("取消", View.OnClickListener {
                    act.resetState("语音发送失败 取消")
                }
                ).setPositiveButton("重试", View.OnClickListener {
                    act.uploadVoiceFile(path)
                }).show(act.supportFragmentManager, "upload_voice")
        }
    }

    override fun getOSSfilePath(ossDir: String, nativeFilePath: String): String {
        // The remote name depends only on the user id, so every recording of a user is stored
        // under the same name; the local path is not used.
        return ossDir + LoginUserPreferences.getUid() + "_aiyangming_voice_temp.aac"
    }
}
