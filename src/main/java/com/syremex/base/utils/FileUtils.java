/*
 * Helpers for file input and output: downloading a music file into a fixed folder, reading assets,
 * serialized objects and whole files into memory, writing bytes into a folder, deleting directory
 * trees, formatting byte counts and resolving an image Uri to a path. Each helper catches its own
 * failures and signals them through its return value: an empty string, null, false, an empty
 * array, or the listener's downLoadFail. readAll is the shared loop that drains a stream into a
 * byte array.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.syremex.base.BaseApplication;
import com.syremex.base.constant.ConstantFilePath;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;

/**
 * 文件读写工具
 */
public class FileUtils {

    public interface DownLoadListener {
        void downLoadFinish(String path);

        void downLoadFail();
    }

    /**
     * 背景音乐的本地路径
     */
    public static String getFilePath(String name) {
        // The path is the voice-file folder from ConstantFilePath, then the name, then ".mp3". For
        // example, name "bgm" ends in "bgm.mp3".
        return ConstantFilePath.getPath(ConstantFilePath.pathType.voiceFile, false) + File.separator + name + ".mp3";
    }

    /**
     * 在当前线程下载到 getFilePath(name)
     */
    public static void downLoadMp3(String name, String url, DownLoadListener listener) {
        // The download runs on the calling thread, so Android rejects a call from the main thread
        // with a network-on-main-thread exception.
        File file = new File(getFilePath(name));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // try-with-resources closes both streams before disconnect runs in finally.
            // downLoadFinish is called only after that, once the whole body has been written.
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                connection.disconnect();
            }
            listener.downLoadFinish(file.getAbsolutePath());
        } catch (Exception e) {
            // On any failure the partial file is removed before downLoadFail. This includes an
            // HTTP error status, which makes getInputStream throw.
            file.delete();
            listener.downLoadFail();
        }
    }

    public static String readStringFromAssetsNew(String fileName) {
        // The asset is decoded as UTF-8. Any failure, including a missing asset, yields "".
        try (InputStream in = BaseApplication._application.getAssets().open(fileName)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Depth first: a directory's contents are removed before the directory itself. Returns false
     * for a null or missing directory; otherwise it returns whether the final delete succeeded,
     * which fails if any child remained.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }

    public static Object ReadObject(String path, int unused) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            // Returns null on any failure, including a missing file or a class that cannot be
            // resolved.
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean WriteObject(String path, Object object, boolean append) {
        // Returns false on any exception, such as NotSerializableException for an object that is
        // not Serializable.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path, false))) {
            out.writeObject(object);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static byte[] fileToByte(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (Exception e) {
            // An unreadable file yields an empty array, which looks the same as an empty file.
            return new byte[0];
        }
    }

    /**
     * 字节写到 dir/name
     */
    public static File getFile(byte[] bytes, String dir, String name) {
        File folder = new File(dir);
        if (!folder.exists()) {
            // Missing parent folders are created first. If they cannot be made, opening the file
            // fails and null is returned.
            folder.mkdirs();
        }
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (Exception e) {
            return null;
        }
        return file;
    }

    public static String formatSize(long size) {
        if (size <= 0) return "0B";
        String[] units = {"B", "KB", "MB", "GB"};
        // index is the floor of log base 1024 of size, capped at GB. For 1536 the ratio is about
        // 1.06, so index is 1 and 1536 / 1024 formats as "1.5KB". A size of 1024 GB stays in GB as
        // "1,024GB".
        int index = (int) (Math.log10(size) / Math.log10(1024));
        index = Math.min(index, units.length - 1);
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, index)) + units[index];
    }

    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) return null;
        // A file Uri carries its path directly. Other Uris are looked up through the MediaStore
        // DATA column, and the method returns null when no row is found or the query throws.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
