/*
 * Asks for the microphone permission when the voice toggle is tapped. When access is granted, it
 * switches the input area to voice mode: it shows the voice button, hides the text field and sets
 * the send icon to the keyboard icon. On a permanent denial it shows a dialog whose positive
 * button opens app settings through OpenAppSettingsClickListener. Any other denial does nothing.
 */
package com.syremex.home.activity

import android.Manifest
import android.view.View
import com.syremex.base.utils.PermissionUtil
import com.syremex.base.widget.dialog.CustomDialog
import com.syremex.home.R

/** 处理语音权限点击 */
class VoicePermissionClickListener(private val owner: AiYangmingInitUi13) : View.OnClickListener {

    override fun onClick(view: View) {
        PermissionUtil.requestPeimossion(
            owner.activity._this,
            Manifest.permission.RECORD_AUDIO,
            object : PermissionUtil.PermissionListener {
                // Left empty, so this listener shows no message of its own.
                override fun showMsg() {}
                override fun onGranted() {
                    owner.activity.binding.tvVoiceButton.visibility = View.VISIBLE
                    owner.activity.binding.etInput.visibility = View.GONE
                    owner.activity.binding.ivSendVoice.setImageResource(R.drawable.ic_ai_yangming_keyboard)
                }

                override fun onDenied(isPermanentlyDenied: Boolean) {
                    // Only a permanent denial shows the dialog; a denial that can still be asked
                    // again is silent. The dialog is shown under the tag
                    // settings_voice_permission.
                    if (isPermanentlyDenied)
                        CustomDialog.newInstance()
                            .setTitle("温馨提示")
                            .setMessage("需要开启\"麦克风\"权限才能打开麦克风")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去开启", OpenAppSettingsClickListener)
                            .show(
                                owner.activity.supportFragmentManager,
                                "settings_voice_permission"
                            )
                }
            })
    }
}
