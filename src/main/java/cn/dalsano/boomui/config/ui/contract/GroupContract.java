/*
 * Defines the contract for group rooms. The presenter loads sub-room lists, online users and join
 * messages, and it starts or closes a group room by id. The view receives member trees of
 * GroupEntity, a group size, the current group room info, and start and end events for group chat.
 */
package cn.dalsano.boomui.config.ui.contract;

import cn.dalsano.boommeeting.opensdk.bean.ResponseGroupRoomInfo;
import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boomui.config.ui.adapter.GroupTreeAdapterNew;
import cn.dalsano.boomui.config.ui.bean.GroupEntity;

import java.util.List;

public class GroupContract {

    public interface View {
        void updateGroupUserInfo(List<GroupEntity> data);

        void updateGroupSize(int count);

        void toast(int code, String message);

        void onStartGroupChat();

        void onEndGroupChat();

        void updateGroupRoom(ResponseGroupRoomInfo currentGroupRoomInfo);
    }

    public interface Presenter extends BasePresenter {

        boolean isShowAttendeeGroupInfo();

        boolean isSuperGroupUser();

        void getParentJoinMsg();

        void getSubRoomList();

        /**
         * Receives the adapter directly, so an implementation can update the list itself as well
         * as through View callbacks; page and groupSize select which slice of users to fetch.
         */
        void getOnlineUsers(String groupRoomId, int page, int groupSize, GroupTreeAdapterNew adapter);

        void roomGroupRoomStart(String groupRoomId);

        void getSubJoinMsg(String groupRoomId);

        void roomGroupRoomClose(String groupRoomId);

        void getSpecifiesGroupNames(String groupRoomIds);

        void clearData();

    }
}
