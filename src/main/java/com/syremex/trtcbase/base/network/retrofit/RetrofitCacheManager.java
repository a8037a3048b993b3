/*
 * Performs each intercepted call and decides whether the caller sees the live response or a copy
 * saved in the local database. cache proceeds the chain, logs request and response for debug test
 * users, and on a 401 posts a logout to the main thread. For whitelisted URLs, a 200 whose JSON
 * body has a code other than -1 is saved, keyed by full URL and request body text, and returned as
 * is. Any other outcome is reported to the error reporter and replaced by the saved copy when one
 * exists.
 */
package com.syremex.trtcbase.base.network.retrofit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.trtcbase.base.network.response.ResponseCode;
import com.syremex.trtcbase.core.TrtcEnvironment;
import com.syremex.trtcbase.room.TrtcRoomOpenHelper;
import com.syremex.trtcbase.room.entity.TrtcNetworkCacheEntity;
import com.syremex.trtcbase.trtc.TrtcHelper;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.trtcbase.utils.alidatahub.AliDataHubTools;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class RetrofitCacheManager {

    /**
     * Path of the live course detail call; it is also a whitelist entry and the URL key used by
     * hasLiveCache.
     */
    public static final String liveUrl = "appcourse/personal/app/player/courseTimetableDetail";

    /**
     * 配置缓存接口的白名单（可以配置接口完成的URL也可以是中间关键字，如果请求url中包含所配置的都走此缓存流程）
     */
    private static String[] whitelist = {
            "appcommon/navigation/queryNavigationList",   //底部导航数据
            "appcourse/personal/app/home/homeLive",   //直播
            "appcourse/personal/app/home/homeFloor",   //看板
            "appcourse/personal/app/home/homeTodayCourse",   //课表
            "appclasses/app/v2/personalClassesList", //我的班级列表
            "order/api/course/myCourse",   //班级课程体系
            liveUrl,   //直播
            "appcourse/app/courseTimetableDetail", //课堂标题详情
            "appcourse/personal/app/player/courseTimetableList", //章节目录
    };


    /**
     * okhttp拦截器，（请求和响应结果的拦截）
     */
    public static Response cache(Interceptor.Chain chain, Request request) {

        //对请求进行拦截
        if (TrtcEnvironment.isTestUser() && TrtcEnvironment.isDebug()) {
            LogUtils.d("okhttp", "-------------------------------------");
            LogUtils.d("okhttp", "request method:" + request.method());
            LogUtils.d("okhttp", "request url:" + request.url());
            LogUtils.d("okhttp", "request body:" + parseRequestBody(request));
            // Only the logged copy drops Authorization; the real request still carries it.
            LogUtils.d("okhttp", "request headers:" + request.headers().newBuilder().removeAll("Authorization").build());
        }

        //请求
        Response response = null;
        // Kept so the original failure can be rethrown if no response is produced later.
        Exception failure = null;

        try {
            // Catches every Exception, not only IOException, so the cache fallback also runs after
            // runtime failures further down the chain.
            response = chain.proceed(request);
        } catch (Exception e) {
            if (TrtcEnvironment.isTestUser() && TrtcEnvironment.isDebug()) {
                LogUtils.e("okhttp", "request exception :" + request.url());
                LogUtils.e("okhttp", "request exception :" + e);
            }
            e.printStackTrace();
            // Cancelled and interrupted calls are filtered out by message text inside
            // checkErrorAndReport.
            checkErrorAndReport(request, e);
            failure = e;
        }

        if (response != null) {
            if (TrtcEnvironment.isTestUser() && TrtcEnvironment.isDebug()) {
                //对响应进行拦截
                LogUtils.d("okhttp", "-------------------------------------");
                LogUtils.d("okhttp", "response url:" + request.url());
                LogUtils.d("okhttp", "response code:" + response.code());
                LogUtils.d("okhttp", "response headers:" + response.headers());
                LogUtils.d("okhttp", "response message:" + response.message());
                // Reads a clone of the buffered body, so Retrofit can still consume it afterwards.
                LogUtils.d("okhttp", "response body:" + parseResponseBody(response));
            }
        }

        try {
            //请求失败，走缓存机制
            if (response != null && response.code() == ResponseCode.NON_LOGIN) { /**401 401是登录问题，需要让用户登出到登录页面**/
                // A 401 skips both saving and cache lookup. The logout runs on the main thread,
                // and the 401 response itself is returned unchanged at the end.
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        try {
                            TrtcHelper.loginOut();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                handler.sendEmptyMessage(1);
            } else {
                String url = request.url().toString();
                String req_params = parseRequestBody(request);
                // With no response this yields "{}", which is still used as the reported body
                // text.
                String resp_data = parseResponseBody(response);
                if (response != null && response.code() == 200) {
                    if (NetWorkUtil.isInitNetData) {
                        // The Date header is passed for clock calibration only while isInitNetData
                        // is set.
                        NetWorkUtil.calibrationTime(response.headers().get("date"));
                    }
                    //读取数据包含到ip中
                    NetWorkUtil.setIp(response.headers().get("x-client-ip"));
                    // A body that is not JSON is not cached; it is reported and the cache is tried.
                    JSONObject resp_jo = null;
                    try {
                        resp_jo = JSONObject.parseObject(resp_data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The body needs a code key whose value is not -1. For example, {"code":0} is
                    // saved and returned, while {"code":-1} or a body without code falls through
                    // to error reporting and the cache.
                    if (resp_jo != null && resp_jo.containsKey("code") && resp_jo.getIntValue("code") != -1) {
                        // Only the saved text gets isNativeCache: true; the live response body is
                        // left as is, so models parsed from it keep the flag false.
                        resp_jo.put("isNativeCache", true);
                        saveCacheData(url, req_params, resp_jo.toString());
                        return response;
                    }
                }
                //request error
                if (response != null) {
                    // Reached for non-200 statuses and for 200 bodies rejected above; a request
                    // that threw was already reported in the catch.
                    checkErrorAndReport(response.code(), req_params, url, response.message(), response.headers() + "", resp_data);
                }
                // Null for URLs outside the whitelist, so those never fall back to a saved copy.
                String cache = selectCacheData(url, req_params);
                // No cached copy leaves the original response. If that is null, the request's
                // network error is thrown below.
                if (cache == null) {
                    return response;
                }
                ResponseBody body = ResponseBody.create(cache, MediaType.get("text/plain"));
                if (response == null) {
                    // With no network response, a bare HTTP/1.1 200 "OK" with no headers is built
                    // around the cached text.
                    response = new okhttp3.Response.Builder().protocol(Protocol.HTTP_1_1).message("OK").request(request).body(body).code(200).build();
                    if (TrtcEnvironment.isTestUser() && TrtcEnvironment.isDebug()) {
                        //对响应进行拦截
                        LogUtils.d("okhttp", "-------------------------------------");
                        LogUtils.d("okhttp", "response url:" + request.url());
                        LogUtils.d("okhttp", "response headers:" + response.headers());
                        LogUtils.d("okhttp", "response body (cache):" + cache);
                    }
                } else {
                    LogUtils.d("okhttp", "response body (cache):" + cache);
                    // A failed response keeps its headers but gets the cached body and status 200;
                    // for example, a 500 becomes a 200 carrying the saved JSON.
                    response = response.newBuilder().body(body).code(200).build();
                }
            }

        } catch (Exception e) {
        }
        // Reached with a null response only when the block above threw before assigning one, such
        // as a failed cache lookup after a network error. The original failure then propagates,
        // wrapped in IOException unless it already is one.
        if (response == null && failure != null) {
            RetrofitCacheManager.<RuntimeException>rethrow(failure instanceof IOException ? failure : new IOException(failure));
        }
        return response;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns "{}" for a null response, a missing body or a read error. Otherwise it returns the
     * whole buffered body, decoded with the content type's charset or UTF-8.
     */
    private static String parseResponseBody(Response response) {
        String res = "{}";
        try {

            if (response != null && response.body() != null) {
                BufferedSource source = response.body().source();
                source.request(Long.MAX_VALUE); // Request the entire body.
                Buffer buffer = source.getBuffer();
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = response.body().contentType();
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }

                // Cloning leaves the source buffer intact, so the body can still be read
                // afterwards.
                res = buffer.clone().readString(charset);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Returns "" for a null request, a request without a body such as GET, or a failure.
     */
    private static String parseRequestBody(Request request) {
        String res = "";

        try {

            if (request != null && request.body() != null) {
                res = parseRequestBody(request.body());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Serializes the body into a fresh buffer and decodes it with the content type's charset,
     * UTF-8 by default. This text is also the params half of the cache key.
     */
    private static String parseRequestBody(RequestBody requestBody) {
        String res = "";
        try {

            if (requestBody != null) {
                Buffer requestBuffer = new Buffer();
                //提取请求体
                requestBody.writeTo(requestBuffer);
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }

                res = requestBuffer.readString(charset);
                requestBuffer.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Returns the first stored row for this exact URL and body text. Returns null when the URL is
     * not whitelisted or nothing is stored.
     */
    private static String selectCacheData(String req_url, String req_params) {
        if (!checkWhitelist(req_url)) {
            return null;
        }

        List<TrtcNetworkCacheEntity> caches = TrtcRoomOpenHelper.INSTANCE.networkCache_query(req_url, req_params);
        if (caches.isEmpty()) {
            return null;
        }
        return caches.get(0).getResponseBody();
    }

    /**
     * Builds a body with courseId and courseTimetableId, so its text can serve as the params key
     * for the live detail call.
     */
    public static RequestBody makeLivaBody(int courseId, int relId) {
        ApiMap map = new ApiMap();
        map.put("courseId", courseId);
        map.put("courseTimetableId", relId);
        return map.body();
    }

    //判断直播是否有缓存
    public static boolean hasLiveCache(int courseId, int relId) {
        // Passes liveUrl itself as the URL key, so the result depends on how networkCache_query
        // matches it against rows saved under full request URLs.
        return selectCacheData(liveUrl, parseRequestBody(makeLivaBody(courseId, relId))) != null;
    }

    /**
     * Inserts a row for a new URL and body pair, or overwrites the body of the first existing row;
     * non-whitelisted URLs are ignored.
     */
    private static void saveCacheData(String req_url, String req_params, String resp_data) {
        if (!checkWhitelist(req_url)) {
            return;
        }

        List<TrtcNetworkCacheEntity> caches = TrtcRoomOpenHelper.INSTANCE.networkCache_query(req_url, req_params);
        TrtcNetworkCacheEntity entity2update = null;
        if (caches.isEmpty()) {
            entity2update = new TrtcNetworkCacheEntity(req_url, req_params, resp_data);
            TrtcRoomOpenHelper.INSTANCE.networkCache_insert(entity2update);
        } else {
            entity2update = caches.get(0);
            entity2update.setResponseBody(resp_data);
            TrtcRoomOpenHelper.INSTANCE.networkCache_update(entity2update);
        }
    }

    /**
     * Null yields false; otherwise it returns true as soon as one entry is a substring of the URL.
     */
    private static boolean checkWhitelist(String url) {
        if (url == null) return false;
        for (String it : whitelist) {
            if (url.contains(it)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 接口失败上报
     */
    private static synchronized void checkErrorAndReport(int httpCode, String resquestBody, String requestUrl, String message, String headers, String responseData) {
        if (!TrtcEnvironment.networkEnable()) {
            return;
        }
        StringBuilder jsonBuilder = new StringBuilder();
        try {
            jsonBuilder.append("httpCode=" + httpCode);
            jsonBuilder.append('&');
            jsonBuilder.append("resquestBody=" + resquestBody);
            jsonBuilder.append('&');
            jsonBuilder.append("requestUrl=" + requestUrl);
            jsonBuilder.append('&');
            jsonBuilder.append("httpResponse=");
            jsonBuilder.append('{');
            jsonBuilder.append("message:" + message);
            jsonBuilder.append(',');
            jsonBuilder.append("headers:" + headers);
            jsonBuilder.append('}');
            jsonBuilder.append('&');
            jsonBuilder.append("responseData=" + responseData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error(httpCode == 200 ? "1" : "0")
                .setP_3_evt_code("1")
                .setP_4_evt_name("接口错误")
                .setP_7_evt_json(jsonBuilder.toString())
                .post();

    }


    /**
     * 接口失败上报
     */
    public static synchronized void checkErrorAndReport(Request request, Exception exceptionMessage) {
        if (null != exceptionMessage && (exceptionMessage.toString().contains("java.io.IOException: Canceled") || exceptionMessage.toString().contains("java.io.Interrupted"))) {
            LogUtils.d("okhttp", "checkErrorAndReport :" + exceptionMessage);
            return;
        }
        StringBuilder jsonBuilder = new StringBuilder();
        try {
            jsonBuilder.append("resquestBody=" + parseRequestBody(request));
            jsonBuilder.append('&');
            jsonBuilder.append("requestUrl=" + request.url());
            jsonBuilder.append('&');
            jsonBuilder.append("networkEnable=" + TrtcEnvironment.networkEnable());
            jsonBuilder.append('&');
            jsonBuilder.append("Exception=" + exceptionMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AliDataHubTools.newErrorBuilder()
                .setP_6_evt_error("3")
                .setP_3_evt_code("1")
                .setP_4_evt_name("接口错误")
                .setP_10_res_json(jsonBuilder.toString())
                .post();
    }

}
