// Stand-in for the Tencent Effect (Xmagic) SDK's resource helper (XmagicResourceUtil): there are no AI model files to add, which counts as done (0).
package com.tencent.xmagic.resource;

import android.content.Context;

public class XmagicResourceUtil {

    public static int addAiModeFiles(String dirPath, String srcPath) {
        return 0;
    }

    public static int addAiModeFilesFromAssets(Context context, String dstPath) {
        return 0;
    }
}
