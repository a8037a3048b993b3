/*
 * On click, opens a new more-actions dialog for the current course ware, first calling
 * changeScreenMode when the screen is not portrait.
 */
package com.syremex.base.alivideo.video

import android.view.View

import com.syremex.base.base.activity.ActivityViewModel
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.widget.dialog.DialogVideoMoreHandle

internal class MoreHandleClickListener(  val activity: VideoPlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!ScreenUtil.isPortrait(activity.context)){
            activity.changeScreenMode()
        }
        // Each click replaces the dialog stored on the activity; wareDetail must be non-null here,
        // and the activity's view model must be an ActivityViewModel or the cast throws.
        activity.dialogVideoMoreHandle = DialogVideoMoreHandle().apply {
            setData(VideoPlayerActivity.wareDetail!!)
        }
        activity.dialogVideoMoreHandle?.setViewModel(activity.viewModel as ActivityViewModel)
        activity.dialogVideoMoreHandle?.show(activity.supportFragmentManager, "dialogVideoMoreHandle")
        activity.dialogVideoMoreHandle?.setOnPendantItemClickListener(
            PendantItemClickListener(this)
        )
    }
}
