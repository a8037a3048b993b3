/*
 * Stores playback state in private SharedPreferences files. Seek positions and ware rank go in a
 * file named after the current user token. The last played course ids go in a file named by
 * resource type, under keys prefixed with the user id. Writes use apply, so they are queued rather
 * than written at once.
 */
package com.syremex.audiobase.alivideo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syremex.audiobase.BaseApplication;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaSPStateUtils {



    /**
     * 按名称获取 SharedPreferences
     */
    public static SharedPreferences getSharedPreferences(String key ) {
        return BaseApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
    }






    /**
     * 根据mediaID保存当前视频播放的进度
     */
    public static void savePlaySeek(String mediaID, long seek) {
        // The token is the file name, so a new token reads and writes a different file and earlier
        // positions are no longer found.
        String key = LoginUserPreferences.getUserToken() ;
        SharedPreferences.Editor editor = getSharedPreferences(key).edit();
        editor.putLong(mediaID, seek);
        editor.apply();
    }


    /**
     * 根据mediaID读取当前数据的播放进度
     */
    public static long readPlaySeek(String mediaID) {
        // Returns 0 when nothing was saved for this media id under the current token.
        return getSharedPreferences(LoginUserPreferences.getUserToken()).getLong(mediaID, 0);
    }

    /**
     * 保存当前视频的id
     */
    public static void saveCurrentPlayId(String resType,int courseId,int courseTimetableId) {
        // Keys join the uid and a fixed suffix, e.g. uid 42 gives "42courseId" and
        // "42courseTimetableId".
        SharedPreferences.Editor editor = getSharedPreferences(resType).edit();
        editor.putInt(LoginUserPreferences.getUid()+"courseId", courseId);
        editor.putInt(LoginUserPreferences.getUid()+"courseTimetableId", courseTimetableId);
        editor.apply();
    }

    /**
     * 获取当前视频的id
     */
    public static List<Integer> getCurrentPlayId(String resType) {
        SharedPreferences sp = getSharedPreferences(resType);
        int courseId = sp.getInt(LoginUserPreferences.getUid()+"courseId", 0);
        int courseTimetableId = sp.getInt(LoginUserPreferences.getUid()+"courseTimetableId", 0);
        // Both ids being 0 counts as nothing saved and gives an empty list. Otherwise the list
        // holds courseId then courseTimetableId.
        if (courseId == 0 && courseTimetableId == 0){
            return new ArrayList<>();
        }else{
            return   new ArrayList<>(Arrays.asList(courseId, courseTimetableId));
        }
    }


    public static void saveWareListRank(int courseId,int rank) {
        SharedPreferences.Editor editor = getSharedPreferences(LoginUserPreferences.getUserToken()).edit();
        // Key is the prefix plus the id, e.g. course 15 gives "wareRank_15".
        editor.putInt("wareRank_"+courseId, rank);
        editor.apply();
    }



    public static int getWareRank(int courseId) {
        // Returns 0 when no rank was saved for this course under the current token.
        return   getSharedPreferences(LoginUserPreferences.getUserToken()).getInt("wareRank_"+courseId, 0);
    }
    /**
     * 清除所有数据
     */
    public static void clear(String key) {
        // Clears every entry in the file named by key, not a single entry.
        SharedPreferences.Editor editor = getSharedPreferences(key).edit();
        editor.clear();
        editor.apply();
    }


}
