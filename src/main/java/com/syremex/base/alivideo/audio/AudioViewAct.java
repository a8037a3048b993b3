/*
 * Runs the audio playback page for one courseware item. The current item sits in the static
 * courseWareDetail field from the base class. On create it logs entry and may show a one-time
 * rating prompt. checkCourseIsNull then either uses that item or rebuilds it from the last saved
 * "audio" play id, and initData builds the UI, the player, the course-detail buy bar, the playlist
 * and the listeners. Moving between items (list tap, next/previous, completion, bus events) goes
 * through changeResource, then setVideoResource, then startAudioPlay, which picks a local, URL or
 * auth source. Player callbacks (onPrepared, onCompletion, playerStateChange, position updates)
 * feed the seek bar, the playlist window and a playback notification service.
 */
package com.syremex.base.alivideo.audio;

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
import com.syremex.base.BR;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.LearnNumAct;
import com.syremex.base.alivideo.fragment.CourseDescFrg;
import com.syremex.base.alivideo.fragment.DiscussFragment;
import com.syremex.base.alivideo.fragment.ThemeFragment;
import com.syremex.base.alivideo.service.AudioPlayService;
import com.syremex.base.alivideo.util.AliPlayUtil;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.util.DisFrgUtil;
import com.syremex.base.alivideo.util.MediaSPStateUtils;
import com.syremex.base.alivideo.util.ViewPagerHelper;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.constant.VideoType;
import com.syremex.base.databinding.AudioViewActBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ClassGroupInfo;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.CourseWareList;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.course.WareItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.model.home.ScoreData;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.user.activity.PublishNoteAct;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PendantHelper;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.PlayerSlider;
import com.syremex.base.widget.dialog.CommentAppDialog02;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.base.widget.dialog.ShareCourseDialog;
import com.syremex.base.widget.popupwindow.AudioListWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Audio screen built on BaseAudioActivity. Fields such as viewModel, audioView,
 * currentVidItemPosition, errorCode and mCurrentProgress come from that base class and are shared
 * by the callbacks below.
 */
public class AudioViewAct extends BaseAudioActivity<AudioViewActBinding> {

    /**
     * Learner-count data type and total, filled from the learner-count bus event when its
     * timetable id matches the current item, then passed on to LearnNumAct.
     */
    private int dataType;
    /**
     * Full height of the buy bar rlCourseBuy, captured on the first app-bar offset callback and
     * used as the base for shrinking the bar as the bar collapses.
     */
    private int height;
    private long total;
    private ViewPagerHelper viewPagerHelper;
    private PendantHelper pendantHelper;

    /**
     * Playlist of the current course in server sort order; stays empty until getCourseList
     * succeeds with a non-empty list, and the next/previous index math is bounded by its size.
     */
    private List<WareItem> wareList = new ArrayList<>();
    /**
     * Bottom playlist popup, created once in initAudioView; initListener dereferences it, so
     * initAudioView must run first, as initData ensures.
     */
    private AudioListWindow audioListWindow;
    /**
     * Full course record from getCourseDetail; null until that call succeeds, so the buy button
     * and the download pendant check depend on that response having arrived.
     */
    private CourseDetail courseDetail;

    @Override
    protected int getVariableId() {
        return BR.audio;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audio_view_act;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After super.onCreate the static item may still be null; the analytics, rating prompt and
        // bus posts below need it, so they are skipped in that case.
        if (courseWareDetail == null) return;
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("AUDIO_PLAY_PAGE")
                .setP_3_act_class("ENTER")
                .setP_25_params(MapUtil.getInstance()
                        .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                        .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                        .end())
                .post();
        // Fetches rating data for the goods; the prompt shows at most once per goods and score id
        // because the id is stored under the goods-id key before the dialog opens.
        viewModel.getScoreData(courseWareDetail.getGoodsId(), new ResponseObserver<ScoreData>() {
            @Override
            public void onSuccess(ScoreData response) {
                // An id of 0 means there is nothing to rate; a stored id means this prompt was
                // already shown for this goods.
                if (response.getId() != 0 && !SharedPreUtil.getSet(String.valueOf(courseWareDetail.getGoodsId())).contains(String.valueOf(response.getId()))) {
                    SharedPreUtil.putSet(String.valueOf(courseWareDetail.getGoodsId()), String.valueOf(response.getId()));
                    // Accepting the in-page dialog opens CommentAppDialog02 on top of it.
                    binding.dialog.setCourseId(courseWareDetail.getCourseId()).setListener(() -> new CommentAppDialog02().show(getSupportFragmentManager(), "commentapp")).show();
                }
            }

            @Override
            public void onFail(RxError error) {

            }
        });
        // Two bus events carrying the timetable id are posted on entry; their handlers live
        // outside this class.
        EventBusUtils.post(new MessageEvent(courseWareDetail.getCourseTimetableId(), 3035));
        EventBusUtils.post(new MessageEvent(courseWareDetail.getCourseTimetableId(), 3209));
    }

    @Override
    protected void removeFragment(Bundle savedInstanceState) {
        super.removeFragment(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        // Only on recreation (non-null saved state) with fragments present are the restored tab
        // fragments of the three types removed in one transaction.
        if (savedInstanceState != null && fragmentList.size() != 0) {
            for (Fragment fragment :
                    fragmentList) {
                if (fragment instanceof DiscussFragment || fragment instanceof ThemeFragment || fragment instanceof CourseDescFrg) {
                    ft.remove(fragment);
                }
            }
            // commitAllowingStateLoss does not throw if the activity state was already saved,
            // unlike commit, since this runs during restore.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void checkCourseIsNull() {
        super.checkCourseIsNull();
        if (courseWareDetail == null) {
            // Falls back to the id pair saved by startAudioPlay under the "audio" key: element 0
            // is the course id and element 1 the timetable id; fewer than two entries means
            // nothing to restore.
            List<Integer> list = MediaSPStateUtils.getCurrentPlayId("audio");
            if (list.size() > 1) {
                int courseId = list.get(0);
                int id = list.get(1);
                // The detail request is asynchronous, so initData runs only inside onSuccess once
                // the static item is set; a failed request shows an error toast and closes the
                // page.
                viewModel.getCourseWareDetail(courseId, id, new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail response) {
                        // Writes the shared static field, so other code reading courseWareDetail
                        // sees the restored item from now on.
                        AudioViewAct.courseWareDetail = response;
                        initData();
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(context, "课件参数错误");
                        finish();
                    }
                });
            } else {
                ToastUtil.showToast(this, "课件参数错误");
                finish();
            }
        } else {
            initData();
        }
    }

    /**
     * Order matters: initAudioView creates audioListWindow and pendantHelper, which getCourseList
     * and initListener then use; initUI may finish the activity for non-audio items, yet the later
     * calls still run.
     */
    private void initData() {
        initUI();
        initAudioView();
        getCourseDetail();
        getCourseList(true);
        initListener();
    }


    private void onLiveIconLClick(VideoLivePendantItem pendantItem) {
        // Each gotoType picks an action: 6 and 7 need course permission and then go through
        // isCourseHaveClass, 8 shares the course, 12 opens downloads, 17 opens note publishing at
        // the current position, 18 opens the course group and 20 opens the share-try URL.
        if (pendantItem.getGotoType() == 6) {
            if (courseWareDetail == null) return;
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(_this, "无课程权限");
                return;
            }
            isCourseHaveClass(pendantItem.getGotoType());
        } else if (pendantItem.getGotoType() == 7) {
            if (courseWareDetail == null) return;
            if (!CourseUtil.hasPermissionForCourse(courseWareDetail)) {
                ToastUtil.showToast(_this, "无课程权限");
                return;
            }
            isCourseHaveClass(pendantItem.getGotoType());
        } else if (pendantItem.getGotoType() == 8) {
            shareCourse(true);
        } else if (pendantItem.getGotoType() == 12) {
            // The download check uses courseDetail, the full course record, not the item, and a
            // charge type of 0 picks the "claim first" message over the "buy first" one.
            if (CourseUtil.hasPermissionForCourse(courseDetail)) {
                RepositoryFactory.getLoginContext(context).toDownloadWareListAct(courseWareDetail.getCourseId(), courseWareDetail.getGoodsName());
            } else {
                ToastUtil.showToast(context, courseWareDetail.getChargeType() == 0 ? "请领取课程后再进行下载" : "请购买课程后下载");
            }
        } else if (pendantItem.getGotoType() == 17) {
            Intent intent = new Intent(context, PublishNoteAct.class);
            intent.putExtra("courseId", courseWareDetail.getCourseId());
            intent.putExtra("courseTimetableId", courseWareDetail.getCourseTimetableId());
            // Passes the player's current position so the note is tied to the moment being heard.
            intent.putExtra("playDuration", audioView.getmCurrentPosition());
            intent.putExtra("resTitle", courseWareDetail.getResourceTitle());
            context.startActivity(intent);
        } else if (pendantItem.getGotoType() == 18) {
            RepositoryFactory.getLoginContext(context).toCourseGroupAct(courseWareDetail.getCourseId());
        } else if (pendantItem.getGotoType() == 20) {
            ConstantUrl.course_share_try
                    .put("courseId", courseWareDetail.getCourseId())
                    .put("courseTimetableId", courseWareDetail.getCourseTimetableId())
                    .open(context);
        }
        // Every pendant action except 12 (download) pauses playback that is running, since the
        // others leave the page or open an overlay.
        if (audioView != null && audioView.isPlaying()) {
            if (pendantItem.getGotoType() != 12)
                audioView.pause();
        }
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("AUDIO_COURSE_PAGE")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("点击挂件")
                .setP_5_click_target("PENDANT")
                .putP_25_param("pendant_id", String.valueOf(pendantItem.getId()))
                .putP_25_param("goods_id", String.valueOf(courseWareDetail.getGoodsId()))
                .post();
    }

    /**
     * Fetches share text and an image URL, then pauses and opens the share dialog. isShareCourse
     * is true from the share pendant and false from the share icon.
     */
    private void shareCourse(boolean isShareCourse) {
        if (courseWareDetail == null) return;
        showProgressBar();
        viewModel.getShareInfo(isShareCourse, courseWareDetail.getCourseId(), courseWareDetail.getResourceId(), 1, new ResponseObserver<ShareInfo>() {
            @Override
            public void onSuccess(ShareInfo response) {
                hideProgressBar();
                pausePlay();
                // The cancel listener resumes playback only for a live item whose status is living
                // and whose player is not playing, by turning autoplay back on and calling
                // onResume.
                ShareCourseDialog.newInstance(_this).setCurrent_page("AUDIO_COURSE_PAGE").setType(courseWareDetail.getGoodsModelType()).setDefaultGoodName(courseWareDetail.getGoodsName()).setWareData(courseWareDetail.getLiveId(), courseWareDetail.getStringLiveStatus(), courseWareDetail.getCourseTimetableId()).setShareData(courseWareDetail.getCourseCode(), "", courseWareDetail.getGoodsId(), 0, response.getTitle(), response.getShareWords(), response.getShareMapUrl(), courseWareDetail.getCourseId(), 0).setCancelListener(() -> {
                    if ((courseWareDetail.getResType().equals(VideoType.LIVE.value())) && (courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_LIVING.value()))) {
                        if (audioView != null && !audioView.isPlaying()) {
                            // 重新添加自动播放直播
                            audioView.setAutoPlay(true);
                            audioView.onResume();
                        }
                    }
                }).setHasDatahub(true).show(getSupportFragmentManager(), "share");
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(_this, error.getMes());
            }
        });
    }

    private void getCourseDetail() {
        showProgressBar();
        // Loads the full course to fill the buy bar and gift icons; courseDetail is assigned
        // before any view work so click handlers can use it afterwards.
        viewModel.getCourseDetail(courseWareDetail.getGoodsId(), new ResponseObserver<CourseDetail>() {
            @Override
            public void onSuccess(CourseDetail response) {
                courseDetail = response;
                GlideUtils.getInstance(context).setImage(response.getCourseImgUrl()).setRoundTransformation().into(binding.ivCoverBuy);
                binding.tvBuyTitle.setText(response.getGoodsName());
                binding.tvBuyDesc.setText(response.getCourseSubtitle());
                GlideUtils.getInstance(context).setRoundTransformation(10).setImage(response.getCourseImgUrl()).into(binding.ivSkuCover);
                // For a free course the bar hides once the user holds permission; otherwise it
                // shows a red "free claim" button. The gift icons are always hidden for free
                // courses.
                if (CourseUtil.courseIsFree(courseDetail)) {
                    if (CourseUtil.hasPermissionForCourse(courseDetail)) {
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
                    // For a paid course without permission the bar shows, and the button shows the
                    // formatted sale price plus "buy" only when canBuyCourse is true; with
                    // permission the bar and button are hidden.
                    if (!CourseUtil.hasPermissionForCourse(response)) {
                        binding.rlCourseBuy.setVisibility(View.VISIBLE);
                        if (response.canBuyCourse()) {
                            binding.tvBuy.setVisibility(View.VISIBLE);
                            binding.tvBuy.setBackgroundResource(R.drawable.bg_btn_red);
                            // The price span comes from StringUtils.formatPrice, and the buy word
                            // is appended to that same builder so any price styling is kept.
                            SpannableStringBuilder spannableStringBuilder = StringUtils.formatPrice(courseDetail.getSalePrice());
                            spannableStringBuilder.append("购买");
                            binding.tvBuy.setText(spannableStringBuilder);
                        } else {
                            binding.tvBuy.setVisibility(View.GONE);
                            binding.tvBuy.setText("");
                            binding.tvBuy.setBackgroundResource(R.color.transparent);
                        }
                    } else {
                        binding.rlCourseBuy.setVisibility(View.GONE);
                        binding.tvBuy.setVisibility(View.GONE);
                        binding.tvBuy.setText("");
                        binding.tvBuy.setBackgroundResource(R.color.transparent);
                    }
                    // The send-to-friend icon follows canBuyPink. The copy icon follows
                    // canBuyCourse but becomes INVISIBLE rather than VISIBLE, so it keeps its
                    // space without showing.
                    binding.ivGiveFriends.setVisibility(response.canBuyPink() ? View.VISIBLE : View.GONE);
                    binding.ivGiveFriendsCopy.setVisibility(response.canBuyCourse() ? View.INVISIBLE : View.GONE);
                }
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    /**
     * Loads the playlist in the current sort; isShowProgress is false for background refreshes
     * after completion, item switches and bus events.
     */
    private void getCourseList(boolean isShowProgress) {
        if (isShowProgress) showProgressBar();
        viewModel.getCourseWareList(courseWareDetail.getCourseId(), viewModel.sort.get(), new ResponseObserver<CourseWareList>() {
            @Override
            public void onSuccess(CourseWareList response) {
                // A successful load clears the stored error, which re-enables opening the playlist
                // popup from the list button.
                wareListErrorMes = null;
                // The server sort replaces the requested one and is saved per course, so initUI
                // restores it on the next visit through getWareRank.
                viewModel.sort.set(response.getSort());
                MediaSPStateUtils.saveWareListRank(courseWareDetail.getCourseId(), response.getSort());
                // An empty list leaves the old wareList and popup untouched; otherwise the current
                // index is the first entry whose id equals the item's id, and it stays unchanged
                // if none matches.
                if (!response.getResList().isEmpty()) {
                    wareList = response.getResList();
                    for (WareItem item : wareList) {
                        if (item.getId() == courseWareDetail.getId()) {
                            currentVidItemPosition = wareList.indexOf(item);
                            break;
                        }
                    }
                    audioListWindow.setData(viewModel.sort.get(), wareList, courseWareDetail, currentVidItemPosition);
                }
                hideBaseFrameView();
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                // The error message is kept so the list button triggers a reload instead of
                // opening a stale or empty popup.
                wareListErrorMes = error.getMes();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    private void initUI() {
        // Only resource type 1 is handled here; any other type or a missing item toasts and
        // finishes.
        if (courseWareDetail == null || courseWareDetail.getResourceType() != 1) {
            ToastUtil.showToast(this, "课件参数错误");
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("res_id", String.valueOf(courseWareDetail.getResId()));
        setPublicDialogParams(bundle);
        // Restores the saved sort before getCourseList sends it with the request.
        viewModel.sort.set(MediaSPStateUtils.getWareRank(courseWareDetail.getCourseId()));
        // Both skip buttons start disabled; startAudioPlay enables them from the index, and
        // onPrepared enables both once playback is ready.
        binding.ivNext.setEnabled(false);
        binding.ivPrevious.setEnabled(false);
        binding.toolbar.setPadding(0, ScreenUtil.getStatusHeight(context), 0, 0);
        ((FrameLayout.LayoutParams) binding.rlAudioView.getLayoutParams()).setMargins(0, ScreenUtil.dip2px(context, 48) + ScreenUtil.getStatusHeight(context), 0, 0);
        binding.tvPlayNumber.setText(String.format("%s次播放", StringUtils.formatNumbers(courseWareDetail.getPlayTimes())));
        // The floating label's width limit is the screen width minus 92 dp; on a 1080 px screen at
        // 3x density that is 1080 − 276 = 804 px.
        binding.seekBar.setOutsideView(binding.tvSuspension, ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 92));
        // An existing pager helper is reused, with only its item updated, when no pending id
        // remains; otherwise a new one is built with id and jumpType, which are then zeroed so
        // they apply only once.
        if (viewPagerHelper != null && id == 0) {
            viewPagerHelper.setCourseWareDetail(courseWareDetail);
        } else {
            viewPagerHelper = new ViewPagerHelper(this, binding.viewpager, binding.tabVideo, new DisFrgUtil(1, this), courseWareDetail, id, jumpType);
            id = 0;
            jumpType = 0;
        }
    }

    private void updateCourseWareTitleAndCover() {
        binding.titleContent.setText(courseWareDetail.getResourceTitle());
        // Reloads pendants for the new item; the 2 passed matches the type given to the
        // PendantHelper constructor.
        pendantHelper.getLivePendant(courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(), 2, courseWareDetail.getCompanyId());
    }

    @Override
    protected void initAudioView() {
        super.initAudioView();
        binding.llVideo.setKeepScreenOn(true);
        // The popup and pendant helper are created once and reused across item switches; only
        // startAudioPlay runs again each time.
        if (audioListWindow == null)
            audioListWindow = new AudioListWindow(this, courseWareDetail, binding.rlContainer);
        if (pendantHelper == null) {
            pendantHelper = new PendantHelper(context, binding.itemVideo.viewPendant, binding.llFunction, 2, viewModel);
            pendantHelper.isSupportFunction(true);
            pendantHelper.setCourseWareDetail(courseWareDetail);
            pendantHelper.setPendantClickListener((item) -> onLiveIconLClick(item));
        }
        startAudioPlay();
    }

    private void startAudioPlay() {
        if (courseWareDetail == null) return;
        // Previous is enabled off index 0 and next below the last index, regardless of sort; with
        // an empty list next is disabled, since 0 < −1 is false.
        binding.ivPrevious.setEnabled(currentVidItemPosition != 0);
        binding.ivNext.setEnabled(currentVidItemPosition < wareList.size() - 1);
        binding.itemVideo.edDiscussForWare.setCourseWareDetail(courseWareDetail);
        // Saves course and timetable ids under "audio"; checkCourseIsNull reads this pair back
        // when the page starts without an item.
        MediaSPStateUtils.saveCurrentPlayId("audio", courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId());
        // The VIP card shows only for VIP-flag-2 items when the user is not VIP, with a local
        // drawable as placeholder and error image.
        if (courseWareDetail.getVipCourseFlag() == 2 && !courseWareDetail.isVipFlag()) {
            binding.ivVipCard.setVisibility(View.VISIBLE);
            GlideUtils.getInstance(context).setImage(courseWareDetail.getOpenVipBtnImg()).setPlaceholder(R.drawable.ic_buy_vip_card).setError(R.drawable.ic_buy_vip_card).into(binding.ivVipCard);
        } else {
            binding.ivVipCard.setVisibility(View.GONE);
        }
        updateCourseWareTitleAndCover();
        // A like count of 0 shows the "like" word instead of a number.
        binding.tvHeart.setText(courseWareDetail.getLikeNum() == 0 ? "点赞" : StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
        binding.ivHeart.setSelected(courseWareDetail.isLike());
        audioView.setAutoPlay(true);

        if (courseWareDetail.getResourceType() == 1) {
            // Looks up a downloaded copy by rel id. A local file wins, an empty URL disables the
            // start button, a non-vid URL plays directly, and anything else needs a play auth.
            AliyunDownloadManager.getInstance(BaseApplication._application).getLoadedDatas_byRelid(String.valueOf(courseWareDetail.getRelId()), new LoadDbVideoListenerr() {
                @Override
                public void onLoadSuccess(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
                    // mCurrentUrl and the global URL path are set to the remote URL even when a
                    // local file is played, so analytics that read mCurrentUrl still get the
                    // remote address.
                    mCurrentUrl = GlobalPlayerConfig.mUrlPath = courseWareDetail.getResourceUrl();
                    if (aliyunDownloadMediaInfo != null) {
                        GlobalPlayerConfig.mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                        UrlSource urlSource = new UrlSource();
                        urlSource.setUri(aliyunDownloadMediaInfo.getSavePath());
                        audioView.setLocalSource(urlSource);
                        ToastUtil.showToast(context, "正在播放本地缓存的文件");
                    } else if (StringUtils.isEmpty(courseWareDetail.getResourceUrl())) {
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
            });
        }
        // Reports one play and, when the server answers with a null body, bumps the local count by
        // one and posts it on the bus; the popup counts are updated by the matching handler in
        // onMessageEvent.
        viewModel.reportPlayNumber(courseWareDetail.getCourseId(), courseWareDetail.getRelId(), new ResponseObserver<String>() {
            @Override
            public boolean onSuccessEnableNull(String response) {
                courseWareDetail.setPlayTimes(courseWareDetail.getPlayTimes() + 1);
                binding.tvPlayNumber.setText(String.format("%s次播放", StringUtils.formatNumbers(courseWareDetail.getPlayTimes())));
                EventBusUtils.post(new MessageEvent(courseWareDetail, 3067));
                return false;
            }

            @Override
            public void onSuccess(String response) {

            }

            @Override
            public void onFail(RxError error) {

            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.rlBack.setOnClickListener(v -> finish());
        // Collapsing the app bar fades the toolbar and bar background toward white and shrinks the
        // buy bar; alpha runs from 0 when expanded to 1 when fully collapsed.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The first callback, before any shrinking, records the buy bar's full measured
            // height; later heights are scaled from this stored value.
            if (height == 0) {
                height = binding.rlCourseBuy.getMeasuredHeight();
            }
            // offsetY is a base-class field; repeated callbacks with the same offset are skipped
            // so layout is not requested again.
            if (offsetY == verticalOffset) return;
            offsetY = verticalOffset;
            // Example: offset −150 with a total scroll range of 300 gives alpha 0.5.
            float alpha = ((float) Math.abs(verticalOffset)) / ((float) binding.appBar.getTotalScrollRange());
            // The colour moves from RGB 248,243,237 at alpha 0 to 255,255,255 at alpha 1; at 0.5
            // it is 251,249,246 after int truncation.
            binding.toolbar.setBackgroundColor(Color.argb(255, (int) (248 + 7 * alpha), (int) (243 + 12 * alpha), (int) (237 + 18 * alpha)));
            binding.appBar.setBackgroundColor(Color.argb(255, (int) (248 + 7 * alpha), (int) (243 + 12 * alpha), (int) (237 + 18 * alpha)));
            // Below 28 dp of measured height the cover and buy button are hidden so they are not
            // squeezed; above it both are shown again.
            if (binding.rlCourseBuy.getMeasuredHeight() < ScreenUtil.dip2px(context, 28)) {
                binding.ivCoverBuy.setVisibility(View.GONE);
                binding.tvBuy.setVisibility(View.GONE);
            } else {
                binding.ivCoverBuy.setVisibility(View.VISIBLE);
                binding.tvBuy.setVisibility(View.VISIBLE);
            }
            // Example: a full height of 200 px at alpha 0.25 gives 150 px; requestLayout applies
            // the new height.
            binding.rlCourseBuy.getLayoutParams().height = (int) (height * (1 - alpha));
            binding.rlCourseBuy.requestLayout();
        });
        // Debounced so rapid taps do not send several like requests; the status logged is read
        // before the toggle, so it describes the action taken.
        ClickUtils.applySingleDebouncing(binding.llHeart, view -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page("AUDIO_COURSE_PAGE")
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("点赞")
                    .setP_5_click_target("LIKE")
                    .putP_25_param("goods_id", String.valueOf(courseWareDetail.getGoodsId()))
                    .putP_25_param("like_status", courseWareDetail.isLike() ? "取消点赞" : "点赞")
                    .post();
            // Sends 0 to unlike when already liked and 1 to like otherwise.
            viewModel.giveLike(courseWareDetail.getCompanyId(), courseWareDetail.getRelId(), courseWareDetail.isLike() ? 0 : 1, 3, 0, 0, new ResponseObserver<LikeBean>() {
                @Override
                public void onSuccess(LikeBean response) {
                    viewModel.isEnableLike.set(true);
                    // The count is adjusted before the flag flips, because the sign depends on the
                    // old state: liked with 10 becomes 9 and unliked.
                    courseWareDetail.setLikeNum(courseWareDetail.isLike() ? (courseWareDetail.getLikeNum() - 1) : (courseWareDetail.getLikeNum() + 1));
                    courseWareDetail.setLike(!courseWareDetail.isLike());
                    binding.ivHeart.setSelected(courseWareDetail.isLike());
                    binding.tvHeart.setText(courseWareDetail.getLikeNum() == 0 ? "点赞" : StringUtils.formatNumbers(courseWareDetail.getLikeNum()));
                    ToastUtil.showToast(context, courseWareDetail.isLike() ? "点赞成功" : "已取消点赞");
                }

                @Override
                public void onFail(RxError error) {
                    viewModel.isEnableLike.set(true);
                    ToastUtil.showToast(context, error.getMes());
                }
            });
        });
        binding.ivShare.setOnClickListener(v -> shareCourse(false));
        // Pauses before opening the purchase flow, passing true as the gift flag, and logs the
        // click with the current URL.
        binding.ivGiveFriends.setOnClickListener(v -> {
            pausePlay();
            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, courseWareDetail.getGoodsId(), true);
            AliDataHubTools.newEventBuilder().setP_11_evt_code("CLICK__SEND_FRIEND").setP_13_evt_type("user").setP_15_evt_name("点击送好友").setP_18_res_url(mCurrentUrl).setP_16_course_id(String.valueOf(courseWareDetail.getCourseId())).setP_17_res_id(String.valueOf(courseWareDetail.getResId())).post();
        });
        binding.tvBuy.setOnClickListener(v -> {
            pausePlay();
            // Does nothing without the course record or when the user already has permission;
            // otherwise claims a free course in place or opens the purchase page.
            if (courseDetail == null) return;
            else if (CourseUtil.hasPermissionForCourse(courseDetail)) return;
            if (CourseUtil.courseIsFree(courseDetail)) {
                getCourseByFree();
            } else {
                RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, courseDetail == null ? 0 : courseDetail.getId(), false);
            }
        });
        binding.ivStartBtn.setOnClickListener(v -> {
            // Without courseware permission the tap opens the claim/buy/redeem dialog instead of
            // touching the player.
            if (CourseUtil.hasPermissionForCourseWare(courseWareDetail)) {
                // States 4, 2 and 5 log a resume and state 3 (started) logs a pause; the logging
                // happens before the player is toggled.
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
                // With no error the tap toggles play and pause; the two auth-related server codes
                // refetch a play auth, and any other error retries the player.
                if (errorCode == 0) {
                    audioView.switchPlayerState();
                } else if (errorCode == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue() || errorCode == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                    getPlayAuth();
                } else {
                    audioView.reTry();
                }
            } else {
                hasNoPermissionForCourse();
            }
        });
        binding.tvListOfCourse.setOnClickListener(v -> {
            // Opens the popup only when a list is loaded and the last load did not fail; otherwise
            // it reloads with a progress bar.
            if (wareList != null && wareList.size() > 0 && wareListErrorMes == null) {
                audioListWindow.showAtBottom();
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page("AUDIO_COURSE_PAGE")
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("点击播放列表")
                        .setP_5_click_target("COURSEWARE_LIST").post();
            } else {
                getCourseList(true);
            }
        });
        audioListWindow.setListener(new AudioListWindow.WareListClickListener() {
            @Override
            public void onWareClick(WareItem item, int pos) {
                // Tapping the entry already playing just closes the popup.
                if (pos != currentVidItemPosition) {
                    changeResource(item, pos);
                } else {
                    audioListWindow.hidePopupWindow();
                }
            }

            @Override
            public void clickOrder() {
                // The loop flag is set from GlobalPlayerConfig.IS_ORDER_PLAY, which the popup sets
                // before this callback; the log labels the two states as order play and loop play.
                audioView.setLoop(GlobalPlayerConfig.IS_ORDER_PLAY);
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_CYCLE_STATE")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("循环状态")
                        .setP_8_opt_referpage("/course/res?course_id="+ courseWareDetail.getCourseId()+ "&res_id="+courseWareDetail.getResId()+"&cycle_state="+ (GlobalPlayerConfig.IS_ORDER_PLAY ? "顺序播放":"循环播放"))
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .post();
            }

            @Override
            public void clickRank() {
                AliDataHubTools.newEventBuilder()
                        .setP_11_evt_code("CLICK_PLAY_ORDER")
                        .setP_13_evt_type("user")
                        .setP_15_evt_name("播放顺序")
                        .setP_8_opt_referpage("/course/res?course_id="+ courseWareDetail.getCourseId()+ "&res_id="+ courseWareDetail.getResId()+"&play_order="+ (viewModel.sort.get() == 1 ? "desc":"asc"))
                        .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                        .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                        .post();
            }
        });
        // The manuscript label cycles playback speed; onSpeedChange then writes the new speed back
        // into this label.
        binding.tvManuscript.setOnClickListener(view -> audioView.changeSpeed());
        // Skips back via onSecondAfter and logs it with the furthest progress percentage reached.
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
        // Skips forward via onSecondBefore, logged the same way.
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
        // In descending sort, next moves toward index 0, so the tap is ignored at the boundary
        // where the helper returns the current index.
        ClickUtils.applySingleDebouncing(binding.ivNext, view -> {
            int pos = getNextPosition();
            if (currentVidItemPosition != pos) {
                changeResource(getCourseWareByPos(pos), pos);
            }
        });
        ClickUtils.applySingleDebouncing(binding.ivPrevious, view -> {
            int pos = getPreviousPosition();
            if (currentVidItemPosition != pos) {
                changeResource(getCourseWareByPos(pos), pos);
            }
        });
        // Makes each caption in the app bar forward taps to its icon, so enabled state and
        // debouncing stay with the icon.
        tapWordFor(binding.ivStartBtn, R.id.tv_start_btn);
        tapWordFor(binding.ivSecondAfter, R.id.tv_second_after);
        tapWordFor(binding.ivSecondBefore, R.id.tv_second_before);
        tapWordFor(binding.ivPrevious, R.id.tv_previous);
        tapWordFor(binding.ivNext, R.id.tv_next);
        tapWordFor(binding.ivShare, R.id.tv_share);
        binding.seekBar.setListener(new PlayerSlider.OnSeekChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A max of 0 means the duration is not known yet; returning early avoids dividing
                // by zero.
                if(seekBar.getMax() <= 0){
                    return;
                }
                // Example: progress 30000 ms of a 120000 ms max gives 25 percent.
                int temp = (progress * 100) / seekBar.getMax();
                if (audioView.isPlaying()) {
                    // While playing, the position is saved under the rel id so onPrepared can
                    // resume from it next time.
                    MediaSPStateUtils.savePlaySeek(String.valueOf(courseWareDetail.getRelId()), audioView.getmCurrentPosition());
                }
                // mCurrentProgress only rises here, so it holds the furthest percentage reached;
                // the drag callbacks below set it directly.
                if (temp > mCurrentProgress) {
                    mCurrentProgress = temp;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Tells the player the seek starts, then builds a drag event holding the start
                // percentage; the event is posted only when the drag ends.
                audioView.onSeekStart(seekBar.getProgress());
                if (seekBar.getMax() > 0) {
                    //拖动时记录当前播放进度，同时区分记录播放进度
                    mCurrentProgress = (seekBar.getProgress() * 100) / seekBar.getMax();
                    // The partly built event is kept in the base-class field aliDataHubTools until
                    // onStopTrackingTouch completes it.
                    aliDataHubTools = AliDataHubTools.newEventBuilder()
                            .setP_11_evt_code("RECORD_DRAG")
                            .setP_13_evt_type("user")
                            .setP_15_evt_name("录播拖动")
                            .setP_8_opt_referpage("/record?playrate=" + mCurrentProgress);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Finishes the seek, then completes the pending drag event with the end percentage
                // and ids.
                audioView.onSeekEnd(seekBar.getProgress());
                if (seekBar.getMax() > 0) {
                    mCurrentProgress = (seekBar.getProgress() * 100) / seekBar.getMax();
                    if (courseWareDetail != null && aliDataHubTools != null) {
                        aliDataHubTools.setP_10_opt_targetpage("/record?playrate=" + mCurrentProgress)
                                .setP_16_course_id(String.valueOf(courseWareDetail.getCourseId()))
                                .setP_17_res_id(String.valueOf(courseWareDetail.getResId()))
                                .setP_19_play_rate(String.valueOf(mCurrentProgress)).post();
                        // Cleared after posting so a later stop without a matching start does not
                        // post the same event twice.
                        aliDataHubTools = null;
                    }
                }

            }

            @Override
            public String getSeekbarText(SeekBar seekBar) {
                // Shows position over duration, both formatted from milliseconds.
                return TimeFormater.formatMs(seekBar.getProgress()) + "/" + TimeFormater.formatMs(seekBar.getMax());
            }
        });
        // The learners row and VIP card are debounced; the VIP card opens a fixed web page.
        ClickUtils.applySingleDebouncing(binding.llUserLearn, this::Click);
        ClickUtils.applySingleDebouncing(binding.ivVipCard, view -> WebViewActivity.open(context, ConstantUrl.courseTypeOfB.url()));
    }

    /**
     * 跳转到在学人数
     */
    private void Click(View view) {
        // The page opens below the buttons row: its top plus 20 dp plus the status bar height, so
        // a top of 600 px at 3x density with a 72 px bar gives 732.
        LearnNumAct.open(context, courseWareDetail.getCourseId(), courseWareDetail.getCourseTimetableId(), dataType, total, binding.llBtns.getTop() + ScreenUtil.dip2px(context, 20) + ScreenUtil.getStatusHeight(context));

        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("CLICK")
                .setP_4_current_page("AUDIO_COURSE_PAGE")
                .setP_5_click_target("STUDYING")
                .setP_6_click_target_value("在学习")
                .setP_25_params(MapUtil.getInstance()
                        .put("course_id", String.valueOf(courseWareDetail.getCourseId()))
                        .put("courseware_id", String.valueOf(courseWareDetail.getCourseTimetableId()))
                        .end())
                .post();
    }


    /**
     * 获取免费课程
     */
    private void getCourseByFree() {
        showProgressBar();
        // Claims the free course; success is reported through onSuccessEnableNull, which also
        // accepts a null body, then opens the purchase-success page with type 4.
        viewModel.getCourseByFree(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), courseWareDetail.getActivityType(), new ResponseObserver<RxVoid>() {
            @Override
            public boolean onSuccessEnableNull(RxVoid response) {
                hideBaseFrameView();
                RepositoryFactory.getLoginContext(context).toBuySuccessed(context, courseWareDetail.getGoodsId(), null, 4, null);
                return true;
            }

            @Override
            public void onSuccess(RxVoid response) {

            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    /**
     * 作业
     */
    private void toHomework() {
        showProgressBar();
        // Sale crowd 1 looks up the user's simple class, where a null result falls back to an
        // empty class name; other crowds use the enterprise class detail and its course id.
        if (courseWareDetail.getSaleCrowd() == 1) {
            viewModel.mySimpleClassesDetail(courseWareDetail.getCourseId(), new ResponseObserver<ClassGroupInfo>() {
                @Override
                public boolean onSuccessEnableNull(ClassGroupInfo response) {
                    hideProgressBar();
                    // Both branches pass the course code as an int, defaulting to 0 when it cannot
                    // be parsed.
                    if (response == null) {
                        RepositoryFactory.getLoginContext(context).toHomeWorkListAct("", courseWareDetail.getGoodsId(), 0, StringUtils.toInt(courseWareDetail.getCourseCode(), 0), courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle());
                    } else {
                        RepositoryFactory.getLoginContext(context).toHomeWorkListAct(response.getClassesName(), courseWareDetail.getGoodsId(), 0, StringUtils.toInt(courseWareDetail.getCourseCode(), 0), courseWareDetail.getCourseId(), courseWareDetail.getCourseTitle());
                    }
                    return true;
                }

                @Override
                public void onSuccess(ClassGroupInfo response) {

                }

                @Override
                public void onFail(RxError error) {
                    hideProgressBar();
                    ToastUtil.showToast(_this, error.getMes());
                }
            });
        } else {
            // On this path the course code sent is 0 and the title is empty.
            viewModel.getClassDetail(courseWareDetail.getCourseId(), new ResponseObserver<EnterPriseClassInfoModel>() {
                @Override
                public void onSuccess(EnterPriseClassInfoModel response) {
                    hideBaseFrameView();
                    RepositoryFactory.getLoginContext(context).toHomeWorkListAct(response.getClassesName(), courseWareDetail.getGoodsId(), 0, 0, response.getCourseId(), "");
                }

                @Override
                public void onFail(RxError error) {
                    hideBaseFrameView();
                    ToastUtil.showToast(context, error.getMes());
                }
            });
        }
    }


    /**
     * Shows the play icon while playback is not running.
     */
    public void unPlayStart() {
        binding.ivStartBtn.setImageResource(R.drawable.ic_start_red);
    }

    /**
     * Shows the pause icon while playback runs.
     */
    public void onPlayStart() {
        binding.ivStartBtn.setImageResource(R.drawable.ic_pause_red);
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Resets the seek bar, then, unless looping, queues a replay state and moves one list
        // entry on; the list is refreshed in the background either way.
        binding.seekBar.reset();
        int pos;
        if (!audioView.isLoop()) {
            audioView.statusReplay();
            // Both branches step to index +1: in sort 2 the "previous" helper returns current+1,
            // and otherwise the "next" helper does. On the last entry the helpers return the
            // current index and nothing changes.
            if (viewModel.sort.get() == 2) {
                pos = getPreviousPosition();
            } else {
                pos = getNextPosition();
            }
            if (currentVidItemPosition != pos) {
                changeResource(getCourseWareByPos(pos), pos);
            }
        }
        getCourseList(false);
    }


    /**
     * In sort 2 the list is reversed, so previous means index +1, capped at the last index;
     * otherwise it means −1, floored at 0. Example: 5 items, current 2, sort 2 gives 3.
     */
    private int getPreviousPosition() {
        if (viewModel.sort.get() == 2) {
            return currentVidItemPosition < wareList.size() - 1 ? currentVidItemPosition + 1 : currentVidItemPosition;
        } else {
            return currentVidItemPosition == 0 ? currentVidItemPosition : currentVidItemPosition - 1;
        }
    }

    /**
     * Mirror of getPreviousPosition: sort 2 steps toward 0, otherwise toward the last index.
     * Example: 5 items, current 4, sort 1 returns 4, which callers treat as no move.
     */
    private int getNextPosition() {
        if (viewModel.sort.get() == 2) {
            return currentVidItemPosition == 0 ? currentVidItemPosition : currentVidItemPosition - 1;
        } else {
            return currentVidItemPosition < wareList.size() - 1 ? currentVidItemPosition + 1 : currentVidItemPosition;
        }
    }

    private void changeResource(WareItem item, int pos) {
        // getCourseWareByPos never returns null; an out-of-range index gives a new empty WareItem,
        // so this check only guards direct callers.
        if (item == null) return;
        // Hides the learners row, which belongs to the old item; the learner-count bus event fills
        // it again.
        binding.llUserLearn.setVisibility(View.GONE);
        initPlayReward();
        // The permission check uses the list entry, before any detail is fetched.
        if (CourseUtil.hasPermissionForCourseWare(item)) {
            viewModel.getCourseWareDetail(item.getCourseId(), item.getId(), new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail response) {
                    // Only audio resources (type 1) whose course way is not 2 play here; anything
                    // else pauses and hands off to CourseUtil.toPlayAct.
                    if (response.getResourceType() == 1 && response.getCourseWay() != 2) {
                        setVideoResource(response, pos);
                        if (viewPagerHelper != null) {
                            viewPagerHelper.setCourseWareDetail(response);
                        }
                    } else {
                        pausePlay();
                        CourseUtil.toPlayAct(context, item.getId(), response, 0, 0, true);
                    }
                }

                @Override
                public void onFail(RxError error) {
                    ToastUtil.showToast(context, error.getMes());
                }
            });
            // The popup closes as soon as the request is sent, not when it completes.
            audioListWindow.hidePopupWindow();
        } else {
            hasNoPermissionForCourse();
        }
    }

    /** A tap on the word beside the icon does what a tap on the icon does, while the icon takes taps. */
    private void tapWordFor(View icon, int word) {
        // The caption is looked up inside appBar, so its id must belong to a view in that subtree.
        binding.appBar.findViewById(word).setOnClickListener(v -> {
            if (icon.isEnabled()) icon.performClick();
        });
    }

    private void hasNoPermissionForCourse() {
        // Message and button follow one order: free item means claim, no sale rules means contact
        // support, redeem-only means redeem, and anything else means buy.
        String content = CourseUtil.coursewareIsFree(courseWareDetail) ? "课件需要领取才能继续学习，请领取课程。" : (courseWareDetail.getGoodsSaleButtonRules().size() == 0 ? "课件需要购买才能继续学习，请联系客服。" : (courseWareDetail.onlyCanRedeem() ? "课件需要购买才能继续学习，请兑换课程。" : "课件需要购买才能继续学习，请购买课程。"));
        String positiveButton = CourseUtil.coursewareIsFree(courseWareDetail) ? "免费领取" : (courseWareDetail.getGoodsSaleButtonRules().size() == 0 ? "联系客服" : (courseWareDetail.onlyCanRedeem() ? " 立即兑换" : "立即购买"));
        new CustomDialog().setMessage(content).setNegativeButton("我再想想", null).setPositiveButton(positiveButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//领取/购买/兑换
                pausePlay();
                // The tap repeats the same order: claim in place, show the support phone dialog,
                // open redeem with this activity's intent, or open the purchase page.
                if (CourseUtil.coursewareIsFree(courseWareDetail)) {
                    viewModel.getCourseByFree(courseWareDetail.getGoodsId(), courseWareDetail.getCourseId(), courseWareDetail.getActivityType(), new ResponseObserver<RxVoid>() {
                        @Override
                        public boolean onSuccessEnableNull(RxVoid response) {
                            RepositoryFactory.getLoginContext(context).toBuySuccessed(context, courseWareDetail.getGoodsId(), null, 4, null);
                            return true;
                        }

                        @Override
                        public void onSuccess(RxVoid response) {

                        }

                        @Override
                        public void onFail(RxError error) {
                            ToastUtil.showToast(context, error.getMes());
                        }
                    });
                } else if (courseWareDetail.getGoodsSaleButtonRules().size() == 0) {
                    PhoneDialog.newInstance().setPhonenumber("400-000-0000").show(getSupportFragmentManager(), null);
                } else if (courseWareDetail.onlyCanRedeem()) {
                    RepositoryFactory.getLoginContext(context).toUsePukActWithIntent(context, null, getIntent());
                } else {
                    RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, courseWareDetail.getGoodsId(), !courseWareDetail.canBuyCourse());
                }
            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    protected void setVideoResource(CourseWareDetail courseWareDetail, int position) {
        super.setVideoResource(courseWareDetail, position);
        // The parameter hides the field, so AudioViewAct.this is used to pass the static item, as
        // updated by the base class, to the popup.
        audioListWindow.setCurrentPlay(AudioViewAct.this.courseWareDetail, currentVidItemPosition);
        // Then the new item's source is loaded and the list refreshed without a progress bar, so
        // the index is found again against the new item.
        startAudioPlay();
        getCourseList(false);
    }

    public AudioViewActBinding getBinding() {
        // If binding is not set yet, the layout is inflated with DataBindingUtil.setContentView
        // and that binding is returned.
        if (binding != null) {
            return binding;
        }
        return DataBindingUtil.setContentView(this, R.layout.audio_view_act);
    }

    public void onPrepared() {
        // Reaching prepared clears any earlier error, so the next start tap toggles play instead
        // of retrying.
        errorCode = 0;
        // The seek bar max is the duration in milliseconds, matching the millisecond progress and
        // text formatting.
        binding.seekBar.get_seekBar().setMax(audioView.getDuration());
        binding.ivPrevious.setEnabled(true);
        binding.ivNext.setEnabled(true);
        int duration = audioView.getDuration();
        long currentPosition = courseWareDetail.getPlayOffset();
        // needPause is one-shot: the first prepare after it was set pauses and clears it, skipping
        // the resume seek.
        if (needPause) {
            pausePlay();
            needPause = false;
        } else if (audioView.isAutoPlay()) {
            // Non-live items, live replays, or an offset past the duration resume from the
            // position saved under the rel id; a live item with live type 1 and a non-negative
            // offset seeks to the server offset.
            if (!courseWareDetail.getResType().equals(VideoType.LIVE.value()) || courseWareDetail.getStringLiveStatus().equals(VideoType.STATUS_REPLAY.value()) || currentPosition > duration) {
                long position = MediaSPStateUtils.readPlaySeek(String.valueOf(courseWareDetail.getRelId()));
                audioView.seekTo((int) position);
            } else if (currentPosition >= 0 && courseWareDetail.getLiveType() == 1) {
                audioView.seekTo((int) currentPosition);
            }
        }
        initTimer();
        // The entry report is sent on the first prepare only, not on later item switches.
        if (isFirstEnter) {
            isFirstEnter = false;
            enterVideoReport();
        }
    }


    public void onSpeedChange(float currentSpeed) {
        // Example: speed 1.5 sets the label to "1.5倍速"; the current speed is also stored as
        // originalSpeed and reported.
        binding.tvManuscript.setText(currentSpeed + "倍速");
        originalSpeed = audioView.getCurrentSpeed();
        reportSpeedChange(currentSpeed);
    }


    public void updateBufferedPosition(int bufferedPosition) {
        // Buffered position goes to the secondary progress, in the same milliseconds as the max.
        binding.seekBar.get_seekBar().setSecondaryProgress(bufferedPosition);
    }

    public void updateCurrentPosition(int currentPosition) {
        // Drives the seek bar, which in turn fires onProgressChanged and its position saving.
        binding.seekBar.get_seekBar().setProgress(currentPosition);
    }

    public void hideLoading() {
        // Ends the loading state: start button enabled and spinner hidden.
        binding.ivStartBtn.setEnabled(true);
        binding.pbError.setVisibility(View.GONE);
    }

    public void showLoading() {
        // Loading state: start button disabled so taps cannot toggle a player that is not ready.
        binding.ivStartBtn.setEnabled(false);
        binding.pbError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Each code picks one action: close the page, refresh the course and list, flip the sort
        // and reload, update list counts, update download state, update learners, step back or
        // forward, or apply a pause/start command.
        if (messageEvent.getCode() == 3296) {
            finish();
        } else if (messageEvent.getCode() == 3004 || messageEvent.getCode() == 3005) {
            getCourseDetail();
            getCourseList(false);
        } else if (messageEvent.getCode() == 3064) {
            // Flips between sorts 1 and 2 before reloading, so the request uses the new order.
            viewModel.sort.set(viewModel.sort.get() == 1 ? 2 : 1);
            getCourseList(false);
        } else if (messageEvent.getCode() == 3067) {
            CourseWareDetail detail = (CourseWareDetail) messageEvent.getMessageBody();
            // Carries the item whose play count startAudioPlay just increased.
            audioListWindow.updateNumbers(detail);
        } else if (messageEvent.getCode() == 3092 || messageEvent.getCode() == 3095 || messageEvent.getCode() == 3096) {
            AliyunDownloadMediaInfo data = (AliyunDownloadMediaInfo) messageEvent.getMessageBody();
            audioListWindow.updateDates(messageEvent.getCode(), data);
        } else if (messageEvent.getCode() == 3263) {
            MessageBean bean = (MessageBean) messageEvent.getMessageBody();
            if (bean != null) {
                // Learner data for another timetable is ignored; an empty user id list hides the
                // row.
                if (bean.getCourseTimetableId() == courseWareDetail.getCourseTimetableId()) {
                    total = bean.getUserTotal();
                    dataType = bean.getDateType();
                    List<Integer> userIdList = bean.getUserIds();
                    binding.llUserLearn.setVisibility(userIdList.isEmpty() ? View.GONE : View.VISIBLE);
                    binding.llUserLearn.setBackGround(R.color.transparent);
                    binding.llUserLearn.setUserIdList(userIdList);
                    binding.llUserLearn.setDataType(dataType, total);
                }
            }
        } else if (messageEvent.getCode() == 3306) {
            // Same direction rules as the skip buttons; nothing happens at the boundary, where the
            // helper returns the current index.
            if (currentVidItemPosition != getPreviousPosition()) {
                changeResource(getCourseWareByPos(getPreviousPosition()), getPreviousPosition());
            }
        } else if (messageEvent.getCode() == 3305) {
            if (currentVidItemPosition != getNextPosition()) {
                changeResource(getCourseWareByPos(getNextPosition()), getNextPosition());
            }
        } else if (messageEvent.getCode() == 3304) {
            // The body must be "pause" while playing or "start" while paused or stopped; other
            // pairs are ignored.
            String body = (String) messageEvent.getMessageBody();
            if (audioView != null && !StringUtils.isEmpty(body)) {
                if (audioView.isPlaying() && body.equals("pause")) {
                    pausePlay();
                } else if (audioView.isPauseOrStop() && body.equals("start")) {
                    audioView.start();
                }
            }
        }
    }

    private WareItem getCourseWareByPos(int pos) {
        WareItem item = new WareItem();
        // Out-of-range or negative positions give a new empty WareItem instead of throwing.
        if (pos > -1 && wareList.size() > pos) {
            item = wareList.get(pos);
        }
        return item;
    }

    public void playerStateChange(int playerState) {
        // The popup always gets the state. The notification service is started only when
        // notifications are enabled and it is already running or playback has just started,
        // sending the play action for state 3 and the pause action otherwise.
        audioListWindow.setPlayerState(playerState);
        // 3: started
        if (AliPlayUtil.isNotificationEnabled(context) && (ServiceUtils.isServiceRunning(AudioPlayService.class) || playerState == 3))
            AudioPlayService.startAudioPlayService(this, courseWareDetail.isLiving() || courseWareDetail.isAdvance(), courseWareDetail.getCourseTitle(), courseWareDetail.getResourceTitle(), courseWareDetail.getCourseImgUrl(), playerState == 3 ? "com.syremex.base.alivideo.service.ACTION_PLAY_PLAY" : "com.syremex.base.alivideo.service.ACTION_PLAY_PAUSE");

    }

    public void isCourseHaveClass(int gotoType) {
        // Both pendant routes need the course to have classes; 6 opens the classroom and 7 the
        // homework list, and without classes a toast is shown.
        if (courseWareDetail.getIsHasClasses() == 1) {
            if (gotoType == 6) {
                CourseUtil.toClassRoomAct(context, courseWareDetail.getCourseId(), 0);
            } else if (gotoType == 7) {
                toHomework();
            }
        } else {
            ToastUtil.showToast(context, "该课程暂未开放班级");
        }
    }

    public boolean currentPageIsMqtt() {
        // False while the pager helper does not exist, for example before initUI has run.
        return viewPagerHelper != null && viewPagerHelper.currentPageIsMqtt();
    }
}
