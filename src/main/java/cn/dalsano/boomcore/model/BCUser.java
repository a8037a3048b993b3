/*
 * Models one room participant: identity, profile strings, role, capability flags, hand-raise state
 * and the streams the user publishes, keyed by stream ID. setInfo stores the raw info string and
 * parses its userinfo object for hand-raise flags or the business user ID, keeping that object.
 * getUpdateExtendInfo then writes the current hand-raise flags back into the same object and
 * serializes it. A JSON setInfo must come first, or it returns an empty string. setPermissionEx
 * copies platform permission bits into the boolean capability fields and takes canUpHands from the
 * role in permission, so setPermission should be called before it.
 */
package cn.dalsano.boomcore.model;

import android.text.TextUtils;

import cn.dalsano.bloud.BloudUser;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.adapter.BCBoomConstants;
import cn.dalsano.boomcore.adapter.BCBoomStream;
import cn.dalsano.logcat.BMLogCat;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BCUser {
    private String tag = "BoomCore-BCUser"  ;
    private String userID;
    private String userName;
    private String pos = "";//用户位置信息
    private String avatar = "";//头像 url
    private String info = "";//获取fullInfo后保存的数据
    private String customInfo = "";//每个人设置的customInfo
    private String extendInfo = "";//更新的customInfo
    private String extUserId;//业务服务器的userId
    /**
     * Parsed "userinfo" object from the last JSON-shaped setInfo; null until then, and changed in
     * place by getUpdateExtendInfo.
     */
    private JSONObject userInfo;
    private BCConstant.BCUserPermission permission = BCConstant.BCUserPermission.OTHER;//客户端默认值为other
    private int joinTime;
    private boolean isCreate;
    private boolean isLogin = true;//客户端默认为true
    private boolean isMobile;
    private boolean isOwner;
    private boolean canRead;
    private boolean canWrite;
    private boolean canPublish;
    private boolean canSubscribe;
    private boolean canAudio;
    private boolean canVideo;
    private boolean canManager;
    private boolean canUpHands;
    private boolean isAudioRaiseHands;// 举手状态
    private boolean isVideoRaiseHands;
    private boolean isRaiseHands;


    private boolean isFocusOn;//焦点画面上状态

    /**
     * 一个用户可能会有多路流进来（屏幕流  音频流）
     */
    private ConcurrentHashMap<String,BCBoomStream> bcBoomStreamMap;

    //不推流的用户，没有推送质量
    private BCBoomConstants.TypeStreamQuality quality = BCBoomConstants.TypeStreamQuality.TYPE_STREAM_NONE;

    /**
     * 推过来的流可以被订阅，一个用户是否有streamID被判断用户是否进入
     *
     * userID 是设置 AccessToken 的uid
     */
    public BCUser(String userID, String userName) {
        // The stream map is created only here, so the stream methods never see null; because it is
        // a ConcurrentHashMap, streams can be added and removed from different threads.
        this.userID = userID;
        this.userName = userName;
        bcBoomStreamMap = new ConcurrentHashMap<>();
    }


    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public int getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(int joinTime) {
        this.joinTime = joinTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getExtUserId() {
        return extUserId;
    }

    public void setExtUserId(String extUserId) {
        this.extUserId = extUserId;
    }

    public BCConstant.BCUserPermission getPermission() {
        return permission;
    }

    public void setPermission(BCConstant.BCUserPermission permission) {
        this.permission = permission;
    }


    public boolean isCreate() {
        return isCreate;
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }

    //一个用户关联一路流，正常不会发生这种情况，发生就是有大问题
    public void addStream(BCBoomStream bcBoomStream){
        // A null stream or one with an empty ID is only logged and dropped; a stream whose ID is
        // already present replaces the earlier entry.
        if(null == bcBoomStream || TextUtils.isEmpty(bcBoomStream.getStreamID())){
            BMLogCat.d(tag + "addString : bcBoomStream exception");
        }else {
            this.bcBoomStreamMap.put(bcBoomStream.getStreamID(),bcBoomStream);
        }
    }

    public BCBoomStream getStream(String streamId) {
        return this.bcBoomStreamMap.get(streamId) ;
    }

    public ConcurrentHashMap<String, BCBoomStream> getStreams() {
        // Returns a snapshot copy, so callers can iterate or change it without touching this
        // user's map; the stream objects themselves are shared, and later additions won't appear
        // in it.
        ConcurrentHashMap<String, BCBoomStream> map = new ConcurrentHashMap<>();
        map.putAll(this.bcBoomStreamMap);
        return map;
    }

    public BCBoomStream removeStream(String streamId) {
        // Returns the removed stream, or null if no stream had that ID; a null ID throws, because
        // ConcurrentHashMap rejects null keys.
        return this.bcBoomStreamMap.remove(streamId);
    }

    public BCBoomConstants.TypeStreamQuality getQuality() {
        return quality;
    }

    public void setQuality(BCBoomConstants.TypeStreamQuality quality) {
        this.quality = quality;
    }

    public String getInfo() {
        return info;
    }


    /**
     * 保存info，并从其中的userinfo解析举手状态或extUserId
     */
    public void setInfo(String info) {
        // The raw string is kept even when it is not JSON or fails to parse, so getInfo returns
        // exactly what was passed in.
        this.info = info;
        try {
            // This shape test also passes array-shaped text such as "[1]", but new JSONObject then
            // throws and the catch below absorbs it.
            if (isJSONType(info)){
                JSONObject jsonObject = new JSONObject(info);
                // getJSONObject throws if "userinfo" is missing, which skips the rest; userInfo
                // then keeps its previous value.
                JSONObject userInfo = jsonObject.getJSONObject("userinfo");
                this.userInfo = userInfo;
                // The status block and extUserId are read in the alternative: when "status"
                // exists, extUserId is ignored. Each hand-raise flag changes only if its key is
                // present, so absent keys keep earlier values.
                if (userInfo.has("status")){
                    JSONObject status = userInfo.getJSONObject("status");
                    if (status.has("raiseHandsAudio")){
                        this.setAudioRaiseHands(status.getBoolean("raiseHandsAudio"));
                    }
                    if (status.has("raiseHandsVideo")){
                        this.setVideoRaiseHands(status.getBoolean("raiseHandsVideo"));
                    }
                    if (status.has("raiseHand")){
                        this.setRaiseHands(status.getBoolean("raiseHand"));
                    }
                }else {
                    if (userInfo.has("extUserId")){
                        this.setExtUserId(userInfo.getString("extUserId"));
                    }
                }
            }
        } catch (JSONException e) {
            // Parse errors are only printed; fields already set before the failing step keep their
            // new values.
            e.printStackTrace();
        }
    }


    /**
     * A quick shape check rather than a parse: it trims the string and looks only at the first and
     * last characters. For example " {a} " passes though it is not valid JSON, while null or ""
     * returns false.
     */
    public static boolean isJSONType(String str) {
//        仅支持JSONObject类型  or JSONArray
        if (!TextUtils.isEmpty(str)) {
            str = str.trim();
            if (str.startsWith("{") && str.endsWith("}")) {
                return true;
            } else if (str.startsWith("[") && str.endsWith("]")) {
                return true;
            }
        }
        return false;
    }

    public String getUpdateExtendInfo(){
        // Without an earlier JSON setInfo there is nothing to update, so an empty string is
        // returned.
        if (userInfo != null){
            JSONObject jsonObject = new JSONObject();
            try {
                // Audience roles always report false for the audio hand raise here; their audio
                // flag is carried in raiseHandsVideo below.
                if (this.getPermission() == BCConstant.BCUserPermission.AUDIENCE || this.getPermission() == BCConstant.BCUserPermission.AUDIENCE_A){
                    jsonObject.put("raiseHandsAudio",false);
                }else {
                    jsonObject.put("raiseHandsAudio",this.isAudioRaiseHands());
                }
                jsonObject.put("raiseHandsVideo",this.isVideoRaiseHands());
                // For audience roles this overwrites the video value just written with the audio
                // flag. For example, audio true and video false give raiseHandsAudio false and
                // raiseHandsVideo true.
                if (this.getPermission() == BCConstant.BCUserPermission.AUDIENCE || this.getPermission() == BCConstant.BCUserPermission.AUDIENCE_A){
                    jsonObject.put("raiseHandsVideo",this.isAudioRaiseHands());
                }
                jsonObject.put("raiseHand",this.isRaiseHands());
                // Replaces only the "status" entry inside the retained userInfo, so other userinfo
                // keys survive and repeated calls keep updating the same object.
                userInfo.put("status",jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a put fails, the partly updated userInfo is still serialized and returned.
            return userInfo.toString();
        }
        return "";
    }



    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public boolean isVideoRaiseHands() {
        return isVideoRaiseHands;
    }

    public void setVideoRaiseHands( boolean videoRaiseHands) {
        isVideoRaiseHands = videoRaiseHands;
    }

    public boolean isAudioRaiseHands() {
        return isAudioRaiseHands;
    }

    public void setAudioRaiseHands( boolean audioRaiseHands) {
        isAudioRaiseHands = audioRaiseHands;
    }

    public void setRaiseHands(boolean raiseHands){
        isRaiseHands = raiseHands;
    }

    public boolean isRaiseHands(){
        return isRaiseHands;
    }
    public boolean isFocusOn() {
        return isFocusOn;
    }

    public void setFocusOn(boolean focusOn) {
        isFocusOn = focusOn;
    }

    //升级权限其他属性
    public void setPermissionEx(BloudUser.Permission permission){
        // The argument must be non-null, because every has-call below dereferences it; each
        // capability flag is overwritten, so earlier setCanXxx calls are lost.
        this.userPermission = permission;
        setCanRead(userPermission.hasRead());
        setCanWrite(userPermission.hasWrite());
        setCanAudio(userPermission.hasAudio());
        setCanVideo(userPermission.hasVideo());
        setCanPublish(userPermission.hasPublish());
        setCanSubscribe(userPermission.hasSubscribe());
        setCanManager(userPermission.hasManage());
        BMLogCat.d("userPermission_:"+userPermission.getPermissionStr() +",userID:"+userID);
        setOwner(userPermission.hasOwn());
        // canUpHands depends on the role held in permission, not on the bits passed in; only the
        // audience, audience-A and honored-guest roles may raise hands.
        if (this.permission == BCConstant.BCUserPermission.AUDIENCE || this.permission == BCConstant.BCUserPermission.AUDIENCE_A || this.permission == BCConstant.BCUserPermission.HONORED_GUEST){
            setCanUpHands(true);
        }else {
            setCanUpHands(false);
        }
    }

    public boolean isCanUpHands() {
        return canUpHands;
    }

    public void setCanUpHands(boolean canUpHands) {
        this.canUpHands = canUpHands;
    }

    public boolean isCanRead() {
        return canRead;
    }

    public void setCanRead(boolean canRead) {
        this.canRead = canRead;
    }

    public boolean isCanWrite() {
        return canWrite;
    }

    public void setCanWrite(boolean canWrite) {
        this.canWrite = canWrite;
    }

    public boolean isCanPublish() {
        return canPublish;
    }

    public void setCanPublish(boolean canPublish) {
        this.canPublish = canPublish;
    }

    public boolean isCanSubscribe() {
        return canSubscribe;
    }

    public void setCanSubscribe(boolean canSubscribe) {
        this.canSubscribe = canSubscribe;
    }

    public boolean isCanAudio() {
        return canAudio;
    }

    public void setCanAudio(boolean canAudio) {
        this.canAudio = canAudio;
    }

    public boolean isCanVideo() {
        return canVideo;
    }

    public void setCanVideo(boolean canVideo) {
        this.canVideo = canVideo;
    }

    public boolean isCanManager() {
        return canManager;
    }

    public void setCanManager(boolean canManager) {
        this.canManager = canManager;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isMobile() {
        return isMobile;
    }

    public void setMobile(boolean mobile) {
        isMobile = mobile;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    /**
     * Last platform permission given to setPermissionEx; null until that is called.
     */
    private BloudUser.Permission userPermission;

    public BloudUser.Permission getPermissionEx() {
        return userPermission;
    }
}
