/*
 * Shows one paged notification list whose kind comes from the "messageType" intent extra.
 * loadParas reads the type and posts an event code for it on the event bus. onCreate sets the
 * title from the type and builds the list. initRecycle creates only the adapter and click handler
 * for that type, and getMessage later branches on the same type to fill that adapter. Clicks
 * report an analytics event and then open a screen, sometimes after a view-model request (course
 * ware detail, comment check, meeting status) that decides where to go or shows a toast on
 * failure.
 */
package com.syremex.conscience.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.company.activity.CompanyWeeklyAct;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.CheckPrefAuth;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.model.message.DiscussNotify;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityDiscussNotifyListBinding;
import com.syremex.conscience.grow.activity.ApplyForMeetingAct;
import com.syremex.conscience.message.adapter.DiscussNotifyAdapter;
import com.syremex.conscience.message.adapter.MeetingNotifyAdapter;
import com.syremex.conscience.message.adapter.NotifyRemindAdapter;
import com.syremex.conscience.message.adapter.OrderMessageAdapter;
import com.syremex.conscience.message.adapter.SystemNotifyAdapter;
import com.syremex.conscience.message.viewmodel.MessageListVM;
import com.syremex.conscience.study.activity.GroupDetailAct;

public class DiscussAndLikeNotifyListAct extends BaseActivity<ActivityDiscussNotifyListBinding, MessageListVM> {

    /**
     * 消息类型
     * 1：系统消息;
     * 3：评论和回复
     * 4:点赞;
     * 5:学习提醒；
     * 7：订单消息
     * 8：会议提醒
     */
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_DISCUSS = 3;
    public static final int TYPE_LIKE = 4;
    public static final int TYPE_REMINDER = 5;
    public static final int TYPE_ORDER = 7;
    public static final int TYPE_MEETING = 8;

    /**
     * Set once in loadParas from the intent, defaulting to 0. A value not listed among the TYPE_
     * constants takes the reminder branch in onCreate, initRecycle and getMessage.
     */
    private int messageType;

    /**
     * Only the adapter that matches messageType is created in initRecycle; the other four stay
     * null. getMessage uses the same branching, so it only touches the adapter that exists.
     */
    private SystemNotifyAdapter adapter_system;
    private DiscussNotifyAdapter adapter_dis_like;
    private NotifyRemindAdapter adapter_remind;
    private OrderMessageAdapter adapter_order;
    private MeetingNotifyAdapter adapter_meeting;

    /**
     * Set in onCreate from messageType and sent by report() as the "message_type" value of every
     * click event.
     */
    private String title = "";

    public static final int MEETING_STATUS_PLAN = 1;
    public static final int MEETING_STATUS_START = 2;
    public static final int MEETING_STATUS_FINISH = 3;

    @Override
    protected MessageListVM createViewModel() {
        return new MessageListVM(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // messageType must already hold the intent value here, because the branch below,
        // initRecycle and the refresh listener all depend on it. If it were still 0, the screen
        // would build the reminder list.
        if (messageType == TYPE_SYSTEM) {
            title = "系统消息";
            // Only the system-message list posts this page-enter event.
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("ENTER")
                    .setP_4_current_page("MESSAGE_PAGE")
                    .setP_8_evt_name("进入消息中心")
                    .post();
        } else if (messageType == TYPE_DISCUSS) {
            title = "评论和回复";
        } else if (messageType == TYPE_LIKE) {
            title = "点赞";
        } else if (messageType == TYPE_ORDER) {
            title = "订单消息";
        } else if (messageType == TYPE_MEETING) {
            title = "会议提醒";
        } else {
            title = "学习提醒";
        }
        // The title must be set before any item click, because report() reads it.
        binding.messageTitle.titleContent.setText(title);
        binding.messageTitle.rlBack.setOnClickListener(view -> finish());
        initRecycle();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        messageType = getIntent().getIntExtra("messageType", 0);
        // Each known type posts its own event code. Type 0 or an unknown type posts nothing, even
        // though that type still shows the reminder list.
        sendClearMessageType(messageType);
    }

    private void sendClearMessageType(int messageType) {
        if (messageType == TYPE_SYSTEM) {
            EventBusUtils.post(new MessageEvent<>(3201));
        } else if (messageType == TYPE_DISCUSS) {
            EventBusUtils.post(new MessageEvent<>(3203));
        } else if (messageType == TYPE_LIKE) {
            EventBusUtils.post(new MessageEvent<>(3204));
        } else if (messageType == TYPE_REMINDER) {
            EventBusUtils.post(new MessageEvent<>(3205));
        } else if (messageType == TYPE_ORDER) {
            EventBusUtils.post(new MessageEvent<>(3207));
        } else if (messageType == TYPE_MEETING) {
            EventBusUtils.post(new MessageEvent<>(3228));
        }
    }

    private void initRecycle() {
        if (messageType == TYPE_SYSTEM) {
            adapter_system = new SystemNotifyAdapter(_this, new SystemNotifyAdapter.SystemMessageListener() {
                @Override
                public void onSystemMessageClick(DiscussNotify data) {
                    // actionInfo holds either a URL (case 1) or a numeric id parsed with fallback
                    // 0 (cases 2, 3, 5, 6). For example, actionType 2 with actionInfo "15" opens
                    // course detail 15. Any other actionType opens nothing, but the click is still
                    // reported below.
                    switch (data.getActionType()) {
                        /*跳转网页*/
                        case 1:
                            RepositoryFactory.getLoginContext(context).toWebViewAct(_this, "", data.getActionInfo());
                            break;
                        /*课程详情*/
                        case 2:
                            CourseUtil.toCourseDetailAct(context, StringUtils.toInt(data.getActionInfo(), 0));
                            break;
                        /*播放课程*/
                        case 3:
                        case 5:
                            // Action types 3 and 5 both fetch course ware details first and then
                            // start playback. A failed fetch only shows a toast.
                            toPlayer(StringUtils.toInt(data.getActionInfo(), 0));
                            break;
                        case 6:
                            Intent intent = new Intent(context, GroupDetailAct.class);
                            intent.putExtra("groupId", Integer.valueOf(StringUtils.toInt(data.getActionInfo(), 0)));
                            context.startActivity(intent);
                            break;
                    }

                    AliDataHubUtil.report("CLICK_SYSTEM_MESSAFE", "user", "点击系统消息内容", "/message/message_title=" + data.getTitle());
                    report(data);
                }
            });
            binding.rvMessage.setAdapter(adapter_system);
            binding.rvMessage.setBackground(getResources().getDrawable(R.color.f6f6f6));
        } else if (messageType == TYPE_DISCUSS || messageType == TYPE_LIKE) {
            adapter_dis_like = new DiscussNotifyAdapter(this, new DiscussNotifyAdapter.MessageListener() {
                @Override
                public void onMessageClick(DiscussNotify data) {
                    // Routing depends on jumpPage. Values 1, 2 and 30 open the classroom; 25 to 28
                    // first check whether the comment still exists; 29 opens the zone detail
                    // directly; 3 loads course ware and plays from the comment; 31 opens the
                    // company weekly screen; 32 and 33 open web pages. Any other value opens
                    // nothing, but the click is still reported.
                    if (data.getJumpPage() == 1 || data.getJumpPage() == 2) {
                        RepositoryFactory.getLoginContext(context).toClassRoomAct(context, data.getWorkId(), data.getCourseId());
                    } else if (data.getJumpPage() == 25 || data.getJumpPage() == 26 ||
                            data.getJumpPage() == 27 || data.getJumpPage()==28) {
                        /*专区社团回复*/
                        {
                            // For these replies, contentId is passed as the skuId argument. If the
                            // check passes, it is also used as the content id for the zone detail
                            // screen.
                            checkCommentIsDelete(data.getCommentId(), data.getJumpPage(),
                                    data.getContentId(), data.getPrefId(), data.getProvinceCode());
                        }
                    } else if (data.getJumpPage() == 29) {
                        /*专区分享*/
                        RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(data.getContentId(),
                                String.valueOf(data.getPrefId()), data.getProvinceCode(), false);
                    } else if (data.getJumpPage() == 3) {
                        /*访问章节评论*/
                        getCourseWareDetail(data);
                    } else if(data.getJumpPage() == 30) {
                        RepositoryFactory.getLoginContext(context).toClassRoomAct(context, data.getWorkId(), data.getCourseId());
                    } else if(data.getJumpPage() == 31) {
                        CompanyWeeklyAct.open(context, data.getCompanyId(), data.getCourseId(), data.getWorkId());
                    } else if(data.getJumpPage() == 32) {
                        WebViewActivity.open(DiscussAndLikeNotifyListAct.this, ConstantUrl.learnRecord.url());
                    }else if (data.getJumpPage() == 33) {
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("hideTabBar",true);
                        // The content id is appended to the fragment of a bundled local page, and
                        // hideTabBar is set to true in the extras.
                        WebViewActivity.open(context, "file:///android_asset/dist/index.html#/square/detail/"+data.getContentId(),null,bundle);
                    }
                    report(data);
                    // One listener serves both the discussion list and the like list, so
                    // messageType picks the event name and label.
                    AliDataHubUtil.clickEventReport(messageType == TYPE_DISCUSS ? "CLICK_COMMENTS_MESSAGE" : "CLICK_LIKE_MESSAGE",
                            messageType == TYPE_DISCUSS ? "点击评论和回复内容" : "点击点赞内容");
                }
            });
            binding.rvMessage.setAdapter(adapter_dis_like);
            binding.rvMessage.setBackground(getResources().getDrawable(R.color.white));
        } else if(messageType == TYPE_ORDER){
            adapter_order = new OrderMessageAdapter(context, new OrderMessageAdapter.MessageListener() {
                @Override
                public void onMessageClick(DiscussNotify data) {
                    report(data);
                    // pageUrl is treated as a path relative to the base URL picked from
                    // ConstantUrl.
                    WebViewActivity.open(DiscussAndLikeNotifyListAct.this, ConstantUrl.BaseUrlType.askyijing.
                            getUrl() + data.getPageUrl());
                }
            });
            binding.rvMessage.setAdapter(adapter_order);
            binding.rvMessage.setBackground(getResources().getDrawable(R.color.f6f6f6));
        } else if (messageType == TYPE_MEETING) {
            adapter_meeting = new MeetingNotifyAdapter(context, new MeetingNotifyAdapter.MessageListener() {
                @Override
                public void onMessageClick(DiscussNotify data) {
                    report(data);
                    // jumpPage is passed as the type argument. getMeetingStatus acts only on 21 to
                    // 24; any other value just dismisses the progress dialog.
                    getMeetingStatus(data.getPrefId(), data.getProvinceCode(), data.getJumpPage(), data.getContentId());
                }
            });
            binding.rvMessage.setAdapter(adapter_meeting);
            binding.rvMessage.setBackground(getResources().getDrawable(R.color.f6f6f6));
        }
        else {
            adapter_remind = new NotifyRemindAdapter(this, new NotifyRemindAdapter.NotifyReminderListener() {
                @Override
                public void notifyReminderClick(DiscussNotify data) {
                    report(data);
                    // remindType 1 opens the homework list. Every other value loads course ware by
                    // course id and timetable id, then plays it.
                    if (data.getRemindType() == 1) {
                        RepositoryFactory.getLoginContext(_this).toHomeWorkListAct(data.getClassName(), data.getSkuId(),
                                data.getCourseTimetableId(), data.getCourseType(), data.getCourseId(), data.getTitle());
                    } else {
                        getCourseWareDetail(data);
                    }
                    AliDataHubUtil.report("CLICK_LEARN_MESSAGE", "点击学习提醒内容", "/message/message_title=" + data.getTitle());
                }
            });
            binding.rvMessage.setAdapter(adapter_remind);
            binding.rvMessage.setBackground(getResources().getDrawable(R.color.f6f6f6));
        }
        binding.rvMessage.setEmptyText("暂无消息通知");
        binding.rvMessage.setHeighMatchParent();
        // Refresh and load-more both call getMessage with the page key supplied by the list.
        // getMessage treats page 1 as a reload.
        binding.rvMessage.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int key) {
                getMessage(messageType, key);
            }

            @Override
            public void loadMore(int key) {
                getMessage(messageType, key);
            }
        });
        // Shows the progress bar before the first load. getMessage dismisses it through
        // hideBaseFrameView on success and hideProgressBar on failure.
        showProgressBar();
        binding.rvMessage.start();
    }

    /*跳转视频播放*/
    private void toPlayer(int courseWareId) {
        // Passes 0 as the first id and the course ware id as the second. No progress dialog is
        // shown during this request.
        viewModel.getCourseWareDetail(0, courseWareId, new ResponseObserver<CourseWareDetail>() {

            @Override
            public void onSuccess(CourseWareDetail data) {
                CourseUtil.toPlayAct(context, courseWareId, data);
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * A successful response holding an empty or null string means the comment can be shown, so the
     * zone detail opens. A non-empty string is shown as a toast and nothing opens.
     */
    private void checkCommentIsDelete(int commentId, int type, int skuId, int prefId, String provinceCode) {
        ProgressBarDialog.show(context);
        viewModel.checkCommentIsDelete(commentId, type, skuId, new ResponseObserver<String>() {
            @Override
            public void onSuccess(String data) {
                ProgressBarDialog.disMiss();
                // For example, a response of "" opens the detail screen, while any message text is
                // shown as a toast instead.
                if (TextUtils.isEmpty(data)) {
                    RepositoryFactory.getLoginContext(context).toZoneDisDetailAct(skuId, String.valueOf(prefId), provinceCode, false);
                } else {
                    ToastUtil.showToast(context, data);
                }
            }

            @Override
            public void onFail(RxError e) {
                ProgressBarDialog.disMiss();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * The type argument carries the notification's jumpPage. The fetched status is not read; any
     * successful response lets routing go ahead.
     */
    private void getMeetingStatus(int prefId, String provinceCode, int type, int skuId) {
        ProgressBarDialog.show(context);
        viewModel.getMeetingStatus(prefId, provinceCode, new ResponseObserver<TopZoneParent>() {
            @Override
            public void onSuccess(TopZoneParent topZoneParent) {
                // The dialog is dismissed before the nested checkAuth call, so no progress dialog
                // is shown while access is checked.
                ProgressBarDialog.disMiss();
                // 22 and 23 both open the meeting application screen, with the flag false for 22
                // and true for 23.
                if (type==22) {
                    ApplyForMeetingAct.open(DiscussAndLikeNotifyListAct.this, false, skuId);
                } else if(type==23) {
                    ApplyForMeetingAct.open(DiscussAndLikeNotifyListAct.this, true, skuId);
                } else if(type == 21 || type == 24) {
                    viewModel.checkAuth(prefId, new ResponseObserver<CheckPrefAuth>() {
                        @Override
                        public void onSuccess(CheckPrefAuth data) {
                            // Only accessFlag 1 opens the zone. Any other value shows the
                            // server-supplied tip.
                            if (data.getAccessFlag() == 1) {
                                RepositoryFactory.getLoginContext(context).toZoneAct(prefId, String.valueOf(skuId));
                            } else {
                                ToastUtil.showToast(context, data.getAccessLimitTip());
                            }
                        }

                        @Override
                        public void onFail(RxError e) {
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
                }
            }

            @Override
            public void onFail(RxError e) {
                ProgressBarDialog.disMiss();
                ToastUtil.showToast(DiscussAndLikeNotifyListAct.this, e.getMes());
            }
        });
    }

    /**
     * Looks up course ware by the notification's course id and timetable id. On success, playback
     * starts at the returned relId and is given the comment id and jumpPage. Failure only shows a
     * toast.
     */
    private void getCourseWareDetail(DiscussNotify data) {
        ProgressBarDialog.show(context);
        viewModel.getCourseWareDetail(data.getCourseId(), data.getCourseTimetableId(), new ResponseObserver<CourseWareDetail>() {

            @Override
            public void onSuccess(CourseWareDetail resultData) {
                ProgressBarDialog.disMiss();
                CourseUtil.toPlayAct(context, resultData.getRelId(), resultData,
                        data.getCommentId(), data.getJumpPage(), false);
            }

            @Override
            public void onFail(RxError e) {
                ProgressBarDialog.disMiss();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    /**
     * pageNo is the key from the refresh listener. Page 1 reloads the list and later pages add to
     * it: the system adapter does this through replace/append, the other adapters take pageNo in
     * setData.
     */
    private void getMessage(int type, int pageNo) {
        viewModel.getNotify(type, pageNo, new ResponseObserver<ListModel<DiscussNotify>>() {
            @Override
            public void onSuccess(ListModel<DiscussNotify> data) {
                hideBaseFrameView();
                // With null data or null records, the adapter is left untouched, but the list is
                // still finished below and told there are no more pages.
                if (data != null && data.getRecords() != null) {
                    if (type == TYPE_SYSTEM) {
                        if (pageNo == 1) {
                            adapter_system.replace(data.getRecords());
                        } else {
                            adapter_system.append(data.getRecords());
                        }
                    } else if (type == TYPE_DISCUSS || type == TYPE_LIKE) {
                        adapter_dis_like.setData(data.getRecords(), pageNo);
                    } else if (type == TYPE_ORDER) {
                        adapter_order.setData(data.getRecords(), pageNo);
                    } else if (type == TYPE_MEETING) {
                        adapter_meeting.setData(data.getRecords(), pageNo);
                    } else {
                        adapter_remind.setData(data.getRecords(), pageNo);
                    }
                }
                //判断是否还有下一页
                binding.rvMessage.finishLoadData(true, data == null || data.getRecords() == null || data.getRecords().size() < 10);
            }

            @Override
            public void onFail(RxError e) {
                // Marks the load as failed with no more pages and shows an error view. Its retry
                // button shows the progress bar and restarts the list, which reloads from the
                // list's own start key.
                hideProgressBar();
                binding.rvMessage.finishLoadData(false, true);
                showErrorView(e.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressBar();
                        binding.rvMessage.start();
                    }
                });
            }
        });
    }

    private void report(DiscussNotify data) {
        // Sends the same click event for every list type. The current screen title is included as
        // "message_type", and sku and message ids are converted to strings.
        AliDataHubTools.newTopicEventBuilder()
                .setConventional("MESSAGE_PAGE", "CLICK", "MESSAGE", "消息")
                .setP_25_params(MapUtil.getInstance()
                        .put("message_name", data.getTitle())
                        .put("message_type", title)
                        .put("sku_id", String.valueOf(data.getSkuId()))
                        .put("message_id", String.valueOf(data.getId()))
                        .end()
                )
                .post();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discuss_notify_list;
    }

    @Override
    protected int getVariableId() {
        return 89;
    }

}
