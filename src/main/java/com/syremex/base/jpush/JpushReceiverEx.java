/*
 * Receives JPush callbacks and turns them into app actions. Alias and tag results are saved only
 * on success, in the private "jpushinfo" preferences file. A notification's arrival or click posts
 * event-bus messages or opens the message list, chosen by its "pushType" extra. The static
 * initJpush starts the SDK and calls unbind when no user is logged in; unbind clears
 * notifications, deletes the alias and wipes the stored push info. getHuaweiPushExtras reads a
 * JSON launch URI from an activity's intent, turns its "n_extras" into an app scheme with
 * extrasToUri and opens it with SchemeUtil, returning a distinct code for each failure.
 */
package com.syremex.base.jpush;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.SchemeUtil;
import com.syremex.base.utils.StringUtils;

import java.util.Set;

public class JpushReceiverEx extends JPushMessageReceiver {
    /**
     * 初始化极光推送，未登录时解除绑定
     */
    public static void initJpush(Application app) {
        // Debug logging follows the app's debug environment.
        JPushInterface.setDebugMode(Environment.isDebug());
        JPushInterface.init(app);

        // A logged-out start still initializes the SDK, then drops any alias and push info kept
        // from an earlier session.
        if (!LoginUserPreferences.isLogin()) {
            unbind(app);
        }
    }

    /**
     * 注销推送
     */
    public static void unbind(Context context) {
        JPushInterface.clearAllNotifications(context);
        // The 2 is the sequence number for this delete request; its result comes back through
        // onAliasOperatorResult.
        JPushInterface.deleteAlias(context, 2);
        SharedPreferences settings = context.getSharedPreferences("jpushinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // clear() removes the alias and the tag sets of every user, since all of them live in this
        // file; apply() writes in the background.
        editor.clear();
        editor.apply();
    }


    /**
     * 注册别名调用的方法
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        // Only error code 0 counts as success; on failure nothing is saved and no event is posted.
        // Event 3041 carries the new alias to subscribers.
        if (jPushMessage.getErrorCode() == 0) {
            saveAlias(context, jPushMessage.getAlias());
            EventBusUtils.post(new MessageEvent<>(jPushMessage.getAlias(), 3041));
        }
    }

    /**
     * 设置tags调用的方法
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        if (jPushMessage.getErrorCode() == 0) {
            saveTags(context, jPushMessage.getTags());
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    /**
     * 收到通知时回调
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        // Every arrival posts event 3039 first, then goes through the same routing as a click with
        // isClick false.
        EventBusUtils.post(new MessageEvent<>(3039));
        openNotification(context, false, notificationMessage);
    }


    /**
     * 打开通知时回调
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // A click clears this one notification, reports it as opened, and may open the message
        // list.
        openNotification(context, true, notificationMessage);
    }



    /**
     * Runs on both arrival (isClick false) and click (true). On click it clears the
     * notification and reports it as opened; both then route on the numeric "pushType" in the extras.
     */
    private void openNotification(Context context, boolean isClick, NotificationMessage message) {
        if (context == null) {
            return;
        }
        // With no message there is no id to clear, so every notification is cleared instead.
        if (message == null) {
            JPushInterface.clearAllNotifications(context);
            return;
        }

        if (isClick) {
            JPushInterface.clearNotificationById(context, message.notificationId);
            // 上报
            JPushInterface.reportNotificationOpened(context, message.msgId);
        }
        // A null parse result, for example when there are no extras, ends routing here.
        JSONObject object = JSON.parseObject(message.notificationExtras);

        if (object == null) {
            return;
        }

        if (object.containsKey("pushType")) {
            // getIntValue gives 0 when the value is null, and 0 matches no branch below.
            int type = object.getIntValue("pushType");
            if (isClick) {
                // On click, types 1, 3, 4, 5 and 7 open the message list for that type; for
                // example pushType 4 calls toMessageListAct(4).
                if (type == 1 || type == 3 || type == 4 || type == 5 || type == 7) {
                    RepositoryFactory.getLoginContext(context).toMessageListAct(type);
                }
            } else {
                // On arrival only types 9 and 7 post event 3030, so type 7 acts both when it
                // arrives and when it is clicked.
                if (type == 9 || type == 7) {
                    EventBusUtils.post(new MessageEvent<>(3030));
                }
            }
        }
    }

    /**
     * Result codes: -1 no activity, -2 no intent, -3 no data URI, -7 data not wrapped in braces,
     * -4 no "n_extras", -6 JSON parse failure, 0 when the extras map to no scheme; otherwise the
     * value returned by SchemeUtil.openActivity.
     */
    public static int getHuaweiPushExtras(Activity activity) {
        if (activity == null) {
            return -1;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            return -2;
        }

        Uri uri = intent.getData();
        if (uri == null) {
            return -3;
        }
        String data = uri.toString();
        // The whole URI text must look like a JSON object, such as {"n_extras":{...}}; anything
        // else returns -7 before any parsing.
        if (!data.startsWith("{") || !data.endsWith("}")) {
            return -7;
        }

        try {
            JSONObject json = JSON.parseObject(data);
            String extras = json.getString("n_extras");
            if (extras == null) {
                return -4;
            }

            // extrasToUri catches its own errors and returns null, so a null or empty scheme means
            // there is no known target, and both give 0.
            String scheme = extrasToUri(activity, extras);
            if (scheme == null) {
                return 0;
            }

            if (scheme.isEmpty()) {
                return 0;
            }

            return SchemeUtil.openActivity(activity, scheme, true, true);
        } catch (JSONException e) {
            return -6;
        }
    }

    /**
     * Returns null when either field is missing, when gotoType is unknown, or on any exception.
     * gotoValue must be non-empty even for types 0 and 4, which do not use it.
     */
    private static String extrasToUri(Context context, String extras) {
        try {
            if (StringUtils.isEmpty(extras)) {
                return null;
            }

            JSONObject json = JSON.parseObject(extras);
            String goToType = json.getString("gotoType");
            if (goToType == null) {
                return null;
            }

            String goToValue = json.getString("gotoValue");
            if (StringUtils.isEmpty(goToValue)) {
                return null;
            }

            StringBuilder builder = new StringBuilder("zlzshy://shy?type=");
            if (goToType.equals("0")) {
                builder.append("12001");
            } else if (goToType.equals("1")) {
                builder.append('5');
                builder.append("&url=");
                builder.append(goToValue);
            } else if (goToType.equals("2")) {
                builder.append('1');
                builder.append("&goodsId=");
                builder.append(goToValue);
            } else if (goToType.equals("3") || goToType.equals("5")) {
                builder.append('3');
                builder.append("&courseId=");
                builder.append(goToValue);
                if (goToType.equals("5")) {
                    builder.append("&key=");
                    builder.append("relId");
                }
            } else if (goToType.equals("4")) {
                builder.append("12002");
            } else {
                return null;
            }

            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void saveAlias(Context context, String alias) {
        SharedPreferences settings = context.getSharedPreferences("jpushinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The alias goes under one fixed key, unlike tags, which are kept per user.
        editor.putString("alias", alias);
        editor.apply();
    }

    public static String getAlias(Context context) {
        SharedPreferences settings = context.getSharedPreferences("jpushinfo", Context.MODE_PRIVATE);
        // Null when no alias has been saved, or after unbind has cleared the file.
        return settings.getString("alias", null);
    }

    private void saveTags(Context context, Set<String> tag) {
        SharedPreferences settings = context.getSharedPreferences("jpushinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The key includes the current uid, so each user's tags are stored separately and
        // overwritten only by that user's next success.
        editor.putStringSet("tags" + LoginUserPreferences.getUid(), tag);
        editor.apply();
    }

    public static Set<String> getTags(Context context) {
        SharedPreferences settings = context.getSharedPreferences("jpushinfo", Context.MODE_PRIVATE);
        // The uid is read at call time, so this returns the set of whoever is logged in now, or
        // null if that user has none.
        return settings.getStringSet("tags" + LoginUserPreferences.getUid(), null);
    }

}
