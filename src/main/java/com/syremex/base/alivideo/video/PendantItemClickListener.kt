/*
 * Forwards a pendant item picked in the more-actions dialog to the activity's onLiveIconLClick,
 * reaching the activity through the owning click listener.
 */
package com.syremex.base.alivideo.video

import com.syremex.base.model.course.VideoLivePendantItem
import com.syremex.base.widget.dialog.DialogVideoMoreHandle

internal class PendantItemClickListener(private val owner: MoreHandleClickListener) :
    DialogVideoMoreHandle.ClickListener {
    override fun onFunItemClick(item: VideoLivePendantItem) {
        owner.activity.onLiveIconLClick(item)
    }
}
