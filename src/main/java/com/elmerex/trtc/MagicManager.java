package com.elmerex.trtc;

import android.content.Context;

import com.elmerex.trtc.utils.XmagicResParser;
import com.syremex.base.BaseApplication;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.tencent.xmagic.XmagicApi;

/**
 * Beauty (smooth, white) and virtual background of the local camera, on top of the Xmagic SDK.
 * The SDK's assets are copied once (copyRes, result kept by saveCopyData); the engine is built on
 * the first effect, and the last levels and background are kept so refreshVirtually can apply
 * them again when the camera comes back.
 */
public class MagicManager {
    private static final String TAG = "MagicManager";
    private static final String KEY_COPY_RES = "xmagic_copy_res";
    private static MagicManager magicManager;

    private XmagicApi xmagicApi;
    private String virtuallyUrl = "";

    public static MagicManager getSingleInstance() {
        if (magicManager == null) {
            synchronized (MagicManager.class) {
                if (magicManager == null) {
                    magicManager = new MagicManager();
                }
            }
        }
        return magicManager;
    }

    public static void saveCopyData(boolean success) {
        SharedPreUtil.putBoolean(KEY_COPY_RES, success);
    }

    /**
     * Copies the beauty resources off the main thread, once; a failed copy is tried again on the
     * next join.
     */
    public void copyRes(Context context) {
        if (SharedPreUtil.getBoolean(KEY_COPY_RES, false)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        new Thread(() -> XmagicResParser.copyRes(appContext)).start();
    }

    private XmagicApi getXmagicApi() {
        if (xmagicApi == null) {
            xmagicApi = new XmagicApi(BaseApplication._application, XmagicResParser.getResPath());
        }
        return xmagicApi;
    }

    public void setBeautyLevel(int level) {
        boolean result = getXmagicApi().setEffect("smooth", level, null, null);
        LogUtils.d(TAG, "setBeautyLevel:" + level + ", result:" + result);
    }

    public void setWhiteLevel(int level) {
        boolean result = getXmagicApi().setEffect("white", level, null, null);
        LogUtils.d(TAG, "setWhiteLevel:" + level + ", result:" + result);
    }

    /**
     * An empty url takes the background away.
     */
    public void setVirtually(String url) {
        virtuallyUrl = url == null ? "" : url;
        boolean result = getXmagicApi().setEffect("segmentation", virtuallyUrl.isEmpty() ? 0 : 1, virtuallyUrl, null);
        LogUtils.d(TAG, "setVirtually:" + virtuallyUrl + ", result:" + result);
    }

    public void refreshVirtually() {
        if (!virtuallyUrl.isEmpty()) {
            setVirtually(virtuallyUrl);
        }
    }
}
