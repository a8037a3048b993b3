/*
 * Interface of the meeting-side server calls, each returning an RxJava Flowable that produces its
 * result once subscribed. The calls cover recording and volume reports, joining and pre-join
 * checks, room commands and user state, linked courses and goods, groups and chat history, meeting
 * booking, and configuration lookups. Some methods key a meeting by a String roomId and others by
 * an int meetingId, so callers must pass whichever identifier each signature names.
 * RepositoryFactory.getEnterpriseRepo returns the implementation.
 */
package com.syremex.trtcbase.base.network.repository.api;

import com.syremex.corebase.model.CourseWareDetail;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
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
import com.syremex.trtcbase.trtc.bean.BookMeetingParam;
import com.syremex.base.trtc.bean.ItemApply;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.MeetingControlParam;
import com.syremex.base.trtc.bean.MeetingInfoMenuConfigList;
import com.syremex.base.trtc.bean.TrtcRefreshExtrsData;

import io.reactivex.Flowable;

import java.util.List;

//业务
public interface EnterpriseRepo {
    /**
     * memId and status are plain ints; their allowed values are set by the server, not checked
     * here.
     */
    Flowable<Boolean> cloud_recording(String roomId, int memId, int status);


    Flowable<Boolean> transcribe_volume_report(String roomId, Object obj);

    Flowable<AppConfig> appConfig();

    Flowable<RoomIDJoinMeetingInfo> joinMeetingByRoomId(String roomId);

    /**
     * Unlike joinMeetingByRoomId, this join uses the meetingId string plus partnerId and
     * sceneSign, and it yields a JoinMeetingInfo instead of a RoomIDJoinMeetingInfo.
     */
    Flowable<JoinMeetingInfo> trtc_joinMeeting(String meetingId, int partnerId, int sceneSign);

    Flowable<List<MeetingInfoMenuConfigList>> getTrtcBottomMenuList(String roomId);

    Flowable<Boolean> trtc_sendAppStatus(String roomId, int userId, String status);

    Flowable<Boolean> trtc_sendAppFbStatus(String roomId, int userId, String className);

    Flowable<List<ItemApply>> trtc_getApplyList(String roomId);

    /**
     * The command overloads take either explicit ints or an ApiMap. This one pairs a target userId
     * with an ApiMap, and trtc_sendCommandAll has one version with partnerId and reUserId and
     * another with an ApiMap in their place.
     */
    Flowable<CommandBack> trtc_sendCommandWithUid(String roomId, int command, int userId,
            ApiMap apiMap);

    Flowable<CommandBack> trtc_sendCommandAll(String roomId, int command, int userId, int partnerId,
            int reUserId);

    Flowable<CommandBack> trtc_sendCommandAll(String roomId, int command, int userId,
            ApiMap apiMap);

    /**
     * trtc_updateUserInfo has two overloads, the second adding an ApiMap. Mic and camera state are
     * passed as ints, and both are keyed by the int meetingId.
     */
    Flowable<CommandBack> trtc_updateUserInfo(int meetingId, int openMic, String micName,
            int openCamera);

    /**
     * saveMeetingSetting sits between the two trtc_updateUserInfo overloads but is unrelated to
     * them; it takes a whole MeetingControlParam.
     */
    Flowable<Boolean>saveMeetingSetting(MeetingControlParam param);
    Flowable<CommandBack> trtc_updateUserInfo(int meetingId, int openMic, String micName,
            int openCamera, ApiMap apiMap);

    Flowable<CommandBack> trtc_endRoom(String roomId, int command, int userId);

    /**
     * endTime is a long, unlike the int ids used elsewhere, and it is passed with the int
     * meetingId.
     */
    Flowable<List<TrtcReloadCommand>> queryMissCommandList(long endTime, int meetingId);

    Flowable<TrtcQuestionnaireNum> trtc_getQuestionnaireNum(int type, int companyId);

    Flowable<String> trtc_createMeetingShortStr(String longUrl);

    Flowable<TrtcRefreshExtrsData> queryExtraData(int meetingId);

    /**
     * appPopGoodsPage takes no arguments and returns a paged ListModel, while queryTrtcCourse and
     * queryAppGoodsList return plain lists for one meeting.
     */
    Flowable<ListModel<TrtcLinkCourseItem>> appPopGoodsPage();
    Flowable<List<TrtcLinkCourseItem>> queryTrtcCourse(int meetingId);
    Flowable<List<TrtcLinkCourseItem>> queryAppGoodsList(int meetingId);
    /**
     * Saving takes a goodsId and meetingId, while recommending and removing take only relId.
     */
    Flowable<Boolean>saveAppRelationCourse(boolean isRecommend,int goodsId,int meetingId);
    Flowable<Boolean> recommendAppCourse(int relId);
    Flowable<Boolean> removeAppRelationCourseById(int relId);

    Flowable<TrtcJoinInfo> queryCallBackInfo(String roomId);

    Flowable<Boolean> trtcFaceDataSavePic(String seatParam, String seatUrl, int ratioWide, int ratioHigh, String roomId);

    Flowable<List<TrtcChooseGroupItem>> trtc_queryGroupMeetingList(int meetingId);
    Flowable<TrtcChooseGroupItem> trtc_queryUserGroupInfo(int meetingId);

    /**
     * roomId is passed as a String, not a boolean.
     */
    Flowable<List<ItemC2CConversation>> queryUserChatList(String roomId);

    Flowable<Integer> queryGroupStatus(String roomId);

    /**
     * Paging is driven by pageNo and pageSize, and the uid is passed as a String here, unlike the
     * int uid in deleteUserChat.
     */
    Flowable<ListModel<HistoryChatInfo>> queryGroupChatPage(boolean isNew, String desc, String uid, int pageNo,int pageSize);

    Flowable<Boolean> trtc_checkMasterSecretKey(int masterId, String secretKey);

    /**
     * Returns an untyped Object, as trtc_processMeetingAuth does, so callers must cast or ignore
     * the value.
     */
    Flowable<Object> trtc_clearMeetingAuth(String roomId);

    Flowable<JoinMeetingCheckModel> checkBeforeJoinMeeting(int meetingId);

    Flowable<MeetingDetailInfo> getMeetingDetailInfo(int meetingId);

    Flowable<List<MeetingBgInfo>> queryBackGroundList();

    Flowable<Boolean> trtc_nedConnect(int isAppend);

    Flowable<Boolean> bookMeeting(BookMeetingParam param);

    Flowable<Boolean> setGroupName(int type, int meetingId, String newName);

    Flowable<Object> trtc_processMeetingAuth(String roomId,int status);

    Flowable<Boolean> addTeacher(int groupId);
    Flowable<List<ServiceAuth>>getAuthOfService();

    Flowable<CourseWareDetail> getCourseWareDetail(int wareId, int courseId);

    Flowable<Boolean>editBookMeeting(BookMeetingParam bookMeetingParam);
    /**
     * Deleting needs both meetingId and groupId, whereas editBookMeeting takes the whole
     * BookMeetingParam.
     */
    Flowable<Boolean>deleteBookMeeting(int meetingId,int groupId);

    Flowable<Boolean> deleteUserChat(String roomId, int uid);

    Flowable<Boolean> trtc_modifyGroupMemberRole(String roomId,int uid,int role);


}
