/*
 * Stores playback state in SharedPreferences files chosen by name. Seek positions and the
 * ware-list sort order go in a file named after the current user token, so each login keeps its
 * own copy. The current course and courseware pair goes in a statistics file named by the caller,
 * with keys prefixed by the user id. Writes use apply, so they are committed asynchronously.
 */
package com.syremex.base.alivideo.util;

import android.content.SharedPreferences;

import com.syremex.base.BaseApplication;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SharedPreferences保存-视频状态工具类
 */
public class MediaSPStateUtils {
    public static SharedPreferences getSharedPreferences(String type) {
        // Mode 0 is Context.MODE_PRIVATE.
        return BaseApplication.getInstance().getSharedPreferences(type, 0);
    }

    // 播放记录存储
    public static void savePlaySeek(String mediaID, long seek) {
        SharedPreferences sp = getSharedPreferences(LoginUserPreferences.getUserToken());
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(mediaID, seek);
        edit.apply();
    }

    // 读取播放记录
    public static long readPlaySeek(String mediaID) {
        SharedPreferences sp = getSharedPreferences(LoginUserPreferences.getUserToken());
        // Returns 0 when no position has been saved for this media id.
        long seek = sp.getLong(mediaID, 0);
        return seek;
    }


    //记录当前播放视频的id
    public static void saveCurrentPlayId(String statisticsSPFile, int courseId, int ware_id) {
        SharedPreferences sp = getSharedPreferences(statisticsSPFile);
        SharedPreferences.Editor edit = sp.edit();
        // Keys join the user id and a fixed suffix; for example, uid 42 gives "42courseId".
        edit.putInt(LoginUserPreferences.getUid() + "courseId", courseId);
        edit.putInt(LoginUserPreferences.getUid() + "courseTimetableId", ware_id);
        edit.apply();
    }

    //得到当前播放视频id
    public static List<Integer> getCurrentPlayId(String statisticsSPFile) {
        SharedPreferences sp = getSharedPreferences(statisticsSPFile);
        int courseId = sp.getInt(LoginUserPreferences.getUid() + "courseId", 0);
        int courseTimetableId = sp.getInt(LoginUserPreferences.getUid() + "courseTimetableId", 0);
        // Both ids being 0 means nothing is saved, so a stored pair of 0 and 0 also reads back as
        // an empty list. Otherwise the list holds [courseId, courseTimetableId].
        if (courseId == 0 && courseTimetableId == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(courseId, courseTimetableId));
    }

    /**
     * 保存课程的课件列表排序
     */
    public static void saveWareListRank(int courseId, int rank) {
        SharedPreferences sp = MediaSPStateUtils.getSharedPreferences(LoginUserPreferences.getUserToken());
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("wareRank_" + courseId, rank);
        edit.apply();
    }

    /**
     * 获得记录的课件列表排序
     */
    public static int getWareRank(int courseId) {
        SharedPreferences sp = MediaSPStateUtils.getSharedPreferences(LoginUserPreferences.getUserToken());
        // The default sort value is 0 when nothing has been saved for this course.
        return sp.getInt("wareRank_" + courseId, 0);
    }

    public static void clear(String statisticsSPFile) {
        SharedPreferences sp = getSharedPreferences(statisticsSPFile);
        SharedPreferences.Editor edit = sp.edit();
        // Clears the whole named file, including entries stored under other user ids.
        edit.clear();
        edit.apply();
    }

}
