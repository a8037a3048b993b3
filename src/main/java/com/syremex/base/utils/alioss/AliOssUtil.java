/*
 * Uploads one or more local files to a fixed OSS bucket one at a time and reports each step
 * through an AliOssUploadCallBack. uploadFile, putFile and setCallBack all go through getOssParms,
 * which fetches STS credentials once to build the OSSClient and then starts upload(0). Each upload
 * builds the object key with getServiceFileName and skips the PUT when the object already exists.
 * On success, uploadSuccess records HOST + key and starts the next index, so files move strictly
 * in list order and the URL list follows that order. appendImgSize builds a width/height marker
 * string, and getSize parses such a marker back out of a path.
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
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.tencent.smtt.utils.Md5Utils;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.widget.UserAvatar;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * note：建议使用AliOssUtil2，更灵活~(AliOssUploadCallBack2 getOSSfilePath() 方法自定义更方便)
 */
public class AliOssUtil {
    public static final String OSS_ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    /**
     * Prefix that uploadSuccess puts in front of each object key to form the URL passed to
     * onSuccess.
     */
    private static final String HOST = "https://resource.app.example/";
    private static final String BUCKET = "diantai2019";
    /**
     * Root of every key built by getServiceFileName.
     */
    private static final String picPath = "growth/image/";
    /**
     * Group 1 is the integer part; the optional decimal group lets it match float text such as
     * "300.0", which appendImgSize writes.
     */
    private static Pattern pattern_width = Pattern.compile("width=(\\d+)(\\.\\d*)?px");
    private static Pattern pattern_height = Pattern.compile("height=(\\d+)(\\.\\d*)?px");
    /**
     * Null until the first credential fetch succeeds; after that it is reused by every later
     * upload on this instance without another fetch.
     */
    private OSSClient _ossClient;
    private AliOssUploadCallBack callBack;
    /**
     * Holds HOST + key for each finished file in queue order; this same list is passed to
     * onSuccess and is cleared by the next putFile or uploadFile.
     */
    private ArrayList<String> _serviceFilePaths = new ArrayList<>();
/**
 * Queue of local paths; upload(index) reads from it and uploadSuccess uses its size to decide
 * whether to continue.
 */
private List<String> _localFilePaths = new ArrayList<>();
    /**
     * Static so that the static getServiceFileName can look up a size suffix by local file path.
     */
    private static Map<String, String> filePathsAndSize;


    public AliOssUtil() {
        // Each construction replaces the shared map, dropping size entries added through any
        // earlier instance.
        filePathsAndSize = new HashMap<>();
    }


    public void setCallBack(AliOssUploadCallBack callBack) {
        this.callBack = callBack;
        // Starts again from index 0 over whatever _localFilePaths already holds; neither list is
        // cleared here.
        getOssParms();
    }

    //只能上传一张 图片
    public AliOssUtil putFile(String filePath, AliOssUploadCallBack callBack) {
        this.callBack = callBack;
        // Clearing both lists makes the single file index 0 and keeps earlier URLs out of the
        // result.
        _localFilePaths.clear();
        _serviceFilePaths.clear();
        _localFilePaths.add(filePath);
        getOssParms();
        // Returns this for chaining; the upload itself finishes later through the callback.
        return this;
    }

    //可以上传多张图片
    public void uploadFile(List<String> filePaths, Map<String, String> pathsAndSize, AliOssUploadCallBack callBack) {
        this.callBack = callBack;
        // An empty list fails at once, before the lists, the size map or the credentials are
        // touched.
        if (filePaths.isEmpty()) {
            callBack.onFail("找不到文件");
            return;
        }
        _localFilePaths.clear();
        _serviceFilePaths.clear();
        _localFilePaths.addAll(filePaths);
        // putAll merges into the shared map without clearing it, so entries from earlier calls
        // stay and a repeated path takes the new value.
        filePathsAndSize.putAll(pathsAndSize);
        getOssParms();
    }

    private void upload(final int index) {
        callBack.onStart(index);
        // The key depends on the uid, the file's MD5, the current day and any size entry, so the
        // same file uploaded on another day gets a new key.
        final String serviceFilePath = getServiceFileName(_localFilePaths.get(index));

        try {
            // doesObjectExist is a blocking network call; if the key is already present, the PUT
            // is skipped and the file counts as done, which also moves the queue on.
            boolean isExist = _ossClient.doesObjectExist(BUCKET, serviceFilePath);
            if (isExist) {
                uploadSuccess(index, serviceFilePath);
                LogUtils.e("uploadpic", "exits return:" + serviceFilePath);
                return;
            }
        } catch (ClientException e) {
            // Any error from the existence check is only printed, and control falls through to a
            // normal PUT.
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Uploads straight from the local path; progress and completion arrive through the two
        // callbacks below.
        PutObjectRequest put = new PutObjectRequest(BUCKET, serviceFilePath, _localFilePaths.get(index));
        // 异步设置进度
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                //进度变化显示
                callBack.onProgressChanged(index, currentSize, totalSize);
            }
        });
        // Asks the SDK to verify the upload with a CRC64 checksum, which pairs with setCheckCRC64
        // on the client configuration.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        _ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                uploadSuccess(index, serviceFilePath);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Any failure ends the sequence: uploadSuccess is not called, so later files in
                // the queue are not uploaded and onSuccess never fires.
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

    private void uploadSuccess(int index, String serviceFilePath) {
        // One URL per finished file; the order matches the queue because the next upload starts
        // only from this method.
        _serviceFilePaths.add(HOST + serviceFilePath);
        callBack.onEnd(index);
        // With 3 files, indexes 0 and 1 chain to upload(1) and upload(2); index 2 equals size-1,
        // so onSuccess gets all three URLs.
        if (index < _localFilePaths.size() - 1) {
            upload(index + 1);
        } else {
            callBack.onSuccess((_serviceFilePaths));
        }
    }

    private void getOssParms() {
        // Turns on SDK logging on every call.
        OSSLog.enableLog();
        // Once a client exists, its credentials are reused and the upload starts straight away.
        if (_ossClient != null) {
            upload(0);
            return;
        }
        // subscribeOn(io) moves the credential request off the caller's thread; no observeOn is
        // applied here.
        RepositoryFactory.getCourseRepo(BaseApplication._application).getOssSign().subscribeOn(Schedulers.io())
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

                        // Stored so that later calls on this instance skip the credential request.
                        _ossClient = new OSSClient(BaseApplication._application, OSS_ENDPOINT, credentialProvider, conf);

                        upload(0);
                    }

                    @Override
                    public void onFail(RxError error) {
                        // A failed credential fetch goes to onFail with the server's message, and
                        // no file is attempted.
                        callBack.onFail(error.getMes());
                    }
                });
    }


    /**
     * Key layout is picPath + path type + "/" + yyyy/MM/dd + "/" + uid_md5 + size entry + suffix;
     * for example, "/sdcard/a.png" with type "t" and no size entry gives
     * "growth/image/t/<yyyy/MM/dd>/<uid>_<md5>.png".
     */
    public static String getServiceFileName(String filepath) {
        String serviceFilePath = LoginUserPreferences.getUid() + "_" + Md5Utils.getMD5(new File(filepath));
        // Falls back to ".jpg" when there is no '.' after index 0; lastIndexOf searches the whole
        // path, directory names included.
        String suffix = ".jpg";
        int lastPos = filepath.lastIndexOf('.');
        if (lastPos > 0) {
            suffix = filepath.substring(lastPos);
        }
        String imgsize = "";
        // The size text goes between the hash and the suffix; a value from appendImgSize starts
        // with '/', so it becomes its own path segment.
        if (filePathsAndSize.containsKey(filepath)) {
            imgsize = filePathsAndSize.get(filepath);
        }
        String type = UserAvatar.getPathType();
        String time = StringUtils.timestamp_to_string(System.currentTimeMillis(), "yyyy/MM/dd");
        String path = picPath + type + "/" + time;
        serviceFilePath = path + "/" + serviceFilePath + imgsize + suffix;
        return serviceFilePath;
    }

    /**
     * Returns {width, height}, each 0 when absent or when the path is empty; with several matches
     * the last one wins, because each loop overwrites its slot.
     */
    public static int[] getSize(String filePath) {
        int[] size = new int[2];

        if (StringUtils.isEmpty(filePath)) {
            return size;
        }
        Matcher m_w = pattern_width.matcher(filePath);
        while (m_w.find()) {
            // Cuts off the "width=" prefix and the "px" suffix, so "width=300.0px" yields "300.0",
            // which is passed to StringUtils.toInt with fallback 0.
            String width_s = filePath.substring(m_w.start() + "width=".length(), m_w.end() - "px".length());
            size[0] = StringUtils.toInt(width_s, 0);
        }
        Matcher m_h = pattern_height.matcher(filePath);
        while (m_h.find()) {
            String height_s = filePath.substring(m_h.start() + "height=".length(), m_h.end() - "px".length());
            size[1] = StringUtils.toInt(height_s, 0);
        }

        return size;
    }

    /**
     * Returns "" unless both sizes are nonzero; for example, 300f and 200f give
     * "/width=300.0px_height=200.0px" followed by the current millis, which getSize can parse
     * back.
     */
    public static String appendImgSize(float width, float height) {
        if (width != 0 && height != 0) {
            String imgsizeRelative = "/width=" + width + "px_height=" + height + "px" + System.currentTimeMillis();
            return imgsizeRelative;
        }
        return "";
    }
}
