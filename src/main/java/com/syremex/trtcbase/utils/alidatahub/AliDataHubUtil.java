/*
 * Older reporting shortcut that maps positional arguments onto the deprecated event builder's
 * fields and posts the event at once.
 */
package com.syremex.trtcbase.utils.alidatahub;

import android.content.Intent;

import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;

@Deprecated
public class AliDataHubUtil {
    public static void report(String evt_code, String evt_type, String evt_name, String opt_referpage,
                              String opt_targetpage, String res_url, String course_id, String res_id,
                              String play_rate) {
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code(evt_code)//事件码
                .setP_13_evt_type(evt_type)//事件类型（点击、访问等）
                .setP_15_evt_name(evt_name)  // 事件名称
                .setP_8_opt_referpage(opt_referpage) // 用户操作来源页面标识符或完整 URL 地址
                .setP_10_opt_targetpage(opt_targetpage) //用户操作去往的目标页面标识符或完整 URL 地址
                .setP_18_res_url(res_url) //被测资源的标识符或完整 URL 地址
                .setP_16_course_id(course_id)  // 课程id
                .setP_17_res_id(res_id)   // 资源id
                .setP_19_play_rate(play_rate)
                .post();
    }
    /**
     * Short form: the event type is fixed to "user", and target page, resource url, course id,
     * resource id and play rate are passed as null.
     */
    public static void report(String code,String name, String referpage) {
        report(code,"user", name, referpage, null, null, null, null, null);
    }
    /**
     * The intent is not read; the result is a fresh new-topic builder for the caller to fill in.
     */
    public static AliDataHubNewEventBuilder makeChannelParams(Intent intent) {
        return AliDataHubTools.newTopicEventBuilder();
    }
}
