/*
 * Turns SDK message codes into localized text for the user, reading strings from the app
 * resources. getBloudWarnMsg covers join and operation errors and usually appends customTip in
 * parentheses. getContentText covers room-end and eviction notices and adds no tip. Most cases
 * choose between live and meeting wording by testing whether the config's mode equals "live", and
 * some insert the host role name from RoleNameConfig.
 */
package cn.dalsano.boomuibasic.ui.activity;

import android.content.Context;

import cn.dalsano.boommeeting.EnhanceSDK;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;

import com.boom.ui.basic.R;

public class ErrorCodeUtils {
    /**
     * Private, because only the static methods are meant to be used.
     */
    private ErrorCodeUtils(){}
    /**
     * 根据错误码返回提示文案，附带括号中的 customTip
     */
    public static String getBloudWarnMsg(Context context, BMConstants.MessageCode code, String customTip, BMMeetingConfig bmMeetingConfig){
        // Every case that checks the mode calls equals on getMode(), so bmMeetingConfig and its
        // mode must be non-null for those codes. String concatenation turns a null customTip into
        // "(null)". E.g. MC_ERROR_ERROR_PASSWORD with customTip "x" returns the password error
        // text followed by "(x)".
        switch (code) {
            case MC_ERROR_SERVER_ERROR:
                return context.getResources().getString(R.string.boom_string_error_server) + "(" + customTip + ")";
            case MC_ERROR_ERROR_PASSWORD:
                return context.getResources().getString(R.string.boom_string_meeting_error_password) + "(" + customTip + ")";
            // Only the exact mode "live" picks the live variant, and any other mode falls through
            // to the meeting variant.
            case MC_ERROR_MEETING_INVALID:
                if (bmMeetingConfig.getMode().equals("live")){
                    return context.getResources().getString(R.string.boom_string_live_error_sdk_numberinvalid) + "(" + customTip + ")";
                }
                return context.getResources().getString(R.string.boom_string_meeting_error_sdk_numberinvalid) + "(" + customTip + ")";
            case MC_ERROR_MEETING_NT_STARTED:
                if (bmMeetingConfig.getMode().equals("live")) {
                    return context.getResources().getString(R.string.boom_string_live_error_not_start) + "(" + customTip + ")";
                }
                return context.getResources().getString(R.string.boom_string_meeting_error_not_start) + "(" + customTip + ")";
            case MC_ERROR_MEETING_LOGIN_ERROR: {
                return context.getResources().getString(R.string.boom_string_error_login) + "(" + customTip + ")";
            }
            case MC_ERROR_NUMBER_LIMIT:
                return context.getResources().getString(R.string.boom_string_meeting_error_number_limit) + "(" + customTip + ")";
            // The text depends on whether EnhanceSDK is already initialised as well as on the live
            // or meeting mode, giving four possible strings. The lz and ordinary parts of the
            // resource names swap between the two branches.
            case MC_ERROR_ENHANCE:
                if (EnhanceSDK.getInstance().isInitEnhance()) {
                    if (bmMeetingConfig.getMode().equals("live")) {
                        return context.getResources().getString(R.string.boom_string_live_join_lz_to_ordinary) + "(" + customTip + ")";
                    }
                    return context.getResources().getString(R.string.boom_string_meeting_join_lz_to_ordinary) + "(" + customTip + ")";
                } else {
                    if (bmMeetingConfig.getMode().equals("live")) {
                        return context.getResources().getString(R.string.boom_string_live_join_ordinary_to_lz) + "(" + customTip + ")";
                    }
                    return context.getResources().getString(R.string.boom_string_meeting_join_ordinary_to_lz) + "(" + customTip + ")";
                }
            // Shares the number-limit text with MC_ERROR_NUMBER_LIMIT, so only customTip tells the
            // two apart.
            case MC_ERROR_SERVER_BUSY:
                return context.getResources().getString(R.string.boom_string_meeting_error_number_limit) + "(" + customTip + ")";
            case MC_ERROR_REMOVE_MEETING:
                if (bmMeetingConfig.getMode().equals("live")) {
                    // The host role name from RoleNameConfig fills the string's format argument.
                    return context.getResources().getString(R.string.boom_string_live_error_remove, RoleNameConfig.NAME_HOST(context)) + "(" + customTip + ")";
                }
                return context.getResources().getString(R.string.boom_string_meeting_error_remove, RoleNameConfig.NAME_HOST(context)) + "(" + customTip + ")";
            case MC_ERROR_OP_PERMISSION: {
                return context.getResources().getString(R.string.boom_string_error_op_permission) + "(" + customTip + ")";
            }
            case MC_ERROR_SEN_WORD: {
                return context.getResources().getString(R.string.boom_string_sensitive_word) + "(" + customTip + ")";
            }
            case MC_ERROR_MEETING_LOCK: {
                if (bmMeetingConfig.getMode().equals("live")) {
                    return context.getResources().getString(R.string.boom_string_live_error_lock) + "(" + customTip + ")";
                }
                return context.getResources().getString(R.string.boom_string_meeting_error_lock) + "(" + customTip + ")";
            }
            case MC_ERROR_WAITFOR_MASTER: {
                if (bmMeetingConfig.getMode().equals("live")) {
                    return context.getResources().getString(R.string.boom_string_live_error_not_started, RoleNameConfig.NAME_HOST(context)) + "(" + customTip + ")";
                }
                return context.getResources().getString(R.string.boom_string_meeting_error_not_started, RoleNameConfig.NAME_HOST(context)) + "(" + customTip + ")";
            }
            // These two cases return the text alone with no customTip suffix, and the connect
            // timeout reuses the server error text.
            case MC_ERROR_BRTC_AUTO_EXIT:
                return context.getResources().getString(R.string.boom_string_brtc_auto_exit);
            case MC_ERROR_CONNECT_TIMEOUT:
                return context.getResources().getString(R.string.boom_string_error_server);
            // An unlisted code still yields a message made of just the tip in parentheses, e.g.
            // "(x)".
            default:
                return "(" + customTip + ")";
        }
    }

    /**
     * 根据消息码返回会议结束/退出的提示文案
     */
    public static String getContentText(Context context, BMConstants.MessageCode code, BMMeetingConfig bmMeetingConfig) {
        // An unlisted code returns an empty string, so callers can treat empty as no message.
        switch (code) {
            case MC_ROOM_CLOSE:
                if (bmMeetingConfig.getMode().equals("live")) {
                    return context.getResources().getString(R.string.boom_string_live_close);
                }
                return context.getResources().getString(R.string.boom_string_meeting_close);
            case MC_LOCAL_EVICT:
                if (bmMeetingConfig.getMode().equals("live")) {
                    return context.getResources().getString(R.string.boom_string_live_evict_local, RoleNameConfig.NAME_HOST(context));
                }
                return context.getResources().getString(R.string.boom_string_meeting_evict_local, RoleNameConfig.NAME_HOST(context));


            case MC_USER_REJOINED: {
                if (bmMeetingConfig.getMode().equals("live")) {
                    return context.getResources().getString(R.string.boom_string_live_error_user_rejoined);
                }
                return context.getResources().getString(R.string.boom_string_meeting_error_user_rejoined);
            }
            // Both branches return the end-call text, so the mode does not change the result for
            // this code.
            case MC_ROOM_SINGLE_CHAT_CLOSE:
                if (bmMeetingConfig.getMode().equals("singleChat")) {
                    return context.getResources().getString(R.string.boom_string_end_call);
                }
                return context.getResources().getString(R.string.boom_string_end_call);
            // The sync error text is the same in every mode.
            case MC_SYNC_ERROR:
                return context.getResources().getString(R.string.boom_string_sync_error);
            default:
                return "";
        }
    }





}
