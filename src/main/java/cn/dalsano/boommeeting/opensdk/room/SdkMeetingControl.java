/*
 * Gives SDK callers one process-wide facade for driving and querying the meeting room that init
 * binds. Each call reads the room from a weak reference; when no room is bound or it has been
 * collected, the call does nothing or returns a default: false, 0, null or an empty list. Queries
 * turn internal user and message objects into public info objects, reading members from the
 * participant view model and room state from the state view model. Asynchronous queries relay
 * results through BMCallback wrappers. Most commands pass straight to the room interface or its
 * state view model.
 */
package cn.dalsano.boommeeting.opensdk.room;

import android.util.Log;

import cn.dalsano.boomcore.BCConstant.BCUserPermission;
import cn.dalsano.boomcore.BCConstant.BRTCAudioRoute;
import cn.dalsano.boomcore.BCConstant.BRTCSystemVolumeType;
import cn.dalsano.boomcore.adapter.BCUpdateUserInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMMsgInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMRoomInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUserInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMUserInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.logcat.BMLogCat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SdkMeetingControl {
    /**
     * Starts empty, so calls made before init see null and fall back to defaults. The reference is
     * weak, so this singleton does not keep a finished room alive.
     */
    WeakReference<BMRoomInterface> weakReference = new WeakReference<>(null);
    /**
     * Volatile, so the double-checked lazy creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile SdkMeetingControl instance;

    /**
     * Checks once without locking for the common case, then checks again under the class lock, so
     * two racing threads create only one instance.
     */
    public static SdkMeetingControl getInstance() {
        if (instance == null) {
            synchronized (SdkMeetingControl.class) {
                if (instance == null) {
                    instance = new SdkMeetingControl();
                }
            }
        }
        return instance;
    }


    /**
     * Binds the room to control. A later call replaces the earlier binding, and passing null
     * unbinds it, so every call falls back to its default.
     */
    public void init(BMRoomInterface vm) {
        this.weakReference = new WeakReference<>(vm);
    }

    /**
     * Logs first, then asks the bound room to leave; nothing happens when no room is bound.
     */
    public void leave() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMLogCat.d("SdkMeetingControl leave");
            bmRoomInterface.openLeaveRoom();
        }
    }

    /**
     * Releases the bound room; unlike leave, it writes no log line.
     */
    public void release() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.openReleaseRoom();
        }
    }

    public void setShowInOutMeetingNotice(boolean isShow) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setShowInOutMeetingNotice(isShow);
        }
    }

    /**
     * Passes the command code unchanged to the room.
     */
    public void cloudRecord(int command) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.cloudRecord(command);
        }
    }

    /**
     * Copies every participant into a new list of public user info, whatever their permission. A
     * missing room or a null user list gives an empty list.
     */
    public List<BMUserInfo> getAttendeeList() {
        List<BMUserInfo> list = new ArrayList<>();
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            List<BMUser> bmUserLists = bmRoomInterface.getBMParticipantVM().getBMUserLists();
            if (bmUserLists != null) {
                int size = bmUserLists.size();
                for (int i = 0; i < size; i++) {
                    list.add(BMUserInfo.convert(bmUserLists.get(i)));
                }
            }
        }
        return list;
    }

    /**
     * Walks the list the same way as getAttendeeList but keeps only users whose permission is
     * AUDIENCE_A or AUDIENCE, matched by enum ordinal. For example, a MASTER user is skipped.
     */
    public List<BMUserInfo> getAudienceList() {
        List<BMUserInfo> list = new ArrayList<>();
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            List<BMUser> bmUserLists = bmRoomInterface.getBMParticipantVM().getBMUserLists();
            if (bmUserLists != null) {
                int size = bmUserLists.size();
                for (int i = 0; i < size; i++) {
                    BMUser user = bmUserLists.get(i);
                    if (user.getPermission().ordinal() == BCUserPermission.AUDIENCE_A.ordinal()
                            || user.getPermission().ordinal() == BCUserPermission.AUDIENCE.ordinal()) {
                        list.add(BMUserInfo.convert(user));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Converts the participant view model's signal list through converts, so a null list also ends
     * as an empty one.
     */
    public List<BMUserInfo> getSignalList() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            return converts(bmRoomInterface.getBMParticipantVM().getBMSignalLists());
        }
        return new ArrayList<>();
    }

    /**
     * Fetches one page of users who have not joined, passing page number, size and nickname to the
     * room, and hands back converted info objects. The callback runs when the room answers; if no
     * room is bound, it is never called.
     */
    public void getUnAttendeeList(int pageNum, int pageSize, String nickName, BMCallback<List<BMUserInfo>> callback) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.getUnJoinUser(pageNum, pageSize, nickName, new BMCallback<BMUnJoinUserInfo>() {
                @Override
                public void onSuccess(BMUnJoinUserInfo bmUnJoinUserInfo) {
                    // A null response or a null user list is reported as success with an empty
                    // list, not as failure.
                    if (bmUnJoinUserInfo != null && bmUnJoinUserInfo.noJoinUserList != null) {
                        List<BMUserInfo> list = new ArrayList<>();
                        for (int i = 0; i < bmUnJoinUserInfo.noJoinUserList.size(); i++) {
                            list.add(BMUserInfo.convert(bmUnJoinUserInfo.noJoinUserList.get(i)));
                        }
                        callback.onSuccess(list);
                    } else {
                        callback.onSuccess(new ArrayList<>());
                    }
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    // The failure code and message are relayed unchanged.
                    callback.onFailed(code, errorMsg);
                }
            });
        }
    }

    /**
     * Returns an empty list when either the room or its participant view model is absent;
     * otherwise converts the audio hand-raise list.
     */
    public List<BMUserInfo> getAudioHandsUpList() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null && bmRoomInterface.getBMParticipantVM() != null) {
            return converts(bmRoomInterface.getBMParticipantVM().getAudioHandsUpList());
        }
        return new ArrayList<>();
    }

    /**
     * 获取共享列表
     */
    public List<BMUserInfo> getShareScreenList() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            return converts(bmRoomInterface.getBMParticipantVM().getShareScreenList());
        }
        return new ArrayList<>();
    }

    /**
     * Shared converter. Null input yields an empty list; otherwise it yields one info object per
     * user, in the same order.
     */
    private List<BMUserInfo> converts(List<BMUser> bmUserLists) {
        List<BMUserInfo> list = new ArrayList<>();
        if (bmUserLists == null) {
            return list;
        }
        int size = bmUserLists.size();
        for (int i = 0; i < size; i++) {
            list.add(BMUserInfo.convert(bmUserLists.get(i)));
        }
        return list;
    }

    /**
     * Walks room, participant view model and local user, returning false at the first missing
     * link. Returns true only when the local user's permission is MASTER.
     */
    public boolean selfIsChairMan() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = bmRoomInterface.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        return localBMUser.getPermission().ordinal() == BCUserPermission.MASTER.ordinal();
    }

    /**
     * Follows the same null chain as selfIsChairMan but returns null at any missing link instead
     * of false.
     */
    public BMUserInfo getCurrentUserInfo() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface == null) {
            return null;
        }
        BMParticipantVM bmParticipantVM = bmRoomInterface.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return null;
        }
        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
        if (localBMUser == null) {
            return null;
        }
        return BMUserInfo.convert(localBMUser);
    }

    /**
     * Looks the user up by id in the participant view model; returns null when the room, the view
     * model or the user is absent.
     */
    public BMUserInfo getUserInfo(String userId) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface == null) {
            return null;
        }
        BMParticipantVM bmParticipantVM = bmRoomInterface.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return null;
        }

        BMUser user = bmParticipantVM.getUser(userId);
        if (user == null) {
            return null;
        }
        return BMUserInfo.convert(user);
    }


    /**
     * Reads the audio state for the user's own stream id; an unknown user or an unbound room reads
     * as false.
     */
    public boolean getAudioEnable(String userId) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMParticipantVM bmParticipantVM = bmRoomInterface.getBMParticipantVM();
            BMUser user = bmParticipantVM.getUser(userId);
            if (user != null) {
                return user.getAudioEnable(user.getStreamId());
            }
        }
        return false;
    }

    /**
     * Video counterpart of getAudioEnable, also keyed by the user's stream id.
     */
    public boolean getVideoEnable(String userId) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMParticipantVM bmParticipantVM = bmRoomInterface.getBMParticipantVM();
            BMUser user = bmParticipantVM.getUser(userId);
            if (user != null) {
                return user.getVideoEnable(user.getStreamId());
            }
        }
        return false;
    }

    /**
     * Passes false as the third argument of setRemoteAudioEnable; the video setter below takes no
     * such argument.
     */
    public void setAudioEnable(String userId, boolean enable) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setRemoteAudioEnable(userId, enable, false);
        }
    }

    public void setVideoEnable(String userId, boolean enable) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setRemoteVideoEnable(userId, enable);
        }
    }

    /**
     * Forwards both flags unchanged to setControlAudioOff.
     */
    public void setAudioOff(boolean enable, boolean isTeacher) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setControlAudioOff(enable, isTeacher);
        }
    }

    public void setLockEnable(boolean enable) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setLockEnable(enable);
        }
    }

    /**
     * Forwards the flag unchanged to the room.
     */
    public void setSharedComputer(boolean enable) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setSharedComputer(enable);
        }
    }

    /**
     * 更改房间内用户的名称
     */
    public void modifyNickName(String userId, String name) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            // The bound room is only checked for presence. The rename goes through the BMRoom
            // singleton as a user update carrying just the id and the new nickname.
            BCUpdateUserInfo updateUserInfo = new BCUpdateUserInfo(userId);
            updateUserInfo.setNickName(name);
            BMRoom.getInstance().updateUser(updateUserInfo);
        }
    }

    /**
     * Passes the style value unchanged to the room.
     */
    public void setLayoutStyle(int layoutStyle) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setLayoutStyle(layoutStyle);
        }
    }


    /**
     * Delegates to the room's nextPage; prevPage below delegates the same way.
     */
    public void nextPage() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.nextPage();
        }
    }

    public void prevPage() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.prevPage();
        }
    }

    public void setActiveSubtiles(boolean active) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setActiveSubtiles(active);
        }
    }

    /**
     * Forwards the start flag unchanged to the room's setVideoMir.
     */
    public void setVideoMir(boolean isStart) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setVideoMir(isStart);
        }
    }

    public void sendChatMessage(String msg) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            // Sends the text with null as the second argument of sendChatMessage.
            bmRoomInterface.sendChatMessage(msg, null);
        }
    }

    /**
     * Snapshots chat history into public message info objects, in the state view model's order.
     * Returns an empty list when the room or the state view model is absent.
     */
    public List<BMMsgInfo> getHistoryMessageInfo() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        List<BMMsgInfo> bMMsgInfos = new ArrayList<>();
        if (bmRoomInterface != null) {
            BMRoomStateVM bmRoomStateVM = bmRoomInterface.getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return bMMsgInfos;
            }
            List<BMMessageInfo> messageInfoList = bmRoomStateVM.getMessageInfoList();
            for (int i = 0; i < messageInfoList.size(); i++) {
                bMMsgInfos.add(BMMsgInfo.convert(messageInfoList.get(i)));
            }
        }
        return bMMsgInfos;
    }

    public void showChatMessage(boolean isShow) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.showChatMessage(isShow);
        }
    }

    /**
     * Returns true only when the state view model reports the waiting room open and the room
     * reports isWaitRoomSub; any missing part gives false.
     */
    public boolean isEnterWaitRoom() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMRoomStateVM bmRoomStateVM = bmRoomInterface.getBMRoomStateVM();

            if (bmRoomStateVM == null) {
                return false;
            }
            boolean openWaitingRoom = bmRoomStateVM.isOpenWaitingRoom();
            boolean waitRoomSub = bmRoomInterface.isWaitRoomSub();
            if (openWaitingRoom && waitRoomSub) {
                return true;
            }
        }
        return false;
    }

    /**
     * Relays the state view model's room info result to the caller. When the room or its state
     * view model is missing, it returns without calling the callback.
     */
    public void getRoomInfo(BMCallback<ResponseRoomInfo> callback) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMRoomStateVM bmRoomStateVM = bmRoomInterface.getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            bmRoomStateVM.getRoomInfo(new BMCallback<ResponseRoomInfo>() {
                @Override
                public void onSuccess(ResponseRoomInfo responseRoomInfo) {
                    callback.onSuccess(responseRoomInfo);
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    callback.onFailed(code, errorMsg);
                }
            });
        }
    }

    /**
     * Maps the flag to a system volume type: true selects media volume, false selects VoIP volume.
     */
    public void setVolumeType(boolean isMedia) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMRoomStateVM bmRoomStateVM = bmRoomInterface.getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            if (isMedia) {
                bmRoomStateVM.setVolumeType(BRTCSystemVolumeType.BRTC_SYSTEM_VOLUME_TYPE_MEDIA);
            } else {
                bmRoomStateVM.setVolumeType(BRTCSystemVolumeType.BRTC_SYSTEM_VOLUME_TYPE_VOIP);
            }
        }
    }

    /**
     * Maps the flag to an audio route: true selects the speaker, false the earpiece.
     */
    public void setAudioRoute(boolean isSpeaker) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMRoomStateVM bmRoomStateVM = bmRoomInterface.getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            if (isSpeaker) {
                bmRoomStateVM.setAudioRoute(BRTCAudioRoute.BRTC_AUDIO_MODE_SPEAKER);
            } else {
                bmRoomStateVM.setAudioRoute(BRTCAudioRoute.BRTC_AUDIO_MODE_EARPIECE);
            }
        }
    }

    /**
     * Stores the flag in the state view model; there is no effect without a bound room and state.
     */
    public void setIsHorizontalSubVideo(boolean isSub) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMRoomStateVM bmRoomStateVM = bmRoomInterface.getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            bmRoomStateVM.setIsHorizontalSubVideo(isSub);
        }
    }

    /**
     * Returns 0 as the fallback when no room is bound; getLayoutStyle below does the same.
     */
    public int getLayoutMode() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            return bmRoomInterface.getLayoutMode();
        }
        return 0;
    }

    public int getLayoutStyle() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            return bmRoomInterface.getLayoutStyle();
        }
        return 0;
    }

    /**
     * Forwards the user id, the up/down flag and the type string unchanged to operateHandUp.
     */
    public void operateHandsUp(String userId, boolean downUp, String type) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.operateHandUp(userId, downUp, type);
        }

    }

    /**
     * Answers the raise-hand request identified by reqId for targetId with the boolean result.
     */
    public void sendRaiseHandsResponse(String targetId, int reqId, boolean res) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.sendRaiseHandsResponse(targetId, reqId, res);
        }

    }

    /**
     * Builds one user update that clears all three raise-hand flags and records the user's current
     * permission as the previous one, then sets the new permission by type. Returns silently if
     * the room, the participant view model or the user is missing.
     */
    public void setPermission(int type, String userId, boolean sendInvitation) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface == null) {
            return;
        }
        BMParticipantVM participantVM = bmRoomInterface.getBMParticipantVM();
        if (participantVM == null) {
            return;
        }
        BMUser user = participantVM.getUser(userId);
        if (user == null) {
            return;
        }
        BCUpdateUserInfo updateUserInfo = new BCUpdateUserInfo(userId);
        updateUserInfo.setRaiseHands(false);
        updateUserInfo.setVideoRaiseHands(false);
        updateUserInfo.setAudioRaiseHands(false);
        updateUserInfo.setProPermission(user.getPermission());
        // Type 0 grants MASTER. Type 1 with sendInvitation grants MANAGER; without it, type 1
        // grants HONORED_GUEST inside workshops and OTHER otherwise. Any other type still sends
        // the update, with only the cleared flags and the previous permission set.
        switch (type) {
            case 0:
                updateUserInfo.setUserId(userId);
                updateUserInfo.setPermission(BCUserPermission.MASTER);
                break;
            case 1:
                if (sendInvitation) {
                    updateUserInfo.setPermission(BCUserPermission.MANAGER);
                } else {
                    if (bmRoomInterface.isInWorkShops()) {
                        updateUserInfo.setPermission(BCUserPermission.HONORED_GUEST);
                    } else {
                        updateUserInfo.setPermission(BCUserPermission.OTHER);
                    }
                }
                break;
        }
        // Sent through the room interface, unlike modifyNickName, which uses the BMRoom singleton.
        bmRoomInterface.updateUser(updateUserInfo);
    }

    public void evictedUser(String userId, boolean isScene) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            // Forwards the user id and the isScene flag unchanged.
            bmRoomInterface.evictedUser(userId, isScene);
        }
    }

    public void setLockScreen(String userId, boolean isScene) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            // Locking puts the user on the big screen, with true as the third argument;
            // unLockScreen takes no user.
            bmRoomInterface.setUserToBigScreen(userId, isScene, true);
        }
    }

    public void unLockScreen() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.unLockScreen();
        }
    }

    public boolean isLockScreen() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            // Returns false when no room is bound.
            return bmRoomInterface.isLockScreen();
        }
        return false;
    }


    public void setFocusScreen(String userId, boolean isScene) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            // Focus and unfocus both go by user id; only setting focus passes isScene.
            bmRoomInterface.setFocusScreen(userId, isScene);
        }
    }

    public void unFocusScreen(String userId) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setUnFocusScreen(userId);
        }
    }

    /**
     * This setter and the next three push a value through the state view model's Subject setters;
     * each is skipped when the room or the state view model is missing.
     */
    public void setChatShowTime(int chatShowTime) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMRoomStateVM bmRoomStateVM = bmRoomInterface.getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            bmRoomStateVM.setChatShowTimeSubject(chatShowTime);
        }
    }

    public void setSpeakerDetector(boolean speakerDetector) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMRoomStateVM bmRoomStateVM = bmRoomInterface.getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            bmRoomStateVM.setSpeakerDetectorSubject(speakerDetector);
        }
    }

    public void setOpenAI(boolean openAI) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMRoomStateVM bmRoomStateVM = bmRoomInterface.getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            bmRoomStateVM.setOpenAISubject(openAI);
        }
    }

    public void setMqttStatus(boolean status) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMRoomStateVM bmRoomStateVM = bmRoomInterface.getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            bmRoomStateVM.setMqttStatusSubject(status);
        }
    }

    /**
     * This setter and the next three pass their int values unchanged to the room.
     */
    public void setGiveLikeEnable(int giveLikeEnable) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setGiveLikeEnable(giveLikeEnable);
        }
    }

    public void setChatEnable(int chatEnable) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setChatEnable(chatEnable);
        }
    }

    public void setFileUpdateModel(int fileUpdateModel) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setFileUpdateModel(fileUpdateModel);
        }
    }

    public void setScreenShareModel(int screenShareModel) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            bmRoomInterface.setScreenShareModel(screenShareModel);
        }
    }

    public void publishChatNotice(String notice) {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            // Publishes the notice text through the room; nothing happens when no room is bound.
            bmRoomInterface.publishChatNotice(notice);
        }
    }

    /**
     * 更新自己共享状态（仅记录日志）
     *
     * @param enable true 开启，false 关闭
     */
    public void updateSelfShareScreen(boolean enable) {
        // Writes to the Android log, not BMLogCat, and touches no room state.
        Log.d("SdkMeetingControl:", "enable" + enable);
    }

    /**
     * 打开对方共享屏幕
     *
     * @param userId 对方的ID
     */
    public void updateShareScreen(String userId, boolean enable) {
        // Logs even when nothing else happens. The enable flag is only logged; the room call takes
        // just userId.
        BMLogCat.d("updateShareScreen enable = " + enable);
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            BMUser localBMUser = bmRoomInterface.getBMParticipantVM().getLocalBMUser();
            // Skips the local user's own id, so only another participant's share is updated; no
            // call is made when the local user is unknown.
            if (localBMUser != null && !localBMUser.getUserId().equals(userId)) {
                bmRoomInterface.updateShareScreen(userId);
            }
        }
    }

    public BMRoomInfo getBMRoomInfo() {
        BMRoomInterface bmRoomInterface = weakReference.get();
        if (bmRoomInterface != null) {
            // Converts the room's meeting status into public room info; returns null when no room
            // is bound.
            return BMRoomInfo.convert(bmRoomInterface.getMeetingStatus());
        }
        return null;
    }
}
