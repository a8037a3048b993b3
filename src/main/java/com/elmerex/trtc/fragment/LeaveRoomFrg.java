/*
 * A dialog fragment that decides how the local user leaves a meeting, then reports the choice to
 * the caller's LeaveRoomCallback. In a child meeting it offers returning to the parent meeting
 * when that is allowed, or leaving. A non-host only gets leave or cancel. A host can end the
 * meeting, or leave only after handing the host role to another online member: either the one
 * picked by getNextHost, or one chosen from a searchable member list on a second step. The only
 * server call the fragment makes itself is the one that assigns the new host; leaving or ending
 * the meeting is left to the callback. While open for a host, it follows MemberListObserver action
 * 9 to refresh the member list.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.adapter.RoomMembersAdapter;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.TrtcPopLeaveroomBinding;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LeaveRoomFrg extends BaseDialogFragment<TrtcPopLeaveroomBinding> {
    /**
     * Set through setCallback before the dialog is shown, because the click handlers call it
     * directly.
     */
    private LeaveRoomCallback callback;
    /**
     * Created only on the host path of initUserList; refreshUI and the search watcher both use it.
     */
    protected RoomMembersAdapter adapter_search;
    /**
     * The member who becomes host when Ok is pressed. The default option sets it from getNextHost,
     * the choose option clears it, and a list selection sets it.
     */
    private MeetingMemberInfo selectedUser;

    @Override protected int getContentView() {
        return R.layout.trtc_pop_leaveroom;
    }

    @Override protected void resizeDialogFragment() {
        resetDialog();
    }

    /**
     * Touching outside does not cancel the dialog. The step-two panel's size depends on whether
     * the member list is visible, so this runs again whenever that visibility changes.
     */
    private void resetDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();

        RelativeLayout.LayoutParams ll_lp =
                (RelativeLayout.LayoutParams) binding.llStep02.getLayoutParams();
        // In portrait the step-two panel is a bottom-anchored card 100dp from the top and as wide
        // as the screen.
        if(ScreenUtils.isPortrait()){
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            binding.viewEmpty.setVisibility(View.GONE);
            binding.llStep02.setGravity(Gravity.BOTTOM);
            ll_lp.topMargin = ScreenUtil.dip2px(getContext(),100);
            ll_lp.width = ScreenUtil.getScreenWidth(getContext());
            // The panel fills the height only when the list is shown; otherwise it wraps the
            // option rows.
            if(binding.rlListparent.getVisibility()==View.VISIBLE){
                ll_lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }else{
                ll_lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            binding.llStep02.setBackgroundResource(R.drawable.bg_white_top_radius_12);
        }else{
            // In landscape the window is full width, and its height is the screen height minus the
            // status bar. The panel's width is set to the screen height value and it aligns its
            // content to the top.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = ScreenUtil.getScreenHeight(getContext())-ScreenUtil.getStatusHeight(getContext());
            ll_lp.topMargin = 0;
            ll_lp.width = ScreenUtil.getScreenHeight(getContext());
            ll_lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.llStep02.setGravity(Gravity.TOP);

            // viewEmpty is shown only while the list is hidden, and hidden when the list is
            // visible.
            if(binding.rlListparent.getVisibility()==View.GONE){
                binding.viewEmpty.setVisibility(View.VISIBLE);
            }else{
                binding.viewEmpty.setVisibility(View.GONE);
            }
            binding.llStep02.setBackgroundResource(R.drawable.bg_white_left_radius_12);
        }
        binding.llStep02.requestLayout();
        window.setLayout(params.width, params.height);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The observer is removed here and also in onDismiss; it is registered only for hosts.
        MemberListObserver.getInstance().deleteObserver(observer);
    }

    @Override public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        MemberListObserver.getInstance().deleteObserver(observer);
    }

    /**
     * If no meeting is in progress, the dialog closes at once without building any UI. Any
     * exception during setup is only printed, and the dialog stays open.
     */
    @Override protected void onCreated(View view, Bundle savedInstanceState) {
        if (!SDKManager.isMeetingInProgress()) {
            dismissAllowingStateLoss();
            return;
        }
        try {
            initUserList();
            ScreenUtil.dialogFullScreen(getDialog());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These setOnClickListener calls replace the default leave handler set in initUserList. When
     * canBackParent is true, tvLeave returns to the parent meeting and tvEnd leaves; otherwise
     * tvLeave only leaves.
     */
    private void initChildMeeting() {
        binding.tvToptip.setVisibility(View.VISIBLE);
        binding.lineToptip.setVisibility(View.VISIBLE);
        if(MeetingConfigManager.getInstance().canBackParent()){
            binding.tvToptip.setText("你可以返回主会场，或直接离开会议");
            binding.tvLeave.setText("返回主会场");
            binding.tvEnd.setVisibility(View.VISIBLE);
            binding.lineEnd.setVisibility(View.VISIBLE);
            binding.tvEnd.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvEnd.setText("离开会议");

            binding.tvLeave.setOnClickListener(view -> {
                dismiss();
                callback.backParentMeeting();
            });
            binding.tvEnd.setOnClickListener(view -> {
                dismiss();
                callback.leave();
            });
        }else{
            binding.tvToptip.setText("主持人不允许返回主会场，你可以直接离开会议");
            binding.tvLeave.setOnClickListener(view -> {
                dismiss();
                callback.leave();
            });
        }
    }


    /**
     * The root, cancel and leave handlers set first are all a non-host ever gets, since that path
     * returns early. Child meetings and hosts overwrite the tvLeave handler.
     */
    private void initUserList() {
        binding.root.setOnClickListener(view -> {
            callback.onCancel();
            dismiss();
        });

        binding.tvCancelStep01.setOnClickListener(view -> {
            callback.onCancel();
            dismiss();
        });

        binding.tvLeave.setOnClickListener(view -> {
            dismiss();
            callback.leave();
        });

        if(MeetingConfigManager.getInstance().isChildMeeting()){
            initChildMeeting();
            return;
        }

        if(!MemberManager.getInstance().getLocalUser().isHost()) {
            return;
        }

        // Only the host path listens for member changes.
        MemberListObserver.getInstance().addObserver(observer);

        binding.tvToptip.setVisibility(View.VISIBLE);
        binding.lineToptip.setVisibility(View.VISIBLE);
        binding.tvEnd.setVisibility(View.VISIBLE);
        binding.lineEnd.setVisibility(View.VISIBLE);

        // For a host, tvLeave does not leave. It switches to step two, where a successor must be
        // picked.
        binding.tvLeave.setOnClickListener(view -> {
            binding.llStep01.setVisibility(View.GONE);
            binding.llStep02.setVisibility(View.VISIBLE);
        });
        // Ending the meeting checks the callback for null before calling it, then dismisses.
        binding.tvEnd.setOnClickListener(view -> {
            if(callback!=null){
                callback.endMeeting();
            }
            dismissAllowingStateLoss();
        });

        binding.tvOk.setOnClickListener(view -> {
            setHost();
        });
        binding.tvCancel.setOnClickListener(view -> {
            callback.onCancel();
            dismiss();
        });

        // Hides the keyboard, the search box and the list, then resizes the dialog. It preselects
        // getNextHost, which may be null; setHost then only shows a toast.
        binding.llDefault.setOnClickListener(view -> {
            ScreenUtil.hideSoftInput(binding.edSearch, getContext());
            binding.ivDefault.setSelected(true);
            binding.ivChoose.setSelected(false);
            binding.rlSearchParent.setVisibility(View.GONE);    //搜索
            binding.rlListparent.setVisibility(View.GONE);  //成员列表
            resetDialog();
            selectedUser = getNextHost();
        });

        // Clears any preselection, so confirming in this mode needs an explicit pick from the
        // list.
        binding.llChoose.setOnClickListener(view -> {
            binding.ivDefault.setSelected(false);
            binding.ivChoose.setSelected(true);
            binding.rlSearchParent.setVisibility(View.VISIBLE);     //搜索
            binding.rlListparent.setVisibility(View.VISIBLE);       //成员列表
            resetDialog();
            selectedUser = null;
        });

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear icon is visible only while there is text. Every edit re-filters the
            // adapter, which is assigned below before the user can type.
            @Override public void afterTextChanged(Editable s) {
                if (s == null || s.length() == 0) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
                adapter_search.search(true, s.toString());
            }
        });
        binding.ivClear.setOnClickListener(view -> {
            binding.edSearch.setText("");
        });
        adapter_search = new RoomMembersAdapter(binding.recyclerview, true, true);
        adapter_search.setIsleaveRoom(true);
        adapter_search.setSearchCallback(new RoomMembersAdapter.SearchCallback() {
            @Override public void selected(MeetingMemberInfo member) {
                LogUtils.e("tencent_trtc", "selected:"+member.getUserName());
                selectedUser = member;
            }
            @Override public void filter(List<MeetingMemberInfo> search_members) {
            }
        });
        binding.recyclerview.setEmptyText("未找到相关成员");
        binding.recyclerview.setAdapter(adapter_search);
        // Fills the list and the member count, and may dismiss the dialog if the host status has
        // changed. After that, choose mode is made the initial selection.
        refreshUI();

        binding.llChoose.performClick();

        // A caller that set isSwitchVideoPlayer skips step one and goes straight to picking a
        // host.
        if(isSwitchVideoPlayer){
            binding.llStep01.setVisibility(View.GONE);
            binding.llStep02.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Action 9 triggers refreshUI, which runs on the UI thread because it touches views.
     */
    private MessageObserver observer = new MessageObserver() {
        @Override public void update(ObMessage obMessage) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override public void run() {
                    if (obMessage.action == 9) {
                        refreshUI();
                    }
                }
            });
        }
    };

    /**
     * Returns this so setup calls can be chained before the dialog is shown.
     */
    public LeaveRoomFrg setCallback(LeaveRoomCallback callback) {
        this.callback = callback;
        return this;
    }

    private boolean isSwitchVideoPlayer = false;

    public LeaveRoomFrg setSwitchVideoPlayer(boolean switchVideoPlayer) {
        isSwitchVideoPlayer = switchVideoPlayer;
        return this;
    }

    public interface LeaveRoomCallback {
        void onCancel();

        void leave();

        void endMeeting();

        void backParentMeeting();
    }

    /**
     * Sets the list header from the role of the first visible row: role value 4 selects the first
     * label, and any other role selects the second.
     */
    private void changeTitile() {
        RecyclerView.LayoutManager layoutManager = binding.recyclerview.getRecyclerView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int first = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            binding.tvItemtitle.setText(adapter_search.getDatas().get(first).getUserRole() == 4 ? "参会者" : "主持人/嘉宾");
        }
    }

    /**
     * With no selection, it shows a toast and stops. Otherwise it sends the selected user's ID
     * (parsed to an int, default 0) and name, the value 1, and leaveMeetingFlag 1 for the current
     * meeting. On success it calls leave and closes; on failure the dialog stays open with a
     * toast.
     */
    private void setHost(){
        if(selectedUser==null){
            ToastUtil.showToast(getActivity(),"请选择一位成员再点击确认");
            return;
        }
        ProgressBarDialog.show(getContext());
        ApiMap map = new ApiMap();
        map.put("leaveMeetingFlag", 1);
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_updateUserInfo(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId(),
                        StringUtils.toInt(selectedUser.getUserId(),0),
                        selectedUser.getUserName(),
                        1,
                        map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ProgressBarDialog.disMiss();
                        callback.leave();
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ProgressBarDialog.disMiss();
                        ToastUtil.showToast(getActivity(), rxError.getMes());
                    }
                });

    }

    /**
     * tvEnd is visible on the host path and in a child meeting that allows returning to the
     * parent. If that no longer matches whether the local user is host, the dialog closes. The
     * label count is one less than the online list size: 5 online members shows 4.
     */
    private void refreshUI(){
        if(binding.tvEnd.getVisibility() == View.VISIBLE &&
                !MemberManager.getInstance().getLocalUser().isHost()){
            dismissAllowingStateLoss();
            return ;
        }
        if(binding.tvEnd.getVisibility() != View.VISIBLE &&
                MemberManager.getInstance().getLocalUser().isHost()){
            dismissAllowingStateLoss();
            return ;
        }

        int size = MemberManager.getInstance().get_listOnline().size()-1;
        binding.tvChoose.setText("指定会中成员("+size+"人)");

        adapter_search.refresh(MemberManager.getInstance().get_listOnline());
    }

    /**
     * Skips the local user and returns the first deputy host found right away. Otherwise it
     * returns the first visitor, then the first spectator, or null when there is no candidate or
     * the list is empty. For example, [self, spectator A, visitor B] yields B.
     */
    public synchronized MeetingMemberInfo getNextHost() {
        List<MeetingMemberInfo> members = MemberManager.getInstance().get_listOnline();
        if (members.size() > 0) {
            MeetingMemberInfo nextViewer = null;
            MeetingMemberInfo nextSpectator = null;
            for (MeetingMemberInfo member : members) {
                if(member.isSelf()){
                    continue;
                }

                if(member.isDeputyHost()){
                    //1. 找到副主持人
                    return member;
                }
                if(nextViewer == null && member.isVisitor()){
                    nextViewer = member;
                }
                if(nextSpectator == null && member.isSpectator()){
                    nextSpectator = member;
                }
            }
            if(nextViewer!=null){
                return nextViewer;
            }else if(nextSpectator != null){
                return nextSpectator;
            }
        }
        return null;
    }

    /**
     * After rotation, the window and panel are re-laid out for the new orientation.
     */
    @Override public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }
}
