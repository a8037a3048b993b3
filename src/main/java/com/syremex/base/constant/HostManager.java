/*
 * Keeps each external host address as Base64 text and returns the plain text through getHost,
 * which decodes with Hutool's Base64Decoder. ConstantUrl reads these hosts while its constants,
 * host tables and short-link array are being initialized. encode() is a separate helper: it
 * Base64-encodes a fixed map of constant names to addresses and writes each pair to the debug log,
 * giving the text used for the constants.
 */
package com.syremex.base.constant;

import cn.hutool.core.codec.Base64Decoder;
import cn.hutool.core.codec.Base64Encoder;

import com.syremex.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Set;

public enum HostManager {
    askyijing("aHR0cHM6Ly9hc2t5aWppbmcuc2lidXF1LmNvbQ=="),

    h5_s1("aHR0cHM6Ly9oNS1zMS5zaWJ1cXUuY29t"),
    app_h5_demo_v1("aHR0cHM6Ly9hcHAtaDUtZGVtby12MS5zaWJ1cXUuY24="),
    /**
     * Holds a full page address with its own query string, which ConstantUrl.userAgressment uses
     * as a complete path.
     */
    agreement("aHR0cHM6Ly9kb3dubG9hZC5ydW56ZXl1YW4uY24vYWdyZWVtZW50Lmh0bWw/ZnJvbUFwcD1pc0FwcA=="),


    //测试环境
    askyijing_test001("aHR0cHM6Ly9hc2t5aWppbmctdGVzdDAwMS5zaWJ1cXUuY29t"),

    apph5("aHR0cHM6Ly9hcHBoNS5zaWJ1cXUuY29t"),
    askyijing_tiyan("aHR0cHM6Ly9hc2t5aWppbmctdGl5YW4uc2lidXF1LmNvbQ=="),
    h5_s1_tiyan_v1("aHR0cHM6Ly9oNS1zMS10aXlhbi12MS5zaWJ1cXUuY24="),
    h5_test001("aHR0cHM6Ly9oNS10ZXN0MDAxLnNpYnVxdS5jb20="),

    askyijing_s1("aHR0cHM6Ly9hc2t5aWppbmctczEuc2lidXF1LmNvbQ=="),
    h5_tiyan001("aHR0cHM6Ly9oNS10aXlhbjAwMS5zaWJ1cXUuY29t"),
    apph5_tiyan("aHR0cHM6Ly9hcHBoNS10aXlhbi5zaWJ1cXUuY29t"),

    askyijing_test_v2("aHR0cHM6Ly9hc2t5aWppbmctdGVzdC12Mi5zaWJ1cXUuY24="),
    h5_test_v2("aHR0cHM6Ly9oNS10ZXN0LXYyLnNpYnVxdS5jbg=="),

    /**
     * 提问老师 - 问卷
     */
    questionTeacher("aHR0cHM6Ly96eGh5LmppbnNodWp1Lm5ldC9mL1VRTzl2bw=="),

    askyijing_s1_tiyan_v1("aHR0cHM6Ly9hc2t5aWppbmctczEtdGl5YW4tdjEuc2lidXF1LmNu"),
    askyijing_demo_v1("aHR0cHM6Ly9hc2t5aWppbmctZGVtby12MS5zaWJ1cXUuY24="),

    /**
     * 有赞其他
     */
    YouZanShopUrl_other("aHR0cHM6Ly9zaG9wOTUwMjA4NzcueW91emFuLmNvbQ=="),
    YouZanOrderUrl_ToBePaid("aHR0cHM6Ly9jYXNoaWVyLnlvdXphbi5jb20="),

    askyijing_tiyan001("aHR0cHM6Ly9hc2t5aWppbmctdGl5YW4wMDEuc2lidXF1LmNvbQ=="),

    /**
     * 隐私协议
     */
    privacyAgreement("aHR0cHM6Ly9kb3dubG9hZC5ydW56ZXl1YW4uY24vcHJpdmFjeUFncmVlbWVudC5odG1sP2Zyb21BcHA9aXNBcHA="),

    //在线客服
    OnlineService("aHR0cHM6Ly8xMzA2NjUxLnM0LnVkZXNrLmNuL2ltX2NsaWVudA=="),

    //有赞正式地址
    YouZanShopUrl_release("aHR0cHM6Ly9zaG9wOTI1MjE5ODQueW91emFuLmNvbQ=="),

    /**
     * 短链接
     *
     */
    shotLink_release("aHR0cHM6Ly9saW5rLnNpYnVxdS5jb20="),
    /**
     * These are read into ConstantUrl.shotLinkHost, where shotLink_test fills three of the seven
     * slots.
     */
    shotLink_tiyan("aHR0cHM6Ly9saW5rLXRpeWFuLnNpYnVxdS5jbg=="),
    shotLink_demo("aHR0cHM6Ly9saW5rLWRlbW8uc2lidXF1LmNu"),
    shotLink_test("aHR0cHM6Ly9saW5rLXRlc3Quc2lidXF1LmNu"),

    /**
     * 关于我们
     */
    about_us("aHR0cHM6Ly9ydW56ZXl1YW4uY29tL2NvbXBhbnlQcm9maWxlLmh0bWw="),

    /**
     * webim
     */
    webim_test("aHR0cHM6Ly9pbXRlc3Quc2lidXF1LmNu"),
    webim_tiyan("aHR0cHM6Ly9pbXRpeWFuLnNpYnVxdS5jbg=="),
    /**
     * Release chat host at index 3 of BaseUrlType.webim; webim_test and webim_tiyan fill the other
     * non-empty slots.
     */
    webim("aHR0cHM6Ly9pbS5zaWJ1cXUuY29t");

    /**
     * Stays encoded in the constant and is decoded only when getHost is called.
     */
    private String encodeUrl;

    HostManager(String encodeUrl) {
        this.encodeUrl = encodeUrl;
    }

    /**
     * Decodes again on every call with no caching. BaseUrlType.getUrl calls it many times per
     * lookup when it swaps hosts for s2, so each of those calls pays the decoding cost.
     */
    public String getHost() {
        return Base64Decoder.decodeStr(encodeUrl);
    }

    /**
     * 打印各地址的 Base64 编码，用于生成上面的枚举值
     */
    public static void encode() {
        // Keys mirror the constant names, so each logged line can be matched to the constant it
        // belongs to; the values are plain addresses, not encoded ones.
        HashMap<String, String> map = new HashMap<>();
        map.put("h5_test_v2", "https://h5-test-v2.platform-cn.example");
        map.put("h5_s1_tiyan_v1", "https://h5-s1-tiyan-v1.platform-cn.example");
        map.put("h5_s1", "https://h5-s1.platform.example");
        map.put("app_h5_demo_v1", "https://app-h5-demo-v1.platform-cn.example");
        map.put("h5_test001", "https://h5-test001.platform.example");
        map.put("h5_tiyan001", "https://h5-tiyan001.platform.example");
        map.put("askyijing_test_v2", "https://askyijing-test-v2.platform-cn.example");
        map.put("askyijing_s1_tiyan_v1", "https://askyijing-s1-tiyan-v1.platform-cn.example");
        map.put("askyijing_s1", "https://askyijing-s1.platform.example");
        map.put("askyijing_demo_v1", "https://askyijing-demo-v1.platform-cn.example");
        map.put("askyijing_test001", "https://askyijing-test001.platform.example");
        map.put("askyijing_tiyan001", "https://askyijing-tiyan001.platform.example");
        map.put("apph5", "https://apph5.platform.example");
        map.put("askyijing", "https://askyijing.platform.example");
        map.put("apph5_tiyan", "https://apph5-tiyan.platform.example");
        map.put("askyijing_tiyan", "https://askyijing-tiyan.platform.example");
        map.put("YouZanShopUrl_release", "https://YOUR_RELEASE_SHOP_ID.youzan.com");
        map.put("YouZanShopUrl_other", "https://YOUR_OTHER_SHOP_ID.youzan.com");
        map.put("YouZanOrderUrl_ToBePaid", "https://cashier.youzan.com");
        map.put("agreement", "https://download.company.example/agreement.html?fromApp=isApp");
        map.put("privacyAgreement", "https://download.company.example/privacyAgreement.html?fromApp=isApp");
        map.put("questionTeacher", "https://YOUR_SUBDOMAIN.jinshuju.net/f/YOUR_FORM_ID");
        map.put("OnlineService", "https://YOUR_ACCOUNT_ID.s4.udesk.cn/im_client");
        map.put("shotLink_release", "https://link.platform.example");
        map.put("shotLink_tiyan", "https://link-tiyan.platform-cn.example");
        map.put("shotLink_demo", "https://link-demo.platform-cn.example");
        map.put("shotLink_test", "https://link-test.platform-cn.example");
        map.put("about_us", "https://company-site.example/companyProfile.html");
        map.put("webim_test", "https://imtest.platform-cn.example");
        map.put("webim_tiyan", "https://imtiyan.platform-cn.example");
        map.put("webim", "https://im.platform.example");
        // Lines come out in HashMap iteration order, not in the order written above; each line is
        // the key, two spaces, then the encoded text.
        Set<String> keys = map.keySet();
        for (String key:keys) {
            LogUtils.d(HostManager.class.getSimpleName(), key+"  "+Base64Encoder.encode(map.get(key)));
        }
    }

}
