/*
 * Join and sync params built from a JoinConfig. Unlike the other request params it does not extend
 * RequestBase, so it has no sessionId field.
 */
package cn.dalsano.bloud.bean.protocol;

import cn.dalsano.bloud.bean.JoinConfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Params of joinRoom and syncRoom. info carries the join config's custom info as a JSON object;
 * sid is the old session id, set only for a sync.
 */
public class RequestBBJoinRoomInfo {

    private String roomId;
    private String userId;
    private String password;
    private String nickname;
    private String platform;
    private String version;
    private String device;
    private Boolean create;
    private String customToken;
    private JsonObject info;
    private String sid;

    /**
     * Copies the config fields one to one. sid stays null, so a sync must call setSid afterwards.
     */
    public static RequestBBJoinRoomInfo convert(JoinConfig config) {
        RequestBBJoinRoomInfo roomInfo = new RequestBBJoinRoomInfo();
        roomInfo.roomId = config.getRoomId();
        roomInfo.userId = config.getUserId();
        roomInfo.password = config.getRoomPassword();
        roomInfo.nickname = config.getNickName();
        roomInfo.platform = config.getPlatform();
        roomInfo.version = config.getVersion();
        roomInfo.device = config.getDevice();
        roomInfo.create = config.isCreate();
        roomInfo.customToken = config.getCustomToken();
        // customInfo must be the JSON text of an object: a JSON array or a bare value makes
        // getAsJsonObject throw IllegalStateException, and malformed text makes parse throw.
        roomInfo.info = new JsonParser().parse(config.getCustomInfo()).getAsJsonObject();
        return roomInfo;
    }

    public JsonObject getInfo() {
        return info;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
