// Stand-in for the Aliyun OSS client (com.aliyun.dpa:oss-android-sdk, served; this class takes the place of
// the AAR's OSSClient, the rest of the SDK is the served one). Aliyun's storage service cannot be reached here:
// an object is "stored" as a copy of the local file under <cache dir>/oss/<bucket>/<key>, on a worker thread,
// with one progress report and the callback on that thread, as the SDK calls back. Members the app calls only.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {

    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private final File root;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        root = new File(context.getCacheDir(), "oss");
    }

    /** The stored copy of an object. */
    public File objectFile(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(PutObjectRequest request,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        WORKER.execute(() -> {
            File source = new File(request.getUploadFilePath());
            File target = objectFile(request.getBucketName(), request.getObjectKey());
            try {
                target.getParentFile().mkdirs();
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                callback.onFailure(request, new ClientException(e), null);
                return;
            }
            if (request.getProgressCallback() != null) {
                request.getProgressCallback().onProgress(request, source.length(), source.length());
            }
            callback.onSuccess(request, new PutObjectResult());
        });
        return new OSSAsyncTask<>();
    }

    public OSSAsyncTask<DeleteObjectResult> asyncDeleteObject(DeleteObjectRequest request,
            OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> callback) {
        WORKER.execute(() -> {
            objectFile(request.getBucketName(), request.getObjectKey()).delete();
            callback.onSuccess(request, new DeleteObjectResult());
        });
        return new OSSAsyncTask<>();
    }

    public boolean doesObjectExist(String bucket, String key) throws ClientException, ServiceException {
        return objectFile(bucket, key).exists();
    }
}
