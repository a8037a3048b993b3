/*
 * Attaches the cached jwt token to each outgoing request made through the client this interceptor
 * is added to. The token is fetched per request, so a login that stores a new token affects the
 * next call at once.
 */
package cn.dalsano.boommeeting.opensdk.http.interceptor;

import android.text.TextUtils;

import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's jwt token as the Authorization header, once there is one.
 */
public class BoomHttpParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = ResponseRoomTokenInfo.getCacheJwtToken();
        // An explicit Authorization header set by the caller wins over the cached token, and with
        // no token cached the request is passed on untouched.
        if (!TextUtils.isEmpty(token) && request.header("Authorization") == null) {
            request = request.newBuilder().header("Authorization", token).build();
        }
        return chain.proceed(request);
    }
}
