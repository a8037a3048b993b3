/*
 * Default meeting handler: it turns down every UI switch request and every invoked method other
 * than UPDATE_FILE, which hands the data string with the context to LoganUtil.updateFile.
 */
package cn.dalsano.boommeeting.sdk.listener;

import android.app.Activity;
import android.content.Context;

import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import cn.dalsano.logcat.log.LoganUtil;

public class BaseOnMeetingHandleListener implements OnMeetingHandleListener {

    @Override
    public void onSwitchUI(Activity act, TypeSwitchUI type, String data, BMCallback<String> callback) {
        // Fails with code -1 and an empty message, so no UI switch is handled here.
        callback.onFailed(-1, "");
    }

    @Override
    public void onInvokeMethod(Context context, TypeInvokeMethod type, String data, BMCallback<String> callback){
        if(type == TypeInvokeMethod.UPDATE_FILE){
            // flush buffered logs before uploading them
            LoganUtil.f();
            LoganUtil.updateFile(context, data);
        } else {
            callback.onFailed(-1, "");
        }
    }
}
