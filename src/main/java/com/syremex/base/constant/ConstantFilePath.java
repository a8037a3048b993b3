/*
 * Maps each pathType to a folder named after the constant; for example, video becomes base/video,
 * which is created on first request.
 */
package com.syremex.base.constant;

import com.syremex.base.BaseApplication;

import java.io.File;

/**
 * 本地文件目录
 */
public class ConstantFilePath {

    public enum pathType {
        ImageCachePath,
        updateApk,
        video,
        voiceFile
    }

    /**
     * @param isExternal true 放在应用的外部文件目录 (可分享给其他应用), false 放在缓存目录
     * @return 目录路径, 目录不存在时创建
     */
    public static String getPath(pathType type, boolean isExternal) {
        // Falls back to the cache directory when isExternal is false, or when getExternalFilesDir
        // returns null because shared storage is unavailable.
        File base = isExternal ? BaseApplication._application.getExternalFilesDir(null) : null;
        if (base == null) {
            base = BaseApplication._application.getCacheDir();
        }
        File dir = new File(base, type.name());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
