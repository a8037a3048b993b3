/*
 * Retrofit endpoint that GETs a full download URL; @Streaming lets the body be read incrementally.
 */
package com.syremex.base.base.update;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/*
 *@Description 下载安装包的请求接口
 */
public interface UpdateRequestApi {
    @Streaming
    @GET
    Observable<ResponseBody> downloadApk(@Url String url);
}
