/*
 * Builds one user-behavior event, such as a click, drag or playback, through chained setters and,
 * on post(), saves it through AliDataHubHttp.saveData with category 0. User, token and device
 * fields, plus the position string, are captured when the builder is constructed. Other getters
 * fall back to "" for text, or to "0" for the ids, the resource and the play rate. Free-form
 * key-value pairs gather in a map that is merged with channel parameters and embedded as a
 * fastjson string. post() emits 27 values in a fixed column order as a Gson JSON array and uploads
 * at once when forced or when the event code contains LIVE or RECORD.
 */
package com.syremex.base.utils.alidatahub.builder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubHttp;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.util.HashMap;
import java.util.Map;

/**
 * Each instance holds one event. The getters write their defaults back into the fields, so reusing
 * an instance carries earlier values into the next report.
 */
public class AliDataHubEventBuilder extends AliDataHubTools {

    ////////////////////////////////////////////////////////////////公有数据
    private String p_1_version = "2";//√统计渠道、版本等版本渠道信息
    /**
     * String.valueOf of the login uid, taken at construction. getP_2_user_id turns an empty value
     * into "0".
     */
    private String p_2_user_id = String.valueOf(LoginUserPreferences.getUid());
    private String p_3_user_token = LoginUserPreferences.getUserToken();//√用户认证  传userToken，登录后点击内容则传此字段

    //设备信息
    private String p_4_dev_brow;// 设备浏览器  可以默认不传，如果传只需要是字符串即可，可以为""
    /**
     * Device id, model, platform and app version are read once at construction. setP_5, setP_6 and
     * setP_7 can replace the first three; the version has no setter.
     */
    private String p_5_dev_imei = DeviceUtil.getDeviceId();//√设备id: 唯一
    private String p_6_dev_model = DeviceUtil.getBrand() + " " + DeviceUtil.getModel();//√设备型号
    private String p_7_dev_platf = "android " + Environment.getOSVersion();//√设备平台
    private String p_7_2_soft_ver = Environment.getVersionName();//√设备软件版本:同android
    /////////////////////////////////////////////////////////////////事件数据
    private String p_8_opt_referpage;//参考页面 对应ios的referpage(例如：http://xxx)如果没有可以传"" 根本字段传这个可以区别使用在哪个业务
    //点击元素 点击的具体元素  (type) 例如：点击团队学习下：其他资源，可以传这个想选tab内容：//
    private String p_9_opt_clickele;
    private String p_10_opt_targetpage;//√目标页面  点击后 跳转的自己的项目页面，无其他地址地址
    private String p_11_evt_code;//√事件代码  可以传对应对应的点击事件的位置，规则自己定
    /**
     * Field initializers run in textual order, and this field is still null when the getter runs.
     * The getter therefore builds the /identity string from the company id and coordinates current
     * at construction and stores it. To use later coordinates, call setP_12_evt_pcode.
     */
    private String p_12_evt_pcode = getP_12_evt_pcode();// 事件位置   位置位置：点击的位置  对应的是IOS的pcode
    private String p_13_evt_type;// 事件类型   click: 点击事件 dragin: 拖入事件 dragout: 拖出事件 play_time: 播放事件
    private String p_14_evt_dt;// 事件上报时间戳  取的是当前时间

    //事件名称描述   规则：模块名称-页面名称-具体事件（[player]-[学程中]-[视频点击暂停按钮]）===》例如xx：xx：人员进入；
    private String p_15_evt_name;
    private String p_16_course_id;//√课程 id  对应表course的id，对应course表；

    private String p_17_res_id;// 课程资源

    //资源地址   图片、视频、PDF、直播间、录播间、等  具体的地址，没有传""
    private String p_18_res_url;
    //播放速率(清晰度、倍速)  点击最大限度、拖出事件、倍速事件显示 例如：{"清晰度"：720p， "倍速"：1.5倍}
    private String p_19_play_rate;


    ///////////////////////////////////////////////////////////////////////////////////扩展事件数据
    private Map<String, String> p_25_params;
    /**
     * 直播课程clickNum号字段
     */
    private String p_26_courseTimeTableId;
    /**
     * 线上私有化部署或用户无法连接时这可能获取不到
     */
    private String p_27_ip_address;

    /**
     * 设置 设备浏览器
     */
    public AliDataHubEventBuilder setP_4_dev_brow(String p_4_dev_brow) {
        this.p_4_dev_brow = p_4_dev_brow;
        return this;
    }

    /**
     * 设置 设备id   可以修改
     */
    public AliDataHubEventBuilder setP_5_dev_imei(String p_5_dev_imei) {
        this.p_5_dev_imei = p_5_dev_imei;
        return this;
    }

    /**
     * 设置 设备型号
     */
    public AliDataHubEventBuilder setP_6_dev_model(String p_6_dev_model) {
        this.p_6_dev_model = p_6_dev_model;
        return this;
    }

    /**
     * 设置 设备平台
     */
    public AliDataHubEventBuilder setP_7_dev_platf(String p_7_dev_platf) {
        this.p_7_dev_platf = p_7_dev_platf;
        return this;
    }

    /**
     * 设置 参考页面
     */
    public AliDataHubEventBuilder setP_8_opt_referpage(String p_8_opt_referpage) {
        this.p_8_opt_referpage = p_8_opt_referpage;
        return this;
    }

    /**
     * 设置 点击元素
     */
    public AliDataHubEventBuilder setP_9_opt_clickele(String p_9_opt_clickele) {
        this.p_9_opt_clickele = p_9_opt_clickele;
        return this;
    }

    public AliDataHubEventBuilder setP_10_opt_targetpage(String p_10_opt_targetpage) {
        this.p_10_opt_targetpage = p_10_opt_targetpage;
        return this;
    }

    /**
     * 设置 事件代码
     */
    public AliDataHubEventBuilder setP_11_evt_code(String p_11_evt_code) {
        this.p_11_evt_code = p_11_evt_code;
        return this;
    }

    /**
     * 设置 启动时候的经纬度
     */
    public AliDataHubEventBuilder setP_12_evt_pcode(String p_12_evt_pcode) {
        // Replaces the whole /identity position string built at construction. Passing null makes
        // the getter rebuild it on the next read.
        this.p_12_evt_pcode = p_12_evt_pcode;
        return this;
    }

    /**
     * 设置 事件类型
     * click: 点击事件 dragin: 拖入事件 dragout: 拖出事件 play_time: 播放事件
     */
    public AliDataHubEventBuilder setP_13_evt_type(String p_13_evt_type) {
        this.p_13_evt_type = p_13_evt_type;
        return this;
    }

    /**
     * 设置 事件上报时间戳
     */
    public AliDataHubEventBuilder setP_14_evt_dt(String p_14_evt_dt) {
        this.p_14_evt_dt = p_14_evt_dt;
        return this;
    }

    /**
     * 设置 事件名称描述
     * 规则：模块名称-页面名称-具体事件（[player]-[学程中]-[视频点击暂停按钮]）===》例如xx：xx：人员进入；
     */
    public AliDataHubEventBuilder setP_15_evt_name(String p_15_evt_name) {
        this.p_15_evt_name = p_15_evt_name;
        return this;
    }

    /**
     * 设置 课程 id  对应表course的id，对应course表
     */
    public AliDataHubEventBuilder setP_16_course_id(String p_16_course_id) {
        this.p_16_course_id = p_16_course_id;
        return this;
    }

    /**
     * 设置 课程资源
     */
    public AliDataHubEventBuilder setP_17_res_id(String p_17_res_id) {
        this.p_17_res_id = p_17_res_id;
        return this;
    }

    /**
     * 设置 资源地址
     */
    public AliDataHubEventBuilder setP_18_res_url(String p_18_res_url) {
        this.p_18_res_url = p_18_res_url;
        return this;
    }

    /**
     * 设置 播放速率(清晰度、倍速)
     * 点击最大限度、拖出事件、倍速事件显示 例如：{"清晰度"：720p， "倍速"：1.5倍}
     */
    public AliDataHubEventBuilder setP_19_play_rate(String p_19_play_rate) {
        this.p_19_play_rate = p_19_play_rate;
        return this;
    }

    /**
     * 设置 直播课程clickNum号字段
     */
    public AliDataHubEventBuilder setP_26_courseTimeTableId(String p_26_courseTimeTableId) {
        this.p_26_courseTimeTableId = p_26_courseTimeTableId;
        return this;
    }

    /**
     * 设置 ip地址
     */
    public AliDataHubEventBuilder setP_27_ip_address(String p_27_ip_address) {
        this.p_27_ip_address = p_27_ip_address;
        return this;
    }

    /**
     * 多选参数
     * 日活脚本字段，例如：position为1，和为2的； 排除为下架课程和class_detail课程；
     * 参数解释： click：普通课程点击进入 course_play:点击播放课程 finish_course:5秒后点击完成程课程 video_play_finish: 播放完成  ; ；与10.参数重复内容填同样内容
     * ---
     * 电子资源：attachmentDownloadSucceed:下载完成 attachmentDownload:点击下载 eye_count 查看
     * 面授：offline_course_click 点击面授课程
     */
    public AliDataHubEventBuilder putP_25_params(Map<String, String> p_25_params) {
        // Creates the map on first use, then merges into it: keys already present are overwritten
        // by the incoming values. A null argument makes HashMap.putAll throw NullPointerException.
        if (this.p_25_params == null) this.p_25_params = new HashMap<>();
        this.p_25_params.putAll(p_25_params);
        return this;
    }

    /**
     * 多选参数
     * 日活脚本字段，例如：position为1，和为2的； 排除为下架课程和class_detail课程；
     * 参数解释： click：普通课程点击进入 course_play:点击播放课程 finish_course:5秒后点击完成程课程 video_play_finish: 播放完成  ; ；与10.参数重复内容填同样内容
     * ---
     * 电子资源：attachmentDownloadSucceed:下载完成 attachmentDownload:点击下载 eye_count 查看
     * 面授：offline_course_click 点击面授课程
     */
    public AliDataHubEventBuilder putP_25_param(String key, String value) {
        // Uses the same lazy creation. A repeated key keeps only the last value, and HashMap
        // accepts null keys and values.
        if (this.p_25_params == null) this.p_25_params = new HashMap<>();
        this.p_25_params.put(key, value);
        return this;
    }

    public String getP_1_version() {
        if (p_1_version == null) p_1_version = "";
        return p_1_version;
    }

    public String getP_2_user_id() {
        // Whatever StringUtils.isEmpty reports as empty is replaced by "0", stored back and
        // returned.
        if (StringUtils.isEmpty(p_2_user_id)) p_2_user_id = "0";
        return p_2_user_id;
    }

    public String getP_3_user_token() {
        if (p_3_user_token == null) p_3_user_token = "";
        return p_3_user_token;
    }

    public String getP_4_dev_brow() {
        if (p_4_dev_brow == null) p_4_dev_brow = "";
        return p_4_dev_brow;
    }

    public String getP_5_dev_imei() {
        if (p_5_dev_imei == null) p_5_dev_imei = "";
        return p_5_dev_imei;
    }

    public String getP_6_dev_model() {
        if (p_6_dev_model == null) p_6_dev_model = "";
        return p_6_dev_model;
    }

    public String getP_7_dev_platf() {
        if (p_7_dev_platf == null) p_7_dev_platf = "";
        return p_7_dev_platf;
    }

    public String getP_7_2_soft_ver() {
        if (p_7_2_soft_ver == null) p_7_2_soft_ver = "";
        return p_7_2_soft_ver;
    }

    public String getP_8_opt_referpage() {
        if (p_8_opt_referpage == null) p_8_opt_referpage = "";
        return p_8_opt_referpage;
    }

    public String getP_9_opt_clickele() {
        if (p_9_opt_clickele == null) p_9_opt_clickele = "";
        return p_9_opt_clickele;
    }

    public String getP_10_opt_targetpage() {
        if (p_10_opt_targetpage == null) p_10_opt_targetpage = "";
        return p_10_opt_targetpage;
    }

    public String getP_11_evt_code() {
        if (p_11_evt_code == null) p_11_evt_code = "";
        return p_11_evt_code;
    }

    public String getP_12_evt_pcode() {
        if (p_12_evt_pcode == null) {
            // Example: company id 7 gives
            // "/identity?enterprise_id=7&longitude=<longitude>&latitude=<latitude>", with the
            // coordinates read from ConstantCode's static fields at the moment of the call.
            String param = "/identity?enterprise_id=" + LoginUserPreferences.getCurrentLoginCompanyId();
            param += "&longitude=" + ConstantCode.longitude + "&latitude=" + ConstantCode.latitude;
            p_12_evt_pcode = param;
        }
        return p_12_evt_pcode;
    }

    public String getP_13_evt_type() {
        if (p_13_evt_type == null) p_13_evt_type = "";
        return p_13_evt_type;
    }

    public String getP_14_evt_dt() {
        // Recomputed at every call as epoch milliseconds times 1000, so 1234 ms gives "1234000".
        return String.valueOf(System.currentTimeMillis() * 1000);
    }

    public String getP_15_evt_name() {
        if (p_15_evt_name == null) p_15_evt_name = "";
        return p_15_evt_name;
    }

    public String getP_16_course_id() {
        // Course id, resource id and play rate fall back to "0" when empty, while the text fields
        // fall back to "".
        if (StringUtils.isEmpty(p_16_course_id)) p_16_course_id = "0";
        return p_16_course_id;
    }

    public String getP_17_res_id() {
        if (StringUtils.isEmpty(p_17_res_id)) p_17_res_id = "0";
        return p_17_res_id;
    }

    public String getP_18_res_url() {
        if (p_18_res_url == null) p_18_res_url = "";
        return p_18_res_url;
    }

    public String getP_19_play_rate() {
        if (StringUtils.isEmpty(p_19_play_rate)) p_19_play_rate = "0";
        return p_19_play_rate;
    }

    public Map<String, String> getP_25_params() {
        if (p_25_params == null) p_25_params = new HashMap<>();
        return p_25_params;
    }

    public String getP_26_courseTimeTableId() {
        // Returns "" without storing it, so the field stays null.
        if (p_26_courseTimeTableId == null) return "";
        return p_26_courseTimeTableId;
    }

    /**
     * ip地址，非必须，线上私有化部署或用户无法连接时这可能获取不到
     */
    public String getP_27_ip_address() {
        // Fetched once from AliDataHubTools.getPublicParams unless set beforehand, then kept for
        // later reads.
        if (p_27_ip_address == null) p_27_ip_address = AliDataHubTools.getPublicParams();
        return p_27_ip_address;
    }

    /**
     * 填入参数，准备提交
     */
    public void post() {
        // Passes false, so an immediate upload then depends only on the event-code check in
        // post(boolean).
        post(false);
    }

    /**
     * 填入参数，准备提交
     */
    public void post(boolean isImmediatelyPost) {
        //加入channelParams到上报中
        AliDataHubNewEventBuilder.addChannelparamsToEventParams(getP_25_params());
        // The channel-parameter merge just above receives the live map from getP_25_params, so
        // anything it adds ends up in the fastjson string at position 25; the merge must run
        // before this array is built. Positions 21 to 24 are fixed empty strings, which keep the
        // params, timetable id and IP at positions 25 to 27.
        String[] data = {
                getP_1_version(), getP_2_user_id(), getP_3_user_token(), getP_4_dev_brow(),
                getP_5_dev_imei(), getP_6_dev_model(), getP_7_dev_platf(), getP_7_2_soft_ver(),
                getP_8_opt_referpage(), getP_9_opt_clickele(), getP_10_opt_targetpage(), getP_11_evt_code(),
                getP_12_evt_pcode(), getP_13_evt_type(), getP_14_evt_dt(), getP_15_evt_name(),
                getP_16_course_id(), getP_17_res_id(), getP_18_res_url(), getP_19_play_rate(),
                "", "", "", "", JSON.toJSONString(getP_25_params()), getP_26_courseTimeTableId(), getP_27_ip_address()};
        // Gson turns the String array into a JSON array of strings, such as ["2","0","",...], and
        // this text is what saveData stores.
        String param = new Gson().toJson(data);
        //保存数据
        AliDataHubHttp.getSingleInstance().saveData(param, 0);

        // The record is always saved first. An upload then starts only when it is forced or when
        // the event code contains "LIVE" or "RECORD". The match is case-sensitive, so "LIVE_START"
        // triggers it and "live" does not. Other events are only saved.
        if (isImmediatelyPost || getP_11_evt_code().contains("LIVE") || getP_11_evt_code().contains("RECORD")) {//直播和精品录播带学习时长的立即上传不要加入队列等待
            AliDataHubHttp.getSingleInstance().post();
        }
    }

}
