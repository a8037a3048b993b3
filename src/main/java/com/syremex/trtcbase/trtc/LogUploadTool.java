/*
 * Collects log files from two fixed directories under the app's external files area and uploads
 * them with AliOssUtil2. A process-wide singleton holds an AtomicBoolean so that only one upload
 * runs at a time: upload claims it with compareAndSet, and the failure and success callbacks
 * release it. delayedUpload runs the same upload on a new thread after sleeping. After each file
 * is handled, files whose path lacks today's yyyyMMdd date are deleted, and with hastoast set a
 * success shows a toast on the UI thread.
 */
package com.syremex.trtcbase.trtc;

import com.blankj.utilcode.util.ThreadUtils;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.StringUtils;
import com.syremex.trtcbase.utils.ToastUtil;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;
import com.syremex.trtcbase.widget.UserAvatar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LogUploadTool {

    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully built instance
     * to other threads.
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

    public void delayedUpload(boolean hastoast, int ms) {
        // This check only skips early. The real guard is the compareAndSet in upload, so if two
        // delayed calls both sleep, only the first to reach upload proceeds.
        if (uploading.get()) return;
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // An interrupt only cuts the wait short; the upload still runs afterwards.
                    Thread.sleep(ms);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                upload(hastoast);
            }
        }.start();
    }

    public void upload(boolean hastoast) {
        // If another upload holds the flag, this call returns without collecting, uploading or
        // showing a toast.
        if (!uploading.compareAndSet(false, true)) return;
        List<String> logPaths = new ArrayList<>();
        File filePath = new File("/sdcard/Android/data/" + TrtcMoudleManager.getApplicationId() + "/files/log/liteav/");
        if (filePath.exists() && filePath.isDirectory()) {
            File[] files = filePath.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    // Only regular files with the .clog suffix are taken from this directory; the
                    // second directory contributes .xlog files.
                    if (file != null && file.exists() && file.isFile() && file.getAbsolutePath().endsWith(".clog")) {
                        logPaths.add(file.getAbsolutePath());
                    }
                }
            }
        }
        File filePath2 = new File("/sdcard/Android/data/" + TrtcMoudleManager.getApplicationId() + "/files/log/tencent/imsdk/");
        if (filePath2.exists() && filePath2.isDirectory()) {
            File[] files2 = filePath2.listFiles();
            if (files2 != null && files2.length > 0) {
                for (File file : files2) {
                    if (file != null && file.exists() && file.isFile() && file.getAbsolutePath().endsWith(".xlog")) {
                        logPaths.add(file.getAbsolutePath());
                    }
                }
            }
        }
        new AliOssUtil2("example-log-bucket", "tencent/logs/android/").uploadFiles(logPaths, new AliOssUploadCallBack2() {
            @Override
            public String getOSSfilePath(String ossDir, String nativeFilePath) {
                int lastIndex = nativeFilePath.lastIndexOf('/');
                // The object name is the uid, an underscore, then the local file name. For
                // example, "/x/log/a.clog" gives lastIndex 6 and the name "<uid>_a.clog". A path
                // that ends in '/' or has no '/' gives just "<uid>_".
                String fileName = LoginUserPreferences.getUid() + "_" + ((lastIndex >= 0 && lastIndex < (nativeFilePath.length() - 1)) ? nativeFilePath.substring(lastIndex + 1) : "");
                // The key is ossDir, then the path type, then the current date as yyyy/MM/dd, then
                // the file name.
                String oss_path = ossDir + UserAvatar.getPathType() + "/" + StringUtils.timestamp_to_string(System.currentTimeMillis(), "yyyy/MM/dd") + "/";
                oss_path += fileName;
                return oss_path;
            }

            @Override
            public void onEnd(int index) {
                super.onEnd(index);
                String today = StringUtils.timestamp_to_string(System.currentTimeMillis(), "yyyyMMdd");
                // Files whose path contains today's yyyyMMdd string are kept; older ones are
                // deleted here. index is used to look up logPaths.
                if (logPaths.get(index).contains(today)) return;
                new File(logPaths.get(index)).delete();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // Clearing the flag on failure lets a later upload or delayedUpload run again.
                uploading.set(false);
            }

            @Override
            public void onSuccess(ArrayList<String> serviceFilePaths) {
                super.onSuccess(serviceFilePaths);
                uploading.set(false);
                // runOnUiThread puts the toast on the main thread, whatever thread delivers
                // onSuccess.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hastoast) ToastUtil.showToast(TrtcMoudleManager._application, "日志已上传");
                    }
                });
            }
        });

    }

}
