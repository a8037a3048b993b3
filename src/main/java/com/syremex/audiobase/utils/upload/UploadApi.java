/*
 * Declares a Retrofit multipart POST that sends one file part to /file/oss/upload and types the
 * reply as a String.
 */
package com.syremex.audiobase.utils.upload;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 上传文件接口
 *
 */
public interface UploadApi {

    @Multipart
    @POST("/file/oss/upload")
    Call<String> upload(@Part MultipartBody.Part part);

}
