/*
 * Presents the meeting participant list. It reads state from the shared BMRoom instance, pushes
 * counts and flags to the view, and turns list-menu actions into BMRoom calls. After construction,
 * subscribe pushes the current room and user state to the view and registers the listener
 * callbacks. destroy clears the view under lock, unregisters the listeners and stops the
 * background executor. User-list refreshes run on that executor, while the waiting list is fetched
 * page by page into shared fields. The show/hide queries combine the meeting config's user-list
 * column setting, its big-room flag and the local user's permission ordinal.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import android.os.Process;
import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.adapter.BCUpdateUserInfo;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boomcore.utils.PermissionUtil;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.net.RequestParams;
import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUserInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.boommeeting.sdk.SpeakerDetector;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.util.BMStreamModelUtils;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.MD5Util;
import cn.dalsano.boomuibasic.ui.contract.UserListContract;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the two room listener interfaces so that BMRoom can call onRoomChange, onUserChange
 * and onUserListChange once subscribe has registered this instance.
 */
public final class UserListPresenter implements UserListContract.Presenter, OnRoomChangeListener, OnUserChangeListener {
    private static final String TAG = "UserListPresenter: ";

    /**
     * Set to null by destroy, inside the lock. Most view calls check for null first, so after
     * destroy they do nothing.
     */
    private UserListContract.View mView;
    private BMRoom mBMRoom;
    /**
     * Single background looper thread, started in the constructor and stopped in destroy.
     * onUserListChange runs its view updates on it.
     */
    private LooperExecutor mExecutor;
    /**
     * Guards mView between destroy and a queued executor task, so a task never switches to a null
     * view halfway through its updates.
     */
    private Object lock = new Object();
    /**
     * Next waiting-list page to request, starting at 1. Only a successful requestWaitList or
     * getWaitList advances it.
     */
    private int page = 1;
    /**
     * Number of waiting users requested per page by requestWaitList and getWaitList.
     */
    private int pageSize = 100;
    /**
     * Total waiting-user count taken from the last successful response; 0 before any response.
     * onUserListChange compares it with 10 to decide whether to refetch.
     */
    private int unJoinUserCount;
    /**
     * Waiting users collected across pages. Only requestWaitList(true) clears it, and only
     * successful fetches append to it.
     */
    private List<BMUser> unJoinBMUser = new ArrayList<>();

    /**
     * Captures the BMRoom singleton and starts the executor. Listeners are not registered until
     * subscribe.
     */
    public UserListPresenter(UserListContract.View view) {
        mView = view;
        mBMRoom = BMRoom.getInstance();
        // The thread name includes hashCode, so each presenter instance gets its own thread name.
        mExecutor = new LooperExecutor(UserListPresenter.class.getSimpleName()
                + hashCode(), Process.THREAD_PRIORITY_DEFAULT);
        mExecutor.requestStart();
    }

    @Override
    public void subscribe() {
        // Lock and audio-off state are pushed before the listeners are added, so the view starts
        // from the current values.
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            updateRoomLockState(bmRoomStateVM.isRoomLock());
            updateAudioOffState(bmRoomStateVM.isAudioOff());
        }
        mBMRoom.addOnRoomChangeListener(this);
        mBMRoom.addOnUserChangeListener(this);

        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM != null) {
            // Calls onUserListChange directly with the current lists, so the view is filled
            // without waiting for the first change event. The refresh still runs on the executor
            // thread.
            onUserListChange(bmParticipantVM.getBMUserLists(), bmParticipantVM.getBMSignalLists());
            if (bmParticipantVM.getLocalBMUser() != null) {
                updateLocalPermission(bmParticipantVM.getLocalBMUser().getPermission());
            }
            bmParticipantVM.updateSort();
        }
    }

    @Override
    public BCConstant.BCUserPermission getLocalUserPermission() {
        if (mBMRoom.getBMParticipantVM() == null || mBMRoom.getBMParticipantVM().getLocalBMUser() == null) {
            return null;
        }
        return mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission();
    }

    @Override
    public BMUser getLocalBMUser() {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM != null) {
            return bmParticipantVM.getLocalBMUser();
        }
        return null;
    }

    @Override
    public boolean isInWorkShops() {
        return mBMRoom.isInWorkShops();
    }

    @Override
    public void changeNickName(String userId, String text) {
        // The update object carries only the new nickname for the given user id.
        BCUpdateUserInfo bcUpdateUserInfo = new BCUpdateUserInfo(userId);
        bcUpdateUserInfo.setNickName(text);
        BMRoom.getInstance().updateUser(bcUpdateUserInfo);

        if (mBMRoom.getBMParticipantVM() != null && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
            // Only sent when a local user exists. The target's nickname is looked up again after
            // updateUser, and nothing is sent when the user id has no match.
            BMUser targetUser = mBMRoom.getBMParticipantVM().getUser(userId);
            if (targetUser != null) {
                BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_NICKNAME_CLICK, 1, mBMRoom.getBMParticipantVM().getLocalBMUser().getNickName() + "修改了" + targetUser.getNickName() + "的昵称", userId);
            }
        }
    }

    @Override
    public void showMessage(BMConstants.MessageCode messageCode) {
        if (mView == null) {
            return;
        }
        mView.showMessage(messageCode);
    }

    @Override
    public void requestWaitList(boolean isReset) {
        if (isReset) {
            page = 1;
            unJoinBMUser.clear();
        }
        BMLogCat.d(TAG + "requestWaitList: page" + page);

        mBMRoom.getUnJoinUser(page, pageSize, null, new BMCallback<BMUnJoinUserInfo>() {
            @Override
            public void onSuccess(BMUnJoinUserInfo bmUnJoinUserInfo) {
                page++;

                unJoinBMUser.addAll(bmUnJoinUserInfo.noJoinUserList);
                // Replaced, not summed: each response carries the overall total.
                unJoinUserCount = bmUnJoinUserInfo.count;

                BMLogCat.d("unJoinBMUser:" + unJoinBMUser.toString() + "---unJoinBMUser:size:" + unJoinBMUser.size());

                // The view always receives the whole accumulated list, not just the new page.
                onUserListWaitChanged(unJoinBMUser);
            }

            @Override
            public void onFailed(int i, String desc) {
            }
        });
    }

    @Override
    public List<BMUser> getWaitList() {
        // Returns the shared list at once. The page fetched here is appended only when the
        // callback runs, so the caller first sees the old contents. The page number advances
        // when that fetch succeeds.
        BMRoom.getInstance().getUnJoinUser(page, pageSize, null, new BMCallback<BMUnJoinUserInfo>() {
            @Override
            public void onSuccess(BMUnJoinUserInfo bmUnJoinUserInfo) {
                page++;
                unJoinBMUser.addAll(bmUnJoinUserInfo.noJoinUserList);
                unJoinUserCount = bmUnJoinUserInfo.count;

                onUserListWaitChanged(unJoinBMUser);

            }

            @Override
            public void onFailed(int i, String desc) {
                // Failure is only logged; page stays the same, so the next call asks for the same
                // page again.
                BMLogCat.d(TAG + ":desc = " + desc);
            }
        });
        return unJoinBMUser;
    }

    @Override
    public void getUserList(int curPage, int pageSize, BCConstant.BCUserPermission permission) {
        BoomCoreAPI.getInstance().getUserList(curPage, pageSize, PermissionUtil.getInstance().getPermissionStr(permission));
    }

    @Override
    public void getUserList2(int curPage, int pageSize, BCConstant.BCUserPermission permission, boolean isBmBig) {
        // Same as getUserList, with the isBmBig flag passed on unchanged.
        BoomCoreAPI.getInstance().getUserList2(curPage, pageSize, PermissionUtil.getInstance().getPermissionStr(permission), isBmBig);
    }

    @Override
    public boolean isBigRoom() {
        BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        if (bmMeetingConfig == null) {
            return false;
        }
        BMUser localBMUser = getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        return localBMUser.getPermission().ordinal() == BCConstant.BCUserPermission.ATTENDEE.ordinal()
                && BMRoom.getInstance().getBMMeetingConfig().isBigRoom();
    }

    @Override
    public void setFocusScreen(String roomId, String userId, boolean isSharedFocusScreen) {
        mBMRoom.setFocusScreen(userId, isSharedFocusScreen);
    }

    @Override
    public void searchUsers(String content, int type) {
        BoomCoreAPI.getInstance().searchUsers(content, type);
    }

    @Override
    public boolean isShowWaitingRoom() {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        BMMeetingConfig bmMeetingConfig = mBMRoom.getBMMeetingConfig();
        if (bmMeetingConfig == null) {
            return false;
        }
        String terminalType = bmMeetingConfig.getTerminalType();
        // Meetings whose terminal type is "device" never show the waiting room.
        if ("device".equals(terminalType)) {
            return false;
        }
        // Only MANAGER, or a permission declared before it in the enum, gets past this check.
        if (localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
            return false;
        }
        if (!bmRoomStateVM.isOpenWaitingRoom()) {
            return false;
        }
        return true;
    }

    @Override
    public void setUnFocusScreen(String userId) {
        mBMRoom.setUnFocusScreen(userId);
    }

    @Override
    public void updateAttendeeNum() {
        if (mView == null) {
            return;
        }
        mView.updateAttendeeNum();
    }

    /**
     * Three private helpers forward single state values to the view and do nothing once the view
     * is gone.
     */
    private void updateRoomLockState(boolean roomLock) {
        if (mView == null) {
            return;
        }
        mView.updateRoomLockEnable(roomLock);
    }

    private void updateAudioOffState(boolean audioOff) {
        if (mView == null) {
            return;
        }
        mView.updateAudioOffEnable(audioOff);
    }

    private void updateLocalPermission(BCConstant.BCUserPermission permission) {
        if (mView == null) {
            return;
        }
        mView.updateLocalPermission(permission);
    }

    @Override
    public boolean isCreateId() {
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        if (bmParticipantVM == null || bmParticipantVM.getLocalBMUser() == null) {
            return false;
        }
        return bmRoomStateVM.isCreator(bmParticipantVM.getLocalBMUser().getUserId());
    }

    @Override
    public void menuClick(BMConstants.TypeControllerUI typeControllerUI, String userId, final boolean isSelect) {
        BMRoom bmRoom = BMRoom.getInstance();
        BMLogCat.d(TAG + "menuClick : " + typeControllerUI + " : " + userId + " :" + isSelect);
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        // The local user is read only after the participant VM is known to exist.
        if (bmParticipantVM == null) {
            return;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return;
        }
        // May be null when the target has left. Most cases then show a "user has left" toast and
        // return; the shared-focus, share-screen and hand-raise response cases do not check it.
        BMUser bmUser = bmParticipantVM.getUser(userId);
        switch (typeControllerUI) {
            case TYPE_CONTROLLER_UI_MIC:
                // When audio needs a raised hand and consent to audio requests is not granted,
                // only a warning is emitted. This check runs before the null-user check, the
                // reverse of the camera case.
                if (bmRoom.needAudioHandUp() && !BMRoom.getInstance().getConsentApplyAudio()) {
                    bmRoom.onMessageWarnListener(BMConstants.MessageCode.MC_USER_AUDIOOFF_SELFOPENAUDIO);
                } else {
                    if (bmUser == null) {
                        ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                        return;
                    }
                    if (BMRoom.getInstance().getBMMeetingConfig().isBigRoom()) {
                        // In a big room, turning on the mic of a user at ATTENDEE or a later
                        // ordinal, done by a manager or higher, first promotes that user to
                        // HONORED_GUEST. Hand flags are cleared and the old permission is
                        // recorded.
                        if (bmUser.getPermission().ordinal() >= BCConstant.BCUserPermission.ATTENDEE.ordinal()
                                && localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal() && isSelect) {
                            //把用户提升嘉宾
                            BCUpdateUserInfo updateUserInfo = new BCUpdateUserInfo(userId);
                            updateUserInfo.setRaiseHands(false);
                            updateUserInfo.setVideoRaiseHands(false);
                            updateUserInfo.setAudioRaiseHands(false);
                            updateUserInfo.setProPermission(bmUser.getPermission());
                            updateUserInfo.setPermission(BCConstant.BCUserPermission.HONORED_GUEST);
                            BMRoom.getInstance().updateUser(updateUserInfo);
                            BMLogCat.d(TAG + "：Upgrade permission to guest：userId：" + userId + "：" + isSelect);
                        }
                    }
                    // Issued for every outcome of the big-room check, including when no promotion
                    // happened.
                    bmRoom.setRemoteAudioEnable(userId, isSelect, false);
                    // The "waiting for the user to agree" toast appears only when enabling a
                    // remote user's mic and the room does not force mics open.
                    if (!TextUtils.equals(userId, localBMUser.getUserId())) {
                        if (isSelect) {
                            if (!bmRoom.getBMRoomStateVM().isForceOpenUserMic()) {
                                ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_wait_user_agree_open));
                            }
                        }
                    }
                    // Marks the row as loading with true. The camera case passes false, and does
                    // so even after its warning path.
                    mView.setLoadingStatus(userId, true);
                }
                break;
            case TYPE_CONTROLLER_UI_CAMERA:
                // Unlike the mic case, the null-user check here comes before the video hand-up
                // check.
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                if (bmRoom.needVideoHandUp() && !BMRoom.getInstance().getConsentApplyVideo()) {
                    bmRoom.onMessageWarnListener(BMConstants.MessageCode.MC_USER_AUDIOOFF_SELFOPENVIDEO);
                } else {
                    bmRoom.setRemoteVideoEnable(userId, isSelect);
                    if (!TextUtils.equals(userId, localBMUser.getUserId())) {
                        if (isSelect) {
                            if (!bmRoom.getBMRoomStateVM().isForceOpenUserCamera()) {
                                ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_wait_user_agree_open));
                            }
                        }
                    }
                }
                mView.setLoadingStatus(userId, false);
                break;
            case TYPE_CONTROLLER_UI_MAIN:
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                // A forced stream model from an administrator blocks locking; only a toast is
                // shown.
                if (bmRoom.getBMStreamModelVM() != null && bmRoom.getBMStreamModelVM().isForceBMStreamModel()) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_boom_administrator_sets_focus));
                } else {
                    BMStreamModelVM bmStreamModelVM = bmRoom.getBMStreamModelVM();
                    if (bmStreamModelVM != null) {
                        // Any existing lock is cancelled before this user is moved to the big
                        // screen and the picture-lock state is raised.
                        bmStreamModelVM.cancleLockBMStreamModel();
                    }
                    bmRoom.setUserToBigScreen(userId, false, true);
                    bmRoom.setPictureLockObservable(true);

                    BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_PAGE_LOCK_OR_CLICK, 1, localBMUser.getNickName() + "锁定" + bmParticipantVM.getUser(userId).getNickName() + "画面", userId);

                    // The toast text depends on whether the config's terminal type is "android".
                    if (bmRoom.getBMMeetingConfig().getTerminalType().equals("android")) {
                        ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_boom_lock_screen));
                    } else {
                        ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_boom_screen_locked));
                    }

                    // Reports TYPE_CO_HOST_CHANGE with the target user to the meeting state
                    // listener; the unlock case does the same.
                    BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_CO_HOST_CHANGE, bmUser);
                }
                break;
            case TYPE_CONTROLLER_UI_UNMAIN:
                //解除某人的锁定画面
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                BMStreamModelVM bmStreamModelVM = bmRoom.getBMStreamModelVM();
                if (bmStreamModelVM != null) {
                    BMStreamModel bmStreamModel = bmStreamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_MAIN);
                    // While no one is detected speaking, the lock is cancelled against this user's
                    // main stream. Otherwise it is cancelled with null and a window change is
                    // fired.
                    if (!SpeakerDetector.getInstance().isSpeakering()) {
                        bmStreamModelVM.setCancleLockBMStreamModel(bmStreamModel);
                    } else {
                        bmStreamModelVM.setCancleLockBMStreamModel(null);
                        bmRoom.onWindowChangeListeners(true);
                    }
                }
                BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_PAGE_LOCK_OR_CLICK, 1, localBMUser.getNickName() + "取消锁定" + bmUser.getNickName() + "画面", bmUser.getUserId());

                // Lock state is lowered even when there is no stream model VM.
                bmRoom.setPictureLockObservable(false);

                BoomCoreAPI.getInstance().getBMMeetingStateListener().onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_CO_HOST_CHANGE, bmUser);

                break;
            case TYPE_CONTROLLER_UI_SET_FOCUS_SCREEN:
                //设置对方端上为开启焦点视频
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                // Same call as TYPE_CONTROLLER_UI_SET_SHARED_FOCUS_SCREEN below, but with the
                // shared flag false.
                bmRoom.setFocusScreen(userId, false);
                break;
            case TYPE_CONTROLLER_UI_SET_UNFOCUS_SCREEN:
                //设置对方端上为关闭焦点视频
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                // Unfocusing also needs room state; without it the action is dropped with no
                // message.
                if (bmRoom.getBMRoomStateVM() == null) {
                    return;
                }
                bmRoom.setUnFocusScreen(userId);
                break;
            case TYPE_CONTROLLER_UI_SET_SHARED_FOCUS_SCREEN:
                //设置对方端上为开启共享焦点视频
                bmRoom.setFocusScreen(userId, true);
                break;
            case TYPE_CONTROLLER_UI_SHAER_SCREEN:
                //上端用户屏幕共享
                bmRoom.updateShareScreen(userId);
                break;
            case TYPE_CONTROLLER_UI_CHANGE_NAME:
                //修改用户名
                if (mView != null) {
                    if (bmUser == null) {
                        ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                        return;
                    }
                    BMUser localNewUser = bmRoom.getBMParticipantVM().getUser(userId);
                    if (localNewUser != null) {
                        mView.changeNickName(userId, localNewUser.getNickName());
                    }
                }
                break;
            case TYPE_CONTROLLER_UI_CHANGE_HONORED:
                //改为嘉宾
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                // Hand flags are cleared and the previous permission is kept as the
                // pro-permission, as in the manager case.
                BCUpdateUserInfo bcUpdateUserHonoredInfo = new BCUpdateUserInfo(userId);
                bcUpdateUserHonoredInfo.setRaiseHands(false);
                bcUpdateUserHonoredInfo.setVideoRaiseHands(false);
                bcUpdateUserHonoredInfo.setAudioRaiseHands(false);
                bcUpdateUserHonoredInfo.setProPermission(bmUser.getPermission());
                // Granting gives HONORED_GUEST. Revoking keeps HONORED_GUEST inside workshops,
                // otherwise gives ATTENDEE. In a big room it also mutes the user if their audio is
                // on, passing true as the third argument, unlike the mic case.
                if (isSelect) {
                    bcUpdateUserHonoredInfo.setPermission(BCConstant.BCUserPermission.HONORED_GUEST);
                } else {

                    if (bmRoom.isInWorkShops()) {
                        bcUpdateUserHonoredInfo.setPermission(BCConstant.BCUserPermission.HONORED_GUEST);
                    } else {
                        bcUpdateUserHonoredInfo.setPermission(BCConstant.BCUserPermission.ATTENDEE);
                        if (bmUser.isAudioEnable() && bmRoom.getBMMeetingConfig().isBigRoom()) {
                            bmRoom.setRemoteAudioEnable(userId, false, true);
                        }
                    }
                }
                bmRoom.updateUser(bcUpdateUserHonoredInfo);
                break;
            case TYPE_CONTROLLER_UI_CHANGE_MANAGER:
                //改为管理员
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                BCUpdateUserInfo bcUpdateUserManagerInfo = new BCUpdateUserInfo(userId);
                bcUpdateUserManagerInfo.setRaiseHands(false);
                bcUpdateUserManagerInfo.setVideoRaiseHands(false);
                bcUpdateUserManagerInfo.setAudioRaiseHands(false);
                bcUpdateUserManagerInfo.setProPermission(bmUser.getPermission());
                // Granting gives MANAGER. Revoking gives HONORED_GUEST inside workshops, otherwise
                // ATTENDEE.
                if (isSelect) {
                    bcUpdateUserManagerInfo.setPermission(BCConstant.BCUserPermission.MANAGER);
                } else {
                    if (bmRoom.isInWorkShops()) {
                        bcUpdateUserManagerInfo.setPermission(BCConstant.BCUserPermission.HONORED_GUEST);
                    } else {
                        bcUpdateUserManagerInfo.setPermission(BCConstant.BCUserPermission.ATTENDEE);
                    }
                }
                bmRoom.updateUser(bcUpdateUserManagerInfo);
                break;
            case TYPE_CONTROLLER_UI_CHANGE_MASTER:
                //改为主持人
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                BCUpdateUserInfo bcUpdateUserMasterInfo = new BCUpdateUserInfo(userId);
                // When isSelect is false, the update's user id is switched to the local user, so
                // MASTER is written for the local user. The recorded previous permission still
                // comes from the target.
                if (!isSelect) {
                    bcUpdateUserMasterInfo.setUserId(localBMUser.getUserId());
                }
                bcUpdateUserMasterInfo.setPermission(BCConstant.BCUserPermission.MASTER);
                bcUpdateUserMasterInfo.setRaiseHands(false);
                bcUpdateUserMasterInfo.setVideoRaiseHands(false);
                bcUpdateUserMasterInfo.setAudioRaiseHands(false);
                bcUpdateUserMasterInfo.setProPermission(bmUser.getPermission());
                bmRoom.updateUser(bcUpdateUserMasterInfo);
                break;
            case TYPE_CONTROLLER_UI_EVICTED:
                //踢出会议室
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                // Eviction is issued before the event message naming both users is sent.
                bmRoom.evictedUser(userId, isSelect);
                bmRoom.sendEventMessage(EventAction.FRIEND_OFF_MEET_AFF_CLICK, 1, localBMUser.getNickName() + "将" + bmUser.getNickName() + "移出会议室", userId);
                break;
            case TYPE_CONTROLLER_AUDIO_VIDEO:
                // This case calls operateHandsUp, while TYPE_CONTROLLER_RAISE_HANDS below calls
                // operateHandUp; both pass the "raiseHandsAudio" key.
                bmRoom.operateHandsUp("raiseHandsAudio", isSelect, userId);
                break;
            case TYPE_CONTROLLER_RAISE_HANDS:
                bmRoom.operateHandUp("raiseHandsAudio", isSelect, userId);
                break;
            case TYPE_CONTROLLER_DEL_RAISE_HANDS:
                //忽略
                bmRoom.sendRaiseHandsResponse(userId, 1, false);
                break;
            case TYPE_CONTROLLER_ALL_DEL_RAISE_HANDS:
                //忽略所有
                bmRoom.sendRaiseHandsResponse(userId, 0, false);
                break;
            // Both labels fall through to the same agree response.
            case TYPE_CONTROLLER_MUTE_ALLOW_AUDIO_RAISE_HANDS:
            case TYPE_CONTROLLER_NO_MUTE_AGREE_RAISE_HANDS:
                bmRoom.sendRaiseHandsResponse(userId, 1, true);
                break;
            case TYPE_CONTROLLER_AUDIO_HANDS_DOWN:
                //下麦
                mBMRoom.operateHandsUp("raiseHandsAudio", false, userId);
                break;
            case TYPE_CONTROLLER_VIDEO_HANDS_DOWN:
                //撤麦
                mBMRoom.operateHandsUp("raiseHandsVideo", false, userId);
                break;
            case TYPE_CONTROLLER_RAISE_HANDS_DOWN:
                //收起举手
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                mBMRoom.sendRaiseHandsResponse(bmUser.getUserId(), 3, false);
                BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_HAND_OR_CLICK, 1, bmUser.getNickName() + ContextUtil.getContext().getString(R.string.boom_string_user_list_down_hands));
                break;
            case TYPE_CONTROLLER_ALL_HANDS_DOWN:
                // 撤麦所有
                mBMRoom.operateHandsUp("raiseHandsAudio", false, userId);
                mBMRoom.operateHandsUp("raiseHandsVideo", false, userId);
                break;
            case TYPE_CONTROLLER_UI_ALLOW_AUDIO:
                //允许某人开启麦克风
                BMUser user = bmRoom.getBMParticipantVM().getUser(userId);
                if (user == null) {
                    return;
                }
                if (!user.isLocal() && !user.isLogin()) {
                    showMessage(BMConstants.MessageCode.MC_ROOM_USER_NOT_LOGIN);
                    return;
                }
                BCUpdateUserInfo bcUpdateUserInfo = new BCUpdateUserInfo(userId);
                bcUpdateUserInfo.setProPermission(user.getPermission());
                // Granting sets AUDIENCE_A and revoking sets AUDIENCE. A pending audio hand-raise
                // is then answered with the same decision.
                BCConstant.BCUserPermission targetUserPermission = isSelect ? BCConstant.BCUserPermission.AUDIENCE_A : BCConstant.BCUserPermission.AUDIENCE;
                bcUpdateUserInfo.setPermission(targetUserPermission);
                bmRoom.updateUser(bcUpdateUserInfo);
                if (user.isAudioRaiseHands()) {
                    bmRoom.sendRaiseHandsResponse(userId, 1, isSelect);
                }
                break;
            case TYPE_CONTROLLER_VIDEO_RAISE_HANDS:
                bmRoom.operateHandsUp("raiseHandsVideo", isSelect, userId);
                break;
            case TYPE_CONTROLLER_VIDEO_DEL_RAISE_HANDS:
                //忽略
                bmRoom.sendRaiseHandsResponse(userId, 2, false);
                break;
            case TYPE_CONTROLLER_VIDEO_ALLOW_RAISE_HANDS:
                //允许上视频
                bmRoom.sendRaiseHandsResponse(userId, 2, true);
                break;
            case TYPE_CONTROLLER_UI_WAITING_ROOM:
                //移入等候室
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                // 保存移除用户放入流中
                BMStreamModelVM bmStreamModelVM1 = BMRoom.getInstance().getBMStreamModelVM();
                if (bmStreamModelVM1 != null) {
                    // The user's stream model, if one exists, is stored in BMStreamModelUtils
                    // under its stream id before the user is moved to the waiting room.
                    BMStreamModel bmStreamModel = bmStreamModelVM1.getStreamModel(bmUser.getStreamId());
                    if (bmStreamModel != null) {
                        BMStreamModelUtils.setStreamModelMap(bmUser.getStreamId(), bmStreamModel);
                    }
                }
                BMRoom.getInstance().moveUserToRoom(bmUser.getUserId(), true, false);
                break;
            case TYPE_CONTROLLER_UI_REMOTE_UPLOAD_LOG:
                if (bmUser == null) {
                    ToastUtils.showMessage(ContextUtil.getContext(), 1, ContextUtil.getContext().getString(R.string.boom_string_meeting_user_has_left_meeting));
                    return;
                }
                BMRoom.getInstance().remoteUploadLog(userId);
                // The user is flagged locally as having been asked for a log right after the
                // request is sent.
                bmUser.setRemoteUploadLog(true);
                break;
        }
    }

    @Override
    public boolean isMeetingMaster() {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        return localBMUser.getPermission().ordinal()
                <= BCConstant.BCUserPermission.MANAGER.ordinal();
    }

    @Override
    public boolean isShowAttendee() {
        if (isInWorkShops()) {
            return false;
        }
        BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        if (bmMeetingConfig == null) {
            return false;
        }
        if (bmMeetingConfig.isBigRoom()
                && (bmMeetingConfig.getUserListColumns() == 1
                || bmMeetingConfig.getUserListColumns() == 3)) {
            return true;
        }
        return bmMeetingConfig.getUserListColumns() == 2;
    }

    @Override
    public boolean isShowAudience() {
        if (isInWorkShops()) {
            return true;
        }
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        List<BMUser> audienceList = bmParticipantVM.getAudienceList();
        for (BMUser user : audienceList) {
            if (user.isAudience() && !user.isSignal() && !user.isMix()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isShowHonoredGuest() {
        BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        if (bmMeetingConfig == null) {
            return false;
        }
        if (bmMeetingConfig.isBigRoom()
                && (bmMeetingConfig.getUserListColumns() == 1
                || bmMeetingConfig.getUserListColumns() == 3)) {
            return true;
        }
        return bmMeetingConfig.getUserListColumns() == 2;
    }

    @Override
    public boolean isShowWaitUser() {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        if (bmMeetingConfig == null) {
            return false;
        }
        BMUser bmUser = bmParticipantVM.getLocalBMUser();
        if (bmUser == null) {
            return false;
        }
        BCConstant.BCUserPermission permission = bmUser.getPermission();
        if (permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
            if (BMRoom.getInstance().getBMMeetingConfig() != null
                    && BMRoom.getInstance().getBMMeetingConfig().getUserListColumns() == 2) {
                return false;
            }
        }
        if (permission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
            if (BMRoom.getInstance().getBMMeetingConfig() != null
                    && BMRoom.getInstance().getBMMeetingConfig().getUserListColumns() == 1
                    && bmMeetingConfig.isBigRoom()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isShowSignal() {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        List<BMUser> signals = new ArrayList<>();
        if (bmParticipantVM != null) {
            signals = bmParticipantVM.getBMSignalLists();
        }
        return !(signals == null || signals.isEmpty());
    }

    @Override
    public void switchAllMic(boolean newAllMicStatus, boolean allowAudio) {
        BMLogCat.d(TAG + "audioOff:" + newAllMicStatus + " selfOpenAudio:" + allowAudio);
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return;
        }
        BMUser bmUser = bmParticipantVM.getLocalBMUser();
        if (bmUser == null) {
            return;
        }
        // 大于管理员无权限
        if (bmUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
            return;
        }
        mBMRoom.setAudioOff(newAllMicStatus, allowAudio);
    }

    @Override
    public void destroy() {
        synchronized (lock) {
            mView = null;
        }
        mBMRoom.removeOnRoomChangeListener(this);
        mBMRoom.removeOnUserChangeListener(this);
        if (mExecutor != null) {
            mExecutor.requestStop(0);
        }
    }

    @Override
    public void onRoomChange(BMConstants.RoomInfoType roomInfoType, BMRoomInfo roomInfo) {
        // Only lock and mute changes are handled; every other room info type is ignored.
        if (roomInfoType == BMConstants.RoomInfoType.RT_ROOM_LOCK) {
            updateRoomLockState(roomInfo.isLock());
        } else if (roomInfoType == BMConstants.RoomInfoType.RT_ROOM_MUTE) {
            updateAudioOffState(roomInfo.isAudioOff());
            // The reset runs only for a manager or higher, and only when the room is no longer
            // audio-off.
            if (mView != null &&
                    mBMRoom.getBMParticipantVM() != null &&
                    mBMRoom.getBMParticipantVM().getLocalBMUser() != null &&
                    mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal() &&
                    !roomInfo.isAudioOff()) {
                //取消全员静音后清空管理员的请求数量
                mView.updateRequestAudioVideoCount(0);
            }
        }
    }

    @Override
    public void onUserChange(BMConstants.UserInfoType infoType, BMUser bmUser) {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return;
        }
        BMUser localUser = bmParticipantVM.getLocalBMUser();
        if (localUser == null) {
            return;
        }
        if (!TextUtils.equals(localUser.getUserId(), bmUser.getUserId())) {
            return;
        }

        if (infoType == BMConstants.UserInfoType.UT_USER_PERSISSION) {
            BMLogCat.d(TAG + "onUserChange type:" + infoType + " userId:" + bmUser.getUserId());
            updateLocalPermission(bmUser.getPermission());
        }
    }

    @Override
    public void onUserListChange(List<BMUser> bmUserList, List<BMUser> bmSignalUserList) {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return;
        }
        BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        if (bmMeetingConfig == null) {
            return;
        }
        mExecutor.execute(() -> {
            // Both list arguments must be non-null; their sizes are read without a check.
            BMLogCat.d(TAG + "onUserListChange bmUsers" + bmUserList.size() + " bmSignals:" + bmSignalUserList.size());
            // All view updates in the task run under one lock hold, so destroy cannot clear the
            // view between them.
            synchronized (lock) {
                if (mView == null) {
                    return;
                }
                if (bmParticipantVM == null) {
                    return;
                }
                //更新参会人
                mView.updateUserNum(bmUserList);
                //更新嘉宾
                mView.updateHoneredGuestNum(bmParticipantVM.getBMHoneredLists());
                //更新好友
                mView.updateAttendeeNum(bmParticipantVM.getAttenceList());
                //更新观众
                mView.updateAudienceNum(bmParticipantVM.getAudienceList());
                //更新观众举手
                mView.updateAudienceHandUpCount(bmParticipantVM.getAudienceGuestHandsUpCount());
                //更新嘉宾举手
                mView.updateGuestHandUpCount(bmParticipantVM.getHonoredGuestHandsUpCount());
                //更新信令
                mView.updateSignalNum(bmSignalUserList);

                // At column setting 1, each user-list change refetches the waiting list from page
                // 1 while the known total is 10 or less. Since the count starts at 0, the first
                // change always triggers it. Example: with a total of 25, no refetch happens.
                if (unJoinUserCount <= 10) {
                    if (bmMeetingConfig.getUserListColumns() == 1) {
                        requestWaitList(true);
                    }
                }
                if (bmParticipantVM.getLocalBMUser() != null) {
                    // A manager or higher sees audio plus video hand-ups, for example 2 + 3 = 5;
                    // anyone else gets 0.
                    if (bmParticipantVM.getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                        //语音申请+视频申请
                        mView.updateRequestAudioVideoCount(bmParticipantVM.getAudioHandUpCount() + bmParticipantVM.getVideoHandUpCount());
                    } else {
                        //请求上麦数量
                        mView.updateRequestAudioVideoCount(0);
                    }
                }
            }
        });
    }

    /**
     * Called from the fetch callbacks on whatever thread BMCallback uses, and not under the lock.
     */
    private void onUserListWaitChanged(List<BMUser> bmUserWaitList) {
        if (mView != null) {
            mView.updateUserWaitNum(bmUserWaitList);
        }
    }

    @Override
    public int getUnJoinUserCount() {
        return unJoinUserCount;
    }

    @Override
    public String getCreatorId() {
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return null;
        }
        BMRoomInfo bmRoomInfo = bmRoomStateVM.getBMRoomInfo();
        if (bmRoomInfo == null) {
            return null;
        }
        return bmRoomInfo.getCreatorId();
    }

    @Override
    public List<BMUser> getBmUserList() {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return new ArrayList<>();
        }
        return bmParticipantVM.getBMUserLists();
    }

    @Override
    public List<BMUser> getBMHonoredGuestList() {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return new ArrayList<>();
        }
        return bmParticipantVM.getBMHoneredLists();
    }

    @Override
    public List<BMUser> getBMSignalList() {
        BMParticipantVM bmParticipantVM = mBMRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return new ArrayList<>();
        }
        return bmParticipantVM.getBMSignalLists();
    }

    @Override
    public boolean isShowUnJoin() {
        BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        if (bmMeetingConfig == null || bmParticipantVM == null) {
            return false;
        }
        if (bmMeetingConfig.isBigRoom()) {
            return false;
        }
        return bmMeetingConfig.getUserListColumns() == 1;
    }

    @Override
    public boolean isShowMeetingUser() {
        BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        if (bmMeetingConfig == null) {
            return false;
        }
        if (bmMeetingConfig.isBigRoom()) {
            return false;
        }
        return bmMeetingConfig.getUserListColumns() == 1
                || bmMeetingConfig.getUserListColumns() == 3;
    }

    @Override
    public int getHonoredGuestHandUpAlign() {
        int align;
        if (isInWorkShops()) {
            align = 1;
        } else {
            align = 2;
        }
        return align;
    }

    @Override
    public int getAudienceHandUpAlign() {
        int align;
        if (isInWorkShops()) {
            align = 1;
        } else {
            align = 2;
        }
        return align;
    }

    /**
     * Callback for a list-menu action, carrying the action type, target user id, a uuid and the
     * selection flag.
     */
    public interface OnMenuOnClickListener {
        void onMenuOnClick(
                BMConstants.TypeControllerUI typeControllerUI,
                String userId,
                String uuid,
                boolean isSelect);
    }

    /**
     * Builds request headers around the current time in milliseconds. checkdelay is the MD5 of the
     * timestamp's characters 8 to 12, fixed strings, its first five characters, the OS string and
     * the full timestamp. The substring(8, 13) call needs a timestamp of at least 13 digits, and
     * the config must exist for the token.
     */
    public RequestParams getHeader() {
        String time = String.valueOf(System.currentTimeMillis());
        String checkDelay = MD5Util.md5(time.substring(8, 13) +
                "101.0.0" +
                "Boom" +
                time.substring(0, 5) +
                "Android-BM" +
                time);
        RequestParams params = new RequestParams();
        params.put("delay", time);
        params.put("ch", "Boom");
        params.put("p", "10");
        params.put("version", "1.0.0");
        params.put("os", "Android-BM");
        params.put("checkdelay", checkDelay);
        params.put("Authorization", "Bearer " + BMRoom.getInstance().getBMMeetingConfig().getCustomToken());
        return params;
    }
    /**
     * Does nothing; listeners and the executor are released only by destroy.
     */
    @Override
    public void unSubscribe() {

    }
}
