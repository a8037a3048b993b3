package com.syremex.base.utils.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadRequestApi {
    @Streaming
    @GET
    Observable<ResponseBody> downloadUrl(@Url String url);
}
