package cn.dalsano.bloud.bean;

/**
 * Bloud 状态码
 **/

public class BLoudCode {

    /**
     * 加入等候室成功
     */
    public static final int BLOUD_SUCCESS_MOVE_WAIT_ROOM = 1001;
    /**
     * 加入等候室失败
     */
    public static final int BLOUD_FAIL_MOVE_WAIT_ROOM = 1002;
    /**
     * 连接超时时的错误码
     */
    public static final int BLOUD_CODE_CONNRECT_TIMEOUT = 1003;
    /**
     * 连接断开时的错误码
     */
    public static final int BLOUD_CODE_DISCONNECT = 1006;
    /**
     * 连接关闭时的错误码
     */
    public static final int BLOUD_CODE_SESSION_CLOSED = 99;
    /**
     * client/server 版本不一致
     */
    public static final int BLOUD_CODE_ERR_VERSION = 46;
    /**
     * 连接重连时的错误码
     */
    public static final int BLOUD_CODE_RECONNECT = 1007;
}
