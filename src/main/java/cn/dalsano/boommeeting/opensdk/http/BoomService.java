/*
 * Declares the Retrofit endpoints the SDK calls. Each one returns an RxJava 2 Observable that
 * emits the parsed body, and every method except getProxies wraps its typed payload in
 * ResponseBase. Paths are built from the string constants at the top, and whether a constant
 * starts with a slash decides how the path resolves against the client's base URL. Form endpoints
 * send their @Field values url-encoded. The other endpoints take a RequestBody the caller has
 * built; for uploadEventActionLog, the fixed Content-Type in @Headers overrides that body's media
 * type.
 */
package cn.dalsano.boommeeting.opensdk.http;

import cn.dalsano.bloud.bean.BloudProxiesInfo;
import cn.dalsano.boommeeting.net.bean.BMAllAudienceResult;
import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUserResponse;
import cn.dalsano.boommeeting.opensdk.bean.GroupChatInfo;
import cn.dalsano.boommeeting.opensdk.bean.JoinMeetingInfo;
import cn.dalsano.boommeeting.opensdk.bean.OnlineUsersInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseAccessTokenInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseBase;
import cn.dalsano.boommeeting.opensdk.bean.ResponseCheckRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseCheckRoomInfo2;
import cn.dalsano.boommeeting.opensdk.bean.ResponseCreateRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseEmptyInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseGroupCallInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseGroupRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMHandUpUser;
import cn.dalsano.boommeeting.sdk.bean.SettingInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BoomService {
    /**
     * Module segments begin with a slash so they join cleanly after a version constant:
     * URL_VERSION + URL_MODULE_WEB + "/customize" gives "v2/web/customize".
     */
    String URL_MODULE_WEB = "/web";
    /**
     * Builds the call endpoint path "v2/call-kit/call".
     */
    String URL_MODULE_CALL_KIT = "/call-kit";
    /**
     * Joined into the OAuth paths, for example "v2/oauth2/access-token" and
     * "v2/oauth2/refresh-token".
     */
    String URL_MODULE_OAUTH = "/oauth2";
    /**
     * Gives the "v2/room/group-room/..." prefix of lookups such as get-parent-join-msg and
     * online-users.
     */
    String URL_MODULE_ROOM = "/room";
    /**
     * Used by set-notify-url and room-info, for example "v2/seminar/room-info".
     */
    String URL_MODULE_SEMINAR = "/seminar";
    String URL_VERSION1 = "v1";
    /**
     * Has no leading slash, so Retrofit resolves "v2/..." relative to the base URL's path.
     * Retrofit rejects a base URL whose path does not end in a slash, so a base path of /app/
     * sends customize to /app/v2/web/customize.
     */
    String URL_VERSION = "v2";
    /**
     * Also relative: "api/v3" + "/tenant" + "/user/login" gives "api/v3/tenant/user/login" under
     * the base path.
     */
    String URL_EXTERNAL_VERSION = "api/v3";

    /**
     * Only createExternal uses it, giving "api/v4/private/meeting/create".
     */
    String URL_EXTERNAL_VERSION4 = "api/v4";

    /**
     * Starts with a slash, so unlike the relative constants it resolves from the host root and
     * drops any path in the base URL. getCompanyConfig therefore goes to
     * /api/conference/v3/company/app-id-get-company-config, whatever path the base URL carries.
     */
    String URL_EXTERNAL_VERSION_CONFERENCE = "/api/conference/v3";

    /**
     * Appears only in the createExternal path, after URL_EXTERNAL_VERSION4.
     */
    String URL_EXTERNAL_PRIVATE = "/private";
    /**
     * Shared by getUserJoinMeetingMsg and externalLogin, both under "api/v3/tenant".
     */
    String URL_EXTERNAL_TENANT = "/tenant";
    /**
     * Used only by getCompanyConfig, after the root-anchored conference prefix.
     */
    String URL_EXTERNAL_COMPANY = "/company";

    /**
     * 发送自定义请求
     */
    @POST(URL_VERSION + URL_MODULE_WEB + "/customize")
    Observable<ResponseBase<Object>> customize(@Body RequestBody body);

    /**
     * 发起呼叫
     */
    @POST(URL_VERSION + URL_MODULE_CALL_KIT + "/call")
    Observable<ResponseBase<ResponseGroupCallInfo>> call(@Body RequestBody body);

    /**
     * 上报事件日志
     */
    @Headers({"Content-Type:application/json", "os:Android", "ver:3.3.1"})
    @POST(URL_VERSION + "/client-report/log")
    Observable<ResponseBase<Object>> uploadEventActionLog(@Body RequestBody body);

    /**
     * 停止录制
     */
    @POST(URL_VERSION + "/record/stop")
    Observable<ResponseBase<Object>> recordEnd(@Body RequestBody body);

    /**
     * 开始录制
     */
    @POST(URL_VERSION + "/web/record-start")
    Observable<ResponseBase<Object>> recordStart(@Body RequestBody body);

    //--------------------------------------设置互动权限--------------------------
    @POST(URL_VERSION + "/room/control/force-on")
    Observable<ResponseBase<Object>> setForceOn(@Body RequestBody requestBody);

    /**
     * Posts to "v2/room/control/force-off". Like setForceOn, it takes a ready-made RequestBody and
     * returns an untyped ResponseBase<Object>.
     */
    @POST(URL_VERSION + "/room/control/force-off")
    Observable<ResponseBase<Object>> setUnForceOn(@Body RequestBody requestBody);

    //-------------------------设置AI成绩---------------------------------------
    @POST(URL_VERSION + "/web/send-customize-mqtt")
    Observable<ResponseBase<Object>> reportAIScore(@Body RequestBody body);


    /**
     * 请求代理服务器
     */
    @GET("proxies")
    Observable<BloudProxiesInfo> getProxies();

    /**
     * lms小组同万的房间的topic
     */
    @GET(URL_VERSION + URL_MODULE_ROOM + "/group-room/get-parent-join-msg")
    Observable<ResponseBase<GroupChatInfo>> getParentJoinMsg(@Query("room") String room, @Query("user_id") String userId, @Query("expire_time") String expireTime, @Query("nonce") String nonce);

    /**
     * 获取当前用户发送的小组同万topic
     */
    @GET(URL_VERSION + URL_MODULE_ROOM + "/group-room/get-aim-room-join-msg")
    Observable<ResponseBase<GroupChatInfo>> getAimRoomJoinMsg(@Query("room") String room, @Query("user_id") String userId, @Query("expire_time") String expireTime, @Query("nonce") String nonce);

    /**
     * 子房间发生主动进入主房间，获取房间topic
     */
    @GET(URL_VERSION + URL_MODULE_ROOM + "/group-room/get-sub-join-msg")
    Observable<ResponseBase<GroupChatInfo>> getSubJoinMsg(@Query("sub_room") String subRoom, @Query("room") String room, @Query("user_id") String userId, @Query("expire_time") String expireTime, @Query("nonce") String nonce);

    /**
     * 获取当前在线用户列表
     */
    @GET(URL_VERSION + URL_MODULE_ROOM + "/group-room/online-users")
    Observable<ResponseBase<OnlineUsersInfo>> getOnlineUsers(@Query("room") String room, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 开启直播间事件通知，设置通知地址
     */
    @FormUrlEncoded
    @POST(URL_VERSION + URL_MODULE_SEMINAR + "/set-notify-url")
    Observable<ResponseBase<String>> setNotify(@Field("refresh_token") String refreshToken);

    /**
     * 获取房间基础信息
     */
    @FormUrlEncoded
    @POST(URL_VERSION + URL_MODULE_WEB + "/check-room-join")
    Observable<ResponseBase<ResponseCheckRoomInfo2>> getCheckInfo2(@Field("app_id") String appId, @Field("room") String room, @Field("user_id") String userId, @Field("nickname") String nickName, @Field("secret") String secret, @Field("mode") int mode);

    /**
     * 获取房间基础信息
     */
    @FormUrlEncoded
    @POST(URL_VERSION + URL_MODULE_WEB + "/check-room")
    Observable<ResponseBase<ResponseCheckRoomInfo>> getCheckInfo(@Field("app_id") String appId, @Field("room") String room, @Field("secret") String secret, @Field("mode") int mode);

    /**
     * 通过房间id获取所有观众信息
     */
    @POST(URL_VERSION + URL_MODULE_WEB + "/get-users-by-pre")
    Observable<ResponseBase<BMAllAudienceResult>> getAllAudience(@Body RequestBody body);

    /**
     * 通过房间id获取举手的观众信息
     */
    @POST(URL_VERSION + URL_MODULE_WEB + "/get-users")
    Observable<ResponseBase<List<BMHandUpUser>>> getHandlerAudience(@Body RequestBody body);

    /**
     * 获取租户配置
     */
    @GET(URL_EXTERNAL_VERSION_CONFERENCE + URL_EXTERNAL_COMPANY + "/app-id-get-company-config")
    Observable<ResponseBase<SettingInfo>> getCompanyConfig(@Query("app_id") String appId);

    /**
     * lms获取房间token
     */
    @FormUrlEncoded
    @POST(URL_EXTERNAL_VERSION + URL_EXTERNAL_TENANT + "/meeting/get-user-join-meeting-msg")
    Observable<ResponseBase<JoinMeetingInfo>> getUserJoinMeetingMsg(@Field("room_id") String room_id, @Field("expire_time") String expire_time, @Field("nonce") String nonce);

    // lms创建房间
    @POST(URL_EXTERNAL_VERSION4 + URL_EXTERNAL_PRIVATE + "/meeting/create")
    Observable<ResponseBase<ResponseCreateRoomInfo>> createExternal(@Body RequestBody body);

    // boom创建房间
    @POST(URL_VERSION + URL_MODULE_WEB + "/create-room")
    Observable<ResponseBase<ResponseCreateRoomInfo>> createRoom(@Body RequestBody body);


    /**
     * 释放房间
     */
    @FormUrlEncoded
    @POST(URL_VERSION + "/room/release")
    Observable<ResponseBase<String>> releaseRoom(@Field("room") String room);

    /**
     * 根据房间号得到详细信息
     */
    @GET(URL_VERSION + URL_MODULE_SEMINAR + "/room-info")
    Observable<ResponseBase<ResponseRoomInfo>> getRoomInfo(@Query("room") String room, @Query("type") String type);

    /**
     * 将房间设置为手动结束
     */
    @GET(URL_VERSION + "/room/group-room/start")
    Observable<ResponseBase<Object>> groupRoomStart(@Query("room") String room, @Query("meeting_time") String meeting_time);

    /**
     * 关会
     */
    @GET(URL_VERSION + "/room/group-room/close")
    Observable<ResponseBase<Object>> roomGroupRoomClose(@Query("room") String room);

    /**
     * 登出
     */
    @POST(URL_VERSION + "/web/log-out")
    Observable<ResponseBase<ResponseEmptyInfo>> loginOut();

    /**
     * 刷新token
     */
    @FormUrlEncoded
    @POST(URL_VERSION + URL_MODULE_OAUTH + "/refresh-token")
    Observable<ResponseBase<String>> refreshAccessToken(@Field("refresh_token") String refreshToken);

    /**
     * 获取房间token
     */
    @FormUrlEncoded
    @POST(URL_VERSION + URL_MODULE_WEB + "/get-room-token")
    Observable<ResponseBase<ResponseRoomTokenInfo>> getRoomTokenInfo(@Field("app_id") String appId, @Field("user_id") String userId, @Field("expire_time") String expireTime, @Field("nonce") String nonce, @Field("signature") String signature);

    /**
     * 获取子房间列表
     */
    @GET(URL_VERSION + "/room/group-room/sub-room-list")
    Observable<ResponseBase<ResponseGroupRoomInfo>> getSubRoomList(@Query("room") String room, @Query("is_get_main") int isGetMain);

    /**
     * 获取在线签到用户数据
     */
    @GET(URL_VERSION + "/room/sign/get-sign-in-info")
    Observable<ResponseBase<BMCustomStats.RoomSIgnInInfo>> getSignInInfo(@Query("sign_in_id") String signInID, @Query("user_id") String userId, @Query("page") String page, @Query("page_size") String pageSize, @Query("user_name") String userName);


    /**
     * 未加入会议房间用户列表
     */
    @GET(URL_VERSION + URL_MODULE_WEB + "/get-users-no-join")
    Observable<ResponseBase<BMUnJoinUserResponse>> getUserNoJoin(@Query("room") String room, @Query("page") int page, @Query("page_size") int pageSize, @Query("search_name") String search_name);

    /**
     * 签到
     * <p>
     * v2/room/sign/user-sign-in
     */
    @POST(URL_VERSION + "/room/sign/user-sign-in")
    Observable<ResponseBase<Object>> toSignIn(@Body RequestBody body);


    //-------------------------------------------------Oauth2 begin-------------------------------------------------------

    //通过accessCode换取accessToken
    @FormUrlEncoded
    @POST(URL_VERSION + URL_MODULE_OAUTH + "/access-token")
    Observable<ResponseBase<ResponseAccessTokenInfo>> getAccessToken(@Field("code") String code);

    //获取用户信息
    @GET(URL_VERSION + URL_MODULE_OAUTH + "/userinfo")
    Observable<ResponseBase<ResponseAccessTokenInfo>> getUserInfo(@Query("access_token") String accessToken);
    //-------------------------------------------------Oauth2 end-------------------------------------------------------


    //---------------------------------------外部标准端口------------

    @FormUrlEncoded
    @POST(URL_EXTERNAL_VERSION + URL_EXTERNAL_TENANT + "/user/login")
    Observable<ResponseBase<ResponseRoomTokenInfo>> externalLogin(@Field("app_id") String appId, @Field("uuid") String uuid, @Field("nickname") String nickname,
                                                        @Field("expire_time") String expireTime, @Field("avatar") String avatar, @Field("nonce") String nonce, @Field("signature") String signature);

}
