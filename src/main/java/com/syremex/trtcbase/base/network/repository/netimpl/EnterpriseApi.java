/*
 * Implements EnterpriseRepo over the Retrofit interface EnterpriseService. Most methods put their
 * arguments under fixed keys into a fresh ApiMap, call the same-named service method with body(),
 * and flatMap the Flowable through a BaseResponseFunction typed to the expected payload.
 * initService builds the service from mRetrofitBuilder and
 * TrtcMoudleManager.RZY_BaseUrlEnterprise, so mRetrofitBuilder must be assigned before it runs,
 * and it must run before any request method. A few methods differ: some send no body,
 * getCourseWareDetail takes its body from RetrofitCacheManager, and setGroupName serializes its
 * own JSON with Gson.
 */
package com.syremex.trtcbase.base.network.repository.netimpl;

import com.google.gson.Gson;
import com.syremex.corebase.model.CourseWareDetail;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.trtcbase.base.network.observer.BaseResponseFunction;
import com.syremex.trtcbase.base.network.repository.api.EnterpriseRepo;
import com.syremex.trtcbase.base.network.retrofit.RetrofitBuilder;
import com.syremex.trtcbase.base.network.retrofit.RetrofitCacheManager;
import com.syremex.trtcbase.base.network.service.EnterpriseService;
import com.syremex.trtcbase.model.AppConfig;
import com.syremex.trtcbase.model.CommandBack;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.meeting.HistoryChatInfo;
import com.syremex.base.model.meeting.ItemC2CConversation;
import com.syremex.trtcbase.model.meeting.JoinMeetingCheckModel;
import com.syremex.base.model.meeting.MeetingBgInfo;
import com.syremex.base.model.meeting.MeetingDetailInfo;
import com.syremex.base.model.meeting.RoomIDJoinMeetingInfo;
import com.syremex.base.model.meeting.TrtcChooseGroupItem;
import com.syremex.trtcbase.model.meeting.TrtcJoinInfo;
import com.syremex.base.model.meeting.TrtcLinkCourseItem;
import com.syremex.base.model.meeting.TrtcQuestionnaireNum;
import com.syremex.base.model.meeting.TrtcReloadCommand;
import com.syremex.base.model.user.ServiceAuth;
import com.syremex.trtcbase.trtc.TrtcMoudleManager;
import com.syremex.trtcbase.trtc.bean.BookMeetingParam;
import com.syremex.base.trtc.bean.ItemApply;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.MeetingControlParam;
import com.syremex.base.trtc.bean.MeetingInfoMenuConfigList;
import com.syremex.base.trtc.bean.TrtcRefreshExtrsData;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnterpriseApi implements EnterpriseRepo {
    /**
     * Holds the one EnterpriseService proxy that every request method shares; each initService
     * call replaces it with a new object rather than changing it.
     */
    private EnterpriseService videoService;

    /**
     * Package-private so it can be assigned from outside, as EnterpriseApi_.init_ does;
     * initService uses it without a null check.
     */
    RetrofitBuilder mRetrofitBuilder;

    /**
     * Reads the base URL at call time, so calling it again after
     * TrtcMoudleManager.RZY_BaseUrlEnterprise changes points later requests at the new host.
     * Flowables already obtained from the old service object stay bound to it.
     */
    public void initService() {
        String base_url = TrtcMoudleManager.RZY_BaseUrlEnterprise;
        videoService = mRetrofitBuilder.build(base_url).create(EnterpriseService.class);
    }

    /**
     * Builds a one-entry body {id} right away. As with the other Retrofit calls here, the request
     * itself goes out only when the returned Flowable is subscribed.
     */
    @Override
    public Flowable<Boolean> addTeacher(int id) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.addTeacher(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /*下面的接口来源于EnterpriseRepo*/

    @Override
    public Flowable<TrtcJoinInfo> queryCallBackInfo(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        return videoService.queryCallBackInfo(params.body())
                .flatMap(new BaseResponseFunction<TrtcJoinInfo>());
    }

    /**
     * Forwards all five arguments under keys named like the parameters. For example, ratioWide 16
     * and ratioHigh 9 go out as integers alongside seatParam, seatUrl and roomId.
     */
    @Override
    public Flowable<Boolean> trtcFaceDataSavePic(String seatParam, String seatUrl, int ratioWide, int ratioHigh, String roomId) {
        ApiMap params = new ApiMap();
        params.put("seatParam", seatParam);
        params.put("seatUrl", seatUrl);
        params.put("ratioWide", ratioWide);
        params.put("ratioHigh", ratioHigh);
        params.put("roomId", roomId);
        return videoService.trtcFaceDataSavePic(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * Room-scoped lookup: only roomId is sent, and the payload is a list of
     * MeetingInfoMenuConfigList items.
     */
    @Override
    public Flowable<List<MeetingInfoMenuConfigList>> getTrtcBottomMenuList(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        return videoService.getTrtcBottomMenuList(params.body())
                .flatMap(new BaseResponseFunction<List<MeetingInfoMenuConfigList>>());
    }

    /**
     * Takes the numeric meeting id, unlike trtc_joinMeeting, which sends meetingId as a String.
     */
    @Override
    public Flowable<JoinMeetingCheckModel> checkBeforeJoinMeeting(int meetingId) {
        ApiMap params = new ApiMap();
        params.put("meetingId", meetingId);
        return videoService.checkBeforeJoinMeeting(params.body())
                .flatMap(new BaseResponseFunction<JoinMeetingCheckModel>());
    }

    @Override
    public Flowable<Integer> queryGroupStatus(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        return videoService.queryGroupStatus(params.body())
                .flatMap(new BaseResponseFunction<Integer>());
    }

    /**
     * breakNetTime is put into the body as a long, so values beyond the int range are not narrowed
     * before sending.
     */
    @Override
    public Flowable<List<TrtcReloadCommand>> queryMissCommandList(long breakNetTime, int meetingId) {
        ApiMap params = new ApiMap();
        params.put("breakNetTime", breakNetTime);
        params.put("meetingId", meetingId);
        return videoService.queryMissCommandList(params.body())
                .flatMap(new BaseResponseFunction<List<TrtcReloadCommand>>());
    }

    @Override
    public Flowable<TrtcRefreshExtrsData> queryExtraData(int meetingId) {
        ApiMap params = new ApiMap();
        params.put("meetingId", meetingId);
        return videoService.queryExtraData(params.body())
                .flatMap(new BaseResponseFunction<TrtcRefreshExtrsData>());
    }

    @Override
    public Flowable<List<TrtcLinkCourseItem>> queryAppGoodsList(int meetingId) {
        ApiMap params = new ApiMap();
        params.put("meetingId", meetingId);
        return videoService.queryAppGoodsList(params.body())
                .flatMap(new BaseResponseFunction<List<TrtcLinkCourseItem>>());
    }

    /**
     * Sends roomId and userId together in one body.
     */
    @Override
    public Flowable<Boolean> deleteUserChat(String roomId, int userId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        params.put("userId", userId);
        return videoService.deleteUserChat(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    @Override
    public Flowable<List<ItemC2CConversation>> queryUserChatList(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        return videoService.queryUserChatList(params.body())
                .flatMap(new BaseResponseFunction<List<ItemC2CConversation>>());
    }

    /**
     * Takes no arguments, so no ApiMap is built and the service method is called without a body;
     * appConfig and queryBackGroundList work the same way.
     */
    @Override
    public Flowable<List<ServiceAuth>> getAuthOfService() {
        return videoService.getAuthOfService()
                .flatMap(new BaseResponseFunction<List<ServiceAuth>>());
    }

    @Override
    public Flowable<AppConfig> appConfig() {
        return videoService.appConfig().flatMap(new BaseResponseFunction<AppConfig>());
    }

    /**
     * removeAppRelationCourseById and recommendAppCourse send the same {id} body and differ only
     * in the service endpoint that receives it.
     */
    @Override
    public Flowable<Boolean> removeAppRelationCourseById(int id) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.removeAppRelationCourseById(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    @Override
    public Flowable<Boolean> recommendAppCourse(int id) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.recommendAppCourse(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * isUrl chooses both the endpoint and the key that carries goodsId. For example, isUrl true,
     * goodsId 7 and meetingId 3 send {meetingId:3, id:7} to addAppGoodsToMall, while isUrl false
     * sends {meetingId:3, goodsId:7} to saveAppRelationCourse.
     */
    @Override
    public Flowable<Boolean> saveAppRelationCourse(boolean isUrl, int goodsId, int meetingId) {
        ApiMap params = new ApiMap();
        // meetingId is added before the branch because both endpoints take it.
        params.put("meetingId", meetingId);
        if (isUrl) {
            params.put("id", goodsId);
            return videoService.addAppGoodsToMall(params.body())
                    .flatMap(new BaseResponseFunction<Boolean>());
        } else {
            params.put("goodsId", goodsId);
            return videoService.saveAppRelationCourse(params.body())
                    .flatMap(new BaseResponseFunction<Boolean>());
        }
    }

    /**
     * Requests one page of fixed size, page 1 with 1000 entries. The result therefore holds at
     * most the first 1000 items, and callers get no way to page further.
     */
    @Override
    public Flowable<ListModel<TrtcLinkCourseItem>> appPopGoodsPage() {
        ApiMap params = new ApiMap();
        params.put("pageNum", 1);
        params.put("pageSize", 1000);
        return videoService.appPopGoodsPage(params.body())
                .flatMap(new BaseResponseFunction<ListModel<TrtcLinkCourseItem>>());
    }

    /**
     * Same {meetingId} body shape as queryAppGoodsList; only the endpoint differs.
     */
    @Override
    public Flowable<List<TrtcLinkCourseItem>> queryTrtcCourse(int meetingId) {
        ApiMap params = new ApiMap();
        params.put("meetingId", meetingId);
        return videoService.queryTrtcCourse(params.body())
                .flatMap(new BaseResponseFunction<List<TrtcLinkCourseItem>>());
    }

    /**
     * Returns a single TrtcChooseGroupItem, while trtc_queryGroupMeetingList below returns a list,
     * and both build the same {meetingId} body.
     */
    @Override
    public Flowable<TrtcChooseGroupItem> trtc_queryUserGroupInfo(int meetingId) {
        ApiMap params = new ApiMap();
        params.put("meetingId", meetingId);
        return videoService.trtc_queryUserGroupInfo(params.body())
                .flatMap(new BaseResponseFunction<TrtcChooseGroupItem>());
    }

    @Override
    public Flowable<List<TrtcChooseGroupItem>> trtc_queryGroupMeetingList(int meetingId) {
        ApiMap params = new ApiMap();
        params.put("meetingId", meetingId);
        return videoService.trtc_queryGroupMeetingList(params.body())
                .flatMap(new BaseResponseFunction<List<TrtcChooseGroupItem>>());
    }

    /**
     * The long URL string goes out under longUrl, and the String payload of the response is
     * returned.
     */
    @Override
    public Flowable<String> trtc_createMeetingShortStr(String longUrl) {
        ApiMap params = new ApiMap();
        params.put("longUrl", longUrl);
        return videoService.trtc_createMeetingShortStr(params.body())
                .flatMap(new BaseResponseFunction<String>());
    }

    /**
     * The id argument is sent under the key meetingId, paired with masterSecretKey.
     */
    @Override
    public Flowable<Boolean> trtc_checkMasterSecretKey(int id, String masterSecretKey) {
        ApiMap params = new ApiMap();
        params.put("meetingId", id);
        params.put("masterSecretKey", masterSecretKey);
        return videoService.trtc_checkMasterSecretKey(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * The int meeting id is sent under the key roomId, where most methods here put a String room
     * id.
     */
    @Override
    public Flowable<Boolean> trtc_nedConnect(int meetingId) {
        ApiMap params = new ApiMap();
        params.put("roomId", meetingId);
        return videoService.trtc_nedConnect(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * The only method here that passes a bare argument: meetingId goes straight into the service
     * call rather than into an ApiMap body.
     */
    @Override
    public Flowable<TrtcQuestionnaireNum> trtc_getQuestionnaireNum(int meetingId, int userId) {
        return videoService.trtc_getQuestionnaireNum(meetingId)
                .flatMap(new BaseResponseFunction<TrtcQuestionnaireNum>());
    }

    /**
     * status is a String here, while trtc_processMeetingAuth sends an int status.
     */
    @Override
    public Flowable<Boolean> trtc_sendAppStatus(String roomId, int userId, String status) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        params.put("userId", userId);
        params.put("status", status);
        return videoService.trtc_sendAppStatus(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * fbStatus is sent under the key status, so the body has the same shape as in
     * trtc_sendAppStatus; only the endpoint differs.
     */
    @Override
    public Flowable<Boolean> trtc_sendAppFbStatus(String roomId, int userId, String fbStatus) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        params.put("userId", userId);
        params.put("status", fbStatus);
        return videoService.trtc_sendAppFbStatus(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * The payload type is Object, so callers get no typed result; trtc_processMeetingAuth below is
     * declared the same way.
     */
    @Override
    public Flowable<Object> trtc_clearMeetingAuth(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        return videoService.trtc_clearMeetingAuth(params.body())
                .flatMap(new BaseResponseFunction<Object>());
    }

    @Override
    public Flowable<Object> trtc_processMeetingAuth(String roomId, int status) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        params.put("status", status);
        return videoService.trtc_processMeetingAuth(params.body())
                .flatMap(new BaseResponseFunction<Object>());
    }

    @Override
    public Flowable<Boolean> cloud_recording(String roomId, int status, int meetingId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        params.put("status", status);
        params.put("type", meetingId);
        return videoService.cloud_recording(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * list is typed Object and stored as given under volumeMap; how it is written into the request
     * is left to ApiMap.body().
     */
    @Override
    public Flowable<Boolean> transcribe_volume_report(String roomId, Object list) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        params.put("volumeMap", list);
        return videoService.transcribe_volume_report(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    @Override
    public Flowable<CommandBack> trtc_endRoom(String roomId, int command, int userId) {
        ApiMap params = new ApiMap();
        params.put("command", 4);
        params.put("roomId", roomId);
        params.put("meetingId", command);
        params.put("userId", userId);
        return videoService.trtc_endRoom(params.body())
                .flatMap(new BaseResponseFunction<CommandBack>());
    }

    /**
     * When params is non-null, the caller's own map is changed: roomId, command and userId are
     * written into it, replacing any entries with those keys, and destId goes under userId.
     * Passing null starts from an empty ApiMap instead.
     */
    @Override
    public Flowable<CommandBack> trtc_sendCommandWithUid(String roomId, int command, int destId, ApiMap params) {
        if (params == null) params = new ApiMap();
        params.put("roomId", roomId);
        params.put("command", command);
        params.put("userId", destId);
        return videoService.trtc_sendCommandWithUid(params.body())
                .flatMap(new BaseResponseFunction<CommandBack>());
    }

    /**
     * id is sent as meetingId and operate as id. For example, (r, 5, 12, 9, 2) sends {roomId:r,
     * command:5, meetingId:12, userId:9, id:2}.
     */
    @Override
    public Flowable<CommandBack> trtc_sendCommandAll(String roomId, int command, int id, int userId, int operate) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        params.put("command", command);
        params.put("meetingId", id);
        params.put("userId", userId);
        params.put("id", operate);
        return videoService.trtc_sendCommandAll(params.body())
                .flatMap(new BaseResponseFunction<CommandBack>());
    }

    /**
     * Unlike trtc_sendCommandWithUid, this copies params into a new ApiMap, so the caller's map is
     * left unchanged. The copy is made first and the fixed keys are put after it, so roomId,
     * command and meetingId override any same-named entries in params.
     */
    @Override
    public Flowable<CommandBack> trtc_sendCommandAll(String roomId, int command, int id, ApiMap params) {
        ApiMap apiMap = new ApiMap();
        if (params != null) apiMap.putAll(params);
        apiMap.put("roomId", roomId);
        apiMap.put("command", command);
        apiMap.put("meetingId", id);
        return videoService.trtc_sendCommandAll(apiMap.body())
                .flatMap(new BaseResponseFunction<CommandBack>());
    }

    @Override
    public Flowable<CommandBack> trtc_updateUserInfo(int meetingId, int uid, String uName, int role) {
        ApiMap params = new ApiMap();
        params.put("meetingId", meetingId);
        params.put("userId", uid);
        params.put("userName", uName);
        params.put("userRole", role);
        return videoService.trtc_updateUserInfo(params.body())
                .flatMap(new BaseResponseFunction<CommandBack>());
    }

    /**
     * Same body as the four-argument overload, but built on map. A non-null map is modified in
     * place, and the four fixed keys overwrite any existing entries of the same name.
     */
    @Override
    public Flowable<CommandBack> trtc_updateUserInfo(int meetingId, int uid, String uName, int role, ApiMap map) {
        if (map == null) map = new ApiMap();
        map.put("meetingId", meetingId);
        map.put("userId", uid);
        map.put("userName", uName);
        map.put("userRole", role);
        return videoService.trtc_updateUserInfo(map.body())
                .flatMap(new BaseResponseFunction<CommandBack>());
    }

    /**
     * meetingId is a String here. sceneSign is optional and is added only when positive, so 0 or a
     * negative value leaves the key out; for example, sceneSign 0 sends just {meetingId, joinWay}.
     */
    @Override
    public Flowable<JoinMeetingInfo> trtc_joinMeeting(String meetingId, int joinMode, int sceneSign) {
        ApiMap params = new ApiMap();
        params.put("meetingId", meetingId);
        params.put("joinWay", joinMode);
        if (sceneSign > 0) params.put("sceneSign", sceneSign);
        return videoService.trtc_joinMeeting(params.body())
                .flatMap(new BaseResponseFunction<JoinMeetingInfo>());
    }

    @Override
    public Flowable<List<ItemApply>> trtc_getApplyList(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        return videoService.trtc_getApplyList(params.body())
                .flatMap(new BaseResponseFunction<List<ItemApply>>());
    }

    /**
     * memberId goes under userId and userType under userRole, the same key names
     * trtc_updateUserInfo uses.
     */
    @Override
    public Flowable<Boolean> trtc_modifyGroupMemberRole(String roomId, int memberId, int userType) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        params.put("userId", memberId);
        params.put("userRole", userType);
        return videoService.trtc_modifyGroupMemberRole(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * Does not use ApiMap: RetrofitCacheManager.makeLivaBody builds the request body from courseId
     * and id.
     */
    @Override
    public Flowable<CourseWareDetail> getCourseWareDetail(int courseId, int id) {
        return videoService.getCourseWareDetail(
                RetrofitCacheManager.makeLivaBody(courseId, id)
        ).flatMap(new BaseResponseFunction<CourseWareDetail>());
    }

    /**
     * Bypasses ApiMap and writes the JSON itself: a HashMap with classesId, teamId and teamName is
     * serialized by Gson and sent with an explicit UTF-8 JSON media type. HashMap gives no fixed
     * iteration order, so the key order in the JSON text may vary.
     */
    @Override
    public Flowable<Boolean> setGroupName(int classGroupId, int groupId, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("classesId", classGroupId);
        params.put("teamId", groupId);
        params.put("teamName", name);

        String strEntity = new Gson().toJson(params);
        RequestBody body = RequestBody.create(strEntity, MediaType.parse("application/json;charset=UTF-8"));
        return videoService.setGroupName(body)
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * Copies sixteen MeetingControlParam getters into the body one to one, so param must not be
     * null. A field added to MeetingControlParam is not sent until a matching put is added here.
     */
    @Override
    public Flowable<Boolean> saveMeetingSetting(MeetingControlParam param) {
        ApiMap params = new ApiMap();
        params.put("audioAuthority", param.getAudioAuthority());
        params.put("clickPraiseAuthority", param.getClickPraiseAuthority());
        params.put("closeVideo", param.getCloseVideo());
        params.put("commonLayout", param.getCommonLayout());
        params.put("disableAudio", param.getDisableAudio());
        params.put("disableVideo", param.getDisableVideo());
        params.put("id", param.getId());
        params.put("meetingId", param.getMeetingId());
        params.put("renameAuthority", param.getRenameAuthority());
        params.put("roomId", param.getRoomId());
        params.put("shareScreenAuthority", param.getShareScreenAuthority());
        params.put("strongControlAudio", param.getStrongControlAudio());
        params.put("strongControlVideo", param.getStrongControlVideo());
        params.put("unmute", param.getUnmute());
        params.put("videoAuthority", param.getVideoAuthority());
        params.put("lockMeeting", param.getLockMeeting());
        return videoService.saveMeetingSetting(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * Copies twenty BookMeetingParam fields. editBookMeeting sends the same twenty plus
     * repeatEditFlag, so a new booking field has to be added to both methods.
     */
    @Override
    public Flowable<Boolean> bookMeeting(BookMeetingParam param) {
        ApiMap params = new ApiMap();
        params.put("aheadIntoBeginTime", param.getAheadIntoBeginTime());
        params.put("aheadIntoEndTime", param.getAheadIntoEndTime());
        params.put("allowAheadInto", param.getAllowAheadInto());
        params.put("customAheadIntoMinTime", param.getCustomAheadIntoMinTime());
        params.put("backgroundType", param.getBackgroundType());
        params.put("beginTime", param.getBeginTime());
        params.put("customBackgroundUrl", param.getCustomBackgroundUrl());
        params.put("endTime", param.getEndTime());
        params.put("id", param.getId());
        params.put("meetingBackgroundId", param.getMeetingBackgroundId());
        params.put("meetingName", param.getMeetingName());
        params.put("repeatType", param.getRepeatType());
        params.put("stemFrom", param.getStemFrom());
        params.put("virtualBackground", param.getVirtualBackground());
        params.put("autoRecording", param.getAutoRecording());
        params.put("masterSecretKey", param.getMasterSecretKey());
        params.put("repeatDayOfWeek", param.getRepeatDayOfWeek());
        params.put("repeatUnit", param.getRepeatUnit());
        params.put("repeatNum", param.getRepeatNum());
        params.put("repeatEndTime", param.getRepeatEndTime());
        return videoService.bookMeeting(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    @Override
    public Flowable<MeetingDetailInfo> getMeetingDetailInfo(int id) {
        ApiMap params = new ApiMap();
        params.put("id", id);
        return videoService.getMeetingDetailInfo(params.body())
                .flatMap(new BaseResponseFunction<MeetingDetailInfo>());
    }

    @Override
    public Flowable<List<MeetingBgInfo>> queryBackGroundList() {
        return videoService.queryBackGroundList()
                .flatMap(new BaseResponseFunction<List<MeetingBgInfo>>());
    }

    /**
     * cancelTypeValue is sent under cancelFlag and meetingId under id.
     */
    @Override
    public Flowable<Boolean> deleteBookMeeting(int cancelTypeValue, int meetingId) {
        ApiMap params = new ApiMap();
        params.put("cancelFlag", cancelTypeValue);
        params.put("id", meetingId);
        return videoService.deleteBookMeeting(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    /**
     * Same body as bookMeeting with repeatEditFlag added, sent to the edit endpoint instead.
     */
    @Override
    public Flowable<Boolean> editBookMeeting(BookMeetingParam param) {
        ApiMap params = new ApiMap();
        params.put("aheadIntoBeginTime", param.getAheadIntoBeginTime());
        params.put("aheadIntoEndTime", param.getAheadIntoEndTime());
        params.put("allowAheadInto", param.getAllowAheadInto());
        params.put("customAheadIntoMinTime", param.getCustomAheadIntoMinTime());
        params.put("backgroundType", param.getBackgroundType());
        params.put("beginTime", param.getBeginTime());
        params.put("customBackgroundUrl", param.getCustomBackgroundUrl());
        params.put("endTime", param.getEndTime());
        params.put("id", param.getId());
        params.put("meetingBackgroundId", param.getMeetingBackgroundId());
        params.put("meetingName", param.getMeetingName());
        params.put("repeatType", param.getRepeatType());
        params.put("stemFrom", param.getStemFrom());
        params.put("virtualBackground", param.getVirtualBackground());
        params.put("autoRecording", param.getAutoRecording());
        params.put("repeatEditFlag", param.getRepeatEditFlag());
        params.put("masterSecretKey", param.getMasterSecretKey());
        params.put("repeatDayOfWeek", param.getRepeatDayOfWeek());
        params.put("repeatUnit", param.getRepeatUnit());
        params.put("repeatNum", param.getRepeatNum());
        params.put("repeatEndTime", param.getRepeatEndTime());
        return videoService.editBookMeeting(params.body())
                .flatMap(new BaseResponseFunction<Boolean>());
    }

    @Override
    public Flowable<RoomIDJoinMeetingInfo> joinMeetingByRoomId(String roomId) {
        ApiMap params = new ApiMap();
        params.put("roomId", roomId);
        return videoService.joinMeetingByRoomId(params.body())
                .flatMap(new BaseResponseFunction<RoomIDJoinMeetingInfo>());
    }

    /**
     * Both endpoints get the same body; isGroup only picks the service method. For example,
     * isGroup false, pageNo 2 and pageSize 20 ask queryRoomGroupChatPage for {roomId:groupId,
     * rzyRoomId:meetingId, pageNum:2, pageSize:20}.
     */
    @Override
    public Flowable<ListModel<HistoryChatInfo>> queryGroupChatPage(boolean isGroup, String groupId, String meetingId, int pageNo, int pageSize) {
        ApiMap params = new ApiMap();
        params.put("roomId", groupId);
        params.put("rzyRoomId", meetingId);
        params.put("pageNum", pageNo);
        params.put("pageSize", pageSize);
        if (isGroup)
            return videoService.queryGroupChatPage(params.body())
                    .flatMap(new BaseResponseFunction<ListModel<HistoryChatInfo>>());
        else
            return videoService.queryRoomGroupChatPage(params.body())
                    .flatMap(new BaseResponseFunction<ListModel<HistoryChatInfo>>());
    }
}
