/*
 * Gathers one error or log report through chained setters and, on post(), writes it to the report
 * store through AliDataHubHttp.saveData with category 1. User id, token and device fields are read
 * once, when the builder is constructed. The timestamp, the time suffix of the response text and
 * the IP address are produced only when their getters run, so post() should be the last call. Most
 * getters turn null into an empty string and store it back. post() lists eighteen values in a
 * fixed column order as a Gson JSON array, shrinks oversized reports, and sends at once for the
 * debug type.
 */
package com.syremex.base.utils.alidatahub.builder;

import com.google.gson.Gson;
import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubHttp;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

/**
 * 报错字段日志上报构建类
 */
public class AliDataHubErrorBuilder extends AliDataHubTools {
    private String p_1_evt_dt; //√事件上报时间戳  取的是当前时间
    private String p_2_evt_type; //√事件类型   POST,log:崩溃日志  netlog:请求日志

    private String p_3_evt_code; //sys代码   code说明,code=-1 log:调试数据 netlog:网络请求
    private String p_4_evt_name;//名称    sys代码名称，code=-1 log: 调试数据 netlog:请求url
    private String p_5_evt_page;//页面    所在页面 例如 type=log:代码内的类名 type=netlog:请求url
    private String p_6_evt_error;//   详细代码 详细code type=log时：日志描述  type=netlog:请求的url
    private String p_7_evt_json; //    详细报错信息 type=log时：异常原因或者json数据 type=netlog:请求的json
    private String p_8_evt_remark; // 备注    描述操作步骤  type=log时：备注 type=netlog:可空，发生的时候附带信息

    //返回类型，分为html、json、xml、plain四种
    private String p_9_res_type;
    //√ 回传的json，如果没有json在这里填空 //返回的json 备注 如 {"createTime":1607940837000,"resultInfo":"添加直播教室失败","resultCode":"FAIL","result":{}}
    private String p_10_res_json;

    /**
     * Read from LoginUserPreferences when the builder is constructed, so a later login change is
     * not reflected unless the setter is called; the device fields below are captured the same
     * way.
     */
    private String p_11_user_id = String.valueOf(LoginUserPreferences.getUid());
    private String p_12_user_token = LoginUserPreferences.getUserToken();

    //设备信息
    private String p_13_dev_model = DeviceUtil.getBrand() + " " + DeviceUtil.getModel();//设备型号
    private String p_14_dev_imei = DeviceUtil.getDeviceId();//设备id
    private String p_15_dev_platf = "android " + Environment.getOSVersion();//设备平台
    private String p_16_dev_soft = Environment.getVersionName();   //软件版本号

    /**
     * Report format version. It has no setter, so every report carries "1".
     */
    private String p_17_version = "1";
    /**
     * 线上私有化部署或用户无法连接时这可能获取不到
     */
    private String p_18_ip_address;

    /**
     * 获取 事件上报时间戳  取的是当前时间
     */
    public String getP_1_evt_dt() {
        // Computed at each call rather than read from the field: current epoch milliseconds times
        // 1000, so 1234 ms becomes "1234000". The oversize retry in post() calls it again and may
        // carry a slightly later value.
        return String.valueOf(System.currentTimeMillis() * 1000);
    }

    public AliDataHubErrorBuilder setP_1_evt_dt(String p_1_evt_dt) {
        this.p_1_evt_dt = p_1_evt_dt;
        return this;
    }

    /**
     * 获取事件上报类型
     * POST,log:崩溃日志  netlog:请求日志
     */
    public String getP_2_evt_type() {
        // Null becomes "" and is written back, so the equals check at the end of post() cannot
        // throw.
        if (p_2_evt_type == null) p_2_evt_type = "";
        return p_2_evt_type;
    }

    /**
     * 设置事件上报类型
     * POST,log:崩溃日志  netlog:请求日志
     */
    public AliDataHubErrorBuilder setP_2_evt_type(String p_2_evt_type) {
        this.p_2_evt_type = p_2_evt_type;
        return this;
    }

    /**
     * 获取sys代码   code说明,code=-1 log:调试数据 netlog:网络请求
     * POST,log:崩溃日志  netlog:请求日志
     */
    public String getP_3_evt_code() {
        return p_3_evt_code;
    }


    public AliDataHubErrorBuilder setP_3_evt_code(String p_3_evt_code) {
        this.p_3_evt_code = p_3_evt_code;
        // When the code is "-1", this also sets the name to the debug-data label and the type to
        // "sys", overwriting earlier values. To choose other values, call setP_2_evt_type or
        // setP_4_evt_name after this.
        if (p_3_evt_code != null && p_3_evt_code.equals("-1")) {
            setP_4_evt_name("调试数据");
            setP_2_evt_type("sys");
        }
        return this;
    }

    /**
     * 获取 名称    sys代码名称，code=-1 log: 调试数据 netlog:请求url
     * POST,log:调试日志  netlog:请求日志
     */
    public String getP_4_evt_name() {
        if (p_4_evt_name == null) p_4_evt_name = "";
        return p_4_evt_name;
    }

    /**
     * 设置 名称    sys代码名称，code=-1 log: 调试数据 netlog:请求url
     * POST,log:调试日志  netlog:请求日志
     */
    public AliDataHubErrorBuilder setP_4_evt_name(String p_4_evt_name) {
        this.p_4_evt_name = p_4_evt_name;
        return this;
    }

    /**
     * 获取页面    所在页面 例如 type=log:代码内的类名 type=netlog:请求url
     * POST,log:调试日志  netlog:请求日志
     */
    public String getP_5_evt_page() {
        if (p_5_evt_page == null) p_5_evt_page = "";
        return p_5_evt_page;
    }

    /**
     * 设置页面    所在页面 例如 type=log:代码内的类名 type=netlog:请求url
     * POST,log:调试日志  netlog:请求日志
     */
    public AliDataHubErrorBuilder setP_5_evt_page(String p_5_evt_page) {
        this.p_5_evt_page = p_5_evt_page;
        return this;
    }

    /**
     * 获取详细代码 详细code type=log时：日志描述  type=netlog:请求的url
     * POST,log:调试日志  netlog:请求日志
     */
    public String getP_6_evt_error() {
        return p_6_evt_error;
    }

    /**
     * 设置详细代码 详细code type=log时：日志描述  type=netlog:请求的url
     * POST,log:调试日志  netlog:请求日志
     */
    public AliDataHubErrorBuilder setP_6_evt_error(String p_6_evt_error) {
        this.p_6_evt_error = p_6_evt_error;
        return this;
    }

    /**
     * 获取  详细报错信息 type=log时：异常原因或者json数据 type=netlog:请求的json
     * POST,log:调试日志  netlog:请求日志
     */
    public String getP_7_evt_json() {
        if (p_7_evt_json == null) p_7_evt_json = "";
        return p_7_evt_json;
    }

    /**
     * 设置详细报错信息 type=log时：异常原因或者json数据 type=netlog:请求的json
     * POST,log:调试日志  netlog:请求日志
     */
    public AliDataHubErrorBuilder setP_7_evt_json(String p_7_evt_json) {
        this.p_7_evt_json = p_7_evt_json;
        return this;
    }

    /**
     * 获取 备注    描述操作步骤  type=log时：备注 type=netlog:可空，发生的时候附带信息
     * POST,log:调试日志  netlog:请求日志
     */
    public String getP_8_evt_remark() {
        if (p_8_evt_remark == null) p_8_evt_remark = "";
        return p_8_evt_remark;
    }

    /**
     * 设置 备注    描述操作步骤  type=log时：备注 type=netlog:可空，发生的时候附带信息
     * POST,log:调试日志  netlog:请求日志
     */
    public AliDataHubErrorBuilder setP_8_evt_remark(String p_8_evt_remark) {
        this.p_8_evt_remark = p_8_evt_remark;
        return this;
    }

    /**
     * 返回类型，分为html、json、xml、plain四种
     */
    public String getP_9_res_type() {
        return p_9_res_type;
    }

    /**
     * 返回类型，分为html、json、xml、plain四种
     */
    public AliDataHubErrorBuilder setP_9_res_type(String p_9_res_type) {
        this.p_9_res_type = p_9_res_type;
        return this;
    }

    /**
     * 获取 返回的json信息  备注，没有time字段时追加当前时间
     */
    public String getP_10_res_json() {
        if (p_10_res_json == null) p_10_res_json = "";
        // Appends a formatted local time as a "time=" pair unless the text already contains
        // "time=". For example, "code=500" becomes "code=500&time=yyyy-MM-dd HH:mm:ss", and an
        // empty value becomes just the time pair. The result is stored back, so a second call, as
        // in the oversize retry, returns the same text.
        if (!p_10_res_json.contains("time=")) {
            if (p_10_res_json.length() > 0) p_10_res_json += "&";
            p_10_res_json += "time=" + StringUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        }
        return p_10_res_json;
    }

    /**
     * 设置 返回的json信息  备注
     */
    public AliDataHubErrorBuilder setP_10_res_json(String p_10_res_json) {
        this.p_10_res_json = p_10_res_json;
        return this;
    }

    /**
     * 获取用户id
     */
    public String getP_11_user_id() {
        return p_11_user_id;
    }

    /**
     * 设置用户id
     */
    public AliDataHubErrorBuilder setP_11_user_id(String p_11_user_id) {
        this.p_11_user_id = p_11_user_id;
        return this;
    }

    /**
     * 获取 userToken
     */
    public String getP_12_user_token() {
        if (p_12_user_token == null) p_12_user_token = "";
        return p_12_user_token;
    }

    /**
     * 设置 userToken
     */
    public AliDataHubErrorBuilder setP_12_user_token(String p_12_user_token) {
        this.p_12_user_token = p_12_user_token;
        return this;
    }

    /**
     * 获取 用户设备
     * 设备型号 示例值： Xiaomi mix
     */
    public String getP_13_dev_model() {
        if (p_13_dev_model == null) p_13_dev_model = "";
        return p_13_dev_model;
    }

    /**
     * 设置 用户设备
     * 设备型号 示例值： Xiaomi mix
     */
    public AliDataHubErrorBuilder setP_13_dev_model(String p_13_dev_model) {
        this.p_13_dev_model = p_13_dev_model;
        return this;
    }

    /**
     * 获取 用户设备 IMEI 示例值： 123456789987654123
     */
    public String getP_14_dev_imei() {
        if (p_14_dev_imei == null) p_14_dev_imei = "";
        return p_14_dev_imei;
    }

    /**
     * 设置 用户设备 IMEI 示例值： 123456789987654123
     */
    public AliDataHubErrorBuilder setP_14_dev_imei(String p_14_dev_imei) {
        this.p_14_dev_imei = p_14_dev_imei;
        return this;
    }

    /**
     * 获取  用户设备平台
     * 设备平台 示例值： android 6.0
     */
    public String getP_15_dev_platf() {
        if (p_15_dev_platf == null) p_15_dev_platf = "";
        return p_15_dev_platf;
    }

    /**
     * 设置  用户设备平台
     * 设备平台 示例值： android 6.0
     */
    public AliDataHubErrorBuilder setP_15_dev_platf(String p_15_dev_platf) {
        this.p_15_dev_platf = p_15_dev_platf;
        return this;
    }

    /**
     * 获取 用户设备版本号
     * 设备软件版本 同safari
     */
    public String getP_16_dev_soft() {
        if (p_16_dev_soft == null) p_16_dev_soft = "";
        return p_16_dev_soft;
    }

    /**
     * 设置 用户设备版本号
     * 设备软件版本 同safari
     */
    public AliDataHubErrorBuilder setP_16_dev_soft(String p_16_dev_soft) {
        this.p_16_dev_soft = p_16_dev_soft;
        return this;
    }

    /**
     * 日志上报格式版本 默认写1即可
     */
    public String getP_17_version() {
        if (p_17_version == null) p_17_version = "";
        return p_17_version;
    }

    /**
     * ip地址，非必须，线上私有化部署或用户无法连接时这可能获取不到
     */
    public String getP_18_ip_address() {
        // Fetched from AliDataHubTools.getPublicParams on the first read and kept, so later calls
        // reuse the same value.
        if (p_18_ip_address == null) p_18_ip_address = AliDataHubTools.getPublicParams();
        return p_18_ip_address;
    }


    /**
     * 填入参数，准备提交
     */
    public void post() {
        // Array order is the column order of the stored record, so reordering or inserting entries
        // shifts every later column. All defaults and lazily computed values are resolved here,
        // because the getters run at this point.
        String[] data = {
                getP_1_evt_dt(), getP_2_evt_type(), getP_3_evt_code(),
                getP_4_evt_name(), getP_5_evt_page(), getP_6_evt_error(), getP_7_evt_json(),
                getP_8_evt_remark(), getP_9_res_type(), getP_10_res_json(), getP_11_user_id(),
                getP_12_user_token(), getP_13_dev_model(), getP_14_dev_imei(), getP_15_dev_platf(),
                getP_16_dev_soft(), getP_17_version(), getP_18_ip_address()
        };
        //超过2M时去掉详细报错信息再保存，仍超限则不保存
        String param = new Gson().toJson(data);
        // 2097152 is 2 × 1024 × 1024 bytes. getBytes() uses the platform default charset, so a
        // non-ASCII character can count as several bytes.
        if (param.getBytes().length > 2097152) {
            // The retry keeps the same columns but blanks the detail code and the detailed error
            // text, and replaces the remark with a marker saying the report exceeded 2M.
            String[] data_1 = {
                    getP_1_evt_dt(), getP_2_evt_type(), getP_3_evt_code(),
                    getP_4_evt_name(), getP_5_evt_page(), "", "", "大于2M",
                    getP_9_res_type(), getP_10_res_json(), getP_11_user_id(),
                    getP_12_user_token(), getP_13_dev_model(), getP_14_dev_imei(), getP_15_dev_platf(),
                    getP_16_dev_soft(), getP_17_version(), getP_18_ip_address()
            };
            String param_1 = new Gson().toJson(data_1);
            // This check is strictly less than, while the first check used greater than, so a
            // retry of exactly 2097152 bytes is also not saved. A report that stays too large is
            // dropped silently, with no exception.
            if (param_1.getBytes().length < 2097152)
                AliDataHubHttp.getSingleInstance().saveData(param_1, 1);
        } else {
            //保存数据
            AliDataHubHttp.getSingleInstance().saveData(param, 1);
        }
        //如果是调试数据立即发送数据
        if (getP_2_evt_type().equals("debug")) {
            // Only the exact type "debug" triggers an immediate postError, and this runs even when
            // an oversized report was dropped above.
            AliDataHubHttp.getSingleInstance().postError();
        }
    }
}
