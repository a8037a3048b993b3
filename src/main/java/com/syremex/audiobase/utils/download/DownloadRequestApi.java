package com.syremex.audiobase.utils.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载文件请求接口
 *
 */
public interface DownloadRequestApi {

    // 请求文件流
    @Streaming
    @GET
    Observable<ResponseBody> downloadUrl(@Url String url);

}
