/*
 * Toggles the input area between the text field and the record view, and swaps the icon for the
 * pageType 0 set or the box set. Switching to recording hides the keyboard and needs microphone
 * permission. Without it, a dialog explains the need and its confirm button requests the
 * permission.
 */
package com.syremex.home.activity

import android.Manifest
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.home.R

class VoiceButtonClickListener(private val act: AiYangmingAct) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clicks during a recording are ignored.
        if (act.isReCording) return
        // If the record view is showing, the click returns to text input with no permission check.
        if (act.binding.tvVoiceButton.visibility == View.VISIBLE) {
            act.binding.tvVoiceButton.visibility = View.GONE
            act.binding.etInput.visibility = View.VISIBLE
            if (act.pageType == 0) {
                act.binding.ivSendVoice.setImageResource(R.drawable.ic_ai_yangming_voice)
            } else {
                act.binding.ivSendVoice.setImageResource(R.drawable.ic_ai_box_voice)
            }
        } else {
            ScreenUtil.hideSoftInput(act.binding.etInput, act._this)
            val has = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)
            if (has) {
                act.binding.tvVoiceButton.visibility = View.VISIBLE
                act.binding.etInput.visibility = View.GONE
                if (act.pageType == 0) {
                    act.binding.ivSendVoice.setImageResource(R.drawable.ic_ai_yangming_keyboard)
                } else {
                    act.binding.ivSendVoice.setImageResource(R.drawable.ic_ai_box_keyboard)
                }
            } else {
                // Explain why the microphone is needed before asking for it
                CustomDialog.newInstance()
                    .setTitle("开启麦克风权限")
                    .setMessage("此功能需要开启麦克风权限才能正常使用，拒绝此权限你将无法使用此功能，但不影响你继续使用《示例应用》App提供的其他功能和服务。")
                    .setTitleGravity(Gravity.CENTER)
                    .setMessageGravity(Gravity.CENTER)
                    .setNegativeButton("拒绝", null)
                    .setPositiveButton("去开启", View.OnClickListener {
                        // No result callback is attached, so granting the permission leaves the
                        // text input showing until the button is pressed again.
                        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO).request()
                    })
                    .show(act.supportFragmentManager, "mic_permission")
            }
        }
    }
}
