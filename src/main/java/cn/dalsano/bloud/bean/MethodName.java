package cn.dalsano.bloud.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 房间方法名
 **/

@Retention(RetentionPolicy.SOURCE)
public @interface MethodName {

    /**
     * PING方法
     */
    String PING = "ping";
    /**
     * 加入房间方法
     */
    String JOIN_ROOM = "joinRoom";
    /**
     * 离开房间方法
     */
    String LEAVE_ROOM = "leaveRoom";
    /**
     * 同步房间状态
     */
    String SYNC_ROOM = "syncRoom";
    /**
     * 释放房间
     */
    String RELEASE_ROOM = "releaseRoom";
    /**
     * 更新房间信息
     */
    String UPDATE_ROOM = "updateRoom";
    /**
     * 开关备用流
     */
    String CONTROL_STREAM = "controlStream";
    /**
     * 更新流状态方法
     */
    String UPDATE_STREAM = "updateStream";
    /**
     * 更新流状态广播
     */
    String STREAM_UPDATE = "streamUpdate";
    /**
     * 转让主持人方法
     */
    String CHANGE_MASTER = "changeMaster";
    /**
     * 踢出房间用户
     */
    String EVICT_USER = "evictUser";
    /**
     * 踢出广播
     */
    String EVICTED = "evicted";
    /**
     * 通知房间内重连
     */
    String USER_REJOINED = "userRejoined";
    /**
     * 修改房间用户信息
     */
    String UPDATE_USER = "updateUser";
    /**
     * 查询房间单个用户信息/自己用户信息/房间属性
     */
    String QUERY_USERS = "queryUsers";
    /**
     * 查询房间用户列表
     */
    String GET_USER_LIST = "getUserList";
    /**
     * 批量查询用户基本信息
     */
    String GET_USERS = "getUsers";
    /**
     * 模糊查询房间用户
     */
    String SEARCH_USERS = "searchUsers";
    /**
     * 用户进入房间广播
     */
    String JOIN_USER = "joinUser";
    /**
     * 房间定时器广播
     */
    String ROOM_CLOSED = "roomClosed";
    /**
     * 用户离开房间广播
     */
    String LEAVE_USER = "leaveUser";
    /**
     * 批量移出房间用户广播
     */
    String LEAVE_USERS = "leaveUsers";
    /**
     * 发布流
     */
    String PUBLISH_STREAM = "publishStream";
    /**
     * 取消发布流
     */
    String UNPUBLISH_STREAM = "unpublishStream";
    /**
     * 推送自定义属性
     */
    String UPDATE_CUSTOM_STATS = "updateCustomStats";
    /**
     * 推送网络质量状态
     */
    String UPDATE_STATS = "updateStats";
    /**
     * 房间自定义消息
     */
    String CUSTOM_MESSAGE = "customMessage";
    /**
     * 发送房间内聊天
     */
    String SEND_MESSAGE = "sendMessage";
    /**
     * 获取历史消息
     */
    String GET_MESSAGES = "getMessages";
    /**
     * 将用户移入房间密码/等候室
     */
    String MOVE_USER_ROOM = "moveUserRoom";

}
