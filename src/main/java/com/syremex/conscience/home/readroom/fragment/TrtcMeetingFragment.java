/*
 * Shows a refreshable, paged feed of published content items under a header built from a separate
 * home-summary response. The header has three sections: recent lives, a banner pager of meetings
 * and a short recent-meeting list. After the view is created, initUI builds the adapter, inflates
 * the header binding and starts the list, then checks the launch arguments for a room to join
 * right away. A page-1 load also reloads the header, and the header views are rebuilt only when
 * the response's JSON differs from the last one applied. Event-bus messages patch likes,
 * discussions and share counts in place, trigger a room join, or reload the header. The static
 * helpers join a meeting by platform, or open the share dialog for a platform 3 meeting, without
 * needing a fragment instance.
 */
package com.syremex.conscience.home.readroom.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.TouchUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elmerex.trtc.activities.BookMeetingActivity;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CommentV2Activity;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.ZoneDiscussData;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.TrtcHomeContentItemBean;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.utils.CalendarReminderUtils;
import com.syremex.base.utils.DateUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.NetWorkUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.ShareMeetingDialog;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.ImageViewEx;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.dialog.CustomBottomDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ShareMeetingContentDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgTrtcmeetingBinding;
import com.syremex.conscience.databinding.HeaderFrgTrtcmeetingBinding;
import com.syremex.conscience.home.readroom.activity.MeetingLiveDetailAct;
import com.syremex.conscience.home.readroom.activity.RecentLiveAct;
import com.syremex.conscience.home.readroom.activity.RecentMeetingActNew;
import com.syremex.conscience.home.readroom.adapter.RecentAdapter;
import com.syremex.conscience.home.readroom.adapter.TrtcHomeAdapter;
import com.syremex.conscience.home.readroom.viewmodel.MeetingViewModel;

import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 *  腾讯云会议
 */
public class TrtcMeetingFragment extends BaseFragment<FrgTrtcmeetingBinding, MeetingViewModel> {
    /**
     * These three fields are static, so values parsed from launch arguments outlive this instance
     * until the posted join runnable resets them to -1, null and 0. A meetingId of -1 means no
     * join is pending.
     */
    public static int meetingId=-1;
    public static String liveNo;
    public static int meetingPlatform;
    /**
     * Stays 0 until updateViewpager first computes it, and doubles as the marker that the pager
     * listener and rounding were already installed.
     */
    private int _viewpagerHeight;
    private TrtcHomeAdapter adapter;
    /**
     * Inflated without a parent. It is attached to the adapter as its header only once some
     * section or the first content page has data to show.
     */
    private HeaderFrgTrtcmeetingBinding headerBinding;
    /**
     * Holds the latest header response. The update methods and the click lambdas read it at click
     * time, so a later response changes what an older listener opens.
     */
    private TrtcHomeTopBean headerData;
    /**
     * Shared by onResume and setUserVisibleHint: whichever fires first clears it and returns
     * without reloading, because the initial load is already started from onViewCreated.
     */
    private boolean isFirst=true;
    /**
     * Created lazily in updateRecentMeeting, so it stays null until a header response contains
     * recent meetings. That is why the touch handlers check it for null.
     */
    private RecentAdapter recentAdapter;

    @Override
    protected MeetingViewModel createFragmentViewModel() {
        return new MeetingViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_trtcmeeting;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initUI must run before refreshRecyclerState, which reads both headerBinding and adapter
        // and would hit null fields otherwise.
        super.onViewCreated(view, savedInstanceState);
        initUI();
        refreshRecyclerState();
    }

    /**
     * Public hook that closes any open swipe menu in the recent-meeting list on ACTION_UP or
     * ACTION_MOVE. ACTION_DOWN is handled by the TouchUtils listener on the root instead.
     */
    public void onActivityDispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (recentAdapter != null) {
                recentAdapter.hideMenu();
            }
        }
    }

    /**
     * Sets up the header binding, the content adapter with its item callbacks, and the refresh
     * view. Then it starts loading and handles any direct-join launch arguments.
     */
    private void initUI() {
        binding.recyclerview.requestLayout();
        // Inflated with a null parent so the same root view can later be handed to the adapter as
        // its header by several update methods.
        headerBinding= DataBindingUtil.inflate(LayoutInflater.from(getActivity()),R.layout.header_frg_trtcmeeting,null,false);
        adapter=new TrtcHomeAdapter(getActivity());
        adapter.setClickListener(new TrtcHomeAdapter.MeetingClickListener() {
            @Override
            public void onLikeClick(TrtcHomeContentItemBean itemBean, int position) {
                giveLike(itemBean, position);
            }

            @Override
            public void onDiscussClick(TrtcHomeContentItemBean itemBean, int position) {
                CommentV2Activity.open(context, itemBean.getId(), 25, -1, 0, position, 100, null);
            }

            @Override
            public void shareItem(TrtcHomeContentItemBean itemBean, int position) {
                // Both share targets run the same steps: they bump the row's share count in place
                // and post a CLICK analytics event carrying the content id as neirong_id.
                ShareMeetingContentDialog.newInstance().setContentItem(itemBean).setClickListener(new ShareMeetingContentDialog.WechatShareClickListener() {
                    @Override
                    public void onWechatClick() {
                        adapter.addShareNum(position, itemBean.getId(), binding.recyclerview);
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_3_act_class("CLICK")
                                .setP_4_current_page("FRIENDS_PAGE")
                                .setP_5_click_target("SHARE")
                                .setP_6_click_target_value("分享")
                                .setP_25_params(MapUtil.getInstance().put("neirong_id",String.valueOf(itemBean.getId())).end())
                                .post();
                    }

                    @Override
                    public void onWechatCircleClick() {
                        adapter.addShareNum(position, itemBean.getId(), binding.recyclerview);
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_3_act_class("CLICK")
                                .setP_4_current_page("FRIENDS_PAGE")
                                .setP_5_click_target("SHARE")
                                .setP_6_click_target_value("分享")
                                .setP_25_params(MapUtil.getInstance().put("neirong_id",String.valueOf(itemBean.getId())).end())
                                .post();
                    }
                }).show(getChildFragmentManager(), null);
            }

            @Override
            public void onReportClick(TrtcHomeContentItemBean itemBean) {
                // Opens a one-entry bottom sheet. Choosing the entry opens the report web page,
                // built from reportZoneContent with the item id.
                CustomBottomDialog.newInstance()
                        .setListData(Collections.singletonList("举报"))
                        .showCancel(true)
                        .setListener(v -> WebViewActivity.open(getActivity(), ConstantUrl.reportZoneContent.put("id", itemBean.getId()).url()))
                        .show(getChildFragmentManager(), null);
            }
        });
        // A blank string replaces the refresh view's empty-state text.
        binding.recyclerview.setEmptyText(" ");
        binding.recyclerview.setAdapter(adapter);
        // Without an item animator, in-place changes such as like and share counts redraw the row
        // without a change animation.
        binding.recyclerview.getRecyclerView().setItemAnimator(null);
        // Refresh and load-more both go through loadList with the page index supplied by the
        // refresh view. loadList treats index 1 as a full refresh that also reloads the header.
        binding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                loadList(index);
            }

            @Override
            public void loadMore(int index) {
                loadList(index);
            }
        });
        // The refresh listener is set first so that the load triggered here reaches loadList.
        binding.recyclerview.start(true);
        // Runs after the list is set up. Any join it schedules is posted to the main looper, so it
        // runs after this view setup finishes.
        parserLauncherParams();
    }

    /**
     * Toggles the like state: an item with likeFlag 1 sends 0 (unlike), and any other flag sends
     * 1. On success the row is refreshed from the returned LikeBean at the same position; on
     * failure the error message is toasted.
     */
    private void giveLike(TrtcHomeContentItemBean itemBean, int position) {
        showProgressBar();
        viewModel.giveLike(-1, itemBean.getId(), itemBean.getLikeFlag() == 1 ? 0 : 1, 25, 0, 0, new ResponseObserver<LikeBean>() {
            @Override
            public void onSuccess(LikeBean likeBean) {
                hideBaseFrameView();
                adapter.refreshLikeStatus(likeBean,position,itemBean.getId(),binding.recyclerview);
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                ToastUtil.showToast(context, rxError.getMes());
            }
        });
    }

    /**
     * Time of the last reload triggered by onResume or setUserVisibleHint, used to allow at most
     * one such reload per 3000 ms.
     */
    private long refreshTime;

    /**
     * After the first call, a reload is skipped when the last one was under 3 s ago. Example: a
     * reload at 8,500 ms and a resume at 10,000 ms give 1,500 < 3000, so nothing happens; a resume
     * at 12,000 ms reloads the header and re-applies the examine-mode state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(isFirst){
            isFirst=false;
            return;
        }
        if(System.currentTimeMillis()-refreshTime<3000)return;
        refreshTime=System.currentTimeMillis();
        loadHeaderData();
        refreshRecyclerState();
    }

    /**
     * When Environment.isExamine() is true, load-more is disabled, the list title is hidden and
     * the content items are cleared if the adapter reports more than one item. Otherwise both are
     * enabled again. This runs on every later resume as well, so the state follows the current
     * flag.
     */
    private void refreshRecyclerState() {
        if(Environment.isExamine()){
            binding.recyclerview.getRefreshLayout().setEnableLoadMore(false);
            headerBinding.titleviewList.setVisibility(View.GONE);
            if(adapter.getItemCount()>1){
                adapter.list_clear();
                adapter.notifyDataSetChanged();
            }
        }else {
            binding.recyclerview.getRefreshLayout().setEnableLoadMore(true);
            headerBinding.titleviewList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same isFirst flag and 3 s throttle as onResume. Unlike onResume, it reloads only
     * the header, not the examine-mode state.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            if(isFirst){
                isFirst=false;
                return;
            }
            if(System.currentTimeMillis()-refreshTime<3000)return;
            refreshTime=System.currentTimeMillis();
            loadHeaderData();
        }
    }

    /**
     * In examine mode, page 1 still reloads the header but the content query is skipped. The
     * refresh indicator is then finished only by loadHeaderData's callback.
     */
    private void loadList(int index) {
        if(index==1){
            loadHeaderData();
        }
        if(Environment.isExamine()){
            return;
        }
        viewModel.queryPublishPage( index, new ResponseObserver<ListModel<TrtcHomeContentItemBean>>() {
            @Override
            public void onSuccess(ListModel<TrtcHomeContentItemBean> trtcHomeContentItemBeanListModel) {
                // On page 1, a null or empty result leaves the old items and header untouched.
                // Only a non-empty page replaces everything and attaches the header, so the header
                // can appear even when no header section has data.
                if(index==1){
                    if(trtcHomeContentItemBeanListModel.getRecords()!=null && trtcHomeContentItemBeanListModel.getRecords().size()>0){
                        adapter.replaceAll(trtcHomeContentItemBeanListModel.getRecords());
                        headerBinding.titleviewList.setVisibility(View.VISIBLE);
                        adapter.setHeaderView(headerBinding.getRoot());
                    }
                }else if(trtcHomeContentItemBeanListModel.getRecords()!=null){
                    adapter.addAll(trtcHomeContentItemBeanListModel.getRecords());
                }
                // The second argument marks the end of data when records is null or empty.
                // Example: page 3 returning [] appends nothing and stops further load-more.
                binding.recyclerview.finishLoadData(true, trtcHomeContentItemBeanListModel.getRecords()==null || trtcHomeContentItemBeanListModel.getRecords().isEmpty());
            }

            @Override
            public void onFail(RxError rxError) {
                // On failure, loading is marked failed without marking the end of data, so the
                // user can retry.
                binding.recyclerview.finishLoadData(false, false);
                ToastUtil.showToast(getActivity(), rxError.getMes());
            }
        });
    }

    /**
     * 解析启动参数
     */
    private void parserLauncherParams() {
        // Reads the direct-join request. A missing or empty tyMeetingId becomes "-1" before
        // parsing, which leaves no pending join. An empty platform is treated as 0.
        Bundle bundle = getArguments();
        if(bundle != null){
            String s = bundle.getString("tyMeetingId");
            meetingId = StringUtils.toInt(TextUtils.isEmpty(s) ? "-1" : s,0);
            liveNo = bundle.getString("liveNo");
            if(StringUtils.isEmpty(bundle.getString("platform"))){
                meetingPlatform = 0;
            }else {
                meetingPlatform = StringUtils.toInt(bundle.getString("platform"),0);
            }
        }

        // A join is posted only when the id is not -1, liveNo is non-empty and the platform is 5
        // or 3. Platform 5 passes the int id; platform 3 passes the id as a string with a null
        // last argument. Each runnable resets the static fields after starting the join, so a
        // later instance created without arguments will not join again.
        if(meetingId != -1 && !TextUtils.isEmpty(liveNo) && meetingPlatform == 5){
            LogUtils.d("meeting_entrance","onViewCreated");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(meetingId, liveNo, 1);
                    meetingId = -1;
                    liveNo = null;
                    meetingPlatform = 0;
                }
            });
        }else if(meetingId != -1 && !TextUtils.isEmpty(liveNo) && meetingPlatform == 3){
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(meetingId), liveNo, 1, null);
                    meetingId = -1;
                    liveNo = null;
                    meetingPlatform = 0;
                }
            });
        }
    }

    /** 头部更新数据 **/
    private String headerDatajson;
    /**
     * Fetches the header summary. Success stores it, rebuilds the header and finishes the refresh
     * indicator as successful without marking the end of data. Failure toasts and finishes it as
     * failed. The indicator is finished even when the reload came from onResume rather than a
     * pull.
     */
    private void loadHeaderData() {
        viewModel.queryLYQHome(new ResponseObserver<TrtcHomeTopBean>() {
            @Override
            public void onSuccess(TrtcHomeTopBean trtcHomeTopBean) {
                headerData=trtcHomeTopBean;
                updateHeaderUI();
                binding.recyclerview.finishLoadData(true,false);
            }

            @Override
            public void onFail(RxError rxError) {
                ToastUtil.showToast(getActivity(), rxError.getMes());
                binding.recyclerview.finishLoadData(false,false);
            }
        });
    }

    /**
     * Serializes headerData with fastjson and compares it with the last applied snapshot held in
     * headerDatajson. An identical response returns early, so views, images and animations are not
     * rebuilt. The snapshot is stored before the three sections are rebuilt in order: lives,
     * pager, meetings.
     */
    private void updateHeaderUI() {
        String json = JSON.toJSONString(headerData);
        if(headerDatajson!=null && headerDatajson.equals(json)){
            return;
        }
        headerDatajson = json;
        updateRecentLive();
        updateViewpager();
        updateRecentMeeting();
    }

    /**
     * The first recent live becomes the large hero card. When there are more, the rest go into the
     * horizontal strip built by makeTopLiveList.
     */
    private void updateRecentLive() {
        if (headerData.getRecentLiveList()!=null && headerData.getRecentLiveList().size()>0) {
            adapter.setHeaderView(headerBinding.getRoot());
            headerBinding.llLivetitleParent.setVisibility(View.VISIBLE);
            headerBinding.rlTopimageParent.setVisibility(View.VISIBLE);
            // The hero height keeps a 690:255 ratio of the screen width minus 30dp. Example:
            // 1080px wide at density 3 gives (1080-90)*255/690 = 252450/690, which integer
            // division truncates to 365px.
            headerBinding.rlTopimageParent.getLayoutParams().height = (ScreenUtil.getScreenWidth(getContext())- ScreenUtil.dip2px(getContext(), 30)) * 255 / 690;
            headerBinding.rlTopimageParent.requestLayout();
            headerBinding.ivTopimage.load(headerData.getRecentLiveList().get(0).getLiveCoverSmallUrl(), R.drawable.ic_default_71_24);
            headerBinding.tvToptitle.setText(headerData.getRecentLiveList().get(0).getMeetingName());
            headerBinding.tvToptime.setText(getTimeStr(headerData.getRecentLiveList().get(0).getBeginTimeStamp(),headerData.getRecentLiveList().get(0).getEndTimeStamp()));
            // Status 0 shows "已预约" only if both calendar permissions are granted and an event
            // matching the meeting name and begin time exists; otherwise it shows "预告". Status 1
            // animates the live indicator and shows the join button. Any other status leaves these
            // views as they were.
            if(headerData.getRecentLiveList().get(0).getStatus()==0){
                //未开始
                headerBinding.ivTopLiveState.setVisibility(View.GONE);
                if(EasyPermissions.hasPermissions(context, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)){
                    if (CalendarReminderUtils.queryCalendarEvent(context, headerData.getRecentLiveList().get(0).getMeetingName(), headerData.getRecentLiveList().get(0).getBeginTimeStamp())) {
                        headerBinding.tvToplivestatus.setText("已预约");
                    } else {
                        headerBinding.tvToplivestatus.setText("预告");
                    }
                }else{
                    headerBinding.tvToplivestatus.setText("预告");
                }
                headerBinding.llClickjoin.setVisibility(View.GONE);
            }else if(headerData.getRecentLiveList().get(0).getStatus()==1){
                //直播中
                headerBinding.ivTopLiveState.setVisibility(View.VISIBLE);
                headerBinding.tvToplivestatus.setText("直播中");
                ((AnimationDrawable)headerBinding.ivTopLiveState.getDrawable()).start();
                headerBinding.llClickjoin.setVisibility(View.VISIBLE);
            }
            RoundViewUtil.setRound(headerBinding.llClickjoin,9);
            RoundViewUtil.setRound(headerBinding.rlTopimageParent,9);
            ((AnimationDrawable)headerBinding.ivClickjoin.getDrawable()).start();
            ((AnimationDrawable) headerBinding.ivClickjoin.getDrawable()).start();
            // Reads headerData when clicked, so the hero opens whatever live is first in the
            // latest response, then logs the banner click with that id.
            headerBinding.rlTopimageParent.setOnClickListener(v -> {
                MeetingLiveDetailAct.actionStart(getContext(),headerData.getRecentLiveList().get(0).getId());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("FRIENDS_PAGE")
                        .setP_5_click_target("BANNER（近期直播的banner图）")
                        .setP_6_click_target_value("BANNER")
                        .setP_25_params(MapUtil.getInstance().put("banner_id",String.valueOf(headerData.getRecentLiveList().get(0).getId())).end())
                        .post();
            });
            // Passes the whole header response to the recent-live screen instead of only the live
            // list.
            headerBinding.llLivemore.setOnClickListener(v -> RecentLiveAct.open(getActivity(), headerData));
            // The strip needs at least two lives, because index 0 is already the hero. Example: 3
            // lives give a hero plus strip cards for indices 1 and 2; 1 live hides the strip.
            if(headerData.getRecentLiveList().size()>1){
                makeTopLiveList();
            }else{
                headerBinding.scroll.setVisibility(View.GONE);
            }
        } else {
            headerBinding.llLivetitleParent.setVisibility(View.GONE);
            headerBinding.rlTopimageParent.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a positive id and a non-empty room id; otherwise it toasts "数据错误". Platform 3 with
     * delUpdateShowFlag 1 opens BookMeetingActivity with the meeting id, source 1 and room id.
     * Platform 3 with any other flag joins the room directly. Platform 5 joins through
     * toJoinTuoYueRoomAct, and any other platform toasts the same error.
     */
    public static void joinTrtc(Context context, MeetingInfo item){
        int id = item.getId();
        String roomid = item.getRoomId();

        if(id > 0 && !StringUtils.isEmpty(roomid)){
            if(item.getPlatform() == 3){//腾讯
                if(item.getDelUpdateShowFlag() == 1){
                    Intent intent = new Intent(context, BookMeetingActivity.class);
                    intent.putExtra(BookMeetingActivity.Companion.getINTENT_MEETING_ID(),item.getId());
                    intent.putExtra(BookMeetingActivity.Companion.getINTENT_SOURCE(),1);
                    intent.putExtra(BookMeetingActivity.Companion.getINTENT_LIVE_ID(),item.getRoomId());
                    context.startActivity(intent);
                }else {
                    // Stores the current time in milliseconds as a string under the "random"
                    // preference key before logging the click and joining with mode 0.
                    SharedPreUtil.putString("random", String.valueOf(System.currentTimeMillis()));
                    AliDataHubTools.newTopicEventBuilder()
                            .setTuoYueConventional("CLICK","MEET_CARD","点击良友圈会议(腾讯云)",roomid)
                            .setP_25_params(MapUtil.getInstance()
                                    .put("meeting_id", String.valueOf(item.getId()))
                                    .end())
                            .post();
                    RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(id),roomid, 0, null);
                }
            }else if(item.getPlatform() == 5){//托悦
                RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(id,roomid);
            }else {
                ToastUtil.showToast(context, "数据错误");
            }
        }else {
            ToastUtil.showToast(context, "数据错误");
        }
    }

    /**
     * Clears the strip first, so repeated header updates do not stack duplicate cards. Every card
     * gets a 10dp left margin, and only the last one also gets a 10dp right margin so the strip
     * ends with spacing. Card times pass 0 as the end, so getTimeStr shows only the start.
     */
    private void makeTopLiveList() {
        headerBinding.scroll.setVisibility(View.VISIBLE);
        headerBinding.llScrollcontent.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for(int i = 1;i<headerData.getRecentLiveList().size();i++){
            View view = inflater.inflate(R.layout.item_trtc_home_live,null,false);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            if(i == headerData.getRecentLiveList().size()-1){
                params.rightMargin = ScreenUtil.dip2px(getContext(),10);
            }
            params.leftMargin = ScreenUtil.dip2px(getContext(),10);
            view.setLayoutParams(params);

            ImageViewEx iv = view.findViewById(R.id.item_trtc_home_live_image);
            TextView title = view.findViewById(R.id.item_trtc_home_live_title);
            TextView time = view.findViewById(R.id.item_trtc_home_live_desc);
            TextView tvStatus = view.findViewById(R.id.tv_livestatus);
            ImageView ivStatus = view.findViewById(R.id.iv_LiveState);

            iv.load(headerData.getRecentLiveList().get(i).getLiveCoverUrl(),R.drawable.ic_default_16_9);
            title.setText(headerData.getRecentLiveList().get(i).getMeetingName());
            time.setText(getTimeStr(headerData.getRecentLiveList().get(i).getBeginTimeStamp(),0));
            if(headerData.getRecentLiveList().get(i).getStatus()==0){
                //未开始
                ivStatus.setVisibility(View.GONE);
                if(EasyPermissions.hasPermissions(context, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)){
                    if (CalendarReminderUtils.queryCalendarEvent(context,headerData.getRecentLiveList().get(i).getMeetingName(),headerData.getRecentLiveList().get(i).getBeginTimeStamp())) {
                        tvStatus.setText("已预约");
                    } else {
                        tvStatus.setText("预告");
                    }
                }else{
                    tvStatus.setText("预告");
                }
            }else if(headerData.getRecentLiveList().get(i).getStatus()==1){
                //直播中
                ivStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("直播中");
                ((AnimationDrawable)ivStatus.getDrawable()).start();
            }
            // A copy of the loop index is needed because the lambda can capture only effectively
            // final locals.
            int idx = i;
            view.setOnClickListener(v -> {
                MeetingLiveDetailAct.actionStart(getContext(),headerData.getRecentLiveList().get(idx).getId());
                AliDataHubTools.newTopicEventBuilder()
                        .setP_3_act_class("CLICK")
                        .setP_4_current_page("FRIENDS_PAGE")
                        .setP_5_click_target("LIVE_CARSOUCL")
                        .setP_6_click_target_value("会议直播模块图")
                        .setP_25_params(MapUtil.getInstance().put("meeting_id",String.valueOf(headerData.getRecentLiveList().get(idx).getId())).end())
                        .post();
            });
            headerBinding.llScrollcontent.addView(view,params);
        }
    }

    /**
     * Hidden when the list is null or empty. On the first non-empty response, the pager height is
     * set once to (screen width - 30dp) * 118 / 690 and the page factory and click listener are
     * installed. Example: 990px of usable width gives 116820/690, which truncates to 169px.
     */
    private void updateViewpager() {
        if(headerData.getTxMeetingList()==null || headerData.getTxMeetingList().isEmpty()) {
            headerBinding.viewpager.setVisibility(View.GONE);
        } else {
            adapter.setHeaderView(headerBinding.getRoot());
            headerBinding.viewpager.setVisibility(View.VISIBLE);
            if (_viewpagerHeight ==0) {
                int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30);
                _viewpagerHeight = width * 118 / 690;
                headerBinding.viewpager.getLayoutParams().height = _viewpagerHeight;
                headerBinding.viewpager.requestLayout();
                headerBinding.viewpager.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<MeetingInfo>() {
                    @Override
                    public View getPagerView(MeetingInfo obj) {
                        // Each page is a rounded image sized to the same width and height computed
                        // above, with focus disabled. The background picture is loaded with a
                        // shared placeholder and error drawable.
                        ImageViewEx iv = new ImageViewEx(context, 8);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        iv.setLayoutParams(new LinearLayout.LayoutParams(width, _viewpagerHeight));
                        iv.setFocusable(false);
                        iv.setFocusableInTouchMode(false);
                        GlideUtils.getInstance(context)
                                .setImage(obj.getTmRoomInfoVO().getBackgroundPicture())
                                .setPlaceholder(R.drawable.ic_default_71_16)
                                .setError(R.drawable.ic_default_71_16)
                                .skipMemoryCache(false)
                                .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .into(iv);
                        return iv;
                    }
                    @Override
                    public void onPagerClickListener(int position, MeetingInfo obj) throws Exception {
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_3_act_class("CLICK")
                                .setP_4_current_page("FRIENDS_PAGE")
                                .setP_5_click_target("MID_AID")
                                .setP_6_click_target_value("中间广告位")
                                .setP_25_params(MapUtil.getInstance().put("ad_id",String.valueOf(obj.getId())).end())
                                .post();
                        // The meeting start time is parsed as "yyyy-MM-dd HH:mm:ss" and compared
                        // with network time rather than device time. Clicks before the start only
                        // toast "未到入会时间".
                        long time = StringUtils.stringToLongTime(obj.getTmRoomInfoVO().getStartTime(), "yyyy-MM-dd HH:mm:ss");
                        if(NetWorkUtil.getNetTime()<time){
                            ToastUtil.showToast(context, "未到入会时间");
                            return;
                        }
                        // The room URL is opened with a generic ACTION_VIEW intent. An empty URL
                        // toasts "会议室地址为空" instead.
                        if(!StringUtils.isEmpty(obj.getTmRoomInfoVO().getTmRoomUrl())){
                            Intent intent = new Intent();
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(obj.getTmRoomInfoVO().getTmRoomUrl()));
                            startActivity(intent);
                        }else {
                            ToastUtil.showToast(context, "会议室地址为空");
                        }
                    }

                    @Override
                    public void onPageSelected(int position, MeetingInfo obj) throws Exception {
                    }
                });
                RoundViewUtil.setRound(headerBinding.viewpager,8);
            }
            // New data is set on every rebuild, while the height and listener above are installed
            // only once.
            headerBinding.viewpager.setDatas(headerData.getTxMeetingList(),0, true);
        }
    }

    /**
     * On the first non-empty response it creates the adapter, capped at 2 rows, and wires the more
     * button, the item callbacks and a root touch listener. Every later response only shows the
     * section and replaces the data. An empty list hides the title and the list.
     */
    private void updateRecentMeeting() {
        if(headerData.getRecentMeetingList()==null || headerData.getRecentMeetingList().isEmpty()) {
            headerBinding.llMeetingtitleParent.setVisibility(View.GONE);
            headerBinding.recyclerviewMeeting.setVisibility(View.GONE);
        }else{
            adapter.setHeaderView(headerBinding.getRoot());
            if(recentAdapter==null){
                headerBinding.llMeetingmore.setOnClickListener(v -> {
                    RecentMeetingActNew.open(getActivity(), headerData);
                });
                recentAdapter=new RecentAdapter(getContext());
                recentAdapter.setMaxLength(2);
                headerBinding.recyclerviewMeeting.setLayoutManager(new LinearLayoutManager(getContext()));
                headerBinding.recyclerviewMeeting.setAdapter(recentAdapter);
                recentAdapter.setOnclickListener(new RecentAdapter.OnMeetingItemClickListener() {
                    @Override
                    public void onItemClick(MeetingInfo meetingInfo) {
                        // Items that carry a TmRoomInfoVO are ignored here; only the others are
                        // joined through joinTrtc and logged.
                        if (meetingInfo.getTmRoomInfoVO() == null){
                            joinTrtc(getContext(), meetingInfo);
                            AliDataHubTools.newTopicEventBuilder()
                                    .setP_3_act_class("CLICK")
                                    .setP_4_current_page("FRIENDS_PAGE")
                                    .setP_5_click_target("NEAR_MEET")
                                    .setP_6_click_target_value("近期会议")
                                    .setP_25_params(MapUtil.getInstance().put("meeting_id", String.valueOf(meetingInfo.getId())).end())
                                    .post();
                        }
                    }

                    @Override
                    public void onInviteClick(MeetingInfo info) {
                        String scanUrl;
                        String url;
                        // Platform 3 builds join links from rzyRoomId with meetingType 1, and
                        // other platforms from roomId with meetingType 2. scanUrl uses isScan 2
                        // and url uses isScan 1.
                        if (info.getPlatform() == 3){
                            scanUrl = ConstantUrl.joinMeeting.put("liveNo", info.getRzyRoomId()).put("tyMeetingId",info.getId()).put("isScan",2).put("meetingType", 1).put("platform",info.getPlatform()).url();
                            url = ConstantUrl.joinMeeting.put("liveNo", info.getRzyRoomId()).put("tyMeetingId",info.getId()).put("isScan", 1).put("meetingType", 1).put("platform",info.getPlatform()).url();
                        } else {
                            scanUrl = ConstantUrl.joinMeeting.put("liveNo", info.getRoomId()).put("tyMeetingId",info.getId()).put("isScan",2).put("meetingType", 2).put("platform",info.getPlatform()).url();
                            url = ConstantUrl.joinMeeting.put("liveNo", info.getRoomId()).put("tyMeetingId",info.getId()).put("isScan", 1).put("meetingType", 2).put("platform",info.getPlatform()).url();
                        }

                        String roomNo;
                        if(info.getPlatform()==3){
                            roomNo = info.getRzyRoomId();
                        }else{
                            roomNo = info.getRoomId();
                        }

                        //会议卡片分享
                        StringBuilder shareMsg = new StringBuilder();
                        // The card text holds the meeting time range plus the room number, with a
                        // space separator inserted every 3 characters.
                        shareMsg.append("会议时间：").append(DateUtils.getMeetingTimeStr(info.getBeginTimeStamp(), info.getEndTimeStamp()));
                        shareMsg.append("\n会议号：").append(StringUtils.insertSeparator(roomNo, 3, " "));
                        String title = info.getMeetingName();
                        // Builds the poster link from the same platform-dependent room id used
                        // above.
                        String shotUrl = ConstantUrl.shareMeetingPosters.put("liveNo", info.getPlatform() == 3 ? info.getRzyRoomId() : info.getRoomId()).put("tyMeetingId",info.getId()).put("platform",info.getPlatform()).url();

                        //网页分享
                        StringBuilder webContent = new StringBuilder();
                        // The web text falls back to "暂无" when the meeting has no name. It also
                        // holds the time, a fixed time-zone line, the isScan 1 join link and the
                        // spaced room number.
                        webContent.append("会议主题：").append(StringUtils.isEmpty(info.getMeetingName()) ? "暂无" : info.getMeetingName());
                        webContent.append("\n会议时间：").append(DateUtils.getMeetingTimeStr(info.getBeginTimeStamp(), info.getEndTimeStamp(), true));
                        webContent.append("\n(GMT+08:00) 中国标准时间 - 北京");
                        webContent.append("\n\n点击链接入会：\n").append(url);
                        webContent.append("\n\n星桥会议号：").append(StringUtils.insertSeparator(info.getPlatform() == 3 ? info.getRzyRoomId() : info.getRoomId(), 3, " "));
                        ShareMeetingDialog.newInstance(getActivity())
                                .setShareData(info.getId(),
                                        title,
                                        shareMsg.toString(),
                                        "https://cdn.example/appH5/readingRoom/tySharelogoIcon.png",
                                        scanUrl,
                                        shotUrl,
                                        webContent.toString(),
                                        url
                                ).setLoadShotUrlListener(new ShareMeetingDialog.LoadShotUrlListener() {
                                    // The generated poster URL is stored on the MeetingInfo
                                    // itself, so getShotUrl returns it again whenever the dialog
                                    // is reopened for the same object.
                                    @Override
                                    public void onSuccess(String shotUrl) {
                                        info.setLocalShoturl(shotUrl);
                                    }

                                    @Override
                                    public String getShotUrl() {
                                        return info.getLocalShoturl();
                                    }
                                }).show(getChildFragmentManager(),"meeting_share");
                    }

                    @Override
                    public void onDelMeetingClick(MeetingInfo meetingInfo, int position, String showStr) {
                        delEvent(meetingInfo, position, showStr);
                    }

                });

                // Installed once together with the adapter. A touch-down anywhere on the root
                // closes an open swipe menu, and every callback returns false so the touch is not
                // consumed.
                TouchUtils.setOnTouchListener(binding.getRoot(), new TouchUtils.OnTouchUtilsListener() {
                    @Override
                    public boolean onDown(View view, int downX, int downY, MotionEvent e) {
                        if (recentAdapter != null){
                            recentAdapter.hideMenu();
                        }
                        return false;
                    }

                    @Override
                    public boolean onMove(View view, int tag, int curX, int curY, int downX, int downY, int moveX, int moveY, MotionEvent e) {
                        return false;
                    }

                    @Override
                    public boolean onStop(View view, int tag, int curX, int curY, int moveX, int moveY, int xVelocity, int yVelocity, MotionEvent e) {
                        return false;
                    }
                });
            }
            // Shown on every non-empty response, since an earlier empty response may have hidden
            // it.
            headerBinding.llMeetingtitleParent.setVisibility(View.VISIBLE);
            headerBinding.recyclerviewMeeting.setVisibility(View.VISIBLE);
            recentAdapter.setData(headerData.getRecentMeetingList());
        }
    }

    /**
     * Builds the same share content as the invite callback, fixed to platform 3 and built from raw
     * fields. The poster URL is kept only in the listener's own field, so it is not reused by a
     * later dialog.
     */
    public static void sharetTrtcMeeting(FragmentActivity activity, FragmentManager fm, int id,String rzyRoomId,long beginTimeStamp,long endTimeStamp,String meetingName){
        String scanUrl = ConstantUrl.joinMeeting.put("liveNo", rzyRoomId).put("tyMeetingId", id).put("isScan", 2).put("meetingType", 1).put("platform", 3).url();
        String webUrl = ConstantUrl.joinMeeting.put("liveNo", rzyRoomId).put("tyMeetingId", id).put("isScan", 1).put("meetingType", 1).put("platform", 3).url();

        //会议卡片分享
        StringBuilder shareMsg = new StringBuilder();
        shareMsg.append("会议时间：").append(DateUtils.getMeetingTimeStr(beginTimeStamp, endTimeStamp));
        shareMsg.append("\n会议号：").append(StringUtils.insertSeparator(rzyRoomId, 3, " "));
        String title = meetingName;
        String shotUrl = ConstantUrl.shareMeetingPosters
                .put("liveNo",rzyRoomId)
                .put("tyMeetingId",id)
                .put("platform",3)
                .url();

        //网页分享
        StringBuilder webContent = new StringBuilder();
        webContent.append("会议主题：").append(StringUtils.isEmpty(meetingName) ? "暂无" : meetingName);
        webContent.append("\n会议时间：").append(DateUtils.getMeetingTimeStr(beginTimeStamp, endTimeStamp,true));
        webContent.append("\n(GMT+08:00) 中国标准时间 - 北京");
        webContent.append("\n\n点击链接入会：\n").append(webUrl);
        webContent.append("\n\n星桥会议号：").append(StringUtils.insertSeparator(rzyRoomId, 3, " "));
        ShareMeetingDialog.newInstance(activity)
                .setShareData(id,
                        title,
                        shareMsg.toString(),
                        "https://cdn.example/appH5/readingRoom/tySharelogoIcon.png",
                        scanUrl,
                        shotUrl,
                        webContent.toString(),
                        webUrl
                ).setLoadShotUrlListener(new ShareMeetingDialog.LoadShotUrlListener() {
            // A field of the anonymous listener, which is why onSuccess needs this.shotUrl to tell
            // it apart from its parameter.
            String shotUrl = null;
            @Override
            public void onSuccess(String shotUrl) {
                this.shotUrl = shotUrl;
            }

            @Override
            public String getShotUrl() {
                return shotUrl;
            }
        }).show(fm,"meeting_share");
    }



    /**
     * 删除会议
     */
    private void delEvent(MeetingInfo info, int position, String showStr) {
        // Items with a TmRoomInfoVO are refused. An open meeting is refused with a message that
        // depends on whether its platform is 5.
        if (info.getTmRoomInfoVO() != null){
            ToastUtil.showToast(getActivity(), "公开会议不得删除");
            return;
        }

        if (info.getOpen() == 1 && info.getPlatform() != 5){
            ToastUtil.showToast(getActivity(), "公开会议不得删除");
            return;
        } else if (info.getOpen() == 1 && info.getPlatform() == 5){
            ToastUtil.showToast(getActivity(), "该会议室不可删除");
            return;
        }

        // Example: showStr "删除" with repeatMeetingFlag 2 and delUpdateShowFlag 1 gives the title
        // "确认删除会议？", the message "同时取消该系列周期会议", the extra subtitle and a visible checkbox.
        String message = "确认后将从列表中" + showStr + "该会议";
        if (info.getRepeatMeetingFlag() > 0){
            message = "确认后将从列表中" + showStr + "该系列周期会议";
        }
        if (info.getDelUpdateShowFlag() == 1){
            if (info.getRepeatMeetingFlag() > 0){
                message = "同时取消该系列周期会议";
            }
        }
        CustomDialog dialog;
        dialog = CustomDialog.newInstance();
        dialog.setTitle("确认" + showStr + "会议？")
                .setMessage(message)
                .setMessageGravity(Gravity.CENTER)
                .setSubTitle(info.getDelUpdateShowFlag() == 1 ? "删除后其他成员无法入会" : "")
                .isShowCheckBox((info.getDelUpdateShowFlag() == 1 && info.getRepeatMeetingFlag() > 0), false)
                .setNegativeButton("取消",null)
                .setPositiveButton(showStr, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With delUpdateShowFlag 1 the admin delete is used, with cancelFlag 1
                        // when the checkbox is checked and 0 otherwise. Any other flag uses the
                        // plain remove.
                        if (info.getDelUpdateShowFlag() == 1) {
                            int cancelFlag = (dialog != null && dialog.isCheckBoxSelected()) ? 1 : 0;
                            adminRemoveMeeting(cancelFlag, info.getId(), position);
                        } else {
                            removeMeeting(info, position);
                        }
                    }
                }).show(getChildFragmentManager(), "del_meeting");
    }

    /**
     * 管理员删除会议
     */
    private void adminRemoveMeeting(int cancelFlag,int id,int position) {
        // The row at the position captured when the dialog opened is removed only when the server
        // returns true. A false result leaves the list as it is, with no message.
        showProgressBar();
        viewModel.deleteBookMeeting(cancelFlag,id, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideProgressBar();
                if (aBoolean) {
                    recentAdapter.removeData(position);
                }
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(getActivity(), rxError.getMes());
            }
        });
    }

    /**
     * 删除会议
     */
    private void removeMeeting(MeetingInfo meetingInfo, int position) {
        // Sends the platform along with the id. As with the admin delete, the row is dropped only
        // on a true result.
        showProgressBar();
        viewModel.removeMeeting(meetingInfo.getId(), meetingInfo.getPlatform(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideProgressBar();
                if (aBoolean){
                    recentAdapter.removeData(position);
                }
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(getActivity(), rxError.getMes());
            }
        });
    }

    /**
     * Formats the time with "MM/dd HH:mm". When start and end fall on the same day, the end's date
     * is dropped: "D 09:00" to "D 11:30" gives "D 09:00-11:30", while different days give both
     * full strings joined by "-". A start that cannot be formatted gives ""; an end of 0 or an end
     * that cannot be formatted gives the start alone.
     */
    private String getTimeStr(long start,long end) {
        String s1=StringUtils.timestamp_to_string(start,"MM/dd HH:mm");
        if(s1==null){
            return "";
        }
        if(end==0) {
            return s1;
        }
        String s2=StringUtils.timestamp_to_string(end,"MM/dd HH:mm");
        if(s2==null){
            return s1;
        }
        String[] split1 = s1.split(" ");
        String[] split2 = s2.split(" ");
        if(split1.length==2 && split2.length==2){
            if(split1[0].equals(split2[0])){
                return s1+"-"+split2[1];
            }else{
                return s1+"-"+s2;
            }
        }
        return s1;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Joins the room named in the bundle using local copies of the id, room and platform, so
        // the static launch fields are left untouched. Only the platform strings "3" and "5" do
        // anything, and the platform 3 join is posted a second time before it runs.
        if (event.getCode() == 3104) {
            Bundle bundle = event.getBundle();
            if(bundle != null){
                String s = bundle.getString("tyMeetingId");
                int meetingId = StringUtils.toInt(TextUtils.isEmpty(s) ? "-1" : s,0);
                String liveNo = bundle.getString("liveNo");
                String platform = bundle.getString("platform");
                LogUtils.d("meeting_entrance","onMessageEvent");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if("3".equals(platform)){
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(meetingId+"",liveNo, 1, null);
                                }
                            });
                        }else if("5".equals(platform)){
                            RepositoryFactory.getLoginContext(context).toJoinTuoYueRoomAct(meetingId, liveNo, 1);

                        }
                    }
                });
            }


        } else if(event.getCode()==3266) {
            // The header reload is deferred through runOnResumed under the key "refresh" instead
            // of running at once.
            runOnResumed("refresh", new BaseActivity.ActivityResumeListener() {
                @Override
                public void onResume() {
                    loadHeaderData();
                }
            });
        }else if(event.getCode()==3220 || event.getCode()==3267){
            // Re-renders the live section from the cached headerData without a network call, which
            // recomputes the calendar-based status text.
            updateRecentLive();
        }else if(event.getCode() == 3256){//讨论
            Bundle bundle = event.getBundle();
            // The first element of the message body is taken as the new discussion and added to
            // the content item whose id is dataId.
            List messageBody = (List) event.getMessageBody();
            if (bundle != null){
                int id = bundle.getInt("dataId");
                if (messageBody != null && !messageBody.isEmpty()) {
                    ZoneDiscussData data = (ZoneDiscussData) messageBody.get(0);
                    adapter.addDiscuss(data,id);
                }
            }
        }else if(event.getCode() == 3260){//点赞
            Bundle bundle = event.getBundle();
            LikeBean bean = (LikeBean) event.getMessageBody();
            if (bundle != null){
                int id = bundle.getInt("dataId");
                int position = bundle.getInt("position");
                if (bean != null) {
                    // Applies the like result to the row at the given position and id, the same
                    // update giveLike performs.
                    adapter.refreshLikeStatus(bean, position,id,binding.recyclerview);
                }
            }
        }else if(event.getCode() == 3271){//分享
            Bundle bundle = event.getBundle();
            if (bundle != null){
                int id = bundle.getInt("dataId");
                int position = bundle.getInt("position");
                // Increments the share count of the row at the given position and id, the same
                // update the share dialog callbacks perform.
                adapter.addShareNum(position, id,binding.recyclerview);
            }
        }
    }

}
