/*
 * Receives results from the record view. An error returns currentState to ready. A finished
 * recording sets the uploadVoiceFile state and stamps errorTime, then, on the main thread, adds a
 * voice row at index 0 with thinking and recognising hints, makes it the reloadIndex target and
 * starts the upload.
 */
package com.syremex.home.activity

import android.view.View
import com.syremex.base.model.AiYangmingItemData
import com.syremex.base.utils.LogUtils
import com.syremex.base.utils.voice.VoiceListener
import com.syremex.base.utils.voice.VoiceViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SwitchVoiceListener(private val act: AiYangmingAct): VoiceListener {
    override fun onStateChanged(state: VoiceViewState) {
    }

    override fun onError(code: Int, errorMsg: String) {
        act.currentState = act.ready
    }

    override fun finish(nativePath: String, duration: Int) {
        LogUtils.d("VoiceRecordView", "nativePath:" + nativePath)
        act.errorTime = System.currentTimeMillis()
        act.currentState = act.uploadVoiceFile
        GlobalScope.launch(Dispatchers.Main) {
            act.hideBaseFrameView()
            if (act.binding.tvTips.visibility == View.VISIBLE) act.binding.tvTips.visibility = View.GONE
            // The row has empty text, so sendMsg later sends it as type 1 with the uploaded
            // fileUrl.
            val data = AiYangmingItemData(System.currentTimeMillis(), "", "", true)
            data.filePath = nativePath
            data.isNewData = true
            data.hintLeft = hint
            data.hintRight = "正在识别中"
            act.adapter.append(0, data)
            act.reloadIndex = 0
            act.binding.recyclerview.smoothScrollToPosition(0)
            act.uploadVoiceFile(nativePath)
        }
    }
}
