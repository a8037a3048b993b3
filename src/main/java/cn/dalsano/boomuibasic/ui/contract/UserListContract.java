package cn.dalsano.boomuibasic.ui.contract;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 与会人相关操作接口
 */
public final class UserListContract {
    /**
     * Screen side of the participant list. It has two updateAttendeeNum overloads: one takes the
     * participant list, the other takes nothing. getUserList and getUserList2 share their names
     * with the Presenter's query methods. They carry a reason (time, searchUser, refreshUser and
     * so on), an error code and the users. needFilter on the second says whether abnormal users
     * should be dropped.
     */
    public interface View extends BaseView<Presenter> {

        /**
         * 显示消息
         *
         * @param messageCode 消息code
         */
        void showMessage(BMConstants.MessageCode messageCode);

        /**
         * 加载状态
         *
         * @param loadingText 加载的文字
         * @param loading     是否加载中
         */
        void setLoadingStatus(String loadingText, boolean loading);

        /**
         * 刷新列表
         *
         * @param bmUserList 与会人列表
         */
        void submitList(List<BMUser> bmUserList);

        /**
         * 查询用户列表
         *
         * @param reason     原因 time-到达时间，searchUser-搜索用户，refreshUser-刷新用户等
         * @param errCode    错误码
         * @param bmUserList 与会人列表
         */
        void getUserList(String reason, int errCode, ArrayList<BMUser> bmUserList);

        /**
         * 查询用户列表2，通过回调
         *
         * @param reason     原因 时间到达，搜索用户，刷新用户等
         * @param errCode    错误码
         * @param userList   与会人列表
         * @param needFilter 是否过滤不正常的用户
         */
        void getUserList2(String reason, int errCode, ArrayList<BMUser> userList, boolean needFilter);

        /**
         * 设置对方昵称
         *
         * @param userId   对方用户id
         * @param nickName 对方设置的昵称
         */
        void changeNickName(String userId, String nickName);

        /**
         * 音频开关
         *
         * @param enable 是否开启
         */
        void updateAudioOffEnable(boolean enable);

        /**
         * 房间锁
         *
         * @param enable 是否开启
         */
        void updateRoomLockEnable(boolean enable);

        /**
         * 更新本地usre权限
         *
         * @param userPermission 本地user权限
         */
        void updateLocalPermission(BCConstant.BCUserPermission userPermission);

        /**
         * 更新麦上总人数
         *
         * @param bmUserList 与会人列表
         */
        void updateUserNum(List<BMUser> bmUserList);


        /**
         * 更新签到人数
         *
         * @param bmUserList 与会人列表
         */
        void updateSignalNum(List<BMUser> bmUserList);

        /**
         * 更新观众人数
         *
         * @param bmUserList 与会人列表
         */
        void updateAudienceNum(List<BMUser> bmUserList);

        /**
         * 更新列席人数
         *
         * @param bmUserList 与会人列表
         */
        void updateHoneredGuestNum(List<BMUser> bmUserList);

        /**
         * 更新与会人人数
         *
         * @param bmUserList 与会人列表
         */
        void updateAttendeeNum(List<BMUser> bmUserList);

        /**
         * 更新与会人人数
         */
        void updateAttendeeNum();

        /**
         * 更新等候室人数
         */
        void updateWaitRoomNum();

        /**
         * 更新等发言人数
         *
         * @param bmUserList 与会人列表
         */
        void updateUserWaitNum(List<BMUser> bmUserList);

        /**
         * 更新观众举手列表数量
         *
         * @param count 申请人数
         */
        void updateAudienceHandUpCount(int count);

        /**
         * 更新特邀嘉宾举手列表数量
         *
         * @param count 申请人数
         */
        void updateGuestHandUpCount(int count);

        /**
         * 更新举手列表数量
         *
         * @param count 申请人数
         */
        void updateHandUpCount(int count);

        /**
         * 更新审核提示
         *
         * @param count 申请人数
         */
        void updateRequestAudioVideoCount(int count);
    }


    /**
     * Actions and queries the participant list calls. The two query methods take different paging
     * input. getUserList takes a room id and page number; getUserList2 takes a page size, page
     * number and a big-room flag. In switchAllMic, auto is true for a server-driven change and
     * false for a local tap. Each isShow* method decides whether one button of the list screen is
     * shown.
     */
    public interface Presenter extends BasePresenter {

        /**
         * 切换全体麦克风开关
         *
         * @param enable 是否开启全体麦克风
         * @param auto   true，是服务端控制的，false是本地界面操作
         */
        void switchAllMic(boolean enable, boolean auto);

        /**
         * 修改昵称
         *
         * @param userId   目标与会人的用户id
         * @param userName 昵称
         */
        void changeNickName(String userId, String userName);

        /**
         * 获取本地用户权限
         *
         * @return 本地用户权限
         */
        BCConstant.BCUserPermission getLocalUserPermission();


        /**
         * 查询用户列表
         *
         * @param roomId         房间id
         * @param pageNum        页码
         * @param userPermission 用户权限
         */
        void getUserList(int roomId, int pageNum, BCConstant.BCUserPermission userPermission);

        /**
         * 查询用户列表2，通过接口方式
         *
         * @param pageSize       页大小
         * @param pageNum        页码
         * @param userPermission 用户权限
         * @param bigRoom        是否大房间
         */
        void getUserList2(int pageSize, int pageNum, BCConstant.BCUserPermission userPermission, boolean bigRoom);


        /**
         * 会议主持人或者演讲者操作
         *
         * @param type   操作类型
         * @param userId 目标与会人用户id
         * @param enable 是否启用
         */
        void menuClick(BMConstants.TypeControllerUI type, String userId, boolean enable);

        /**
         * 搜索与会人
         *
         * @param keyword     关键字
         * @param pageNum     页码
         */
        void searchUsers(String keyword, int pageNum);

        /**
         * 大房间
         */
        boolean isBigRoom();

        /**
         * 会议主持人
         */
        boolean isMeetingMaster();

        /**
         * 获取Creater
         */
        String getCreatorId();

        /**
         * 是不是creater
         */
        boolean isCreateId();

        /**
         * 是否有菜单
         */
        boolean isShowAttendee();

        /**
         * 是否显示列席按钮
         *
         * @return true show
         */
        boolean isShowHonoredGuest();

        /**
         * 是否显示观众按钮
         */
        boolean isShowAudience();

        /**
         * 是否显示签到人员按钮
         */
        boolean isShowSignal();

        /**
         * 是否显示已离会按钮
         */
        boolean isShowUnJoin();

        /**
         * 是否显示等发言人员按钮
         */
        boolean isShowWaitUser();

        /**
         * 是否显示等候室按钮
         */
        boolean isShowWaitingRoom();

        /**
         * 是否显示所有与会人
         */
        boolean isShowMeetingUser();

        /**
         * 设置焦点屏
         *
         * @param videoId   视频id
         * @param userId    用户Id
         * @param clearAuto 是否清除自动焦点屏
         */
        void setFocusScreen(String videoId, String userId, boolean clearAuto);

        /**
         * 取消焦点屏
         *
         * @param userId 用户Id
         */
        void setUnFocusScreen(String userId);

        /**
         * 是否在教室画板中
         *
         * @return true 在教室画板中
         */
        boolean isInWorkShops();

        /**
         * 更新刷新与会人数量
         */
        void updateAttendeeNum();

        /**
         * 查询等待入会人员
         */
        void requestWaitList(boolean showLoading);

        /**
         * 弹窗提示
         */
        void showMessage(BMConstants.MessageCode messageCode);

        /**
         * 获取总与会人(包括特邀嘉宾)
         */
        List<BMUser> getBmUserList();

        /**
         * 获取等发言列表
         */
        List<BMUser> getWaitList();

        /**
         * 获取签到列表
         */
        List<BMUser> getBMSignalList();

        /**
         * 获取特邀嘉宾列表
         */
        List<BMUser> getBMHonoredGuestList();

        /**
         * 获取本地与会人对象
         *
         * @return 本地与会人
         */
        BMUser getLocalBMUser();

        /**
         * 获取特邀嘉宾举手数量
         */
        int getHonoredGuestHandUpAlign();

        /**
         * 获取观众举手数量
         */
        int getAudienceHandUpAlign();

        /**
         * Integer count with no doc; it pairs by name with isShowUnJoin.
         */
        int getUnJoinUserCount();
    }
}
