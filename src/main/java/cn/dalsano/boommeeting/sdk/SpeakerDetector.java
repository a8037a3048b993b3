/*
 * Picks a main speaker from per-stream audio level updates. setLevelChange keeps one Speaker
 * record per stream id. A stream is confirmed as speaking once valid levels keep arriving, each
 * less than captureDuration after the previous one, for longer than captureDuration. The first
 * stream confirmed while nobody holds the role becomes the current speaker and is added to a
 * two-entry history. When a confirmed stream stays below the valid level longer than loseDuration,
 * removeSpeaker drops it and passes the role to the earliest remaining confirmed stream. Observers
 * follow the current speaker through the LPKVOSubject. A Speaker with an empty streamId stands for
 * no speaker.
 */
package cn.dalsano.boommeeting.sdk;

import android.text.TextUtils;

import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

/**
 * 主讲人检测
 */
public final class SpeakerDetector {

    /**
     * Created on the first getInstance call and reused after that, so the map and current speaker
     * are shared by all callers.
     */
    private static SpeakerDetector INSTANCE;

    /**
     * 最小可取信的音量
     */
    private int minLevel = 10;

    /**
     * Speaking state keyed by streamId. An entry is added on a stream's first valid level, removed
     * by removeSpeaker, and all entries are cleared by destory.
     */
    private Map<String, Speaker> speaker;

    /**
     * 可以那么久才算一次说话起始点，单位：毫秒
     */
    private int captureDuration = 1000;

    /**
     * 多久没说话，就把主讲人去掉，单位：毫秒
     * 应是captureDuration的两倍，留有余量
     */
    private int loseDuration= 2000;

    /**
     * 当前主讲人
     */
    private LPKVOSubject<Speaker> mCurrentSperker;

    /**
     * 最多存储两个主讲人历史记录
     */
    private StatusQueue<Speaker> bmSpeakerQueue;

    /**
     * The current speaker starts as null, which getCurrentSpeaker and isSpeakering both treat as
     * no speaker.
     */
    private SpeakerDetector(){
        speaker = new HashMap<>();
        mCurrentSperker = new LPKVOSubject<>(null);
        bmSpeakerQueue = new StatusQueue<>();
    }

    /**
     * 获取主讲人检测单例
     */
    public static SpeakerDetector getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SpeakerDetector();
        }
        return INSTANCE;
    }

    /**
     * Returns true only when this call newly confirms a speaker or removes a confirmed one after
     * silence; every gate and intermediate update returns false.
     */
    public boolean setLevelChange(String userId, String streamId, int level) {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (bmRoomStateVM == null) return false;
        if (config == null) return false;

        // With detection off outside a big room, the stream is also forgotten, so a later enable
        // starts its timing from scratch.
        if (!config.isSpeakerDetectorEnable() && !config.isBigRoom()){
            removeSpeaker(streamId);
            return false;
        }

        // Device terminals only take part while the room mode is 0.
        if ("device".equals(config.getTerminalType()) && bmRoomStateVM.getRoomMode() != 0) {
            return false;
        }

        // In a big room, detection needs voice encouragement to be nonzero.
        if (config.isBigRoom() && bmRoomStateVM.isVoiceEncourage() == 0){
            return false;
        }

        if (BMRoom.getInstance().isSingleChatRoom()){
            return false;
        }

        boolean isValid = isValidVoice(level);
        long timeNow = System.currentTimeMillis();
        if (isValid) {
            // 有效语音
            Speaker sp = speaker.get(streamId);
            if(null == sp){
                sp = new Speaker(userId, streamId);
                sp.firstLeaveChangeTime = timeNow;
                speaker.put(streamId, sp);
            }

            // A confirmed speaker only refreshes its last level time; that time is what the
            // silence check against loseDuration reads.
            if (sp.beginSpeakTime > 0) {
                // 已经是确定说话的人，只更新收到的最后一次音量变换时间
                sp.lastLeaveChangeTime = System.currentTimeMillis();
                return false;
            }else {
                // 还不是确定说话的人
                if(sp.lastLeaveChangeTime > 0 // 上一次有收到数据
                        && timeNow - sp.lastLeaveChangeTime < captureDuration // 上一次和这一次连续
                        && timeNow - sp.firstLeaveChangeTime > captureDuration) {// 从第一次获取到音量到现在，持续的时间超过了可捕获间隔，确定说话
                    // Example with captureDuration 1000: valid levels arrive at t, t+500 and
                    // t+1100. The gaps are 500 and 600, and t+1100 is more than 1000 after t, so
                    // the stream is confirmed at t+1100.
                    sp.beginSpeakTime = timeNow;
                    // If another stream already holds the role, this one stays confirmed in the
                    // map without becoming current. findCurrentSpeaker can pick it later.
                    if (mCurrentSperker.getParameter() == null || !mCurrentSperker.getParameter().hasSpeaker()) {
                        // 还木有主讲人，就立马切到当前用户
                        mCurrentSperker.setParameter(sp);
                        // Consecutive turns by the same user are recorded once. At two entries,
                        // the one returned by getFirst is removed before the push.
                        if (bmSpeakerQueue.isEmpty() || (!bmSpeakerQueue.isEmpty() && !TextUtils.equals(bmSpeakerQueue.getLast().userId, sp.userId))) {
                            //历史记录最多保留两条
                            if (bmSpeakerQueue.getSize() == 2)
                                bmSpeakerQueue.remove(bmSpeakerQueue.getFirst());
                            bmSpeakerQueue.push(sp);
                        }
                    }
                }else{
                    // firstLeaveChangeTime is reset on a gap, so after a pause speech must last
                    // captureDuration again before it can confirm.
                    sp.beginSpeakTime = 0;
                    // A gap of captureDuration or more restarts the window. For example, the last
                    // level at t and the next at t+1000 sets firstLeaveChangeTime to t+1000.
                    if(0 == sp.firstLeaveChangeTime || sp.lastLeaveChangeTime <= 0
                            || timeNow - sp.lastLeaveChangeTime >= captureDuration){
                        // 第一次更新
                        sp.firstLeaveChangeTime = timeNow;
                    }
                    sp.lastLeaveChangeTime = timeNow;
                    return false;
                }
            }
        }else{
            // 无效语音
            Speaker sp = speaker.get(streamId);
            // 还未确定说话，或没说话的时间还没超过失信的时间
            if(sp == null || sp.beginSpeakTime <= 0 || (timeNow - sp.lastLeaveChangeTime) <= loseDuration){
                // An unconfirmed stream is never removed here. A confirmed one is kept until
                // silence exceeds loseDuration: last valid level at t, an invalid one at t+2000
                // keeps it, and one at t+2001 removes it.
                return false;
            }
            removeSpeaker(streamId);
        }
        return true;
    }

    /**
     * Strictly above minLevel (10): a level of 10 is invalid and 11 is valid.
     */
    public boolean isValidVoice(int level){
        return level > minLevel;
    }

    /**
     * Returns the confirmed entry with the earliest beginSpeakTime, or null if none is confirmed.
     * On equal times, the entry met first in HashMap iteration order is kept.
     */
    private Speaker findCurrentSpeaker() {
        Speaker currentSpeaker = null;
        for (Map.Entry<String, Speaker> e : speaker.entrySet()) {
            Speaker sp = e.getValue();
            if (sp.beginSpeakTime > 0) {
                if (currentSpeaker != null && sp.beginSpeakTime < currentSpeaker.beginSpeakTime) {
                    // 先到的为主讲人
                    currentSpeaker = sp;
                } else if(currentSpeaker == null){
                    currentSpeaker = sp;
                }
            }
        }
        return currentSpeaker;
    }

    /**
     * Null when unset or when the placeholder with an empty streamId is held. A speaker kept by
     * removeSpeaker with beginSpeakTime 0 is still returned.
     */
    public Speaker getCurrentSpeaker(){
        Speaker s = mCurrentSperker.getParameter();
        if(s == null || TextUtils.isEmpty(s.streamId)){
            return null;
        }else{
            return s;
        }
    }

    /**
     * Needs both a streamId and beginSpeakTime > 0, so the removed-but-kept speaker from
     * removeSpeaker counts as not speaking.
     */
    public boolean isSpeakering(){
        Speaker s = mCurrentSperker.getParameter();
        if(s == null || !s.hasSpeaker()){
            return false;
        }else{
            return true;
        }
    }

    public Flowable<Speaker> getCurrentSpeakerObservable(){
        return mCurrentSperker.newObservableOfParameterChanged();
    }

    /**
     * Reads the history queue, which destory and removeCurrentSpeacker leave untouched.
     */
    public Speaker getFirstSpeaker(){
        return bmSpeakerQueue.getFirst();
    }

    /**
     * Acts on the current speaker only when the removed entry is that exact object. Its
     * beginSpeakTime is zeroed. The role then goes to the earliest remaining confirmed stream. If
     * none is left, the same object is set again, so observers receive a record that is no longer
     * speaking.
     */
    public void removeSpeaker(String streamId) {
        if (TextUtils.isEmpty(streamId)) return;
        Speaker sp = speaker.remove(streamId);
        if (sp != null && sp == mCurrentSperker.getParameter()) {
            BMLogCat.d("SpeakerDetector: streamId"+streamId);
            sp.beginSpeakTime = 0;
            Speaker currentSpeaker = findCurrentSpeaker();
            if(currentSpeaker != null){
                mCurrentSperker.setParameter(currentSpeaker);
            }else{
                mCurrentSperker.setParameter(sp);
            }
        }
    }

    /**
     * Leaves the map as it is. A stream confirmed earlier keeps its beginSpeakTime and is
     * therefore not picked up again by the confirmation branch, which only runs for unconfirmed
     * streams.
     */
    public void removeCurrentSpeacker(){
        // 用空的说话人表示当前无主讲人
        mCurrentSperker.setParameter(new Speaker("",""));
    }

    /**
     * Clears the per-stream map but not the history queue.
     */
    public void destory(){
        speaker.clear();
        // 用空的说话人表示当前无主讲人
        mCurrentSperker.setParameter(new Speaker("",""));
    }

    /**
     * Times are System.currentTimeMillis values, and 0 means not yet set.
     */
    public static class Speaker {
        public String userId;
        public String streamId;
        public long beginSpeakTime;
        public long firstLeaveChangeTime;
        public long lastLeaveChangeTime;

        public Speaker(String userId, String streamId) {
            this.userId = userId;
            this.streamId = streamId;
        }

        public boolean hasSpeaker(){
            return !TextUtils.isEmpty(streamId) && beginSpeakTime > 0;
        }

        @Override
        public String toString() {
            return "Speaker{" +
                    "userId='" + userId + '\'' +
                    "streamId='" + streamId + '\'' +
                    ", beginSpeakTime=" + beginSpeakTime +
                    ", firstLeaveChangeTime=" + firstLeaveChangeTime +
                    ", lastLeaveChangeTime=" + lastLeaveChangeTime +
                    '}';
        }
    }
}
