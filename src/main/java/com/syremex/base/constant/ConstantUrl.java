/*
 * Builds web page addresses for the app's in-app browser from a path and a per-environment base
 * host. Each ConstantUrl constant pairs a path with a BaseUrlType. BaseUrlType.getUrl picks the
 * host for the current ConstantCode.INIT_TYPE index, may swap it for an s2 gray host, and strips a
 * trailing slash; url() then appends the path and any staged query pairs. Callers chain put(...)
 * to stage pairs and then call url() or open(). Staged pairs live in a field on the enum constant,
 * so every caller of that constant shares them until a url call clears them.
 */
package com.syremex.base.constant;

import android.content.Context;
import android.os.Bundle;

import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Set;

/**
 * Constants whose BaseUrlType is empty carry a complete address as their path, because that type
 * gives an empty base for every environment.
 */
public enum ConstantUrl {
    /**
     * Both path and base are empty here, so a full address has to be passed to url(String).
     */
    customUrl("", BaseUrlType.empty),
    editPhoneFeadBack("/editPhoneFeadBack", BaseUrlType.app_h5),
    /**
     * 订单列表
     */
    orderList("/orderList", BaseUrlType.askyijing),

    orderDetail("/orderDetail", BaseUrlType.askyijing),

    clingHelper("/projectionPopup", BaseUrlType.askyijing),

    /***
     * 班级规约
     */
    classDiscipline("/classes", BaseUrlType.askyijing),

    /***
     * 排行榜 & 达标榜
     */
    rankingList("/rankingList", BaseUrlType.askyijing),

    companyHelper("/submitSuccessfully", BaseUrlType.askyijing),
    companyHelper_enterprise("/submitSuccessfullySass", BaseUrlType.app_h5),

    a5HowToLearn("/A5toLearn", BaseUrlType.askyijing),

    a6HowToLearn("/a6toLearn", BaseUrlType.askyijing),
    myCourse("/myCourse", BaseUrlType.app_h5),
    playLog("/playbackRecordNew", BaseUrlType.app_h5),

    getK3HowToLearn("/howToLearnMorality", BaseUrlType.askyijing),

    /**
     * 请贤呼 Sages
     */
    callSages("/consult-sages", BaseUrlType.app_h5),
    /**
     * The path is a full address decoded from HostManager while this enum is being initialized;
     * with the empty type, url() returns it unchanged when nothing is staged.
     */
    userAgressment(HostManager.agreement.getHost(), BaseUrlType.empty),
    policy(HostManager.privacyAgreement.getHost(), BaseUrlType.empty),
    buyNotice("/buyAgreement?fromApp=isApp", BaseUrlType.app_h5),

    /**
     * 今日学习状态
     */
    todayStudyStatus("/todayLearnStatus", BaseUrlType.askyijing),

    /**
     * 班级成员信息
     */
    classMenberInfo("/groupMembersInfn", BaseUrlType.askyijing),

    addInvoiceCommon("/addInvoiceCommon", BaseUrlType.app_h5),
    shareAudio("/audio", BaseUrlType.app_h5),
    shareVideo("/courseware", BaseUrlType.app_h5),
    sharevideo_portrait("/liveBroadcast", BaseUrlType.app_h5),
    userinfo("/userinfo", BaseUrlType.app_h5),
    feedBack("/feedBack", BaseUrlType.app_h5),
    settingsBill("/editZPInvoiceInfo?jumpType=app", BaseUrlType.app_h5),
    promise("/userPromise?jumpType=app", BaseUrlType.askyijing),
    askTheWay("/askTheWay", BaseUrlType.askyijing),
    wanyi("/", BaseUrlType.askyijing),
    questionTeacher(HostManager.questionTeacher.getHost(), BaseUrlType.empty),
    about_us(HostManager.about_us.getHost(), BaseUrlType.empty),
    liveDetail("/videoDetail", BaseUrlType.app_h5),
    portraitLiveDetail("/liveBroadcast", BaseUrlType.app_h5),
    applyBill("/serviceDetail?dataIndex=4", BaseUrlType.app_h5),

    customized2000_HowToLearn("/A5toLearn", BaseUrlType.askyijing),

    /***
     * 兑换码
     */
    myRedeemCode("/exchangeIndex", BaseUrlType.askyijing),
    checkRedeemCode("/exchangeCodeDetail", BaseUrlType.askyijing),

    impact("/classicHit", BaseUrlType.askyijing),

    /**
     * 滑块验证
     */
    slider("/sliderCaptcha?referrer&groupNo&isfrom=0&isAPP=true", BaseUrlType.app_h5),

    /**
     * 学习记录
     */
    learnRecord("/studyRecordIndex", BaseUrlType.app_h5),

    payByFriend("/otherPay", BaseUrlType.app_h5),

    /*
    活动帖子详情
     */
    classTopicDetail("/classTopicDetail", BaseUrlType.app_h5),

    classTopic("/classTopic", BaseUrlType.app_h5),

    /**
     * 表单收集
     */
    write_form("/formMakerCollect", BaseUrlType.app_h5),

    course_share_try("/pages/courseware/share/index", BaseUrlType.app_h5),

    webView_readRoom("/ReadingRoom", BaseUrlType.app_h5),

    webView_grow("/myGrewUp", BaseUrlType.app_h5),

    certificate("/myCertificate", BaseUrlType.app_h5),

    sages_saying("/aboutTetralogy", BaseUrlType.app_h5),

    service_online("/service", BaseUrlType.app_h5),

    prefect_info("/CompleteInfo", BaseUrlType.app_h5),

    other_info("/setOtherInfo", BaseUrlType.app_h5),
    shareRegister("/shareRegister", BaseUrlType.app_h5),
    sharePosters("/sharePosters", BaseUrlType.app_h5),
    goodsIndex("/goodsIndex", BaseUrlType.app_h5),

    passLearn("/passLearn", BaseUrlType.app_h5),

    /*
    德课新班级
     */
    classStudyInfo("/classStudyInfo", BaseUrlType.askyijing),
    companyList("/companyList", BaseUrlType.askyijing),
    companyEdit("/companyEdit", BaseUrlType.askyijing),
    companyNotice("/companyNotice", BaseUrlType.askyijing),
    companyInfo("/companyPage", BaseUrlType.app_h5),
    courseTypeOfB("/pages/annual-card/home/index", BaseUrlType.app_h5),
    coursewareTrailer("/coursewareTrailer", BaseUrlType.app_h5),
    growthCampDetail("/growUp", BaseUrlType.app_h5),
    courseActivityDetail("/activityGoods", BaseUrlType.app_h5),
    howUpdate("/download", BaseUrlType.app_h5),

    /*
    独立页面
     */
    resetPhoneDetail("/IndependentPage", BaseUrlType.app_h5),
    downLoad("/download", BaseUrlType.app_h5),

    /*
    云会议
     */
    meetingZone("/meetingZooeIndex", BaseUrlType.app_h5),
    reportZoneContent("/reportPage?isfrom=app", BaseUrlType.app_h5),
    meetingData("/afterMeeting", BaseUrlType.app_h5),
    inMeetingData("/inMeeting", BaseUrlType.app_h5),
    joinMeeting("/joinMeeting", BaseUrlType.app_h5),
    shareMeeting("/meetingZooePosters", BaseUrlType.app_h5),
    shareMeetingPosters("/joinMeetingSharePosters", BaseUrlType.app_h5),
    formMakerCollectList("/formMakerCollectList", BaseUrlType.app_h5),
    formMakerCollect("/formMakerCollect", BaseUrlType.app_h5),
    buyDesc("/buyCourseTxt", BaseUrlType.app_h5),
    zoneShareQrCode("/goGrowUpZone", BaseUrlType.app_h5),
    growUp("/growUp", BaseUrlType.app_h5),
    vipCardShare("/pages/annual-card/gift/index", BaseUrlType.app_h5),
    meetingWebviewHistory("/meetingWebviewHistory", BaseUrlType.app_h5),

    /**
     * Because the empty type adds nothing, this address is the same for every INIT_TYPE value and
     * is never touched by the s2 switching.
     */
    switchCompany("https://h5-s1.platform.example/tyActivityPage?pageId=32", BaseUrlType.empty),

    /*
    webim
     */
    webim_trtc("/#/chat", BaseUrlType.webim),
    /**
     * Paths of the webim type are "#/" routes, so a query that url() appends lands inside the
     * fragment of the address.
     */
    webSpeechToText_trtc("/#/zhuanxie", BaseUrlType.webim),
    webai_trtc("/#/ai", BaseUrlType.webim),

    /*
    企业班级
     */
    membersDynamics("/classTimeline", BaseUrlType.askyijing),

    company_newtodayLearnStatus("/newtodayLearnStatus", BaseUrlType.askyijing),
    company_newgroupMembersInfn("/newgroupMembersInfn", BaseUrlType.askyijing),
    orderListSass("/orderListSass", BaseUrlType.app_h5),
    liveDetailEnterprise("/videoDetailSass", BaseUrlType.app_h5),
    shareWare_enterprise("/coursewaresass", BaseUrlType.app_h5),
    company_enterprise_data("/enterprise", BaseUrlType.askyijing),
    companySharePosters("/companySharePosters", BaseUrlType.app_h5),
    vipDesc("/pages/annual-card/home/index", BaseUrlType.app_h5),

    /*
    企业端数据中心
     */
    companyData("/enterpriseData", BaseUrlType.app_h5),
    workDetail("/workDetail", BaseUrlType.app_h5),
    companyRank("/enterpriseRank", BaseUrlType.app_h5),

    /*
    订阅文章
     */
    newsAudio("/audoPage", BaseUrlType.app_h5),
    newsText("/runzeArticle", BaseUrlType.app_h5),
    shareUserInfo("/personHomePage", BaseUrlType.app_h5),
    textDetail("/pages/textDetail/index", BaseUrlType.empty),
    noteDetail("/noteDetails", BaseUrlType.app_h5),
    noteCourseDetail("/noteCourseDetail", BaseUrlType.app_h5),
    case100courseshare("/case100courseshare", BaseUrlType.app_h5),
    meetingShareUrl("/remarkShareDetail", BaseUrlType.app_h5),
    chatNotes("/chatNotes", BaseUrlType.app_h5),
    meetingReplayPlayer("/meetingReplayPlayer", BaseUrlType.app_h5),
    newerGift("/newerGift", BaseUrlType.app_h5),
    notes_quote_preview("/notesQuotePreview", BaseUrlType.app_h5),
    shareGoodsTheme("/shareGoodsTheme", BaseUrlType.app_h5),
    twoPlusFiveOrderPay("/twoPlusFiveOrderPay", BaseUrlType.askyijing),
    vipClassic("/vipClassic", BaseUrlType.app_h5)
    ;

    /**
     * Indexed by ConstantCode.INIT_TYPE, like BaseUrlType's tables: index 0 is empty, index 3
     * holds the release host, and indexes 1, 5 and 6 all hold the test host.
     */
    private static String[] shotLinkHost = new String[]{
            "",
            HostManager.shotLink_test.getHost(),
            HostManager.shotLink_tiyan.getHost(),
            HostManager.shotLink_release.getHost(),
            HostManager.shotLink_demo.getHost(),
            HostManager.shotLink_test.getHost(),
            HostManager.shotLink_test.getHost(),
    };

    private BaseUrlType type;
    /**
     * Appended right after the host, and it may already hold a query, as slider's does; url() sees
     * the existing '?' and continues with '&'.
     */
    private String path;
    /**
     * 需要拼接在参数上的其他参数
     */
    private HashMap<String, String> params;

    ConstantUrl(String path, BaseUrlType type) {
        this.path = path;
        this.type = type;
    }

    /**
     * Returns host + path plus the staged pairs, after channel pairs are added for share pages.
     * Example: orderDetail.put("id", 5).url() gives getUrl() + "/orderDetail?id=5". Pairs follow
     * HashMap iteration order, not the order of the put calls.
     */
    public String url() {
        putChannelParams();

        if (params != null && !params.isEmpty()) {
            StringBuilder builder = new StringBuilder(type.getUrl() + path);
            if (builder.indexOf("?") < 0) {
                builder.append('?');
            }

            Set<String> keys = params.keySet();
            for (String key : keys) {
                // Every pair gets a leading '&' unless the builder ends in '?'. So for slider,
                // whose path ends in "isAPP=true", even the first staged pair is joined with '&'.
                if (builder.charAt(builder.length() - 1) != '?') {
                    builder.append('&');
                }
                builder.append(key).append('=').append(params.get(key));
            }
            // Clearing makes staged pairs one-shot, so the next url() on this constant starts with
            // only the channel pairs that are re-added.
            params.clear();
            return builder.toString();
        } else {
            return type.getUrl() + path;
        }
    }

    /**
     * Works like url(), but a non-empty address replaces host + path as the base; a null or empty
     * one falls back to them.
     */
    public String url(String url) {
        putChannelParams();
        StringBuilder builder = new StringBuilder(StringUtils.isEmpty(url) ? (type.getUrl() + path) : url);

        if (params != null) {
            if (!builder.toString().contains("?")) {
                builder.append('?');
            }
            Set<String> keys = params.keySet();
            for (String key : keys) {
                if (builder.charAt(builder.length() - 1) != '?') {
                    builder.append('&');
                }
                builder.append(key).append('=').append(params.get(key));
            }
            params.clear();
        }
        return builder.toString();
    }

    /**
     * 获取分享链接需要动态拼接渠道参数
     *
     */
    private void putChannelParams() {
        // These ten share-page constants get channel and sharer pairs on every url call. Because
        // HashMap.put replaces, caller-staged values under the same keys are overwritten.
        if (this == sharePosters || this == courseActivityDetail || this == growUp || this == goodsIndex
                || this == shareAudio || this == sharevideo_portrait || this == shareWare_enterprise || this == shareVideo || this == joinMeeting || this == shareMeetingPosters) {
            if (params == null) {
                params = new HashMap<>();
            }
            // channelId1 is 30 by default and 31 when getCurrentLoginCompanyId returns a value
            // above zero.
            int channelId1 = 30;
            if (LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
                channelId1 = 31;
            }
            params.put("channelId1", "" + channelId1);
            params.put("channelId2", "0");
            params.put("activityId", "0");
            params.put("firstShare", String.valueOf(LoginUserPreferences.getUid()));
            params.put("lastShare", String.valueOf(LoginUserPreferences.getUid()));
        }
    }

    /**
     * url() uses up any staged pairs before the address reaches WebViewActivity.
     */
    public void open(Context context) {
        WebViewActivity.open(context, url());
    }

    public void open(Context context, String from, Bundle bundle) {
        WebViewActivity.open(context, url(), from, bundle);
    }

    public ConstantUrl put(String key, int value) {
        return put(key, String.valueOf(value));
    }

    /**
     * Stages one query pair and returns this constant for chaining. The map is created on first
     * use, and a repeated key keeps only its last value.
     */
    public ConstantUrl put(String key, String value) {
        // A pair with an empty key or value is dropped, and pairs staged earlier are kept.
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            return this;
        }
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    /**
     * 有赞商城地址
     *
     */
    public static String getYouZanShopUrl() {
        // Only INIT_TYPE 3 uses the release shop host and alias; every other index uses
        // YouZanShopUrl_other.
        if (ConstantCode.INIT_TYPE == 3) {
            //正式环境
            return HostManager.YouZanShopUrl_release.getHost() + "/v2/showcase/homepage?alias=Ipv2PGi8bX&dc_ps=2794343913752851459.300001";
        }
        return HostManager.YouZanShopUrl_other.getHost() + "/v2/showcase/homepage?alias=rMxI6NA2wI&dc_ps=2793223431921877001.300001";
    }

    /**
     * 有赞商城订单详情
     */
    public static String getYouZanOrderUrl(String order_no, String status) {
        // A null status or "0" leads to the cashier pay page; any other status leads to the order
        // detail page on the shop host. Example: status "1" with INIT_TYPE 3 gives the
        // YouZanShopUrl_release host + "/wsctrade/order/detail?order_no=" + order_no.
        if (status == null || status.equals("0")) {
            if (ConstantCode.INIT_TYPE == 3) {
                //正式环境
                return HostManager.YouZanOrderUrl_ToBePaid.getHost() + "/pay/wsctrade_pay?order_no=" + order_no + "&kdt_id=YOUR_RELEASE_KDT_ID";
            }
            return HostManager.YouZanOrderUrl_ToBePaid.getHost() + "/pay/wsctrade_pay?order_no=" + order_no + "&kdt_id=YOUR_OTHER_KDT_ID";
        }
        if (ConstantCode.INIT_TYPE == 3) {
            //正式环境
            return HostManager.YouZanShopUrl_release.getHost() + "/wsctrade/order/detail?order_no=" + order_no + "&kdt_id=YOUR_RELEASE_KDT_ID";
        }
        return HostManager.YouZanShopUrl_other.getHost() + "/wsctrade/order/detail?order_no=" + order_no + "&kdt_id=YOUR_OTHER_KDT_ID";
    }

    /**
     * With INIT_TYPE 0 the result is just "/" + urlKey. INIT_TYPE has to stay within 0..6 to index
     * the seven-entry array.
     */
    public static String getShotLink(String urlKey) {
        return shotLinkHost[ConstantCode.INIT_TYPE] + "/" + urlKey;
    }

    /**
     * Each table has seven hosts indexed by ConstantCode.INIT_TYPE. Index 0 is empty in every
     * table, index 3 uses the release-named hosts and index 2 the tiyan ones.
     */
    public enum BaseUrlType {

        app_h5(new String[]{"", HostManager.h5_test_v2.getHost(), HostManager.h5_s1_tiyan_v1.getHost(), HostManager.h5_s1.getHost(), HostManager.app_h5_demo_v1.getHost(), HostManager.h5_test001.getHost(), HostManager.h5_tiyan001.getHost()}),
        askyijing(new String[]{"", HostManager.askyijing_test_v2.getHost(), HostManager.askyijing_s1_tiyan_v1.getHost(), HostManager.askyijing_s1.getHost(), HostManager.askyijing_demo_v1.getHost(), HostManager.askyijing_test001.getHost(), HostManager.askyijing_tiyan001.getHost()}),
        webim(new String[]{"", HostManager.webim_test.getHost(), HostManager.webim_tiyan.getHost(), HostManager.webim.getHost(), HostManager.webim_test.getHost(), HostManager.webim_test.getHost(), HostManager.webim_tiyan.getHost()}),
        empty(new String[]{"", "", "", "", "", "", ""});

        private String[] url;

        BaseUrlType(String[] url) {
            this.url = url;
        }

        /**
         * Trailing slash removal lets paths that start with '/' join without a double slash.
         */
        public String getUrl() {
            int which = ConstantCode.INIT_TYPE;
            String url = this.url[which];
            if (url != null && !url.isEmpty()) {
                // Switching happens only when Environment.isNeedServerFlag() is true and the
                // stored "grayScale" preference equals "s2".
                if (Environment.isNeedServerFlag()) {
                    // 灰度 s2 时切换到对应的域名
                    String grayScale = SharedPreUtil.getString("grayScale", null);
                    if (grayScale != null && grayScale.equals("s2")) {
                        // Index 3 maps h5_s1 to apph5 and askyijing_s1 to askyijing; index 2 maps
                        // the tiyan_v1 hosts. A host that matches neither replace, such as a webim
                        // host, passes through unchanged.
                        if (which == 3) {
                            url = url.replace(HostManager.h5_s1.getHost(), HostManager.apph5.getHost())
                                    .replace(HostManager.askyijing_s1.getHost(), HostManager.askyijing.getHost());
                        } else if (which == 2) {
                            url = url.replace(HostManager.h5_s1_tiyan_v1.getHost(), HostManager.apph5_tiyan.getHost())
                                    .replace(HostManager.askyijing_s1_tiyan_v1.getHost(), HostManager.askyijing_tiyan.getHost());
                        }
                    }
                }

                if (url.endsWith("/")) {
                    url = url.substring(0, url.length() - 1);
                }
            }
            // An empty entry comes back as "", so host + path is then the path alone.
            return url;
        }
    }

}
