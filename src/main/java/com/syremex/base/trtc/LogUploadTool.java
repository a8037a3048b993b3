/*
 * Uploads log files to an OSS bucket through AliOssUtil2, one upload run at a time. upload
 * collects .clog files from one fixed directory and .xlog files from another. It names each remote
 * object after the user id, the date and the file name, and deletes each uploaded file whose path
 * does not contain today's date. The uploading flag is set when a run starts and cleared only in
 * onSuccess or onFail; delayedUpload sleeps on a new thread before calling upload.
 */
package com.syremex.base.trtc;

import com.blankj.utilcode.util.ThreadUtils;
import com.syremex.base.BaseApplication;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.base.widget.UserAvatar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * des:日志上传
 */
public class LogUploadTool {

    /**
     * Volatile so that the double-checked lock in getInstance does not hand another thread a
     * partly built instance.
     */
    private static volatile LogUploadTool instance;

    private AtomicBoolean uploading = new AtomicBoolean(false);

    public static LogUploadTool getInstance() {
        if (instance == null) {
            synchronized (LogUploadTool.class) {
                if (instance == null) {
                    instance = new LogUploadTool();
                }
            }
        }
        return instance;
    }

    /**
     * The early check only skips starting the thread when a run is already going; upload itself
     * decides, since another run may start during the sleep. An interrupted sleep still leads to
     * an upload.
     */
    public void delayedUpload(boolean hastoast,int ms) {
        if (uploading.get()) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(ms);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                upload(hastoast);
            }
        }.start();
    }

    /**
     * 错误日志到上传服务器
     */
    public void upload(boolean hastoast) {
        // Atomic test and set: of two callers at once, only one gets past here.
        if (!uploading.compareAndSet(false, true)) {
            return;
        }
        // onEnd reads files back from this list by position.
        List<String> logPaths = new ArrayList<>();
        //trtc日志目录
        File file_trtc = new File("/sdcard/Android/data/com.syremex.conscience/files/log/liteav/");
        if (file_trtc.exists() && file_trtc.isDirectory()) {
            File[] files_trtc = file_trtc.listFiles();
            // listFiles returns null if the directory cannot be read.
            if (files_trtc != null && files_trtc.length > 0) {
                for (File file : files_trtc) {
                    if (file != null && file.exists() && file.isFile() && file.getAbsolutePath().endsWith(".clog")) {
                        logPaths.add(file.getAbsolutePath());
                    }
                }
            }
        }
        //腾讯im日志目录
        File file_tencent = new File("/sdcard/Android/data/com.syremex.conscience/files/log/tencent/imsdk/");
        if (file_tencent.exists() && file_tencent.isDirectory()) {
            File[] files_tencent = file_tencent.listFiles();
            if (files_tencent != null && files_tencent.length > 0) {
                for (File file : files_tencent) {
                    if (file != null && file.exists() && file.isFile() && file.getAbsolutePath().endsWith(".xlog")) {
                        logPaths.add(file.getAbsolutePath());
                    }
                }
            }
        }

        String bucketName = "elmerex-tuoyue";
        String ossPrefix = "tencent/logs/android/";
        AliOssUtil2 aliOssUtil2 = new AliOssUtil2(bucketName, ossPrefix);
        aliOssUtil2.uploadFiles(logPaths, new AliOssUploadCallBack2() {

            @Override
            public String getOSSfilePath(String pathRoot, String nativeFilePath) {
                // Example: for /x/liteav/a.clog and user id 42 the name is 42_a.clog, while a path
                // ending in a slash gives just 42_.
                int lastIndex = nativeFilePath.lastIndexOf('/');
                //文件名前加上用户id
                String fileName = LoginUserPreferences.getUid() + "_" + ((lastIndex >= 0 && lastIndex < nativeFilePath.length() - 1) ? nativeFilePath.substring(lastIndex + 1) : "");
                // The object key is pathRoot, then the path type, then the current date as
                // year/month/day folders, then the file name.
                String dataPath = pathRoot + UserAvatar.getPathType() + "/" + StringUtils.timestamp_to_string(System.currentTimeMillis(), "yyyy/MM/dd") + "/";
                dataPath = dataPath + fileName;
                return dataPath;
            }

            @Override
            public void onEnd(int position) {
                super.onEnd(position);
                String currenttime = StringUtils.timestamp_to_string(System.currentTimeMillis(), "yyyyMMdd");
                // A path holding today's date in yyyyMMdd form is kept; any other uploaded file is
                // deleted from the device.
                if (logPaths.get(position).contains(currenttime)) {//只删除过期文件
                    return;
                }
                new File(logPaths.get(position)).delete();
            }

            @Override
            public void onSuccess(ArrayList<String> serviceFilePaths) {
                super.onSuccess(serviceFilePaths);
                // Cleared before the toast so a new upload can begin; the toast itself is posted
                // to the main thread.
                uploading.set(false);
                ThreadUtils.runOnUiThread(() -> {
                    if (hastoast) {
                        ToastUtil.showToast(BaseApplication._application, "日志已上传");
                    }
                });
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                // A failure also frees the flag, but shows no toast.
                uploading.set(false);
            }
        });
    }

}
