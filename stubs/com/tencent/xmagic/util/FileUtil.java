// Stand-in for the Tencent Effect (Xmagic) SDK's file helper (FileUtil): copies an assets folder, or file, to a directory on disk.
package com.tencent.xmagic.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * A folder missing from the assets has nothing to copy and counts as copied.
     */
    public static boolean copyAssets(Context context, String assetsPath, String dstPath) {
        try {
            copy(context.getAssets(), assetsPath, new File(dstPath));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(AssetManager assets, String path, File dst) throws IOException {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            dst.mkdirs();
            for (String child : children) {
                copy(assets, path + "/" + child, new File(dst, child));
            }
            return;
        }
        InputStream in;
        try {
            in = assets.open(path);
        } catch (IOException missing) {
            return;
        }
        dst.getParentFile().mkdirs();
        try (InputStream input = in; OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
