/*
 * Wraps one BMUser and a stream kind (main or screen) into a view model whose getters look up the
 * current BMBoomStream on every call instead of caching it. getBMBoomStream picks that stream from
 * the user's streams using typeStreamModel and pullStreamType. Most getters delegate to it and
 * return 0, false, null or an empty string when nothing resolves. A non-copy instance subscribes
 * to the user's stream observable and pushes audio and video changes into LPKVOSubject fields that
 * callers observe; destory disposes that subscription. deepCopy shares those subjects, and equals
 * and hashCode let snapshots of models be compared.
 */
package cn.dalsano.boommeeting.sdk.bean;

import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMConstants.PullStreamType;
import cn.dalsano.boommeeting.sdk.BMConstants.StreamType;
import cn.dalsano.boommeeting.sdk.BMConstants.TypeStreamModel;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 整合BMUser 和 RTC User 模型和业务
 */
public class BMStreamModel {

    private static final String TAG = "BM-BMStreamModel";
    private BMUser bmUser; //用户信息
    /**
     * Stays -1 until setUserSortType assigns a value; deepCopy carries it over.
     */
    private int userSortType = -1; //界面展示元素：排序UserSortInit
    private PullStreamType pullStreamType = PullStreamType.SUB_STREAM_TYPE; //界面展示元素：拉流类型
    /**
     * Read once from bmUser in the constructor; setBmUser does not refresh it.
     */
    private boolean isMobile = false;
    private TypeStreamModel typeStreamModel; //流类型
    private boolean isScreenSub; //是否订阅了屏幕共享
    private boolean isLock; //是否锁住了flag:业务方自己去定义
    /**
     * Set once per instance, so a deepCopy gets its own construction time rather than the
     * original's.
     */
    private final long createTime; //流出现时间
    /**
     * Part of diffEquals, so changing it through setRefresh makes otherwise identical models
     * compare unequal.
     */
    private long refresh; //流变化时间

    /**
     * This and the three other subjects are shared by reference with every deepCopy, so a write
     * through any copy is seen by all.
     */
    private LPKVOSubject<Boolean> streamReportShowSubject = new LPKVOSubject<>(false);
    private LPKVOSubject<Boolean> isForceSubject = new LPKVOSubject<>(false);
    /**
     * Stays null on copies, because they skip the subscription in the constructor.
     */
    private Disposable bmBoomStreamDisposable;
    private LPKVOSubject<Boolean> videoEnableSubject = new LPKVOSubject<>(false);
    private LPKVOSubject<Boolean> audioEnableSubject = new LPKVOSubject<>(false);

    public BMStreamModel(BMUser bmUser, TypeStreamModel typeStreamModel) {
        this(bmUser, typeStreamModel, false);
    }

    public BMStreamModel(BMUser bmUser, TypeStreamModel typeStreamModel, boolean isDeepCopy) {
        createTime = System.currentTimeMillis();
        refresh = System.currentTimeMillis();
        this.bmUser = bmUser;
        this.typeStreamModel = typeStreamModel;
        isMobile = bmUser.isMobile();
        // Screen models listen on the user id plus "_screen", so user "u1" gives "u1_screen"; main
        // models listen on "u1".
        String streamId = typeStreamModel == TypeStreamModel.TYPE_SCREEN ? bmUser.getUserId() + "_screen" : bmUser.getUserId();
        // copies share the subjects of the original, so only originals subscribe
        if (!isDeepCopy) {
            // typeStreamModel is assigned above on purpose: isAudioEnable and isVideoEnable
            // resolve the stream through it, so the subjects start from the current state before
            // any update arrives.
            audioEnableSubject.setParameter(isAudioEnable());
            videoEnableSubject.setParameter(isVideoEnable());
            // Updates are handled on the computation scheduler, so the subjects are written off
            // the caller's thread.
            bmBoomStreamDisposable = bmUser.getBMBoomStreamObservable(streamId)
                    .observeOn(Schedulers.computation())
                    .subscribe(bmBoomStream -> {
                        BMLogCat.d(TAG + "---------------bmBoomStream:" + bmBoomStream);
                        // Each flag is written only when it differs from the stored value, so a
                        // repeated identical stream update does not rewrite the subject.
                        if (audioEnableSubject.getParameter() != bmBoomStream.isAudioEnable()) {
                            BMLogCat.d(TAG + "---------------bmBoomStream: audio change" );
                            audioEnableSubject.setParameter(bmBoomStream.isAudioEnable());
                        }
                        if(videoEnableSubject.getParameter() != bmBoomStream.isVideoEnable()){
                            BMLogCat.d(TAG + "---------------bmBoomStream: video change" );
                            videoEnableSubject.setParameter(bmBoomStream.isVideoEnable());
                        }
                    });
        }
    }

    public BMUser getBmUser() {
        return bmUser;
    }

    public void setBmUser(BMUser bmUser) {
        this.bmUser = bmUser;
    }

    public void setTypeStreamModel(TypeStreamModel typeStreamModel) {
        this.typeStreamModel = typeStreamModel;
    }
    public void setPullStreamType(PullStreamType type) {
        // The check runs with the requested pull type set; if no stream resolves for it, NONE is
        // stored instead.
        this.pullStreamType = type;
        // For example, asking for MID_STREAM_TYPE on a main/sub user that has no "<id>MidQuality"
        // stream stores NONE_STREAM_TYPE; later lookups then take the relational-stream branch of
        // getBMBoomStream.
        if (getBMBoomStream() == null) this.pullStreamType = PullStreamType.NONE_STREAM_TYPE;
    }

    public PullStreamType getPullStreamType() {
        return pullStreamType;
    }

    /**
     * Screen models always report TYPE_SCREEN. Otherwise the stream keyed by the user id decides:
     * missing, or neither main nor sub, gives TYPE_SIMULCAST; main or sub gives TYPE_SIGNAL when
     * the user isSignal, else TYPE_MAIN_SUB. pullStreamType plays no part here.
     */
    public StreamType getStreamType() {
        if (typeStreamModel == TypeStreamModel.TYPE_SCREEN) return StreamType.TYPE_SCREEN;
        String streamId = bmUser.getUserId();
        BMBoomStream bmBoomStream = bmUser.getBmBoomStream(streamId);
        if (bmBoomStream == null) {
            return StreamType.TYPE_SIMULCAST;
        } else {
            BMLogCat.d("BM-BMStreamModelgetStreamID:" + bmBoomStream.getStreamID() + "isMain:" + bmBoomStream.isMain() + "isSub:" + bmBoomStream.isSub());
            if (bmBoomStream.isMain() || bmBoomStream.isSub()) {
                if (bmUser.isSignal())
                    return StreamType.TYPE_SIGNAL;
                else
                    return StreamType.TYPE_MAIN_SUB;
            } else {
                return StreamType.TYPE_SIMULCAST;
            }
        }
    }

    public String getUserId() {
        // The only getter here that guards against a null user; the others dereference bmUser
        // directly.
        if (bmUser == null) return null;
        return bmUser.getUserId();
    }

    public String getStreamId() {
        BMBoomStream bmBoomStream = getBMBoomStream();
        if (bmBoomStream == null) return null;
        return bmBoomStream.getStreamID();
    }

    public String getNickName() {
        return getBmUser().getNickName();
    }

    public BCConstant.BCUserPermission getPermission() {
        return getBmUser().getPermission();
    }

    public boolean isVideoEnable() {
        BMBoomStream bmBoomStream = getBMBoomStream();
        if (bmBoomStream == null) return false;
        return bmBoomStream.isVideoEnable();
    }

    public boolean isAudioEnable() {
        BMBoomStream bmBoomStream = getBMBoomStream();
        if (bmBoomStream == null) return false;
        return bmBoomStream.isAudioEnable();
    }

    public boolean isVideoMir(){
        return bmUser.getVideoMir();
    }

    public String getAvatar() {
        return bmUser.getAvatar();
    }

    public BCConstant.BCStreamState getStreamState() {
        BMBoomStream bmBoomStream = getBMBoomStream();
        if (bmBoomStream == null) return null;

        return bmBoomStream.getStreamState();
    }

    public String getStreamReport() {
        BMBoomStream bmBoomStream = getBMBoomStream();
        if (bmBoomStream == null) return "";
        return bmBoomStream.getStreamReport();
    }

    /**
     * Screen models return the first stream in the user's map that isScreen, so map order decides
     * when there are several. Otherwise the base stream is keyed by the user id. If it is main or
     * sub, MAIN_STREAM_TYPE returns it, MID_STREAM_TYPE looks up its id plus "MidQuality" (stream
     * "u1" gives "u1MidQuality"), and any other pull type follows its relational id. A base stream
     * that is neither main nor sub is returned whatever the pull type.
     */
    public BMBoomStream getBMBoomStream() {
        if (typeStreamModel == TypeStreamModel.TYPE_SCREEN) {
            BMBoomStream bmBoomStream = null;
            for (BMBoomStream stream : bmUser.getStreams().values()) {
                if (stream.isScreen()) {
                    bmBoomStream = stream;
                    return bmBoomStream;
                }
            }
        } else {
            String streamId = bmUser.getUserId();
            // A null user id is only logged; the lookup still runs with null.
            if(streamId ==null){
                BMLogCat.d(bmUser.getNickName());
            }
            BMBoomStream bmBoomStream = bmUser.getBmBoomStream(streamId);
            if (bmBoomStream != null) {
                if (bmBoomStream.isMain() || bmBoomStream.isSub()) {
                    if (pullStreamType == PullStreamType.MAIN_STREAM_TYPE) {
                        return bmBoomStream;
                    } else if (this.pullStreamType == PullStreamType.MID_STREAM_TYPE) {
                        streamId = bmBoomStream.getStreamID() + "MidQuality";
                        return bmUser.getBmBoomStream(streamId); // 中
                    } else {
                        String relationalStreamId = bmBoomStream.getRelationalStreamId();
                        return bmUser.getBmBoomStream(relationalStreamId); // 小
                    }
                } else {
                    return bmBoomStream;
                }
            }
        }
        return null;
    }

    /**
     * A plain lookup by id that ignores both typeStreamModel and pullStreamType.
     */
    public BMBoomStream getBMBoomStream(String streamId) {
        return bmUser.getBmBoomStream(streamId);
    }

    public BMBoomStream getRelationalBMBoomStream() {
        // Starts from whatever stream the current pull type selects, not always the base stream,
        // so the relational id is read from that selected stream.
        BMBoomStream bmBoomStream = getBMBoomStream();
        if (bmBoomStream == null) return null;

        String relationalStreamId = bmBoomStream.getRelationalStreamId();
        return bmUser.getBmBoomStream(relationalStreamId); // 小
    }

    /**
     * Main/sub users: builds the mid id from the user id plus "MidQuality". Other users: the base
     * stream counts as mid only if BoomCoreAPI reports at least three video streams for it, so a
     * count of 2 returns null.
     */
    public BMBoomStream getMidBMBoomStream() {
        BMBoomStream bmBoomStream = getBMBoomStream(bmUser.getUserId());
        if (bmBoomStream == null) return null;
        if (bmBoomStream.isMain() || bmBoomStream.isSub()) {

            String midStreamId = bmUser.getUserId() + "MidQuality";
            return bmUser.getBmBoomStream(midStreamId); // 中
        } else {
            int streamCount = BoomCoreAPI.getInstance().getVideoStreamCount(bmBoomStream.getStreamID());
            if (streamCount >= 3) return bmBoomStream;
            else return null;
        }
    }

    public TypeStreamModel getTypeStreamModel() {
        return typeStreamModel;
    }

    public int getUserSortType() {
        return userSortType;
    }

    public void setUserSortType(int userSortType) {
        this.userSortType = userSortType;
    }

    public int getWidth() {
        BMBoomStream bmBoomStream = getBMBoomStream();
        if (bmBoomStream == null) return 0;
        return bmBoomStream.getWidth();
    }

    public int getHeight() {
        BMBoomStream bmBoomStream = getBMBoomStream();
        if (bmBoomStream == null) return 0;
        return bmBoomStream.getHeight();
    }

    public String getBridgeUrl() {
        BMBoomStream bmBoomStream = getBMBoomStream();
        if (bmBoomStream == null) return null;
        return bmBoomStream.getBridgeUrl();
    }

    public boolean isMobile() {
        return isMobile;
    }

    public boolean isTp() {
        return bmUser.isTp();
    }

    public Flowable<String> getNickNameObservable() {
        return getBmUser().getNickNameObservable();
    }

    public Flowable<BCConstant.BCUserPermission> getPermissionObservable() {
        return getBmUser().getPermissionObservable();
    }

    public Flowable<Boolean> getVideoEnableObservable() {
        return videoEnableSubject.newObservableOfParameterChanged();
    }

    public Flowable<Boolean> getAudioEnableObservable() {
        // A screen model hands back the audio observable of the same user's TYPE_MAIN model from
        // the room's BMStreamModelVM. It falls back to its own subject when the view model or that
        // main model is null.
        if(getStreamType() == StreamType.TYPE_SCREEN){
            BMUser bmUser = getBmUser();
             BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
            if(bmUser != null && bmStreamModelVM != null){
                BMStreamModel bmStreamModel = bmStreamModelVM.updateStreamModel(bmUser, TypeStreamModel.TYPE_MAIN);
                if (bmStreamModel != null)
                    return bmStreamModel.getAudioEnableObservable();
            }
        }
        return  audioEnableSubject.newObservableOfParameterChanged();
    }

    public Flowable<String> getStreamReportObservable() {
        BMBoomStream bmBoomStream = getBMBoomStream();
        // Returns null rather than an empty Flowable when no stream resolves, so callers must
        // check for it; the same holds for getStreamStateObservable.
        if (bmBoomStream == null) return null;
        return bmBoomStream.getStreamReportObservable();
    }

    public Flowable<Integer> getAudioLevelObservable() {
        return getBmUser().getAudioLevelObservable();
    }

    public Flowable<Boolean> getOpenAIObservable() {
        return getBmUser().getAIObservable();
    }

    public Flowable<Float> getAIScoreObservable() {
        return getBmUser().getAIScoreObservable();
    }

    public Boolean isShowAiScoreObservableDefault() {
        return getBmUser().isShowAiScoreObservableDefault();
    }

    public Flowable<Boolean> isShowAiScoreObservable() {
        return getBmUser().isShowAiScoreObservable();
    }

    public Float getAIScoreObservableDefault() {
        return getBmUser().getAIScoreObservableDefault();
    }

    public Boolean getAIObservableDefault() {
        return getBmUser().getAIObservableDefault();
    }

    public Flowable<Boolean> getVideoMirObservable() {
        return getBmUser().getVideoMirObservable();
    }

    public Flowable<BCConstant.BCStreamState> getStreamStateObservable() {
        BMBoomStream bmBoomStream = getBMBoomStream();
        if (bmBoomStream == null) return null;
        return bmBoomStream.getStreamStateObservable();
    }

    public boolean isLocal() {
        return bmUser.isLocal();
    }

    public void setStreamReportShowSubject(boolean isVisible) {
        streamReportShowSubject.setParameter(isVisible);
    }

    public LPKVOSubject<Boolean> getStreamReportShowSubject() {
        return streamReportShowSubject;
    }

    public Flowable<Boolean> getStreamReportShowObservable() {
        return streamReportShowSubject.newObservableOfParameterChanged();
    }

    public Flowable<Boolean> isForceObservable() {
        return isForceSubject.newObservableOfParameterChanged();
    }

    public void setRefresh(long refresh) {
        this.refresh = refresh;
    }

    /**
     * The user is copied with bmUser.deepCopy, and isDeepCopy=true keeps the copy from opening its
     * own subscription. The four subjects are handed over by reference, so setForce,
     * setVideoEnable, setAudioEnable or setStreamReportShowSubject on either object affects both.
     */
    public BMStreamModel deepCopy() {

        BMStreamModel copyModel = new BMStreamModel(bmUser.deepCopy(), typeStreamModel, true);
        copyModel.userSortType = this.userSortType;
        copyModel.isMobile = this.isMobile;
        copyModel.pullStreamType = this.pullStreamType;
        copyModel.isScreenSub = this.isScreenSub;
        copyModel.isForceSubject = this.isForceSubject;
        copyModel.isLock = this.isLock;
        copyModel.streamReportShowSubject = this.streamReportShowSubject;
        copyModel.videoEnableSubject = this.videoEnableSubject;
        copyModel.audioEnableSubject = this.audioEnableSubject;
        copyModel.refresh = this.refresh;

        return copyModel;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (obj instanceof BMStreamModel) {
            BMStreamModel target = (BMStreamModel) obj;
            return diffEquals(target, this);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String userId = getUserId();
        int result = userId == null ? 0 : userId.hashCode();
        return 31 * result + (typeStreamModel == null ? 0 : typeStreamModel.hashCode());
    }

    /**
     * Ignores this and compares the two arguments. The resolved stream objects are compared only
     * when old has one; ids, flags, state, refresh and type are always compared.
     */
    public boolean diffEquals(BMStreamModel old, BMStreamModel newModel) {
        BMBoomStream boomStream = old.getBMBoomStream();
        if (boomStream != null && !old.getBMBoomStream().equals(newModel.getBMBoomStream())) {
            return false;
        }
        return TextUtils.equals(old.getBmUser().getUserId(), newModel.getBmUser().getUserId())
                && TextUtils.equals(old.getStreamId(), newModel.getStreamId())
                && old.isAudioEnable() == newModel.isAudioEnable()
                && old.isVideoEnable() == newModel.isVideoEnable()
                && old.getStreamState() == newModel.getStreamState()
                && old.refresh == newModel.refresh
                && old.getTypeStreamModel() == newModel.getTypeStreamModel();
    }

    public boolean isScreenSub() {
        return isScreenSub;
    }

    public void setScreenSub(boolean screenSub) {
        isScreenSub = screenSub;
    }

    public void setForce(boolean isForce) {
        // Writes to the subject shared with copies; isForceObservable emits the change.
        this.isForceSubject.setParameter(isForce);
    }

    public boolean isForce() {
        return this.isForceSubject.getParameter();
    }

    public void setLock(boolean isLock) {
        this.isLock = isLock;
    }

    public boolean isLock() {
        return isLock;
    }


    public long getCreateTime() {
        return createTime;
    }

    public void setVideoEnable(boolean isEnable){
        videoEnableSubject.setParameter(isEnable);
    }
    public void setAudioEnable(boolean isEnable){
        audioEnableSubject.setParameter(isEnable);
    }

    public void clearStreamStatus(){
        bmUser.clearStreamStatus();
    }

    public void destory() {
        // Stops the stream-update callbacks that the constructor started on originals.
        DisposableUtil.dispose(bmBoomStreamDisposable);
    }

    @Override
    public String toString() {
        // Calls getBMBoomStream, so the output shows the stream resolved at the moment of logging.
        return "BMStreamModel{" +
                ", userId=" + bmUser.getUserId() +
                ", userSortType=" + userSortType +
                ", pullStreamType=" + pullStreamType +
                ", typeStreamModel=" + typeStreamModel +
                ", bmBoomStream =" + getBMBoomStream() +
                '}';
    }
}
