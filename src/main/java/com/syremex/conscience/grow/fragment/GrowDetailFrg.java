/*
 * Shows one zone's detail page. getTopData loads the zone header into topZone, then picks one of
 * two layouts: an embedded web page (prefType 4 with meetingStatus other than 2), or a collapsing
 * image header above a paged feed that getListData fills. Clicks raised by the feed adapter
 * (likes, deletes, comments, reports, top-entry jumps) call the view model and patch zoneAdapter's
 * list in place. Quick publishing sends typed text, or a voice clip after it is uploaded, through
 * submit. Event-bus messages from other screens either reload the whole page or update or remove
 * single rows, matched by content id.
 */
package com.syremex.conscience.grow.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.login.fragment.BaseLoginActFragment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.CheckPrefAuth;
import com.syremex.base.model.grow.GrowHome;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.model.video.LikeBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PermissionUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.utils.voice.VoiceListener;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.utils.voice.VoiceViewState;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.webview.WebviewFrg;
import com.syremex.base.widget.KeyboardLayout;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgGrowBinding;
import com.syremex.conscience.grow.activity.ZoneAct;
import com.syremex.conscience.grow.activity.ZoneUploadAct;
import com.syremex.conscience.grow.adapter.ZoneAdapter;
import com.syremex.conscience.grow.adapter.ZoneAdapterHelper;
import com.syremex.conscience.grow.dialog.ZoneContentShareDialog;
import com.syremex.conscience.grow.dialog.ZoneShareDialog;
import com.syremex.conscience.grow.viewmodel.GrowFrgViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fragment that runs either inside ZoneAct, which stacks zone fragments through nextFrg and
 * backFrg, or inside another activity reached through getActListener(); back and zone-to-zone
 * navigation check which host is present.
 */
public class GrowDetailFrg extends BaseLoginActFragment<FrgGrowBinding, GrowFrgViewModel> {


    /**
     * Feed adapter built in initListView; initUI calls initListView before initListener because
     * initListener registers its listeners on this adapter.
     */
    ZoneAdapter zoneAdapter;
    /**
     * Paging cursor: each list response's time replaces it and is sent with the next page request;
     * it is reset to an empty string whenever the page reloads from the header.
     */
    private String time = "";
    /**
     * Zone id; starts as the value given to newInstance and is overwritten by the id in every
     * successful header response, so later list, publish, follow and analytics calls use the
     * server's value.
     */
    int id;
    /**
     * Area code sent with every zone request; newInstance turns a null or the literal text "null"
     * into an empty string, so this field is never null.
     */
    String areaCode = "";
    /**
     * Reusable publish payload; both the text path and the voice path clear it and add exactly one
     * item before calling submit.
     */
    private JSONArray jsonArray = new JSONArray();
    /**
     * Scroll listener that fades the title bar; created in onViewCreated but attached to the app
     * bar only in getTopData's image-header layout.
     */
    private AppBarLayout.BaseOnOffsetChangedListener offsetChangedListener;
    /**
     * Latest header response, null until the first getTopData succeeds; the follow, meeting and
     * share handlers read it directly, so they depend on the header having loaded.
     */
    TopZoneParent topZone;
    private Bundle bundle;
    /**
     * Label for the kind of quick post, set just before submit and sent with the analytics event
     * after a successful publish.
     */
    private String pub_type;
    /**
     * Lets onResume tell the first resume, which initUI already covers with a load, apart from
     * later returns to this screen.
     */
    private boolean isFirstEnter = true;
    /**
     * Row index of the last content item opened for comments, so an incoming comment count (event
     * 3212) can be written back to that row.
     */
    int clickDiscussPosition;

    /**
     * The id and area code go straight into fields rather than into the arguments; the bundle is
     * only passed to setArguments and read back in onViewCreated.
     */
    public static GrowDetailFrg newInstance(int id, String areaCode, Bundle bundle) {

        GrowDetailFrg fragment = new GrowDetailFrg();
        fragment.areaCode = (areaCode == null || areaCode.equals("null")) ? "" : areaCode;
        fragment.id = id;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Zone id for analytics parameters: the loaded header's id, or the id from newInstance before
     * the header has arrived.
     */
    final int getCurrentPreId() {
        if (topZone != null) {
            return topZone.getId();
        }

        return id;
    }

    /**
     * Meeting id of the loaded header as text, or an empty string before it loads; only the
     * analytics calls in this class use it.
     */
    final String getCurrentMeetingId() {
        if (topZone != null) {
            return String.valueOf(topZone.getMeetingId());
        }
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_grow;
    }

    @Override
    protected int getVariableId() {
        return 56;
    }

    @Override
    protected GrowFrgViewModel createFragmentViewModel() {
        return new GrowFrgViewModel(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle = getArguments();
        // Back goes through ZoneAct's own backFrg when that is the host, so stacked zone fragments
        // pop one at a time; any other host handles it through the listener from the base class.
        binding.rlBack.setOnClickListener(v -> {

            if (getActivity() instanceof ZoneAct) {
                ((ZoneAct) getActivity()).backFrg();
                return;
            }
            getActListener().backFrg();
        });


        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rlTop.getLayoutParams();
        // The header keeps a 318:750 ratio to screen width. On a 1080 px wide screen it is 1080 *
        // 318 / 750 = 457 px, since integer division drops the fraction.
        layoutParams.height = (ScreenUtil.getScreenWidth(context) * 318) / 750;
        binding.rlTop.requestLayout();
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.toolbar.getLayoutParams();
        // The toolbar is pushed down by the status bar height so it sits below the status bar.
        layoutParams1.topMargin = ScreenUtil.getStatusHeight(context);

        // offset is the scroll distance over which the title bar fades in: header height minus
        // status bar height minus the 48 dp title bar. For a 457 px header, a 63 px status bar and
        // 48 dp = 144 px at density 3, offset = 250 px.
        float offset = layoutParams.height - BarUtils.getStatusBarHeight() - ScreenUtil.dip2px(context, 48);
        offsetChangedListener = new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is zero or negative while the header collapses. Dividing the int
                // by the float offset gives a float fraction, abs makes it positive, and min caps
                // it at 1. For example, -125 / 250 = 0.5, so the status bar and title bar are
                // white at alpha (int)(255 * 0.5) = 127.
                float scrollPercentage = Math.min(Math.abs(verticalOffset / offset), 1);
                BarUtils.setStatusBarColor(getActivity(), ColorUtils.setAlphaComponent(getResources().getColor(R.color.white), (int) (255 * scrollPercentage)));
                binding.rlTitle.setBackgroundColor(ColorUtils.setAlphaComponent(getResources().getColor(R.color.white), (int) (255 * scrollPercentage)));
                // Above 80% the white background is nearly opaque, so the back icon, title, share
                // icon and status-bar text switch to dark variants; below that they stay white
                // over the header image.
                if (scrollPercentage > 0.8) {
                    binding.imgBack.setImageResource(R.drawable.ic_back_renrerix);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                    binding.ivShare.setImageResource(R.drawable.ic_share_black);

                    BarUtils.setStatusBarLightMode(GrowDetailFrg.this.getActivity(), true);
                } else {
                    binding.imgBack.setImageResource(R.drawable.ic_back_white);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                    binding.ivShare.setImageResource(R.drawable.ic_share);

                    BarUtils.setStatusBarLightMode(GrowDetailFrg.this.getActivity(), false);
                }
            }
        };


        initUI();
    }

    private void initUI() {
        // Logs the page-enter event, then builds the list, the embedded web page and the
        // listeners, in that order. The progress bar stays up until a getTopData callback calls
        // hideBaseFrameView.
        AliDataHubTools.newTopicEventBuilder().setP_4_current_page("GROWTH_PAGE").setP_3_act_class("ENTER").setP_25_params(MapUtil.getInstance().putZonePublicValue(getCurrentPreId(), areaCode).end()).post();
        initListView();
        initWebView();

        initListener();
        showProgressBar();
        getTopData();
        binding.voicePublish.setBgResource(R.drawable.bg_round_24_f6);
        // Voice clips are limited to 10 minutes, that is 600000 ms.
        binding.voicePublish.setMaxIntervalTime(10 * 60 * 1000);
    }

    /**
     * The selected state of ivSwitchStatus means voice mode: the text box is hidden, the record
     * button is shown and the keyboard is dismissed. The unselected state reverses all three and
     * raises the keyboard on the text box.
     */
    final void switchVoiceStatus() {
        binding.ivSwitchStatus.setSelected(!binding.ivSwitchStatus.isSelected());
        binding.editPublishInput.setVisibility(binding.ivSwitchStatus.isSelected() ? View.GONE : View.VISIBLE);
        binding.voicePublish.setVisibility(binding.ivSwitchStatus.isSelected() ? View.VISIBLE : View.GONE);

        if (binding.ivSwitchStatus.isSelected()) {
            ScreenUtil.hideSoftInput(binding.editPublishInput, context);
        } else {
            ScreenUtil.showSoftInputFromWindow(getActivity(), binding.editPublishInput);
        }
    }

    private void initListener() {
        // Pull-to-refresh clears the cursor, stops any playing clip and reloads the header, and
        // the header reload requests list page 1 only in the feed layout. Load-more asks for the
        // requested page with the current id and cursor.
        binding.recycleView.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                time = "";
                VoicePlayer.getInstance().stop();
                getTopData();
            }

            @Override
            public void loadMore(int page) {
                getListData(id, page);
            }
        });
        // Entering voice mode goes through the microphone permission dialog first and switches
        // only when permission is granted; a denial leaves the mode unchanged. Leaving voice mode
        // switches at once.
        ClickUtils.applySingleDebouncing(binding.ivSwitchStatus, v -> {
            if (!binding.ivSwitchStatus.isSelected()) {
                PermissionUtil.showMicPermissionDialog(context, getChildFragmentManager(), new PermissionUtil.PermissionListener() {
                    @Override
                    public void onGranted() {
                        switchVoiceStatus();
                    }

                    @Override
                    public void onDenied(boolean isDialogShow) {

                    }

                    @Override
                    public void showMsg() {

                    }
                });
            } else {
                switchVoiceStatus();
            }
        });
        binding.rlParent.setOnkbdStateListener(new KeyboardLayout.onKeyboaddsChangeListener() {
            @Override
            public void onKeyBoardStateChange(int state, int keyBoradHight) {
                // One keyboard state shows the publish button and the outside overlay, and tapping
                // the overlay hides the keyboard. The other state hides both and asks the input
                // row to re-measure.
                if (state == -3) {
                    binding.tvPublish.setVisibility(View.VISIBLE);
                    binding.viewOutSide.setVisibility(View.VISIBLE);
                } else if (state == -2) {
                    binding.tvPublish.setVisibility(View.GONE);
                    binding.viewOutSide.setVisibility(View.GONE);
                    binding.rlInput.requestLayout();
                }

            }
        });
        binding.viewOutSide.setOnClickListener(v -> ScreenUtil.hideSoftInput(binding.editPublishInput, context));
        /*发送语音*/
        binding.voicePublish.setListener(new VoiceListener() {
            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void finish(String filePath, int duration) {
                // A finished recording is uploaded and then published; see sendVoice.
                sendVoice(filePath, duration);
            }

            @Override
            public void onStateChanged(VoiceViewState state) {
                // When the record button reaches the view_down state, any playing clip is stopped
                // so playback does not run during recording.
                if (state == VoiceViewState.view_down) {
                    VoicePlayer.getInstance().stop();
                }
            }
        });
        /*提交发布*/
        ClickUtils.applySingleDebouncing(binding.tvPublish, v -> {
            String content = binding.editPublishInput.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtil.showToast(context, "请输入内容");
                return;
            }

            // Input is trimmed first, so whitespace-only text is rejected with a toast. Otherwise
            // a single type-1 item with the text and an empty title replaces the payload and is
            // sent.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", content);
            jsonObject.put("type", 1);
            jsonObject.put("title", "");
            jsonArray.clear();
            jsonArray.add(jsonObject);
            pub_type = "发布文字";
            submit(jsonArray);
        });
        /*本地上传*/
        ClickUtils.applySingleDebouncing(binding.ivPublishMore, v -> ZoneUploadAct.open(getActivity(), id, areaCode, topZone));
        // The label next to the upload icon forwards its click to the icon, so both open
        // ZoneUploadAct with the current id, area code and header.
        binding.getRoot().findViewById(R.id.tv_publish_more_word).setOnClickListener(v -> binding.ivPublishMore.performClick());
        /*推荐子版块*/
        zoneAdapter.setRecommendListener(new ZoneAdapter.RecommendListener() {
            @Override
            public void clickHotRecommend(GrowHome.PrefRank prefRank) {
                checkAuth(prefRank.getPrefId(), prefRank.getProvinceCode());
            }

        });
        zoneAdapter.setOnItemClickListener(new ZoneAdapter.OnItemClickListener() {

            @Override
            public void onMeetingClick(TopZoneParent.MeetingInfo meetingInfo) {
                // Only the meeting entry of this zone itself, when the zone is prefType 4 with
                // meetingStatus 2, checks meeting-data access for the current uid. On true it
                // opens the meeting data page, passing platForm "1" only for platformType 2 and an
                // empty value otherwise. Every other meeting opens its zone through checkAuth and
                // logs a click event.
                if (meetingInfo.getPrefId() == topZone.getId() && topZone.getPrefType() == 4 && topZone.getMeetingStatus() == 2) {
                    showProgressBar();
                    viewModel.queryMeetingUserWhiteAuth(5, LoginUserPreferences.getUid(), new ResponseObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            hideBaseFrameView();
                            if (aBoolean) {
                                WebViewActivity.open(getActivity(), ConstantUrl.meetingData.put("platForm", meetingInfo.getPlatformType() == 2 ? "1" : "").put("meetingId", topZone.getMeetingId()).url(), null);
                            } else {
                                ToastUtil.showToast(context, "暂无查看该会议数据权限！");
                            }
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            hideBaseFrameView();
                            ToastUtil.showToast(context, rxError.getMes());
                        }
                    });
                } else {
                    checkAuth(meetingInfo.getPrefId(), meetingInfo.getProvinceCode());
                    AliDataHubTools.newTopicEventBuilder().setConventional("GROWTH_PAGE", "CLICK", "MEET_DETAIL", "会议详情").setP_25_params(MapUtil.getInstance().putZonePublicValue(getCurrentPreId(), areaCode).put("meet_status", meetingInfo.getMeetingStatusName()).end())
                            .post();
                }

            }

            @Override
            public void onDisDetailClick(ZoneContent zoneContent) {
                // This callback gives no position, so the row index is looked up with indexOf and
                // kept for the comment-count update in onMessageEvent.
                clickDiscussPosition = zoneAdapter.getListData().indexOf(zoneContent);
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(zoneContent.getId(), String.valueOf(id), areaCode, false);
            }

            @Override
            public void onUserClick(ZoneContent zoneContent) {
                RepositoryFactory.getLoginContext(context).toUserInfoAct(zoneContent.getUserId());
            }

            @Override
            public void onTopClick(TopZoneParent.TopZone topZone) {
                AliDataHubTools.newTopicEventBuilder().setConventional("GROWTH_PAGE", "CLICK", "FUNCTION_STA", "点击顶部专区事件").setP_25_params(MapUtil.getInstance().putZonePublicValue(getCurrentPreId(), areaCode).put("meet_id", getCurrentMeetingId()).end()).post();
                // Chooses the action from the jump type. 1 opens a web page; 2 opens a course
                // detail; 3, 4 and 5 fetch courseware and play it; 6 opens another zone after
                // checkAuth; 7 does nothing; 8 launches a mini program with the content as its
                // target. Any other value is ignored.
                switch (topZone.getPrefJumpType()) {
                    case 1:
                        String url = topZone.getPrefJumpContent();
                        // Links with this prefix get the current area code appended when they lack
                        // a provinceCode parameter. For example, a link ending "?a=1" becomes
                        // "?a=1&provinceCode=" followed by areaCode.
                        if (topZone.getPrefJumpContent().startsWith("zlzshy")) {
                            if (!topZone.getPrefJumpContent().contains("&provinceCode=")) {
                                url = topZone.getPrefJumpContent() + "&provinceCode=" + areaCode;
                            }
                        }
                        WebViewActivity.open(getActivity(), url);

                        break;
                    case 2:
                        if (!StringUtils.isEmpty(topZone.getPrefJumpContent())) {
                            // The jump content holds a numeric id; 0 is the fallback given to
                            // toInt when the text does not parse.
                            RepositoryFactory.getLoginContext(context).toCourseDetail(context, StringUtils.toInt(topZone.getPrefJumpContent(), 0));
                        }

                        break;
                    case 3:
                    case 4:
                    case 5:
                        //播放课件
                        if (!StringUtils.isEmpty(topZone.getPrefJumpContent())) {
                            // The same parsed id serves both to fetch the courseware and to start
                            // playback; a failed fetch shows the server message and nothing is
                            // played.
                            viewModel.getCourseWareDetail(0, StringUtils.toInt(topZone.getPrefJumpContent(), 0), new ResponseObserver<CourseWareDetail>() {
                                @Override
                                public void onSuccess(CourseWareDetail courseWareDetail) {
                                    CourseUtil.toPlayAct(context, StringUtils.toInt(topZone.getPrefJumpContent(), 0), courseWareDetail);
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    ToastUtil.showToast(context, rxError.getMes());
                                }
                            });

                        }

                        break;
                    case 6:
                        checkAuth(StringUtils.toInt(topZone.getPrefJumpContent(), 0), areaCode);

                        break;
                    case 7:
                        break;
                    case 8:
                        WechatShare.launchMiniProgram(context, topZone.getPrefJumpContent());
                        break;
                }
            }

            @Override
            public void onItemClick(ZoneContent zoneContent) {
                // ZoneAdapterHelper decides what an item tap does; its clickHelp callback plays
                // courseware whose id is carried in contentLinkUrl, with a progress bar while the
                // detail loads.
                ZoneAdapterHelper.onItemClick(context, zoneContent, new ZoneAdapterHelper.HelpListener() {
                    @Override
                    public void clickHelp(ZoneContent data) {

                        if (!StringUtils.isEmpty(data.getContentLinkUrl())) {
                            //播放课件
                            showProgressBar();
                            viewModel.getCourseWareDetail(0, StringUtils.toInt(data.getContentLinkUrl(), 0), new ResponseObserver<CourseWareDetail>() {
                                @Override
                                public void onSuccess(CourseWareDetail courseWareDetail) {
                                    hideBaseFrameView();
                                    CourseUtil.toPlayAct(context, StringUtils.toInt(data.getContentLinkUrl(), 0), courseWareDetail);
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    hideBaseFrameView();
                                    ToastUtil.showToast(context, rxError.getMes());
                                }
                            });
                        }

                    }
                });
            }

            @Override
            public void onTopicClick(ZoneContent zoneContent) {
                RepositoryFactory.getLoginContext(context).toTopicListAct(zoneContent.getPrefectureId(), zoneContent.getTopicId(), zoneContent.getPrefTopicTitle(), zoneContent.getProvinceCode());
            }

            @Override
            public void onDiscussClick(ZoneContent zoneContent, int position) {
                // Logs the comment click with the content's topic title and owner uid, then stores
                // the adapter-supplied position so the returned comment count can be written to
                // this row.
                AliDataHubTools.newTopicEventBuilder().setConventional("GROWTH_PAGE", "CLICK", "COMMENT", "评论").putP_25_params(MapUtil.getInstance().putZonePublicValue(getCurrentPreId(), areaCode).put("label", zoneContent.getPrefTopicTitle()).put("owner_uid", String.valueOf(zoneContent.getUserId())).put("meet_id", getCurrentMeetingId()).put("activity_id", "app").end()).post();

                clickDiscussPosition = position;
                RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(zoneContent.getId(), String.valueOf(id), areaCode, false);
            }

            @Override
            public void onLikeClick(ZoneContent zoneContent, int position) {
                // Sends the opposite of the current like flag: 1 to like, 0 to unlike. On success
                // the row takes the server's likeStatus, and its count is the count held by
                // zoneContent plus or minus one. For example, 7 becomes 8 when the status is 1, or
                // 6 otherwise.
                viewModel.giveLike(-1, zoneContent.getId(), zoneContent.isLikeFlag() ? 0 : 1, 4, 0, zoneContent.getPrefContentType(), new ResponseObserver<LikeBean>() {
                    @Override
                    public void onSuccess(LikeBean usersStudy) {
                        ((ZoneContent) zoneAdapter.getListData().get(position)).setLikeFlag(usersStudy.getLikeStatus() == 1);
                        ((ZoneContent) zoneAdapter.getListData().get(position)).setLikeTotal(usersStudy.getLikeStatus() == 1 ? zoneContent.getLikeTotal() + 1 : zoneContent.getLikeTotal() - 1);
                        zoneAdapter.notifyItemChanged(position);
                        ToastUtil.showToast(context, usersStudy.getLikeStatus() == 1 ? "点赞成功" : "已取消点赞");
                        AliDataHubTools.newTopicEventBuilder().setConventional("GROWTH_PAGE", "CLICK", "LIKE", "点赞").putP_25_params(MapUtil.getInstance().putZonePublicValue(getCurrentPreId(), areaCode).put("label", zoneContent.getPrefTopicTitle()).put("owner_uid", String.valueOf(zoneContent.getUserId())).put("like_status", usersStudy.getLikeStatus() != 1 ? "取消点赞" : "点赞").put("meet_id", getCurrentMeetingId()).put("activity_id", "app").end()).post();
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
            }

            @Override
            public void onShareClick(ZoneContent zoneContent, int position) {
                // Opens the per-content share dialog with this content, the zone id and the area
                // code.
                new ZoneContentShareDialog().setPage_name("GROWTH_PAGE").setActivityId(true).setDate(zoneContent, id, areaCode).show(getChildFragmentManager(), "share");
            }

            @Override
            public void onReportClick(ZoneContent zoneContent, int position) {
                // The menu always offers report and adds delete only when the content's author is
                // the logged-in uid. which is the chosen index, so 0 reports and 1 deletes after a
                // confirmation dialog.
                CustomBottomDialog.newInstance().setListData(zoneContent.getUserId() == LoginUserPreferences.getUid() ? Arrays.asList("举报", "删除") : Collections.singletonList("举报")).showCancel(true).setListener(which -> {
                    if (which == 0) {
                        AliDataHubTools.newTopicEventBuilder().setConventional("GROWTH_PAGE", "CLICK", "REPORT", "举报").setP_25_params(MapUtil.getInstance().putZonePublicValue(getCurrentPreId(), areaCode).put("meet_id", getCurrentMeetingId()).end()).post();
                        RepositoryFactory.getLoginContext(context).toWebViewAct(getActivity(), null, ConstantUrl.reportZoneContent.put("id", zoneContent.getId()).url());
                    } else if (which == 1) {

                        //删除
                        CustomDialog.newInstance().setMessage("删除后此内容将不再展示，确定要删除该内容吗？").setNegativeButton("取消", null).setPositiveButton("确定", v -> {
                            showProgressBar();
                            // The deletion result is handled in onSuccessEnableNull, and onSuccess
                            // stays empty. That handler hides the progress bar and removes the row
                            // at the position captured when the menu opened.
                            viewModel.deleteContent(zoneContent.getId(), new ResponseObserver<RxVoid>() {
                                @Override
                                public void onSuccess(RxVoid rxVoid) {

                                }

                                @Override
                                public boolean onSuccessEnableNull(RxVoid rxVoid) {
                                    hideBaseFrameView();
                                    zoneAdapter.getListData().remove(position);
                                    zoneAdapter.notifyItemRemoved(position);
                                    return true;
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    hideBaseFrameView();
                                    ToastUtil.showToast(context, rxError.getMes());
                                }
                            });
                        }).show(getChildFragmentManager(), null);


                    }
                }).show(getChildFragmentManager(), null);
            }
        });


        // Shares the whole zone with its header, id and area code; the label next to the icon
        // forwards its click here.
        ClickUtils.applySingleDebouncing(binding.ivShare, v -> new ZoneShareDialog().setDate(topZone, id, areaCode).setJumpType(0).show(getChildFragmentManager(), "share"));
        binding.getRoot().findViewById(R.id.tv_share_word).setOnClickListener(v -> binding.ivShare.performClick());
        ClickUtils.applySingleDebouncing(binding.tvAddAttention, v -> {
            AliDataHubTools.newTopicEventBuilder().setP_4_current_page("GROWTH_PAGE").setP_3_act_class("CLICK").setP_5_click_target("FOLLOW").setP_6_click_target_value("关注").putP_25_params(MapUtil.getInstance().putZonePublicValue(getCurrentPreId(), areaCode).put("meet_id", getCurrentMeetingId()).put("activity_id", "app").end()).post();

            // Sends 1 when followFlag is 0 and 0 otherwise. On success the local flag is flipped
            // instead of reloading the header, the button is redrawn and event 3236 is posted for
            // other screens.
            viewModel.prefFollow(topZone.getFollowFlag() == 0 ? 1 : 0, id, areaCode, new ResponseObserver<Object>() {
                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public boolean onSuccessEnableNull(Object o) {
                    topZone.reverseFollowFlag();
                    setFollowStatus();
                    EventBusUtils.post(new MessageEvent<Object>(3236));
                    return true;
                }

                @Override
                public void onFail(RxError rxError) {
                    ToastUtil.showToast(context, rxError.getMes());
                }
            });
        });

    }

    /**
     * The follow button shows only for prefVisitType 1. A followFlag of 0 gets the blue-on-white
     * follow style; any other value gets the unfollow style on a bordered, see-through background.
     */
    final void setFollowStatus() {
        binding.tvAddAttention.setVisibility(topZone.getPrefVisitType() == 1 ? View.VISIBLE : View.GONE);
        binding.tvAddAttention.setText(topZone.getFollowFlag() == 0 ? "+ 关注" : "取消关注");//0 未关注 1已关注
        binding.tvAddAttention.setTextColor(getResources().getColor(topZone.getFollowFlag() == 0 ? R.color.color_4D89F5 : R.color.white));
        binding.tvAddAttention.setBackgroundResource(topZone.getFollowFlag() == 0 ? R.drawable.bg_white_round : R.drawable.bg_white_broder_transpant);
    }

    private void getListData(int prefId, int page) {
        // Requests pages of 10 with the current time cursor. The response's time becomes the next
        // cursor, and the records go to the adapter together with the page number. Fewer than 10
        // records marks the end, so a page of 6 stops loading while a page of exactly 10 leaves
        // load-more enabled.
        viewModel.getZoneList(prefId, 0, areaCode, page, 10, time, 0, new ResponseObserver<ListModel<ZoneContent>>() {
            @Override
            public void onSuccess(ListModel<ZoneContent> zoneContentListModel) {

            }

            @Override
            public boolean onSuccessEnableNull(ListModel<ZoneContent> zoneContentListModel) {
                hideBaseFrameView();
                time = zoneContentListModel.getTime();
                zoneAdapter.setListData(zoneContentListModel.getRecords(), page);
                binding.recycleView.finishLoadData(true, zoneContentListModel.getRecords().size() < 10);
                binding.recycleView.setEmptyText("暂无相关内容");
                // Only a first page scrolls the list back to the top; later pages keep the
                // reader's position.
                if (page == 1) {
                    binding.recycleView.scrollToTop();
                }
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                // The error view's retry clears the cursor and reloads from the header rather than
                // retrying this one page.
                showErrorView(rxError.getErrorCode(), v -> {
                    time = "";
                    showProgressBar();
                    getTopData();
                });
                binding.recycleView.finishLoadData(false, false);
            }
        });
    }

    /**
     * 获取顶部数据
     */
    private void getTopData() {
        // Fetches the header for the current id and area code; a successful result chooses the
        // layout and, in the feed layout, requests list page 1.
        viewModel.getTopZone(id, areaCode, new ResponseObserver<TopZoneParent>() {
            @Override
            public void onSuccess(TopZoneParent topZoneParent) {
                // id takes the server's zone id, so the list request below and all later requests
                // use it.
                id = topZoneParent.getId();
                topZone = topZoneParent;
                StringBuilder title = new StringBuilder();
                // For prefType 6 with a province name, the title is the province, then " - " only
                // if a zone name exists, then the zone name, so "A" and "B" give "A - B". Other
                // types show only the zone name.
                if (topZoneParent.getPrefType() == 6 && !StringUtils.isEmpty(topZone.getProvinceName())) {
                    title.append(topZone.getProvinceName());
                    if (!StringUtils.isEmpty(topZone.getPrefName())) {
                        title.append(" - ");
                    }
                }
                title.append(topZone.getPrefName());
                binding.tvTitle.setText(title);
                binding.tvDiscussNum.setText("评论量" + topZone.getCommentTotal());
                binding.tvLikeNum.setText("点赞量" + topZone.getLikeTotal());
                binding.tvPublishNum.setText("发布量" + topZone.getPushTotal());
                setFollowStatus();

                hideBaseFrameView();
                // A prefType 4 zone whose meetingStatus is not 2 shows the embedded web page under
                // a plain title bar with dark icons, then returns early. The scroll fade, the
                // input bar and the adapter header are not set up, and no list page is requested.
                if (topZoneParent.getPrefType() == 4) {
                    if (topZone.getMeetingStatus() != 2) {

                        binding.flFragment.setVisibility(View.VISIBLE);
                        binding.rlTop.setVisibility(View.GONE);
                        BarUtils.setStatusBarLightMode(getActivity(), true);
                        ((RelativeLayout.LayoutParams) binding.flFragment.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context) + ScreenUtil.dip2px(context, 48);
                        binding.imgBack.setImageResource(R.drawable.ic_back_black);
                        binding.tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        binding.ivShare.setImageResource(R.drawable.ic_share_black);
                        return;
                    }

                }
                // Image-header layout: light status-bar text, white icons over the header image,
                // and the counts row placed under the status bar and the 48 dp title bar.
                BarUtils.setStatusBarLightMode(getActivity(), false);
                binding.flFragment.setVisibility(View.GONE);
                ((RelativeLayout.LayoutParams) binding.llNum.getLayoutParams()).topMargin = ScreenUtil.getStatusHeight(context) + ScreenUtil.dip2px(context, 48);
                binding.rlTop.setVisibility(View.VISIBLE);
                binding.imgBack.setImageResource(R.drawable.ic_back_white);
                binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
                binding.ivShare.setImageResource(R.drawable.ic_share);
                // The title-bar fade is attached only in this layout, because the web-page layout
                // has no collapsing image.
                binding.appbarLayout.addOnOffsetChangedListener(offsetChangedListener);


                // The input bar appears only when publishFlag is set. The list then gets 94 dp of
                // bottom padding so its last rows stay above the bar.
                binding.rlInputContainer.setVisibility(topZoneParent.isPublishFlag() ? View.VISIBLE : View.GONE);
                binding.recycleView.setPadding(0, 0, 0, ScreenUtil.dp2px(context, topZoneParent.isPublishFlag() ? 94 : 0));
                zoneAdapter.setListTop(topZoneParent);
                getListData(id, 1);
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                binding.recycleView.finishLoadData(false, false);
                ToastUtil.showToast(context, rxError.getMes());
                // After the toast, error code 1000 also finishes the host activity.
                if (rxError.getErrorCode() == 1000) {
                    getActivity().finish();
                }
            }
        });
    }


    private void initListView() {
        // Stable ids, together with the change animation turned off below, keep rows from flashing
        // when like and comment counts are redrawn with notifyItemChanged. The cast assumes the
        // list's item animator is a SimpleItemAnimator.
        zoneAdapter = new ZoneAdapter((BaseActivity) getActivity());
        zoneAdapter.setHasStableIds(true);
        zoneAdapter.setArea(areaCode);
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recycleView.getRecyclerView().getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        animator.setChangeDuration(0);
        ((RelativeLayout.LayoutParams) binding.recycleView.getRecyclerView().getLayoutParams()).height = RelativeLayout.LayoutParams.MATCH_PARENT;
        binding.recycleView.setAdapter(zoneAdapter);
    }

    /**
     * Embedded page for the meeting-zone layout. initWebView creates it once and adds it to
     * flFragment, and it is visible only while flFragment is shown.
     */
    private WebviewFrg webviewFrg;


    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared voice player whenever the screen leaves the foreground; onDestroy
        // releases it.
        VoicePlayer.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        VoicePlayer.getInstance().release();
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because initUI already loads. Later resumes reload the
        // header only while the zone is in the web-page layout, that is prefType 4 with
        // meetingStatus other than 2.
        if (!isFirstEnter) {
            if (topZone != null && topZone.getPrefType() == 4 && topZone.getMeetingStatus() != 2) {
                showProgressBar();
                getTopData();
            }
        }
        if (isFirstEnter) {
            isFirstEnter = false;
        }

    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        if (messageEvent.getCode() == 3212) {
            // For event 3212 the body is cast to an int comment total and written to the
            // remembered row, but only if that index is still within the list.
            int num = (int) messageEvent.getMessageBody();
            if (zoneAdapter != null && zoneAdapter.getListData().size() > clickDiscussPosition) {
                ((ZoneContent) zoneAdapter.getListData().get(clickDiscussPosition)).setCommentTotal(num);
                zoneAdapter.notifyItemChanged(clickDiscussPosition);
            }

        } else if (messageEvent.getCode() == 3215 || messageEvent.getCode() == 3226 || messageEvent.getCode() == 3213) {

            // Events 3215, 3226 and 3213 clear the cursor and reload from the header; submit
            // itself posts 3213 after a successful publish.
            time = "";
            showProgressBar();
            getTopData();
        } else if (messageEvent.getCode() == 3233 || messageEvent.getCode() == 3232) {
            //更新点赞回复值
            ZoneContent zoneContent = (ZoneContent) messageEvent.getMessageBody();
            // For events 3233 and 3232 the body is a ZoneContent, and a null body ends handling.
            // The matching row is found by content id: 3232 removes it, and 3233 copies the like
            // flag, like, comment and share counts into it.
            if (zoneContent == null) {
                return;
            }
            List list = zoneAdapter.getListData();
            for (Object object : list) {
                if (object instanceof ZoneContent) {
                    ZoneContent code = (ZoneContent) object;
                    if (code.getId() == zoneContent.getId()) {

                        int position = zoneAdapter.getListData().indexOf(object);
                        if (messageEvent.getCode() == 3232) {
                            //删除

                            zoneAdapter.getListData().remove(object);

                            zoneAdapter.notifyItemRemoved(position);
                        } else if (messageEvent.getCode() == 3233) {
                            code.setLikeTotal(zoneContent.getLikeTotal());
                            code.setLikeFlag(zoneContent.isLikeFlag());
                            code.setCommentTotal(zoneContent.getCommentTotal());
                            code.setShareTotal(zoneContent.getShareTotal());
                            zoneAdapter.notifyItemChanged(position);
                        }
                        // The loop stops right after the list is changed, which keeps the for-each
                        // iterator from touching a list it was iterating after a removal.
                        break;
                    }
                }
            }


        } else if (messageEvent.getCode() == 3234) {
            // For event 3234 the body is the int id of content to remove. The matching row is
            // removed and the loop breaks at once, for the same reason as above.
            int zoneId = (int) messageEvent.getMessageBody();
            List list = zoneAdapter.getListData();
            for (Object object : list) {
                if (object instanceof ZoneContent) {
                    ZoneContent code = (ZoneContent) object;
                    if (code.getId() == zoneId) {

                        int position = zoneAdapter.getListData().indexOf(object);
                        zoneAdapter.getListData().remove(object);
                        zoneAdapter.notifyItemRemoved(position);
                        break;
                    }
                }
            }

        }


    }

    /**
     * Inside ZoneAct the next zone is pushed as a new fragment with null arguments; any other host
     * opens a new ZoneAct through the login context.
     */
    private void jumpToNextZone(int preId, String area) {

        if (getActivity() instanceof ZoneAct) {
            ((ZoneAct) getActivity()).nextFrg(GrowDetailFrg.newInstance(preId, area, null));
            return;
        }

        RepositoryFactory.getLoginContext(context).toZoneAct(preId, area);
    }


    private void initWebView() {

        if (webviewFrg == null) {
            // The page URL is built with id as it stands here. Because initUI calls this before
            // getTopData, that is the id passed to newInstance. Later calls only reload the
            // existing fragment.
            webviewFrg = WebviewFrg.getInstance(ConstantUrl.meetingZone.put("prefId", id).url(), null, false);
            getChildFragmentManager().beginTransaction().add(binding.flFragment.getId(), webviewFrg).commit();
        } else {
            webviewFrg.reload();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded to the embedded page only while its container is
        // visible, that is in the meeting-zone layout.
        if (webviewFrg != null && binding.flFragment.getVisibility() == View.VISIBLE) {
            webviewFrg.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void sendVoice(String filePath, int duration) {
        showProgressBar();
        // Each attempt uploads the recorded file with a new uploader. On success a type-4 item is
        // published whose audioList holds the file size in bytes, the duration and the first
        // returned URL. On failure the dialog's retry calls sendVoice again with the same path and
        // duration.
        AliOssUtil2 aliOssUtil = new AliOssUtil2("diantai2019", "interaction/voice/");
        aliOssUtil.uploadFile(filePath, new AliOssUploadCallBack2() {
            @Override
            public void onSuccess(ArrayList<String> serviceFilePaths) {
                super.onSuccess(serviceFilePaths);

                File temp = new File(filePath);
                JSONObject vioce = new JSONObject();
                vioce.put("size", temp.length());
                vioce.put("time", duration);
                vioce.put("url", serviceFilePaths.get(0));
                JSONArray jsonArray1 = new JSONArray();
                jsonArray1.add(vioce);

                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("audioList", jsonArray1);
                jsonObject1.put("type", 4);
                jsonObject1.put("title", "");
                jsonArray.clear();
                jsonArray.add(jsonObject1);
                pub_type = "发布语音";
                submit(jsonArray);

            }

            @Override
            public void onFail(String reason) {
                super.onFail(reason);
                // The progress bar is hidden before the retry dialog so the dialog can take input;
                // both buttons also clear any base overlay.
                hideProgressBar();
                CustomDialog.newInstance().setTitle("语音发送失败，是否重试？").setMessage(reason).setNegativeButton("取消发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        hideBaseFrameView();
                    }
                }).setPositiveButton("再次发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideBaseFrameView();
                        sendVoice(filePath, duration);
                    }
                }).show(getChildFragmentManager(), "upload");
            }
        });
    }

    private void submit(JSONArray jsonArray) {
        // Publishes the payload to the current zone and area code. Success posts event 3213, hides
        // the keyboard, clears and unfocuses the input, toasts and logs the pub_type label.
        // Failure toasts and shows a dialog whose retry resends the same array.
        viewModel.publishContent(null, jsonArray, id, 0, "", areaCode, 0, new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public boolean onSuccessEnableNull(Object o) {
                hideBaseFrameView();
                EventBusUtils.post(new MessageEvent(3213));
                ScreenUtil.hideSoftInput(binding.editPublishInput, context);
                binding.editPublishInput.setText("");
                binding.editPublishInput.clearFocus();
                ToastUtil.showToast(context, "发布成功");
                AliDataHubTools.newTopicEventBuilder().setConventional("GROWTH_PAGE", "CLICK", "QUICK_PUB", "快捷发布").putP_25_params(MapUtil.getInstance().putZonePublicValue(getCurrentPreId(), areaCode).put("pub_type", pub_type).put("activity_id", "app").end()).post();
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                CustomDialog.newInstance().setTitle("语音发送失败，是否重试？").setMessage(rxError.getMes()).setNegativeButton("取消发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("再次发送", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        submit(jsonArray);
                    }
                }).show(getChildFragmentManager(), "upload");


                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * The areaCode parameter hides the field, so the target zone's own code reaches
     * jumpToNextZone. An accessFlag of 1 opens the zone; any other value shows the server's
     * access-limit tip.
     */
    final void checkAuth(int preId, String areaCode) {
        viewModel.checkAuth(preId, new ResponseObserver<CheckPrefAuth>() {
            @Override
            public void onSuccess(CheckPrefAuth topZone) {
                if (topZone.getAccessFlag() == 1) {
                    jumpToNextZone(preId, areaCode);
                } else {//accessFlag 0 无权限，1有权限

                    ToastUtil.showToast(context, topZone.getAccessLimitTip());
                }
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }
}
