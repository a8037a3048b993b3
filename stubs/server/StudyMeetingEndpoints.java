// Stand-in for the app's own server: the study-meeting ("learn-will") access check that JoinTuoYueRoomAct
// makes before it logs in to the meeting SDK. The SDK's own servers are the meeting stand-in
// (stubs/meeting); seed "meetingServerUrl" says where it listens.
// Paths and request fields as EnterpriseApi sends them.
package server;

import com.google.gson.JsonObject;

import java.util.UUID;

class StudyMeetingEndpoints {

    private final StubServer server;

    StudyMeetingEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.on("appuser/learn-will/judgeIsLearnWillAuthor", this::judgeAuthor)
                .on("appuser/learn-will/saveUserInfo", call -> {
                    call.user();
                    return true;
                });
    }

    /**
     * EnterpriseApi.getPermissionForMeeting: {id, liveNo, sceneSign, joinWay}; the meeting's SDK login data
     * for this user; no such meeting is refused with the message the app shows.
     */
    private Object judgeAuthor(Call call) {
        JsonObject user = call.user();
        String liveNo = call.str("liveNo");
        JsonObject meeting = liveNo == null || liveNo.isEmpty()
                ? server.find("studyMeetings", "id", call.num("id", 0))
                : server.find("studyMeetings", "liveNo", liveNo);
        if (meeting == null) {
            throw Call.fail(StubServer.CODE_422, "你无权进入此学习会");
        }
        int uid = user.get("id").getAsInt();
        long expire = System.currentTimeMillis() / 1000 + 3600;
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JsonObject bean = new JsonObject();
        bean.addProperty("userId", uid);
        bean.addProperty("bjyUserId", uid);
        bean.addProperty("nickname", user.get("userFullName").getAsString());
        bean.addProperty("avator", "");
        bean.addProperty("userType", meeting.get("hostUserId").getAsInt() == uid ? 1 : 3);
        bean.addProperty("roomId", meeting.get("roomId").getAsString());
        bean.addProperty("roomName", meeting.get("roomName").getAsString());
        bean.addProperty("openPassword", meeting.get("openPassword").getAsInt());
        bean.addProperty("password", "");
        bean.addProperty("meetingAttributes", meeting.get("meetingAttributes").getAsInt());
        bean.addProperty("saasAppId", "meeting-stub");
        bean.addProperty("saasServerHost", server.data().get("meetingServerUrl").getAsString());
        bean.addProperty("saasDomain", server.data().get("meetingServerUrl").getAsString());
        bean.addProperty("expireTime", String.valueOf(expire));
        bean.addProperty("nonce", nonce);
        bean.addProperty("saasSignature", server.hmac("meeting," + uid + "," + expire + "," + nonce));
        bean.addProperty("signature", "");
        return bean;
    }
}
