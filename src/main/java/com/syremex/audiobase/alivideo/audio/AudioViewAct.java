/*
 * Runs the audio courseware screen. It first resolves the current courseware, either from the
 * inherited courseWareDetail or from ids saved by the last audio play. It then builds the UI,
 * starts playback, loads purchase info and the courseware list, and wires the listeners. Playback
 * uses a downloaded file, a direct URL or a play-auth request, in that order of preference.
 * wareList and currentVidItemPosition are shared by the previous/next buttons, auto-advance on
 * completion, the list popup and event-bus navigation. Player callbacks and event-bus codes update
 * the seek bar, buttons, learner strip and notification service.
 */
package com.syremex.audiobase.alivideo.audio;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbVideoListenerr;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ServiceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;
import com.syremex.base.alivideo.LearnNumAct;
import com.syremex.base.alivideo.fragment.CourseDescFrg;
import com.syremex.base.alivideo.fragment.DiscussFragment;
import com.syremex.base.alivideo.fragment.ThemeFragment;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.syremex.audiobase.alivideo.util.AliPlayUtil;
import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.audiobase.alivideo.util.DisFrgUtil;
import com.syremex.audiobase.alivideo.util.MediaSPStateUtils;
import com.syremex.base.alivideo.util.ViewPagerHelper;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.constant.VideoType;
import com.syremex.audiobase.databinding.AudiomoudleAudioViewActBinding;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.home.ScoreData;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.audiobase.user.activity.PublishNoteAct;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PendantHelper;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.PlayerSlider;
import com.syremex.audiobase.widget.dialog.CommentAppDialog02;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.audiobase.widget.dialog.ShareCourseDialog;
import com.syremex.base.widget.popupwindow.AudioListWindow;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state is split between fields declared here and inherited ones such as courseWareDetail,
 * currentVidItemPosition, audioView, errorCode and mCurrentProgress, which the methods below read
 * and write freely.
 */
public class AudioViewAct extends BaseAudioActivity<AudiomoudleAudioViewActBinding> {
    private ViewPagerHelper viewPagerHelper;
    /**
     * Starts empty and is replaced only when a list request returns a non-empty result, so an
     * empty response keeps the previous list and the current index into it.
     */
    private List<WareItem> wareList = new ArrayList<>();
    private AudioListWindow audioListWindow;
    private PendantHelper pendantHelper;
    /**
     * Stays null until getCourseDetail succeeds; the buy button handler checks for null, so taps
     * before the request finishes do nothing.
     */
    private CourseDetail courseDetail;//用于课程详情，包括价格等
    /**
     * dataType and total are copied from the latest learner-count event (code 3263) and passed on
     * when the learner list screen is opened.
     */
    private int dataType;
    private long total;
    /**
     * Expanded height of the purchase bar, measured lazily on the first app bar offset callback; 0
     * means not measured yet, and the collapse animation scales from this value.
     */
    private int height;

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_audio_view_act;
    }

    @Override
    protected int getVariableId() {
        return BR.audio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the courseware checks and cleared again in destroyActivity, so it reflects
        // whether this screen instance is alive.
        audioCreated = true;
        if (courseWareDetail != null) {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("AUDIO_PLAY_PAGE")
                    .setP_3_act_class("ENTER")
                    .setP_25_params(MapUtil.getInstance().put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId())).end()).post();
            // Asks for a rating prompt for this goods. A set stored under the goods id remembers
            // which score ids were already shown. For example, goods 55 and score id 9 shows the
            // dialog once and adds "9" to set "55". Later results with id 9 are skipped, and id 0
            // never shows.
            viewModel.getScoreData(courseWareDetail.getGoodsId(), new ResponseObserver<ScoreData>() {
                @Override
                public void onSuccess(ScoreData data) {
                    if (data.getId() != 0 && !SharedPreUtil.getSet(String.valueOf(courseWareDetail.getGoodsId())).contains(String.valueOf(data.getId()))) {
                        // 未评分
                        SharedPreUtil.putSet(String.valueOf(courseWareDetail.getGoodsId()), String.valueOf(data.getId()));
                        // The score id is recorded before the dialog is shown, so a dismissed
                        // dialog is not offered again for the same score.
                        binding.dialog.setCourseId(courseWareDetail.getCourseId()).setListener(() -> new CommentAppDialog02().show(AudioViewAct.this.getSupportFragmentManager(), "commentapp")).show();
                    }
                }

                @Override
                public void onFail(RxError rxError) {
                }
            });
            // Broadcasts the timetable id to other subscribers under two event-bus codes; nothing
            // in this class reacts to these two codes.
            EventBusUtils.post(new MessageEvent<>(courseWareDetail.getCourseTimetableId(), 3035));
            EventBusUtils.post(new MessageEvent<>(courseWareDetail.getCourseTimetableId(), 3209));
        }
    }

    @Override
    protected void removeFragment(Bundle savedInstanceState) {
        super.removeFragment(savedInstanceState);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragments = fragmentManager.getFragments();
        // Only acts on recreation with restored fragments: discussion, theme and description
        // fragments are removed in one transaction, and commitAllowingStateLoss is used because a
        // plain commit throws once state has been saved.
        if (savedInstanceState != null && fragments.size() != 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof DiscussFragment
                        || fragment instanceof ThemeFragment
                        || fragment instanceof CourseDescFrg
                ) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void checkCourseIsNull() {
        super.checkCourseIsNull();
        // Without a courseware, the last saved "audio" ids are used. startAudioPlay saves them as
        // [courseId, courseTimetableId], so at least two entries are needed. A shorter list, or a
        // failed detail request, shows a parameter-error toast and closes the screen.
        if (courseWareDetail == null) {
            List<Integer> currentPlayId = MediaSPStateUtils.getCurrentPlayId("audio");
            if (currentPlayId.size() > 1) {
                int courseId = currentPlayId.get(0);
                int allId = currentPlayId.get(1);
                viewModel.getCourseWareDetail(courseId, allId, new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail data) {
                        courseWareDetail = data;
                        initData();
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, "课件参数错误");
                        finish();
                    }
                });
            } else {
                ToastUtil.showToast(this, "课件参数错误");
                finish();
            }
        } else {
            // The detail was already present, so setup runs synchronously here instead of after a
            // network callback.
            initData();
        }
    }

    /**
     * Order matters: initAudioView creates audioListWindow, which getCourseList fills and
     * initListener attaches a listener to, so it must run before both of them.
     */
    private void initData() {
        initUI();
        initAudioView();
        getCourseDetail();//加载课程详情信息
        getCourseList(true);
        initListener();
    }

    /**
     * Dispatches a pendant tap on its goto type. 6 and 7 open the classroom or homework via
     * isCourseHaveClass, and 8 shares the course. 12 opens the download list, 17 writes a note, 18
     * opens the course group and 20 opens the trial-share page. Types 6 and 7 also require a
     * courseware and course permission first.
     */
    private void onLiveIconLClick(VideoLivePendantItem videoLivePendantItem) {
        if (videoLivePendantItem.getGotoType() == 6) {
            if (courseWareDetail == null) return;
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(_this, "无课程权限");
                return;
            }
            //判断课程是否有班级 0：否 1：是
            isCourseHaveClass(videoLivePendantItem.getGotoType());
        } else if (videoLivePendantItem.getGotoType() == 7) {
            if (courseWareDetail == null) return;
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(_this, "无课程权限");
                return;
            }
            //判断课程是否有班级 0：否 1：是
            isCourseHaveClass(videoLivePendantItem.getGotoType());
        } else if (videoLivePendantItem.getGotoType() == 8) {
            //分享课程
            shareCourse(true);
        } else if (videoLivePendantItem.getGotoType() == 12) {
            // 判断课程的领取状态，用于课件下载
            if (CourseUtil.hasPermissionForCourse(courseDetail)) {
                // Download needs permission on the loaded course detail; without it the toast
                // wording depends on charge type, with 0 asking the user to claim the course and
                // any other value asking them to buy it.
                RepositoryFactory.getLoginContext(context).toDownloadWareListAct(courseWareDetail.getCourseId(), courseWareDetail.getGoodsName());
            } else {
                ToastUtil.showToast(context, courseWareDetail.getChargeType() == 0 ? "请领取课程后再进行下载" : "请购买课程后下载");
            }
        } else if (videoLivePendantItem.getGotoType() == 17) {
            Intent intent = new Intent(context, PublishNoteAct.class);
            intent.putExtra("courseId", courseWareDetail.getCourseId());
            intent.putExtra("courseTimetableId", courseWareDetail.getCourseTimetableId());
            // The current play position goes with the note, so the note is tied to the moment
            // being heard.
            intent.putExtra("playDuration", audioView.getmCurrentPosition());
            intent.putExtra("resTitle", courseWareDetail.getResourceTitle());
            context.startActivity(intent);
        } else if (videoLivePendantItem.getGotoType() == 18) {
            RepositoryFactory.getLoginContext(context).toCourseGroupAct(courseWareDetail.getCourseId());
        } else if (videoLivePendantItem.getGotoType() == 20) {
            //课程分享试听 跳转分享页
            ConstantUrl.course_share_try
                    .put("courseId", courseWareDetail.getCourseId())
                    .put("courseTimetableId", courseWareDetail.getCourseTimetableId()).open(context);
        }
        // Leaving for another page pauses playback, except for the download list (type 12), where
        // audio keeps playing.
        if (audioView != null && audioView.isPlaying() && videoLivePendantItem.getGotoType() != 12) {
            audioView.pause();
        }

        // The pendant click is logged for every goto type, including types that matched no branch
        // above.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("AUDIO_COURSE_PAGE")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("点击挂件")
                .setP_5_click_target("PENDANT")
                .putP_25_param("pendant_id", String.valueOf(videoLivePendantItem.getId()))
                .putP_25_param("goods_id", String.valueOf(courseWareDetail.getGoodsId()))
                .post();
    }

    /**
     * 分享课程
     */
    private void shareCourse(boolean isClickCard) {
        // isClickCard is true when called from a pendant and false from the share icon; it is
        // forwarded unchanged to the share-info request, whose resource argument is the courseware
        // id.
        if (courseWareDetail == null) return;
        showProgressBar();
        ((VideoModel) viewModel).getShareInfo(
                isClickCard,
                courseWareDetail.getCourseId(),//课程id
                courseWareDetail.getResourceId(),//课件id
                1, new ResponseObserver<ShareInfo>() {
                    @Override
                    public void onSuccess(ShareInfo shareInfo) {
                        hideProgressBar();
                        // Playback pauses only after share info arrives, so a failed request
                        // leaves audio playing and just shows the server message.
                        pausePlay();
                        ShareCourseDialog.newInstance(_this)
                                .setCurrent_page("AUDIO_COURSE_PAGE")
                                .setType(courseWareDetail.getGoodsModelType())
                                .setDefaultGoodName(courseWareDetail.getGoodsName())
                                .setWareData(courseWareDetail.getLiveId(), courseWareDetail.getStringLiveStatus(), courseWareDetail.getCourseTimetableId())
                                .setShareData(courseWareDetail.getCourseCode(), "", courseWareDetail.getGoodsId(), 0,
                                        shareInfo.getTitle(),
                                        shareInfo.getShareWords(),
                                        shareInfo.getShareMapUrl(), courseWareDetail.getCourseId(), 0)
                                .setCancelListener(() -> {
                                    // Cancelling the share dialog resumes playback only for a live
                                    // courseware whose live status is currently living; recorded
                                    // audio stays paused.
                                    if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value())) {
                                        if (audioView != null && !audioView.isPlaying()) {
                                            audioView.setAutoPlay(true);
                                            audioView.onResume();
                                        }
                                    }
                                })
                                .setHasDatahub(true)
                                .show(getSupportFragmentManager(), "share");
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        hideProgressBar();
                        ToastUtil.showToast(_this, rxError.getMes());
                    }
                });
    }

    /**
     * 获取课程信息
     */
    private void getCourseDetail() {
        // Fills the purchase bar from the course detail. Free courses show either nothing (already
        // owned) or a free-claim button. Paid courses show nothing when owned, or a
        // price-plus-"buy" button when canBuyCourse allows it. Gift icons are hidden for free
        // courses.
        showProgressBar();
        viewModel.getCourseDetail(courseWareDetail.getGoodsId(), new ResponseObserver<CourseDetail>() {
            @Override
            public void onSuccess(CourseDetail courseDetail) {
                AudioViewAct.this.courseDetail = courseDetail;
                GlideUtils.getInstance(context).setImage(courseDetail.getCourseImgUrl()).setRoundTransformation().into(binding.ivCoverBuy);
                binding.tvBuyTitle.setText(courseDetail.getGoodsName());
                binding.tvBuyDesc.setText(courseDetail.getCourseSubtitle());
                GlideUtils.getInstance(context).setRoundTransformation(10).setImage(courseDetail.getCourseImgUrl()).into(binding.ivSkuCover);
                // Free and paid branches set visibility, text and background of tvBuy together, so
                // hidden buttons also lose their text and red background.
                if (CourseUtil.courseIsFree(courseDetail)) {
                    //免费专区的课程立即领取
                    if (CourseUtil.hasPermissionForCourse(courseDetail)) {
                        //已经拥有了
                        binding.rlCourseBuy.setVisibility(View.GONE);
                        binding.tvBuy.setText("");
                        binding.tvBuy.setBackgroundResource(R.color.transparent);
                        binding.tvBuy.setVisibility(View.GONE);
                    } else {
                        binding.rlCourseBuy.setVisibility(View.VISIBLE);
                        binding.tvBuy.setText("免费领取");
                        binding.tvBuy.setBackgroundResource(R.drawable.bg_btn_red);
                        binding.tvBuy.setVisibility(View.VISIBLE);
                    }
                    binding.ivGiveFriends.setVisibility(View.GONE);
                    binding.ivGiveFriendsCopy.setVisibility(View.GONE);
                } else {
                    //可购课程
                    //如果有已经拥有的课程的情况下
                    if (CourseUtil.hasPermissionForCourse(courseDetail)) {
                        binding.rlCourseBuy.setVisibility(View.GONE);
                        binding.tvBuy.setVisibility(View.GONE);
                        binding.tvBuy.setText("");
                        binding.tvBuy.setBackgroundResource(R.color.transparent);
                    } else {
                        binding.rlCourseBuy.setVisibility(View.VISIBLE);
                        if (courseDetail.canBuyCourse()) {
                            binding.tvBuy.setVisibility(View.VISIBLE);
                            binding.tvBuy.setBackgroundResource(R.drawable.bg_btn_red);
                            // The button label is the formatted sale price with the word for "buy"
                            // appended, built as a spannable so the price keeps its own
                            // formatting.
                            SpannableStringBuilder spanSalePrice = StringUtils.formatPrice(AudioViewAct.this.courseDetail.getSalePrice());
                            spanSalePrice.append("购买");
                            binding.tvBuy.setText(spanSalePrice);
                        } else {
                            binding.tvBuy.setVisibility(View.GONE);
                            binding.tvBuy.setText("");
                            binding.tvBuy.setBackgroundResource(R.color.transparent);
                        }
                    }
                    // The gift icon follows canBuyPink, while its copy is INVISIBLE rather than
                    // GONE when the course can be bought, so it keeps its layout space in that
                    // case.
                    binding.ivGiveFriends.setVisibility(courseDetail.canBuyPink() ? View.VISIBLE : View.GONE);
                    binding.ivGiveFriendsCopy.setVisibility(courseDetail.canBuyCourse() ? View.INVISIBLE : View.GONE);
                }
                // Success ends the loading state with hideBaseFrameView, while failure uses
                // hideProgressBar and shows the server message.
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * 获取课件列表
     *
     * @param isShowProgress 是否显示加载框
     */
    private void getCourseList(boolean isShowProgress) {
        // The request sends the current sort. The server's sort is written back to viewModel.sort
        // and saved per course, which is where initUI reads it on the next visit. A failure stores
        // its message in wareListErrorMes, and the list button then re-requests instead of opening
        // the popup.
        if (isShowProgress) {
            showProgressBar();
        }
        //请求课件列表
        viewModel.getCourseWareList(courseWareDetail.getCourseId(), viewModel.sort.get(), new ResponseObserver<CourseWareList>() {
            @Override
            public void onSuccess(CourseWareList response) {
                AudioViewAct.this.wareListErrorMes = null;
                viewModel.sort.set(response.getSort());
                MediaSPStateUtils.saveWareListRank(courseWareDetail.getCourseId(), response.getSort());
                if (!response.getResList().isEmpty()) {
                    //获得课件列表数据
                    AudioViewAct.this.wareList = response.getResList();
                    //如果是当前课件，记录该课件
                    for (WareItem item : wareList) {
                        // Finds the playing courseware by id to set currentVidItemPosition; if it
                        // is absent from the new list the old index is kept unchanged.
                        if (item.getId() == courseWareDetail.getId()) {
                            // 判断当前课件在列表中的下标，用于切换下一个课件
                            currentVidItemPosition = wareList.indexOf(item);
                            break;
                        }
                    }
                    // The popup gets the sort, the list and the resolved index together, so its
                    // highlight matches the navigation index.
                    audioListWindow.setData(viewModel.sort.get(), wareList, courseWareDetail, currentVidItemPosition);
                }
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                AudioViewAct.this.wareListErrorMes = rxError.getMes();
                ToastUtil.showToast(context, rxError.getMes());
            }
        }
        );
    }

    private void initUI() {
        // Only resource type 1 is played on this screen, matching the check in changeResource;
        // anything else toasts and finishes.
        if (courseWareDetail == null || courseWareDetail.getResourceType() != 1) {
            ToastUtil.showToast(this, "课件参数错误");
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        // The resource id is handed to the inherited dialog setup as a bundle under key "res_id".
        bundle.putString("res_id", String.valueOf(courseWareDetail.getResId()));
        setPublicDialogParams(bundle);

        // The saved sort for this course is restored before any list request, because
        // getCourseList sends viewModel.sort.
        viewModel.sort.set(MediaSPStateUtils.getWareRank(courseWareDetail.getCourseId()));//播放列表升序降序
        // Both navigation buttons stay disabled until startAudioPlay applies list bounds and
        // onPrepared enables them.
        binding.ivNext.setEnabled(false);//上一个、下一个均不可点
        binding.ivPrevious.setEnabled(false);

        // The toolbar is padded by the status bar height, and the player area is pushed down by 48
        // dp (58 - 10) converted to pixels plus the status bar height, so it sits below the
        // toolbar.
        binding.toolbar.setPadding(0, ScreenUtil.getStatusHeight(context), 0, 0);
        ((FrameLayout.LayoutParams) binding.rlAudioView.getLayoutParams()).setMargins(0, ScreenUtil.dip2px(context, 58 - 10) + ScreenUtil.getStatusHeight(context), 0, 0);

        binding.tvPlayNumber.setText(String.format("%s次播放", StringUtils.formatNumbers(courseWareDetail.getPlayTimes())));
        // The floating time label is limited to the screen width minus 92 dp (82 + 10).
        binding.seekBar.setOutsideView(binding.tvSuspension, ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 82 + 10));
        // An existing pager is reused only when no target id is pending. Otherwise a new one is
        // built with id and jumpType, and both are reset to 0 so later calls reuse that pager.
        if (viewPagerHelper != null && id == 0) {
            viewPagerHelper.setCourseWareDetail(courseWareDetail);
        } else {
            viewPagerHelper = new ViewPagerHelper(this, binding.viewpager, binding.tabVideo, new DisFrgUtil(1, this), courseWareDetail, id, jumpType);
            id = 0;
            jumpType = 0;
        }
    }

    /**
     * Pendants are requested for the current course and timetable, so this runs again whenever the
     * courseware changes through startAudioPlay.
     */
    private void updateCourseWareTitleAndCover() {
        binding.titleContent.setText(courseWareDetail.getResourceTitle());
        pendantHelper.getLivePendant(courseWareDetail.getCourseId(),
                courseWareDetail.getCourseTimetableId(), 2, courseWareDetail.getCompanyId());
    }

    /**
     * 初始化播放器
     */
    @Override
    protected void initAudioView() {
        super.initAudioView();
        //设置屏幕常亮
        binding.llVideo.setKeepScreenOn(true);

        // The list window and pendant helper are created only once; later calls to initAudioView
        // reuse them and only restart playback.
        if (audioListWindow == null) {
            audioListWindow = new AudioListWindow(this, courseWareDetail, binding.rlContainer);
        }

        if (pendantHelper == null) {
            pendantHelper = new PendantHelper(context, binding.itemVideo.viewPendant, binding.llFunction, 2, viewModel);
            pendantHelper.isSupportFunction(true);
            pendantHelper.setCourseWareDetail(courseWareDetail);
            pendantHelper.setPendantClickListener(new PendantHelper.OnPendantClickListener() {
                @Override
                public void onClick(VideoLivePendantItem videoLivePendantItem) {
                    onLiveIconLClick(videoLivePendantItem);
                }
            });
        }

        startAudioPlay();
    }

    /**
     * 开始音频播放
     */
    private void startAudioPlay() {
        if (courseWareDetail == null) return;
        // Previous is enabled unless at index 0, and next only below the last index. For example,
        // with 5 items at index 4 next is disabled, and an empty list (size - 1 = -1) disables
        // next too.
        binding.ivPrevious.setEnabled(currentVidItemPosition != 0);
        binding.ivNext.setEnabled(currentVidItemPosition < wareList.size() - 1);
        binding.itemVideo.edDiscussForWare.setCourseWareDetail(courseWareDetail);
        // Saves [courseId, courseTimetableId] under "audio"; checkCourseIsNull reads these back
        // when the screen opens without a courseware.
        MediaSPStateUtils.saveCurrentPlayId("audio", courseWareDetail.getCourseId(),
                courseWareDetail.getCourseTimetableId());
        //VIP课程且用户不是VIP时显示开通VIP入口，否则隐藏
        if (courseWareDetail.getVipCourseFlag() == 2 && !courseWareDetail.isVipFlag()) {
            binding.ivVipCard.setVisibility(View.VISIBLE);
            GlideUtils.getInstance(context).setImage(courseWareDetail.getOpenVipBtnImg())
                    .setPlaceholder(R.drawable.ic_buy_vip_card).setError(R.drawable.ic_buy_vip_card)
                    .into(binding.ivVipCard);
        } else {
            binding.ivVipCard.setVisibility(View.GONE);
        }
        updateCourseWareTitleAndCover();

        // A like count of 0 shows the word "like" instead of a number.
        binding.tvHeart.setText(courseWareDetail.getLikeNum() == 0 ? "点赞" :
                StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
        binding.ivHeart.setSelected(courseWareDetail.isLike());
        audioView.setAutoPlay(true);
        if (courseWareDetail.getResourceType() == 1) {
            // Looks up a downloaded copy by rel id, then picks the source. A stored download plays
            // from its save path, and an empty URL disables the start button. A URL that
            // typeIsNotVid accepts plays directly, and anything else goes through getPlayAuth.
            AliyunDownloadManager.getInstance(AudioModuleManager._application).getLoadedDatas_byRelid(String.valueOf(courseWareDetail.getRelId()), new LoadDbVideoListenerr() {
                @Override
                public void onLoadSuccess(AliyunDownloadMediaInfo aliyunDownloadInfo) {
                    // mCurrentUrl and the global URL path are set to the remote URL even when the
                    // local file is played, so logging and later URL checks see the remote
                    // address.
                    mCurrentUrl = GlobalPlayerConfig.mUrlPath = courseWareDetail.getResourceUrl();
                    if (aliyunDownloadInfo != null) {
                        //播放本地文件
                        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                        UrlSource source = new UrlSource();
                        source.setUri(aliyunDownloadInfo.getSavePath());
                        audioView.setLocalSource(source);
                        ToastUtil.showToast(AudioViewAct.this.context, "正在播放本地缓存的文件");
                    } else if (StringUtils.isEmpty(courseWareDetail.getResourceUrl())) {
                        //没有链接地址
                        ToastUtil.showToast(context, "播放地址有误,请稍后再试");
                        hideLoading();
                        binding.ivStartBtn.setEnabled(false);
                    } else if (courseWareDetail.typeIsNotVid(mCurrentUrl)) {
                        //链接地址是音频使用UrlSource播放方式
                        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                        UrlSource source = new UrlSource();
                        source.setUri(mCurrentUrl);
                        audioView.setLocalSource(source);
                    } else {
                        //通过播放凭证来获取视频
                        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
                        getPlayAuth();
                    }
                }
            });
        }

        // The play counter is increased locally only in onSuccessEnableNull. The updated detail is
        // then posted as event 3067, and onMessageEvent uses it to refresh the counts shown in the
        // list window.
        viewModel.reportPlayNumber(courseWareDetail.getCourseId(), courseWareDetail.getRelId(), new ResponseObserver<String>() {
            @Override
            public void onSuccess(String resId) {
            }

            @Override
            public boolean onSuccessEnableNull(String resId) {
                courseWareDetail.setPlayTimes(courseWareDetail.getPlayTimes() + 1);
                binding.tvPlayNumber.setText(String.format("%s次播放", StringUtils.formatNumbers(courseWareDetail.getPlayTimes())));
                EventBusUtils.post(new MessageEvent<>(courseWareDetail, 3067));
                return false;
            }

            @Override
            public void onFail(RxError rxError) {
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.rlBack.setOnClickListener(v -> finish());
        // Collapses the purchase bar and tints the bars as the app bar scrolls; repeated identical
        // offsets are ignored through offsetY.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //verticalOffset范围[-totalScrollRange, 0]
            if (height == 0) {
                height = binding.rlCourseBuy.getMeasuredHeight();
            }
            if (offsetY == verticalOffset) return;
            offsetY = verticalOffset;
            int totalScrollRange = binding.appBar.getTotalScrollRange();
            // percentage is 0 when fully expanded and 1 when fully collapsed. The color moves from
            // (248,243,237) to (255,255,255). At 0.5 it is (251,249,246), because 7*0.5, 12*0.5
            // and 18*0.5 truncate to 3, 6 and 9.
            float percentage = (float) Math.abs(verticalOffset) / totalScrollRange;
            int ganR = (int) (7 * percentage);
            int ganG = (int) (12 * percentage);
            int ganB = (int) (18 * percentage);
            binding.toolbar.setBackgroundColor(Color.argb(0xff, 248 + ganR, 243 + ganG, 237 + ganB));
            binding.appBar.setBackgroundColor(Color.argb(0xff, 248 + ganR, 243 + ganG, 237 + ganB));
            // Below 28 dp of bar height the cover and buy button are hidden, so they do not draw
            // squashed in the shrinking bar.
            if (binding.rlCourseBuy.getMeasuredHeight() < ScreenUtil.dip2px(context, 28)) {
                binding.ivCoverBuy.setVisibility(View.GONE);
                binding.tvBuy.setVisibility(View.GONE);
            } else {
                binding.ivCoverBuy.setVisibility(View.VISIBLE);
                binding.tvBuy.setVisibility(View.VISIBLE);
            }
            // The bar height shrinks linearly with the offset; for example, a measured height of
            // 200 px at percentage 0.25 becomes 150 px.
            binding.rlCourseBuy.getLayoutParams().height = (int) ((1f - percentage) * height);
            binding.rlCourseBuy.requestLayout();
        });

        // Debounced so rapid taps send one request. It sends 1 to like when not liked and 0 to
        // unlike, and the event logs the action about to happen.
        ClickUtils.applySingleDebouncing(binding.llHeart, view -> {
                    AliDataHubTools.newTopicEventBuilder()
                            .setP_4_current_page("AUDIO_COURSE_PAGE")
                            .setP_3_act_class("CLICK")
                            .setP_8_evt_name("点赞")
                            .setP_5_click_target("LIKE")
                            .putP_25_param("goods_id", String.valueOf(courseWareDetail.getGoodsId()))
                            .putP_25_param("like_status", courseWareDetail.isLike() ? "取消点赞" : "点赞")
                            .post();

                    viewModel.giveLike(courseWareDetail.getCompanyId(), courseWareDetail.getRelId(), !courseWareDetail.isLike() ? 1 : 0, 3, 0, 0, new ResponseObserver<LikeBean>() {
                        @Override
                        public void onSuccess(LikeBean likeBean) {
                            viewModel.isEnableLike.set(true);
                            // The count is adjusted from the old state before it is flipped; for
                            // example, a liked item with 10 likes becomes unliked with 9.
                            courseWareDetail.setLikeNum(courseWareDetail.isLike() ?
                                    courseWareDetail.getLikeNum() - 1 : courseWareDetail.getLikeNum() + 1);
                            courseWareDetail.setLike(!courseWareDetail.isLike());
                            binding.ivHeart.setSelected(courseWareDetail.isLike());
                            binding.tvHeart.setText(courseWareDetail.getLikeNum() == 0 ? "点赞" :
                                    StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
                            ToastUtil.showToast(context, courseWareDetail.isLike() ? "点赞成功" : "已取消点赞");
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            viewModel.isEnableLike.set(true);
                            ToastUtil.showToast(context, rxError.getMes());
                        }
                    });
                }
        );
        //分享
        binding.ivShare.setOnClickListener(view -> shareCourse(false));
        //推荐给好友
        binding.ivGiveFriends.setOnClickListener(view -> {
            pausePlay();
            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, courseWareDetail.getGoodsId(), true);
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("CLICK__SEND_FRIEND")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("点击送好友")
                    .setP_18_res_url(mCurrentUrl)
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .post();
        });
        //课程购买
        binding.tvBuy.setOnClickListener(view -> {
            pausePlay();
            if (courseDetail != null && !CourseUtil.hasPermissionForCourse(courseDetail)) {
                //无课程权限
                if (CourseUtil.courseIsFree(courseDetail)) {
                    getCourseByFree();
                } else {
                    //可购课程
                    RepositoryFactory.getLoginContext(context).
                            toBuyCourseAct(context, courseDetail == null ? 0 : courseDetail.getId(), false);
                }
            }
        });
        //播放暂停
        binding.ivStartBtn.setOnClickListener(view -> {
            if (CourseUtil.hasPermissionForCourseWare(courseWareDetail)) {
                if (audioView.getPlayerState() == 4 || audioView.getPlayerState() == 2 || audioView.getPlayerState() == 5) {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("RECORD_RESUME")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("录播恢复")
                            .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_19_play_rate(String.valueOf(mCurrentProgress))
                            .post();
                } else if (audioView.getPlayerState() == 3) {
                    AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("RECORD_SUSPEND")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("录播暂停")
                            .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                            .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                            .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                            .setP_19_play_rate(String.valueOf(mCurrentProgress))
                            .post();
                }
                // With no recorded error the player toggles play and pause. The two expired or
                // unknown server auth errors request a new play auth. Any other error retries the
                // player.
                if (errorCode == 0) {
                    audioView.switchPlayerState();
                } else if (errorCode == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue() || errorCode == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                    //获取凭证过期--重新获取视频凭证
                    getPlayAuth();
                } else {
                    audioView.reTry();
                }
            } else {
                hasNoPermissionForCourse();
            }
        });
        //课件列表
        binding.tvListOfCourse.setOnClickListener(view -> {
            // An empty list or a failed last fetch triggers a new request with a loader instead of
            // opening the popup.
            if (wareList == null || wareList.size() <= 0 || wareListErrorMes != null) {
                getCourseList(true);
            } else {
                //显示课程列表
                audioListWindow.showAtBottom();
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("AUDIO_COURSE_PAGE")
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("点击播放列表")
                        .setP_5_click_target("COURSEWARE_LIST")
                        .post();
            }
        });
        audioListWindow.setListener(new AudioListWindow.WareListClickListener() {
            @Override
            public void onWareClick(WareItem wareItem, int position) {
                // Tapping the already-playing item only closes the popup; any other position
                // switches the courseware.
                if (position != currentVidItemPosition) {
                    changeResource(wareItem, position);
                } else {
                    audioListWindow.hidePopupWindow();
                }
            }

            @Override
            public void clickOrder() {
                // The loop flag is set straight from the global order-play flag, and the logged
                // cycle state names true as sequential play.
                audioView.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_CYCLE_STATE")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("循环状态")
                        .setP_8_opt_referpage("/course/res?course_id=" +
                                courseWareDetail.getCourseId() + "&res_id=" +
                                courseWareDetail.getResId() + "&cycle_state=" +
                                (GlobalPlayerConfig.IS_ORDER_PLAY ? "顺序播放" : "循环播放"))
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .post();
            }

            @Override
            public void clickRank() {
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_PLAY_ORDER")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("播放顺序")
                        .setP_8_opt_referpage("/course/res?course_id=" +
                                courseWareDetail.getCourseId() + "&res_id=" +
                                courseWareDetail.getResId() + "&play_order=" +
                                (viewModel.sort.get() == 1 ? "desc" : "asc"))
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .post();
            }
        });
        //倍速设置
        binding.tvManuscript.setOnClickListener(view -> audioView.changeSpeed());
        //快退
        binding.ivSecondAfter.setOnClickListener(view -> {
            audioView.onSecondAfter();
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("WIND_FORWARD_AUDIO")
                    .setP_15_evt_name("音频播放快退")
                    .setP_13_evt_type("user")
                    .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .post();
        });
        //快进
        binding.ivSecondBefore.setOnClickListener(view -> {
            audioView.onSecondBefore();
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("FAST_FORWARD_AUDIO")
                    .setP_15_evt_name("音频播放快进")
                    .setP_13_evt_type("user")
                    .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress)
                    .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                    .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                    .setP_19_play_rate(String.valueOf(mCurrentProgress))
                    .post();
        });
        //切换下一个
        ClickUtils.applySingleDebouncing(binding.ivNext, view -> {
            // getNextPosition returns the current index at a list boundary, so a tap there changes
            // nothing.
            int nextPosition = getNextPosition();
            if (currentVidItemPosition != nextPosition) {
                changeResource(getCourseWareByPos(nextPosition), nextPosition);
            }
        });
        //切换上一个
        ClickUtils.applySingleDebouncing(binding.ivPrevious, view -> {
            int previousPosition = getPreviousPosition();
            if (currentVidItemPosition != previousPosition) {
                changeResource(getCourseWareByPos(previousPosition), previousPosition);
            }
        });
        //滑动进度
        binding.seekBar.setListener(new PlayerSlider.OnSeekChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A max of 0 means no duration yet, and returning avoids dividing by zero. The
                // percent is progress * 100 / max, so 45000 of 180000 gives 25. While playing, the
                // position is saved per rel id for onPrepared to resume from.
                if (seekBar.getMax() <= 0) {
                    return;
                }
                int mCurrentProgress1 = progress * 100 / seekBar.getMax();
                if (audioView.isPlaying()) {
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()), audioView.getmCurrentPosition());
                }
                // Here mCurrentProgress only grows, so it tracks the furthest percent reached;
                // dragging sets it directly in the two touch callbacks.
                if (mCurrentProgress1 > mCurrentProgress) {
                    mCurrentProgress = mCurrentProgress1;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                audioView.onSeekStart(seekBar.getProgress());
                if (seekBar.getMax() > 0) {
                    mCurrentProgress = seekBar.getProgress() * 100 / seekBar.getMax();
                    // The drag event starts with the percent at touch-down; onStopTrackingTouch
                    // adds the end percent and ids, posts it once and clears the builder so it is
                    // not posted again.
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
                    if (courseWareDetail != null && aliDataHubTools != null) {
                        aliDataHubTools.setP_10_opt_targetpage("/record?playrate=" + mCurrentProgress)
                                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                                .setP_19_play_rate(String.valueOf(mCurrentProgress))
                                .post();
                        aliDataHubTools = null;
                    }
                }
            }

            @Override
            public String getSeekbarText(SeekBar seekBar) {
                // Label shows current and total as formatted times, taken from the seek bar's
                // progress and the max that onPrepared sets to the duration.
                return TimeFormater.formatMs(seekBar.getProgress()) + "/" + TimeFormater.formatMs(seekBar.getMax());
            }
        });

        //查看人数
        ClickUtils.applySingleDebouncing(binding.llUserLearn, view -> {
            // The learner list opens with the latest dataType and total from event 3263. The
            // vertical offset is the top of the button row plus 20 dp plus the status bar height.
            LearnNumAct.open(context, courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(),
                    dataType, total, binding.llBtns.getTop() + ScreenUtil.dip2px(context, 20) + ScreenUtil.getStatusHeight(context));
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("AUDIO_COURSE_PAGE")
                    .setP_5_click_target("STUDYING")
                    .setP_6_click_target_value("在学习")
                    .setP_25_params(MapUtil.getInstance().put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                            .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId())).end())
                    .post();
        });

        ClickUtils.applySingleDebouncing(binding.ivVipCard, view -> AudioModuleHelper.openWebView(context, ConstantUrl.courseTypeOfB.url()));
    }

    /**
     * 免费学习接口请求
     */
    private void getCourseByFree() {
        // The success navigation is done in onSuccessEnableNull and returns true, with the
        // free-claim goods and course ids taken from the current courseware.
        showProgressBar();
        viewModel.getCourseByFree(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), courseWareDetail.getActivityType(), new ResponseObserver<RxVoid>() {
            @Override
            public void onSuccess(RxVoid rxVoid) {
            }

            @Override
            public boolean onSuccessEnableNull(RxVoid rxVoid) {
                hideBaseFrameView();
                RepositoryFactory.getLoginContext(context).toBuySuccessed(context, courseWareDetail.getGoodsId(), null, 4, null);
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * 作业
     */
    private void toHomework() {
        // Sale crowd 1 opens homework directly, with the course code parsed as an int (0 if
        // unparsable). Otherwise the class detail is fetched first to supply the class name and
        // course id.
        if (courseWareDetail.getSaleCrowd() == 1) {
            AudioModuleHelper.toHomeWorkListAct(context,
                    "",
                    courseWareDetail.getGoodsId(), 0,
                    StringUtils.toInt(courseWareDetail.getCourseCode(), 0),
                    courseWareDetail.getCourseId(),
                    courseWareDetail.getCourseTitle(),
                    0, null);
        } else {
            showProgressBar();
            viewModel.getClassDetail(courseWareDetail.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {
                @Override
                public void onSuccess(EnterPriseClassInfoModel enterPriseClassInfoModel) {
                    hideBaseFrameView();
                    AudioModuleHelper.toHomeWorkListAct(context,
                            enterPriseClassInfoModel.getClassesName(),
                            courseWareDetail.getGoodsId(), 0, 0,
                            enterPriseClassInfoModel.getCourseId(),
                            "",
                            0, null);
                }

                @Override
                public void onFail(RxError rxError) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
        }
    }

    public void unPlayStart() {
        binding.ivStartBtn.setImageResource(R.drawable.ic_start_red);
    }

    public void onPlayStart() {
        binding.ivStartBtn.setImageResource(R.drawable.ic_pause_red);
    }

    /**
     * After a non-looping item ends the player is reset for replay. Sort 2 uses
     * getPreviousPosition and other values getNextPosition, and both step to index + 1. So
     * auto-advance moves one item down the list and stops at the last item.
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        binding.seekBar.reset();
        if (!audioView.isLoop()) {
            //需要重置才能再次播放
            audioView.statusReplay();
            int newPosition = viewModel.sort.get() == 2 ? getPreviousPosition() : getNextPosition();
            if (currentVidItemPosition != newPosition) {
                changeResource(getCourseWareByPos(newPosition), newPosition);
            }
        }
        // The list is reloaded without a loader after every completion, including looping
        // playback.
        getCourseList(false);
    }

    /**
     * 根据循环类型，获取上一个课件
     *
     * @return 获得上一个的position
     */
    private int getPreviousPosition() {
        // Sort 2 moves to index + 1 and other values to index - 1, clamped to the list. For
        // example, sort 1 at index 3 gives 2 and at index 0 stays 0, while sort 2 at index 4 of 5
        // stays 4.
        if (viewModel.sort.get() == 2) {
            //升序
            return currentVidItemPosition < wareList.size() - 1 ? (currentVidItemPosition + 1) : currentVidItemPosition;
        }
        //降序
        return currentVidItemPosition == 0 ? currentVidItemPosition : (currentVidItemPosition - 1);
    }

    /**
     * 根据循环类型，获取下一个课件
     *
     * @return 获得下一个的position
     */
    private int getNextPosition() {
        // Mirror of getPreviousPosition: sort 2 moves to index - 1 and other values to index + 1,
        // each returning the current index at the edge so callers can detect no movement.
        if (viewModel.sort.get() == 2) {
            //升序
            return currentVidItemPosition == 0 ? currentVidItemPosition : (currentVidItemPosition - 1);
        }
        //降序
        return currentVidItemPosition < wareList.size() - 1 ? (currentVidItemPosition + 1) : currentVidItemPosition;
    }

    /**
     * The learner strip is hidden until a new 3263 event arrives for the new courseware. The popup
     * is closed right after the request is sent, without waiting for the response.
     */
    private void changeResource(WareItem wareItem, int position) {
        if (wareItem == null) return;
        binding.llUserLearn.setVisibility(View.GONE);
        initPlayReward();
        if (CourseUtil.hasPermissionForCourseWare(wareItem)) {
            viewModel.getCourseWareDetail(wareItem.getCourseId(), wareItem.getId(), new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail wareDetail) {
                    // Resource type 1 played not via course way 2 stays on this screen through
                    // setVideoResource; any other courseware pauses audio and opens another play
                    // screen.
                    if (wareDetail.getResourceType() == 1
                            && wareDetail.getCourseWay() != 2) {
                        setVideoResource(wareDetail, position);
                        if (viewPagerHelper != null) {
                            viewPagerHelper.setCourseWareDetail(wareDetail);
                        }
                    } else {
                        pausePlay();//任何跳转前：都把目前在看的课件进行暂停
                        CourseUtil.toPlayAct(context, wareItem.getId(), wareDetail, 0, 0, true);
                    }
                }

                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
            audioListWindow.hidePopupWindow();
        } else {
            hasNoPermissionForCourse();
        }
    }

    private void hasNoPermissionForCourse() {
        // The message, the button label and the click action test the same conditions in the same
        // order. A free courseware means claim, no sale rules means contact service, redeem-only
        // means redeem, and anything else means buy.
        String showMsg = CourseUtil.coursewareIsFree(courseWareDetail) ? "课件需要领取才能继续学习，请领取课程。" :
                courseWareDetail.getGoodsSaleButtonRules().size() == 0 ? "课件需要购买才能继续学习，请联系客服。" :
                        courseWareDetail.onlyCanRedeem() ? "课件需要购买才能继续学习，请兑换课程。" : "课件需要购买才能继续学习，请购买课程。";
        String positiveButtons = CourseUtil.coursewareIsFree(courseWareDetail) ? "免费领取" :
                courseWareDetail.getGoodsSaleButtonRules().size() == 0 ? "联系客服" :
                        courseWareDetail.onlyCanRedeem() ? " 立即兑换" : "立即购买";
        new CustomDialog()
                .setMessage(showMsg)
                .setNegativeButton("我再想想", null)
                .setPositiveButton(positiveButtons, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pausePlay();
                        if (CourseUtil.coursewareIsFree(courseWareDetail)) {
                            viewModel.getCourseByFree(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), courseWareDetail.getActivityType(), new ResponseObserver<RxVoid>() {
                                @Override
                                public void onSuccess(RxVoid rxVoid) {
                                }

                                @Override
                                public boolean onSuccessEnableNull(RxVoid rxVoid) {
                                    RepositoryFactory.getLoginContext(context).toBuySuccessed(context, courseWareDetail.getGoodsId(), null, 4, null);
                                    return true;
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    ToastUtil.showToast(context, rxError.getMes());
                                }
                            });
                        } else if (courseWareDetail.getGoodsSaleButtonRules().size() == 0) {
                            PhoneDialog.newInstance().setPhonenumber("400-000-0000").show(getSupportFragmentManager(), null);
                        } else if (courseWareDetail.onlyCanRedeem()) {
                            RepositoryFactory.getLoginContext(context).toUsePukActWithIntent(context, null, getIntent());
                        } else {
                            // The purchase page flag is the inverse of canBuyCourse, so it is true
                            // only when direct buying is not allowed.
                            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, courseWareDetail.getGoodsId(), !courseWareDetail.canBuyCourse());
                        }
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    /**
     * 设置视频
     *
     * @param wareDetail 课件数据
     * @param position   下标
     */
    @Override
    protected void setVideoResource(CourseWareDetail wareDetail, int position) {
        // After the base implementation, the list window is marked with the current courseware and
        // index, playback restarts and the list reloads without a loader.
        super.setVideoResource(wareDetail, position);
        audioListWindow.setCurrentPlay(courseWareDetail, currentVidItemPosition);
        startAudioPlay();
        getCourseList(false);
    }

    public AudiomoudleAudioViewActBinding getBinding() {
        // With no binding yet the layout is inflated as the content view and that new binding is
        // returned, without being stored in the field.
        if (binding == null) {
            return DataBindingUtil.setContentView(this, R.layout.audiomoudle_audio_view_act);
        }
        return binding;
    }

    public void onPrepared() {
        // A successful prepare clears errorCode, so the start button toggles play again. It also
        // sets the seek bar max to the duration and enables both navigation buttons, ignoring the
        // list bounds set in startAudioPlay.
        errorCode = 0;
        binding.seekBar.get_seekBar().setMax(audioView.getDuration());
        binding.ivPrevious.setEnabled(true);
        binding.ivNext.setEnabled(true);
        int duration = audioView.getDuration();
        long playOffset = courseWareDetail.getPlayOffset();

        //跳转暂停直播课
        if (needPause) {
            pausePlay();
            needPause = false;
        } else if (audioView.isAutoPlay()) {
            if (courseWareDetail.getResType().equals(VideoType.LIVE.value()) && !courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value()) && playOffset <= duration) {
                if (playOffset >= 0 && courseWareDetail.getLiveType() == 1) {
                    audioView.seekTo((int) playOffset);
                }
            } else {
                //如果 === 0 就播放没有区别，如果不一样就可以跳转到上次看的播数
                audioView.seekTo((int) MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId())));
            }
        }
        initTimer();
        // The entry report is sent only for the first prepared courseware of this screen.
        if (isFirstEnter) {
            isFirstEnter = false;
            enterVideoReport();
        }
    }

    // 播放速度调整
    public void onSpeedChange(float totalSpeed) {
        // Label is the speed followed by the word for "speed", for example 1.5 gives "1.5倍速"; the
        // player's current speed is stored before the change is reported.
        binding.tvManuscript.setText(totalSpeed + "倍速");
        originalSpeed = audioView.getCurrentSpeed();
        reportSpeedChange(totalSpeed);
    }

    public void updateBufferedPosition(int percent) {
        binding.seekBar.get_seekBar().setSecondaryProgress(percent);
    }

    public void updateCurrentPosition(int progress) {
        binding.seekBar.get_seekBar().setProgress(progress);
    }

    public void hideLoading() {
        // hideLoading and showLoading keep the start button and the loading indicator in opposite
        // states.
        binding.ivStartBtn.setEnabled(true);
        binding.pbError.setVisibility(View.GONE);
    }

    public void showLoading() {
        binding.ivStartBtn.setEnabled(false);
        binding.pbError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Code 3296 closes the screen, and 3004 or 3005 reload course detail and list. 3064 flips
        // the sort between 1 and 2, with any other value becoming 1, then reloads. 3067 and
        // 3092/3095/3096 update the list window.
        if (messageEvent.getCode() == 3296) {
            finish();
        } else if (messageEvent.getCode() == 3004 || messageEvent.getCode() == 3005) {
            getCourseDetail();//课程状态变更
            getCourseList(false);
        } else if (messageEvent.getCode() == 3064) {
            //Fragment点击切换排序
            viewModel.sort.set(viewModel.sort.get() == 1 ? 2 : 1);
            getCourseList(false);
        } else if (messageEvent.getCode() == 3067) {
            CourseWareDetail courseWareDetail = (CourseWareDetail) messageEvent.getMessageBody();
            audioListWindow.updateNumbers(courseWareDetail);
        } else if (messageEvent.getCode() == 3092 || messageEvent.getCode() == 3095 || messageEvent.getCode() == 3096) {
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = (AliyunDownloadMediaInfo) messageEvent.getMessageBody();
            audioListWindow.updateDates(messageEvent.getCode(), aliyunDownloadMediaInfo);
        } else if (messageEvent.getCode() == 3263) {
            //实时变更学习人数
            MessageBean messageBody = (MessageBean) messageEvent.getMessageBody();
            // Learner counts are applied only when the event's timetable id matches the playing
            // courseware; an empty user id list hides the strip.
            if (messageBody != null && messageBody.getCourseTimetableId() == courseWareDetail.getCourseTimetableId()) {
                total = messageBody.getUserTotal();
                dataType = messageBody.getDateType();
                List<Integer> userIds = messageBody.getUserIds();
                binding.llUserLearn.setVisibility(userIds.isEmpty() ? View.GONE : View.VISIBLE);
                binding.llUserLearn.setBackGround(R.color.transparent);
                binding.llUserLearn.setUserIdList(userIds);
                binding.llUserLearn.setDataType(dataType, total);
            }
        } else if (messageEvent.getCode() == 3306) {
            // Codes 3306 and 3305 step to the previous or next item like the buttons, doing
            // nothing at a list boundary.
            int previousPosition = getPreviousPosition();
            if (currentVidItemPosition != previousPosition) {
                changeResource(getCourseWareByPos(previousPosition), previousPosition);
            }
        } else if (messageEvent.getCode() == 3305) {
            int nextPosition = getNextPosition();
            if (currentVidItemPosition != nextPosition) {
                changeResource(getCourseWareByPos(nextPosition), nextPosition);
            }
        } else if (messageEvent.getCode() == 3304) {
            String messageBody = (String) messageEvent.getMessageBody();
            // Code 3304 carries "pause" or "start"; pause applies only while playing, and start
            // only when the player is paused or stopped.
            if (audioView != null && !StringUtils.isEmpty(messageBody)) {
                if (audioView.isPlaying() && messageBody.equals("pause")) {
                    pausePlay();
                } else if (audioView.isPauseOrStop() && messageBody.equals("start")) {
                    audioView.start();
                }
            }
        }
    }

    /**
     * 获得课件
     *
     * @param position 课件坐标
     * @return 课件
     */
    private WareItem getCourseWareByPos(int position) {
        // Out-of-range positions such as -1 or the list size return a new empty WareItem rather
        // than null.
        if (position > -1 && wareList.size() > position) {
            return wareList.get(position);
        }
        return new WareItem();
    }

    public void playerStateChange(int newState) {
        audioListWindow.setPlayerState(newState);
        // The notification service is started only when notifications are enabled and either the
        // service is already running or the state becomes 3. State 3 sends the play action and
        // every other state the pause action.
        if (AliPlayUtil.isNotificationEnabled(context)) {
            if (ServiceUtils.isServiceRunning(AudioPlayService.class) || newState == 3) {
                AudioPlayService.startAudioPlayService(this, courseWareDetail.isLiving() || courseWareDetail.isAdvance(), courseWareDetail.getCourseTitle(), courseWareDetail.getResourceTitle(), courseWareDetail.getCourseImgUrl(), newState == 3 ? "com.syremex.base.alivideo.service.ACTION_PLAY_PLAY" : "com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE");
            }
        }
    }

    /**
     * 判断课程是否有班级 0：否 1：是
     *
     * @param clickType goToType
     */
    public void isCourseHaveClass(int clickType) {
        // Class features need the course's has-classes flag to be 1; type 6 opens the classroom
        // and type 7 homework, and other types do nothing.
        if (courseWareDetail.getIsHasClasses() == 1) {
            if (clickType == 6) {
                CourseUtil.toClassRoomAct(context, courseWareDetail.getCourseId(), 0);
            } else if (clickType == 7) {
                toHomework();
            }
        } else {
            ToastUtil.showToast(context, "该课程暂未开放班级");
        }
    }

    public boolean currentPageIsMqtt() {
        // Returns false until the pager helper exists.
        if (viewPagerHelper != null) {
            return viewPagerHelper.currentPageIsMqtt();
        }
        return false;
    }

    @Override
    protected synchronized void destroyActivity(boolean onDestroy) {
        super.destroyActivity(onDestroy);
        // Clears the flag set in onCreate after the base teardown runs.
        audioCreated = false;
    }
}
