/*
 * Shows the current meeting's discussion groups in a dialog and lets the user join one. onCreated
 * adds the member-list observer, registers with the event bus and builds the list. It then fetches
 * groups through loadGroupData, whose result fills GroupAdapter; pull-to-refresh repeats the same
 * fetch. resetDialog sizes the window for the orientation on resize and on each configuration
 * change. The dialog closes on event code 3218, on observer action 23, and on other observer
 * actions when getGroupMemberSelect is not 1 and the local user is neither host nor deputy host.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.TrtcPopChoosegroupBinding;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.meeting.TrtcChooseGroupItem;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingChooseGroupFrg extends BaseDialogFragment<TrtcPopChoosegroupBinding> {

    /**
     * Created in initUserList before the first loadGroupData call, so the fetch callbacks always
     * find it set.
     */
    private GroupAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.trtc_pop_choosegroup;
    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    /**
     * Returns early while the dialog or its window does not exist yet, so calling it too soon does
     * nothing. In portrait the window fills the screen and the panel sits 50dp down. In landscape
     * the width is the value of ScreenUtil.getScreenHeight and the height is that width minus the
     * status bar, anchored right. For example, 1080 and a 72 status bar give a 1080 x 1008 window.
     */
    private void resetDialog() {
        //在这里设置dialog的相关属性
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams wl = window.getAttributes();
        // This cast requires rlParent to sit inside a RelativeLayout; any other parent type would
        // throw ClassCastException here.
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) binding.rlParent.getLayoutParams();
        if (ScreenUtils.isPortrait()) {
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            rlParams.topMargin = ScreenUtil.dip2px(getContext(), 50f);
        } else {
            wl.width = ScreenUtil.getScreenHeight(getContext());
            wl.height = wl.width - ScreenUtil.getStatusHeight(getContext());
            wl.gravity = Gravity.RIGHT;
            rlParams.topMargin = 0;
        }
        // Changing topMargin alone does not relayout the view, so a new layout pass is requested
        // for the margin to take effect.
        binding.rlParent.requestLayout();
        window.setLayout(wl.width, wl.height);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs again on rotation so the size and margin follow the new orientation without
        // recreating the dialog.
        resetDialog();
    }

    @Override
    public void onDestroy() {
        // The event bus is only unregistered here, matching its registration in onCreated, while
        // the observer is removed on both dismiss and destroy.
        EventBusUtils.unregister(this);
        MemberListObserver.getInstance().deleteObserver(observer);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        MemberListObserver.getInstance().deleteObserver(observer);
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // The observer is added before the list loads, so a close action that arrives during the
        // first fetch still dismisses the dialog.
        MemberListObserver.getInstance().addObserver(observer);
        EventBusUtils.register(this);
        initUserList();
        ScreenUtil.dialogFullScreen(getDialog());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent baseMessageEvent) {
        if (baseMessageEvent != null) {
            if (baseMessageEvent.getCode() == 3218) {
                // dismissAllowingStateLoss is used throughout so that closing after the host has
                // saved its state does not throw.
                dismissAllowingStateLoss();
            }
        }
    }

    private void initUserList() {
        // A tap on the root area outside the list closes the dialog, like the back icon.
        binding.root.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        binding.ivBack.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        // the word beside the close icon takes its tap
        binding.getRoot().findViewById(R.id.tv_back).setOnClickListener(view -> binding.ivBack.performClick());
        binding.recyclerview.finishLoadData(true);
        binding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                loadGroupData();
            }

            @Override
            public void loadMore(int index) {

            }
        });
        adapter = new GroupAdapter();
        binding.recyclerview.setAdapter(adapter);
        loadGroupData();
    }

    private void loadGroupData() {
        // Both callbacks below hide this progress dialog and end the refresh state, so neither a
        // success nor a failure leaves a spinner showing.
        ProgressBarDialog.show(getActivity());
        // The query uses pid when it is positive, otherwise meetingId. For example, pid 0 with
        // meetingId 5001 queries 5001, and pid 42 queries 42. Network work runs on the io
        // scheduler and callbacks on the main thread, so they may touch views.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_queryGroupMeetingList(SDKManager.getSingleInstance().getJoinMeetingInfo().getPid() > 0 ? SDKManager.getSingleInstance().getJoinMeetingInfo().getPid() : SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<List<TrtcChooseGroupItem>>() {
                    @Override
                    public void onSuccess(List<TrtcChooseGroupItem> list) {
                        ProgressBarDialog.disMiss();
                        // setNewData replaces the whole list, so a refresh shows the fresh result
                        // rather than appending to the old one.
                        adapter.setNewData(list);
                        binding.recyclerview.finishLoadData(true);
                    }

                    @Override
                    public void onFail(RxError e) {
                        ProgressBarDialog.disMiss();
                        binding.recyclerview.finishLoadData(true);
                        ToastUtil.showToast(getActivity(), e.getMes());
                    }
                });
    }

    /**
     * update is not assumed to run on the main thread, so each dismissal is posted through
     * ThreadUtils.runOnUiThread.
     */
    private MessageObserver observer = new MessageObserver() {
        @Override
        public void update(ObMessage message) {
            // Action 23 closes the dialog whatever the user's role is.
            if (message.action == 23) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissAllowingStateLoss();
                    }
                });
            } else {
                // All three conditions must hold. For example, a select value of 1 keeps the
                // dialog open, value 0 with a host keeps it open, and value 0 with an ordinary
                // member closes it.
                if (MeetingConfigManager.getInstance().getStartGroup().getGroupMemberSelect() != 1
                        && !MemberManager.getInstance().getLocalUser().isHost()
                        && !MemberManager.getInstance().getLocalUser().isDeputyHost()) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissAllowingStateLoss();
                        }
                    });
                }
            }
        }
    };

    /**
     * Binds one row per TrtcChooseGroupItem, with the group name and a join button whose label and
     * state depend on the current meeting.
     */
    private class GroupAdapter extends BaseQuickAdapter<TrtcChooseGroupItem, BaseViewHolder> {

        public GroupAdapter() {
            super(R.layout.item_choosegroup);
            setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the join button is handled. It first logs a click event carrying the
                    // current meeting's pid, then joins the tapped group's meetingId and roomId,
                    // then closes.
                    if (view.getId() == R.id.tv_joingroup) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pid", String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getPid()));
                        AliDataHubTools.newTopicEventBuilder()
                                .setP_6_click_target_value("加入讨论")
                                .setTuoYueConventional("CLICK", "DISCUSS_JOIN_RENYI", "", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                                .setP_35_meeting_id(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId()))
                                .setP_34_room_id(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                                .setP_25_params(map)
                                .post();
                        MeetingConfigManager.getInstance().joinGroup(getActivity(),
                                getData().get(position).getMeetingId(),
                                getData().get(position).getRoomId());
                        dismissAllowingStateLoss();
                    }
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, TrtcChooseGroupItem item) {
            helper
                    .setText(R.id.tv_groupname, item.getMeetingName())
            ;
            // Registers the join button as a child view so its taps reach onItemChildClick in the
            // constructor.
            helper.addOnClickListener(R.id.tv_joingroup);
            // The label changes when this row's meetingId equals that of the group item held by
            // MeetingConfigManager; a null stored item always gives the plain join label.
            if (MeetingConfigManager.getInstance().getTrtcChooseGroupItem() != null
                    && MeetingConfigManager.getInstance().getTrtcChooseGroupItem().getMeetingId() == item.getMeetingId()) {
                helper.setText(R.id.tv_joingroup, "接受邀请");
            } else {
                helper.setText(R.id.tv_joingroup, "加入");
            }
            View joinView=helper.getView(R.id.tv_joingroup);
            // The row for the meeting the user is already in is unselected, unclickable and grey
            // (0xff999999); other rows are selected, clickable and 0xff991200. Both branches set
            // every state because rows are recycled and would otherwise keep an earlier row's
            // look.
            if (SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId() == item.getMeetingId()) {
                joinView.setSelected(false);
                joinView.setClickable(false);
                helper.setTextColor(R.id.tv_joingroup, 0xff999999);
            } else {
                joinView.setSelected(true);
                joinView.setClickable(true);
                helper.setTextColor(R.id.tv_joingroup, 0xff991200);
            }
        }
    }

}
