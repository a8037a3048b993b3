/*
 * Shows the meeting's member list in a dialog, with two tabs of online members (host/guest and
 * attendee), a separate offline list, name search and a bottom bar holding mute-all, unmute-all
 * and host-recovery buttons. Member changes arrive through a MessageObserver on MemberListObserver
 * and through an EventBus subscription. They end in refresh(), which re-sorts and partitions all
 * members into the shared lists, or in refreshUI(), which pushes those lists to the adapters and
 * titles. The userlistStateIsOnline flag picks which list, search scope and bottom bar apply. Host
 * actions call the enterprise repository on an io thread and update SDKManager, MemberManager and
 * the views on the main thread.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.activities.MeetingSettingActivity;
import com.elmerex.trtc.adapter.RoomMembersAdapter;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.TrtcPopMemberListBinding;
import com.elmerex.trtc.interfaces.KeyBoardListener;
import com.elmerex.trtc.utils.AliDataUtil;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.syremex.base.base.adapter.ListPagerAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogCustomBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.CommandBack;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The refresh methods read binding, so they assume onCreated has run and the views exist.
 */
public class UserlistFrg extends BaseDialogFragment<TrtcPopMemberListBinding> {
    /**
     * Each adapter is bound to one list: host/guest tab, attendee tab, search results and offline
     * members. The host, attendee and search adapters are created in initUserList, and the offline
     * one in initHostUI.
     */
    protected RoomMembersAdapter adapter_host;
    protected RoomMembersAdapter adapter_Spectator;
    protected RoomMembersAdapter adapter_search;
    protected RoomMembersAdapter adapter_offline;
    /**
     * Each message is re-posted to the UI thread through ThreadUtils before any view is touched.
     * The observer is registered in onCreated and removed in onDismiss and onDestroy.
     */
    private MessageObserver observer = new MessageObserver() {
        @Override
        public void update(final ObMessage obMessage) {
            LogUtils.d("tencent_trtc", "userList observer");
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Messages that arrive after SDKManager reports no meeting in progress are
                    // dropped, so a closing meeting does not redraw the list.
                    if (!SDKManager.isMeetingInProgress()) {
                        return;
                    }
                    // Actions 30 and 16 only recompute the bottom button bar; the member lists
                    // stay as they are.
                    if (obMessage.action == 30) {
                        refreshMuteBtn();
                    } else if (obMessage.action == 16) {
                        refreshMuteBtn();
                    } else if (obMessage.action == 9) {
                        // updateUIWithRoleChanged leaves ivTitleIcon visible only for a host or
                        // deputy host, so a mismatch between the icon and the current local role
                        // means the role changed and the role-dependent UI is rebuilt. Example:
                        // the icon is visible but the local user is now neither host nor deputy,
                        // so the first branch runs. When the icon and the role agree, only the
                        // lists are re-sorted.
                        if (binding.ivTitleIcon.getVisibility() == View.VISIBLE && !MemberManager.getInstance().getLocalUser().isHost() && !MemberManager.getInstance().getLocalUser().isDeputyHost()) {
                            updateUIWithRoleChanged();
                        } else if (binding.ivTitleIcon.getVisibility() != View.VISIBLE && (MemberManager.getInstance().getLocalUser().isHost() || MemberManager.getInstance().getLocalUser().isDeputyHost())) {
                            updateUIWithRoleChanged();
                        } else {
                            refresh();
                        }
                    } else if (obMessage.action == 14) {
                        // Action 14 only refreshes the apply-count banner and the settings icon.
                        refreshApplyCount();
                    } else if (obMessage.action == 15) {
                        // Action 15 closes the dialog; dismissAllowingStateLoss still works if the
                        // activity state was already saved.
                        dismissAllowingStateLoss();
                    } else if (obMessage.action == 22) {
                        // Actions 22 and 18 re-render from the lists that are already partitioned,
                        // without re-sorting.
                        refreshUI();
                    } else if (obMessage.action == 18) {
                        refreshUI();
                    } else if (obMessage.action == 7) {
                        // Action 7 is forwarded to every adapter that exists, so whichever list is
                        // on screen can update its rows.
                        if (adapter_host != null) {
                            adapter_host.onMemberVolumeChanged(obMessage);
                        }

                        if (adapter_Spectator != null) {
                            adapter_Spectator.onMemberVolumeChanged(obMessage);
                        }
                        if (adapter_offline != null) {
                            adapter_offline.onMemberVolumeChanged(obMessage);
                        }
                        if (adapter_search != null) {
                            adapter_search.onMemberVolumeChanged(obMessage);
                        }
                    }
                }
            });
        }
    };

    /**
     * 收到指定事件码时关闭弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent messageEvent) {
        // Delivered on the main thread because of ThreadMode.MAIN. The subscription is registered
        // in onCreated and removed in onDestroy. Null events are ignored.
        if (messageEvent == null)
            return;
        if (messageEvent.getCode() == 3218) {
            dismissAllowingStateLoss();
        }
    }

    protected int getContentView() {
        return R.layout.trtc_pop_member_list;
    }

    @Override
    protected void resizeDialogFragment() {
        // The base-class resize hook and onConfigurationChanged share resetDialog, so the window
        // follows the same layout rules after a rotation.
        resetDialog();
    }

    /**
     * Returns early while there is no dialog or window yet. In portrait the window fills the
     * screen and the panel sits 50dp below the top. In landscape the panel docks to the right
     * edge.
     */
    private void resetDialog() {
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        dialog.setCancelable(true);//允许空白区域取消pop
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The cast assumes rlParent's parent is a RelativeLayout; any other parent type makes this
        // throw ClassCastException.
        RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) binding.rlParent.getLayoutParams();
        if (ScreenUtils.isPortrait()) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            linearLayoutParams.topMargin = ScreenUtil.dip2px(getContext(), 50);
            // The keyboard is hidden when switching to portrait; landscape refreshes the bottom
            // bar instead.
            ScreenUtil.hideSoftInput(binding.edSearch, getActivity());
            binding.rlParent.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_gray_top_radius_12);
        } else {
            // Example: if getScreenHeight returns 1080 and the status bar is 72, the window
            // becomes 1080 wide and 1008 high, docked right.
            layoutParams.width = ScreenUtil.getScreenHeight(getContext());//宽度基于屏幕高度
            layoutParams.height = layoutParams.width- ScreenUtil.getStatusHeight(getContext());
            layoutParams.gravity = Gravity.RIGHT;
            linearLayoutParams.topMargin = 0;
            refreshMuteBtn();
            binding.rlParent.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_gray_left_radius_12);
        }
        binding.rlParent.requestLayout();
        // Width and height are applied through setLayout, while the gravity set above travels on
        // the same attributes object.
        dialogWindow.setLayout(layoutParams.width, layoutParams.height);
    }


    /**
     * Undoes what onCreated registered, then posts ObMessage(21) through MemberListObserver for
     * other listeners; this fragment's own observer has already been removed at that point.
     */
    public void onDestroy() {
        MemberListObserver.getInstance().deleteObserver(observer);
        EventBusUtils.unregister(this);
        MemberListObserver.getInstance().postMessage(new ObMessage(21));
        // Clearing the activity's keyboard listener drops the callbacks that reference this
        // fragment's binding.
        KeyBoardListener.setListener(getActivity(), null);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removing the observer on dismiss stops list updates as soon as the dialog closes,
        // without waiting for onDestroy.
        MemberListObserver.getInstance().deleteObserver(observer);
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // The observer and EventBus are registered before initUserList builds the adapters.
        // dialogFullScreen is applied after the views are wired.
        MemberListObserver.getInstance().addObserver(observer);
        EventBusUtils.register(this);
        initUserList();
        ScreenUtil.dialogFullScreen(getDialog());
    }

    /**
     * Wires taps, search, keyboard handling, adapters and the ViewPager. updateUIWithRoleChanged
     * runs last because it leads to refresh() and refreshUI(), which use all four adapters;
     * adapter_offline is created earlier, inside initHostUI.
     */
    private void initUserList() {
        // A debounced single click, so rapid taps do not stack several apply-list dialogs.
        ClickUtils.applySingleDebouncing(binding.rlApplyCount, view -> {
            new UserApplylistFrg().show(getChildFragmentManager(), "applydialog");
        });
        initHostUI();
        // A tap on the root area outside the panel closes the dialog.
        binding.root.setOnClickListener(view -> dismissAllowingStateLoss());
        binding.tvRoomListBack.setOnClickListener(view -> dismissAllowingStateLoss());
        // the word beside the close icon takes its tap
        binding.getRoot().findViewById(R.id.tv_room_list_back_word).setOnClickListener(view -> binding.tvRoomListBack.performClick());
        binding.edSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the clear icon and the search panel. Any other text searches
                // only the set the flag points at: typing "a" while the offline list is shown
                // calls search(false, "a"). refreshMuteBtn then hides the bottom bar while the
                // panel is visible and restores it once the panel is gone.
                if (editable == null || editable.length() == 0) {
                    binding.ivClear.setVisibility(View.GONE);
                    binding.llSearchParent.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.llSearchParent.setVisibility(View.VISIBLE);
                    adapter_search.search(userlistStateIsOnline, editable.toString());
                }
                refreshMuteBtn();
            }
        });
        binding.imgMeetingSetting.setOnClickListener(view -> new MeetingSettingActivity().show(getChildFragmentManager(), "configFrg"));
        binding.getRoot().findViewById(R.id.tv_meeting_setting_word).setOnClickListener(view -> binding.imgMeetingSetting.performClick());
        // Setting "" runs afterTextChanged's empty branch, which hides the search panel and brings
        // the bottom bar back.
        binding.ivClear.setOnClickListener(view -> binding.edSearch.setText(""));
        KeyBoardListener.setListener(getActivity(), new KeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // While the keyboard is up in portrait, the bottom bar is hidden. On hide,
                // refreshMuteBtn recomputes it rather than simply showing it, so the role and
                // search rules still hold.
                if (ScreenUtils.isPortrait()) {
                    binding.flBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                refreshMuteBtn();
            }
        });
        // The search adapter shares itemClick with the tab adapters, so tapping a search result
        // gives the same control dialog.
        adapter_search = new RoomMembersAdapter(binding.recyclerviewSearch, true, true);
        adapter_search.setListener(itemClick);
        adapter_search.setSearchCallback(new RoomMembersAdapter.SearchCallback() {
            @Override
            public void selected(MeetingMemberInfo user) {

            }

            @Override
            public void filter(List<MeetingMemberInfo> filterResult) {
            }
        });
        binding.recyclerviewSearch.setEmptyText("未找到相关成员");
        binding.recyclerviewSearch.setAdapter(adapter_search);
        // The two pages are built in code. Their order in ListPagerAdapter must match the tab
        // titles and the getTabView(0) and getTabView(1) lookups in refreshUI.
        RefreshRecyclerView recy_host = RefreshRecyclerView.newRefreshRecyclerView(getActivity());
        RefreshRecyclerView recy_Spectator = RefreshRecyclerView.newRefreshRecyclerView(getActivity());
        recy_host.setEmptyText("没有相关成员");
        recy_Spectator.setEmptyText("没有相关成员");
        adapter_host = new RoomMembersAdapter(recy_host, false, true);
        adapter_Spectator = new RoomMembersAdapter(recy_Spectator, false, true);
        adapter_host.setListener(itemClick);
        adapter_Spectator.setListener(itemClick);
        recy_host.setAdapter(adapter_host);
        recy_Spectator.setAdapter(adapter_Spectator);
        ListPagerAdapter listPagerAdapter = new ListPagerAdapter(recy_host, recy_Spectator);
        binding.viewpager.setAdapter(listPagerAdapter);
        binding.tablayout.setViewPager(binding.viewpager, new String[]{"主持人/嘉宾", "参会者"});
        updateUIWithRoleChanged();
    }

    /**
     * Closes any open mute-all confirmation (tag "muteall") before re-applying the role. For a
     * member who is neither host nor deputy, the title stops opening the online/offline picker and
     * the view is forced back to the online list.
     */
    private void updateUIWithRoleChanged() {
        CustomDialog.dismissDialogByTag(getChildFragmentManager(), "muteall");
        if (!MemberManager.getInstance().getLocalUser().isHost() && !MemberManager.getInstance().getLocalUser().isDeputyHost()) {
            binding.ivTitleIcon.setClickable(false);
            binding.tvTitle.setClickable(false);
            binding.ivTitleIcon.setVisibility(View.GONE);
            // Trace: offline list with the picker hidden; tvOnline's click toggles the picker
            // open, so the second toggle closes it. Picker open on the online list; the click
            // toggles it closed and no second toggle runs. Either way the picker ends closed, with
            // the online list shown.
            if (!userlistStateIsOnline || binding.rlJoinstateSwitch.getVisibility() == View.VISIBLE) {
                binding.tvOnline.performClick();
                if (binding.rlJoinstateSwitch.getVisibility() == View.VISIBLE)
                    showOrHideSpinner();
            }
        } else {
            binding.ivTitleIcon.setVisibility(View.VISIBLE);
            binding.ivTitleIcon.setClickable(true);
            binding.tvTitle.setClickable(true);
        }
        // Every role change ends with a full re-sort, so the tab membership reflects the new
        // roles.
        refresh();
    }

    private boolean keyboardIsShow = false;
    /**
     * Kept so the positive-button callback can read this confirmation's checkbox state.
     */
    private CustomDialog dialog;
    /**
     * Kept so the password and update callbacks can dismiss the secret-key dialog; set back to
     * null once dismissed.
     */
    private CustomDialog becomeHostDialog;

    /**
     * The title, its icon and the picker area all toggle the online/offline picker. Choosing an
     * entry marks it, closes the picker, sets userlistStateIsOnline and swaps the visible list.
     */
    private void initHostUI() {
        binding.tvTitle.setOnClickListener((view) -> {
            showOrHideSpinner();
        });
        binding.ivTitleIcon.setOnClickListener((view) -> {
            showOrHideSpinner();
        });
        binding.rlJoinstateSwitch.setOnClickListener((view) -> {
            showOrHideSpinner();
        });
        binding.tvOffline.setOnClickListener(view -> {
            binding.ivOffline.setVisibility(View.VISIBLE);
            binding.ivOnline.setVisibility(View.GONE);
            showOrHideSpinner();
            userlistStateIsOnline = false;
            switchUserlist();
        });
        binding.tvOnline.setOnClickListener(view -> {
            binding.ivOnline.setVisibility(View.VISIBLE);
            binding.ivOffline.setVisibility(View.GONE);
            showOrHideSpinner();
            userlistStateIsOnline = true;
            switchUserlist();
        });
        // Created here, before updateUIWithRoleChanged at the end of initUserList needs it in
        // refreshUI.
        adapter_offline = new RoomMembersAdapter(binding.recyclerviewOffline, false, false);
        binding.recyclerviewOffline.setEmptyText("没有相关成员");
        binding.recyclerviewOffline.setAdapter(adapter_offline);
        // Sends two analytics click events, then asks for confirmation before muting anyone.
        ClickUtils.applySingleDebouncing(binding.tvMuteall, view -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK", "STAFF_SHUT", "全员静音", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(MapUtil.getInstance().putTuoYuePublic().end()).post();
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK", "STAFF_SHUT_QUICK", "", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(MapUtil.getInstance().putTuoYuePublic().end())
                    .setP_6_click_target_value("全员静音").post();
            // The checkbox is shown only when the meeting config has audioAuthority equal to 1 and
            // unmute equal to 1.
            dialog = CustomDialog.newInstance()
                    .setTitle("所有以及新加入的成员将被静音")
                    .setMessage("允许成员自我解除静音")
                    .setTitleGravity(Gravity.CENTER)
                    .setMessageGravity(Gravity.CENTER)
                    .isShowCheckBox(true, SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getAudioAuthority() == 1 && SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getUnmute() == 1)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("全员静音", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int command;
                            // An unchecked box sends command 10; a checked box, or a missing
                            // dialog reference, sends command 2.
                            if (dialog != null && !dialog.isCheckBoxSelected()) {
                                command = 10;
                            } else {
                                command = 2;
                            }
                            allSilent(command);
                        }
                    });
            dialog.show(getChildFragmentManager(), "muteall");
        });
        ClickUtils.applySingleDebouncing(binding.tvUnmuteall, view -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK", "UN_STAFF_SHUT_QUICK", "", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                    .setP_25_params(MapUtil.getInstance().putTuoYuePublic().end())
                    .setP_6_click_target_value("解除全员静音").post();
            // Unmute-all sends command 3 straight away, with no confirmation dialog.
            allSilent(3);
        });
        ClickUtils.applySingleDebouncing(binding.tvRecoverHost, view -> {
            // The branch depends on the label that refreshMuteBtn wrote. "收回主持人" (shown to a
            // manager) hands the host role back to the local user with role 1. "成为主持人" asks for
            // the host secret key. Any other label does nothing.
            if (binding.tvRecoverHost.getText().toString().equals("收回主持人")) {
                AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK"
                        , "UN_HOST_QUICK", "", SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                        .setP_6_click_target_value("快捷收回主持人").setP_25_params(MapUtil.getInstance().putTuoYuePublic().end()).post();
                updateUserInfo(MemberManager.getInstance().getLocalUser(), MemberManager.getInstance().getLocalUser().getUserName(), 1, ControlFrg.ControlFunction.removeHost);
            } else if (binding.tvRecoverHost.getText().toString().equals("成为主持人")) {
                becomeHostDialog =
                        CustomDialog.newInstance()
                                .setMessage("输入密钥以获取主持人权限")
                                .setTitleGravity(Gravity.CENTER)
                                .setMessageGravity(Gravity.CENTER)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", null)
                                .setListener(new CustomDialog.ViewCreatedListener() {
                                    @Override
                                    public void onViewCreated(DialogCustomBinding viewBinding) {
                                        // Limits the input to 4 digits through lengthFilter and
                                        // numeric input.
                                        viewBinding.llPasswordParent.setVisibility(View.VISIBLE);
                                        viewBinding.edtPassWord.setBackgroundResource(R.drawable.border_gray_round);
                                        PhoneNumberTools.lengthFilter(viewBinding.edtPassWord, 4);
                                        viewBinding.edtPassWord.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                                        viewBinding.edtPassWord.setTextSize(12);
                                        viewBinding.edtPassWord.setInputType(InputType.TYPE_CLASS_NUMBER);
                                        viewBinding.edtPassWord.setHint("请输入主持人密钥");
                                        viewBinding.edtPassWord.setHintTextColor(0xff999999);
                                    }

                                    @Override
                                    public boolean onDismiss(DialogCustomBinding viewBinding, boolean clickPositive, boolean clickNegative) {
                                        // Returns false on cancel or when a host is already
                                        // online. It returns true after showing a length error or
                                        // starting a server check. The success paths further down
                                        // dismiss becomeHostDialog themselves.
                                        if (clickNegative)
                                            return false;
                                        // The host's online state is checked here before any
                                        // request; checkPassword checks it again after the
                                        // response.
                                        MeetingMemberInfo masterMember = MemberManager.getInstance().getMember(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMasterId()));
                                        if (masterMember != null && masterMember.isOnline()) {
                                            ToastUtil.showToast(getActivity(), "会议中已有主持人");
                                            return false;
                                        }
                                        String password = viewBinding.edtPassWord.getText().toString();
                                        // Example: "123" shows the error with no request sent;
                                        // "1234" is sent to the server.
                                        if (password.length() < 4) {
                                            viewBinding.tvPasswordErrorMsg.setText("密码错误");
                                            return true;
                                        } else {
                                            checkPassword(password, viewBinding.tvPasswordErrorMsg);
                                            return true;
                                        }
                                    }
                                });
                becomeHostDialog.show(getChildFragmentManager(), "getHost");
            }
        });

        refreshMuteBtn();
    }

    /**
     * The request runs on an io thread and its callbacks on the main thread. A null or false
     * result shows the password error. A true result re-checks the host and, if none is online,
     * calls updateUserInfo with becomeHost, which hides the progress dialog and closes the key
     * dialog when it finishes.
     */
    private void checkPassword(String password, TextView textView) {
        ProgressBarDialog.show(getContext());
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_checkMasterSecretKey(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId(), password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (result != null && result.booleanValue()) {
                            MeetingMemberInfo masterMember = MemberManager.getInstance().getMember(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMasterId()));
                            // A host may have come online while the request was in flight, so the
                            // key dialog is closed and the role change is skipped.
                            if (masterMember != null && masterMember.isOnline()) {
                                ProgressBarDialog.disMiss();
                                if (becomeHostDialog != null && becomeHostDialog.isVisible()) {
                                    becomeHostDialog.dismissAllowingStateLoss();
                                    becomeHostDialog = null;
                                }
                                ToastUtil.showToast(getActivity(), "会议中已有主持人");
                            } else {
                                updateUserInfo(MemberManager.getInstance().getLocalUser(), MemberManager.getInstance().getLocalUser().getUserName(),
                                        1, ControlFrg.ControlFunction.becomeHost);
                            }
                        } else {
                            ProgressBarDialog.disMiss();
                            textView.setText("密码错误");
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        ProgressBarDialog.disMiss();
                        textView.setText(error.getMes());
                    }
                });
    }

    /**
     * Sends the meeting id, the member's user id, the name and the role. On success it moves the
     * master role to this member locally, notifies MemberManager with an action 9 message, shows
     * the function's tip and redraws the bottom bar.
     */
    private void updateUserInfo(MeetingMemberInfo memberInfo, String userName, int role, ControlFrg.ControlFunction controlFunction) {
        ProgressBarDialog.show(getContext());
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_updateUserInfo(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId(), StringUtils.toInt(memberInfo.getUserId(), 0), userName, role)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<CommandBack>() {
                    @Override
                    public void onSuccess(CommandBack commandBack) {
                        // The previous master is looked up before setMasterId below replaces the
                        // id. Swapping these two steps would set role 2 on the new master instead.
                        MeetingMemberInfo masterMember = MemberManager.getInstance().getMember("" + SDKManager.getSingleInstance().getJoinMeetingInfo().getMasterId());
                        if (masterMember != null)
                            masterMember.setUserRole(2);
                        SDKManager.getSingleInstance().getJoinMeetingInfo().setMasterId(memberInfo.getUserId_Int());
                        SDKManager.getSingleInstance().getJoinMeetingInfo().setUserName(userName);
                        SDKManager.getSingleInstance().getJoinMeetingInfo().setUserRole(role);
                        SDKManager.getSingleInstance().setUserInfo(true);
                        memberInfo.setUserName(userName);
                        memberInfo.setUserRole(role);
                        ObMessage obMessage = new ObMessage();
                        obMessage.action = 9;
                        MemberManager.getInstance().updateMember(obMessage);
                        // The tip is a format string that receives the user name through %s; an
                        // empty tip shows no toast.
                        if (!StringUtils.isEmpty(controlFunction.getSendTip()))
                            ToastUtil.showToast(getContext(), String.format(controlFunction.getSendTip(), memberInfo.getUserName()));
                        // Reports success with the random value from the server's CommandBack; the
                        // failure path below reports 0 and the error message.
                        AliDataUtil.reportTuoYue(memberInfo, commandBack.getRandom(), controlFunction, false, null);
                        ProgressBarDialog.disMiss();
                        refreshMuteBtn();
                        // Only the becomeHost flow closes the key dialog; removeHost was started
                        // from a button, not a dialog.
                        if (controlFunction == ControlFrg.ControlFunction.becomeHost && becomeHostDialog != null && becomeHostDialog.isVisible()) {
                            becomeHostDialog.dismissAllowingStateLoss();
                            becomeHostDialog = null;
                        }
                    }

                    @Override
                    public void onFail(RxError error) {
                        ProgressBarDialog.disMiss();
                        AliDataUtil.reportTuoYue(memberInfo, 0, controlFunction, true, error.getMes());
                        ToastUtil.showToast(getActivity(), error.getMes());
                    }
                });
    }

    /**
     * True shows the two online tabs, false the offline list. The flag also scopes search, gates
     * item taps and hides the bottom bar when false.
     */
    private boolean userlistStateIsOnline = true;

    /**
     * Offline rows do nothing on tap. Otherwise the control dialog opens when the local user is
     * host or deputy host, or is the meeting's manageId and the target is the host, or the target
     * is the local user, or the target is host or deputy while the local user is neither. Example:
     * an attendee tapping another attendee matches none of these, so nothing opens.
     */
    private RoomMembersAdapter.MemberClickListener itemClick = new RoomMembersAdapter.MemberClickListener() {

        @Override
        public void onClick(MeetingMemberInfo memberInfo) {
            if (!userlistStateIsOnline)
                return;
            if (MemberManager.getInstance().getLocalUser().isHost() || MemberManager.getInstance().getLocalUser().isDeputyHost()
                    || (MemberManager.getInstance().getLocalUid().equals("" + SDKManager.getSingleInstance().getJoinMeetingInfo().getManageId()) && memberInfo.isHost())
                    || memberInfo.getUserId().equals(MemberManager.getInstance().getLocalUid())
                    || ((memberInfo.isHost() || memberInfo.isDeputyHost()) && !MemberManager.getInstance().getLocalUser().isHost() && !MemberManager.getInstance().getLocalUser().isDeputyHost())) {
                new ControlFrg().setMemberInfo(memberInfo).show(getChildFragmentManager(), "control");
            }
        }
    };

    /**
     * Keeps the title icon's selected state in step with the picker's visibility.
     */
    private void showOrHideSpinner() {
        if (binding.rlJoinstateSwitch.getVisibility() == View.VISIBLE) {
            binding.rlJoinstateSwitch.setVisibility(View.GONE);
            binding.ivTitleIcon.setSelected(false);
        } else {
            binding.rlJoinstateSwitch.setVisibility(View.VISIBLE);
            binding.ivTitleIcon.setSelected(true);
        }
    }

    /**
     * Clears a visible search first; setText("") fires the watcher, which hides the search panel
     * before the containers swap and refreshUI runs.
     */
    private void switchUserlist() {
        if (binding.llSearchParent.getVisibility() == View.VISIBLE)
            binding.edSearch.setText("");
        if (userlistStateIsOnline) {
            binding.llOnline.setVisibility(View.VISIBLE);
            binding.recyclerviewOffline.setVisibility(View.GONE);
        } else {
            binding.recyclerviewOffline.setVisibility(View.VISIBLE);
            binding.llOnline.setVisibility(View.GONE);
        }
        refreshUI();
    }

    /**
     * Skipped while detached, because getResources and dip2px need a context. The bar stays hidden
     * during search and on the offline list.
     */
    private void refreshMuteBtn() {
        if (getContext() == null)
            return;
        if (binding.llSearchParent.getVisibility() == View.VISIBLE || !userlistStateIsOnline) {
            binding.flBottom.setVisibility(View.GONE);
            return;
        }
        // Only hosts and deputy hosts see mute and unmute. Whichever was clicked last, per
        // MeetingConfigManager, is drawn filled red and the other outlined; with neither clicked,
        // both are outlined.
        if (MemberManager.getInstance().getLocalUser().isHost() || MemberManager.getInstance().getLocalUser().isDeputyHost()) {
            binding.tvMuteall.setVisibility(View.VISIBLE);
            binding.tvUnmuteall.setVisibility(View.VISIBLE);
            // Clicked-mute is tested first, so if both flags are true the mute button is the
            // filled one.
            if (MeetingConfigManager.getInstance().isClickedMute()) {
                binding.tvMuteall.setBackgroundResource(R.drawable.bg_btn_red_radius4);
                binding.tvMuteall.setTextColor(getResources().getColor(R.color.white));
                binding.tvUnmuteall.setBackgroundResource(R.drawable.border_red_radius4);
                binding.tvUnmuteall.setTextColor(getResources().getColor(R.color.color_991200));
            } else if (MeetingConfigManager.getInstance().isClickedUnmute()) {
                binding.tvMuteall.setBackgroundResource(R.drawable.border_red_radius4);
                binding.tvMuteall.setTextColor(getResources().getColor(R.color.color_991200));
                binding.tvUnmuteall.setBackgroundResource(R.drawable.bg_btn_red_radius4);
                binding.tvUnmuteall.setTextColor(getResources().getColor(R.color.white));
            } else {
                binding.tvMuteall.setBackgroundResource(R.drawable.border_red_radius4);
                binding.tvMuteall.setTextColor(getResources().getColor(R.color.color_991200));
                binding.tvUnmuteall.setBackgroundResource(R.drawable.border_red_radius4);
                binding.tvUnmuteall.setTextColor(getResources().getColor(R.color.color_991200));
            }
        } else {
            binding.tvMuteall.setVisibility(View.GONE);
            binding.tvUnmuteall.setVisibility(View.GONE);
        }
        // For anyone but the host: a manager gets the take-back label. Otherwise, when the master
        // is missing or offline and the meeting has a non-empty secret key, the become-host label
        // shows. In every other case the button is hidden.
        if (!MemberManager.getInstance().getLocalUser().isHost()) {
            MeetingMemberInfo masterMember = MemberManager.getInstance().getMember(String.valueOf(SDKManager.getSingleInstance().getJoinMeetingInfo().getMasterId()));
            if (MemberManager.getInstance().getLocalUser().isManager()) {
                binding.tvRecoverHost.setText("收回主持人");
                binding.tvRecoverHost.setVisibility(View.VISIBLE);
                binding.tvRecoverHost.setBackgroundResource(R.drawable.border_red_radius4);
                binding.tvRecoverHost.setTextColor(getResources().getColor(R.color.color_991200));
                // Horizontal padding is 10dp while this button shows and 18dp when it is hidden.
                binding.llBottomBtnsParent.setPadding(ScreenUtil.dip2px(getContext(), 10), 0, ScreenUtil.dip2px(getContext(), 10), 0);
            } else if (masterMember == null || !masterMember.isOnline()) {
                if (SDKManager.getSingleInstance().getJoinMeetingInfo().getMasterSecretKey().length() > 0) {
                    binding.tvRecoverHost.setText("成为主持人");
                    binding.tvRecoverHost.setVisibility(View.VISIBLE);
                    binding.tvRecoverHost.setBackgroundResource(R.drawable.border_red_radius4);
                    binding.tvRecoverHost.setTextColor(getResources().getColor(R.color.color_991200));
                    binding.llBottomBtnsParent.setPadding(ScreenUtil.dip2px(getContext(), 10), 0, ScreenUtil.dip2px(getContext(), 10), 0);
                } else {
                    binding.tvRecoverHost.setVisibility(View.GONE);
                    binding.llBottomBtnsParent.setPadding(ScreenUtil.dip2px(getContext(), 18), 0, ScreenUtil.dip2px(getContext(), 18), 0);
                }
            } else {
                binding.tvRecoverHost.setVisibility(View.GONE);
                binding.llBottomBtnsParent.setPadding(ScreenUtil.dip2px(getContext(), 18), 0, ScreenUtil.dip2px(getContext(), 18), 0);
            }
        } else {
            binding.tvRecoverHost.setVisibility(View.GONE);
            binding.llBottomBtnsParent.setPadding(ScreenUtil.dip2px(getContext(), 18), 0, ScreenUtil.dip2px(getContext(), 18), 0);
        }
        // When the host button is the only one shown, it switches to the filled style.
        if (binding.tvRecoverHost.getVisibility() == View.VISIBLE && binding.tvMuteall.getVisibility() != View.VISIBLE) {
            binding.tvRecoverHost.setBackgroundResource(R.drawable.bg_btn_red_radius4);
            binding.tvRecoverHost.setTextColor(getResources().getColor(R.color.white));
        }
        // The bar shows if any button is visible. It is full width when mute controls are present,
        // and 180dp when only the host button is.
        if (binding.tvMuteall.getVisibility() == View.VISIBLE || binding.tvUnmuteall.getVisibility() == View.VISIBLE || binding.tvRecoverHost.getVisibility() == View.VISIBLE) {
            binding.flBottom.setVisibility(View.VISIBLE);
            if (binding.tvMuteall.getVisibility() == View.VISIBLE || binding.tvUnmuteall.getVisibility() == View.VISIBLE) {
                binding.llBottomBtnsParent.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                binding.llBottomBtnsParent.getLayoutParams().width = ScreenUtil.dip2px(getContext(), 180);
            }
            binding.tvRecoverHost.requestLayout();
        } else {
            binding.flBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Labels the search header by the first visible search result: user role 4 gives the attendee
     * title, any other role the host/guest title.
     */
    private void changeTitile() {
        RecyclerView.LayoutManager layoutManager = binding.recyclerviewSearch.getRecyclerView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            binding.tvItemtitle.setText(adapter_search.getDatas().get(firstVisibleItemPosition).getUserRole() == 4 ? "参会者" : "主持人/嘉宾");
        }
    }

    /**
     * _listAll holds the sorted snapshot, and the next three hold its partition. list_host is a
     * separate copy of _listHost handed to adapter_host, so the clear in refresh() does not empty
     * the list that adapter was given.
     */
    private List<MeetingMemberInfo> list_host = new ArrayList<>();
    private List<MeetingMemberInfo> _listHost = new ArrayList<>();
    private List<MeetingMemberInfo> _listAll = new ArrayList<>();
    private List<MeetingMemberInfo> _listOffLine = new ArrayList<>();
    private List<MeetingMemberInfo> _listSpectator = new ArrayList<>();

    /**
     * Synchronized with refreshUI on the same monitor; the nested call at the end re-enters the
     * lock. Copies every member from MemberManager, sorts them and partitions them before
     * rendering.
     */
    private synchronized void refresh() {
        _listAll.clear();
        _listAll.addAll(MemberManager.getInstance().get_allMembers().values());
        // Sorts by weight, higher first, then by earlier join time. Example: weights 5 and 3 put
        // the weight-5 member first; with equal weights, join time 100 comes before 200.
        Collections.sort(_listAll, new Comparator<MeetingMemberInfo>() {
            @Override
            public int compare(MeetingMemberInfo o1, MeetingMemberInfo o2) {
                if (o1.getWeight_userlist() > o2.getWeight_userlist()) return -1;
                else if (o1.getWeight_userlist() < o2.getWeight_userlist()) return 1;
                else {
                    if (o1.getJoinTime() < o2.getJoinTime()) return -1;
                    else if (o1.getJoinTime() > o2.getJoinTime()) return 1;
                    else return 0;
                }
            }
        });
        _listHost.clear();
        _listOffLine.clear();
        _listSpectator.clear();
        // Online hosts, deputy hosts and visitors go to the host/guest tab, other online members
        // to attendees, and every offline member to the offline list.
        for (MeetingMemberInfo user : _listAll) {
            if (user.isOnline()) {
                if (user.isHost()) {
                    _listHost.add(user);
                } else if (user.isDeputyHost()) {
                    _listHost.add(user);
                } else if (user.isVisitor()) {
                    _listHost.add(user);
                } else {
                    _listSpectator.add(user);
                }
            } else {
                _listOffLine.add(user);
            }
        }
        refreshUI();
    }

    /**
     * Builds 10000 members with random test times, sequential join times and random media flags,
     * then logs how many nanoseconds Collections.sort takes. It touches no view or list state.
     */
    private void testSort() {
        List<MeetingMemberInfo> dadas = new ArrayList<>();
        Random random = new Random();
        for (int i = 0; i < 10000; i++) {
            MeetingMemberInfo info = new MeetingMemberInfo();
            info.setTestTime(random.nextInt());
            info.setJoinTime(i);
            info.setOpenAudio(random.nextBoolean());
            info.setOpenVideo(random.nextBoolean());
            info.setOpenShareView(random.nextBoolean());
            // currentTimeMillis is non-negative, so the role here always falls in 1 to 4.
            info.setUserRole((int) (System.currentTimeMillis() % 4 + 1));
            dadas.add(info);
        }
        long starttime = System.nanoTime();
        Collections.sort(dadas, new Comparator<MeetingMemberInfo>() {
            @Override
            public int compare(MeetingMemberInfo o1, MeetingMemberInfo o2) {
                if (o1 != null && o2 != null) {
                    if (o1.getTestTime() > o2.getTestTime()) {
                        return -1;
                    } else if (o1.getTestTime() == o2.getTestTime()) {
                        if (o1.getJoinTime() < o2.getJoinTime()) return -1;
                        else return 1;
                    } else {
                        return 1;
                    }
                }
                return 0;
            }
        });
        LogUtils.e("tencent_trtc",
                "Collections.sort time:" + (System.nanoTime() - starttime));
    }

    /**
     * In online mode, the title counts MemberManager's online list while the tab titles count the
     * partition. The search adapter receives the same set that is on screen, so search results
     * follow the current mode.
     */
    private synchronized void refreshUI() {
        LogUtils.e("tencent_trtc", "userlistfrg refresh");
        refreshApplyCount();
        if (userlistStateIsOnline) {
            binding.tvTitle.setText("已入会成员(" + MemberManager.getInstance().get_listOnline().size() + ")");
            ((TextView) binding.tablayout.getTabView(0).findViewById(R.id.tv_tab_title)).setText("主持人/嘉宾(" + _listHost.size() + ")");
            ((TextView) binding.tablayout.getTabView(1).findViewById(R.id.tv_tab_title)).setText("参会者(" + _listSpectator.size() + ")");

            list_host.clear();
            list_host.addAll(_listHost);
            adapter_host.refresh(list_host);
            adapter_Spectator.refresh(_listSpectator);
            adapter_search.refresh(MemberManager.getInstance().get_listOnline());
        } else {
            // In offline mode, the offline adapter and the search adapter both get _listOffLine,
            // and the title counts it.
            binding.tvTitle.setText("未入会成员(" + _listOffLine.size() + ")");
            adapter_offline.refresh(_listOffLine);
            adapter_search.refresh(_listOffLine);
        }
        // The bottom bar is recomputed after every render, since mode and roles decide which
        // buttons show.
        refreshMuteBtn();

    }

    /**
     * Sends the room id, the command, the meeting id, the local uid as an int (0 if not numeric)
     * and 0. Both callbacks hide the progress dialog. A successful command 3 gets the unmute
     * toast; any other command gets the mute toast.
     */
    private void allSilent(int commandId) {
        ProgressBarDialog.show(getContext());
        RepositoryFactory
                .getEnterpriseRepo(getContext())
                .trtc_sendCommandAll(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(), commandId, SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId(), StringUtils.toInt(MemberManager.getInstance().getLocalUid(), 0), 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<CommandBack>() {
                    @Override
                    public void onSuccess(CommandBack commandBack) {
                        ProgressBarDialog.disMiss();
                        AliDataUtil.reportTuoYue(2, commandBack.getRandom(), null, false, null);
                        if (commandId == 3)
                            ToastUtil.showToast(getActivity(), "已请求全体成员解除静音");
                        else
                            ToastUtil.showToast(getActivity(), "已全员静音");
                    }

                    @Override
                    public void onFail(RxError error) {
                        ProgressBarDialog.disMiss();
                        AliDataUtil.reportTuoYue(2, 0, null, true, error.getMes());
                        ToastUtil.showToast(getActivity(), error.getMes());
                    }
                });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the window size, gravity and background for the new orientation.
        resetDialog();
    }

    /**
     * When the local user has an apply list, the settings icon shows except in a child meeting,
     * and a positive count shows the banner. Example: a count of 3 gives "你收到了3条申请". Without an
     * apply list, both the banner and the icon are hidden.
     */
    private void refreshApplyCount() {
        if (MemberManager.getInstance().getLocalUser() != null && MemberManager.getInstance().getLocalUser().hasApplyList()) {
            if (MeetingConfigManager.getInstance().isChildMeeting()) { //子会议
                binding.imgMeetingSetting.setVisibility(View.GONE);
            } else {
                binding.imgMeetingSetting.setVisibility(View.VISIBLE);
            }
            if (MemberManager.getInstance().getApplyCount() > 0) {
                binding.rlApplyCount.setVisibility(View.VISIBLE);
                binding.tvApplyCount.setText(
                        "你收到了" + MemberManager.getInstance().getApplyCount() + "条申请");
            } else {
                binding.rlApplyCount.setVisibility(View.GONE);
            }
        } else {
            binding.rlApplyCount.setVisibility(View.GONE);
            binding.imgMeetingSetting.setVisibility(View.GONE);
        }
        // the word beside the settings icon shows with it
        binding.getRoot().findViewById(R.id.tv_meeting_setting_word).setVisibility(binding.imgMeetingSetting.getVisibility());
    }
}
