/*
 * Declares the Retrofit endpoints the meeting screens call under several path prefixes. Retrofit
 * builds the implementation from the annotations. Each call returns a Flowable that sends the
 * request when subscribed and emits a BaseResponse whose payload type is the generic argument.
 * Most methods take a RequestBody built by the caller, so the field names and encoding are set at
 * the call site, not here. No path starts with a slash, so every prefix resolves under the same
 * base URL.
 */
package com.syremex.trtcbase.base.network.service;

import com.syremex.corebase.model.CourseWareDetail;
import com.syremex.base.base.network.response.BaseResponse;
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
import com.syremex.base.trtc.bean.ItemApply;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.MeetingInfoMenuConfigList;
import com.syremex.base.trtc.bean.TrtcRefreshExtrsData;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface EnterpriseService {

    /**
     * The three booking endpoints each wrap a Boolean in BaseResponse, so a completed Flowable
     * alone does not give the outcome; the wrapped value has to be read.
     */
    @POST("tymeeting/app/meeting-info/editBookMeeting")
    Flowable<BaseResponse<Boolean>> editBookMeeting(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info/bookMeeting")
    Flowable<BaseResponse<Boolean>> bookMeeting(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info/deleteBookMeeting")
    Flowable<BaseResponse<Boolean>> deleteBookMeeting(@Body RequestBody params);

    /**
     * trtc_sendCommandAll and trtc_sendCommandWithUid differ only in path. Neither takes a
     * separate user argument, so any recipient must be encoded in the RequestBody.
     */
    @POST("tymeeting/app/meeting-user-info/sendAllUser")
    Flowable<BaseResponse<CommandBack>> trtc_sendCommandAll(@Body RequestBody params);

    @POST("tymeeting/app/meeting-user-info/sendFixedUser")
    Flowable<BaseResponse<CommandBack>> trtc_sendCommandWithUid(@Body RequestBody params);

    /**
     * The short string comes back as a plain String payload rather than a model.
     */
    @POST("tymeeting/app/meeting-short-url/createMeetingShortStr")
    Flowable<BaseResponse<String>> trtc_createMeetingShortStr(@Body RequestBody params);

    /**
     * Returns the whole list in one response, with no ListModel page wrapper like the one
     * queryGroupChatPage uses.
     */
    @POST("tymeeting/app/meeting-user-chat-callback/queryUserChatList")
    Flowable<BaseResponse<List<ItemC2CConversation>>> queryUserChatList(@Body RequestBody params);

    @POST("tymeeting/app/meeting-user-chat-callback/deleteUserChat")
    Flowable<BaseResponse<Boolean>> deleteUserChat(@Body RequestBody params);

    /**
     * joinMeetingByRoomId and trtc_joinMeeting use different paths and decode into different
     * models, RoomIDJoinMeetingInfo and JoinMeetingInfo, so their results are not interchangeable.
     */
    @POST("tymeeting/app/meeting-info/joinMeetingByRoomId")
    Flowable<BaseResponse<RoomIDJoinMeetingInfo>> joinMeetingByRoomId(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info/joinMeeting")
    Flowable<BaseResponse<JoinMeetingInfo>> trtc_joinMeeting(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info/queryExtraData")
    Flowable<BaseResponse<TrtcRefreshExtrsData>> queryExtraData(@Body RequestBody params);

    @POST("tymeeting/app/meeting-command-records/queryMissCommandList")
    Flowable<BaseResponse<List<TrtcReloadCommand>>> queryMissCommandList(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info/queryCallBackInfo")
    Flowable<BaseResponse<TrtcJoinInfo>> queryCallBackInfo(@Body RequestBody params);

    /**
     * Ending the room returns CommandBack, the same type the send-command endpoints emit.
     */
    @POST("tymeeting/app/meeting-info/endMeeting")
    Flowable<BaseResponse<CommandBack>> trtc_endRoom(@Body RequestBody params);

    @POST("tymeeting/app/meeting-menu-config/queryMenuListByRoomId")
    Flowable<BaseResponse<List<MeetingInfoMenuConfigList>>> getTrtcBottomMenuList(@Body RequestBody params);

    /**
     * The payload is typed Object, so no model is bound to it and callers can rely only on the
     * BaseResponse wrapper.
     */
    @POST("tymeeting/app/meeting-user-info/processMeetingAuth")
    Flowable<BaseResponse<Object>> trtc_processMeetingAuth(@Body RequestBody params);

    @POST("tymeeting/app/meeting-user-info/clearMeetingAuth")
    Flowable<BaseResponse<Object>> trtc_clearMeetingAuth(@Body RequestBody params);

    /**
     * Served by the queryMeetingAuth path, with each entry decoded as ItemApply.
     */
    @POST("tymeeting/app/meeting-info/queryMeetingAuth")
    Flowable<BaseResponse<List<ItemApply>>> trtc_getApplyList(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info/checkMasterSecretKey")
    Flowable<BaseResponse<Boolean>> trtc_checkMasterSecretKey(@Body RequestBody params);

    /**
     * queryGroupChatPage and queryRoomGroupChatPage both return a ListModel page of
     * HistoryChatInfo, so any paging values go in the request body.
     */
    @POST("tymeeting/app/meeting-chat/queryGroupChatPage")
    Flowable<BaseResponse<ListModel<HistoryChatInfo>>> queryGroupChatPage(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info-config/editMeetingInfoConfig")
    Flowable<BaseResponse<Boolean>> saveMeetingSetting(@Body RequestBody params);
    /**
     * This path sits under appuser rather than tymeeting, yet it still resolves against the same
     * base URL.
     */
    @POST("appuser/learn-will/saveUserInfo")
    Flowable<BaseResponse<Boolean>> saveMeetingUserInfo(@Body RequestBody params);

    /**
     * This endpoint returns a list of TrtcChooseGroupItem, while trtc_queryUserGroupInfo below
     * returns a single item.
     */
    @POST("tymeeting/app/meeting-group-info/queryGroupMeetingList")
    Flowable<BaseResponse<List<TrtcChooseGroupItem>>> trtc_queryGroupMeetingList(@Body RequestBody params);

    @POST("tymeeting/app/meeting-group-info/queryUserGroupInfo")
    Flowable<BaseResponse<TrtcChooseGroupItem>> trtc_queryUserGroupInfo(@Body RequestBody params);

    @POST("tymeeting/app/meeting-chat/queryRoomGroupChatPage")
    Flowable<BaseResponse<ListModel<HistoryChatInfo>>> queryRoomGroupChatPage(@Body RequestBody params);

    /**
     * Lists TrtcLinkCourseItem; the three relation endpoints after it report only a Boolean.
     */
    @POST("tymeeting/app/meeting-info-relation/queryAppRelationCourseOrGoodsList")
    Flowable<BaseResponse<List<TrtcLinkCourseItem>>> queryTrtcCourse(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info-relation/removeAppRelationCourseById")
    Flowable<BaseResponse<Boolean>> removeAppRelationCourseById(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info-relation/saveAppRelationCourse")
    Flowable<BaseResponse<Boolean>> saveAppRelationCourse(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info-relation/recommendAppCourseOrGoods")
    Flowable<BaseResponse<Boolean>> recommendAppCourse(@Body RequestBody params);

    ///trtc 获取状态码
    @POST("tymeeting/app/meeting-group-info/queryGroupStatus")
    Flowable<BaseResponse<Integer>> queryGroupStatus(@Body RequestBody params);

    //提交人脸信息
    @POST("tymeeting/app/meeting-pic-collect/savePic")
    Flowable<BaseResponse<Boolean>> trtcFaceDataSavePic(@Body RequestBody params);

    /**
     * The only GET here with an argument. The Java parameter bizId is sent as the dataId query
     * parameter, and because it is a primitive int it is always present in the URL.
     */
    @GET("gwdata/form/template/selectTemplateCount")
    Flowable<BaseResponse<TrtcQuestionnaireNum>> trtc_getQuestionnaireNum(@Query("dataId") int bizId);

    @POST("tymeeting/app/meeting-background/queryBackGroundList")
    Flowable<BaseResponse<List<MeetingBgInfo>>> queryBackGroundList();

    //侧拉购课列表
    @POST("appcourse/personal/app/goods/appPopGoodsPage")
    Flowable<BaseResponse<ListModel<TrtcLinkCourseItem>>> appPopGoodsPage(@Body RequestBody params);

    /**
     * Returns one MeetingDetailInfo for whatever the request body identifies.
     */
    @POST("tymeeting/app/meeting-info/detailByMeetingId")
    Flowable<BaseResponse<MeetingDetailInfo>> getMeetingDetailInfo(@Body RequestBody params);

    @POST("tymeeting/app/meeting-goods-info/queryAppGoodsList")
    Flowable<BaseResponse<List<TrtcLinkCourseItem>>> queryAppGoodsList(@Body RequestBody params);

    @POST("tymeeting/app/meeting-goods-info/addAppGoodsToMall")
    Flowable<BaseResponse<Boolean>> addAppGoodsToMall(@Body RequestBody params);

    /**
     * The result decodes as JoinMeetingCheckModel rather than a Boolean.
     */
    @POST("tymeeting/app/meeting-info/checkBeforeJoinMeeting")
    Flowable<BaseResponse<JoinMeetingCheckModel>> checkBeforeJoinMeeting(@Body RequestBody params);

    /**
     * trtc_sendAppStatus and trtc_sendAppFbStatus share a prefix and a Boolean result, and only
     * the path tells them apart.
     */
    @POST("tymeeting/app/meeting-user-info/sendAppStatus")
    Flowable<BaseResponse<Boolean>> trtc_sendAppStatus(@Body RequestBody params);

    @POST("tymeeting/app/meeting-user-info/sendAppFbStatus")
    Flowable<BaseResponse<Boolean>> trtc_sendAppFbStatus(@Body RequestBody params);

    /**
     * Returns CommandBack, like the command-sending endpoints, not a Boolean.
     */
    @POST("tymeeting/app/meeting-user-info/changeUserInfo")
    Flowable<BaseResponse<CommandBack>> trtc_updateUserInfo(@Body RequestBody params);

    //加老师
    @POST("tymeeting/meeting-user-info/addTeacher")
    Flowable<BaseResponse<Boolean>> addTeacher(@Body RequestBody params);

    @POST("tymeeting/app/meeting-info/nedConnect")
    Flowable<BaseResponse<Boolean>> trtc_nedConnect(@Body RequestBody params);

    //设置小组名字
    @POST("appclasses/app/classes-team/settingTeamName")
    Flowable<BaseResponse<Boolean>> setGroupName(@Body RequestBody params);

    /**
     * cloud_recording and transcribe_volume_report post to sibling paths under
     * meeting-cloud-recording, and both return a Boolean.
     */
    @POST("tymeeting/app/meeting-cloud-recording/rtc")
    Flowable<BaseResponse<Boolean>> cloud_recording(@Body RequestBody params);

    @POST("tymeeting/app/meeting-cloud-recording/sound")
    Flowable<BaseResponse<Boolean>> transcribe_volume_report(@Body RequestBody params);

    /**
     * Takes no arguments and sends an empty POST body, so the ServiceAuth list depends only on the
     * request context, such as headers added elsewhere.
     */
    @POST("appuser/user/app/serviceBtnAuth")
    Flowable<BaseResponse<List<ServiceAuth>>> getAuthOfService();

    /**
     * Another POST with an empty body, returning one AppConfig object.
     */
    @POST("appcommon/basedata/appConfig")
    Flowable<BaseResponse<AppConfig>> appConfig();

    /**
     * Sits under the appcourse prefix and decodes into CourseWareDetail from the corebase model
     * package.
     */
    @POST("appcourse/personal/app/player/courseTimetableDetail")
    Flowable<BaseResponse<CourseWareDetail>> getCourseWareDetail(@Body RequestBody params);

    @POST("tymeeting/tencent/call-back/modifyGroupMemberRole")
    Flowable<BaseResponse<Boolean>> trtc_modifyGroupMemberRole(@Body RequestBody params);
}
