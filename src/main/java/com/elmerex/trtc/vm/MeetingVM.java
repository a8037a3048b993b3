/*
 * Wraps the meeting-related enterprise repository calls used during a video meeting. Each method
 * builds a request, usually keyed by the room id or meeting id read from SDKManager's current
 * JoinMeetingInfo, runs it on an RxJava io thread and hands the outcome to a ResponseObserver.
 * Most calls are composed with bindToLifecycle and observe on the main thread so callbacks can
 * touch the UI; status, command and fire-and-forget calls leave out one or both. Methods that read
 * JoinMeetingInfo without a guard expect a meeting to have been joined first, while three queries
 * return silently when no meeting is in progress.
 */
package com.elmerex.trtc.vm;

import androidx.databinding.ObservableBoolean;

import com.elmerex.trtc.SDKManager;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.meeting.ItemC2CConversation;
import com.syremex.base.model.meeting.JoinMeetingCheckModel;
import com.syremex.base.model.meeting.TrtcChooseGroupItem;
import com.syremex.base.model.meeting.TrtcLinkCourseItem;
import com.syremex.base.model.meeting.TrtcQuestionnaireNum;
import com.syremex.base.model.meeting.TrtcReloadCommand;
import com.syremex.base.trtc.bean.ItemApply;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.MeetingInfoMenuConfigList;
import com.syremex.base.trtc.bean.TrtcRefreshExtrsData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MeetingVM extends ActivityViewModel {

    /**
     * Data-binding flags that start false; nothing in this class changes them.
     */
    public ObservableBoolean showTranscribe = new ObservableBoolean();
    public ObservableBoolean showBottomTimer = new ObservableBoolean();

    public MeetingVM(BaseActivity context) {
        super(context);

    }

    public void getTrtcBottomMenuList(ResponseObserver<List<MeetingInfoMenuConfigList>> listener) {
        // With no meeting in progress the method returns before any request, so the listener gets
        // neither onSuccess nor onFail.
        if (!SDKManager.isMeetingInProgress()) {
            return;
        }
        // The menu list is looked up by room id, not meeting id.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getTrtcBottomMenuList(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void checkBeforeJoinMeeting(int id, ResponseObserver<JoinMeetingCheckModel> listener) {
        // Uses only the passed id and never reads SDKManager, so it can run before any meeting has
        // been joined.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .checkBeforeJoinMeeting(id)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void queryMissCommandList(long breakNetTime, ResponseObserver<List<TrtcReloadCommand>> listener){
        // Asks for commands missed since breakNetTime within the current meeting. There is no
        // in-progress guard here, so JoinMeetingInfo is read directly.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryMissCommandList(breakNetTime, SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 1 查询直播点赞数量和在线人数
     */
    public void queryExtraData(ResponseObserver<TrtcRefreshExtrsData> listener) {
        // Same silent return as the bottom menu call when no meeting is active.
        if (!SDKManager.isMeetingInProgress()) {
            return;
        }
        // Keyed by meeting id, unlike the group status query below.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryExtraData(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 2 查询分组状态
     */
    public void queryGroupStatus(ResponseObserver<Integer> listener) {
        if (!SDKManager.isMeetingInProgress()) {
            return;
        }
        // Keyed by room id, behind the same in-progress guard.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryGroupStatus(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 3 查询聊天列表
     */
    public void getC2cConversation(ResponseObserver<List<ItemC2CConversation>> listener) {
        // Keyed by room id but without the guard, so JoinMeetingInfo has to be set before this is
        // called.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryUserChatList(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 删除关联课程
     */
    public void removeAppRelationCourseById(int id, ResponseObserver<Boolean> listener) {
        // Acts on the given course relation id alone and reads nothing from the current meeting.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .removeAppRelationCourseById(id)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 推荐课程
     */
    public void recommendAppCourse(int relationId, ResponseObserver<Boolean> listener) {
        // Like the removal above, only the relation id is sent.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .recommendAppCourse(relationId)
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 4 关联课程
     */
    public void saveAppRelationCourse(boolean isUrl, int goodsId, ResponseObserver<Boolean> listener) {
        // isUrl and goodsId are sent together with the current meeting id.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .saveAppRelationCourse(isUrl, goodsId, SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 4.5 查询关联课程
     */
    public void appPopGoodsPage(ResponseObserver<ListModel<TrtcLinkCourseItem>> listener) {
        // Sends no room or meeting id at all.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .appPopGoodsPage()
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 5 查询课程列表
     */
    public void queryAppGoodsList(ResponseObserver<List<TrtcLinkCourseItem>> listener) {
        // Both course list queries are keyed by meeting id and return TrtcLinkCourseItem lists.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryAppGoodsList(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 6 查询课程链接
     */
    public void queryTrtcCourse(ResponseObserver<List<TrtcLinkCourseItem>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryTrtcCourse(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId())
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void joinMeeting(String meetingId, int joinWay, int sceneSign, ResponseObserver<JoinMeetingInfo> callback) {
        // subscribeOn placed after observeOn still makes the request subscribe on io, while
        // observeOn keeps the JoinMeetingInfo callback on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_joinMeeting(meetingId, joinWay, sceneSign)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(callback);
    }

    public void trtc_queryUserGroupInfo(ResponseObserver<TrtcChooseGroupItem> listener) {
        // Uses the pid when it is positive and falls back to the meeting id otherwise: pid 12
        // sends 12, while pid 0 or a negative pid sends the meeting id.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_queryUserGroupInfo((SDKManager.getSingleInstance().getJoinMeetingInfo().getPid() > 0) ? SDKManager.getSingleInstance().getJoinMeetingInfo().getPid() : SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId())
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void trtc_createMeetingShortStr(String str, ResponseObserver<String> listener) {
        // Passes str through unchanged and returns the String result on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_createMeetingShortStr(str)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void trtc_nedConnect(int roomId, ResponseObserver<Boolean> listener) {
        // Uses the roomId argument rather than the one stored in JoinMeetingInfo.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_nedConnect(roomId)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void trtc_getQuestionnaireNum(int meetingId, int role, ResponseObserver<TrtcQuestionnaireNum> listener){
        // meetingId and role come from the caller, not from SDKManager.
        RepositoryFactory.getEnterpriseRepo(getContext()).trtc_getQuestionnaireNum(meetingId,role)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    public void trtc_sendAppStatus(boolean isPermissionChanged, String roomId, int userId, String appState, ResponseObserver<Boolean> listener) {
        // isPermissionChanged chooses between trtc_sendAppStatus and trtc_sendAppFbStatus, both
        // given the same three arguments.
        if (isPermissionChanged) {
            // Neither branch applies bindToLifecycle or observeOn, so the listener is not switched
            // to the main thread and the request is not tied to the activity.
            RepositoryFactory.getEnterpriseRepo(getContext())
                    .trtc_sendAppStatus(roomId, userId, appState)
                    .subscribeOn(Schedulers.io())
                    .subscribe(listener);
        } else {
            RepositoryFactory.getEnterpriseRepo(getContext())
                    .trtc_sendAppFbStatus(roomId, userId, appState)
                    .subscribeOn(Schedulers.io())
                    .subscribe(listener);
        }
    }

    public void clearMeetingAuth() {
        // Fire-and-forget: the room's meeting auth is cleared with an observer that ignores both
        // outcomes, so no caller gets a result either way. No lifecycle binding or main-thread
        // switch is applied.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_clearMeetingAuth(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onFail(RxError error) {

                    }

                    @Override
                    public void onSuccess(Object data) {

                    }
                });
    }

    /**
     * 申请列表
     */
    public void getApplyList(ResponseObserver<List<ItemApply>> listener) {
        // Pending applications are fetched by room id.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_getApplyList(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(listener);
    }

    /**
     * 同意申请
     */
    public void changeUserRole(int uid, String userName, int userRole, ResponseObserver<Object> listener) {
        // Sends the current meeting id with uid, userName and userRole to trtc_updateUserInfo; the
        // listener receives an untyped result.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_updateUserInfo(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId(), uid, userName, userRole)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(listener);
    }

    /**
     * 8 允许/禁止聊天
     */
    public void sendAllCommand(int uid, int role, int cmd, ResponseObserver<Object> listener) {
        // Sends cmd to the whole room along with the meeting id, role and uid. Unlike most calls
        // here, the lifecycle transformer is not applied.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_sendCommandAll(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(), cmd, SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId(), role, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(listener);
    }

    /**
     * 9 批量修改用户等级
     */
    public void sendAllCommand(int cmd, ApiMap apiMap, ResponseObserver<Object> listener) {

        // Same command call as above, but the per-user details travel in apiMap instead of single
        // role and uid values.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_sendCommandAll(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(), cmd, SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingId(), apiMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(listener);
    }

    /**
     * 允许发文字答疑
     */
    public void sendCommandWithUid(int uid, int cmd, ResponseObserver<Object> listener) {
        // Delegates to the four-argument form with apiMap set to null.
        this.sendCommandWithUid(uid, cmd, null, listener);
    }

    public void sendCommandWithUid(int uid, int type, ApiMap apiMap, ResponseObserver<Object> listener) {
        // The cmd of the short overload arrives here as type; the room id is taken from
        // JoinMeetingInfo, and again there is no lifecycle binding.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .trtc_sendCommandWithUid(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(), type, uid, apiMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(listener);
    }

    /**
     * 音量上报服务端
     */
    public void transcribeVolumeReport(String roomId, Object volumeMap) {
        // Bound to the lifecycle but with no observeOn; the observer below ignores both results
        // and errors.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .transcribe_volume_report(roomId, volumeMap)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onFail(RxError error) {

                    }

                    @Override
                    public void onSuccess(Boolean data) {

                    }
                });
    }

    /**
     * 10 录制管理
     */
    public void cloudRecording(String roomId, int status, int type) {
        // Sends status and type for roomId. The outcome is dropped by the empty observer, so
        // callers learn nothing of success or failure.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .cloud_recording(roomId, status, type)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onFail(RxError error) {

                    }

                    @Override
                    public void onSuccess(Boolean data) {

                    }
                });
    }

}
