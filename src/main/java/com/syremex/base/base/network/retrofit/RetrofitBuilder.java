/*
 * Keeps one Retrofit per base URL, each built from the shared builder in RetrofitUtil and so
 * sharing one OkHttp client. The nested interceptor, installed on that client, adds content-type,
 * bearer token, device, request-id and HMAC signature headers to every request. It then hands the
 * rebuilt request to RetrofitCacheManager.cache, which runs the rest of the chain and may answer
 * from the local cache.
 */
package com.syremex.base.base.network.retrofit;

import android.content.Context;

import com.syremex.base.core.Environment;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.SignUtil;
import com.syremex.base.utils.StringUtils;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

@EBean(scope = EBean.Scope.Singleton)
public class RetrofitBuilder {

    /**
     * Keyed by the exact base URL text, so two spellings of one host give two Retrofit instances.
     */
    private static final HashMap<String, Retrofit> retrofits = new HashMap<>();

    @RootContext
    Context context;

    /**
     * 获取retrofit
     */
    public Retrofit build(String baseUrl) {
        if(!retrofits.containsKey(baseUrl)) {
            // Sets the base URL on the shared builder and builds at once, so the result takes the
            // URL set just here.
            Retrofit retrofit = RetrofitUtil.getRetroFit().baseUrl(baseUrl).build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofits.get(baseUrl);
    }


    public static class AppInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // Every non-GET method gets the JSON content type, including methods with no body.
            if(!request.method().equals("GET")){
                builder.addHeader("Content-Type", "application/json;charset=UTF-8");
            }
            // With no stored token an empty Authorization header is still sent; otherwise it is
            // "Bearer " plus the token.
            String token = (LoginUserPreferences.getUserToken() != null && LoginUserPreferences.getUserToken().length() > 0) ? ("Bearer " + LoginUserPreferences.getUserToken()) : "";
            builder.addHeader("Authorization", token);
            String appVersion = DeviceUtil.getAppVersion();
            String nonce = SignUtil.getNonce();
            // For example, uid 42 gives "42_" followed by a 17-digit yyyyMMddHHmmssSSS stamp.
            String requestId = LoginUserPreferences.getUid()+"_"+ StringUtils.formatDate(System.currentTimeMillis(),"yyyyMMddHHmmssSSS");
            String time = SignUtil.getTime();
            // Comma-joined in a fixed order; the same nonce, requestId and time values are sent in
            // the headers below next to the signature.
            String validStr = "android,"+appVersion+","+nonce+","+requestId+","+"HmacSHA256,"+time;
            builder.addHeader("appOs", "android");
            builder.addHeader("channel", Environment.getChannel());
            builder.addHeader("appVer", appVersion);
            builder.addHeader("appVersionCode", Environment.getVersionCode()+"");
            builder.addHeader("currentCompanyId", LoginUserPreferences.getCurrentLoginCompanyId()+"");
            builder.addHeader("nonceStr", nonce);
            builder.addHeader("requestId",requestId);
            builder.addHeader("signatureMethod","HmacSHA256");
            builder.addHeader("timeStamp",time);
            builder.addHeader("signature", SignUtil.encryptHMAC(validStr));
            // Debug identity headers go out only for a test user in a debug environment.
            if (Environment.isTestUser() && Environment.isDebug()) {
                builder.addHeader("debug_uid", String.valueOf(LoginUserPreferences.getInt("id")));
                builder.addHeader("debug_company", String.valueOf(LoginUserPreferences.getCurrentLoginCompanyId()));
            }
            request = builder.build();

            // The response may carry a stored body instead of the live one.
            return RetrofitCacheManager.cache(chain, request);
        }
    }

}
