/*
 * Builds one tracking event, fills 37 positional fields from setters, login data and device data,
 * and queues it as a JSON array for upload. A caller either chains setters and calls post, or
 * passes a web page's JSON to postWithWebData, which copies known keys through the same setters
 * and then posts. During post, the free-form p25 map is merged with channel parameters. These are
 * held in static state shared by all instances and expire after two hours. A serverTime entry is
 * also added before every field is serialized in numeric order. Login and device fields are
 * captured once, when the instance is created.
 */
package com.syremex.base.utils.alidatahub.builder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubHttp;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/*
 *  新版阿里数据平台埋点事件builder
 * */
public class AliDataHubNewEventBuilder extends AliDataHubTools {
    //channelParams渠道参数在该类独有
    private static ConcurrentHashMap<String, String> channelParams = new ConcurrentHashMap<>();

    //渠道参数保存时间 保存后超过两小时则自动过期 重置为初始值
    private static long saveChannelParamsTime;

    /**
     * Keys under which channel parameters are stored in the static map and merged into an event's
     * p25 map. activity_value_app is the activity_id value that the stored activity id may
     * replace.
     */
    public static final String channel_id1_key = "channel_id1";
    public static final String channel_id2_key = "channel_id2";
    public static final String activity_id_key = "activity_id";
    public static final String activity_value_app = "app";
    public static final String last_share_key = "last_share";
    public static final String first_share_key = "first_share";

    /**
     * Parses a string such as {"dataParams":{"act_class":"CLICK","share_id":5,"params":{"a":1}}},
     * copies only the keys that are present into this builder, then posts without immediate
     * upload. It returns without posting when the string is null or empty, or when the parsed
     * object or its dataParams is missing or empty. A parse or conversion error outside the nested
     * params object is printed and stops the event from being posted.
     */
    public void postWithWebData(String web_data) {
        if (web_data == null || web_data.isEmpty()) return;
        try {
            JSONObject data = JSON.parseObject(web_data);
            if (data == null || data.isEmpty()) return;
            //dataParams中的P_具体的参数值
            JSONObject dataParams = data.getJSONObject("dataParams");
            if (dataParams == null || dataParams.isEmpty()) return;

            // Each key is copied only if present, so fields the caller set earlier keep their
            // values when the web data omits them.
            if (dataParams.containsKey("act_class")) {
                setP_3_act_class(dataParams.getString("act_class"));
            }
            if (dataParams.containsKey("current_page")) {
                setP_4_current_page(dataParams.getString("current_page"));
            }
            if (dataParams.containsKey("click_target")) {
                setP_5_click_target(dataParams.getString("click_target"));
            }
            if (dataParams.containsKey("click_target_value")) {
                setP_6_click_target_value(dataParams.getString("click_target_value"));
            }
            if (dataParams.containsKey("evt_name")) {
                setP_8_evt_name(dataParams.getString("evt_name"));
            }
            if (dataParams.containsKey("share_id")) {
                // Numeric keys go through fastjson's getIntValue, which gives 0 for a present but
                // null value, the same as an unset int field.
                setP_10_share_id(dataParams.getIntValue("share_id"));
            }
            if (dataParams.containsKey("refer_page")) {
                setP_15_refer_page(dataParams.getString("refer_page"));
            }
            if (dataParams.containsKey("target_page")) {
                setP_16_target_page(dataParams.getString("target_page"));
            }
            if (dataParams.containsKey("params")) {
                // Errors in the nested params object are caught separately here, so a malformed
                // params value drops only those entries and the event is still posted.
                try {
                    JSONObject params = dataParams.getJSONObject("params");
                    if (params != null && !params.isEmpty()) {
                        Set<Map.Entry<String, Object>> entrySet = params.entrySet();
                        for (Map.Entry<String, Object> entry : entrySet) {
                            // Every value, whatever its JSON type, passes through
                            // StringUtils.convertObjectToString, so the p25 map holds only
                            // strings.
                            putP_25_param(entry.getKey(), StringUtils.convertObjectToString(entry.getValue()));
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (dataParams.containsKey("live_id")) {
                setP_27_live_id(dataParams.getIntValue("live_id"));
            }
            if (dataParams.containsKey("course_id")) {
                setP_28_course_id(dataParams.getIntValue("course_id"));
            }
            if (dataParams.containsKey("res_id")) {
                setP_29_res_id(dataParams.getIntValue("res_id"));
            }
            if (dataParams.containsKey("play_rate")) {
                setP_30_play_rate(dataParams.getIntValue("play_rate"));
            }
            if (dataParams.containsKey("timetable_id")) {
                setP_31_timetable_id(dataParams.getIntValue("timetable_id"));
            }
            if (dataParams.containsKey("res_url")) {
                setP_32_res_url(dataParams.getString("res_url"));
            }
            if (dataParams.containsKey("click_target_id")) {
                setP_33_click_target_id(dataParams.getIntValue("click_target_id"));
            }
            if (dataParams.containsKey("room_id")) {
                setP_34_room_id(dataParams.getString("room_id"));
            }
            if (dataParams.containsKey("meeting_id")) {
                setP_35_meeting_id(dataParams.getString("meeting_id"));
            }
            if (dataParams.containsKey("evt_type")) {
                setP_36_evt_type(dataParams.getString("evt_type"));
            }

            // Runs only after all fields are copied, because post reads them to build the array.
            post();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Setters store the value as given. A null string is later sent as an empty string by the
     * matching getter.
     */
    public AliDataHubNewEventBuilder setP_3_act_class(String p_3_act_class) {
        this.p_3_act_class = p_3_act_class;
        return this;
    }

    public AliDataHubNewEventBuilder setP_4_current_page(String p_4_current_page) {
        this.p_4_current_page = p_4_current_page;
        return this;
    }

    public AliDataHubNewEventBuilder setP_5_click_target(String p_5_click_target) {
        this.p_5_click_target = p_5_click_target;
        return this;
    }

    public AliDataHubNewEventBuilder setP_6_click_target_value(String p_6_click_target_value) {
        this.p_6_click_target_value = p_6_click_target_value;
        return this;
    }

    public AliDataHubNewEventBuilder setP_8_evt_name(String p_8_evt_name) {
        this.p_8_evt_name = p_8_evt_name;
        return this;
    }

    /**
     * Int ids are sent as decimal text, so an id that was never set goes out as "0".
     */
    public AliDataHubNewEventBuilder setP_10_share_id(int p_10_share_id) {
        this.p_10_share_id = p_10_share_id;
        return this;
    }

    public AliDataHubNewEventBuilder setP_11_parent_share_user_id(int p_11_parent_share_user_id) {
        this.p_11_parent_share_user_id = p_11_parent_share_user_id;
        return this;
    }

    public AliDataHubNewEventBuilder setP_12_parent_share_id(int p_12_parent_share_id) {
        this.p_12_parent_share_id = p_12_parent_share_id;
        return this;
    }

    public AliDataHubNewEventBuilder setP_13_first_share_user_id(int p_13_first_share_user_id) {
        this.p_13_first_share_user_id = p_13_first_share_user_id;
        return this;
    }

    public AliDataHubNewEventBuilder setP_14_first_share_id(int p_14_first_share_id) {
        this.p_14_first_share_id = p_14_first_share_id;
        return this;
    }

    public AliDataHubNewEventBuilder setP_15_refer_page(String p_15_refer_page) {
        this.p_15_refer_page = p_15_refer_page;
        return this;
    }

    public AliDataHubNewEventBuilder setP_16_target_page(String p_16_target_page) {
        this.p_16_target_page = p_16_target_page;
        return this;
    }

    public AliDataHubNewEventBuilder setP_27_live_id(int p_27_live_id) {
        this.p_27_live_id = p_27_live_id;
        return this;
    }

    public AliDataHubNewEventBuilder setP_28_course_id(int p_28_course_id) {
        this.p_28_course_id = p_28_course_id;
        return this;
    }

    public AliDataHubNewEventBuilder setP_29_res_id(int p_29_res_id) {
        this.p_29_res_id = p_29_res_id;
        return this;
    }

    /**
     * This setter and setP_31_timetable_id return nothing, unlike most setters here, so they
     * cannot be chained.
     */
    public void setP_30_play_rate(int p_30_play_rate) {
        this.p_30_play_rate = p_30_play_rate;
    }

    public void setP_31_timetable_id(int p_31_timetable_id) {
        this.p_31_timetable_id = p_31_timetable_id;
    }

    public AliDataHubNewEventBuilder setP_20_dev_brow(String p_20_dev_brow) {
        this.p_20_dev_brow = p_20_dev_brow;
        return this;
    }

    /**
     * Stores the caller's map itself, not a copy, so post later adds channel keys and serverTime
     * into that same map. The map must therefore accept puts.
     */
    public AliDataHubNewEventBuilder setP_25_params(Map<String, String> p_25_params) {
        this.p_25_params = p_25_params;
        return this;
    }

    /**
     * Creates a HashMap on first use, so single entries can be added before any map is set. A
     * repeated key overwrites the earlier value.
     */
    public AliDataHubNewEventBuilder putP_25_param(String key, String value) {
        if (this.p_25_params == null)
            this.p_25_params = new HashMap<>();
        this.p_25_params.put(key, value);
        return this;
    }

    /**
     * Uses the same lazy creation as putP_25_param. Entries in params overwrite existing keys of
     * the same name.
     */
    public AliDataHubNewEventBuilder putP_25_params(Map<String, String> params) {
        if (this.p_25_params == null)
            this.p_25_params = new HashMap<>();
        this.p_25_params.putAll(params);
        return this;
    }

    public AliDataHubNewEventBuilder setP_32_res_url(String p_32_res_url) {
        this.p_32_res_url = p_32_res_url;
        return this;
    }

    public AliDataHubNewEventBuilder setP_33_click_target_id(int p_33_click_target_id) {
        this.p_33_click_target_id = p_33_click_target_id;
        return this;
    }

    /**
     * Returns the id fixed at construction, so every call on one instance, including a repeated
     * post, gives the same log id.
     */
    public String getP_1_log_id() {
        String p_1_log_id = this.p_1_log_id;
        if (p_1_log_id == null)
            p_1_log_id = "";

        return p_1_log_id;
    }

    /**
     * Reads the stored "random" preference on each call. When it is absent, the current time in
     * milliseconds is used, and this method does not write that value back to preferences.
     */
    public String getP_2_session_id() {

        //session id存在时不改变值  不存在时赋值
        if (SharedPreUtil.getString("random") == null) {
            this.p_2_session_id = String.valueOf(System.currentTimeMillis());
        } else {
            this.p_2_session_id = SharedPreUtil.getString("random");
        }

        return p_2_session_id;
    }

    /**
     * String getters like this one return "" for null without changing the field, so these slots
     * of the posted array never hold null.
     */
    public String getP_3_act_class() {
        String p_3_act_class = this.p_3_act_class;
        if (p_3_act_class == null)
            p_3_act_class = "";
        return p_3_act_class;
    }

    public String getP_4_current_page() {
        String p_4_current_page = this.p_4_current_page;
        if (p_4_current_page == null)
            p_4_current_page = "";
        return p_4_current_page;
    }

    public String getP_5_click_target() {
        String p_5_click_target = this.p_5_click_target;
        if (p_5_click_target == null)
            p_5_click_target = "";
        return p_5_click_target;
    }

    public String getP_6_click_target_value() {
        String p_6_click_target_value = this.p_6_click_target_value;
        if (p_6_click_target_value == null)
            p_6_click_target_value = "";
        return p_6_click_target_value;
    }

    /**
     * Computed at call time rather than read from p_7_evt_dt, so the event time is the moment post
     * builds the array. Milliseconds times 1000 give microseconds, e.g. 1500 ms becomes "1500000".
     */
    public String getP_7_evt_dt() {

        //微秒
        return String.valueOf(System.currentTimeMillis() * 1000);
    }

    public String getP_8_evt_name() {
        String p_8_evt_name = this.p_8_evt_name;
        if (p_8_evt_name == null) {
            p_8_evt_name = "";
        }
        return p_8_evt_name;
    }

    /**
     * Holds the logged-in user id captured at construction, since this class has no setter for it.
     */
    public String getP_9_share_user_id() {
        return String.valueOf(p_9_share_user_id);
    }

    public String getP_10_share_id() {
        return String.valueOf(p_10_share_id);
    }

    public String getP_11_parent_share_user_id() {

        return String.valueOf(p_11_parent_share_user_id);
    }

    public String getP_12_parent_share_id() {

        return String.valueOf(p_12_parent_share_id);
    }

    public String getP_13_first_share_user_id() {

        return String.valueOf(p_13_first_share_user_id);
    }

    public String getP_14_first_share_id() {

        return String.valueOf(p_14_first_share_id);
    }

    public String getP_15_refer_page() {
        String p_15_refer_page = this.p_15_refer_page;
        if (p_15_refer_page == null)
            p_15_refer_page = "";
        return p_15_refer_page;
    }

    public String getP_16_target_page() {
        String p_16_target_page = this.p_16_target_page;
        if (p_16_target_page == null)
            p_16_target_page = "";
        return p_16_target_page;
    }

    public String getP_20_dev_brow() {
        String p_20_dev_brow = this.p_20_dev_brow;
        if (p_20_dev_brow == null)
            p_20_dev_brow = "";
        return p_20_dev_brow;
    }

    public String getP_21_dev_imei() {
        String p_21_dev_imei = this.p_21_dev_imei;
        if (p_21_dev_imei == null)
            p_21_dev_imei = "";
        return p_21_dev_imei;
    }

    public String getP_22_dev_model() {
        String p_22_dev_model = this.p_22_dev_model;
        if (p_22_dev_model == null)
            p_22_dev_model = "";

        return p_22_dev_model;
    }

    public String getP_23_dev_platf() {
        String p_23_dev_platf = this.p_23_dev_platf;
        if (p_23_dev_platf == null)
            p_23_dev_platf = "";
        return p_23_dev_platf;
    }

    public AliDataHubNewEventBuilder setP_24_client_source(String p_24_client_source) {
        this.p_24_client_source = p_24_client_source;
        return this;
    }

    /**
     * Falls back to "ANDROID" for a null value, which is also the field's initial value.
     * setTuoYueConventional switches it to "TY_ANDROID".
     */
    public String getP_24_client_source() {
        String p_24_client_source = this.p_24_client_source;
        if (p_24_client_source == null)
            p_24_client_source = "ANDROID";
        return p_24_client_source;
    }

    /**
     * Creates and stores an empty HashMap when none exists, so post and
     * addChannelparamsToEventParams write into the builder's own map rather than a throwaway one.
     */
    public Map<String, String> getP_25_params() {
        Map<String, String> p_25_params = this.p_25_params;
        if (p_25_params == null) {
            p_25_params = new HashMap<>();
            this.p_25_params = p_25_params;
        }

        return p_25_params;
    }

    public String getP_26_soft_ver() {
        String p_26_soft_ver = this.p_26_soft_ver;
        if (p_26_soft_ver == null)
            p_26_soft_ver = "";
        return p_26_soft_ver;
    }

    public String getP_17_user_id() {
        return String.valueOf(p_17_user_id);
    }

    public String getP_18_user_token() {
        String p_18_user_token = this.p_18_user_token;
        if (p_18_user_token == null)
            p_18_user_token = "";
        return p_18_user_token;
    }

    public String getP_19_company_id() {

        return String.valueOf(p_19_company_id);
    }

    public String getP_27_live_id() {
        return String.valueOf(p_27_live_id);
    }

    public String getP_28_course_id() {
        return String.valueOf(p_28_course_id);
    }

    public String getP_29_res_id() {
        return String.valueOf(p_29_res_id);
    }

    public String getP_30_play_rate() {
        return String.valueOf(p_30_play_rate);
    }

    public String getP_31_timetable_id() {

        return String.valueOf(p_31_timetable_id);
    }

    public String getP_32_res_url() {
        String p_32_res_url = this.p_32_res_url;
        if (p_32_res_url == null)
            p_32_res_url = "";
        return p_32_res_url;
    }

    public String getP_33_click_target_id() {
        return String.valueOf(p_33_click_target_id);
    }

    /**
     * Unlike most getters here, this one writes "" back into the field when it is null, so after
     * the first call the field is no longer null. post relies on isEmpty of this result.
     */
    public String getP_34_room_id() {
        if (p_34_room_id == null)
            p_34_room_id = "";
        return p_34_room_id;
    }

    public AliDataHubNewEventBuilder setP_34_room_id(String p_34_room_id) {
        this.p_34_room_id = p_34_room_id;
        return this;
    }

    /**
     * Writes "" back into the field on null, in the same way as getP_34_room_id.
     */
    public String getP_35_meeting_id() {
        if (p_35_meeting_id == null)
            p_35_meeting_id = "";
        return p_35_meeting_id;
    }

    public AliDataHubNewEventBuilder setP_35_meeting_id(String p_35_meeting_id) {
        this.p_35_meeting_id = p_35_meeting_id;
        return this;
    }

    public AliDataHubNewEventBuilder setP_36_evt_type(String p_36_evt_type) {
        this.p_36_evt_type = p_36_evt_type;
        return this;
    }

    public String getP_36_evt_type() {
        String p_36_evt_type = this.p_36_evt_type;
        if (p_36_evt_type == null)
            p_36_evt_type = "";
        return p_36_evt_type;
    }

    /**
     * Filled from AliDataHubTools.getPublicParams on the first call and then kept, so repeated
     * posts of the same instance reuse the first value.
     */
    public String getP_37_ip_address() {

        if (p_37_ip_address == null)
            p_37_ip_address = AliDataHubTools.getPublicParams();

        return p_37_ip_address;
    }

    /**
     * Field initializers run once per builder. The user id, token, company id and device fields
     * therefore reflect the login state when the builder is created, not when it is posted.
     */
    private int p_9_share_user_id = LoginUserPreferences.getUid();
    private int p_10_share_id;
    private int p_11_parent_share_user_id;
    private int p_12_parent_share_id;
    private int p_13_first_share_user_id;
    private int p_14_first_share_id;
    private String p_15_refer_page;
    private String p_16_target_page;
    private int p_27_live_id;
    private int p_28_course_id;
    private int p_29_res_id;
    private int p_30_play_rate;
    private int p_31_timetable_id;
    private int p_33_click_target_id;

    /**
     * The creation time in milliseconds followed by six random digits. 1 + random * 9 lies in [1,
     * 10); times 100000 and cast to int gives 100000 to 999999. For example, random 0.5 yields
     * 550000.
     */
    private String p_1_log_id = System.currentTimeMillis() + String.valueOf((int) (100000 * (1 + Math.random() * 9)));
    private String p_2_session_id;
    private String p_3_act_class;
    private String p_4_current_page;
    private String p_5_click_target;
    private String p_6_click_target_value;
    //微秒
    private String p_7_evt_dt;
    private String p_8_evt_name;

    private int p_17_user_id = LoginUserPreferences.getUid();
    private String p_18_user_token = LoginUserPreferences.getUserToken();
    private int p_19_company_id = LoginUserPreferences.getCurrentLoginCompanyId();
    private String p_20_dev_brow;
    private String p_21_dev_imei = DeviceUtil.getDeviceId();
    private String p_22_dev_model = DeviceUtil.getBrand() + " " + DeviceUtil.getModel();
    private String p_23_dev_platf = "android " + Environment.getOSVersion();
    private String p_24_client_source = "ANDROID";
    private Map<String, String> p_25_params;
    private String p_26_soft_ver = Environment.getVersionName();
    private String p_32_res_url;
    private String p_34_room_id;
    private String p_35_meeting_id;
    private String p_36_evt_type;
    private String p_37_ip_address;

    /**
     * Queues the event without forcing an upload.
     */
    public void post() {
        post(false);
    }

    /**
     * The order of steps matters. Channel parameters and serverTime must be in the p25 map before
     * it is serialized, and ids copied from p25 must be set before their getters build the array.
     */
    public void post(boolean immediatelyUpload) {

        // Channel parameters are merged for every act_class except TIMER and RECEIVE. For MONITOR
        // they are merged only when click_target is MEET_CARD: MONITOR with MEET_CARD merges,
        // MONITOR with any other target does not.
        if (!getP_3_act_class().equals("TIMER") && !getP_3_act_class().equals("RECEIVE") && (!getP_3_act_class().equals("MONITOR") || getP_5_click_target().equals("MEET_CARD"))) {
            addChannelparamsToEventParams(getP_25_params());
        }

        // A meeting_id or room_id given only inside p25 is copied to its own field. A field
        // already set to a non-empty value is kept.
        Map<String, String> params = getP_25_params();
        if (params.size() > 0) {
            if (params.containsKey("meeting_id") && getP_35_meeting_id().isEmpty()) {
                setP_35_meeting_id(params.get("meeting_id"));
            }
            if (params.containsKey("room_id") && getP_34_room_id().isEmpty()) {
                setP_34_room_id(params.get("room_id"));
            }
        }

        //添加服务器当前时间
        putP_25_param("serverTime", String.valueOf(NetWorkUtil.getNetTime()));

        // The array is positional: element i holds field p_(i+1), 37 in all, with p25 embedded as
        // a JSON string. Inserting, removing or reordering an element shifts every later field for
        // the receiver.
        String[] eventParams = new String[]{getP_1_log_id(),
                getP_2_session_id(),
                getP_3_act_class(),
                getP_4_current_page(),
                getP_5_click_target(),
                getP_6_click_target_value(),
                getP_7_evt_dt(),
                getP_8_evt_name(),
                getP_9_share_user_id(),
                getP_10_share_id(),
                getP_11_parent_share_user_id(),
                getP_12_parent_share_id(),
                getP_13_first_share_user_id(),
                getP_14_first_share_id(),
                getP_15_refer_page(),
                getP_16_target_page(),
                getP_17_user_id(),
                getP_18_user_token(),
                getP_19_company_id(),
                getP_20_dev_brow(),
                getP_21_dev_imei(),
                getP_22_dev_model(),
                getP_23_dev_platf(),
                getP_24_client_source(),
                JSON.toJSONString(getP_25_params()),
                getP_26_soft_ver(),
                getP_27_live_id(),
                getP_28_course_id(),
                getP_29_res_id(),
                getP_30_play_rate(),
                getP_31_timetable_id(),
                getP_32_res_url(),
                getP_33_click_target_id(),
                getP_34_room_id(),
                getP_35_meeting_id(),
                getP_36_evt_type(),
                getP_37_ip_address()};
        Gson gson = new Gson();
        // Gson turns the String array into a JSON array of strings. That array is handed to
        // saveData with 2, the same number later given to post(2).
        String jsonString = gson.toJson(eventParams);

        AliDataHubHttp.getSingleInstance().saveData(jsonString, 2);

        //部分紧急的数据需要立即上传
        if (immediatelyUpload) {
            // Runs only when immediatelyUpload is true; otherwise this method starts no upload
            // itself.
            AliDataHubHttp.getSingleInstance().post(2);
        }
    }

    /*
     * 保存渠道参数
     *
     * @param channel_id1 作为p25记录
     * @param channel_id2 作为p25记录
     * @param activity_id 作为p25记录 活动id
     * @param first_share 作为p25记录
     * @param last_share 作为p25记录
     * */
    public static void saveChannelParams(String channel_id1, String channel_id2, String activity_id, String first_share, String last_share) {

        // The timestamp is taken first, so every call restarts the two-hour window. This includes
        // the default reset triggered from getChannelParams.
        saveChannelParamsTime = System.currentTimeMillis();

        // An empty channel_id1 defaults to "31" when a company is logged in (id > 0) and to "30"
        // otherwise. The other four default to "0", so no null reaches the ConcurrentHashMap,
        // whose put rejects null values.
        if (StringUtils.isEmpty(channel_id1)) {
            if (LoginUserPreferences.getCurrentLoginCompanyId() > 0)
                channel_id1 = "31";
            else channel_id1 = "30";
        }
        AliDataHubNewEventBuilder.channelParams.put(channel_id1_key, channel_id1);

        if (StringUtils.isEmpty(channel_id2))
            channel_id2 = "0";
        AliDataHubNewEventBuilder.channelParams.put(channel_id2_key, channel_id2);

        if (StringUtils.isEmpty(activity_id))
            activity_id = "0";
        AliDataHubNewEventBuilder.channelParams.put(activity_id_key, activity_id);

        if (StringUtils.isEmpty(first_share))
            first_share = "0";
        AliDataHubNewEventBuilder.channelParams.put(first_share_key, first_share);

        if (StringUtils.isEmpty(last_share))
            last_share = "0";
        AliDataHubNewEventBuilder.channelParams.put(last_share_key, last_share);
    }

    /**
     * saveChannelParamsTime starts at 0, so the first call always finds it stale and fills the map
     * with defaults. After that, more than 7,200,000 ms (two hours) since the last save resets all
     * five entries to their defaults.
     */
    public static ConcurrentHashMap<String, String> getChannelParams() {

        if (System.currentTimeMillis() - saveChannelParamsTime > 1000 * 60 * 60 * 2)
            saveChannelParams(null, null, null, null, null);

        // Returns the shared map itself, not a copy, so callers see later changes to it.
        return AliDataHubNewEventBuilder.channelParams;
    }

    /*
    * 将渠道参数添加到p25中
    * */
    public static void addChannelparamsToEventParams(Map<String, String> p25) {

        // Fills the five channel keys into p25, keeping any key p25 already has, with activity_id
        // as the exception. p25 must be non-null and mutable. Each getChannelParams call may reset
        // expired values first, so defaults are used rather than stale ones.
        String key1 = channel_id1_key;
        String key2 = channel_id2_key;
        String key3 = activity_id_key;
        String key4 = first_share_key;
        String key5 = last_share_key;

        //包含key则以p_25中数据为准 不包含则使用埋点公共参数
        if (!p25.containsKey(key1)) {
            p25.put(key1, getChannelParams().get(key1));
        }
        if (!p25.containsKey(key2)) {
            p25.put(key2, getChannelParams().get(key2));
        }
        //activity_id 特殊判断
        if (p25.containsKey(activity_id_key) && p25.get(activity_id_key) != null) {
            // For activity_id, a non-null value other than "app" is kept. "app" is replaced by the
            // stored id unless that id is "0" or null: "app" with stored "12" becomes "12", while
            // "app" with stored "0" stays "app". A missing or null entry takes the stored value.
            if (p25.get(activity_id_key).equals(activity_value_app) && getChannelParams().get(activity_id_key) != null && !getChannelParams().get(activity_id_key).equals("0")) {
                p25.put(activity_id_key, getChannelParams().get(activity_id_key));
            }
        } else {
            p25.put(activity_id_key, getChannelParams().get(activity_id_key));
        }
        if (!p25.containsKey(key4)) {
            p25.put(key4, getChannelParams().get(key4));
        }
        if (!p25.containsKey(key5)) {
            p25.put(key5, getChannelParams().get(key5));
        }
    }

    //setter

    public AliDataHubNewEventBuilder setConventional(String current_page, String act_class, String click_target, String evt_name) {
        // Sets the four fields most events need in one call. All other fields keep their current
        // values.
        this.p_3_act_class = act_class;
        this.p_4_current_page = current_page;
        this.p_5_click_target = click_target;
        this.p_8_evt_name = evt_name;
        return this;
    }

    /**
     * Works like setConventional but leaves current_page unchanged and sets target_page instead.
     * It also sets the client source to "TY_ANDROID" instead of the default "ANDROID".
     */
    public AliDataHubNewEventBuilder setTuoYueConventional(String act_class, String click_target, String evt_name, String target_page) {
        this.p_3_act_class = act_class;
        this.p_5_click_target = click_target;
        this.p_8_evt_name = evt_name;
        this.p_24_client_source = "TY_ANDROID";
        this.p_16_target_page = target_page;
        return this;
    }
}
