/*
 * Drives a breakout-group panel for the current meeting room: it reads room and local-user state
 * from the BMRoom singleton, calls the group-room HTTP service to start or close groups, and
 * delegates joining, leaving and list fetching to ReJoinHelper. The constructor subscribes to
 * group-meeting and identity-change streams, and each emission triggers getSubRoomList. That
 * method rebuilds the shared groupEntities tree, which the keyword filter later reads. Results
 * reach the view on the Android main thread, and destroy must be called to drop both
 * subscriptions.
 */
package cn.dalsano.boomui.config.ui.presenter;

import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.ObserverAdapter;
import cn.dalsano.boommeeting.opensdk.bean.GroupRoomInfo;
import cn.dalsano.boommeeting.opensdk.bean.OnlineUsersInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseBase;
import cn.dalsano.boommeeting.opensdk.bean.ResponseGroupRoomInfo;
import cn.dalsano.boommeeting.opensdk.http.BoomHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomService;
import cn.dalsano.boommeeting.opensdk.http.SDKErrorCode;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.ReJoinHelper;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomui.config.ui.adapter.GroupTreeAdapterNew;
import cn.dalsano.boomui.config.ui.bean.GroupEntity;
import cn.dalsano.boomui.config.ui.contract.GroupContract;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;

import com.byk.boom.ui.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupPresenter implements GroupContract.Presenter {

    private static final String TAG = "GroupPresenter";
    private BMRoom mBMRoom;
    private Disposable mGroupMeetingDisposable;
    private Disposable mDentityChangeDisposable;
    GroupContract.View mView;
    /**
     * Two-level tree rebuilt by getSubRoomList: level 0 entries are rooms, and their child lists
     * hold level 1 user entries. It stays null until the first successful fetch.
     */
    private ArrayList<GroupEntity> groupEntities;
    /**
     * Allocated lazily in getOnlineUsers and emptied by clearData.
     */
    private List<OnlineUsersInfo.Users> userList;

    public GroupPresenter(GroupContract.View view) {
        this.mView = view;
        mBMRoom = BMRoom.getInstance();
        DisposableUtil.dispose(mGroupMeetingDisposable);
        DisposableUtil.dispose(mDentityChangeDisposable);
        
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        // Without a room state VM neither subscription is created, so no automatic list refresh
        // happens for this presenter.
        if (roomStateVM == null) return;
        
        // A group-meeting change and an identity change both lead to the same full reload of the
        // group list, handled on the main thread.
        mGroupMeetingDisposable = roomStateVM.getGroupMeetingObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
                groupMeeting -> getSubRoomList());

        mDentityChangeDisposable = roomStateVM.getIdentityChangeObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
                integer -> getSubRoomList());
    }

    @Override
    public void destroy() {
        DisposableUtil.dispose(mGroupMeetingDisposable);
        DisposableUtil.dispose(mDentityChangeDisposable);
    }


    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    /**
     * Returns 0 when there is no room state or no group meeting yet; otherwise it returns the raw
     * status of the group meeting.
     */
    public int getGroupRoomStatus() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null) return 0;
        BMCustomStats.GroupMeeting groupMeeting = roomStateVM.getGroupMeeting();
        if (groupMeeting == null) return 0;
        return groupMeeting.status;
    }

    @Override
    public void roomGroupRoomStart(String roomId) {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        BMUser localBMUser = participantVM == null ? null : participantVM.getLocalBMUser();
        // Returns silently if any part of the local context is missing, because the success branch
        // needs the local user's nickname.
        if (roomStateVM == null || participantVM == null || localBMUser == null) return;
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the id of the
        // room the user is in now.
        roomId = TextUtils.isEmpty(roomId) ? roomStateVM.getRoomId() : roomId;
        BoomHttpUtils.createService(BoomService.class)
                .groupRoomStart(roomId, "30")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<Object>>() {
                    @Override
                    public void onNext(ResponseBase<Object> responseBase) {
                        BMLogCat.d(TAG + "getUnJoinUser code:" + responseBase.getCode());
                        // Only the success code reaches the view and sends the room event; any
                        // other code is only logged.
                        if (responseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            mView.onStartGroupChat();
                            // Tells the room that the local user started groups, using a localized
                            // message built from the user's nickname and the start-group label.
                            BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_GROUP_CHAT_AFF_CLICK, 1,
                                    ContextUtil.getContext().getString(R.string.boom_string_event_operated, localBMUser.getNickName(), ContextUtil.getContext().getString(R.string.boom_string_start_group)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures are shown with the generic REQUEST_ERROR
                        // code and the exception text, not a server code.
                        mView.toast(SDKErrorCode.REQUEST_ERROR.getCode(), e.getMessage());
                    }
                });
    }

    /**
     * Boom 子房间关闭
     */
    @Override
    public void roomGroupRoomClose(String roomId) {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        BMUser localBMUser = participantVM == null ? null : participantVM.getLocalBMUser();
        if (roomStateVM == null || participantVM == null || localBMUser == null) return;
        // Uses the same null-or-empty fallback to the current room id as roomGroupRoomStart.
        roomId = TextUtils.isEmpty(roomId) ? roomStateVM.getRoomId() : roomId;
        BoomHttpUtils.createService(BoomService.class)
                .roomGroupRoomClose(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<Object>>() {
                    @Override
                    public void onNext(ResponseBase<Object> responseBase) {
                        BMLogCat.d(TAG + "getUnJoinUser code:" + responseBase.getCode());
                        if (responseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            // Mirrors the start flow, but calls onEndGroupChat and uses the
                            // end-group label in the event text.
                            mView.onEndGroupChat();
                            BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_GROUP_CHAT_AFF_CLICK, 1,
                                    ContextUtil.getContext().getString(R.string.boom_string_event_operated, localBMUser.getNickName(), ContextUtil.getContext().getString(R.string.boom_string_end_group)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.toast(SDKErrorCode.REQUEST_ERROR.getCode(), e.getMessage());
                    }
                });
    }

    /**
     * 从子房间回到主房间
     */
    @Override
    public void getParentJoinMsg() {
        ReJoinHelper.getReJoinHelper().backParentRoom();
    }

    /**
     * 从主房间加入子房间
     */
    @Override
    public void getSubJoinMsg(String roomId) {
        ReJoinHelper.getReJoinHelper().toChildGroupRoom(roomId);
    }

    /**
     * 获取子房间列表
     */
    @Override
    public void getSubRoomList() {
        // Each result replaces the whole tree; nothing is merged with earlier results.
        ReJoinHelper.getReJoinHelper().getSubRoomList(new BMCallback<ResponseGroupRoomInfo>() {
            @Override
            public void onSuccess(ResponseGroupRoomInfo responseGroupRoomInfo) {
                BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
                BMUser localBMUser = participantVM == null ? null : participantVM.getLocalBMUser();
                if (groupEntities == null) {
                    groupEntities = new ArrayList<GroupEntity>();
                }
                // The list is cleared before refilling, so rooms missing from the new response
                // disappear from the view.
                groupEntities.clear();
                List<GroupRoomInfo> groupRoomInfos = responseGroupRoomInfo.groupRoomInfos;
                for (int i = 0; i < groupRoomInfos.size(); i++) {
                    GroupRoomInfo groupRoomInfo = groupRoomInfos.get(i);
                    // Level 0 node per room, keyed by the room id and carrying the master's id and
                    // nickname and the group type.
                    GroupEntity groupEntity = new GroupEntity(0, groupRoomInfo.title, groupRoomInfo.roomId, groupRoomInfo.master, groupRoomInfo.masterNickname, groupRoomInfo.groupType);
                    groupEntity.child = new ArrayList<GroupEntity>();
                    if (groupRoomInfo.userList != null) {
                        for (int j = 0; j < groupRoomInfo.userList.size(); j++) {
                            GroupRoomInfo.GroupUserInfo groupUserInfo = groupRoomInfo.userList.get(j);
                            // Level 1 node per user; it repeats the room title and stores the
                            // user's id, nickname and user type.
                            GroupEntity groupEntity1 = new GroupEntity(1, groupRoomInfo.title, groupUserInfo.userId, groupUserInfo.nickname, groupUserInfo.userType, groupUserInfo.userTypeName);
                            // Marks the room that contains the local user. If the local user is
                            // unknown, no room is marked.
                            if (localBMUser != null && groupUserInfo.userId.equals(localBMUser.getUserId())) {
                                groupEntity.setOwnGroup(true);
                            }
                            groupEntity.child.add(groupEntity1);
                        }
                    }
                    groupEntities.add(groupEntity);
                }
                // For example, two rooms with 3 and 0 users give groupEntities of size 2, and the
                // first room has 3 children. The view gets the raw response, then the count 2,
                // then the tree.
                mView.updateGroupRoom(responseGroupRoomInfo);
                mView.updateGroupSize(groupEntities.size());
                mView.updateGroupUserInfo(groupEntities);
            }

            @Override
            public void onFailed(int code, String message) {
                mView.toast(SDKErrorCode.REQUEST_ERROR.getCode(), message);
            }
        });
    }

    @Override
    public boolean isSuperGroupUser() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) return false;
        BMUser localBMUser = participantVM.getLocalBMUser();
        if (localBMUser == null)
            return false;
        // Compares enum positions, so a permission counts as super only if it is declared at or
        // before MANAGER in BCUserPermission.
        return localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal();
    }

    @Override
    public void getSpecifiesGroupNames(String keyword) {
        // Does nothing until a non-empty list has been fetched, so the view keeps whatever it
        // showed before.
        if (groupEntities == null || groupEntities.isEmpty()) return;
        // An empty keyword restores the full unfiltered tree.
        if (keyword.isEmpty()) {
            mView.updateGroupUserInfo(groupEntities);
            return;
        }
        ArrayList<GroupEntity> entities = new ArrayList<>();
        for (GroupEntity groupEntity : groupEntities) {
            if (TextUtils.isEmpty(groupEntity.title)) continue;
            // String.contains is a case-sensitive match on room titles only. For example, "A"
            // matches "Group A" but not "group a", and a matching room keeps all of its users.
            if (groupEntity.title.contains(keyword)) {
                entities.add(groupEntity);
            }
        }
        mView.updateGroupUserInfo(entities);
    }

    @Override
    public boolean isShowAttendeeGroupInfo() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) return false;
        BMUser localBMUser = participantVM.getLocalBMUser();
        if (localBMUser == null)
            return false;
        // True for permissions declared at or after HONORED_GUEST, the opposite end of the
        // ordering used by isSuperGroupUser.
        return localBMUser.getPermission().ordinal() >= BCConstant.BCUserPermission.HONORED_GUEST.ordinal();
    }

    /**
     * 分页获取在线成员
     */
    @Override
    public void getOnlineUsers(String nickName, int offset, int limit, GroupTreeAdapterNew adapter) {
        if (userList == null) {
            userList = new ArrayList<>();
        }
        // The adapter is put in state 1 before the request; the callbacks later move it to 0, 2 or
        // 3.
        adapter.changeMoreStatus(1);
        ReJoinHelper.getReJoinHelper().getOnlineUsers(nickName, offset, limit, new BMCallback<List<OnlineUsersInfo.Users>>() {
            @Override
            public void onSuccess(List<OnlineUsersInfo.Users> users) {
                adapter.setDatas(users);
                // a full page of 50 means more users may follow
                if (users == null || users.size() != 50) {
                    // Null or a short page ends paging with state 2. For example, 37 users give 2,
                    // and exactly 50 give 0.
                    adapter.changeMoreStatus(2);
                } else {
                    adapter.changeMoreStatus(0);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                mView.toast(SDKErrorCode.REQUEST_ERROR.getCode(), message);
                // On failure the view shows the message and the adapter goes to state 3.
                adapter.changeMoreStatus(3);
            }
        });
    }

    @Override
    public void clearData() {
        if (userList != null) {
            userList.clear();
        }
    }
}
