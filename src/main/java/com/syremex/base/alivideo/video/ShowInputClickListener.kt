/*
 * Each click opens a new input fragment tagged "FrgInput" whose send and cancel events go to a
 * LiveInputListener holding this listener.
 */
package com.syremex.base.alivideo.video

import android.view.View

import com.syremex.base.alivideo.fragment.FrgInput

internal class ShowInputClickListener(  val activity: VideoPlayerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FrgInput().setInputListener(LiveInputListener(this))
            .show(activity.supportFragmentManager, "FrgInput")

    }
}
