/*
 * Maps each SDK outcome to a numeric code and a message shown to the user: 200 for success, codes
 * 10 to 34 for meeting and room states, 10002 and up for client-side checks and request failures,
 * plus 411, 40009 and 40010. The constants are not listed in numeric order. LoginRepository
 * compares response codes with SUCCESS.getCode() and reports request errors through getCode() and
 * getMsg() of constants such as TOKEN_INFO_ERROR.
 */
package cn.dalsano.boommeeting.opensdk.http;

/**
 * SDK 异常错误码
 */
public enum SDKErrorCode {

    SUCCESS(200, "OK"),
    FAIL_ROOM_INVALID(10, "会议号无效, 请重新输入"),
    FAIL_ROOM_UNSTART1(17, "会议暂未开始"),
    FAIL_LOGIN_ERROR(18, "您的登录信息异常, 请重新登录"),
    FAIL_TOP_LIMIT(19, "会议室容量已达上限, 不可加入"),
    FAIL_QUAN_ENCRY(20, "会议为量子加密会议"),
    FAIL_KICKOUT(22, "您已被主持人移出此会议, 不可加入"),
    FAIL_NOT_PERMISSOIN(23, "没有操作权限"),
    FAIL_NICKNAME_ILLEGAL(24, "您的昵称是敏感词, 请重新输入"),
    FAIL_ROOM_LOCK(28, "当前会议室被锁定, 不可进入"),
    FAIL_ROOM_UNSTART(34, "会议未开始, 等待主持人入会"),


    //自定义错误码
    ROOM_NULL(10002, "roomId为空或者超过255个字符"),
    USER_NULL(10003, "userId为空"),
    NICKNAME_NULL(10004, "昵称为空"),
    PASSWORD_NULL(10005, "当前会议需要密码，请输入密码"),
    PASSWORD_ERROR(10006, "输入密码不正确"),

    PARAMS_ERROR(10007, "参数有误请核对"),
    ROOM_ID_ILLGAL(10008, "roomId包含非法字符"),
    USER_ID_ILLGAL(10009, "userId包含非法字符"),
    START_TIME_ILLGAL(10010, "开始时间格式非法"),
    END_TIME_ILLGAL(10011, "结束时间格式非法"),
    START_BIG_END_TIME(10012, "开始时间大于结束时间"),
    PWD_ILLGAL(10020, "密码格式不正确"),



    CERATE_ROOM_ERROR(10021, "创建房间失败"),
    CALL_USER_ERROR(10022, "邀请用户失败"),
    CHECK_ROOM_ERROR(10023, "入会获取房间信息失败"),

    PROXY_INFO_ERROR(10024, "获取服务节点失败"),
    TOKEN_INFO_ERROR(10013, "获取认证信息失败"),
    EXT_LOGIN_ERROR(10014, "第三方登录失败"),
    COM_CONFIG_ERROR(10015, "获取企业配置失败"),
    SIGNIN_ERROR(10016, "签到失败"),
    SIGNIN_INFO_ERROR(10017, "获取签到信息失败"),
    ROOM_INFO_ERROR(10018, "获取房间信息失败"),
    LOG_UPDATE_ERROR(10019, "上传埋点失败"),

    OTHER_TERMINAL_JOIN(40009, "其他端已加入"),
    ROOM_NOT_FOUND(411, "Room Not Found"),



    REQUEST_ERROR(40010, "接口请求异常");
    /**
     * The fields are not final, so setCode and setMsg change the enum constant itself. Every later
     * reader of that constant in the process sees the new value.
     */
    private int code;
    private String msg;

    SDKErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
