/*
 * Uploads local files into a bucket and directory chosen at construction, and deletes objects,
 * using one OSSClient per instance built from STS credentials. uploadFile and uploadFiles fill the
 * queue and call getOssParms, which fetches credentials once. Then upload(0) PUTs each file under
 * the key from callBack.getOSSfilePath. uploadSuccess turns the key into a URL by bucket and
 * chains to the next index, so files go strictly in order. deleteFile runs at once when the client
 * exists; otherwise it parks the request, and the credential callback runs it instead of an
 * upload.
 */
package com.syremex.base.utils.alioss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.core.Environment;
import com.syremex.base.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * OSS 上传工具
 * <p>
 * 存储路径由 AliOssUploadCallBack2.getOSSfilePath() 决定，可自定义；
 * 文件上传之后，根据 bucket 拼接对应的访问域名，返回 url 路径
 */
public class AliOssUtil2 {
    /**
     * These directory prefixes are passed as ossDir to the constructor; the default getOSSfilePath
     * puts them in front of the file name.
     */
    public static final String ossDir_picPath = "growth/image/";
    public static final String ossDir_picUpload = "appUpload/image/";
    /**
     * face data
     */
    public static final String ossDir_faceData_pic = "meeting-picture/pic-collect/facesample/";

    /**
     * 广场图片
     */
    public static final String ossDir_square_picture = "square/picture/";


    /**
     * uploadSuccess compares against BUCKET_elmerex_tuoyue only. Every other bucket gets
     * HOST_diantai2019 URLs.
     */
    public static final String BUCKET_diantai2019 = "diantai2019";
    public static final String BUCKET_elmerex_tuoyue = "app-bucket-two";

    /**
     * 腾讯虚拟背景图片
     */
    public static final String ossDir_tencent_image_virtualbg = "tencent/image/virtualbg/";

    /**
     * 腾讯日志
     */
    public static final String ossDir_tencent_logs_android = "tencent/logs/android/";

    /**
     * AI 语音
     */
    public static final String ossDir_ai_voice_content = "aiyangming/voice/android/";

    /**
     * 互动语音 content
     */
    public static final String ossDir_interaction_voice_content = "interaction/voice/";


    /**
     * 录音内容文件
     */
    public static final String ossDir_read_voice_content = "record/voice/";

    /**
     * zone 语音音频
     */
    public static final String ossDir_zone_voice_content = "zone/voice/";

    /**
     * oss 文件上傳地址
     */
    private static final String OSS_ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    /**
     * uploadSuccess picks one of these hosts by bucket; the returned URL is host + key.
     */
    private static final String HOST_diantai2019 = "https://resource.app.example/";
    private static final String HOST_tuoyue = "https://resource-two.app.example/";
    /**
     * Null until the first credential fetch succeeds; then reused for every later upload and
     * delete on this instance.
     */
    private OSSClient _ossClient;
    private AliOssUploadCallBack2 callBack;
    /**
     * Filled in queue order by uploadSuccess and handed to onSuccess as it is; the next upload
     * call clears it.
     */
    private ArrayList<String> _serviceFilePaths;
    private List<String> _localFilePaths;
    //需要上传oss 的位置
    private String bucket;
    /**
     * Passed unchanged to getOSSfilePath for each file.
     */
    private String ossDir;
    /**
     * Holds at most one delete waiting for the client; a second deleteFile before credentials
     * arrive replaces the first request and its callback.
     */
    private DeleteObjectRequest _pendingDelete;
    private OSSCompletedCallback _pendingDeleteCallback;

    /**
     * 上传文件工具类
     *
     * @param bucket bucket 位置
     * @param ossDir 存放在bucket 里面的文件目录
     */
    public AliOssUtil2(String bucket, String ossDir) {
        this.bucket = bucket;
        this.ossDir = ossDir;
        _serviceFilePaths = new ArrayList<>();
        _localFilePaths = new ArrayList<>();
    }

    //只能上传一个文件
    public void uploadFile(String filePath, AliOssUploadCallBack2 callBack) {
        // There is no empty check here; the single path becomes index 0 after both lists are
        // cleared.
        this.callBack = callBack;
        _localFilePaths.clear();
        _serviceFilePaths.clear();
        _localFilePaths.add(filePath);
        getOssParms();
    }

    //可以上传多个文件
    public void uploadFiles(List<String> filePaths, AliOssUploadCallBack2 callBack) {
        this.callBack = callBack;
        // An empty list fails immediately, without fetching credentials.
        if (filePaths.isEmpty()) {
            callBack.onFail("请添加文件");
            return;
        }
        _localFilePaths.clear();
        _serviceFilePaths.clear();
        _localFilePaths.addAll(filePaths);
        getOssParms();
    }

    //删除
    public void deleteFile(String bucketName, String objectKey, OSSCompletedCallback completedCallback) {
        DeleteObjectRequest delete = new DeleteObjectRequest(bucketName, objectKey);
        // Without a client, the delete is parked and a credential fetch starts; the fetch runs the
        // parked delete before any upload.
        if (_ossClient == null) {
            _pendingDelete = delete;
            _pendingDeleteCallback = completedCallback;
            getOssParms();
            return;
        }

        // 异步删除
        _ossClient.asyncDeleteObject(delete, completedCallback);
    }

    private void getOssParms() {
        // SDK logging is on only in debug builds.
        if (Environment.isDebug()) {
            OSSLog.enableLog();
        }
        // With an existing client the upload starts at once; deleteFile never reaches this branch,
        // because it calls here only when the client is null.
        if (_ossClient != null) {
            upload(0);
            return;
        }
        // observeOn(main thread) means both callbacks, and the first upload(0) or parked delete,
        // start on the Android main thread.
        RepositoryFactory.getCourseRepo(BaseApplication._application).getOssSign()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<AliOSSSignBean>() {
                    @Override
                    public void onSuccess(AliOSSSignBean parms) {
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                parms.getAccessKeyId(),
                                parms.getAccessKeySecret(),
                                parms.getSecurityToken());
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时
                        conf.setSocketTimeout(60 * 1000); // socket超时
                        conf.setMaxConcurrentRequest(9); // 最大并发请求数
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数
                        conf.setCheckCRC64(true);
                        _ossClient = new OSSClient(BaseApplication._application, OSS_ENDPOINT, credentialProvider, conf);
                        // A parked delete takes priority and returns early, so no upload starts
                        // from this fetch.
                        if (_pendingDelete != null) {
                            _ossClient.asyncDeleteObject(_pendingDelete, _pendingDeleteCallback);
                            _pendingDelete = null;
                            _pendingDeleteCallback = null;
                            return;
                        }
                        upload(0);
                    }

                    @Override
                    public void onFail(RxError error) {
                        // A credential failure for a parked delete goes to the delete callback as
                        // a ClientException with the server message and a null ServiceException;
                        // the upload callback is not told.
                        if (_pendingDelete != null) {
                            OSSCompletedCallback deleteCallback = _pendingDeleteCallback;
                            DeleteObjectRequest deleteRequest = _pendingDelete;
                            // The pending fields are cleared before calling out, so a deleteFile
                            // made from inside the callback is not wiped.
                            _pendingDelete = null;
                            _pendingDeleteCallback = null;
                            deleteCallback.onFailure(deleteRequest, new ClientException(error.getMes()), null);
                            return;
                        }
                        // Otherwise the upload callback gets the message, and no file is
                        // attempted.
                        callBack.onFail(error.getMes());
                    }
                });
    }

    private void upload(final int index) {
        callBack.onStart(index);
        // The callback supplies the key, so subclasses choose the layout; unlike AliOssUtil, there
        // is no existence check, so every file is PUT.
        final String serviceFilePath = callBack.getOSSfilePath(ossDir, _localFilePaths.get(index));

        LogUtils.e("uploadpic", "upload serviceFilePath:" + index + ": " + serviceFilePath);


        // Every file in the queue goes to the same bucket.
        PutObjectRequest put = new PutObjectRequest(bucket, serviceFilePath, _localFilePaths.get(index));
        // 异步设置进度
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //进度变化显示
                callBack.onProgressChanged(index, currentSize, totalSize);
                LogUtils.e("uploadpic", "onProgress:" + totalSize + " / " + currentSize);
            }
        });
        // Requests CRC64 verification of the uploaded data, which pairs with setCheckCRC64 on the
        // client.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        _ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("uploadpic", "onSuccess:" + index + ": " + serviceFilePath);
                uploadSuccess(index, serviceFilePath);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failure stops the chain: later files are not uploaded and onSuccess is not
                // called.
                callBack.onFail("上传失败，请检查网络后重试");

                LogUtils.e("uploadpic", "上传失败");
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("uploadpic", "ErrorCode:" + serviceException.getErrorCode());
                    LogUtils.e("uploadpic", "RequestId:" + serviceException.getRequestId());
                    LogUtils.e("uploadpic", "HostId:" + serviceException.getHostId());
                    LogUtils.e("uploadpic", "RawMessage:" + serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * The URL is the bucket's host + key, e.g. HOST_tuoyue + "square/picture/<uid>_<md5>.jpg" for
     * BUCKET_elmerex_tuoyue.
     */
    private void uploadSuccess(int index, String serviceFilePath) {
        // The constructor's bucket must be non-null, since equals is called on it here.
        if (bucket.equals(BUCKET_elmerex_tuoyue)) {
            _serviceFilePaths.add(HOST_tuoyue + serviceFilePath);
        } else {
            _serviceFilePaths.add(HOST_diantai2019 + serviceFilePath);
        }
        // onEnd fires after the URL is recorded and before the next file starts.
        callBack.onEnd(index);
        // With two files, index 0 chains to upload(1); index 1 equals size-1, so onSuccess
        // receives both URLs in queue order.
        if (index < _localFilePaths.size() - 1) {
            upload(index + 1);
        } else {
            callBack.onSuccess((_serviceFilePaths));
        }
    }
}
