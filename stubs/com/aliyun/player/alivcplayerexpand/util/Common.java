// Stand-in for the Aliyun player demo's file helper (vendor demo source, not served): copies an asset to a file on a
// worker thread and reports the result on the main looper.
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies one asset to a file on a new thread and reports the result once, on the main looper. The
 * callback gets it whether it is set before or after the copy ends. The shared singleton holds
 * only one pending callback and one result.
 */
public class Common {

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    private static Common instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FileOperateCallback callback;
    private boolean done;
    private String error;

    private Common(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Common getInstance(Context context) {
        if (instance == null) {
            instance = new Common(context);
        }
        return instance;
    }

    public Common copyAssetsToSD(final String assetName, final String destPath) {
        done = false;
        new Thread(() -> {
            String result = null;
            File dest = new File(destPath);
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            try (InputStream in = context.getAssets().open(assetName);
                 OutputStream out = new FileOutputStream(dest)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                result = String.valueOf(e.getMessage());
            }
            final String err = result;
            handler.post(() -> {
                done = true;
                error = err;
                report();
            });
        }).start();
        return this;
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
        report();
    }

    private void report() {
        if (!done || callback == null) {
            return;
        }
        FileOperateCallback cb = callback;
        callback = null;
        if (error == null) {
            cb.onSuccess();
        } else {
            cb.onFailed(error);
        }
    }
}
