package cn.dalsano.boommeeting.opensdk.room.listener;

import android.app.Activity;
import android.content.Context;

import cn.dalsano.boommeeting.opensdk.listener.BMCallback;

/**
 * The host app handles UI switches and method calls, and returns a string result through the
 * BMCallback.
 */
public interface OnMeetingHandleListener {

    /**
     * 切换界面
     * <p>
     * TYPE_SETTING：设置界面
     * TYPE_INVITE：发送邀请
     * TYPE_PROMPT：无网络、语音提示；
     * TYPE_SHARE：发送分享；
     *
     * @param activity
     * @param meetingState
     * @param value
     * @param iOnSurfaceListener
     */
    void onSwitchUI(Activity activity,
                    TypeSwitchUI meetingState,
                    String value,
                    BMCallback<String> iOnSurfaceListener);

    /**
     * TYPE_SHARE_INVITE is not in the onSwitchUI doc list above, but it is passed the same way.
     */
    enum TypeSwitchUI {
        TYPE_SETTING,//设置
        TYPE_INVITE,//邀请
        TYPE_PROMPT,//提示语，无网络、成员加入通知等用于播报。
        TYPE_SHARE,//群组会议-开启屏幕分享
        TYPE_SHARE_INVITE,//群组会议-屏幕分享发起通讯邀请
    }

    /**
     * 调用方法
     * <p>
     * CALL_USER：呼叫用户
     */
    void onInvokeMethod(Context context,
                        TypeInvokeMethod meetingState,
                        String value,
                        BMCallback<String> iOnSurfaceListener);

    /**
     * value carries the string argument for the chosen method.
     */
    enum TypeInvokeMethod {
        CALL_USER,//通讯呼叫(单呼)
        TYPE_MIX,//发起混流
        UPDATE_FILE,//上传文件
        CALL_USER_ALL,//通讯呼叫（全呼）
    }

}
