/*
 * Prepares effect resources by copying them from app assets into a cache folder that XmagicApi
 * reads from. The folder path is computed once and kept in a static field. copyRes adds model
 * files, then copies the lut assets and then the MotionRes assets, and records the overall outcome
 * through MagicManager.saveCopyData.
 */
package com.elmerex.trtc.utils;

import android.content.Context;

import com.elmerex.trtc.MagicManager;
import com.tencent.xmagic.XmagicApi;
import com.tencent.xmagic.util.FileUtil;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.utils.LogUtils;

import java.io.File;

public class XmagicResParser {
    private final static String TAG = XmagicResParser.class.getSimpleName();
    private static String sResPath;

    private XmagicResParser() {
    }

    public static void setResPath() {
        if (sResPath == null) {
            // Computed on first use only, so later calls keep this path for the life of the
            // process.
            sResPath = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, false) + "/xmagic/";
        }
    }

    public static String getResPath() {
        setResPath();
        return sResPath;
    }

    public static boolean copyRes(Context context) {
        setResPath();
        int ret = XmagicApi.addAiModeFilesFromAssets(context, sResPath);
        // The model-file result is only logged and does not affect the return value.
        LogUtils.e(TAG, "add ai model files result = " + ret);

        String[] lutPaths = new String[]{"lut"};
        for (String path : lutPaths) {
            String newPath = sResPath + "light_material" + File.separator + path;
            boolean result = FileUtil.copyAssets(context, path, newPath);
            LogUtils.e(TAG, "lut files result = " + result);

            // The first failed asset copy records false and returns, so the groups after it are
            // not copied.
            if (!result) {
                LogUtils.d(TAG, "copyRes: fail,path=" + path + ",new path=" + newPath);
                MagicManager.saveCopyData(false);
                return false;
            }
        }

        String[] motionPaths = new String[]{"MotionRes"};
        for (String path : motionPaths) {
            String newPath = sResPath + path;
            boolean result = FileUtil.copyAssets(context, path, newPath);
            LogUtils.e(TAG, "MotionRes files result = " + result);

            if (!result) {
                LogUtils.d(TAG, "copyRes: fail,path=" + path + ",new path=" + newPath);
                MagicManager.saveCopyData(false);
                return false;
            }
        }

        MagicManager.saveCopyData(true);
        return true;
    }
}
