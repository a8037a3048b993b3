/*
 * Toggles the like on the content shown in the detail screen. It sends 0 when the content is
 * already liked and 1 otherwise, stores the status and count the server returns, refreshes the
 * icon and label, and posts the result on the event bus with code 3260.
 */
package com.syremex.course.activity

import android.view.View
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.model.video.LikeBean
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.corebase.event.EventBusUtils
import com.syremex.base.event.MessageEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 内容详情点赞/取消点赞（0：取消 1：点赞）
 */
internal class ZanClickListener(private val activity: ClassInteractionDetailAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        val content = activity.zoneContent ?: return
        activity.showProgressBar()
        // Of the giveLike arguments, only the content id and the toggled flag change between
        // calls; -1, 30, 0 and 0 are fixed.
        RepositoryFactory.getEnterpriseRepo(activity)
            .giveLike(-1, content.id, if (content.likeFlag == 1) 0 else 1, 30, 0, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<LikeBean?>() {
                override fun onSuccess(likeBean: LikeBean?) {
                    activity.hideProgressBar()
                    // A null body still clears the progress bar but leaves the content and the
                    // views unchanged.
                    if (likeBean == null) return
                    // The server's values, not the requested flag, set the new state, so the
                    // screen shows what the server recorded.
                    content.likeFlag = likeBean.likeStatus
                    content.likeTotal = likeBean.likes
                    activity.binding!!.ivZan.isSelected = content.likeFlag == 1
                    // A zero count shows the word 点赞 instead of a number; any positive count goes
                    // through formatNumbers with the 万 unit.
                    activity.binding!!.tvZan.text = if (content.likeTotal > 0) StringUtils.formatNumbers(content.likeTotal.toLong(), "万") else "点赞"
                    EventBusUtils.post(MessageEvent(likeBean, 3260))
                }

                override fun onFail(e: RxError) {
                    activity.hideProgressBar()
                    ToastUtil.showToast(activity, e.mes)
                }
            })
    }
}
