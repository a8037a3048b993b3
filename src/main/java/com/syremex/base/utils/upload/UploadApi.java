/*
 * Retrofit multipart POST sending one part to a fixed upload path, answered as a String.
 */
package com.syremex.base.utils.upload;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApi {
    @Multipart
    @POST("/file/oss/upload")
    Call<String> upload(@Part MultipartBody.Part part);
}
