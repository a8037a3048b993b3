/*
 * Runs each request on behalf of the app interceptor, logs it for test users in debug mode, and
 * decides what response the caller sees. A 401 posts a logout and navigation to the login route to
 * the main thread. A 200 whose JSON code is not -1 is stored in a Room table keyed by URL and
 * request body text, for whitelisted paths only. Other outcomes are reported through
 * AliDataHubTools and, where a stored body exists, answered with it as a 200. hasLiveCache checks
 * the same store for one live detail request.
 */
package com.syremex.base.base.network.retrofit;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.core.Environment;
import com.syremex.base.room.RoomOpenHelper;
import com.syremex.base.room.entity.NetworkCacheEntity;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.NetWorkUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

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

/**
 * 网络获取数据管理
 */
public class RetrofitCacheManager {
    /**
     * Path fragments allowed in the local cache; both saving and lookup test whether the request
     * URL contains one of them.
     */
    private static String[] whitelist = {
            "appcommon/navigation/queryNavigationList",
            "appcourse/personal/app/home/homeLive",
            "appcourse/personal/app/home/homeFloor",
            "appcourse/personal/app/home/homeTodayCourse",
            "appclasses/app/v2/personalClassesList",
            "order/api/course/myCourse",
            "appcourse/personal/app/player/courseTimetableDetail",
            "appcourse/app/courseTimetableDetail",
            "appcourse/personal/app/player/courseTimetableList"
    };

    /**
     * Returns the live response, the live response with a stored body, or, when the call threw and
     * a stored body exists, a built 200 response.
     */
    public static Response cache(Interceptor.Chain chain, Request request) {
        if (Environment.isTestUser() && Environment.isDebug()) {
            LogUtils.d("okhttp", "-------------------------------------");
            LogUtils.d("okhttp", "request method:" + request.method());
            LogUtils.d("okhttp", "request url:" + request.url());
            LogUtils.d("okhttp", "request body:" + parseRequestBody(request));
            LogUtils.d("okhttp", "request headers:" + request.headers());
        }

        Response response = null;
        // Kept so the original exception can be rethrown at the end if no response is left.
        Exception failure = null;
        try {
            // Exceptions are caught so the cache fallback below can still answer.
            response = chain.proceed(request);
        } catch (Exception e) {
            if (Environment.isTestUser() && Environment.isDebug()) {
                LogUtils.e("okhttp", "request exception :" + request.url());
                LogUtils.e("okhttp", "request exception :" + e);
            }

            e.printStackTrace();

            // Cancelled and interrupted calls are filtered out inside the report method.
            checkErrorAndReport(request, e);
            failure = e;
        }

        if (response != null && Environment.isTestUser() && Environment.isDebug()) {
            LogUtils.d("okhttp", "-------------------------------------");
            LogUtils.d("okhttp", "response url:" + request.url());
            LogUtils.d("okhttp", "response code:" + response.code());
            LogUtils.d("okhttp", "response headers:" + response.headers());
            LogUtils.d("okhttp", "response message:" + response.message());
            LogUtils.d("okhttp", "response body:" + parseResponseBody(response));
        }

        try {
            // A 401 skips caching and fallback; the response is returned unchanged after posting
            // the logout.
            if (response != null && response.code() == 401) {
                // Bound to the main looper, so logout and navigation run on the main thread rather
                // than the thread running this call; each 401 posts its own message.
                Handler handler = new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        try {
                            //注销当前账号
                            RepositoryFactory.getLoginContext(BaseApplication.getInstance()).loginOut();
                            //跳转登录页
                            ARouter.getInstance().build("/base/login/LoginAct").navigation();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                handler.sendEmptyMessage(1);
                return response;
            }

            // url and parms form the cache key: the full URL text with its query, and the request
            // body text ("" with no body).
            String url = request.url().toString();
            String parms = parseRequestBody(request);


            // Read through a buffered clone, so the body stays unread for the converter; "{}" when
            // there is no response.
            String body = parseResponseBody(response);

            if (response != null && response.code() == 200) {
                // Server-time calibration from the Date header runs only while
                // NetWorkUtil.isInitNetData is set.
                if (NetWorkUtil.isInitNetData) {
                    NetWorkUtil.calibrationTime(response.headers().get("date"));
                }

                // Header lookup gives null when x-client-ip is absent, and that null is passed on.
                NetWorkUtil.setIp(response.headers().get("x-client-ip"));

                JSONObject jsonObject = null;
                boolean cacheable = false;
                try {
                    jsonObject = JSONObject.parseObject(body);
                    // Example: {"code":0,"data":{}} is cacheable; {"code":-1}, a body without code
                    // such as the default "{}", and non-JSON text are not.
                    cacheable = jsonObject != null && jsonObject.containsKey("code") && jsonObject.getIntValue("code") != -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stored only when the JSON has a code other than -1. The flag is added to the
                // stored copy's data (the model read by callers), not to the body returned now.
                if (cacheable) {
                    if (jsonObject.get("data") instanceof JSONObject) {
                        jsonObject.getJSONObject("data").put("isNativeCache", true);
                    }
                    // saveCacheData drops non-whitelisted URLs, so only listed paths are stored;
                    // the live response goes back unchanged.
                    saveCacheData(url, parms, jsonObject.toString());
                    return response;
                }
            }

            // Reached for non-200 codes and for 200 bodies not fit to cache; a call that threw was
            // already reported with its exception.
            if (response != null) {
                checkErrorAndReport(response.code(), parms, url, response.message(), response.headers() + "", body);
            }

            // Example: a whitelisted path that once returned code 0 and now gets a 500 or throws
            // yields the stored body with code 200; a path outside the whitelist, or never stored,
            // keeps the response it has.
            String cacheData = selectCacheData(url, parms);
            if (cacheData == null) {
                return response;
            }

            // The stored JSON, including the isNativeCache flag in data, is served as text/plain.
            ResponseBody responseBody = ResponseBody.create(cacheData, MediaType.get("text/plain"));
            if (response == null) {
                // Built from scratch for the failed call: HTTP/1.1, code 200, message OK, no
                // headers.
                response = new Response.Builder().protocol(Protocol.HTTP_1_1).message("OK").request(request).body(responseBody).code(200).build();
                if (Environment.isTestUser() && Environment.isDebug()) {
                    LogUtils.d("okhttp", "-------------------------------------");
                    LogUtils.d("okhttp", "response url:" + request.url());
                    LogUtils.d("okhttp", "response headers:" + response.headers());
                    LogUtils.d("okhttp", "response body (cache):" + cacheData);
                }
            } else {
                LogUtils.d("okhttp", "response body (cache):" + cacheData);
                // Keeps the live headers and message but swaps in the stored body and forces code
                // 200.
                response = response.newBuilder().body(responseBody).code(200).build();
            }
        } catch (Exception e) {
        }

        if (response == null && failure != null) {
            // Non-IO exceptions are wrapped in IOException, the type intercept may throw; the
            // generic rethrow spares cache from declaring it.
            RetrofitCacheManager.<RuntimeException>rethrow(failure instanceof IOException ? failure : new IOException(failure));
        }
        return response;
    }

    /**
     * The type argument here is RuntimeException; generics are erased, so the real exception is
     * thrown unchanged, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns "{}" for a missing response or body, or on any read error.
     */
    private static String parseResponseBody(Response response) {
        String body = "{}";

        if (response != null) {
            try {
                if (response.body() != null) {
                    BufferedSource source = response.body().source();
                    // Loads the whole body into the source's buffer; reading a clone leaves that
                    // buffer intact for the next reader.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.getBuffer();

                    Charset charset = StandardCharsets.UTF_8;
                    MediaType contentType = response.body().contentType();
                    if (contentType != null) {
                        // Charset comes from the Content-Type parameter, else UTF-8.
                        charset = contentType.charset(StandardCharsets.UTF_8);
                    }
                    body = buffer.clone().readString(charset);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return body;
    }

    private static String parseRequestBody(Request request) {
        String ret = "";
        if (request != null) {
            try {
                if (request.body() != null) {
                    RequestBody requestBody = request.body();
                    ret = parseRequestBody(requestBody);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Writes the body into a scratch Buffer; the text is used in logs and as the cache key, and is
     * "" if writing fails.
     */
    private static String parseRequestBody(RequestBody requestBody) {
        String ret = "";
        if (requestBody != null) {
            try {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                Charset charset = StandardCharsets.UTF_8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(StandardCharsets.UTF_8);
                }
                ret = buffer.readString(charset);
                buffer.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Returns the first matching row's body, or null when the URL is not whitelisted or nothing is
     * stored for this URL and body text.
     */
    private static String selectCacheData(String url, String parms) {
        if (!checkWhitelist(url)) {
            return null;
        }
        List<NetworkCacheEntity> list = RoomOpenHelper.INSTANCE.networkCache_query(url, parms);

        if (list.isEmpty()) {
            return null;
        } else {
            return list.get(0).getResponseBody();
        }
    }

    /**
     * Equal to a whitelist entry, so lookups through it pass checkWhitelist.
     */
    public static final String liveUrl = "appcourse/personal/app/player/courseTimetableDetail";

    /**
     * Rebuilds the body for that path, uid going into courseId and liveId into courseTimetableId,
     * so its text can match a stored key.
     */
    public static RequestBody makeLivaBody(int uid, int liveId){
        ApiMap map = new ApiMap();
        map.put("courseId",uid);
        map.put("courseTimetableId",liveId);
        return map.body();
    }
    /**
     * True only when selectCacheData finds a row for liveUrl and this body text; the stored body
     * is not parsed.
     */
    public static boolean hasLiveCache(int uid, int liveId){
        String parms = parseRequestBody(makeLivaBody(uid,liveId));
        String cacheData = selectCacheData(liveUrl, parms);
        return cacheData != null;
    }

    /**
     * Upsert keyed on URL and body text: updates the first matching row, else inserts one;
     * non-whitelisted URLs are ignored.
     */
    private static void saveCacheData(String url, String params, String body) {
        if (!checkWhitelist(url)) {
            return;
        }

        List<NetworkCacheEntity> list = RoomOpenHelper.INSTANCE.networkCache_query(url, params);
        if (list.isEmpty()) {
            NetworkCacheEntity entity = new NetworkCacheEntity(url, params, body);
            RoomOpenHelper.INSTANCE.networkCache_insert(entity);
        } else {
            NetworkCacheEntity entity = list.get(0);
            entity.setResponseBody(body);
            RoomOpenHelper.INSTANCE.networkCache_update(entity);
        }
    }

    /**
     * Substring match, e.g. a URL ending in /order/api/course/myCourse?page=1 passes; a null URL
     * fails.
     */
    private static boolean checkWhitelist(String url) {
        if (url == null) {
            return false;
        } else {
            for (String name : whitelist) {
                if (url.contains(name)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Skipped when Environment.networkEnable() is false. The payload &-joins code, request body,
     * URL, message, headers and response text; evt_error is "1" for code 200 (a body not fit to
     * cache) and "0" otherwise.
     */
    private synchronized static void checkErrorAndReport(int code, String parms, String url, String message, String headerStr, String body) {
        if (!Environment.networkEnable()) {
            return;
        }

        StringBuilder sb = new StringBuilder();

        try {
            sb.append("httpCode=").append(code);
            sb.append('&');
            sb.append("resquestBody=").append(parms);
            sb.append('&');
            sb.append("requestUrl=").append(url);
            sb.append('&');
            sb.append("httpResponse=");
            sb.append('{');
            sb.append("message:").append(message);
            sb.append(',');
            sb.append("headers:").append(headerStr);
            sb.append('}');
            sb.append('&');
            sb.append("responseData=").append(body);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AliDataHubTools.newErrorBuilder().setP_6_evt_error(code == 200 ? "1" : "0")
                .setP_3_evt_code("1").setP_4_evt_name("接口错误").
                setP_7_evt_json(sb.toString()).post();
    }

    /**
     * Unlike the HTTP overload, this report is sent even with the network disabled, recording
     * networkEnable in the payload, with evt_error "3".
     */
    public synchronized static void checkErrorAndReport(Request request, Exception e) {
        // Matched on the exception text, e.g. any java.io.InterruptedIOException; a
        // SocketTimeoutException's text starts with java.net, so it is still reported.
        if (e!=null&&(e.toString().contains("java.io.IOException: Canceled")||e.toString().contains("java.io.Interrupted"))){
            LogUtils.d("okhttp", "checkErrorAndReport :" + e);
            return;
        }

        StringBuilder sb = new StringBuilder();

        try {
            sb.append("resquestBody=").append(parseRequestBody(request));
            sb.append('&');
            sb.append("requestUrl=").append(request.url());
            sb.append('&');
            sb.append("networkEnable=").append(Environment.networkEnable());
            sb.append('&');
            sb.append("Exception=").append(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        AliDataHubTools.newErrorBuilder().setP_6_evt_error("3")
                .setP_3_evt_code("1").setP_4_evt_name("接口错误")
                .setP_10_res_json(sb.toString()).post();
    }
}
