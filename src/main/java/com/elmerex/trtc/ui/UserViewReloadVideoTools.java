/*
 * Keeps a concurrent map from each UserView to a timestamp. On each timer() call it asks views
 * whose timestamp is more than 10 seconds old to prepare their video again, and drops views whose
 * tag is null. destory and timer are synchronized on the instance, so a scan and a clear never
 * overlap.
 */
package com.elmerex.trtc.ui;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 二次渲染画面
 */
public class UserViewReloadVideoTools {

    private ConcurrentHashMap<UserView, Long> userviews = new ConcurrentHashMap<>();
    private long systemTime = 0;
    private static UserViewReloadVideoTools tools;

    public static UserViewReloadVideoTools instance() {
        if (tools == null) {
            synchronized (UserViewReloadVideoTools.class) {
                if (tools == null)
                    tools = new UserViewReloadVideoTools();
            }
        }
        return tools;
    }


    public synchronized void destory() {
        if (userviews.isEmpty())
            return;
        userviews.clear();
    }

    public synchronized void timer() {
        if (userviews.isEmpty()) return;
        systemTime = System.currentTimeMillis();
        Set<UserView> nullUserviews = null;
        //遍历二次渲染
        for (UserView userView : userviews.keySet()) {
            if (userView.getTag() == null) {
                if (nullUserviews == null)
                    nullUserviews = new HashSet<>();
                nullUserviews.add(userView);
                continue;
            }
            // The stored time is not refreshed here, so once a view passes 10 s it is re-prepared
            // on every later timer() call.
            if (systemTime - userviews.get(userView) > 10000) {//10秒二次渲染
                userView.prepareRtcVideo(true);
            }
        }
        //移除掉tag为空的user
        if (nullUserviews != null)
            for (UserView userView : nullUserviews) {
                userviews.remove(userView);
            }
    }

    public synchronized void locaVideoOnError(UserView userView) {
    }

    public synchronized void locaVideoOnSuccess(UserView userView) {
    }

}
