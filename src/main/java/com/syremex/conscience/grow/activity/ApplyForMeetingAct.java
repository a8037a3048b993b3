/*
 * Screen listing meeting members in one of two modes chosen by isAskForLeave: people on leave, or
 * people applying to join. The member list and the meeting filter popup load in parallel, each
 * with its own progress key ("content" and "select"). Picking a meeting in the popup sets preId
 * and reloads from page 1, while refresh and load-more keep the current filter. A meeting id from
 * the launching intent applies only until a member load succeeds. Tapping a row approves that
 * application and marks the row locally without reloading the list.
 */
package com.syremex.conscience.grow.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.JoinMeetingMember;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityApplyForMeetingBinding;
import com.syremex.conscience.grow.adapter.ApplyForMeetingAdapter;
import com.syremex.conscience.grow.popwindow.SelectListWindow;
import com.syremex.conscience.grow.viewmodel.ApplyForMeetingViewModel;

import java.util.ArrayList;
import java.util.List;

//入会申请页面
public class ApplyForMeetingAct extends BaseActivity<ActivityApplyForMeetingBinding, ApplyForMeetingViewModel> {

    private ApplyForMeetingAdapter           adapter;
    private SelectListWindow selectListWindow; //选择其他会议的弹窗。
    /**
     * Sent with every member request; stays 0 until an entry is picked in the popup.
     */
    private int              preId;            // 分会id 没有就是0
    private boolean          isAskForLeave;    //是否是请假人员
    /**
     * Used only by the first load and by the error-view retry; it is cleared after any successful
     * member load, so later loads ask without it.
     */
    private int              contentId;        //会议id，未读消息的会议id

    /**
     * @param context
     * @param isAskForLeave 是否是请假人员
     * @param contentId     会议id
     */
    public static void open(Context context, boolean isAskForLeave, int contentId) {
        // These extra keys must match the ones read in loadParas; a missing contentId reads back
        // as 0 and a missing flag as false.
        Intent i = new Intent(context, ApplyForMeetingAct.class);
        i.putExtra("isAskForLeave", isAskForLeave);
        i.putExtra("contentId", contentId);
        context.startActivity(i);
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        // Read before onCreate builds the view, because the title, adapter, tracking page and
        // total label all depend on this mode.
        isAskForLeave = getIntent().getBooleanExtra("isAskForLeave", false);
        contentId = getIntent().getIntExtra("contentId", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_meeting;
    }

    @Override
    protected int getVariableId() {
        return 6;
    }

    @Override
    protected ApplyForMeetingViewModel createViewModel() {
        return new ApplyForMeetingViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The tracking page name depends on the mode, so each mode's screen entry is logged under
        // its own page.
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page(isAskForLeave ? "DETA_PAGE" : "APPLY_PAGE").setP_3_act_class("ENTER")
                .post();
        binding.applyTitle.rlBack.setOnClickListener(view -> finish());
        binding.applyTitle.titleContent.setText(isAskForLeave ? "请假人员" : "会议申请");
        // The adapter receives the mode too, so it can render rows differently for leave and
        // application lists.
        adapter = new ApplyForMeetingAdapter(this, isAskForLeave);
        adapter.setClickListener(new ApplyForMeetingAdapter.ClickListener() {
            @Override
            public void onClickItem(JoinMeetingMember joinMeetingMember, int position) {//同意申请
                // Logs the approval click before the request, so the click is recorded even if the
                // request fails.
                AliDataHubTools.newTopicEventBuilder().setConventional("APPLY_PAGE", "CLICK", "AGREE_APPLY","同意申请").post();
                showProgressBar();
                viewModel.confirmApply(joinMeetingMember.getId(), new ResponseObserver<RxVoid>() {
                    @Override
                    public void onSuccess(RxVoid rxVoid) {

                    }

                    @Override
                    public boolean onSuccessEnableNull(RxVoid rxVoid) {
                        // The row at the position captured when it was clicked is set to status 2
                        // and rebound with payload 1; this relies on the list not having been
                        // replaced while the request ran.
                        hideBaseFrameView();
                        //审核完成
                        adapter.getList().get(position).setStatus(2);
                        adapter.notifyItemChanged(position, 1);
                        return true;
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        hideBaseFrameView();
                        ToastUtil.showToast(context, rxError.getMes());
                    }
                });
            }
        });
        binding.rvMeeting.setAdapter(adapter);
        binding.rvMeeting.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int offset) {
                // Refresh and load-more both pass meeting id 0 and the current preId, so a chosen
                // filter stays in place while paging.
                getMeeting(offset, 0);
            }

            @Override
            public void loadMore(int offset) {
                getMeeting(offset, 0);
            }
        });
        selectListWindow = new SelectListWindow(this, binding.rlContainer, new SelectListWindow.SelectClickListener() {
            @Override
            public void selectClick(TopZoneParent.MeetingInfo item, int position) {//选择会议的时候
                // A new filter restarts from page 1 but shows no progress bar; the list widget's
                // own state is the only sign of loading.
                binding.tvSelect.setText(item.getPrefName());
                preId = item.getPrefId();
                getMeeting(1, 0);
            }

            @Override
            public void onDismiss() {
                // Undoes the styling that the select click applies before showing the popup,
                // including showing the total count again.
                binding.tvSelect.setBackgroundResource(R.drawable.bg_radius15_white);
                binding.llSelect.setBackgroundResource(R.color.f6f6f6);
                binding.tvApplyNumber.setVisibility(View.VISIBLE);
            }
        });
        binding.tvSelect.setOnClickListener(view -> {
            // The count label is hidden while the popup is open and shown again in onDismiss.
            binding.tvSelect.setBackgroundResource(R.drawable.bg_radius15_f6);
            binding.llSelect.setBackgroundResource(R.color.white);
            binding.tvApplyNumber.setVisibility(View.GONE);
            selectListWindow.showPopupWindow(binding.llSelect, 0, 0);
        });
        // Both requests start together; the separate keys let each hide its own progress without
        // ending the other's.
        getSelectList();
        showProgressBar("content");
        getMeeting(1, contentId);
    }

    private void getSelectList() {
        showProgressBar("select");
        viewModel.getSelectList(new ResponseObserver<ListModel<TopZoneParent.MeetingInfo>>() {
            @Override
            public void onSuccess(ListModel<TopZoneParent.MeetingInfo> meetingInfoListModel) {

            }

            @Override
            public boolean onSuccessEnableNull(ListModel<TopZoneParent.MeetingInfo> meetingInfoListModel) {
                hideBaseFrameView("select");
                // The "全部会议" entry is built without a prefId and always comes first, so the popup
                // has at least one entry even when the response is null.
                TopZoneParent.MeetingInfo meetingInfo = new TopZoneParent.MeetingInfo();
                meetingInfo.setPrefName("全部会议");
                List<TopZoneParent.MeetingInfo> list = new ArrayList<>();
                list.add(meetingInfo);
                if (meetingInfoListModel != null) {
                    list.addAll(meetingInfoListModel.getRecords());
                }
                selectListWindow.setData(list);
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView("select");
            }
        });
    }

    /**
     * offset goes both to the request and to adapter.setData; callers use 1 for a fresh first
     * page. id is the meeting id, 0 for none.
     */
    private void getMeeting(int offset, int id) {
        viewModel.getJoinMeetingMember(isAskForLeave, id, offset, preId, new ResponseObserver<ListModel<JoinMeetingMember>>() {
            @Override
            public void onSuccess(ListModel<JoinMeetingMember> joinMeetingMemberListModel) {

            }

            @Override
            public boolean onSuccessEnableNull(ListModel<JoinMeetingMember> joinMeetingMemberListModel) {
                hideBaseFrameView("content");
                // Cleared even when the response is null, so a later retry no longer targets the
                // first meeting.
                contentId = 0;
                if (joinMeetingMemberListModel != null) {
                    // Renders through formatTotalNumber, with the count highlighted.
                    binding.tvApplyNumber.setText(formatTotalNumber(joinMeetingMemberListModel.getTotal()));
                    adapter.setData(joinMeetingMemberListModel.getRecords(), offset);
                }
                // Paging ends when the response is null or has fewer than 10 records: 7 records
                // stops further loads, exactly 10 allows another.
                binding.rvMeeting.finishLoadData(true, joinMeetingMemberListModel == null || joinMeetingMemberListModel.getRecords().size() < 10);
                binding.rvMeeting.setEmptyText("暂无相关内容");
                return true;
            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView("content");
                // Reported as failed, and with the no-more-data flag off, so the user can try
                // paging again.
                binding.rvMeeting.finishLoadData(false, false);
                showErrorView(rxError.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgressBar("content");
                        // The retry reloads page 1 and still carries contentId if no load has
                        // succeeded yet.
                        getMeeting(1, contentId);
                    }
                });
            }
        });
    }

    /**
     * For 12 applicants this builds "共12人申请"; start is 1 and end is 4, so only "12人" takes the
     * highlight colour.
     */
    private SpannableStringBuilder formatTotalNumber(int number) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("共");
        int start = stringBuilder.length();
        stringBuilder.append(String.valueOf(number)).append("人");
        int end = stringBuilder.length();
        stringBuilder.append(isAskForLeave ? "请假" : "申请");
        stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_991200)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }
}
