package cn.dalsano.boommeeting.sdk;
import android.os.Handler;
import android.text.TextUtils;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.BMMeetingStateListener;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.apibean.BMMeetingState;
import cn.dalsano.boommeeting.opensdk.manager.PullStreamManager;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnChatMsgListener;
import cn.dalsano.boommeeting.sdk.listener.OnMessageWarnListener;
import cn.dalsano.boommeeting.sdk.listener.OnRoomChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.sdk.listener.OnWindowChangeListener;
import cn.dalsano.boommeeting.util.BoomFunctionUtils;
import cn.dalsano.boommeeting.util.GsonUtils;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;
import cn.dalsano.logcat.log.LoganUtil;

import com.dianping.logan.SendLogCallback;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BMRoom implements BMRoomInterface {

    private Handler mMainhandler;
    /**
     * Set while a delayed refresh message is pending. The Long variants mark that the pending
     * message was scheduled with 5000 ms and can still be shortened.
     */
    private boolean isWindowRefreshing;
    private boolean isUserListRefreshing;
    private boolean isWindowNeedSorting;
    private boolean isUserListNeedSorting;
    private boolean isWindowRefreshingLong;
    private boolean isUserListRefreshingLong;

    private List<OnUserChangeListener> mOnUserChangeListeners = new ArrayList<>();
    private List<OnRoomChangeListener> mOnRoomChangeListeners = new ArrayList<>();
    private List<OnChatMsgListener> mOnChatMsgListeners = new ArrayList<>();
    private List<OnMessageWarnListener> mOnMessageWarnListeners = new ArrayList<>();
    private LPKVOSubject<String> isSensitiveObservable;
    /**
     * Static, so the refresh flags of every BMRoom instance are guarded by one monitor, and window
     * and user-list scheduling share it.
     */
    private static final Object lock = new Object();
    private OnWindowChangeListener mOnWindowChangeListener;
    private OnWindowChangeListener mOnSecondWindowChangeListener;
    private BMParticipantVM mBMParticipantVM;
    private BMRoomStateVM mBMRoomStateVM;
    private BMStreamModelVM mBMStreamModelVM;
    private LooperExecutor mExecutor;
    private LPKVOSubject<Integer> removalMessageObservable;
    private BMMeetingConfig mBMMeetingConfig;
    private boolean isVideoMir;

    /**
     * Coalesces window refresh requests into a single delayed message 2 on the main handler. While
     * one is pending, further calls schedule nothing, except that a 500 ms request replaces a
     * pending 5000 ms one. For example, a 5000 request at t=0 followed by a 500 request at t=1000
     * fires at t=1500 instead of t=5000.
     */
    public void onWindowChangeListeners(final int delay, boolean isNeedSort) {
        BMLogCat.d("BM-BMRoom:  onWindowChangeListener delay" + delay + " isNeedSort:" + isNeedSort);
        synchronized (lock) {
            // Without a handler the request is dropped and no flag changes.
            if (null == mMainhandler) {
                return;
            }

            if (isWindowRefreshing) {
                // Only a delay of exactly 500 cuts a long wait short. Any other delay, such as
                // 1000, leaves the pending 5000 ms message in place.
                if (isWindowRefreshingLong && delay == 500) {
                    mMainhandler.removeMessages(2);
                    isWindowRefreshingLong = false;
                    BMLogCat.d("BM-BMRoom:  onWindowChangeListener isWindowRefreshingLong");
                    mMainhandler.sendEmptyMessageDelayed(2, delay);
                }
            } else {
                mMainhandler.sendEmptyMessageDelayed(2, delay);
                isWindowRefreshing = true;
                if (delay == 5000) {
                    isWindowRefreshingLong = true;
                }
                isWindowNeedSorting = isNeedSort;
                BMLogCat.d("BM-BMRoom:  onWindowChangeListener start");
            }

            // Sorting is OR-ed across all requests made while a refresh is pending. A request
            // without sorting never clears a flag that an earlier request set.
            if (isNeedSort) {
                isWindowNeedSorting = true;
            }
        }
    }

    /**
     * Same coalescing rules as the window refresh, using message 3 and the user-list flags.
     */
    private void onUserListChangeListeners(final int delay, boolean isNeedSort) {
        BMLogCat.d("BM-BMRoom: onUserListChangeListeners delay:" + delay + " isUserListRefreshing:" + isUserListRefreshing + " isNeedSort:" + isNeedSort);
        synchronized (lock) {
            if (null == mMainhandler) {
                return;
            }
            if (isUserListRefreshing) {
                if (isUserListRefreshingLong && delay == 500) {
                    mMainhandler.removeMessages(3);
                    BMLogCat.d("BM-BMRoom:  onUserListChangeListeners isUserListRefreshingLong");
                    mMainhandler.sendEmptyMessageDelayed(3, delay);
                    isUserListRefreshingLong = false;
                }
            } else {
                mMainhandler.sendEmptyMessageDelayed(3, delay);
                isUserListRefreshing = true;
                isUserListNeedSorting = isNeedSort;
                if (delay == 5000) {
                    isUserListRefreshingLong = true;
                }
                BMLogCat.d("BM-BMRoom:  onUserListChangeListeners start");
            }

            if (isNeedSort) {
                isUserListNeedSorting = true;
            }
        }
    }

    /**
     * Runs on mExecutor. Sorting happens first so every listener receives the sorted lists, and
     * all listeners get the same list objects.
     */
    private void onUserListChangeListeners() {
        BMLogCat.d("BM-BMRoom: onUserListChangeListeners");
        mExecutor.execute(() -> {

            BMLogCat.d("BM-BMRoom: onUserListChangeListeners execute:" + isUserListNeedSorting);
            if (isUserListNeedSorting) {
                mBMParticipantVM.updateSort();
            }

            // Size and lists are read once while holding the listener list's monitor.
            synchronized (mOnUserChangeListeners) {
                int size = mOnUserChangeListeners.size();
                List<BMUser> bmUserLists = mBMParticipantVM.getBMUserLists();
                List<BMUser> bmSignalLists = mBMParticipantVM.getBMSignalLists();
                for (int i = 0; i < size; i++) {
                    mOnUserChangeListeners.get(i).onUserListChange(bmUserLists, bmSignalLists);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread, unlike the user-list and chat callbacks, which go through
     * mExecutor.
     */
    protected void onRoomChangeListeners(BMConstants.RoomInfoType roomInfoType, BMRoomInfo bcRoomInfo) {
        BMLogCat.d("BM-BMRoom: onRoomChangeListeners");

        synchronized (mOnRoomChangeListeners) {
            int size = mOnRoomChangeListeners.size();
            for (int i = 0; i < size; i++) {
                mOnRoomChangeListeners.get(i).onRoomChange(roomInfoType, bcRoomInfo);
            }
        }
    }


    /**
     * Listeners are notified before the bubble list is updated, and a meeting-state change
     * follows. An existing entry with the same seq whose time appears in the list's text is
     * removed first, so a repeated message replaces its entry instead of adding a second one.
     */
    protected void onChatMsgListeners(BMMessageInfo bmMessageInfo) {
        mExecutor.execute(() -> {

            BMLogCat.d("BM-BMRoom: onChatMsgListeners:" + bmMessageInfo.getClass().getSimpleName());
            //回调消息
            for (int i = 0; i < mOnChatMsgListeners.size(); i++) {
                mOnChatMsgListeners.get(i).onReceiveChatMsg(bmMessageInfo);
            }

            //更新气泡消息数据
            if (mBMRoomStateVM.getBMMessageInfo(bmMessageInfo.getSeq()) != null && mBMRoomStateVM.getMessageInfoList().toString().contains(String.valueOf(bmMessageInfo.getTime()))) {
                mBMRoomStateVM.removeMessageInfo(bmMessageInfo);
            }
            mBMRoomStateVM.addMessageInfo(bmMessageInfo);
            onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_MESSAGE_CHANGE, bmMessageInfo);
        });
    }

    /**
     * Deletion notifies removalMessageObservable after the bubble list entry is gone. The unread
     * bubble count drops only when it is above zero and the deleted seq is at or after the last
     * looked-at seq. With look seq 10 and count 3, deleting seq 12 gives 2 and deleting seq 8
     * keeps 3.
     */
    protected void onDeleteChatMsgListeners(int seq) {
        mExecutor.execute(() -> {
            BMLogCat.d("BM-BMRoom: onDeleteChatMsgListeners:" + "seq：" + seq);
            mBMRoomStateVM.removeMessageInfo(seq);
            removalMessageObservable.setParameter(seq);
            if (mBMRoomStateVM.getChatBubbleMessageNumber() > 0) {
                if (getInstance().getBMRoomStateVM().getLookChatMessageSeq() <= seq) {
                    mBMRoomStateVM.setChatBubbleMessageNumber(mBMRoomStateVM.getChatBubbleMessageNumber() - 1);
                }
            }
        });

    }

    /**
     * Publishes only the text after the last '#'. "a#b#c" publishes "c", text without '#' is
     * published whole, and null or empty text publishes nothing.
     */
    protected void onChatMsgSensitiveListeners(String message) {
        mExecutor.execute(() -> {
            if (!TextUtils.isEmpty(message)) {
                String[] validWords = message.split("#");
                isSensitiveObservable.setParameter(validWords[validWords.length - 1]);
            }
        });
    }

    public void onMessageWarnListener(BMConstants.MessageCode messageCode) {
        if (mOnMessageWarnListeners == null) {
            return;
        }

        BMLogCat.d("BM-BMRoom: onMessageWarnListener:" + messageCode.name());
        for (int i = 0; i < mOnMessageWarnListeners.size(); i++) {
            mOnMessageWarnListeners.get(i).showMessage(messageCode);
        }
    }

    public void onMessageWarnListener(BMConstants.MessageCode messageCode, String param) {
        if (mOnMessageWarnListeners == null) {
            return;
        }

        for (int i = 0; i < mOnMessageWarnListeners.size(); i++) {
            mOnMessageWarnListeners.get(i).showMessage(messageCode, param);
        }
    }

    /**
     * Returns before scheduling anything when there are no stream models, so listeners are not
     * told about an empty layout.
     */
    public void onWindowChangeListeners(boolean isScrollToPrevious) {
        if (mBMStreamModelVM.getBMStreamModelList() == null || mBMStreamModelVM.getBMStreamModelList().isEmpty()) {
            return;
        }

        mExecutor.execute(() -> {
            BMLogCat.d("BM-BMRoom:  onWindowChangeListener isWindowNeedSorting:" + isWindowNeedSorting + "refresh:" + isScrollToPrevious);

            // Sorting happens only when isWindowNeedSorting is set and isScrollToPrevious is true.
            if (isWindowNeedSorting && isScrollToPrevious) {
                mBMStreamModelVM.updateSort();
            }

            int roomMode = mBMRoomStateVM.getRoomMode();
            int roomLayoutStyle = mBMRoomStateVM.getRoomLayoutStyle();
            int currentPage = mBMStreamModelVM.getCurrentPage();
            Map<Integer, BMStreamModel> bmStreamModelMap = mBMStreamModelVM.getVideoPageData(currentPage, isScrollToPrevious);

            int offset = mBMStreamModelVM.getCurrentPage();
            int total = mBMStreamModelVM.getTotalPage();
            BMLogCat.d("BM-BMRoom:  onWindowChangeListener roomMode:" + roomMode + "roomLayoutStyle:" + roomLayoutStyle + "currentPage:" + offset + "totalPage:" + total + "videoPageData:" + bmStreamModelMap.size() + "refresh:" + isScrollToPrevious);

            if (mOnWindowChangeListener != null) {
                // The pull types returned by onWindowPrepare are applied to the stream models
                // before onWindowChange, so listeners see the updated types.
                Map<Integer, BMConstants.PullStreamType> pullStreamTypeMap = mOnWindowChangeListener.onWindowPrepare(roomMode, roomLayoutStyle, offset, total, bmStreamModelMap.size());
                //更新流模型状态
                mBMStreamModelVM.updateStreamType(pullStreamTypeMap, bmStreamModelMap);
                mOnWindowChangeListener.onWindowChange(bmStreamModelMap);
                mOnWindowChangeListener.onWindowChange(mBMStreamModelVM.getStreamModelPageList());
            }

            if (mOnSecondWindowChangeListener != null) {
                bmStreamModelMap = mBMStreamModelVM.getSecondStreamModelData();
                // The second screen is always reported as page 0 of 1 pages.
                Map<Integer, BMConstants.PullStreamType> pullStreamTypeMap = mOnSecondWindowChangeListener.onWindowPrepare(roomMode, roomLayoutStyle, 0, 1, bmStreamModelMap.size());
                BMLogCat.d("BM-BMRoom:  onWindowChangeListener secondroomMode:" + roomMode + "roomLayoutStyle:" + roomLayoutStyle + "videoPageData:" + bmStreamModelMap.size());

                mBMStreamModelVM.updateSecondSreenStreamType(pullStreamTypeMap, bmStreamModelMap);
                mOnSecondWindowChangeListener.onWindowChange(bmStreamModelMap);
            }
            // Pulling runs after both screens have had their stream types updated, and the layout
            // report and room-change state follow it.
            subsribe();

            WindowManger.getInstance().layoutReport(getBMStreamModelVM(), getBMParticipantVM(), getBMRoomStateVM());

            onMeetingState(BMMeetingStateListener.TypeMeetingState.TYPE_ROOM_CHANGE);

        });
    }

    public void cleanLayoutReport() {
        WindowManger.getInstance().cleanLayoutReport();
    }

    /**
     * 拉流
     */
    protected void subsribe() {
        // Streams on the current page plus the second-screen streams are subscribed, and streams
        // on other pages are unsubscribed. The local stream is removed from every list, so it is
        // never passed to the pull manager.
        int currentPage = mBMStreamModelVM.getCurrentPage();
        Map<Integer, BMStreamModel> bmStreamModelMap = mBMStreamModelVM.getVideoPageData(currentPage, false);//subscribe
        List<BMStreamModel> subscribeBCStreamModelList = new ArrayList<>(bmStreamModelMap.values());
        List<BMStreamModel> unsubscribeBCStreamModelList = mBMStreamModelVM.getOtherBMStreamModels(currentPage);
        subscribeBCStreamModelList.remove(mBMStreamModelVM.getLocalBMStreamModel());
        unsubscribeBCStreamModelList.remove(mBMStreamModelVM.getLocalBMStreamModel());

        Map<Integer, BMStreamModel> bmStreamModelSecondMap = mBMStreamModelVM.getSecondStreamModelData();
        List<BMStreamModel> subscribeSecondStreamList = new ArrayList<>(bmStreamModelSecondMap.values());
        subscribeSecondStreamList.remove(mBMStreamModelVM.getLocalBMStreamModel());
        subscribeBCStreamModelList.addAll(subscribeSecondStreamList);

        //拉流
        PullStreamManager.getInstance(mExecutor).pull(subscribeBCStreamModelList, unsubscribeBCStreamModelList);
    }


    /**
     * Returns a partly filled state when room info, the local stream or the local user is missing,
     * and the fields past that point keep their defaults. Speaker is always reported on.
     */
    @Override
    public BMMeetingState getMeetingStatus() {
        BMMeetingState bmMeetingState = new BMMeetingState();
        BMRoomInfo bmRoomInfo = mBMRoomStateVM.getBMRoomInfo();
        if (bmRoomInfo == null) {
            return bmMeetingState;
        }
        bmMeetingState.setRoomId(bmRoomInfo.getRoomId());
        bmMeetingState.setLocalUserId(bmRoomInfo.getLocalUserId());
        bmMeetingState.setCreatorId(bmRoomInfo.getCreatorId());
        bmMeetingState.setMasterId(bmRoomInfo.getMasterId());
        bmMeetingState.setAudioOff(bmRoomInfo.isAudioOff());
        bmMeetingState.setSelfOpenAudio(bmRoomInfo.isSelfOpenAudio());
        bmMeetingState.setSelfOpenVideo(!needVideoHandUp());
        // Raise hand counts as enabled when isOpenRaiseHand() returns 0.
        bmMeetingState.setRaiseHandEnable(BoomFunctionUtils.getInstance().isOpenRaiseHand() == 0);
        bmMeetingState.setLock(bmRoomInfo.isLock());

        BMStreamModel bmStreamModel = mBMStreamModelVM.getLocalBMStreamModel();
        if (bmStreamModel == null) {
            return bmMeetingState;
        }
        BMUser bmUser = mBMParticipantVM.getLocalBMUser();
        if (bmUser == null) {
            return bmMeetingState;
        }

        bmMeetingState.setShowInOutMeetingNotice(mBMRoomStateVM.isShowInOutMeetingNotice());
        bmMeetingState.setSharedComputer(getInstance().isSharedComputerState());
        bmMeetingState.setShowChatMessage(mBMRoomStateVM.getIsShowChatMessage());
        bmMeetingState.setChatShowTime(mBMRoomStateVM.getChatShowTime());

        bmMeetingState.setSpeakerDetector(mBMMeetingConfig.isSpeakerDetectorEnable);
        if (mBMRoomStateVM.getCloudRecord() != null) {
            bmMeetingState.setCloudRecord(mBMRoomStateVM.getCloudRecord().recordStatus);
        }

        bmMeetingState.setCamera(bmStreamModel.isVideoEnable());
        bmMeetingState.setMic(bmStreamModel.isAudioEnable());
        bmMeetingState.setSpeaker(true);
        bmMeetingState.setMirror(isVideoMir);
        bmMeetingState.setHideSmall(mBMStreamModelVM.isActiveSubtiles());
        bmMeetingState.setRoll(RollManger.getInstance().isRoll());
        bmMeetingState.setLayoutMode(mBMRoomStateVM.getRoomMode());
        bmMeetingState.setLayoutStyle(mBMRoomStateVM.getRoomLayoutStyle());
        bmMeetingState.setMemberNumber(mBMParticipantVM.getUserCount());
        bmMeetingState.setMaster(bmUser.getPermission() == BCConstant.BCUserPermission.MASTER);
        bmMeetingState.setManager(bmUser.getPermission() == BCConstant.BCUserPermission.MANAGER);
        bmMeetingState.setPassword(mBMMeetingConfig.getPassword());
        bmMeetingState.setStartup(mBMRoomStateVM.getStartup());
        bmMeetingState.setDuration(mBMRoomStateVM.getDuration());
        bmMeetingState.setLastTime(mBMRoomStateVM.getLastTime());
        // Each direction, 0 for left and 1 for right, is enabled when checkSwitchPage returns null
        // for it.
        bmMeetingState.setLeftEnable(WindowManger.getInstance().checkSwitchPage(getBMParticipantVM(), getBMStreamModelVM(), getBMRoomStateVM(), 0) == null);
        bmMeetingState.setRightEnable(WindowManger.getInstance().checkSwitchPage(getBMParticipantVM(), getBMStreamModelVM(), getBMRoomStateVM(), 1) == null);

        return bmMeetingState;
    }


    /**
     * Does nothing without a participant VM or local user. The show-score flag follows
     * isBigRoom().
     */
    @Override
    public void setAIStatus(boolean isOn) {
        if (mBMParticipantVM == null) {
            return;
        }

        BMUser bmUser = mBMParticipantVM.getLocalBMUser();
        if (bmUser == null) {
            return;
        }
        bmUser.setAIOpen(isOn);
        bmUser.setShowAiScore(getBMMeetingConfig().isBigRoom());
    }

    @Override
    public void setAIScore(float score) {
        if (mBMParticipantVM == null) {
            return;
        }

        BMUser bmUser = mBMParticipantVM.getLocalBMUser();
        if (bmUser == null) {
            return;
        }
        bmUser.setAIScore(score);
    }

    @Override
    public void setFocusScreen(String userId, boolean autoSpeaker) {
        if (mBMParticipantVM == null) {
            return;
        }

        reportForceOn(true, autoSpeaker, userId);
    }

    @Override
    public void setUnFocusScreen(String userId) {
        if (mBMParticipantVM == null) {
            return;
        }

        reportForceOn(false, false, userId);
        if (null != mBMParticipantVM.getLocalBMUser()) {
            // The event message needs the local user's nickname, so it is skipped when there is no
            // local user.
            sendEventMessage(EventAction.FRIEND_UN_POINT_VIEW_CLICK, 1, mBMParticipantVM.getLocalBMUser().getNickName() + "取消焦点主屏");
        }
    }

    @Override
    public int getAudioCaptureVolume() {
        return BoomCoreAPI.getInstance().getAudioCaptureVolume();
    }

    @Override
    public void setAudioCaptureVolume(int audioCaptureVolume) {
        BoomCoreAPI.getInstance().setAudioCaptureVolume(audioCaptureVolume);
    }

    /**
     * Mode 1 restricts users whose permission is HONORED_GUEST or later in BCUserPermission's
     * declaration order, and mode 2 restricts ATTENDEE or later. Other modes restrict nobody, and
     * reordering that enum changes who is restricted.
     */
    public boolean isOnlyMainLayout() {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        return (bmRoomStateVM.getOnlyMainLayout() == 1 && localBMUser.getPermission().ordinal() >= BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) || (bmRoomStateVM.getOnlyMainLayout() == 2 && localBMUser.getPermission().ordinal() >= BCConstant.BCUserPermission.ATTENDEE.ordinal());
    }

    /**
     * The acknowledgement is sent before the checks below, so the requester receives
     * got-remote-upload-log even when no upload starts. Logs are flushed before the upload so
     * buffered entries are included, and the upload is named roomId_userId_nickname.
     */
    public void updateLog(String fromUserId) {
        answerUpdateLogBefore(fromUserId);

        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return;
        }
        if (bmParticipantVM == null) {
            return;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return;
        }
        String roomIdAndNickname = bmRoomStateVM.getRoomId() + "_" + localBMUser.getUserId() + "_" + localBMUser.getNickName();
        LoganUtil.flushLog();
        LoganUtil.updateFile(BoomMeeting.getOpenSdkConfig().getContext(), roomIdAndNickname, new SendLogCallback() {
            @Override
            public void onLogSendCompleted(int i, byte[] bytes) {
                BMLogCat.d("BM-BMRoom: onLogSendCompleted:" + i);
                // A status report goes back only when another user requested the upload.
                if (!TextUtils.isEmpty(fromUserId)) {
                    answerUpdateLogAfter(fromUserId, i);
                }
            }
        });
    }

    /**
     * Runs on mExecutor, and an empty or null target id sends nothing.
     */
    public void answerUpdateLogBefore(String fromUserId) {
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(fromUserId)) {
                return;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("domain", "room-control");
            jsonObject.addProperty("method", "got-remote-upload-log");
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_CHAT_NOTICE.getValue(), fromUserId, GsonUtils.getInstance().toJson(jsonObject));
        });
    }

    @Override
    public void remoteUploadLog(String toUserId) {
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(toUserId)) {
                return;
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("domain", "room-control");
            jsonObject.addProperty("method", "remote-upload-log");
            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_CHAT_NOTICE.getValue(), toUserId, GsonUtils.getInstance().toJson(jsonObject));
        });
    }

    public void answerUpdateLogAfter(String userIds, int status) {
        mExecutor.execute(() -> {
            if (TextUtils.isEmpty(userIds)) {
                return;
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("domain", "room-control");
            jsonObject.addProperty("method", "remote-upload-log-status");

            JsonObject params = new JsonObject();
            // Success means status 200 exactly, and errorType is always "1".
            params.addProperty("isSucceed", (status == 200));
            params.addProperty("errorType", "1");
            jsonObject.add("params", params);

            BoomCoreAPI.getInstance().sendCustomMessage(BCConstant.BCMessageType.BC_CHAT_NOTICE.getValue(), userIds, GsonUtils.getInstance().toJson(jsonObject));
        });
    }

    /**
     * A missing map or key reads as false. The value goes through String.valueOf, so a Boolean
     * true or the string "true" in any letter case reads as true, and anything else reads as
     * false.
     */
    private boolean isAudioOff(Map<String, Object> roomExtMap) {
        if (roomExtMap == null) {
            return false;
        }
        Object audioOff = roomExtMap.get("audioOff");
        if (audioOff == null) {
            return false;
        }
        return Boolean.parseBoolean(String.valueOf(audioOff));
    }

    public Flowable<Boolean> getActiveSubtilesObservable() {
        return mBMStreamModelVM.getActiveSubtilesObservable();
    }
}
