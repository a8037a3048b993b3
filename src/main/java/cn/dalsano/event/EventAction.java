package cn.dalsano.event;

/**
 * Names of user clicks (FRIEND_*) and of start and end points of measured operations (PERF_*); the
 * trailing comments give each click's meaning.
 */
public enum EventAction {
    //好友互动
    FRIEND_EXPRESSION_CLICK,//表情
    FRIEND_SCREEN_DIRECTION_CLICK,//屏幕方向
    FRIEND_SHARE_SCREEN_CLICK,//分享屏幕
    FRIEND_UN_SHARE_CLICK,//取消分享屏幕
    FRIEND_HANDS_UP_CLICK,//举手
    FRIEND_SIT_POSTION_CLICK,//定位(座位)
    FRIEND_CHAT_CLICK,//聊天
    FRIEND_VOTE_CLICK,//投票
    FRIEND_SET_CLICK,//设置
    FRIEND_BACK_SET_CLICK,//返回、关闭设置页
    FRIEND_OPEN_MIC_CLICK,//开启麦克风
    FRIEND_OPEN_CAMERA_CLICK,//开启摄像头
    FRIEND_SPEAKER_CLICK,//扬声器
    FRIEND_RECEIVER_CLICK,//听筒
    FRIEND_SIGN_CLICK,//签到
    FRIEND_CREAT_VOTE_CLICK,//发起投票
    FRIEND_CREAT_VOTE_OVER_CLICK,//结束投票
    FRIEND_SITTING_CHECK_CLICK,//测坐
    FRIEND_STAFF_SHUT_CLICK,//礼堂麦克风设置-静音
    FRIEND_STAFF_HAND_DOWN_CLICK,//礼堂麦克风设置-手放
    //参会设置
    FRIEND_LOCAL_RECORD_CLICK,//开启录制
    FRIEND_AFF_LOCAL_RECORD_CLICK,//二次弹窗-确定-开启录制
    FRIEND_GROUP_CHAT_CLICK,//开启合群聊天
    FRIEND_GROUP_CHAT_AFF_CLICK,//二次弹窗-确定-开启合群聊天
    FRIEND_UN_POINT_VIEW_CLICK,//设置不可见
    FRIEND_NICKNAME_CLICK,//修改昵称
    FRIEND_HAND_OR_CLICK,//举手助手
    FRIEND_REMIND_AFF_CLICK,//二次弹窗-确定-提醒更新
    FRIEND_DISTANCE_SOUND_CLICK,//远端音质选择_声音
    FRIEND_DISTANCE_VIDEO_CLICK,//远端音质选择_视频
    FRIEND_OFF_MEET_AFF_CLICK,//二次弹窗-确定-页面离会
    FRIEND_HOST_AFF_CLICK,//二次弹窗-确定-主会场
    FRIEND_UN_HOST_AFF_CLICK,//二次弹窗-确定-取消主会场
    FRIEND_CO_HOST_AFF_CLICK,//二次弹窗-确定-联席主会场
    FRIEND_UN_CO_HOST_AFF_CLICK,//二次弹窗-确定-取消联席主会场
    FRIEND_GUEST_HOST_CLICK,//来宾主持
    FRIEND_UN_GUEST_HOST_AFF_CLICK,//二次弹窗-确定-结束来宾主持
    FRIEND_MAIN_VENUE_CLICK,//主会场
    FRIEND_PAGE_LOCK_OR_CLICK,//锁定界面

    //性能
    PERF_JOINROOM_START,
    PERF_JOINROOM_END,
    PERF_MICCONTROL_START,
    PERF_MICCONTROL_END,
    PERF_CAMERACONTROL_START,
    PERF_CAMERACONTROL_END,
    PERF_FOCUS_START,
    PERF_FOCUS_END
}
