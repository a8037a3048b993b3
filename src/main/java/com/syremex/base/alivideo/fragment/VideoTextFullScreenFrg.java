/*
 * Drives a full-screen transcript view for the current video: it hosts a transcript fragment, a
 * seek bar, play, previous, next, skip and play-order buttons, and an episode-list dialog. Button
 * taps either call the shared player view from AliVideoPlayerManager directly or post numbered
 * EventBus messages. Player progress and state come back through updateVideoInfo,
 * playBtnStatusChange and onMessageEvent, which update the seek bar, the icons and the transcript
 * position. courseWareDetail must be set before the view is created, because onViewCreated reads
 * the course id from it to load the episode list. Closing hides any floating small-video window
 * and then notifies the host listener.
 */
package com.syremex.base.alivideo.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.audiobase.alivideo.service.AliVideoPlayerManager;
import com.syremex.audiobase.alivideo.util.MediaSPStateUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.audiomodule.fragment.AudioTextFrg;
import com.syremex.audiomodule.service.AudioFloatPlayerService;
import com.syremex.base.R;
import com.syremex.base.alivideo.dialog.VideoListDialog;
import com.syremex.base.alivideo.video.SmallVideoViewManager;
import com.syremex.base.alivideo.viewmodel.VideoTextVM;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.FrgVideotextBinding;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.widget.BehaviorEffectPlayerSlider;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.corebase.model.CourseWareDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频文稿全屏页
 */
public class VideoTextFullScreenFrg extends BaseFragment<FrgVideotextBinding, VideoTextVM> {
    /**
     * Transcript child fragment; created once by updateTextFrg and reused, and it gets playback
     * positions from updateVideoInfo.
     */
    private AudioTextFrg audioTextFrg;
    private CourseWareDetail courseWareDetail;
    /**
     * Created lazily by addSmallVideoView; every close, back, destroy and hide path checks it for
     * null before hiding its window.
     */
    private SmallVideoViewManager smallVideoViewManager;
    private VideoListDialog videoListDialog;
    /**
     * Passed as the first argument of each VideoListDialog.setData call made from this fragment.
     */
    private static final int ALBUM_STATE = 1;

    private ImmersionBar _immersionBar;
    private VideoTextFullScreenListener videoTextFullScreenListener;

    /**
     * Stays -1 until a 3346 event supplies the playing item's position.
     */
    private int currentVidItemPosition = -1;

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_videotext;
    }

    @Override
    protected VideoTextVM createFragmentViewModel() {
        return new VideoTextVM(this);
    }

    /**
     * Before the view exists this only stores the value, and onViewCreated applies it later;
     * afterwards the transcript is refreshed at once.
     */
    public void setCourseWareDetail(CourseWareDetail courseWareDetail) {
        this.courseWareDetail = courseWareDetail;
        if (isViewCreated) {
            updateTextFrg();
            updateVideoControl();
        }
    }

    public interface VideoTextFullScreenListener {
        void onCloseClick();
    }

    /**
     * Returns true after showing a toast when the course hides its directory, so the caller drops
     * the action; a null course never blocks.
     */
    private boolean interceptHiddenDirectoryAction() {
        if (null != courseWareDetail) {
            if (courseWareDetail.isHiddenDirectory()) {
                ToastUtil.showToast(context, "专属课程不可以进行此操作哦");
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the floating window before notifying the host, so the window does not outlive the
     * transcript view.
     */
    private void onCloseClick() {
        if (null != smallVideoViewManager) {
            smallVideoViewManager.hideFloatWindow();
        }
        if (null != videoTextFullScreenListener) {
            videoTextFullScreenListener.onCloseClick();
        }
    }

    private void noTextData() {
        onCloseClick();
    }

    public void setBlurView(ImmersionBar immersionBar) {
        _immersionBar = immersionBar;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        updateTextFrg();
        updateVideoControl();
        //获取选集数据
        getCourseList(false);
        // Seeds the previous/next buttons from the audio service's position and count until a 3346
        // event brings the video's own values.
        updatePlayState(AudioFloatPlayerService.getCurrentPosition(), AudioFloatPlayerService.getTotalItems());
    }

    /**
     * Reuses one manager: an existing window is hidden before initFloatWindow is called again with
     * the current course.
     */
    public void addSmallVideoView(Activity activity, AliyunVodPlayerView mAliVideo) {
        if (null != smallVideoViewManager) {
            smallVideoViewManager.hideFloatWindow();
        } else {
            smallVideoViewManager = new SmallVideoViewManager();
        }
        smallVideoViewManager.initFloatWindow(activity, courseWareDetail, mAliVideo);
    }

    private void initView() {
        if (null == videoListDialog) {
            videoListDialog = new VideoListDialog();
        }
        // The label shows "循环" while IS_ORDER_PLAY is true and "顺序" otherwise; the click handler
        // below redraws it the same way.
        binding.tvPlaySort.setText(GlobalPlayerConfig.IS_ORDER_PLAY ? "循环" : "顺序");
        binding.tvPlaySort.setCompoundDrawablesWithIntrinsicBounds(null,
                getResources().getDrawable(GlobalPlayerConfig.IS_ORDER_PLAY ? R.drawable.ic_audio_play_loop : R.drawable.ic_audio_play_order)
                , null, null);
        //保持屏幕常亮
        binding.llVideo.setKeepScreenOn(true);
        //视频文本收起
        binding.ivTextFull.setOnClickListener(v -> {
            onCloseClick();
        });
        // The max comes from the player's duration at this moment; a 3347 event later resets it
        // once a new item reports its duration.
        binding.seekBar.get_seekBar().setMax((int) AliVideoPlayerManager.getInstance(getActivity()).getPlayerView().getDuration());
        initListeners();
        //根据state显示播放状态图
        if (AliVideoPlayerManager.getInstance(getActivity()).getPlayerView().isPlaying()) {
            binding.ivStartBtn.setImageResource(R.drawable.ic_pause_audio_black);
        } else {
            binding.ivStartBtn.setImageResource(R.drawable.ic_start_audio_black);
        }
    }

    private void initListeners() {
        binding.ivStartBtn.setOnClickListener(v -> {
            EventBusUtils.post(new MessageEvent<>(3344));
        });
        //下一节
        binding.ivNext.setOnClickListener(v -> {
            if (interceptHiddenDirectoryAction()) return;
            EventBusUtils.post(new MessageEvent<>(3338));
        });
        //上一节
        binding.ivPrevious.setOnClickListener(v -> {
            if (interceptHiddenDirectoryAction()) return;
            EventBusUtils.post(new MessageEvent<>(3339));
        });
        //播放顺序
        binding.tvPlaySort.setOnClickListener(v -> {
            // Steps run in this order: flip the flag, apply it to the player, persist it per user,
            // report, broadcast 3066, then redraw. orderChangeReport therefore sees the new value.
            if (interceptHiddenDirectoryAction()) return;
            //更改播放顺序状态
            GlobalPlayerConfig.IS_ORDER_PLAY = !GlobalPlayerConfig.IS_ORDER_PLAY;
            //设置播放顺序
            AliVideoPlayerManager.getInstance(getActivity()).getPlayerView().setCirclePlay(GlobalPlayerConfig.IS_ORDER_PLAY);
            //保存播放顺序
            SharedPreUtil.putBooleanByUser("IS_ORDER_PLAY", GlobalPlayerConfig.IS_ORDER_PLAY);
            //播放顺序切换埋点
            orderChangeReport();
            //通知播放顺序已切换
            EventBusUtils.post(new MessageEvent<>(3066));
            //更改按钮状态
            binding.tvPlaySort.setText(GlobalPlayerConfig.IS_ORDER_PLAY ? "循环" : "顺序");
            binding.tvPlaySort.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(GlobalPlayerConfig.IS_ORDER_PLAY ? R.drawable.ic_audio_play_loop : R.drawable.ic_audio_play_order)
                    , null, null);
        });
        binding.seekBar.setListener(new BehaviorEffectPlayerSlider.OnSeekChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips updates until a duration is known, so the labels never show a zero-length
                // total.
                if (seekBar.getMax() <= 0) return;
                //设置时间格式
                binding.txtEndTime.setText(TimeFormater.formatMs(seekBar.getMax()));
                // Width is measured in a posted runnable because it is 0 until the new text is
                // laid out. The current-time label is then set 8dp wider than the end-time label,
                // so the two labels match in width. For example, an end label 60px wide gives a
                // current label of 60px plus 8dp.
                binding.txtEndTime.post(() -> {
                    int width = binding.txtEndTime.getWidth();
                    if (width > 0) {
                        ViewGroup.LayoutParams layoutParams = binding.txtCurrentTime.getLayoutParams();
                        layoutParams.width = width + ScreenUtil.dip2px(context, 8f);
                        binding.txtCurrentTime.setLayoutParams(layoutParams);
                    }
                });
                binding.txtCurrentTime.setText(TimeFormater.formatMs(seekBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Seeking goes through onSeekingStart and onSeekingEnd with the bar's progress in
                // milliseconds.
                AliVideoPlayerManager.getInstance(getActivity()).getPlayerView().onSeekingStart(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                AliVideoPlayerManager.getInstance(getActivity()).getPlayerView().onSeekingEnd(seekBar.getProgress());
            }

            @Override
            public String getSeekbarText(SeekBar seekBar) {
                // Text such as "01:05/10:00", built from progress and max with the same formatter
                // as the labels.
                return TimeFormater.formatMs(seekBar.getProgress()) + "/" + TimeFormater.formatMs(seekBar.getMax());
            }
        });

        /**
         * 快进快退
         */
        binding.ivSecondAfter.setOnClickListener(v -> {
            AliVideoPlayerManager.getInstance(getActivity()).getPlayerView().setSecondBefore();
        });
        binding.ivSecondBefore.setOnClickListener(v -> {
            AliVideoPlayerManager.getInstance(getActivity()).getPlayerView().setSecondAfter();
        });
        //切换播放状态
        binding.ivStartBtn.setOnClickListener(v -> {
            AliVideoPlayerManager.getInstance(getActivity()).getPlayerView().switchPlayerState();
        });
        //展开选集
        binding.tvListOfCourse.setOnClickListener(v -> {
            if (interceptHiddenDirectoryAction()) return;
            // Opens the dialog only when a non-empty list loaded with no pending error; otherwise
            // it refetches with a loading indicator, and the user must tap again after it arrives.
            if (!(wareList == null || wareList.size() <= 0) && wareListErrorMes == null) {
                // The showing check stops showNow from adding a second copy; the tracking event
                // below is posted either way.
                if (!videoListDialog.isShowing()) {
                    videoListDialog.setData(ALBUM_STATE, getActivity(), courseWareDetail, wareList);
                    videoListDialog.setData(courseWareDetail.getCourseId());
                    videoListDialog.showNow(getChildFragmentManager(), "videoListDialog");
                }
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("AUDIO_COURSE_PAGE")
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("点击播放列表")
                        .setP_5_click_target("COURSEWARE_LIST")
                        .post();
            } else {
                getCourseList(true);
            }
        });
        //选集dialog监听
        videoListDialog.setListener(new VideoListDialog.WareListClickListener() {
            @Override
            public void onWareClick(WareItem wareItem, int position) {
                // The chosen item is sent as a JSON string under code 3341, and the dialog closes.
                String message = JSON.toJSONString(wareItem);
                EventBusUtils.post(new MessageEvent<>(message, 3341));
                videoListDialog.dismiss();
            }

            @Override
            public void clickOrder() {

            }

            @Override
            public void clickRank() {
                // Reads courseWareDetail without a null check, so a course must already be set
                // when the dialog reports this click.
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_PLAY_ORDER")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("播放顺序")
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .post();
            }
        });
    }

    //播放顺序切换埋点
    private void orderChangeReport() {
        // The refer-page query string carries course id, resource id and the new cycle state in
        // readable form.
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("CLICK_CYCLE_STATE")
                .setP_13_evt_type("user")
                .setP_15_evt_name("循环状态")
                .setP_8_opt_referpage("/course/res?course_id=" + courseWareDetail.getCourseId()
                        + "&res_id=" + courseWareDetail.getResId() + "&cycle_state="
                        + (GlobalPlayerConfig.IS_ORDER_PLAY ? "顺序播放" : "循环播放"))
                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                .post();
    }

    /**
     * 更新视频数据
     *
     * @param infoBean 视频数据
     */
    public void updateVideoInfo(InfoBean infoBean) {
        // Returns early when the view is gone or no info came, since updates can arrive after the
        // view is destroyed.
        if (binding == null || infoBean == null) {
            return;
        }
        //更新缓冲进度
        if (infoBean.getCode() == InfoCode.BufferedPosition) {
            // Extra values are millisecond positions cast to int; buffered position drives the
            // secondary progress.
            binding.seekBar.get_seekBar().setSecondaryProgress((int) infoBean.getExtraValue());
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            binding.seekBar.get_seekBar().setProgress((int) infoBean.getExtraValue());
            // Current position also scrolls the transcript so that it follows playback.
            if (null != audioTextFrg) {
                audioTextFrg.updateProgress((int) infoBean.getExtraValue());
            }
        }
    }

    /**
     * 阿里播放器状态
     *
     * @param statusCode 播放器状态码
     */
    public void playBtnStatusChange(int statusCode) {
        // Does nothing without a course or for live content. Codes 2, 4 and 5 show the pause icon,
        // code 3 shows the start icon, and other codes leave the icon as it is.
        if (courseWareDetail == null) return;
        if (!courseWareDetail.isLiving()) {
            switch (statusCode) {
                case 2:
                case 4:
                case 5:
                    if (binding != null) {
                        binding.ivStartBtn.setImageResource(R.drawable.ic_pause_audio_black);
                    }
                    break;
                case 3:
                    if (binding != null) {
                        binding.ivStartBtn.setImageResource(R.drawable.ic_start_audio_black);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void setVideoTextFullScreenListener(VideoTextFullScreenListener videoTextFullScreenListener) {
        this.videoTextFullScreenListener = videoTextFullScreenListener;
    }

    /**
     * A course without text closes the view at once; the transcript fragment is created on the
     * first call only and then gets each new course.
     */
    private void updateTextFrg() {
        if (courseWareDetail == null) return;
        if (!courseWareDetail.hasText()) {
            noTextData();
            return;
        }
        if (null == audioTextFrg) {
            audioTextFrg = new AudioTextFrg();
            Bundle bundle = new Bundle();
            // Tells AudioTextFrg to drop its top margin inside this layout.
            bundle.putBoolean("isRemoveTopMargin", true);
            audioTextFrg.setArguments(bundle);
            audioTextFrg.setOnNullDataListener(new AudioTextFrg.onNullDataListener() {
                @Override
                public void onNullData() {
                    // An empty transcript closes the full-screen view the same way as the collapse
                    // button.
                    noTextData();
                }
            });
            audioTextFrg.setBlurView(binding.swipeLayout, _immersionBar);
            // Seeds the transcript at a position of 1 ms before real progress arrives.
            audioTextFrg.updateProgress(1);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_videotext, audioTextFrg)
                    .commitAllowingStateLoss();
        }
        audioTextFrg.setCourseWareDetail(courseWareDetail);
    }


    private void updateVideoControl() {
    }

    /**
     * Returns true when the swipe layout is visible; the floating window is hidden either way.
     */
    public boolean onActivityBackPressed() {
        if (null != smallVideoViewManager) {
            smallVideoViewManager.hideFloatWindow();
        }
        return binding.swipeLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 选集所需数据
     */
    private List<WareItem> wareList = new ArrayList<>();
    /**
     * Set by a failed load and cleared only when a later load returns a non-empty list, which
     * keeps the dialog blocked until then.
     */
    private String wareListErrorMes;

    private void getCourseList(boolean showLoading) {
        if (showLoading) {
            showProgressBar();
        }
        // Requests page 1 of the course's resource list; courseWareDetail must not be null here.
        viewModel.getCourseWareList(courseWareDetail.getCourseId(), 1, new ResponseObserver<CourseWareList>() {

            @Override
            public void onSuccess(CourseWareList courseWareDetails) {
                //保存资源列表顺序
                MediaSPStateUtils.saveWareListRank(courseWareDetail.getCourseId(), courseWareDetails.getSort());
                // An empty result keeps the previous list and error state.
                if (!courseWareDetails.getResList().isEmpty()) {
                    wareList = courseWareDetails.getResList();
                    wareListErrorMes = null;
                    videoListDialog.setData(ALBUM_STATE, getActivity(), courseWareDetail, wareList);
                    videoListDialog.setData(courseWareDetail.getCourseId());
                }
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                // Storing the message makes the next episode-list tap retry the request instead of
                // opening the dialog.
                wareListErrorMes = rxError.getMes();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != smallVideoViewManager) {
            smallVideoViewManager.hideFloatWindow();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent == null) return;
        // Each code is tested separately, so every code goes through all the checks.
        if (messageEvent.getCode() == 3327) {
            binding.seekBar.reset();
        }
        if (messageEvent.getCode() == 3343) {
            binding.ivStartBtn.setImageResource(R.drawable.ic_start_audio_black);
        }
        if (messageEvent.getCode() == 3342) {
            binding.ivStartBtn.setImageResource(R.drawable.ic_pause_audio_black);
        }
        if (messageEvent.getCode() == 3347) {
            // Refreshes the seek range from the player and re-enables both navigation buttons; a
            // later 3346 event narrows them again.
            binding.seekBar.get_seekBar().setMax((int) AliVideoPlayerManager.getInstance(getContext()).getPlayerView().getDuration());
            binding.ivPrevious.setEnabled(true);
            binding.ivNext.setEnabled(true);
        }
        /**
         * 更新播放进度
         */
        if (messageEvent.getCode() == 3348) {
            // A null body counts as position 0.
            int progress = messageEvent.getMessageBody() == null ? 0 : (int) messageEvent.getMessageBody();
            binding.seekBar.get_seekBar().setProgress(progress);
        }
        /**
         * 更新二级进度
         */
        if (messageEvent.getCode() == 3351) {
            int progress = messageEvent.getMessageBody() == null ? 0 : (int) messageEvent.getMessageBody();
            binding.seekBar.get_seekBar().setSecondaryProgress(progress);
        }
        /**
         * 播放状态发生改变
         */
        if (messageEvent.getCode() == 3346) {
            Bundle data = messageEvent.getBundle();
            // The bundle must carry resource_position and resource_total; a missing key reads as
            // 0.
            currentVidItemPosition = data.getInt("resource_position");
            int total = data.getInt("resource_total");
            updatePlayState(currentVidItemPosition, total);
        }
    }

    private void updatePlayState(int current, int total) {
        // Index rules: the last item disables next and the first disables previous. For example,
        // current 2 of total 3 disables next and enables previous, and current 0 of total 1
        // disables both.
        if (current == total - 1) {
            binding.ivNext.setImageResource(R.drawable.ic_next_audio_course_grep_act);
            binding.ivNext.setEnabled(false);
        } else {
            binding.ivNext.setImageResource(R.drawable.ic_next_audio_course_act);
            binding.ivNext.setEnabled(true);
        }
        if (current == 0) {
            binding.ivPrevious.setImageResource(R.drawable.ic_previous_audio_course_grey_act);
            binding.ivPrevious.setEnabled(false);
        } else {
            binding.ivPrevious.setImageResource(R.drawable.ic_previous_audio_course_act);
            binding.ivPrevious.setEnabled(true);
        }
        // Checked last because -1 means no known item, so next is forced off even though the first
        // check enabled it for a total other than 0.
        if (current == -1) {
            binding.ivNext.setImageResource(R.drawable.ic_next_audio_course_grep_act);
            binding.ivNext.setEnabled(false);
        }
    }

    public void hideSmallVideoView() {
        if (null != smallVideoViewManager) {
            smallVideoViewManager.hideFloatWindow();
        }
    }
}
