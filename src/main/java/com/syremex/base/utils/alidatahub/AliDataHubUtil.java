/*
 * Convenience entry points that turn click, page and playback events into reports. Omitted fields
 * default to "user" for the type and null elsewhere. Every report overload ends in the
 * nine-argument report, which sets each field on a builder from AliDataHubTools.newEventBuilder
 * and posts it.
 */
package com.syremex.base.utils.alidatahub;

import android.content.Intent;

import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;

public class AliDataHubUtil {
    /**
     * Shortest form: the type defaults to user, and every page and course field is left null.
     */
    public static void clickEventReport(String code, String name) {
        clickEventReport(code, "user", name);
    }

    public static void clickEventReport(String code, String type, String name) {
        report(code, type, name, null, null, null, null, null, null);
    }

    /**
     * @param name      type - user
     * @param referpage 上一页页面名称
     */
    public static void report(String code, String name, String referpage) {
        report(code, "user", name, referpage, null, null, null, null, null);
    }

    /**
     * @param type      用户点击user、播放器player、网络请求xhr
     * @param referpage 上一页页面名称
     */
    public static void report(String code, String type, String name, String referpage) {
        report(code, type, name, referpage, null, null, null, null, null);
    }

    public static void report(String code, String type, String name, String referpage, String targetpage) {
        report(code, type, name, referpage, targetpage, null, null, null, null);
    }

    /**
     * 埋点上报
     *
     * @param code           事件标识，事件编码
     * @param type           事件类型
     * @param name           事件名
     * @param referpage      上一页页面名称
     * @param targetpage     当前页
     * @param courseId       课程ID
     * @param resId          课程视频ID
     * @param resUrl         课程链接
     * @param playRate       播放速度
     */
    public static void report(String code, String type, String name, String referpage, String targetpage, String resUrl, String courseId, String resId, String playRate) {
        // Arguments go to the builder field by field. resUrl comes before courseId in the
        // parameter list, so positional callers must follow that order.
        AliDataHubTools
                .newEventBuilder()
                .setP_11_evt_code(code)
                .setP_13_evt_type(type)
                .setP_15_evt_name(name)
                .setP_8_opt_referpage(referpage)
                .setP_10_opt_targetpage(targetpage)
                .setP_18_res_url(resUrl)
                .setP_16_course_id(courseId)
                .setP_17_res_id(resId)
                .setP_19_play_rate(playRate)
                .post();
    }

    /**
     * 通道
     */
    public static AliDataHubNewEventBuilder makeChannelParams(Intent intent) {
        // Creates a new-topic builder and returns it for the caller to fill in and post.
        AliDataHubNewEventBuilder newEventBuilder =
                AliDataHubTools
                        .newTopicEventBuilder();

        return newEventBuilder;
    }

}
