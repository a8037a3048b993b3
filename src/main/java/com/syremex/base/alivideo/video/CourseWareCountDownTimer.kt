/*
 * Countdown timer that ignores ticks and, when it runs out, tells the video player activity to
 * refresh the course ware with false.
 */
package com.syremex.base.alivideo.video

import android.os.CountDownTimer

internal class CourseWareCountDownTimer(
    private val activity: VideoPlayerActivity,
    private val countDownTime: Long,
    millisInFuture: Long, countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.refreshCourseWare(false)
    }
}
