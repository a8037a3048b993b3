package com.syremex.base.alivideo.video

import android.content.Intent
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.syremex.base.alivideo.util.CourseUtil
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.model.VideoModel
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.constant.ConstantUrl
import com.syremex.base.databinding.ActivityVideoPlayerBinding
import com.syremex.base.model.course.ClassGroupInfo
import com.syremex.base.model.course.CourseWareDetail
import com.syremex.base.model.course.VideoLivePendantItem
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel
import com.syremex.base.model.enterprise.ShareInfo
import com.syremex.base.user.activity.PublishNoteAct
import com.syremex.base.utils.StringUtils
import com.syremex.base.utils.ToastUtil
import com.syremex.base.utils.alidatahub.AliDataHubTools
import com.syremex.base.widget.dialog.ShareCourseDialog
import java.util.Timer
import java.util.TimerTask

open class VideoPlayerActivity : BaseActivity<ActivityVideoPlayerBinding?, VideoModel>() {

    //记录是否忽略当前的画中画
    private var ignoreCurrentPip = false
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var url = ""

    fun onLiveIconLClick(item: VideoLivePendantItem) {
        // This is set before any branch, so even a click that returns early marks the current
        // picture-in-picture as ignored.
        ignoreCurrentPip = true
        if (item.gotoType == 6) {
            if (wareDetail == null) {
                return
            }
            // Types 6, 7 and 12 check permission before anything else. Types 6 and 7 return
            // silently when no course is loaded.
            if (!CourseUtil.hasPermissionForCourse(wareDetail)) {
                ToastUtil.showToast(_this, "无课程权限")
                return
            }
            if (wareDetail!!.isHasClasses == 1) {
                CourseUtil.toClassRoomAct(context, wareDetail!!.courseId, 0)
            } else {
                ToastUtil.showToast(context, "该课程暂未开放班级")
            }
        } else if (item.gotoType == 7) {
            if (wareDetail == null) {
                return
            }
            if (!CourseUtil.hasPermissionForCourse(wareDetail)) {
                ToastUtil.showToast(_this, "无课程权限")
                return
            }
            if (wareDetail!!.isHasClasses == 1) {
                showProgressBar()
                // A sale crowd of 1 reads the class name from mySimpleClassesDetail and passes
                // courseCode as an Int, falling back to 0 when it does not parse. Other crowds use
                // getClassDetail and pass 0 with an empty title.
                if (wareDetail!!.getSaleCrowd() == 1) {
                    viewModel.mySimpleClassesDetail(
                        wareDetail!!.courseId,
                        object : ResponseObserver<ClassGroupInfo>() {
                            // Navigation happens in onSuccessEnableNull, and onSuccess is left
                            // empty.
                            override fun onSuccessEnableNull(classGroupInfo: ClassGroupInfo): Boolean {
                                hideProgressBar()
                                RepositoryFactory.getLoginContext(context).toHomeWorkListAct(
                                    classGroupInfo.classesName,
                                    wareDetail!!.goodsId,
                                    0,
                                    StringUtils.toInt(wareDetail!!.courseCode, 0),
                                    wareDetail!!.courseId,
                                    wareDetail!!.courseTitle
                                )
                                return true
                            }

                            override fun onFail(error: RxError) {
                                hideProgressBar()
                                ToastUtil.showToast(_this, error.mes)
                            }

                            override fun onSuccess(classGroupInfo: ClassGroupInfo) {
                            }
                        })
                } else {
                    viewModel.getClassDetail(
                        wareDetail!!.courseId,
                        object : ResponseObserver<EnterPriseClassInfoModel>() {
                            override fun onSuccess(infoModel: EnterPriseClassInfoModel) {
                                hideBaseFrameView()
                                RepositoryFactory.getLoginContext(context).toHomeWorkListAct(
                                    infoModel.classesName, wareDetail!!.goodsId, 0, 0, infoModel.courseId, ""
                                )
                            }

                            override fun onFail(error: RxError) {
                                hideBaseFrameView()
                                ToastUtil.showToast(context, error.mes)
                            }
                        })
                }
            } else {
                ToastUtil.showToast(context, "该课程暂未开放班级")
            }
        } else if (item.gotoType == 8) {
            if (wareDetail == null) {
                return
            }
            shareCourseWare(null, true)
        } else if (item.gotoType == 12) {
            if (!CourseUtil.hasPermissionForCourse(wareDetail)) {
                // A free course (sale price 0) asks the user to claim it, and a paid one asks the
                // user to buy it.
                if (wareDetail != null && wareDetail!!.getSalePrice() == 0) {
                    ToastUtil.showToast(context, "请领取课程后再进行下载")
                } else {
                    ToastUtil.showToast(context, "请购买课程后下载")
                }
                return
            }
            if (wareDetail != null) {
                RepositoryFactory.getLoginContext(context).toDownloadWareListAct(
                    wareDetail!!.courseId, wareDetail!!.goodsName
                )
            }
        } else if (item.gotoType == 17) {
            val intent = Intent(context, PublishNoteAct::class.java)
            if (wareDetail != null) intent.putExtra("courseId", wareDetail!!.courseId)
            if (wareDetail != null) intent.putExtra("courseTimetableId", wareDetail!!.courseTimetableId)
            // A live course always sends -1. Otherwise the player's current position is sent. With
            // no player and no live course, the extra is left out.
            if (wareDetail != null && (wareDetail!!.isLiving)) {
                intent.putExtra("playDuration", -1)
            } else if (aliVideo != null) {
                intent.putExtra("playDuration", aliVideo!!.getmCurrentPosition())
            }
            intent.putExtra(
                "resTitle", if (wareDetail == null) null else wareDetail!!.resourceTitle
            )
            context.startActivity(intent)
        } else if (item.gotoType == 18) {
            if (wareDetail != null) {
                RepositoryFactory.getLoginContext(context).toCourseGroupAct(wareDetail!!.courseId)
            }
        } else if (item.gotoType == 20) {
            ConstantUrl.course_share_try.put("courseId", wareDetail!!.courseId)
                .put("courseTimetableId", wareDetail!!.courseTimetableId).open(context)
        }
        // Types 12 and 14 never pause. Type 3 pauses only when the course is not a standalone
        // live, and it expects wareDetail to be set; every other type pauses after its action has
        // run.
        if (item.gotoType != 12 && item.gotoType != 14) if (item.gotoType == 3) {
            if (!wareDetail?.isStandaloneLive!!) {
                pausePlay()
            }
        } else {
            pausePlay()
        }

        if (wareDetail != null) {
            wareDetail!!.courseId
            wareDetail!!.resId
            wareDetail!!.resourceTitle
            wareDetail!!.courseTimetableId
        }

        // showPosition 0 is the right-side pendant. Null fields reach the event as the text "null"
        // through toString().
        if (item.showPosition == 0) {
            //直播挂件
            AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("LIVE_PAGE_2025")
                .setP_8_evt_name("挂件（右侧）")
                .setP_5_click_target("PENDANT")
                .putP_25_param("pendant_id", item.id.toString())
                .putP_25_param("live_id", (if ((wareDetail == null)) null else wareDetail?.liveId).toString())
                .putP_25_param("live_status", if ((wareDetail == null)) null else wareDetail?.liveStatusNameText).putP_25_param("course_timetable_id", (if ((wareDetail == null)) null else wareDetail?.courseTimetableId).toString())
                .post()
        }
        // showPosition 4 is the function-area pendant. It uses the same parameters as position 0
        // with a different event name and click target.
        if (item.showPosition == 4) {
            //直播挂件
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("LIVE_PAGE_2025")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("功能区（挂件）")
                .setP_5_click_target("FUNCTION_AREA")
                .putP_25_param("pendant_id", item.id.toString())
                .putP_25_param("live_id", (if ((wareDetail == null)) null else wareDetail?.liveId).toString())
                .putP_25_param("live_status", if ((wareDetail == null)) null else wareDetail?.liveStatusNameText).putP_25_param("course_timetable_id", (if ((wareDetail == null)) null else wareDetail?.courseTimetableId).toString())
                .post()
        }
    }


    /**
     * A null info first fetches the share info, and the result comes back into this method. The
     * dialog only opens when wareDetail is set.
     */
    fun shareCourseWare(info: ShareInfo?, shareCourse: Boolean) {
        if (info == null) {
            getShareInfo(shareCourse)
            return
        }
        wareDetail?.let { detail ->
            ShareCourseDialog.newInstance(_this)
                .setCurrent_page("COURSE_PLAY_PAGE")
                .setType(detail.goodsModelType)
                .setIsLive(detail.isStandaloneLive)
                .setDefaultGoodName(detail.getGoodsName())
                .setWareData(detail.liveId, detail.stringLiveStatus, detail.courseTimetableId)
                .setShareData(
                    detail.courseCode,
                    if (detail.isStandaloneLive) detail.resourceType.toString() else "",
                    detail.goodsId,
                    if (shareCourse && !detail.isStandaloneLive) 0 else detail.relId,
                    info.title,
                    info.shareWords,
                    info.shareMapUrl,
                    detail.courseId,
                    if (detail.isStandaloneLive) detail.resId else 0
                )
                .setCancelListener(object : ShareCourseDialog.ShareCancel {
                    override fun cancel() {
                        // isInSharePage stays true while the forced alert is open, and either
                        // button clears it.
                        detail.isInSharePage = true
                        createForcedAlertDialog(
                            "视频即将播放完毕\n给好友来瞧瞧吧！",
                            "暂不分享",
                            "玩命分享",
                            object : AlertDialogNoticeListener {
                                override fun inDialogCancelClick() {
                                    detail.isInSharePage = false
                                }

                                override fun inDialogEnterClick() {
                                    detail.isInSharePage = false
                                    // If the course is already being shared, "玩命分享" only closes
                                    // the alert. Otherwise it starts a course-level share fetch.
                                    if (shareCourse) {
                                        return
                                    }
                                    getShareInfo(true)
                                }
                            }).setShareCancel(true).show()
                    }
                })
                .setHasDatahub(true)
                .show(supportFragmentManager, "share")
            // The share click event is posted right after the dialog is shown, and only when
            // wareDetail is set.
            AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("LIVE_PAGE_2025")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("分享")
                .setP_5_click_target("SHARE")
                .putP_25_param("live_id", (if ((wareDetail == null)) null else wareDetail?.liveId).toString())
                .putP_25_param("live_status", if ((wareDetail == null)) null else wareDetail?.liveStatusNameText).putP_25_param("course_timetable_id", (if ((wareDetail == null)) null else wareDetail?.courseTimetableId).toString())
                .post()
        }
    }

    fun getShareInfo(shareCourse: Boolean) {
        showProgressBar()
        if (wareDetail != null) {
            viewModel.getShareInfo(
                shareCourse,
                wareDetail!!.courseId,
                wareDetail!!.resourceId,
                if (wareDetail!!.isStandaloneLive) 2 else 1,
                object : ResponseObserver<ShareInfo?>() {
                    override fun onSuccess(shareInfo: ShareInfo?) {
                        hideProgressBar()
                        shareCourseWare(shareInfo, shareCourse)
                    }

                    override fun onFail(error: RxError) {
                        hideProgressBar()
                        ToastUtil.showToast(_this, error.mes)
                    }
                })
        }
    }

    /**
     * This does nothing when there is no player or when it is already paused.
     */
    fun pausePlay() {
        if (aliVideo != null) {
            if (aliVideo!!.isPlaying) {
                aliVideo!!.pause()
            }
        }
    }

    /**
     * The task is cancelled before the timer, and both are nulled, so calling this again or before
     * any timer exists is harmless.
     */
    protected fun stopTime() {
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }

    /**
     * These are shared by every instance of this activity and its subclasses. Whichever screen set
     * them last is the one that pendant clicks and shares act on.
     */
    companion object {
        var aliVideo: AliyunVodPlayerView? = null
        var wareDetail: CourseWareDetail? = null
    }
}
