/*
 * Persists per-user playback state in a SharedPreferences file named after the current user id.
 * Seek positions and the recently played index are also keyed by the current company id. Report
 * dates are keyed by the user id, and the last courseware detail is stored as Gson JSON. Every
 * writer uses apply, so the disk write is queued while readers see the new value immediately.
 */
package com.syremex.base.player.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.syremex.base.BaseApplication;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.utils.StringUtils;

import java.util.Date;

public class MediaStateUtils {

    public static SharedPreferences getSharedPreferences() {
        return BaseApplication.getInstance().getSharedPreferences(String.valueOf(LoginUserPreferences.getUid()), Context.MODE_PRIVATE);
    }


    public static void saveRecentlyPlay(int position) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        // The key is the company id followed by "recently"; for example, company 7 gives
        // "7recently". A missing value reads back as 0.
        edit.putInt(LoginUserPreferences.getCurrentLoginCompanyId() + "recently", position);
        edit.apply();
    }

    public static int getRecentlyPlay() {
        return getSharedPreferences().getInt(LoginUserPreferences.getCurrentLoginCompanyId() + "recently", 0);
    }

    public static void savePlaySeek(String filed, long position) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        // filed is appended to the company id, so field "abc" for company 7 is stored under
        // "7abc". readPlaySeek returns 0 when nothing was saved.
        edit.putLong(LoginUserPreferences.getCurrentLoginCompanyId() + filed, position);
        edit.apply();
    }

    public static long readPlaySeek(String filed) {
        return getSharedPreferences().getLong(LoginUserPreferences.getCurrentLoginCompanyId() + filed, 0);
    }


    public static void savePlayReport() {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        // Stores today's date as yyyy-MM-dd. getPlayReport returns an empty string when unset,
        // whereas getClassPlayReport returns null.
        edit.putString("currentToday_" + LoginUserPreferences.getUid(), StringUtils.dateToString(new Date(), "yyyy-MM-dd"));
        edit.apply();
    }

    public static String getPlayReport() {
        return getSharedPreferences().getString("currentToday_" + LoginUserPreferences.getUid(), "");
    }

    public static void saveClassPlayReport() {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString("currentDate_" + LoginUserPreferences.getUid(), StringUtils.dateToString(new Date(), "yyyy-MM-dd"));
        edit.apply();

    }

    public static String getClassPlayReport() {
        return getSharedPreferences().getString("currentDate_" + LoginUserPreferences.getUid(), null);
    }

    public static void saveCourseResDetail(CourseWareDetail courseWareDetail) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        // Only one courseware detail is kept; each save overwrites the previous one under "ware".
        edit.putString("ware", new Gson().toJson(courseWareDetail));
        edit.apply();
    }

    public static CourseWareDetail getCourseResDetail() {
        String json = getSharedPreferences().getString("ware", null);
        // A missing entry returns null without attempting to parse.
        if (json != null) {
            return new Gson().fromJson(json, CourseWareDetail.class);
        } else {
            return null;
        }
    }


}
