/*
 * Creates Retrofit instances, one per base URL, and defines the OkHttp interceptor that stamps
 * every call with auth, device and signature headers. build takes the shared Retrofit.Builder from
 * RetrofitUtil, whose client already carries AppInterceptor, sets the base URL and stores the
 * result in a static map, so repeat calls with the same URL get the same Retrofit. The interceptor
 * passes the finished request to RetrofitCacheManager.cache, which makes the network call and may
 * answer from the local cache instead.
 */
package com.syremex.trtcbase.base.network.retrofit;

import android.content.Context;

import com.syremex.trtcbase.core.TrtcEnvironment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.SignUtil;
import com.syremex.base.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class RetrofitBuilder {

    /**
     * Keyed by the exact baseUrl string and shared by every RetrofitBuilder instance.
     */
    private static final HashMap<String, Retrofit> retrofits = new HashMap<>();

    Context context;

    /**
     * build Retrofit
     * 构建Retrofit ， 获得Retrofit对象
     *
     * @param baseUrl 基础地址
     */
    public Retrofit build(String baseUrl) {

        // The Retrofit.Builder is shared, so baseUrl also changes it for later callers. build()
        // copies the current settings, so each stored Retrofit keeps the URL it was built with.
        if (!retrofits.containsKey(baseUrl)) {
            Retrofit retrofit = RetrofitUtil.getRetroFit()
                    .baseUrl(baseUrl)
                    .build();

            retrofits.put(baseUrl, retrofit);
        }

        return retrofits.get(baseUrl);
    }


    public static class AppInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();

            // Every method other than GET gets the JSON content type.
            if (!request.method().equals("GET")) { //如果是Bodu形式的提交方式 要前端支持Json格式的参数上传 -仅限POST、PUT等方法-
                requestBuilder.addHeader("Content-Type", "application/json;charset=UTF-8");
            }
            // A null or empty token still sends an Authorization header, with an empty value.
            requestBuilder.addHeader("Authorization", LoginUserPreferences.getUserToken() != null && LoginUserPreferences.getUserToken().length() > 0 ? "Bearer " + LoginUserPreferences.getUserToken() : "");


            String appver = DeviceUtil.getAppVersion();
            String nonce = SignUtil.getNonce();
            // The uid, an underscore, then the current time to the millisecond in
            // yyyyMMddHHmmssSSS form.
            String requestId = LoginUserPreferences.getUid() + "_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmssSSS");
            String time = SignUtil.getTime();
            String signatureMethod = "HmacSHA256";
            // The signed text joins os, app version, nonce, request id, method and timestamp with
            // commas, in that order. The same values also go out as separate headers below, so
            // changing one side alone makes the signature and the headers disagree.
            StringBuilder webSignStr = new StringBuilder();
            webSignStr.append("android");
            webSignStr.append(',');
            webSignStr.append(appver);
            webSignStr.append(',');
            webSignStr.append(nonce);
            webSignStr.append(',');
            webSignStr.append(requestId);
            webSignStr.append(',');
            webSignStr.append(signatureMethod);
            webSignStr.append(',');
            webSignStr.append(time);

            requestBuilder.addHeader("appOs", "android");
            requestBuilder.addHeader("channel", TrtcEnvironment.getChannel());
            requestBuilder.addHeader("appVer", appver);
            requestBuilder.addHeader("appVersionCode", TrtcEnvironment.getVersionCode() + "");
            requestBuilder.addHeader("currentCompanyId", "" + LoginUserPreferences.getCurrentLoginCompanyId());
            requestBuilder.addHeader("nonceStr", nonce);
            requestBuilder.addHeader("requestId", requestId);
            requestBuilder.addHeader("Devid", DeviceUtil.getDeviceId());
            requestBuilder.addHeader("signatureMethod", signatureMethod);
            requestBuilder.addHeader("timeStamp", time);
            requestBuilder.addHeader("signature", SignUtil.encryptHMAC(webSignStr.toString()));

            //日常版的接口需要增加一些请求头参数
            if (TrtcEnvironment.isTestUser() && TrtcEnvironment.isDebug()) {
                requestBuilder.addHeader("debug_uid", String.valueOf(LoginUserPreferences.getInt("id")));
                requestBuilder.addHeader("debug_company", String.valueOf(LoginUserPreferences.getCurrentLoginCompanyId()));
            }

            //缓存机制
            return RetrofitCacheManager.cache(chain, requestBuilder.build());
        }
    }

}
