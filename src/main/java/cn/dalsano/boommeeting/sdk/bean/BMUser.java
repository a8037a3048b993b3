/*
 * Wraps a BCUser meeting participant as an observable model. Name, avatar, permission, hand-raise,
 * audio level, mirror and AI flags each sit in an LPKVOSubject, so listeners can get a Flowable
 * per property. Media streams are kept in a map keyed by stream ID. For IDs that have a stream
 * subject, addBmBoomStream listens to the stream's audio and video flags and republishes the whole
 * stream on each change. The constructor builds the subjects and then seeds streams from the
 * BCUser, updateBCUser refreshes them later, and deepCopy makes a snapshot that shares the
 * subjects but copies the streams.
 */
package cn.dalsano.boommeeting.sdk.bean;

import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.BCConstant.BCUserPermission;
import cn.dalsano.boomcore.adapter.BCBoomStream;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boommeeting.util.LPKVOSubject;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * An instance is either built fully by the normal constructor or built in part by the deep-copy
 * path. On that path every subject and stream-subject field stays null until deepCopy assigns it.
 */
public class BMUser {

    /**
     * Stays -1 until setUserSortType is called; it is only stored, returned and printed by
     * toString.
     */
    private int userSortType = -1;
    private String userID;
    private LPKVOSubject<String> nickNameSubject;
    private LPKVOSubject<String> avatarSubject;
    private LPKVOSubject<BCConstant.BCUserPermission> permissionSubject;
    private LPKVOSubject<Boolean> hasAudioHandsUpSubject;
    private LPKVOSubject<Boolean> hasVideoHandsUpSubject;
    private LPKVOSubject<Integer> audioLevelSubject;
    private LPKVOSubject<Boolean> videoMirSubject;
    private LPKVOSubject<Boolean> hasHandsUpSubject;
    private LPKVOSubject<Boolean> isSelfExit;
    private LPKVOSubject<Boolean> isReleaseMeeting;
    private LPKVOSubject<Boolean> isMeetingOutSideTp;

    //是否开启ai
    private LPKVOSubject<Boolean> aiSubject;
    private LPKVOSubject<Float> aiScoreSubject;
    //是否显示第三路ai降噪
    private LPKVOSubject<Boolean> isShowAiScoreSubject;

    //在后台回调，该用户对应的流
    private ConcurrentHashMap<String,LPKVOSubject<BMBoomStream>> bmBoomStreamSubject;
    /**
     * Per stream ID, the subscriptions that addBmBoomStream opens on a stream's audio and video
     * flags. They are disposed before new ones are added and when the stream is removed, so an
     * older stream object with the same ID stops feeding the subject.
     */
    private ConcurrentHashMap<String, List<Disposable>> bmBoomStreamDisposable;


    /**
     * Current streams keyed by stream ID. The default stream uses the user ID and screen sharing
     * uses the user ID plus "_screen". getStreams and getBmBoomStreamMap both return this same
     * live map.
     */
    private ConcurrentHashMap<String, BMBoomStream> bmBoomStreamMap;

    private boolean isLocal;
    //举手
    private boolean isSelfAudioHandsUpCancel = true;
    private boolean isSelfVideoHandsUpCancel = true;
    /**
     * Set by whichever hand-raise setter ran last: the current time in milliseconds on raise, 0 on
     * lower.
     */
    private long handsUpTime;

    private boolean isLogin = true;

    private BCUser bcUser;
    private int userType;
    private boolean isMobile;

    private boolean inBackground;
    private String pos = "";
    private BMCustomStats.RoomSignIn roomSignIn;
    private String extUserId;

    private boolean isRemoteUploadLog;

    private boolean needUpdateFirstFrame;

    /**
     * Pending five-second timer from upLoadLogTimeOutCountdown, kept so that a new countdown can
     * dispose the old one.
     */
    private Disposable upLoadLogTimeOutsubscribe;

    public String getPos() {
        return pos;
    }


    public String getUserId() {
        return userID;
    }

    public String getExtUserId() {
        return extUserId;
    }


    /**
     * Returns null for a null or empty argument without touching the map; otherwise the argument
     * is used directly as a stream-map key.
     */
    public BMBoomStream getBmBoomStream(String extUserId) {
        if (TextUtils.isEmpty(extUserId)) {
            return null;
        }
        return bmBoomStreamMap.get(extUserId);
    }

    /**
     * True as soon as a stream is stored under the user ID plus "_screen", whether or not its
     * audio or video is enabled; isScreenEnable checks the flags instead.
     */
    public boolean hasShareScreen(){
        BMBoomStream bmBoomStream = bmBoomStreamMap.get(getUserId()+ "_screen");
        if (bmBoomStream!=null){
            return true;
        }
        return false;

    }

    /**
     * Listeners are wired only when a subject already exists for this stream ID. The constructor
     * creates subjects for the user ID and its "_screen" ID, and getBMBoomStreamObservable creates
     * others on demand. The stream is stored in the map in every case.
     */
    public void addBmBoomStream(BMBoomStream bmBoomStream) {
        String streamID = bmBoomStream.getStreamID();
        LPKVOSubject<BMBoomStream> bmBoomStreamLPKVOSubject = bmBoomStreamSubject.get(streamID);
        if(bmBoomStreamLPKVOSubject!=null){
            // Publishes the new stream object at once, before the flag listeners below exist.
            bmBoomStreamLPKVOSubject.setParameter(bmBoomStream);
            List<Disposable> disposableList = bmBoomStreamDisposable.get(streamID);
            if(disposableList==null){
                disposableList = new ArrayList<>();
                bmBoomStreamDisposable.put(streamID,disposableList);
            }else{
                // Drops the listeners of an earlier stream with this ID, so that stale object can
                // no longer push into the subject.
                for (int i = 0; i < disposableList.size(); i++) {
                    DisposableUtil.dispose(disposableList.get(i));
                }
                disposableList.clear();
            }
            // Each audio or video flag change republishes the same stream object on the
            // computation scheduler. Observers of getBMBoomStreamObservable then re-read its state
            // off the calling thread.
            disposableList.add(bmBoomStream.getAudioEnableObservable().observeOn(Schedulers.computation()).subscribe(audioEnable -> {
                bmBoomStreamLPKVOSubject.setParameter(bmBoomStream);
            }));
            disposableList.add(bmBoomStream.getVideoEnableObservable().observeOn(Schedulers.computation()).subscribe(videoEnable -> {
                bmBoomStreamLPKVOSubject.setParameter(bmBoomStream);
            }));

        }

        bmBoomStreamMap.put(streamID, bmBoomStream);
    }

    /**
     * Unlike the String overload, this also stops the flag listeners and pushes the stream with
     * both flags forced off, so observers of its subject see it as disabled.
     */
    public void removeBmBoomStream(BMBoomStream bmBoomStream) {
        // The two-argument remove deletes the entry only while it still maps to an equal stream,
        // so a replacement already registered under the same ID stays.
        bmBoomStreamMap.remove(bmBoomStream.getStreamID(), bmBoomStream);
        List<Disposable> disposableList = bmBoomStreamDisposable.get(bmBoomStream.getStreamID());
        if(disposableList!=null){
            for (int i = 0; i < disposableList.size(); i++) {
                DisposableUtil.dispose(disposableList.get(i));
            }
            disposableList.clear();
        }

        LPKVOSubject<BMBoomStream> bmBoomStreamLPKVOSubject = bmBoomStreamSubject.get(bmBoomStream.getStreamID());
        if(bmBoomStreamLPKVOSubject!=null){
            // The flags are cleared on the passed object itself before publishing, which any other
            // holder of that object also sees.
            bmBoomStream.setVideoEnable(false);
            bmBoomStream.setAudioEnable(false);
            bmBoomStreamLPKVOSubject.setParameter(bmBoomStream);
        }
    }


    /**
     * Removes by key only; the flag subscriptions and the stream subject keep their last state.
     */
    public void removeBmBoomStream(String bmBoomStream) {
        bmBoomStreamMap.remove(bmBoomStream);
    }

    /**
     * Reads only the stream keyed by the user ID and gives false when it is absent.
     */
    public boolean isVideoEnable() {
        String streamID = getUserId();//默认情况下使用userId
        BMBoomStream bmBoomStream = bmBoomStreamMap.get(streamID);
        if (bmBoomStream == null) {
            return false;
        }
        return bmBoomStream.isVideoEnable();
    }

    public boolean getVideoEnable(String streamId) {
        BMBoomStream bmBoomStream = bmBoomStreamMap.get(streamId);
        if (bmBoomStream == null) {
            return false;
        }
        return bmBoomStream.isVideoEnable();
    }

    public boolean getAudioEnable(String streamId) {
        BMBoomStream bmBoomStream = bmBoomStreamMap.get(streamId);
        if (bmBoomStream == null) {
            return false;
        }
        return bmBoomStream.isAudioEnable();
    }

    public boolean isScreenEnable(){
        // Scans all streams for the first one with isScreen set. ConcurrentHashMap iteration has
        // no fixed order, so with several screen streams any one of them may be chosen. The result
        // is true only if that stream has video or audio enabled, and false when no screen stream
        // is found.
        ConcurrentHashMap<String, BMBoomStream> streamMap = getStreams();
        BMBoomStream bmBoomStream = null;
        for (BMBoomStream stream : streamMap.values()) {
            if(stream.isScreen()){
                bmBoomStream = stream;
                break;
            }
        }

        if(bmBoomStream==null){
            return false;
        }
        return bmBoomStream.isVideoEnable() || bmBoomStream.isAudioEnable();
    }

    public BMBoomStream getScreenBMBoomStream(){
        // Returns the first screen stream met in the same unordered scan as isScreenEnable, or
        // null when there is none.
        ConcurrentHashMap<String, BMBoomStream> streamMap = getStreams();
        BMBoomStream bmBoomStream = null;
        for (BMBoomStream stream : streamMap.values()) {
            if(stream.isScreen()){
                bmBoomStream = stream;
                return bmBoomStream;
            }
        }
        return bmBoomStream;
    }

    public boolean isAudioEnable() {
        // Users whose pos contains "_toupingma" take their audio from the "_screen" stream, and
        // everyone else from the stream keyed by the user ID. Example: user "u1" with pos
        // "a_toupingma" reads "u1_screen".
        String streamID = getUserId();//默认情况下使用userId
        String screenStreamId = getUserId()+"_screen";
        boolean isTpMa = getPos() != null && getPos().contains("_toupingma");
        if(isTpMa){
            streamID = screenStreamId;
        }
        BMBoomStream bmBoomStream = bmBoomStreamMap.get(streamID);

        if (bmBoomStream == null) {
            return false;
        }
        return bmBoomStream.isAudioEnable();
    }


    /***
     * 权限类型
     */


    public boolean isHonoredGuest() {
        // Relies on the declaration order of BCUserPermission: it is true for every constant
        // declared at or before HONORED_GUEST_V, so reordering the enum changes the result.
        BCUserPermission bcUserPermission = getPermission();
        return bcUserPermission.ordinal() <= BCUserPermission.HONORED_GUEST_V.ordinal();
    }

    public boolean isHonoredGuestOnly() {
        // Unlike isHonoredGuest, this matches just the two guest constants and not the constants
        // declared before them.
        BCUserPermission bcUserPermission = getPermission();
        return bcUserPermission.ordinal() == BCUserPermission.HONORED_GUEST.ordinal()||bcUserPermission.ordinal() == BCUserPermission.HONORED_GUEST_V.ordinal();
    }
    public boolean isAttendee() {//与会人员
        BCUserPermission bcUserPermission = getPermission();
        return bcUserPermission.ordinal() == BCUserPermission.ATTENDEE.ordinal();
    }

    public boolean isAudience() {
        BCUserPermission bcUserPermission = getPermission();
        return bcUserPermission.ordinal() == BCUserPermission.AUDIENCE_A.ordinal() || bcUserPermission.ordinal() == BCUserPermission.AUDIENCE.ordinal();
    }

    public boolean isAudienceGuest() {
        BCUserPermission bcUserPermission = getPermission();
        // Also ordinal-based: it matches AUDIENCE_A and every constant declared after it.
        return bcUserPermission.ordinal() >= BCUserPermission.AUDIENCE_A.ordinal();
    }


    public void setAvatar(String avatar) {
        avatarSubject.setParameter(avatar);
    }

    public String getAvatar() {
        return avatarSubject.getParameter();
    }

    public Flowable<String> getAvatarObservable() {
        return avatarSubject.newObservableOfParameterChanged();
    }

    /**
     * Returns the live map, not a copy, so changes made by callers show up here and in every
     * lookup.
     */
    public ConcurrentHashMap<String, BMBoomStream> getStreams() {
        return bmBoomStreamMap;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isSignal(){
        if(userID.contains("xinhao"))return true;
        else return false;
    }

    public boolean isTp(){
        if(getPos().contains("_toupingma"))return true;
        else return false;
    }

    public boolean isMix(){
        return getUserId().contains("-mixer-");
    }

    public boolean isMobile() {
        return isMobile;
    }

    public void setNickName(String nickName) {
        nickNameSubject.setParameter(nickName);
    }

    public String getNickName() {
        return nickNameSubject.getParameter();
    }

    public ConcurrentHashMap<String, BMBoomStream> getBmBoomStreamMap() {
        return bmBoomStreamMap;
    }

    public Flowable<String> getNickNameObservable() {
        return nickNameSubject.newObservableOfParameterChanged();
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setPermission(BCUserPermission permission) {
        permissionSubject.setParameter(permission);
    }

    public BCUserPermission getPermission() {
        return permissionSubject.getParameter();
    }

    public int getPermissionNumber() {
        // Maps permissions to a numeric level: MASTER gives 1, both guest kinds give 2, both
        // audience kinds give 3 and MANAGER gives 5. Any other constant, ATTENDEE included, gives
        // 4.
        BCUserPermission permission = getPermission();
        switch (permission) {
            case MASTER:
                return 1;

            case MANAGER:
                return 5;

            case HONORED_GUEST:
                return 2;
            case HONORED_GUEST_V:
                return 2;

            case AUDIENCE:
                return 3;
            case AUDIENCE_A:
                return 3;

            default:
                return 4;
        }
    }


    public Flowable<BCConstant.BCUserPermission> getPermissionObservable() {
        return permissionSubject.newObservableOfParameterChanged();
    }



    public boolean isRaiseHands() {
        return hasHandsUpSubject.getParameter();
    }

    /**
     * All three hand-raise setters share handsUpTime, so lowering one hand clears the time even
     * while another hand is still up.
     */
    public void setHandsUp(boolean isHandsUp) {
        hasHandsUpSubject.setParameter(isHandsUp);
        if(isHandsUp){
            handsUpTime = System.currentTimeMillis();
        }else{
            handsUpTime = 0;
        }
    }
    public Flowable<Boolean> getHandsUpSubjectObservable() {
        return hasHandsUpSubject.newObservableOfParameterChanged();
    }


    //音频是否举手
    public boolean isAudioRaiseHands() {
        return hasAudioHandsUpSubject.getParameter();
    }

    public void setAudioHandsUp(boolean isHandsUp) {
        hasAudioHandsUpSubject.setParameter(isHandsUp);
        if(isHandsUp){
            handsUpTime = System.currentTimeMillis();
        }else{
            handsUpTime = 0;
        }
    }

    public Flowable<Boolean> getHasAudioHandsUpSubjectObservable() {
        return hasAudioHandsUpSubject.newObservableOfParameterChanged();
    }

    //视频是否举手
    public boolean isVideoRaiseHands() {
        return hasVideoHandsUpSubject.getParameter();
    }

    public void setVideoHandsUp(boolean isHandsUp) {
        hasVideoHandsUpSubject.setParameter(isHandsUp);
        if(isHandsUp){
            handsUpTime = System.currentTimeMillis();
        }else{
            handsUpTime = 0;
        }
    }

    public Flowable<Boolean> getHasvideoHandsUpSubjectObservable() {
        return hasVideoHandsUpSubject.newObservableOfParameterChanged();
    }

    public void setAudioLevel(int audioLevel) {
        audioLevelSubject.setParameter(audioLevel);
    }

    public int getAudioLevel() {
        // Unboxes the stored Integer; the subject starts at 0 and updateBCUser resets it to 0.
        return audioLevelSubject.getParameter();
    }


    public void setVideoMir(boolean isMir) {
        videoMirSubject.setParameter(isMir);
    }

    public Boolean getVideoMir() {
        return videoMirSubject.getParameter();
    }

    public int getUserSortType() {
        return userSortType;
    }

    public void setUserSortType(int userSortType) {
        this.userSortType = userSortType;
    }


    public boolean isSelfAudioHandsUpCancel() {
        return isSelfAudioHandsUpCancel;
    }

    public void setSelfAudioHandsUpCancel(boolean selfAudioHandsUpCancel) {
        isSelfAudioHandsUpCancel = selfAudioHandsUpCancel;
    }

    public boolean isSelfVideoHandsUpCancel() {
        return isSelfVideoHandsUpCancel;
    }

    public void setSelfVideoHandsUpCancel(boolean selfVideoHandsUpCancel) {
        isSelfVideoHandsUpCancel = selfVideoHandsUpCancel;
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    public BMUser(BCUser bcUser, boolean isLocal) {
        this(bcUser, isLocal, false);
    }

    /**
     * With isDeepCopy true, every subject and stream map stays null and only the plain fields at
     * the end are set; deepCopy supplies the rest.
     */
    public BMUser(BCUser bcUser, boolean isLocal, boolean isDeepCopy) {

        if (!isDeepCopy) {
            bmBoomStreamMap = new ConcurrentHashMap<>();
            // Initial property values come from the BCUser. Audio level starts at 0, mirroring and
            // AI are off, the AI score is 0 and self exit is true.
            nickNameSubject = new LPKVOSubject<>(bcUser.getUserName());
            avatarSubject = new LPKVOSubject<>(bcUser.getAvatar());
            permissionSubject = new LPKVOSubject<>(bcUser.getPermission());
            hasAudioHandsUpSubject = new LPKVOSubject<>(bcUser.isAudioRaiseHands());
            hasVideoHandsUpSubject = new LPKVOSubject<>(bcUser.isVideoRaiseHands());
            hasHandsUpSubject = new LPKVOSubject<>(bcUser.isRaiseHands());
            audioLevelSubject = new LPKVOSubject<>(0);
            videoMirSubject = new LPKVOSubject<>(false);

            isSelfExit = new LPKVOSubject<>(true);
            // Starts from whether BMRoom is a single chat room at the moment the user is built.
            isReleaseMeeting = new LPKVOSubject<>(BMRoom.getInstance().isSingleChatRoom());
            isMeetingOutSideTp = new LPKVOSubject<>(false);
            aiSubject = new LPKVOSubject<>(false);
            aiScoreSubject = new LPKVOSubject<>(0f);

            bmBoomStreamSubject = new ConcurrentHashMap<String, LPKVOSubject<BMBoomStream>>();
            // Empty subjects for the default and screen stream IDs exist before any stream
            // arrives, so the stream loop below and later addBmBoomStream calls wire listeners for
            // those IDs.
            bmBoomStreamSubject.put(bcUser.getUserID(),new LPKVOSubject<>(null));
            bmBoomStreamSubject.put(bcUser.getUserID()+ "_screen",new LPKVOSubject<>(null));//屏幕share
            // The subject map and the disposable map must both exist before the stream loop,
            // because addBmBoomStream reads them.
            bmBoomStreamDisposable = new ConcurrentHashMap<String, List<Disposable>>();

            // Showing the AI score starts on for a big room according to the meeting config, and
            // off when no config is set.
            BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
            if(bmMeetingConfig!=null){
                isShowAiScoreSubject = new LPKVOSubject<>(bmMeetingConfig.isBigRoom());
            }else{
                isShowAiScoreSubject = new LPKVOSubject<>(false);
            }

            // The map starts empty, so each stream is added; update runs only when two entries
            // share a stream ID.
            Map<String, BCBoomStream> streams = bcUser.getStreams();
            for (BCBoomStream bcBoomStream : streams.values()) {
                BMBoomStream bmBoomStream = bmBoomStreamMap.get(bcBoomStream.getStreamID());
                if (bmBoomStream == null) {
                    addBmBoomStream(new BMBoomStream(bcBoomStream));
                    continue;
                }
                bmBoomStream.update(bcBoomStream);
            }
        }

        // These plain fields are set on both paths, so a deep copy also takes them from the passed
        // BCUser.
        this.isLocal = isLocal;
        this.bcUser = bcUser;
        userID = bcUser.getUserID();
        extUserId = bcUser.getExtUserId();
        pos = bcUser.getPos();
        isMobile = bcUser.isMobile();
        isLogin = bcUser.isLogin();

    }

    public BCUser getBcUser() {
        return bcUser;
    }

    public boolean isCanUpHands() {
        // Each capability check returns false while no BCUser is attached and otherwise asks the
        // BCUser.
        if (bcUser == null) return false;
        return bcUser.isCanUpHands();
    }

    public boolean isCanRead() {
        if (bcUser == null) return false;
        return bcUser.isCanRead();
    }

    public boolean isCanWrite() {
        if (bcUser == null) return false;
        return bcUser.isCanWrite();
    }

    public boolean isCanPublish() {
        if (bcUser == null) return false;
        return bcUser.isCanPublish();
    }

    public boolean isCanSubscribe() {
        if (bcUser == null) return false;
        return bcUser.isCanSubscribe();
    }

    public boolean isCanAudio() {
        if (bcUser == null) return false;
        return bcUser.isCanAudio();
    }

    public boolean isCanVideo() {
        if (bcUser == null) return false;
        return bcUser.isCanVideo();
    }

    public boolean isCanManager() {
        if (bcUser == null) return false;
        return bcUser.isCanManager();
    }

    public boolean isOwner() {
        if (bcUser == null) return false;
        return bcUser.isOwner();
    }

    public String getStreamId() {
        // The default stream ID is the user ID, the same key isVideoEnable uses.
        return getUserId();
    }

    public long getHandsUpTime() {
        return handsUpTime;
    }

    public Flowable<Boolean> getVideoEnableObservable(String streamId) {
        // Null when no stream with this ID is stored yet, so callers must check before
        // subscribing; the audio, report and state variants behave the same way.
        BMBoomStream bmBoomStream = bmBoomStreamMap.get(streamId);
        if (bmBoomStream != null) {
            return bmBoomStream.getVideoEnableObservable();
        } else {
            return null;
        }
    }

    public Flowable<Boolean> getAudioEnableObservable(String streamId) {
        BMBoomStream bmBoomStream = bmBoomStreamMap.get(streamId);
        if (bmBoomStream != null) {
            return bmBoomStream.getAudioEnableObservable();
        } else {
            return null;
        }
    }

    public Flowable<String> getStreamReportObservable(String streamId) {
        BMBoomStream bmBoomStream = bmBoomStreamMap.get(streamId);
        if (bmBoomStream != null) {
            return bmBoomStream.getStreamReportObservable();
        } else {
            return null;
        }
    }

    public BMCustomStats.RoomSignIn getRoomSignIn() {
        return roomSignIn;
    }

    public void setRoomSignIn(BMCustomStats.RoomSignIn roomSignIn) {
        this.roomSignIn = roomSignIn;
    }



    public Flowable<Integer> getAudioLevelObservable() {
        return audioLevelSubject.newObservableOfParameterChanged();
    }

    public Flowable<Boolean> getAIObservable() {
        return aiSubject.newObservableOfParameterChanged();
    }

    public Flowable<Float> getAIScoreObservable() {
        return aiScoreSubject.newObservableOfParameterChanged();
    }

    /**
     * Returns the current value, not a stream; a new user starts at 0. The other Default getters
     * also read the current value.
     */
    public Float getAIScoreObservableDefault() {
        return aiScoreSubject.getParameter();
    }

    public Flowable<Boolean> isShowAiScoreObservable() {
        return isShowAiScoreSubject.newObservableOfParameterChanged();
    }

    public Boolean isShowAiScoreObservableDefault() {
        return isShowAiScoreSubject.getParameter();
    }

    public void setShowAiScore(boolean isOpen) {
        isShowAiScoreSubject.setParameter(isOpen);
    }

    public Boolean getAIObservableDefault() {
        return aiSubject.getParameter();
    }

    public void setAIOpen(boolean isOpen) {
        aiSubject.setParameter(isOpen);
    }

    public void setAIScore(float score) {
        aiScoreSubject.setParameter(score);
    }

    public Flowable<Boolean> getVideoMirObservable() {
        return videoMirSubject.newObservableOfParameterChanged();
    }

    public Flowable<BCConstant.BCStreamState> getStreamStateObservable(String streamId) {
        BMBoomStream bmBoomStream = bmBoomStreamMap.get(streamId);
        if (bmBoomStream != null) {
            return bmBoomStream.getStreamStateObservable();
        } else {
            return null;
        }
    }

    public Flowable<BMBoomStream> getBMBoomStreamObservable(String streamId) {
        // Creates the subject on demand, so a caller can subscribe before the stream exists. A
        // later addBmBoomStream with this ID then finds the subject and wires listeners.
        LPKVOSubject<BMBoomStream> bmBoomStreamLPKVOSubject = bmBoomStreamSubject.get(streamId);
        if(bmBoomStreamLPKVOSubject==null){
            bmBoomStreamLPKVOSubject = new LPKVOSubject<>(null);
            bmBoomStreamSubject.put(streamId, bmBoomStreamLPKVOSubject);
        }

        return bmBoomStreamLPKVOSubject.newObservableOfParameterChanged();
    }

    /**
     * Codes follow the comment below. HONORED_GUEST_V, AUDIENCE_A and any unmatched constant
     * change nothing and return the code already held in userType, which is 0 if no branch has
     * ever matched.
     */
    public int getUserType() {
        //主持人1  连麦20  嘉宾30  与会40（无权限） 旁听50
        if (getPermission() == BCUserPermission.MASTER) {
            userType = 1;
        } else if (getPermission() == BCUserPermission.MANAGER) {
            userType = 20;
        } else if (getPermission() == BCUserPermission.HONORED_GUEST) {
            userType = 30;
        } else if (getPermission() == BCUserPermission.ATTENDEE) {
            userType = 40;
        } else if (getPermission() == BCUserPermission.AUDIENCE) {
            userType = 50;
        } else if (getPermission() == BCUserPermission.OTHER) {
            userType = 40;
        }
        return userType;
    }

    @Override
    public String toString() {
        return "BMUser{" +
                "userSortType=" + userSortType +
                ", userID='" + userID + '\'' +
                '}';
    }

    /**
     * Refreshes properties from a newer BCUser. Audio level and mirroring go back to 0 and false,
     * while the general hand-raise, AI and exit flags are left as they are.
     */
    public void updateBCUser(BCUser bcUser) {
        nickNameSubject.setParameter(bcUser.getUserName());
        avatarSubject.setParameter(bcUser.getAvatar());
        permissionSubject.setParameter(bcUser.getPermission());
        hasAudioHandsUpSubject.setParameter(bcUser.isAudioRaiseHands());
        hasVideoHandsUpSubject.setParameter(bcUser.isVideoRaiseHands());
        audioLevelSubject.setParameter(0);
        videoMirSubject.setParameter(false);
        this.bcUser = bcUser;
        userID = bcUser.getUserID();
        extUserId = bcUser.getExtUserId();
        pos = bcUser.getPos();
        isMobile = bcUser.isMobile();
        isLogin = bcUser.isLogin();

        // Streams listed by the new BCUser are added or updated in place; streams it no longer
        // lists remain in the map.
        Map<String, BCBoomStream> streams = bcUser.getStreams();
        for (BCBoomStream bcBoomStream : streams.values()) {
            BMBoomStream bmBoomStream = bmBoomStreamMap.get(bcBoomStream.getStreamID());
            if (bmBoomStream == null) {
                addBmBoomStream(new BMBoomStream(bcBoomStream));
                continue;
            }
            bmBoomStream.update(bcBoomStream);
        }
    }

    public void clearStreamStatus() {
        // Clears each stream's state through clearStream, but the entries stay in the map.
        for (BMBoomStream bmBoomStream : bmBoomStreamMap.values()) {
            bmBoomStream.clearStream();
        }
    }

    /**
     * Builds a snapshot in which the plain fields and each stream are copied. Every subject, the
     * stream-subject map and the disposable map are shared by reference, so setting a property on
     * either object reaches listeners of both.
     */
    public BMUser deepCopy() {

        // The deep-copy constructor skips building subjects, so all of them are assigned below.
        BMUser bmUser = new BMUser(this.bcUser, isLocal, true);

        bmUser.userSortType = userSortType;
        bmUser.userID = userID;

        bmUser.extUserId = extUserId;
        bmUser.nickNameSubject = nickNameSubject;
        bmUser.avatarSubject = avatarSubject;
        bmUser.permissionSubject = permissionSubject;
        bmUser.hasAudioHandsUpSubject = hasAudioHandsUpSubject;
        bmUser.hasVideoHandsUpSubject = hasVideoHandsUpSubject;
        bmUser.audioLevelSubject = audioLevelSubject;
        bmUser.videoMirSubject = videoMirSubject;
        bmUser.hasHandsUpSubject = hasHandsUpSubject;

        bmUser.isSelfExit = isSelfExit;
        bmUser.isReleaseMeeting = isReleaseMeeting;
        bmUser.aiSubject = aiSubject;
        bmUser.aiScoreSubject = aiScoreSubject;

        bmUser.isMeetingOutSideTp = isMeetingOutSideTp;
        bmUser.isShowAiScoreSubject = isShowAiScoreSubject;

        bmUser.bmBoomStreamSubject = bmBoomStreamSubject;
        bmUser.bmBoomStreamDisposable = bmBoomStreamDisposable;

        bmUser.handsUpTime = handsUpTime;
        bmUser.isMobile = isMobile;
        bmUser.isLogin = isLogin;
        bmUser.pos = pos;
        bmUser.isRemoteUploadLog = isRemoteUploadLog;
        // Only the stream map is rebuilt, with a deepCopy of each stream, so enable flags on the
        // copy's streams can differ from the original's.
        ConcurrentHashMap<String, BMBoomStream> map = new ConcurrentHashMap<>();
        for (Map.Entry<String, BMBoomStream> entry : bmBoomStreamMap.entrySet()) {
            map.put(entry.getKey(), entry.getValue().deepCopy());
        }
        bmUser.bmBoomStreamMap = map;

        return bmUser;
    }


    public void setIsSelfExit(boolean isSelfExit) {
        this.isSelfExit.setParameter(isSelfExit);
    }


    public boolean isSelfExit() {
        return this.isSelfExit.getParameter();
    }

    public void setIsReleaseMeeting(boolean isReleaseMeeting) {
        this.isReleaseMeeting.setParameter(isReleaseMeeting);
    }

    public boolean isReleaseMeeting() {
        return this.isReleaseMeeting.getParameter();
    }

    public void setMeetingOutSideTp(boolean isOutMeeting) {
        this.isMeetingOutSideTp.setParameter(isOutMeeting);
    }

    public boolean isMeetingOutSideTp() {
        return this.isMeetingOutSideTp.getParameter();
    }



    public void setRemoteUploadLog(boolean isRemoteUploadLog) {
        // Any real change, to true or to false, restarts the countdown; setting the current value
        // again does nothing.
        if (this.isRemoteUploadLog == isRemoteUploadLog){
            return;
        }
        this.isRemoteUploadLog = isRemoteUploadLog;
        upLoadLogTimeOutCountdown();
    }

    public boolean isRemoteUploadLog() {
        return isRemoteUploadLog;
    }

    public boolean isNeedUpdateFirstFrame() {
        return needUpdateFirstFrame;
    }

    public void setNeedUpdateFirstFrame(boolean needUpdateFirstFrame) {
        this.needUpdateFirstFrame = needUpdateFirstFrame;
    }

    //5秒后若仍为true，则改为false并通知
    public void upLoadLogTimeOutCountdown(){
        // Disposing the previous timer keeps only one countdown pending.
        if(upLoadLogTimeOutsubscribe!=null){
            upLoadLogTimeOutsubscribe.dispose();
        }
        // Fires once after five seconds on the Android main thread. Example: set true at 0 s and
        // then false at 2 s restarts the timer, and at 7 s the flag is already false, so nothing
        // is sent.
        upLoadLogTimeOutsubscribe = Flowable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Only a flag that is still true after the wait is reset, and BMRoom is then told
                // with MC_REMOTE_UPLOAD_LOG_STATUS and the text "false".
                if (isRemoteUploadLog ) {
                    isRemoteUploadLog=false;
                    BMRoom.getInstance().onMessageWarnListener(BMConstants.MessageCode.MC_REMOTE_UPLOAD_LOG_STATUS, String.valueOf(false));
                }
                upLoadLogTimeOutsubscribe.dispose();
            }
        });
    }
}
