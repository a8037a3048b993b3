/*
 * Shows a menu dialog of actions for one meeting member and turns each pick into a local message,
 * a server command or a role or name update. onCreated registers a member-list observer and calls
 * refreshUI. refreshUI snapshots the member's role, the local user's role and the member's video,
 * audio and focus flags, then getFunctions builds the option list from those roles and makeList
 * renders one row per option. A row click runs itemClickListener, which posts an analytics event
 * and dispatches to postMessage, sendCommand, sendAllCommand or updateUserInfo. The observer
 * closes the dialog when a snapshotted role changes and rebuilds the menu when only media or focus
 * flags change, so setMemberInfo must be called before the dialog is created.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.MemberManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.adapter.IMSessionListAdapter;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.TrtcControlDialogBinding;
import com.elmerex.trtc.utils.AliDataUtil;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.core.Environment;
import com.syremex.base.model.CommandBack;
import com.syremex.base.trtc.LogUploadTool;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PhoneNumberTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers pass the target member through setMemberInfo before showing the dialog; every menu path
 * reads memberInfo, so it must not be left null.
 */
public class ControlFrg extends BaseDialogFragment<TrtcControlDialogBinding> {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }

    @Override
    protected int getContentView() {
        return R.layout.trtc_control_dialog;
    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    /**
     * Makes the dialog non-cancellable by the back key or an outside touch, so it closes only
     * through its own click handlers and dismiss calls, then sizes the window. Portrait fills both
     * sides with MATCH_PARENT; landscape uses explicit pixel sizes, with the status bar height
     * taken off the screen height. When the dialog or its window does not exist yet, the method
     * returns early and leaves the size unchanged.
     */
    private void resetDialog() {
        Dialog dialog = getDialog();
        if (null == dialog) return;
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (null == window) return;
        // The transparent window background lets the layout's root view fill the screen, and
        // refreshUI makes a tap on that root dismiss the dialog.
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        if (ScreenUtils.isPortrait()) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = ScreenUtil.getScreenWidth(getContext());
            params.height = ScreenUtil.getScreenHeight(getContext()) - ScreenUtil.getStatusHeight(getContext());
        }

        // setLayout applies the chosen width and height to the window.
        window.setLayout(params.width, params.height);

        // Caps the menu container at half the full screen height; for example, a 1920 px tall
        // screen gives a 960 px cap, so a long option list cannot grow past half the screen.
        binding.maxheightview.setmMaxHeight(ScreenUtil.getScreenHeight(getContext())/2f);
    }

    @Override
    public void onDestroy() {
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
        MemberListObserver.getInstance().addObserver(observer);
        refreshUI();

        ScreenUtil.dialogFullScreen(getDialog());
    }

    /**
     * Observer callbacks are handled off the UI thread here, so the dismissal is posted to the UI
     * thread. dismissAllowingStateLoss still works after the fragment's state has been saved.
     */
    private void closeOnUIThread() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        });
    }


    /**
     * Reacts to member-list messages. Action 30 closes the dialog. Action 9 compares the member's
     * and the local user's current roles with the values snapshotted by refreshUI: if either role
     * differs, the options shown may no longer fit, so the dialog closes. If both roles match but
     * the video, audio or focus flag changed, the menu is rebuilt on the UI thread. Every other
     * action is ignored.
     */
    private MessageObserver observer = new MessageObserver() {
        @Override
        public void update(final ObMessage obMessage) {
            // Messages are dropped once the fragment is detached, hidden or being removed, so no
            // UI work runs against a fragment that is going away.
            if (isDetached() || isHidden() || isRemoving())
                return;
            if (obMessage.action == 30) {
                closeOnUIThread();
            } else if (obMessage.action == 9) {
                // Example: the dialog opened while the member's camera was off, so isOpenVideo is
                // false. A later action 9 with the camera on and unchanged roles runs refreshUI,
                // and the camera row flips from openCamera to closeCamera.
                if (memberInfo.getUserRole() == role && MemberManager.getInstance().getLocalUser().getUserRole() == role_local) {
                    if (memberInfo.isOpenVideo() != isOpenVideo || memberInfo.isOpenAudio() != isOpenAudio || memberInfo.isFocusView() != isFocusView) {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshUI();
                            }
                        });
                    }
                } else {
                    //角色变更了，关闭弹窗
                    closeOnUIThread();
                }
            }
        }
    };
    /**
     * Target member; set by setMemberInfo and read by every menu path and network callback.
     */
    private MeetingMemberInfo memberInfo;
    /**
     * Together with the four fields below, this is the snapshot refreshUI takes. The observer
     * compares against it to tell a role change (close the dialog) from a media or focus change
     * (rebuild the menu).
     */
    private int role;
    private int role_local;
    private boolean isOpenVideo;
    private boolean isOpenAudio;
    private boolean isFocusView;

    /**
     * Returns this so the call can be chained when building the dialog; it must run before
     * onCreated, which reads memberInfo through refreshUI.
     */
    public ControlFrg setMemberInfo(MeetingMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
        return this;
    }

    /**
     * Retakes the snapshot first, so the next observer comparison is made against the state this
     * menu shows. It then rebinds the cancel and background clicks and rebuilds the option list
     * and the rows.
     */
    private void refreshUI() {
        this.role = memberInfo.getUserRole();
        this.role_local = MemberManager.getInstance().getLocalUser().getUserRole();
        isOpenVideo = memberInfo.isOpenVideo();
        isOpenAudio = memberInfo.isOpenAudio();
        isFocusView = memberInfo.isFocusView();
        binding.tvCancelStep01.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.root.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        getFunctions();
        makeList();
    }

    /**
     * Clears the container first because refreshUI can run more than once. divider starts at 0 and
     * doubles as a first-row flag: the first row gets no separator and sets divider to half a dp
     * in pixels, and each later row is preceded by a separator of that height. Example: three
     * functions give row, separator, row, separator, row, which is five children.
     */
    private void makeList() {
        binding.llMenuroot.removeAllViews();
        // Each row is 45 dp tall, converted to pixels for the current screen density.
        int mItemHeight = ScreenUtil.dip2px(getActivity(), 45);
        int divider = 0;
        for (ControlFunction function : functionList) {
            TextView tv = new TextView(getContext());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight);
            if (divider == 0) {
                divider = ScreenUtil.dip2px(getContext(), 0.5f);
            } else {
                View v = new View(getContext());
                v.setBackgroundColor(0xFFEEEEEE);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, divider);
                binding.llMenuroot.addView(v, layoutParams1);
            }

            tv.setBackgroundColor(0);
            tv.setTextColor(0xFF333333);
            tv.setTextSize(14.0f);
            tv.setGravity(Gravity.CENTER);
            tv.setText(function.getNameTip());
            // Each row's lambda captures that row's function, so a click passes the matching
            // option to itemClickListener.
            tv.setOnClickListener(v -> {
                itemClickListener.onItemClick(function);
            });
            binding.llMenuroot.addView(tv, layoutParams);
        }
    }

    /**
     * Handles one menu pick. The event builder and parameter map are created up front, each case
     * fills in its event fields and any media status, and the single post at the end sends the
     * event whichever case ran. For mic and camera on the local member, a local message is posted
     * instead of a server call. The other cases send a command to the target, broadcast to
     * everyone, or change the target's role or name.
     */
    private FunctionClickListener itemClickListener = function -> {

        AliDataHubNewEventBuilder builder = AliDataHubTools.newTopicEventBuilder();
        MapUtil util = MapUtil.getInstance().putTuoYuePublic();
        String room_id = SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId();
        switch (function) {
            case openMic:
                builder.setTuoYueConventional(
                        "CLICK",
                        "DISTANCE_SOUND",
                        "远程调节音频",
                        room_id);
                util.put("sound_status", "开启");
                // The same action 12 is posted for the local member on both openMic and closeMic;
                // camera uses action 13 the same way.
                if (memberInfo.isSelf()) {//控制自己
                    postMessage(12);
                } else {
                    // These toasts only warn. Command 5 is still sent in every non-self case,
                    // whether the member is in the background or lacks permission.
                    if (memberInfo.isAppBackground()) {//对方已退后台，可能解除失败
                        ToastUtil.showToast(getContext(), "用户已退后台，可能解除失败");
                    } else if (!memberInfo.isHasMicPermission()) {//对方没有麦克风授权
                        ToastUtil.showToast(getContext(), "用户未开启麦克风授权");
                    }
                    sendCommand(5, function);
                }
                break;
            case closeMic:
                builder.setTuoYueConventional(
                        "CLICK",
                        "DISTANCE_SOUND",
                        "远程调节音频",
                        room_id);
                util.put("sound_status", "关闭");
                if (memberInfo.isSelf()) {//控制自己
                    postMessage(12);
                } else {
                    sendCommand(6, function);
                }
                break;
            case openCamera:
                builder.setTuoYueConventional(
                        "CLICK",
                        "DISTANCE_VIDEO",
                        "远程调节视频",
                        room_id);
                util.put("video_status", "开启");
                if (memberInfo.isSelf()) {//控制自己
                    postMessage(13);
                } else {
                    if (memberInfo.isAppBackground()) {//对方已退后台，可能开启失败
                        ToastUtil.showToast(getContext(), "用户已退后台，可能开启失败");
                    } else if (!memberInfo.isHasCameraPermission()) {//对方没有摄像头授权
                        ToastUtil.showToast(getContext(), "用户未开启摄像头授权");
                    }
                    sendCommand(7, function);
                }
                break;
            case closeCamera:
                builder.setTuoYueConventional(
                        "CLICK",
                        "DISTANCE_VIDEO",
                        "远程调节视频",
                        room_id);
                util.put("video_status", "关闭");
                if (memberInfo.isSelf()) {//控制自己
                    postMessage(13);
                } else {
                    sendCommand(8, function);
                }
                break;
            case removeFocus:
                builder.setTuoYueConventional(
                        "CLICK",
                        "UN_POINT_VIEW",
                        "取消焦点主屏",
                        room_id);
                // Focus changes go through sendAllCommand, which also carries the meeting id,
                // rather than through a single-member command.
                sendAllCommand(12, function);
                break;
            case setFocus://广播
                builder.setTuoYueConventional(
                        "CLICK",
                        "POINT_VIEW",
                        "设为焦点主屏",
                        room_id);
                sendAllCommand(9, function);
                break;
            case closeShareScreen:
                builder.setTuoYueConventional(
                        "CLICK",
                        "UN_SHARE",
                        "取消共享",
                        room_id);
                sendCommand(20, function);
                break;
            case closeShareMusic:
                sendCommand(58, function);
                break;
            case setVisitor:
                builder.setTuoYueConventional(
                        "CLICK",
                        "GUEST_HOST",
                        "设为嘉宾",
                        room_id);
                // The role cases pass the member's current name unchanged; only the role argument
                // differs from case to case.
                updateUserInfo(memberInfo, memberInfo.getUserName(), 3, function);
                break;
            case removeVisitor:
                builder.setTuoYueConventional(
                        "CLICK",
                        "UN_GUEST_HOST",
                        "撤销嘉宾",
                        room_id);
                updateUserInfo(memberInfo, memberInfo.getUserName(), 4, function);
                break;
            case setDeputyHost:
                builder.setTuoYueConventional(
                        "CLICK",
                        "CO_HOST",
                        "设为联席主持人",
                        room_id);
                updateUserInfo(memberInfo, memberInfo.getUserName(), 2, function);
                break;
            case removeDeputyHost:
                builder.setTuoYueConventional(
                        "CLICK",
                        "UN_CO_HOST",
                        "撤销联席主持人按钮",
                        room_id);
                updateUserInfo(memberInfo, memberInfo.getUserName(), 4, function);
                break;
            case setHost:
                builder.setTuoYueConventional(
                        "CLICK",
                        "HOST",
                        "设为主持人按钮",
                        room_id);
                // The role update runs only from the confirmation's positive button, while the
                // analytics event at the end is posted as soon as the row is tapped.
                new CustomDialog()
                        .setTitle("确定将" + memberInfo.getUserName() + "设置为主持人？")
                        .setNegativeButton("取消", null).setPositiveButton("确定", v -> {
                    updateUserInfo(memberInfo, memberInfo.getUserName(), 1, function);
                }).show(getChildFragmentManager(), "sethost");
                break;
            case removeHost:
                builder.setTuoYueConventional(
                        "CLICK",
                        "UN_HOST",
                        "撤销主持人按钮",
                        room_id);
                // Acts on the local user rather than the target and passes the local user's own
                // name. Because function is removeHost, updateUserInfo sends the local user's id,
                // and when that user reports isSelf its success path moves the master id and sets
                // the previous master to role 2.
                updateUserInfo(MemberManager.getInstance().getLocalUser(), MemberManager.getInstance().getLocalUser().getUserName(), 1, function);
                break;
            case removeUser:
                builder.setTuoYueConventional(
                        "CLICK",
                        "OFF_MEET",
                        "移出会议室",
                        room_id);
                // Removal waits for confirmation, and command 17 is sent only from the positive
                // button.
                CustomDialog.newInstance()
                        .setTitle("确定将" + memberInfo.getUserName() + "移出会议室")
                        .setTitleGravity(Gravity.CENTER).setMessageGravity(Gravity.CENTER)
                        .setNegativeButton("取消", null).setPositiveButton("确定", v -> {
                    sendCommand(17, function);
                }).show(getChildFragmentManager(), "removeuser");
                break;
            case rename:
                showResetNameDialog(function);
                break;
            case sittingRemind:
                sendCommand(59, function);
                break;
            case imc2c:
                // Opens a one-to-one chat with the member; no command is sent, and the menu is not
                // dismissed here.
                IMSessionListAdapter.openC2CChat(getChildFragmentManager(), null, memberInfo);
                break;
            case setScreenOrientation_h:
                // The two orientation options send command 63 with an extra data map: type 1 for
                // the _h option and type 2 for the _p option.
                ApiMap map = new ApiMap();
                map.put("data", "{\"type\":1}");
                sendCommand(63, function, map);
                break;
            case setScreenOrientation_p:
                ApiMap map_p = new ApiMap();
                map_p.put("data", "{\"type\":2}");
                sendCommand(63, function, map_p);
                break;
            case uploadLog:
                // For the local member the upload starts here and the success toast shows right
                // away. For anyone else, command 74 goes out through sendCommand.
                if (memberInfo.isSelf()) {
                    ToastUtil.showToast(getActivity(), "日志上传成功");
                    LogUploadTool.getInstance().upload(false);
                    dismiss();
                } else {
                    sendCommand(74, function);
                }
                break;
        }
        // Posts the event for every case, including cases that set no conventional fields, with
        // the shared public parameters plus any status value put above.
        builder.setP_25_params(util.end()).post();
    };

    /**
     * Sends the action to the member-list observers, which include this fragment's own observer
     * until it is removed, then dismisses at once without waiting for any result.
     */
    private void postMessage(int action) {
        ObMessage obMessage = new ObMessage();
        obMessage.action = action;
        MemberListObserver.getInstance().postMessage(obMessage);
        dismissAllowingStateLoss();
    }

    /**
     * Shows a progress dialog, sends the broadcast command on an io thread and handles the reply
     * on the main thread. A member id that is not numeric is sent as 0. On success the progress
     * closes, a send toast appears for other members, the result is reported with its random
     * value, and the menu closes. On failure the error is reported with random 0 and shown as a
     * toast, and the menu stays open.
     */
    private void sendAllCommand(int ac, ControlFunction function) {
        ProgressBarDialog.show(getContext());
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_sendCommandAll(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId()
                        , ac
                        , SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId()
                        , StringUtils.toInt(memberInfo.getUserId(), 0)
                        , 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<CommandBack>() {
                    @Override
                    public void onSuccess(CommandBack commandBack) {
                        ProgressBarDialog.disMiss();
                        // The toast is skipped when the option's send text is empty or the target
                        // is the local member. Otherwise String.format puts the member name in
                        // place of %s; for example, closeMic's text for a member named A reads
                        // with A in that spot.
                        if (!StringUtils.isEmpty(function.getSendTip()) && !memberInfo.isSelf()) {
                            ToastUtil.showToast(getContext(), String.format(function.getSendTip(), memberInfo.getUserName()));
                        }
                        AliDataUtil.reportTuoYue(ac,commandBack.getRandom(),memberInfo,false,null);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(RxError e) {
                        ProgressBarDialog.disMiss();
                        AliDataUtil.reportTuoYue(ac,0,memberInfo,true,e.getMes());
                        ToastUtil.showToast(getActivity(), e.getMes());
                    }
                });

    }

    /**
     * Same as the three-argument form, with no extra parameters.
     */
    private void sendCommand(int ac, ControlFunction function) {
        sendCommand(ac, function, null);
    }

    /**
     * Per-member counterpart of sendAllCommand: it targets one user id in the room and can carry
     * extra parameters in override. Success and failure are handled the same way as in
     * sendAllCommand.
     */
    private void sendCommand(int ac, ControlFunction function, ApiMap override) {
        ProgressBarDialog.show(getContext());
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_sendCommandWithUid(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId()
                        , ac
                        , StringUtils.toInt(memberInfo.getUserId(), 0)
                        , override)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<CommandBack>() {
                    @Override
                    public void onSuccess(CommandBack commandBack) {
                        ProgressBarDialog.disMiss();
                        if (!StringUtils.isEmpty(function.getSendTip()) && !memberInfo.isSelf()) {
                            ToastUtil.showToast(getContext(), String.format(function.getSendTip(), memberInfo.getUserName()));
                        }
                        AliDataUtil.reportTuoYue(ac,commandBack.getRandom(),memberInfo,false,null);
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(RxError e) {
                        ProgressBarDialog.disMiss();
                        AliDataUtil.reportTuoYue(ac,0,memberInfo,true,e.getMes());
                        ToastUtil.showToast(getActivity(), e.getMes());
                    }
                });

    }

    /**
     * Sends a name and role change for the meeting. The user id sent is m's for removeHost and
     * memberInfo's for every other option; only removeHost passes an m other than memberInfo. On
     * success, the join info and member objects are updated locally before an action 9 update is
     * handed to MemberManager.
     */
    private void updateUserInfo(MeetingMemberInfo m, String name, int role, ControlFunction function) {
        ProgressBarDialog.show(getContext());
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_updateUserInfo(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId()
                        , StringUtils.toInt(function == ControlFunction.removeHost ? m.getUserId() : memberInfo.getUserId(), 0)
                        , name
                        , role)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<CommandBack>() {
                    @Override
                    public void onSuccess(CommandBack commandBack) {
                        // When m is the local member and the option is removeHost, the current
                        // master, looked up by master id, is set to role 2, and the master id
                        // moves to m. In every local case, the join info then takes the new name
                        // and role.
                        if (m.isSelf()) {
                            if (function == ControlFunction.removeHost) {
                                MeetingMemberInfo master = MemberManager.getInstance().getMember(SDKManager.getSingleInstance().getJoinMeetingInfo().getMasterId() + "");
                                if (master != null) {
                                    master.setUserRole(2);
                                }
                                SDKManager.getSingleInstance().getJoinMeetingInfo().setMasterId(m.getUserId_Int());
                            }
                            SDKManager.getSingleInstance().getJoinMeetingInfo().setUserName(name);
                            SDKManager.getSingleInstance().getJoinMeetingInfo().setUserRole(role);
                            SDKManager.getSingleInstance().setUserInfo(true);
                        } else {
                            // When another member is given role 1 while the local user is host,
                            // the local user drops to role 2 in both the join info and the member
                            // list, and the master id moves to that member.
                            if (role == 1 && MemberManager.getInstance().getLocalUser().isHost()) {//把自己降级
                                SDKManager.getSingleInstance().getJoinMeetingInfo().setUserRole(2);
                                MemberManager.getInstance().getLocalUser().setUserRole(2);
                                SDKManager.getSingleInstance().getJoinMeetingInfo().setMasterId(m.getUserId_Int());
                            }
                        }
                        // m is updated in place after both branches, so the new name and role are
                        // already on the member object when the update message is built.
                        m.setUserName(name);
                        m.setUserRole(role);
                        ObMessage message = new ObMessage();
                        message.action = 9;
                        MemberManager.getInstance().updateMember(message);
                        // Uses m's name after the update, so a rename toast shows the new name.
                        if (!StringUtils.isEmpty(function.getSendTip())) {
                            ToastUtil.showToast(getContext(), String.format(function.getSendTip(), m.getUserName()));
                        }
                        AliDataUtil.reportTuoYue(m,commandBack.getRandom(),function,false,null);
                        // Here the progress closes after the toast and the report, unlike the
                        // command paths, which close it first.
                        ProgressBarDialog.disMiss();
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onFail(RxError e) {
                        ProgressBarDialog.disMiss();
                        AliDataUtil.reportTuoYue(m,0,function,true,e.getMes());
                        ToastUtil.showToast(getActivity(), e.getMes());
                    }
                });
    }

    /**
     * Prefills the field with the member's current name and applies PhoneNumberTools.lengthFilter
     * with 15. On confirm it posts a rename event and calls updateUserInfo with the member's
     * current role, so only the name changes.
     */
    private void showResetNameDialog(ControlFunction function) {
        CustomDialog.newInstance()
                .setTitle("改名")
                .setTitleGravity(Gravity.CENTER)
                .setMessageGravity(Gravity.CENTER)
                .isNeedTitleBold(false)
                .showEditTextWithHint(new CustomDialog.EditInPutListener() {
                    @Override
                    public void onEditTextInit(EditText editText) {
                        PhoneNumberTools.lengthFilter(editText, 15);
                        editText.setText(memberInfo.getUserName());
                    }

                    @Override
                    public void clickWithContent(String content) {
                        AliDataHubTools.newTopicEventBuilder()
                                .setTuoYueConventional(
                                        "CLICK",
                                        "NICKNAME",
                                        "修改昵称弹窗确认",
                                        SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                                .setP_25_params(MapUtil.getInstance().putTuoYuePublic().end())
                                .post();
                        updateUserInfo(memberInfo, content, memberInfo.getUserRole(), function);
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null).show(getChildFragmentManager(), null);
    }

    /**
     * getFunctions rebuilds this on every refreshUI, and its order is the order of the rows
     * makeList renders.
     */
    private List<ControlFunction> functionList = new ArrayList<>();

    /**
     * Chooses options by the local user's role. A host gets the mic, camera and focus toggles,
     * stop-share rows where they apply, and rename. For other members a host also gets the host,
     * visitor and deputy-host toggles, removal and chat, plus the debug-only orientation rows. The
     * host also gets the sitting reminder when video was on at snapshot, and log upload, and then
     * the method returns. Otherwise, the manage id holder gets a host toggle for a host member,
     * and a deputy host gets a reduced set. A member viewing themselves gets mic, camera, rename
     * and log upload. Anyone else can only chat with a host or deputy host.
     */
    private void getFunctions() {
        functionList.clear();
        if (MemberManager.getInstance().getLocalUser().isHost()) {//我是主持人
            functionList.add(getMicFunction());
            functionList.add(getCameraFunction());
            functionList.add(getFocusFunction());
            if (memberInfo.isShareScreenView()) {//他是共享源
                functionList.add(getShareScreenFunction());
            }
            if (memberInfo.isShareMusic()) {//他是共享音乐
                functionList.add(getShareMusicFunction());
            }
            functionList.add(ControlFunction.rename);
            // Role toggles and removal are withheld when the target is the local user, compared by
            // user id string.
            if (!memberInfo.getUserId().equals(MemberManager.getInstance().getLocalUid())) {
                functionList.add(getHostFunction());
                functionList.add(getVisitorFunction());
                functionList.add(getDeputyHostFunction());
                functionList.add(ControlFunction.removeUser);
            }
            // Uses the snapshotted isOpenVideo, the same flag the observer compares against.
            if (isOpenVideo)
                functionList.add(getSittingRemindFunction());
            if (!memberInfo.getUserId().equals(MemberManager.getInstance().getLocalUid()))
                functionList.add(getIMC2CFunction());
            if (!memberInfo.getUserId().equals(MemberManager.getInstance().getLocalUid()) && Environment.isDebug()) {
                functionList.add(getScreenOrientation_h());
                functionList.add(getScreenOrientation_p());
            }
                functionList.add(getUploadLogFunction());
            return;
        }
        // Not exclusive with the branches below. If the manage id is 1001 and the local uid is
        // "1001", a host target gets the host toggle first, and if the local user is also a deputy
        // host, the deputy set follows.
        if (MemberManager.getInstance().getLocalUid().equals(SDKManager.getSingleInstance().getJoinMeetingInfo().getManageId() + "") && memberInfo.isHost()) {//管理员
            functionList.add(getHostFunction());
        }
        if (MemberManager.getInstance().getLocalUser().isDeputyHost()) {//如果我是联席主持人
            functionList.add(getMicFunction());
            functionList.add(getCameraFunction());
            functionList.add(getFocusFunction());
            if (memberInfo.isShareScreenView()) {//他是共享源
                functionList.add(getShareScreenFunction());
            }
            if (memberInfo.isShareMusic()) {//他是共享音乐
                functionList.add(getShareMusicFunction());
            }
            functionList.add(ControlFunction.rename);
            // A deputy host cannot change the visitor role of, or remove, a host, another deputy
            // host, or themselves.
            if (!memberInfo.getUserId().equals(MemberManager.getInstance().getLocalUid()) && !memberInfo.isHost() && !memberInfo.isDeputyHost()) {
                functionList.add(getVisitorFunction());
                functionList.add(ControlFunction.removeUser);
            }
            if (isOpenVideo)
                functionList.add(getSittingRemindFunction());
            if (!memberInfo.getUserId().equals(MemberManager.getInstance().getLocalUid()))
                functionList.add(getIMC2CFunction());
            if (!memberInfo.getUserId().equals(MemberManager.getInstance().getLocalUid()) && Environment.isDebug()) {
                functionList.add(getScreenOrientation_h());
                functionList.add(getScreenOrientation_p());
            }
                functionList.add(getUploadLogFunction());

        } else if (memberInfo.getUserId().equals(MemberManager.getInstance().getLocalUid())) {//控制自己
            functionList.add(getMicFunction());
            functionList.add(getCameraFunction());
            functionList.add(ControlFunction.rename);
            functionList.add(getUploadLogFunction());
        } else {
            if (memberInfo.isHost() || memberInfo.isDeputyHost()) {//可以和主持人私聊
                functionList.add(getIMC2CFunction());
            }
        }
    }

    /**
     * Each toggle getter reads the live memberInfo flag rather than the snapshot: closeCamera when
     * video is on, openCamera when it is off.
     */
    private ControlFunction getCameraFunction() {
        return memberInfo.isOpenVideo() ? ControlFunction.closeCamera : ControlFunction.openCamera;
    }

    private ControlFunction getMicFunction() {
        return memberInfo.isOpenAudio() ? ControlFunction.closeMic : ControlFunction.openMic;
    }

    private ControlFunction getFocusFunction() {
        return memberInfo.isFocusView() ? ControlFunction.removeFocus : ControlFunction.setFocus;
    }

    private ControlFunction getShareScreenFunction() {
        return ControlFunction.closeShareScreen;
    }

    private ControlFunction getShareMusicFunction() {
        return ControlFunction.closeShareMusic;
    }

    private ControlFunction getShareFocusFunction() {
        return memberInfo.isShareScreenView() ? ControlFunction.removeShareFocus : ControlFunction.setShareFocus;
    }

    /**
     * Shows removeHost for a member who is host; itemClickListener handles removeHost by updating
     * the local user rather than this member.
     */
    private ControlFunction getHostFunction() {
        return memberInfo.isHost() ? ControlFunction.removeHost : ControlFunction.setHost;
    }

    private ControlFunction getDeputyHostFunction() {
        return memberInfo.isDeputyHost() ? ControlFunction.removeDeputyHost : ControlFunction.setDeputyHost;
    }

    private ControlFunction getVisitorFunction() {
        return memberInfo.isVisitor() ? ControlFunction.removeVisitor : ControlFunction.setVisitor;
    }

    private ControlFunction getSittingRemindFunction() {
        return ControlFunction.sittingRemind;
    }

    private ControlFunction getIMC2CFunction() {
        return ControlFunction.imc2c;
    }

    private ControlFunction getUploadLogFunction(){
        return ControlFunction.uploadLog;
    }

    private ControlFunction getScreenOrientation_h(){
        return ControlFunction.setScreenOrientation_h;
    }

    private ControlFunction getScreenOrientation_p(){
        return ControlFunction.setScreenOrientation_p;
    }

    /**
     * Each option carries a row label, a sender text with an optional %s for the member name, and
     * a receiver text. An empty sender text suppresses the sender toast in the network callbacks.
     */
    public enum ControlFunction {
        openMic("解除静音", "您已解除%s静音", "主持人已将您解除静音"),
        closeMic("静音", "您已将%s静音", "主持人已将您静音"),
        openCamera("开启视频", "您已开启%s视频", "主持人已开启您的视频"),
        closeCamera("关闭视频", "您已关闭%s视频", "主持人已关闭您的视频"),
        setFocus("设为焦点主屏", "您已将%s设为焦点主屏", "主持人已将您设为焦点主屏"),
        removeFocus("取消焦点主屏", "您已将%s取消焦点主屏", "主持人已将您取消焦点主屏"),
        setShareFocus("设为共享屏幕为焦点主屏", "您已将%s共享屏幕设为焦点主屏", "主持人已将您的共享屏幕设为焦点主屏"),
        removeShareFocus("取消共享屏幕为焦点主屏", "您已将%s共享屏幕取消焦点主屏", "主持人已将您的共享屏幕取消焦点主屏"),
        openShare("开始共享屏幕", "", ""),
        closeShareScreen("停止共享屏幕", "您已停止%s的屏幕共享", "主持人已停止您的屏幕共享"),
        closeShareMusic("停止共享音乐", "您已停止%s的音乐共享", "主持人已停止您的音乐共享"),
        setVisitor("设为嘉宾", "您已将%s设为嘉宾", "您已被设为嘉宾"),
        removeVisitor("取消嘉宾", "", "您已被撤销嘉宾身份"),
        setDeputyHost("设为联席主持人", "", "您已被设为联席主持人"),
        removeDeputyHost("取消联席主持人", "", "您已被撤销联席主持人身份"),
        setHost("设为主持人", "", ""),
        removeHost("收回主持人", "你已收回主持人身份", "你已被收回主持人身份"),
        removeUser("移出会议室", "", "您已被主持人移出会议室"),
        rename("更名", "您已修改%s的昵称", "主持人已将您改名"),
        becomeHost("成为主持人", "你已成为主持人", ""),
        sittingRemind("坐姿提醒","你已开启%s的坐姿提醒","" ),
        imc2c("私聊","","" ),
        setScreenOrientation_h("设置为横屏","","" ),
        setScreenOrientation_p("设置为竖屏","","" ),
        uploadLog("远程上传日志","日志上传成功","" )
        ;

        private String nameTip;
        private String sendTip;
        private String receiveTip;

        ControlFunction(String nametip, String sendtip, String receivetip) {
            this.nameTip = nametip;
            this.sendTip = sendtip;
            this.receiveTip = receivetip;
        }

        public String getNameTip() {
            return nameTip;
        }

        public String getSendTip() {
            // openMic and openCamera return request wording instead of their fixed text when the
            // meeting config does not enforce strong audio or video control. For example, with
            // strong audio control off, openMic reports a request to unmute rather than that the
            // member was unmuted.
            if (this == openMic && !MeetingConfigManager.getInstance().isStrongControlAudio()) {
                return "您已向%s请求解除静音";
            } else if (this == openCamera && !MeetingConfigManager.getInstance().isStrongControlVideo()) {
                return "您已向%s请求开启视频";
            } else
                return sendTip;
        }

        public String getReceiveTip() {
            return receiveTip;
        }
    }

    /**
     * Callback type for a row click; itemClickListener implements it and makeList's rows call it.
     */
    public interface FunctionClickListener {
        void onItemClick(ControlFunction function);
    }
}
