/*
 * Shows two fixed, non-swipeable pages: upcoming meetings and past meetings. The upcoming page
 * starts from the TrtcHomeTopBean handed to open() and reloads it through queryLYQHome. Its rows
 * support joining, sharing invitations and deleting, and its book and quick-meeting buttons appear
 * only when authorityOfBookMeeting reports true. The past page keeps a main list and a search list
 * that share loadData and delete; the keyword and attendType fields decide which list a request
 * serves and what filter it uses. onCreate must build both page bindings before onResume,
 * dispatchTouchEvent or any network callback touches them.
 */
package com.syremex.conscience.home.readroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elmerex.trtc.activities.BookMeetingActivity;
import com.elmerex.trtc.activities.JoinMeetingActivity;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.QuickMeetingInfo;
import com.syremex.base.model.meeting.TrtcHomeTopBean;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DateUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.ShareMeetingDialog;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActRecentLiveBinding;
import com.syremex.conscience.databinding.LayoutHistorymeetingBinding;
import com.syremex.conscience.databinding.LayoutTrtcRecentmeetingBinding;
import com.syremex.conscience.home.readroom.adapter.MeetingHistoryAdapter;
import com.syremex.conscience.home.readroom.adapter.RecentAdapter;
import com.syremex.conscience.home.readroom.fragment.TrtcMeetingFragment;
import com.syremex.conscience.home.readroom.viewmodel.MeetingHistoryMV;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding and viewModel fields used throughout are inherited from BaseActivity;
 * createViewModel supplies the MeetingHistoryMV instance.
 */
public class RecentMeetingAct extends BaseActivity<ActRecentLiveBinding, MeetingHistoryMV> {
    /**
     * Holds the bean read from the launch intent, or null when no extra was passed; each
     * successful loadHeaderData replaces it.
     */
    private TrtcHomeTopBean trtcHomeTopBean;
    /**
     * Assigned in makeRecentMeetingView during onCreate, then dereferenced without null checks by
     * onResume, onMessageEvent and the authority callback.
     */
    private LayoutTrtcRecentmeetingBinding recentMeetingBinding;
    /**
     * Created together with recentMeetingBinding; dispatchTouchEvent still checks it for null
     * before hiding its menu.
     */
    private RecentAdapter recentAdapter;

    /**
     * The extra key must match the one onCreate reads. onCreate reads it back with
     * getSerializableExtra, so the bean must travel as a Serializable.
     */
    public static void open(Context context, TrtcHomeTopBean trtcHomeTopBean) {
        Intent intent = new Intent(context, RecentMeetingAct.class);
        intent.putExtra("TrtcHomeTopBean", trtcHomeTopBean);
        context.startActivity(intent);
    }


    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Only code 3266 is handled here and every event first goes to the base class. The restart
        // is handed to runOnResumed under the key refresh instead of being called directly.
        if (messageEvent.getCode() == 3266) {
            runOnResumed("refresh", new ActivityResumeListener() {
                @Override
                public void onResume() {
                    recentMeetingBinding.recyclerview.start();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_recent_live;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the pages are built because makeRecentMeetingView seeds the recent adapter
        // from this field; a missing extra leaves it null and the list empty until it loads.
        trtcHomeTopBean = (TrtcHomeTopBean) getIntent().getSerializableExtra("TrtcHomeTopBean");
        binding.imgBack.setOnClickListener(view -> finish());
        // The page views are created here, recent first and past second, and each factory assigns
        // its binding field as a side effect.
        ListPagerAdapter listPagerAdapter = new ListPagerAdapter(makeRecentMeetingView(), makePastMeetingView());
        binding.viewpager.setAdapter(listPagerAdapter);
        // Only the starting value; dispatchTouchEvent recomputes swipe permission on every
        // ACTION_DOWN.
        binding.viewpager.setCanSwipe(false);
        // Titles are matched to pages by position, so their order must follow the order the pages
        // were passed to ListPagerAdapter.
        binding.tabLayout.setViewPager(binding.viewpager, new String[]{"近期会议", "往期会议"});
        // Must run after makeRecentMeetingView, since its success callback toggles buttons on
        // recentMeetingBinding.
        authorityOfBookMeeting();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // At the start of each gesture, paging is allowed only while isShowMenu() on the past
        // list's RecyclerView returns false. The check runs whichever page is showing and needs
        // pastliveBinding to exist.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            binding.viewpager.setCanSwipe(!pastliveBinding.recyclerview.getRecyclerView().isShowMenu());
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Any move or release hides the recent adapter's menu; the event itself is never
            // consumed here and always goes on to super.
            if (recentAdapter != null) {
                recentAdapter.hideMenu();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected MeetingHistoryMV createViewModel() {
        return new MeetingHistoryMV(this);
    }

    private View makeRecentMeetingView() {
        // Inflated with no parent and attachToRoot false because the root is returned and placed
        // into the pager by ListPagerAdapter.
        recentMeetingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_trtc_recentmeeting, null, false);
        recentMeetingBinding.recyclerview.setEmptyText("无近期会议");
        recentAdapter = new RecentAdapter(context);
        recentAdapter.setOnclickListener(new RecentAdapter.OnMeetingItemClickListener() {
            @Override
            public void onItemClick(MeetingInfo meetingInfo) {
                // A tap joins only when getTmRoomInfoVO() is null; taps on other rows do nothing.
                if (meetingInfo.getTmRoomInfoVO() == null) {
                    TrtcMeetingFragment.joinTrtc(_this, meetingInfo);
                }
            }

            @Override
            public void onInviteClick(MeetingInfo meetingInfo) {
                String shotUrlLink;
                String meetingNumberLink;
                // The branches differ only in the liveNo source and meetingType: platform 3 uses
                // getRzyRoomId with meetingType 1, every other platform uses getRoomId with
                // meetingType 2. For example, platform 3, rzy room R and id 7 give liveNo=R,
                // tyMeetingId=7, meetingType=1, platform=3 for both links, and only isScan
                // differs.
                if (meetingInfo.getPlatform() == 3) {
                    shotUrlLink = ConstantUrl.joinMeeting
                            .put("liveNo", meetingInfo.getRzyRoomId())
                            .put("tyMeetingId", meetingInfo.getId())
                            .put("isScan", 2)//短链的方式会议链接，为2
                            .put("meetingType", 1)
                            .put("platform", meetingInfo.getPlatform())
                            .url();
                    meetingNumberLink = ConstantUrl.joinMeeting
                            .put("liveNo", meetingInfo.getRzyRoomId())
                            .put("tyMeetingId", meetingInfo.getId())
                            .put("isScan", 1)//正常的方式会议链接，为1
                            .put("meetingType", 1)
                            .put("platform", meetingInfo.getPlatform())
                            .url();
                } else {
                    shotUrlLink = ConstantUrl.joinMeeting
                            .put("liveNo", meetingInfo.getRoomId())
                            .put("tyMeetingId", meetingInfo.getId())
                            .put("isScan", 2)//短链的方式会议链接，为2
                            .put("meetingType", 2)
                            .put("platform", meetingInfo.getPlatform())
                            .url();
                    meetingNumberLink = ConstantUrl.joinMeeting
                            .put("liveNo", meetingInfo.getRoomId())
                            .put("tyMeetingId", meetingInfo.getId())
                            .put("isScan", 1)//正常的方式会议链接，为1
                            .put("meetingType", 2)
                            .put("platform", meetingInfo.getPlatform())
                            .url();
                }
                // The same platform rule picks the room number shown to users, and it is repeated
                // inline for shareUrl and inviteInfo below.
                String meetingNumber = meetingInfo.getPlatform() == 3 ? meetingInfo.getRzyRoomId() : meetingInfo.getRoomId();
                // shareInfo uses the two-argument getMeetingTimeStr, while inviteInfo below passes
                // an extra true. Both pass the number through insertSeparator with 3 and a space.
                String shareInfo = "会议时间：" + DateUtils.getMeetingTimeStr(meetingInfo.getBeginTimeStamp(), meetingInfo.getEndTimeStamp()) + "\n会议号：" + StringUtils.insertSeparator(meetingNumber, 3, " ");
                String shareTitle = meetingInfo.getMeetingName();
                String shareUrl = ConstantUrl.shareMeetingPosters
                        .put("liveNo", meetingInfo.getPlatform() == 3 ? meetingInfo.getRzyRoomId() : meetingInfo.getRoomId())
                        .put("tyMeetingId", meetingInfo.getId())
                        .put("platform", meetingInfo.getPlatform())
                        .url();
                // A blank meeting name falls back to 暂无. The invitation embeds the normal link,
                // meetingNumberLink, not the short link.
                String inviteInfo = "会议主题：" + (StringUtils.isEmpty(meetingInfo.getMeetingName()) ? "暂无" : meetingInfo.getMeetingName()) + "\n"
                        + "会议时间：" + DateUtils.getMeetingTimeStr(meetingInfo.getBeginTimeStamp(), meetingInfo.getEndTimeStamp(), true) + "\n"
                        + "(GMT+08:00) 中国标准时间 - 北京" + "\n"
                        + "\n"
                        + "点击链接入会：" + "\n"
                        + meetingNumberLink + "\n"
                        + "\n"
                        + "星桥会议号：" + StringUtils.insertSeparator(meetingInfo.getPlatform() == 3 ? meetingInfo.getRzyRoomId() : meetingInfo.getRoomId(), 3, " ")
                        + "";
                // The listener keeps the short URL on the MeetingInfo item itself. onSuccess
                // stores whatever the dialog reports and getShotUrl returns it, so the cached
                // value lasts as long as that item object stays in the adapter.
                ShareMeetingDialog.newInstance(_this).setShareData(meetingInfo.getId(), shareTitle, shareInfo, "https://cdn.example/appH5/readingRoom/tySharelogoIcon.png", shotUrlLink, shareUrl, inviteInfo, meetingNumberLink)
                        .setLoadShotUrlListener(new ShareMeetingDialog.LoadShotUrlListener() {
                            @Override
                            public void onSuccess(String shotUrl) {
                                meetingInfo.setLocalShoturl(shotUrl);
                            }

                            @Override
                            public String getShotUrl() {
                                return meetingInfo.getLocalShoturl();
                            }
                        })
                        .show(getSupportFragmentManager(), "meeting_share");
            }

            @Override
            public void onDelMeetingClick(MeetingInfo meetingInfo, int position, String title) {
                delEvent(meetingInfo, position, title);
            }
        });
        recentMeetingBinding.recyclerview.setAdapter(recentAdapter);
        recentMeetingBinding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // Any refresh reloads the whole home bean and ignores the page number. loadMore
                // below is empty, so this list never pages.
                loadHeaderData();
            }

            @Override
            public void loadMore(int page) {

            }
        });
        // Without a launch bean the adapter stays empty until the first refresh.
        if (trtcHomeTopBean != null) {
            recentAdapter.setData(trtcHomeTopBean.getRecentMeetingList());
        }

        // Each of the three buttons is debounced for 500 ms and posts a click event through
        // AliDataHubTools before it acts.
        ClickUtils.applySingleDebouncing(recentMeetingBinding.tvPredetermine, 500, v -> {
            AliDataHubTools.newTopicEventBuilder().setTuoYueConventional(
                    "CLICK",
                    "MEET_MORE_RESEVER_MEET",
                    "",
                    ""
            ).setP_6_click_target_value("预订会议").setP_4_current_page("FRIEND").post();
            startActivity(new Intent(_this, BookMeetingActivity.class));
        });
        ClickUtils.applySingleDebouncing(recentMeetingBinding.tvJoin, 500, v -> {
            AliDataHubTools.newTopicEventBuilder().setTuoYueConventional(
                    "CLICK",
                    "MEET_MORE_JOIN_MEET",
                    "",
                    ""
            ).setP_6_click_target_value("加入会议").setP_4_current_page("FRIEND").post();
            startActivity(new Intent(_this, JoinMeetingActivity.class));
        });
        ClickUtils.applySingleDebouncing(recentMeetingBinding.tvFast, 500, v -> {
            AliDataHubTools.newTopicEventBuilder().setTuoYueConventional(
                    "CLICK",
                    "MEET_MORE_QUICK_MEET",
                    "",
                    ""
            ).setP_6_click_target_value("快速会议").setP_4_current_page("FRIEND").post();
            // Unlike the other two buttons, this one starts a network call instead of opening a
            // screen directly.
            quickMeeting();
        });

        return recentMeetingBinding.getRoot();
    }

    private void authorityOfBookMeeting() {
        // The spinner is hidden on both outcomes. On success true shows the book and quick buttons
        // and false hides them; tvJoin is never touched. On failure the visibility is left as laid
        // out and the error is toasted.
        showProgressBar();
        viewModel.authorityOfBookMeeting(new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                hideProgressBar();
                if (data) {
                    recentMeetingBinding.tvPredetermine.setVisibility(View.VISIBLE);
                    recentMeetingBinding.tvFast.setVisibility(View.VISIBLE);
                } else {
                    recentMeetingBinding.tvPredetermine.setVisibility(View.GONE);
                    recentMeetingBinding.tvFast.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(_this, error.getMes());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the recent list on every resume, including the first one right after onCreate,
        // so the seeded bean data is soon replaced by a fresh load.
        recentMeetingBinding.recyclerview.start();
    }

    private void loadHeaderData() {
        // Both outcomes call finishLoadData on the recent list so the refresh it started is
        // completed. Success also replaces the whole cached bean, not just the list.
        viewModel.queryLYQHome(new ResponseObserver<TrtcHomeTopBean>() {
            @Override
            public void onSuccess(TrtcHomeTopBean data) {
                trtcHomeTopBean = data;
                recentAdapter.setData(trtcHomeTopBean.getRecentMeetingList());
                recentMeetingBinding.recyclerview.finishLoadData(true, true);
            }

            @Override
            public void onFail(RxError error) {
                ToastUtil.showToast(_this, error.getMes());
                recentMeetingBinding.recyclerview.finishLoadData(false, true);
            }
        });
    }

    /**
     * 删除操作
     */
    private void delEvent(MeetingInfo meetingInfo, int position, String title) {
        // The cases run in this order. A row with a non-null getTmRoomInfoVO is refused at once.
        // An open row (getOpen()==1) is refused with one of two messages depending on whether the
        // platform is 5. Only rows that are not open reach the confirmation dialog.
        if (meetingInfo.getTmRoomInfoVO() == null) {
            boolean b2 = meetingInfo.getOpen() == 1;
            if (b2 && meetingInfo.getPlatform() != 5) {
                //列表显示：隐藏会议，公开会议不得隐藏     取消会议：公开会议不得取消
                ToastUtil.showToast(_this, "公开会议不得" + title);
                return;
            } else if (meetingInfo.getOpen() == 1 && meetingInfo.getPlatform() == 5) {
                //会议室不可以
                ToastUtil.showToast(_this, "该会议室不可" + title);
                return;
            } else {
                // Choosing the message: getRepeatMeetingFlag() 2 with getDelUpdateShowFlag() 0
                // gives the series wording, the same flag with getDelUpdateShowFlag() 1 gives the
                // cancel-series wording, and 0 with 0 keeps the single-meeting wording.
                String msg = "确认后将从列表中" + title + "该会议";
                if (meetingInfo.getRepeatMeetingFlag() > 0) {
                    msg = "确认后将从列表中" + title + "该系列周期会议";
                }
                // This message replaces the two above for a series managed by the deleting user.
                // The checkbox below is shown under the same condition.
                if (meetingInfo.getDelUpdateShowFlag() == 1 && meetingInfo.getRepeatMeetingFlag() > 0) {
                    msg = "同时取消该系列周期会议";
                }
                CustomDialog dialog = CustomDialog.newInstance();
                // The subtitle is empty unless getDelUpdateShowFlag() is 1, and the checkbox
                // condition matches the one that set the last message.
                dialog.setTitle("确认" + title + "会议？").setMessage(msg).setMessageGravity(Gravity.CENTER)
                        .setSubTitle(meetingInfo.getDelUpdateShowFlag() == 1 ? "删除后其他成员无法入会" : "")
                        .isShowCheckBox(meetingInfo.getDelUpdateShowFlag() == 1 && meetingInfo.getRepeatMeetingFlag() > 0, false)//管理员操作并且是周期会议就显示复选框
                        .setNegativeButton("取消", null).setPositiveButton(title, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // getDelUpdateShowFlag() 1 routes to the admin call with flag 1
                                // only when the checkbox is ticked, and 0 otherwise. Every other
                                // row uses removeMeeting, which sends the platform instead of a
                                // flag.
                                if (meetingInfo.getDelUpdateShowFlag() == 1) {
                                    adminRemoveMeeting(dialog != null && dialog.isCheckBoxSelected() ? 1 : 0, meetingInfo.getId(), position);
                                } else {
                                    removeMeeting(meetingInfo, position);
                                }
                            }
                        }).show(getSupportFragmentManager(), "del_meeting");
            }

        } else {
            ToastUtil.showToast(_this, "公开会议不得" + title);
            return;
        }
    }


    /**
     * 管理员取消会议
     *
     * @param flag     复选框选中时为1，否则为0
     */
    private void adminRemoveMeeting(int flag, int id, int position) {
        // The row at the position captured when deletion was requested is removed only when the
        // server returns true. A false result just hides the spinner with no message.
        showProgressBar();
        viewModel.deleteBookMeeting(flag, id, new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideProgressBar();
                if (aBoolean) {
                    recentAdapter.removeData(position);
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(_this, error.getMes());
            }
        });
    }

    private void removeMeeting(MeetingInfo meetingInfo, int position) {
        // Same result handling as adminRemoveMeeting; only the request differs, sending id and
        // platform.
        showProgressBar();
        viewModel.removeMeeting(meetingInfo.getId(), meetingInfo.getPlatform(), new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                hideProgressBar();
                if (aBoolean) {
                    recentAdapter.removeData(position);
                }
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(_this, error.getMes());
            }
        });

    }

    ////////////////////////////////////////////////////////////////////////////////////
    //历史会议
    MeetingHistoryAdapter adapter;
    /**
     * Two adapters back the past page, one on the main list and one on the search list. delete
     * receives whichever adapter owns the tapped row so it can remove the row there.
     */
    MeetingHistoryAdapter adapterSearch;
    /**
     * Assigned in makePastMeetingView; dispatchTouchEvent reads its recyclerview on every
     * ACTION_DOWN.
     */
    private LayoutHistorymeetingBinding pastliveBinding;
    /**
     * Filter sent with every past-meeting page request; the menu toggles it between 1 and 2.
     */
    private int attendType = 1;
    /**
     * Empty means requests serve the main list; non-empty means they serve the search list and
     * carry this text as the query.
     */
    private String keyword = "";

    private View makePastMeetingView() {
        pastliveBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_historymeeting, null, false);
        // One listener serves four views. Any of them toggles the dropdown and the ivSwitch
        // selected state, but only a tvMenu click switches the filter.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pastliveBinding.flTvMenuParent.getVisibility() == View.VISIBLE) {
                    pastliveBinding.flTvMenuParent.setVisibility(View.GONE);
                    pastliveBinding.ivSwitch.setSelected(false);
                } else {
                    pastliveBinding.flTvMenuParent.setVisibility(View.VISIBLE);
                    pastliveBinding.ivSwitch.setSelected(true);
                }
                // Tracing the swap: if tvMenu shows 全部, it becomes 我参与的, tvSwitch becomes 全部 and
                // attendType becomes 1; the reverse sets 2. tvSwitch thus shows the active filter
                // and tvMenu the alternative.
                if (v.getId() == pastliveBinding.tvMenu.getId()) {
                    AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                            .setP_4_current_page("HISTORY_MEET")
                            .setP_5_click_target("MEET")
                            .setP_6_click_target_value("会议")
                            .post();
                    //选中 切换操作
                    if (pastliveBinding.tvMenu.getText().equals("全部")) {
                        pastliveBinding.tvMenu.setText("我参与的");
                        pastliveBinding.tvSwitch.setText("全部");
                        attendType = 1;
                    } else {
                        pastliveBinding.tvMenu.setText("全部");
                        pastliveBinding.tvSwitch.setText("我参与的");
                        attendType = 2;
                    }
                    // Reloads whichever list is visible with the new filter; an active search
                    // keeps its keyword and is re-filtered.
                    recycleviewStart();
                }
            }
        };
        pastliveBinding.tvSwitch.setOnClickListener(onClickListener);
        pastliveBinding.ivSwitch.setOnClickListener(onClickListener);
        pastliveBinding.tvMenu.setOnClickListener(onClickListener);
        pastliveBinding.flTvMenuParent.setOnClickListener(onClickListener);
        pastliveBinding.tvSearch.setOnClickListener(v -> {
            String input = pastliveBinding.edInput.getText().toString().trim();
            // Empty or whitespace-only input is ignored, and typing alone never searches. The
            // visibility swap must come before recycleviewStart, which picks its list by
            // visibility.
            if (StringUtils.isEmpty(input)) {
                return;
            }
            keyword = input;
            pastliveBinding.recyclerview.setVisibility(View.GONE);
            pastliveBinding.recyclerviewSearch.setVisibility(View.VISIBLE);
            recycleviewStart();
        });
        pastliveBinding.ivClear.setOnClickListener(view -> {
            // Clearing the text goes through afterTextChanged below, which performs the full
            // reset.
            pastliveBinding.edInput.setText("");
        });
        pastliveBinding.edInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any route to empty text, whether the clear icon or deleting by hand, resets
                // keyword, shows the main list again and reloads it from the start.
                if (editable.length() == 0) {
                    pastliveBinding.ivClear.setVisibility(View.GONE);
                    keyword = "";
                    pastliveBinding.recyclerview.setVisibility(View.VISIBLE);
                    pastliveBinding.recyclerviewSearch.setVisibility(View.GONE);
                    recycleviewStart();
                } else {
                    pastliveBinding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        initList();
        return pastliveBinding.getRoot();
    }

    private void recycleviewStart() {
        // Depends on the two lists always having opposite visibility, as the search button and
        // text watcher keep them.
        if (pastliveBinding.recyclerview.getVisibility() == View.VISIBLE) {
            pastliveBinding.recyclerview.start();
        } else {
            pastliveBinding.recyclerviewSearch.start();
        }
    }

    /**
     * @Description: 初始化列表
     */
    private void initList() {
        adapter = new MeetingHistoryAdapter(_this, new MeetingHistoryAdapter.DeleteClickListener() {
            @Override
            public void onClickButtonClick(MeetingInfo meetingInfo, int position) {
                // The slide menu is closed before the confirmation dialog opens, and the row
                // position is passed through unchanged.
                pastliveBinding.recyclerview.closeSlideMenu();
                delete(meetingInfo.getId(), meetingInfo.getPlatform(), position, adapter);
            }
        });
        pastliveBinding.recyclerview.setEmptyText("暂无历史会议～");
        pastliveBinding.recyclerview.setAdapter(adapter);
        pastliveBinding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                // Both refresh and loadMore go to loadData with the page number supplied by the
                // list; loadData treats page 1 as a replace.
                loadData(page);
            }

            @Override
            public void loadMore(int page) {
                loadData(page);
            }
        });
        pastliveBinding.recyclerview.enableSlideMenu();
        //搜索列表
        adapterSearch = new MeetingHistoryAdapter(_this, new MeetingHistoryAdapter.DeleteClickListener() {
            @Override
            public void onClickButtonClick(MeetingInfo meetingInfo, int position) {
                pastliveBinding.recyclerviewSearch.closeSlideMenu();
                delete(meetingInfo.getId(), meetingInfo.getPlatform(), position, adapterSearch);
            }
        });
        // The search list shares the same loader, and loadData sends results here whenever keyword
        // is non-empty.
        pastliveBinding.recyclerviewSearch.setEmptyText("未找到相关会议～");
        pastliveBinding.recyclerviewSearch.setAdapter(adapterSearch);
        pastliveBinding.recyclerviewSearch.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                loadData(page);
            }

            @Override
            public void loadMore(int page) {
                loadData(page);
            }
        });
        pastliveBinding.recyclerviewSearch.enableSlideMenu();
        // Only the main list is started here; the search list first loads when a search makes it
        // visible.
        pastliveBinding.recyclerview.start();
    }


    /**
     * @param page 页码
     */
    private void loadData(int page) {
        // The spinner appears only for page 1, so paging loads happen quietly.
        if (page == 1) {
            showProgressBar();
        }
        // Captured before the request, so the response goes to the list that was active when it
        // was sent, even if the keyword changes meanwhile. For example, keyword abc with page 2
        // sends (2, attendType, abc) and appends into adapterSearch. The main list sends a null
        // keyword, not an empty string.
        final boolean forMainList = keyword.isEmpty();
        viewModel.queryMeetingByPage(page, attendType, forMainList ? null : keyword, new ResponseObserver<ListModel<MeetingInfo>>() {
            @Override
            public void onSuccess(ListModel<MeetingInfo> data) {
                if (forMainList) {
                    if (page == 1) {
                        adapter.replace(data.getRecords());
                    } else {
                        adapter.append(data.getRecords());
                    }
                    // Passes whether the page came back empty.
                    pastliveBinding.recyclerview.finishLoadData(data.getRecords().isEmpty());
                } else {
                    if (page == 1) {
                        adapterSearch.replace(data.getRecords());
                    } else {
                        adapterSearch.append(data.getRecords());
                    }
                    pastliveBinding.recyclerviewSearch.finishLoadData(data.getRecords().isEmpty());
                }
                hideProgressBar();
            }

            @Override
            public void onFail(RxError error) {
                if (forMainList) {
                    // On failure the adapter contents are kept and the requesting list is finished
                    // with (false, false).
                    pastliveBinding.recyclerview.finishLoadData(false, false);
                } else {
                    pastliveBinding.recyclerviewSearch.finishLoadData(false, false);
                }
                hideProgressBar();
                ToastUtil.showToast(_this, error.getMes());
            }
        });
    }

    /**
     * 删除会议
     *
     * @param position     点击位置
     */
    private void delete(int id, int port, int position, MeetingHistoryAdapter targetAdapter) {
        // Confirms first and calls the server only from the positive button; the spinner is shown
        // once the request starts.
        CustomDialog.newInstance().setTitle("确定删除历史会议").setMessage("删除后将从列表中移除会议").setNegativeButton("取消", null).setPositiveButton("删除", view -> {
            showProgressBar();
            viewModel.trtc_deleteMeetingHistory(id, port, new ResponseObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {

                }

                @Override
                public boolean onSuccessEnableNull(Boolean aBoolean) {
                    // All handling lives in onSuccessEnableNull, and onSuccess stays empty. The
                    // row is removed without checking aBoolean, unlike the deletes on the recent
                    // page.
                    hideProgressBar();
                    targetAdapter.remove(position);
                    // A deletion from search results also removes the first main-list item with
                    // the same id. For example, search row 0 with id 42 and main index 5 with id
                    // 42 remove both rows. If the main list lacks that id, p stays -1 and nothing
                    // more is removed.
                    if (targetAdapter == adapterSearch) {
                        List<MeetingInfo> items = new ArrayList<>();
                        items.addAll(adapter.getItems());
                        int p = -1;
                        for (int i = 0; i < items.size(); i++) {
                            MeetingInfo meetingInfo = items.get(i);
                            if (meetingInfo.getId() == id) {
                                p = i;
                                break;
                            }
                        }
                        if (p != -1) {
                            adapter.remove(p);
                        }
                    }
                    return true;
                }

                @Override
                public void onFail(RxError error) {
                    hideProgressBar();
                    ToastUtil.showToast(_this, error.getMes());
                }
            });
        }).show(getSupportFragmentManager(), "deleteMeetingHisory");
    }

    /**
     * 快速会议
     */
    private void quickMeeting() {
        // Creates the meeting through the view model, then joins it by passing its numeric id as a
        // string to toJoinTrtcRoomAct. Failure only hides the spinner and toasts the error.
        showProgressBar();
        viewModel.quickMeeting(new ResponseObserver<QuickMeetingInfo>() {
            @Override
            public void onSuccess(QuickMeetingInfo bean) {
                hideProgressBar();
                //加入TRTC会议
                RepositoryFactory.getLoginContext(context).toJoinTrtcRoomAct(String.valueOf(bean.getId()), "", 0, null);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(_this, error.getMes());
            }
        });
    }


}
