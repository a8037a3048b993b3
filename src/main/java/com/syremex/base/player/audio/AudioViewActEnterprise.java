/*
 * Runs an audio player screen for one enterprise courseware. It resolves the courseware detail,
 * either from the launch data or from the last saved course and timetable ids, and then builds the
 * UI. After that it fetches share info and the course's ware list, starts playback and wires the
 * listeners. Playback uses a direct URL source when the resource URL is not a vid, and a play-auth
 * flow otherwise. Switching wares by list tap, next/previous or completion refetches that ware's
 * detail, checks access, and then either replays here through setVideoResource or hands off to
 * another screen. courseWareDetail, wareList, currentVidItemPosition and mCurrentProgress are
 * shared state that most handlers read.
 */
package com.syremex.base.player.audio;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.UrlSource;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.util.MediaSPStateUtils;
import com.syremex.base.base.activity.BaseAudioActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.SkuType;
import com.syremex.base.constant.VideoType;
import com.syremex.base.databinding.AudioPlayActBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.BuyPermission;
import com.syremex.base.model.enterprise.CourseWares;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.player.util.AudioPlayActivityHelper;
import com.syremex.base.player.util.DisFrgUtil;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.player.util.ViewPagerHelper;
import com.syremex.base.player.view.AudioListView;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.FastClickUtil;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.PlayerSlider;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ShareCourseDialog;
import com.syremex.base.widget.dialog.WechatShareDialog;

import java.util.ArrayList;
import java.util.List;

public class AudioViewActEnterprise extends BaseAudioActivity<AudioPlayActBinding> {
    /**
     * Wares of the current course, in the order the server returned them; next/previous and the
     * list popup index into it, and it starts empty until getCourseList succeeds.
     */
    private List<CourseWares> wareList = new ArrayList<>();
    /**
     * Bottom popup listing the wares. It is recreated on each initAudioView call and must exist
     * before initListener sets its click listener.
     */
    private AudioListView audioListWindow;
    /**
     * Created once on the first initAudioView and reused afterwards; it loads the live pendant for
     * the current ware.
     */
    private AudioPlayActivityHelper helper;
    /**
     * Created once in initUI; on later passes only its courseware detail is swapped, so the
     * existing pager and tabs are kept.
     */
    private ViewPagerHelper viewPagerHelper;
    /**
     * Share payload from getShareInfo; shareCourse() does nothing while this is null.
     */
    private ShareInfo shareCourse;
    /**
     * Cleared while a share image is loading so repeated taps cannot open several share dialogs;
     * it is set again on both load success and failure.
     */
    private boolean shareClickable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.audio_play_act;
    }

    @Override
    protected int getVariableId() {
        return BR.enterAudio;
    }

    @Override
    protected void checkCourseIsNull() {
        // The base check runs first and may fill courseWareDetail; the fallback below runs only if
        // it is still null afterwards.
        super.checkCourseIsNull();
        if (courseWareDetail == null) {
            // Reads the ids saved by startAudioPlay under the "audio" key: index 0 is the course
            // id and index 1 is the timetable id. Fewer than two entries means there is nothing to
            // restore.
            List<Integer> list = MediaSPStateUtils.getCurrentPlayId("audio");
            if (list.size() > 1) {
                int courseId = list.get(0);
                int timetableId = list.get(1);
                viewModel.getCourseWareDetailEnterprise(courseId, timetableId, new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail detail) {
                        // The detail arrives asynchronously, so initData runs only after it is
                        // stored; with no detail, initUI would close the screen.
                        courseWareDetail = detail;
                        initData();
                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(context, "课件参数错误");
                        finish();
                    }
                });

            } else {
                ToastUtil.showToast(context, "课件参数错误");
                finish();
            }
        } else {
            initData();
        }
    }

    /**
     * The order matters. initUI checks the detail and sizes the views, getShareInfo and
     * getCourseList start network loads, and initAudioView creates audioListWindow and helper.
     * initListener comes last because its handlers use both of these objects.
     */
    private void initData() {
        initUI();
        getShareInfo();
        getCourseList(true);
        initAudioView();
        initListener();
    }

    /**
     * isFirst only decides whether a progress bar is shown; refreshes after completion, a ware
     * switch or an event load silently.
     */
    private void getCourseList(boolean isFirst) {
        if (isFirst) {
            showProgressBar();
        }
        viewModel.getEnterpriseCourseWareList(courseWareDetail.getCourseId(), new ResponseObserver<ListModel<CourseWares>>() {

            @Override
            public void onSuccess(ListModel<CourseWares> model) {
                // Clearing the error marks the list as usable, so the course-list button opens the
                // popup instead of refetching.
                wareListErrorMes = null;
                if (model.getRecords().size() > 0) {
                    wareList = model.getRecords();
                    // Finds the playing ware by matching its id to the detail's timetable id. If
                    // no ware matches, currentVidItemPosition keeps its previous value and that
                    // index is highlighted.
                    for (CourseWares wares : wareList) {
                        if (wares.getId() == courseWareDetail.getCourseTimetableId()) {
                            currentVidItemPosition = wareList.indexOf(wares);
                            break;
                        }
                    }
                    audioListWindow.setData(wareList, wareList.get(currentVidItemPosition), currentVidItemPosition);

                }
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError e) {
                // Only the progress bar is hidden here, whereas success calls hideBaseFrameView;
                // the stored message makes the next course-list tap retry the load.
                hideProgressBar();
                wareListErrorMes = e.getMes();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    private void initUI() {
        // Both events are posted after a 200 ms delay rather than right away.
        new Handler().postDelayed(() -> {
            EventBusUtils.post(new MessageEvent(3046));
        }, 200);
        new Handler().postDelayed(() -> EventBusUtils.post(new MessageEvent(3208)), 200);
        // Only resource type 1 is handled by this screen; any other type, or a missing detail,
        // shows a parameter-error toast and closes it.
        if (courseWareDetail == null || courseWareDetail.getResourceType() != 1) {
            ToastUtil.showToast(AudioViewActEnterprise.this, "课件参数错误");
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        // The timetable id is passed as "res_id" to the base class's shared dialogs.
        bundle.putString("res_id", String.valueOf(courseWareDetail.getCourseTimetableId()));
        setPublicDialogParams(bundle);
        // Previous and next stay disabled until onPrepared, so the user cannot switch wares before
        // the player is ready.
        binding.ivNext.setEnabled(false);
        binding.ivPrevious.setEnabled(false);

        // The toolbar is padded by the status bar height. The audio view is then pushed below
        // both: for example, a 24 px status bar and a 48 dp toolbar at density 3 give a top margin
        // of 144 + 24 = 168 px.
        binding.toolbar.setPadding(0, ScreenUtil.getStatusHeight(context), 0, 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.rlAudioView.getLayoutParams();
        params.setMargins(0, ScreenUtil.dip2px(context, 48F) + ScreenUtil.getStatusHeight(context), 0, 0);
        // The seek bar's floating time label is limited to the screen width minus 92 dp.
        binding.seekBar.setOutsideView(binding.tvSuspension, ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 92f));

        if (viewPagerHelper == null) {
            viewPagerHelper = new ViewPagerHelper(this, binding.itemDis.viewpager,binding.itemDis.tabVideo, new DisFrgUtil(1, this),courseWareDetail);
        } else {
            viewPagerHelper.setCourseWareDetail(courseWareDetail);
        }
    }

    private void updateCourseWareTitleAndCover() {
        GlideUtils.getInstance(this).setRoundTransformation(10)
                .setImage(courseWareDetail.getCourseImgUrl()).into(binding.ivSkuCover);
        binding.tvTitle.setText(courseWareDetail.getResourceTitle());
        // The "my class" entry is hidden only when the course reports 0 classes.
        binding.ivMyClass.setVisibility(courseWareDetail.getIsHasClasses() == 0 ? View.GONE : View.VISIBLE);
        //设置挂件
        helper.getLivePendantEnterprise(2, courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(),
                courseWareDetail.getLiveId(), this::onLiveIconLClick);
    }

    private void onLiveIconLClick(VideoLivePendantItem pendantItem) {
        // Goto types below 2 are ignored entirely, including the pause and the analytics at the
        // end of this method.
        if (pendantItem.getGotoType() < 2) return;
        if (pendantItem.getGotoType() == 2) {
            //跳企业课程
            RepositoryFactory.getLoginContext(this)
                    .toEnterPriseCourseAct(StringUtils.toInt(pendantItem.getGotoVal(), 0), 0);
        } else if (pendantItem.getGotoType() == 3) {
            //跳转h5
            RepositoryFactory.getLoginContext(_this).toWebViewAct(_this, "", pendantItem.getGotoVal());
        } else if (pendantItem.getGotoType() == 4) {
            //预览文档
            PreviewActivity.open(_this, pendantItem.getGotoVal());
        } else if (pendantItem.getGotoType() == 5 || pendantItem.getGotoType() == 11) {
            //课程详情
            viewModel.getCourseWareDetailEnterprise(0,
                    StringUtils.toInt(pendantItem.getGotoVal(), 0), new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail detail) {
                            EnterpriseCourseUtil.selectPlayerOrCourse(_this,
                                    StringUtils.toInt(pendantItem.getGotoVal(), 0), detail);
                        }

                        @Override
                        public void onFail(RxError e) {
                            ToastUtil.showToast(_this,e.getMes());
                        }
                    });
        } else if (pendantItem.getGotoType() == 6) {
            //班级
            if (courseWareDetail == null) return;
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(_this, "无课程权限");
                return;
            }
            isCourseHaveClass(pendantItem.getGotoType());
        } else if (pendantItem.getGotoType() == 7) {
            //作业
            if (courseWareDetail == null) return;
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(_this, "无课程权限");
                return;
            }
            ByteDanceHelper.put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                    .put("class_id", String.valueOf(courseWareDetail.getClassesId()))
                    .put("company_id", String.valueOf(LoginUserPreferences.getCurrentLoginCompanyId()))
                    .onEvent("c_play_work_click");
            isCourseHaveClass(pendantItem.getGotoType());
        } else if (pendantItem.getGotoType() == 8) {
            //分享课程
            shareCourse();
        } else if (pendantItem.getGotoType() == 9) {
            //分享弹窗
            if (courseWareDetail == null) return;
            ShareCourseDialog.newInstance(_this)
                    .setType(courseWareDetail.getGoodsModelType())
                    .setWareData(courseWareDetail.getLiveId(), courseWareDetail.getStringLiveStatus(), courseWareDetail.getCourseTimetableId())
                    .setShareData(courseWareDetail.getCourseCode(), String.valueOf(courseWareDetail.getResourceType()),
                            courseWareDetail.getGoodsId(), courseWareDetail.getRelId(),
                            courseWareDetail.getResourceTitle(), courseWareDetail.getCourseTitle(),
                            courseWareDetail.getCourseImgUrl(), courseWareDetail.getCourseId(), courseWareDetail.getResId())
                    .setCancelListener(() -> {
                        // When the share dialog is cancelled, playback resumes only if the ware is
                        // a live that is currently in progress and the player is stopped.
                        if (courseWareDetail.getResType().equals(VideoType.LIVE.value())
                                && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
                            if (audioView != null && !audioView.isPlaying()) {
                                audioView.setAutoPlay(true);
                                audioView.onResume();
                            }
                        }
                    })
                    .setHasDatahub(true)
                    .show(getSupportFragmentManager(), "share");
        }

        // Any handled pendant tap pauses playing audio, since most branches leave this screen or
        // open a dialog over it.
        if (audioView != null && audioView.isPlaying()) {
            audioView.pause();
        }
        // The pendant click is reported to two analytics sinks. Both read courseWareDetail, which
        // branches 6, 7 and 9 check for null before getting here.
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("CLICK_PENDANT")
                .setP_13_evt_type("user")
                .setP_15_evt_name("点击挂件")
                .setP_8_opt_referpage(String.format("/course/res?id=%d&course_id=%d&res_id=%d&live_id=%d&goto_type=%d",
                        pendantItem.getId(), courseWareDetail.getCourseId(),
                        courseWareDetail.getResId(), pendantItem.getShowPosition(), pendantItem.getGotoType()))
                .post();
        ByteDanceHelper.put("pendant_id", String.valueOf(pendantItem.getId()))
                .put("pendant_name", pendantItem.getPendantName())
                .put("jump_type", pendantItem.getGotoTypeName())
                .put("pendant_position", pendantItem.getPositionName())
                .put("courseware_name", courseWareDetail.getResourceTitle())
                .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                .put("live_status", courseWareDetail.getLiveStatusName())
                .put("live_id", String.valueOf(courseWareDetail.getLiveId()))
                .onEvent("pendant_click");

    }

    public void isCourseHaveClass(int gotoType) {
        // Only a course flagged with classes (value 1) opens the classroom for type 6 or the
        // homework list for type 7; any other flag shows a toast instead.
        if (courseWareDetail.getIsHasClasses() == 1) {
            if (gotoType == 6) {
                RepositoryFactory.getLoginContext(context).toEnterpriseClassRoomAct(courseWareDetail.getCourseId(), courseWareDetail.getGoodsId(), courseWareDetail.getClassesId(), 0);
            } else if (gotoType == 7) {
                //跳作业列表
                RepositoryFactory.getLoginContext(context).toEnterpriseHomeWorkAct(courseWareDetail.getClassesId(), "", courseWareDetail.getCourseId());
            }
        } else {
            ToastUtil.showToast(context, "该课程暂未开放班级");
        }
    }

    @Override
    protected void initAudioView() {
        super.initAudioView();
        // Keeps the screen on during audio playback.
        binding.llVideo.setKeepScreenOn(true);
        // audioListWindow must be created before startAudioPlay and initListener, because later
        // callbacks call setData and setListener on it.
        audioListWindow = new AudioListView(this, null, binding.rlContainer);
        if (helper == null) {
            helper = new AudioPlayActivityHelper(this, binding, viewModel);
        }
        // Playback starts at the end, once helper exists; updateCourseWareTitleAndCover inside it
        // depends on helper.
        startAudioPlay();
    }

    private void startAudioPlay() {
        if (courseWareDetail != null) {
            binding.itemVideo.edDiscussForWare.setCourseWareDetail(courseWareDetail);
            // Saves the ids that checkCourseIsNull reads back when the screen is reopened without
            // a detail.
            MediaSPStateUtils.saveCurrentPlayId("audio", courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId());
        }
        // A like count of 0 shows the label text instead of a number.
        binding.tvHeart.setText(courseWareDetail.getLikeNum() == 0 ? "点赞" : StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
        binding.ivHeart.setSelected(courseWareDetail.isLike());
        binding.tvPlayNumber.setText(String.format("%s次播放", StringUtils.formatNumbers(courseWareDetail.getPlayTimes())));
        updateCourseWareTitleAndCover();
        audioView.setAutoPlay(true);
        // GlobalPlayerConfig is static state shared with the player library, so the URL and play
        // type set here affect any player that reads it.
        if (courseWareDetail.getResourceType() == 1) {
            mCurrentUrl = courseWareDetail.getResourceUrl();
            GlobalPlayerConfig.mUrlPath = mCurrentUrl;
            // An empty URL disables the play button. The loading indicator is hidden because the
            // player will never prepare.
            if (StringUtils.isEmpty(mCurrentUrl)) {
                ToastUtil.showToast(context, "播放地址有误,请稍后再试");
                hideLoading();
                binding.ivStartBtn.setEnabled(false);
            } else if (courseWareDetail.typeIsNotVid(mCurrentUrl)) {
                GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(mCurrentUrl);
                audioView.setLocalSource(urlSource);
            } else {
                GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
                getPlayAuth();
            }
        }
        viewModel.reportPlayNumber(courseWareDetail.getCourseId(),
                courseWareDetail.getRelId(), new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                    }

                    // The report response is handled in onSuccessEnableNull, which also receives a
                    // null body. The local play count is bumped by one instead of refetched: for
                    // example, 99 becomes 100.
                    @Override
                    public boolean onSuccessEnableNull(String response) {
                        courseWareDetail.setPlayTimes(courseWareDetail.getPlayTimes() + 1);
                        binding.tvPlayNumber.setText(String.format("%s次播放", StringUtils.formatNumbers(courseWareDetail.getPlayTimes())));
                        // Broadcasts the updated detail with code 3067; onMessageEvent below
                        // handles that code by refreshing the counts in the ware list popup.
                        EventBusUtils.post(new MessageEvent(courseWareDetail, 3067));
                        return true;
                    }

                    @Override
                    public void onFail(RxError e) {
                    }
                });
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.rlBack.setOnClickListener(v -> finish());
        binding.llHeart.setOnClickListener(v -> {
            // Fast repeat taps are dropped so only one like request goes out at a time.
            if (!FastClickUtil.isFastClick()) {
                // The new state is sent as the opposite of the current one: 1 likes and 0 unlikes.
                viewModel.giveLike(courseWareDetail.getCompanyId(), courseWareDetail.getRelId(), courseWareDetail.isLike() ? 0 : 1, 3, 0, 0, new ResponseObserver<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean bean) {
                        viewModel.isEnableLike.set(true);
                        // The like event is reported only when going from unliked to liked, judged
                        // by the state before it is flipped below.
                        if (!courseWareDetail.isLike()) {
                            ByteDanceHelper.put("courseware_name", courseWareDetail.getResourceTitle())
                                    .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                                    .put("resources_type", "音频")
                                    .put("is_free_courseware", courseWareDetail.getTrySeeFlag() == 1 ? "是" : "否")
                                    .put("like_time", StringUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
                                    .onEvent("like_courseware");
                        }
                        // The count must change before the flag flips, since it reads the old
                        // state: liked with 10 becomes 9, unliked with 10 becomes 11.
                        courseWareDetail.setLikeNum(courseWareDetail.isLike() ? courseWareDetail.getLikeNum() - 1 : courseWareDetail.getLikeNum() + 1);
                        courseWareDetail.setLike(!courseWareDetail.isLike());
                        binding.ivHeart.setSelected(courseWareDetail.isLike());
                        binding.tvHeart.setText(courseWareDetail.getLikeNum() == 0 ? "点赞" : StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
                        ToastUtil.showToast(context, courseWareDetail.isLike() ? "点赞成功" : "已取消点赞");
                    }

                    @Override
                    public void onFail(RxError e) {
                        viewModel.isEnableLike.set(true);
                        ToastUtil.showToast(context, e.getMes());
                    }

                });
            }
        });
        binding.ivShare.setOnClickListener(v -> {
            AliDataHubUtil.report("CLICK_VIDEO_SHARE", "user", "点击分享", null, null, mCurrentUrl,
                    String.valueOf(courseWareDetail.getCourseId()), String.valueOf(courseWareDetail.getResourceId()), null);
            // Playback is paused after the share flow starts so audio does not keep running behind
            // the dialog.
            shareCourse();
            pausePlay();
        });

        binding.ivStartBtn.setOnClickListener(v -> {
            // Without ware access, the tap opens the purchase prompt instead of touching the
            // player.
            if (EnterpriseCourseUtil.hasCourseWareAuth(courseWareDetail)) {
                // Player states 4, 2 and 5 report a resume and state 3 reports a pause. Both are
                // reported before the toggle below.
                if (audioView.getPlayerState() == 4 ||
                        audioView.getPlayerState() == 2 ||
                        audioView.getPlayerState() == 5) {
                    ByteDanceHelper.put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .put("courseware_name", courseWareDetail.getResourceTitle())
                            .put("timepoint", String.valueOf(audioView.getmCurrentPosition()))
                            .put("video_length", String.valueOf(audioView.getDuration()))
                            .onEvent("recovery_click");
                    AliDataHubUtil.report("RECORD_RESUME", "user", "录播恢复", "/record?playrate=" + mCurrentProgress, null, mCurrentUrl,
                            String.valueOf(courseWareDetail.getCourseId()), String.valueOf(courseWareDetail.getResourceId()), String.valueOf(mCurrentProgress));
                } else if (audioView.getPlayerState() == 3) {
                    ByteDanceHelper.put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                            .put("courseware_name", courseWareDetail.getResourceTitle())
                            .put("timepoint", String.valueOf(audioView.getmCurrentPosition()))
                            .put("video_length", String.valueOf(audioView.getDuration()))
                            .onEvent("pause_click");
                    AliDataHubUtil.report("RECORD_SUSPEND", "user", "录播暂停", "/record?playrate=" + mCurrentProgress, null, mCurrentUrl,
                            String.valueOf(courseWareDetail.getCourseId()), String.valueOf(courseWareDetail.getResourceId()), String.valueOf(mCurrentProgress));
                }
                // errorCode is reset to 0 in onPrepared. With no error the tap just toggles play
                // and pause. The two auth-related server errors fetch a new play auth, and any
                // other error retries the player.
                if (errorCode == 0) {
                    audioView.switchPlayerState();
                } else if (errorCode == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()
                        || errorCode == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                    getPlayAuth();
                } else {
                    audioView.reTry();
                }
            } else {
                hasNoPermissionForCourse();
            }
        });

        binding.tvListOfCourse.setOnClickListener(v -> {
            // The popup opens only for a non-empty list loaded without error; otherwise the tap
            // reloads the list with a progress bar.
            if (null != wareList && wareList.size() > 0 && wareListErrorMes == null) {
                audioListWindow.showAtBottom();
            } else {
                getCourseList(true);
            }
        });

        audioListWindow.setListener(new AudioListView.WareClickListener() {
            @Override
            public void onWareClick(CourseWares wares, int position) {
                // Tapping the ware that is already playing just closes the popup rather than
                // reloading it.
                if (position != currentVidItemPosition) {
                    changeResource(wares, position);
                } else {
                    audioListWindow.hidePopupWindow();
                }
            }
        });
        // The speed label button cycles the playback speed; onSpeedChange then updates the label
        // and reports the change.
        binding.tvManuscript.setOnClickListener(v -> audioView.changeSpeed());

        binding.ivSecondAfter.setOnClickListener(v -> {
            audioView.onSecondAfter();
            AliDataHubUtil.report("WIND_FORWARD_RECORD_AUDIO", "user", "音频播放快退", "/record?playrate=" + mCurrentProgress, null, mCurrentUrl,
                    String.valueOf(courseWareDetail.getCourseId()), String.valueOf(courseWareDetail.getResourceId()), String.valueOf(mCurrentProgress));
        });
        binding.ivSecondBefore.setOnClickListener(v -> {
            audioView.onSecondBefore();
            AliDataHubUtil.report("FAST_FORWARD_RECORD_AUDIO", "user", "音频播放快进", "/record?playrate=" + mCurrentProgress, null, mCurrentUrl,
                    String.valueOf(courseWareDetail.getCourseId()), String.valueOf(courseWareDetail.getResourceId()), String.valueOf(mCurrentProgress));
        });

        // The next position wraps to the first ware after the last. Fast taps are dropped so one
        // press does not skip two wares.
        binding.ivNext.setOnClickListener(v -> {
            if (!FastClickUtil.isFastClick()) {
                changeResource(getCourseWareByPos(getNextPosition()), getNextPosition());
            }
        });

        binding.ivPrevious.setOnClickListener(v -> {
            if (!FastClickUtil.isFastClick()) {
                changeResource(getCourseWareByPos(getPreviousPosition()), getPreviousPosition());
            }
        });

        binding.seekBar.setListener(new PlayerSlider.OnSeekChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A max of 0 or below means no duration is known yet; returning early also avoids
                // dividing by zero.
                if (seekBar.getMax() <= 0) return;
                // The percentage is taken with integer division: progress 45000 of max 180000
                // gives 25.
                int progress_percent = progress * 100 / seekBar.getMax();
                if (audioView.isPlaying()) {
                    // The position is saved only while playing. onPrepared reads it back to resume
                    // this ware where it left off.
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId()), audioView.getmCurrentPosition());
                }
                // In this callback mCurrentProgress only ever increases, so it holds the furthest
                // point reached. A drag start or stop overwrites it with the actual position.
                if (progress_percent > mCurrentProgress) {
                    mCurrentProgress = progress_percent;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                audioView.onSeekStart(seekBar.getProgress());
                if (seekBar.getMax() > 0) {
                    mCurrentProgress = seekBar.getProgress() * 100 / seekBar.getMax();
                    // The drag event is started here with the starting percentage and finished in
                    // onStopTrackingTouch, so each drag posts a single event carrying both its
                    // start and end points.
                    aliDataHubTools = AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("RECORD_DRAG")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("录播拖动")
                            .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                audioView.onSeekEnd(seekBar.getProgress());
                if (seekBar.getMax() > 0) {
                    mCurrentProgress = seekBar.getProgress() * 100 / seekBar.getMax();
                    if (aliDataHubTools != null) {
                        aliDataHubTools.setP_10_opt_targetpage("/record?playrate=" + mCurrentProgress)
                                .setP_18_res_url(mCurrentUrl)
                                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                                .setP_17_res_id(String.valueOf(courseWareDetail.getResourceId()))
                                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                                .post();
                        // Clearing the builder makes a stop without a matching start post nothing.
                        aliDataHubTools = null;
                    }
                }
            }

            @Override
            public String getSeekbarText(SeekBar seekBar) {
                // Shows elapsed over total time, for example "01:30/03:00", formatted from the
                // seek bar values in milliseconds.
                return TimeFormater.formatMs(seekBar.getProgress()) + "/" + TimeFormater.formatMs(seekBar.getMax());
            }

        });
        binding.ivMyClass.setOnClickListener(v -> {
            pausePlay();
            RepositoryFactory.getLoginContext(context).toEnterpriseClassRoomAct(courseWareDetail.getCourseId(),
                    courseWareDetail.getGoodsId(), courseWareDetail.getClassesId(), 0);
        });
    }

    public void unPlayStart() {
        binding.ivStartBtn.setImageResource(R.drawable.ic_start_red);
    }

    public void onPlayStart() {
        binding.ivStartBtn.setImageResource(R.drawable.ic_pause_red);
    }

    @Override
    public void onCompletion() {
        // The seek bar is reset first, before deciding whether to advance.
        binding.seekBar.reset();
        // Without looping, the player is put into replay mode and the next ware is loaded,
        // wrapping to the first after the last. The list is then refreshed in both cases.
        if (!audioView.isLoop()) {
            audioView.statusReplay();
            changeResource(getCourseWareByPos(getNextPosition()), getNextPosition());
        }
        getCourseList(false);
    }

    private int getPreviousPosition() {
        // Wraps backwards: with 5 wares, position 0 gives 5 - 1 = 4 and position 3 gives 2. An
        // empty list gives -1, which getCourseWareByPos treats as out of range.
        return (currentVidItemPosition == 0 ? wareList.size() : currentVidItemPosition) - 1;
    }

    private int getNextPosition() {
        // Wraps forwards: with 5 wares, position 4 gives 0 and position 2 gives 3.
        return currentVidItemPosition < wareList.size() - 1 ? currentVidItemPosition + 1 : 0;
    }

    private void changeResource(CourseWares courseWares, int position) {
        // A null ware, or one with id 0, does nothing, and the popup stays open.
        if (courseWares != null && courseWares.getId() != 0) {
            viewModel.getCourseWareDetailEnterprise(courseWares.getCourseId(),
                    courseWares.getId(), new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail detail) {
                            // Access is checked on the newly fetched detail, not on the ware
                            // currently playing.
                            if (EnterpriseCourseUtil.hasCourseWareAuth(detail)) {
                                // A type 1 ware plays here via setVideoResource and the pager is
                                // updated to its detail; other types are handed to
                                // selectPlayerOrCourse, which opens a different screen.
                                if (detail.getResourceType() == 1) {
                                    setVideoResource(detail, position);
                                    if (viewPagerHelper != null) {
                                        viewPagerHelper.setCourseWareDetail(detail);
                                    }
                                } else {
                                    EnterpriseCourseUtil.selectPlayerOrCourse(context, courseWares.getId(), detail);
                                }
                            } else {
                                hasNoPermissionForCourse();
                            }
                        }

                        @Override
                        public void onFail(RxError e) {
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
            // The popup closes as soon as the request starts, without waiting for the detail to
            // load.
            audioListWindow.hidePopupWindow();
        }
    }

    private void hasNoPermissionForCourse() {
        if (courseWareDetail != null) {
            new CustomDialog().setMessage("此课件需要购买课程后才可继续学习。")
                    .setNegativeButton("我再想想", null)
                    .setPositiveButton("立即购买", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With an empty sale-type list, the buy button closes nothing and
                            // sends no request.
                            if (courseWareDetail.getSaleTypeList().size() > 0) {
                                // The first sale type decides the request flag: a course purchase
                                // sends 0 and any other type sends 1.
                                boolean isOpening = courseWareDetail.getSaleTypeList().get(0) == SkuType.BUY_COURSE.value() ? false : true;
                                showProgressBar();
                                viewModel.getBuyPermission(isOpening ? 1 : 0, LoginUserPreferences.getCurrentLoginCompanyId(),
                                        courseWareDetail.getCourseId(), new ResponseObserver<BuyPermission>() {
                                            @Override
                                            public void onSuccess(BuyPermission permission) {
                                                hideBaseFrameView();
                                                // An isCanBuy of 0 shows the server's reason.
                                                // Otherwise a course purchase already owned shows a
                                                // toast, while a new purchase pauses playback and
                                                // opens the buy flow; the BUY_PINK type opens the
                                                // same flow with the flag set to true.
                                                if (permission.getIsCanBuy() == 0) {
                                                    ToastUtil.showToast(context, permission.getCannotBuyReason());
                                                } else {
                                                    if (courseWareDetail.getSaleTypeList().get(0) == SkuType.BUY_COURSE.value()) {
                                                        if (permission.getIsHasCourseAuth() == 1) {
                                                            ToastUtil.showToast(context, "你已购买过此课程，请勿重复购买");
                                                        } else {
                                                            pausePlay();
                                                            RepositoryFactory.getLoginContext(context).toBuyCourseEnterprise(courseWareDetail.getCourseId(), false, null);
                                                        }
                                                    } else if (courseWareDetail.getSaleTypeList().get(0) == SkuType.BUY_PINK.value()) {
                                                        pausePlay();
                                                        RepositoryFactory.getLoginContext(context).toBuyCourseEnterprise(courseWareDetail.getCourseId(), true, null);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFail(RxError e) {
                                                hideBaseFrameView();
                                                ToastUtil.showToast(context, e.getMes());
                                            }
                                        });

                            }
                        }
                    }).show(getSupportFragmentManager(), null);

        }
    }

    @Override
    protected void setVideoResource(CourseWareDetail detail, int position) {
        // The base class applies the new detail and position first; startAudioPlay then reads them
        // to start playback, and the list is refreshed so the new ware is highlighted.
        super.setVideoResource(detail, position);
        startAudioPlay();
        getCourseList(false);
    }

    public AudioPlayActBinding getBinding() {
        // If binding is not yet set, the content view is inflated here and its binding is
        // returned.
        if (binding != null) {
            return binding;
        } else {
            return DataBindingUtil.setContentView(AudioViewActEnterprise.this, R.layout.audio_play_act);
        }
    }

    public void onPrepared() {
        // Reset so the play button goes back to toggling state rather than retrying or
        // re-authorising.
        errorCode = 0;
        // The seek bar's max is set to the duration; the seek bar listener and the time label both
        // depend on it.
        binding.seekBar.get_seekBar().setMax(audioView.getDuration());
        // Previous and next are enabled only now, because switching before prepare was blocked in
        // initUI.
        binding.ivPrevious.setEnabled(true);
        binding.ivNext.setEnabled(true);
        // A pending pause wins over resuming: the player is paused and the flag cleared, and no
        // saved position is applied.
        if (needPause) {
            pausePlay();
            needPause = false;
        } else {
            if (audioView.isAutoPlay()) {
                // When auto-playing, playback jumps to the position saved for this timetable id by
                // the seek bar listener.
                audioView.seekTo((int) MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getCourseTimetableId())));
            }
        }

        initTimer();
        // The entry report is sent only once per screen, on the first prepare.
        if (isFirstEnter) {
            isFirstEnter = false;
            enterVideoReport();
        }
    }

    public void onSpeedChange(float speed) {
        binding.tvManuscript.setText(speed + "倍速");
        // originalSpeed is read back from the player rather than taken from the callback argument.
        originalSpeed = audioView.getCurrentSpeed();
        reportSpeedChange(speed);
    }

    public void updateBufferedPosition(int position) {
        binding.seekBar.get_seekBar().setSecondaryProgress(position);
    }

    public void updateCurrentPosition(int currentPosition) {
        binding.seekBar.get_seekBar().setProgress(currentPosition);
    }

    public void hideLoading() {
        binding.ivStartBtn.setEnabled(true);
        binding.pbError.setVisibility(View.GONE);
    }

    public void showLoading() {
        binding.ivStartBtn.setEnabled(false);
        binding.pbError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Events 3004 and 3005 trigger a silent list reload. Event 3067 carries a CourseWareDetail
        // whose counts are copied into the popup.
        if (event.getCode() == 3004 || event.getCode() == 3005) {
            getCourseList(false);
        } else if (event.getCode() == 3067) {
            //更新列表信息
            CourseWareDetail wareDetail = (CourseWareDetail) event.getMessageBody();
            audioListWindow.updateNumbers(wareDetail);
        }
    }

    private CourseWares getCourseWareByPos(int position) {
        // An out-of-range position returns a blank CourseWares instead of null, and changeResource
        // then proceeds only if its id is nonzero.
        if (position > -1 && wareList.size() > position) {
            return wareList.get(position);
        } else {
            return new CourseWares();
        }
    }

    public void playerStateChange(int type) {
        audioListWindow.setPlayerState(type);
    }

    private void getShareInfo() {
        // A standalone live sends its resource id with type 2; any other ware sends 0 with type 1.
        viewModel.getShareInfo(courseWareDetail.getCourseId(),
                courseWareDetail.getGoodsId(), 0,
                courseWareDetail.isStandaloneLive() ? courseWareDetail.getResourceId() : 0,
                courseWareDetail.isStandaloneLive() ? 2 : 1,
                new ResponseObserver<ShareInfo>() {

                    @Override
                    public void onSuccess(ShareInfo info) {
                        // The share icon is shown only once share info has loaded and is hidden
                        // when loading fails.
                        shareCourse = info;
                        binding.ivShare.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFail(RxError e) {
                        binding.ivShare.setVisibility(View.GONE);
                    }
                });
    }

    private void shareCourse() {
        if (shareCourse != null && shareClickable) {
            // The flag is cleared until the share image finishes loading, so repeated taps are
            // ignored.
            shareClickable = false;
            // The share thumbnail is loaded at 150 x 150 before the dialog opens; a failed load
            // shows a toast and the dialog is not shown.
            GlideUtils.loadImg(context, shareCourse.getShareMapUrl(), 150, 150, new GlideUtils.LoadImageListener() {
                @Override
                public void onFailed() {
                    shareClickable = true;
                    ToastUtil.showToast(context, "下载图片失败");
                }

                @Override
                public void onSuccessed(Object bitmap) {
                    WechatShareDialog.newInstance().setListener(new WechatShareDialog.WechatClickListener() {
                        @Override
                        public void shareWechat() {
                            // 0: share to a chat session
                            WechatShare.newInstance().shareUrl(context, shareCourse.getCourseDetailsUrl(),
                                    shareCourse.getTitle(), shareCourse.getDescInfo(), (Bitmap) bitmap, 0);
                            AliDataHubUtil.report("CLAICK_COURSE_WX", "user", "课程分享到好友", null, null,
                                    mCurrentUrl, String.valueOf(courseWareDetail.getCourseId()), String.valueOf(courseWareDetail.getResourceId()), null);
                        }

                        @Override
                        public void shareCircle() {
                            // 1: share to moments
                            WechatShare.newInstance().shareUrl(context, shareCourse.getCourseDetailsUrl(),
                                    shareCourse.getTitle(), shareCourse.getDescInfo(), (Bitmap) bitmap, 1);
                            AliDataHubUtil.report("CLICK_COURSE_MONMENTS", "user", "课程分享到朋友圈", null, null,
                                    mCurrentUrl, String.valueOf(courseWareDetail.getCourseId()), String.valueOf(courseWareDetail.getResourceId()), null);
                        }
                    }).show(getSupportFragmentManager(), null);
                    // The flag is set again right after the dialog is shown, so the button can be
                    // used again while the dialog is still open.
                    shareClickable = true;
                }
            });

        }
    }
}
