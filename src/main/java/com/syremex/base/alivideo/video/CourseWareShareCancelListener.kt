/*
 * Handles cancellation of the share dialog by resuming a live course's playback, but only when the
 * shared player exists and is not playing.
 */
package com.syremex.base.alivideo.video

import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.enterprise.ShareInfo
import com.syremex.base.widget.dialog.ShareCourseDialog

internal class CourseWareShareCancelListener(
    private val detail: CourseWareDetail,
    private val activity: VideoPlayerActivity,
    private val shareCourse: Boolean,
    private val info: ShareInfo
) : ShareCourseDialog.ShareCancel {
    override fun shareCancel() {
        if (detail.isLiving && VideoPlayerActivity.aliVideo != null) { //播放相关
            if (!VideoPlayerActivity.aliVideo!!.isPlaying) { //恢复视频播放
                // Live type 1 reloads the course ware through the activity, and any other type
                // turns on auto-play and resumes the existing player.
                if (detail.liveType==1){
                    activity.refreshCourseWare()
                }else{
                    VideoPlayerActivity.aliVideo!!.setAutoPlay(true)
                    VideoPlayerActivity.aliVideo!!.onResume()
                }
            }
        }
    }
}
