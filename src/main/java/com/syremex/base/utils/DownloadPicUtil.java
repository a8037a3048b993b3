/*
 * Downloads an image over HTTP, fits it to the pixel and size limits of a share type, and hands
 * the resulting bytes to a listener on the UI thread. It also reads a raw resource into a byte
 * array. The OkHttp callback runs off the main thread and writes the image to a single cache file
 * inside a class-level lock. It scales the image down if it exceeds the type's width or height,
 * then compresses it with Luban when the file is still over the type's size limit. Success and
 * failure are both posted back through ThreadUtils.runOnUiThread.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.tencent.liteav.videobase.utils.BitmapUtils;
import com.syremex.base.constant.ConstantFilePath;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import top.zibin.luban.Luban;

/**
 * @类名描述：网络图片下载
 */
public class DownloadPicUtil {

    public static void downloadSharePic(Context context, String imgUrl, SharePicType type, final DownloadListener listener) {
        // Any null argument returns silently, so in that case the listener is never told of either
        // outcome.
        if (context == null || imgUrl == null || type == null || listener == null) {
            return;
        }
        final OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(imgUrl)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadFailed();
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (listener != null) {
                    if (response.isSuccessful()) {
                        final byte[] bytes = response.body().bytes();
                        synchronized (DownloadPicUtil.class) {
                            String imagePathCache = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, false);
                            // Bytes that do not decode as a bitmap are not scaled. They are
                            // written to the cache file as they are and still go through
                            // compression.
                            Bitmap bitmapSource = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            File resultFile;
                            if (bitmapSource != null) {
                                // The file name is fixed, so every call overwrites the same cache
                                // file; overlapping calls take turns under the class lock.
                                String cacheFilePath = imagePathCache + File.separator + "shareTemp.jpg";
                                BitmapUtils.saveBitmapToFile(bitmapSource, cacheFilePath);
                                // Scaling happens when either side exceeds the limit, for example
                                // a 1200x600 image under shareH5's 300x300. The saved file is then
                                // reloaded with the type's width and height as limits and
                                // overwritten.
                                if (bitmapSource.getWidth() > type.width || bitmapSource.getHeight() > type.height) {
                                    Bitmap zoomBitmap = BitmapUtils.createBitmapFromFile(cacheFilePath, type.width, type.height);
                                    // If the scaled decode fails, the full-size file saved above
                                    // is kept.
                                    if (zoomBitmap != null) {
                                        BitmapUtils.saveBitmapToFile(zoomBitmap, cacheFilePath);
                                        zoomBitmap.recycle();
                                    }
                                }
                                bitmapSource.recycle();
                                resultFile = new File(cacheFilePath);
                            } else {
                                resultFile = FileUtils.getFile(bytes, imagePathCache, "shareTemp.jpg");
                            }
                            // compress is called with a count of 1, so at most one Luban pass
                            // runs. The bytes read here come from that pass's output or from the
                            // uncompressed cache file.
                            final byte[] resultBytes = FileUtils.fileToByte(compress(resultFile, 1));
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloadSuccess(resultBytes);
                                }
                            });
                        }
                    } else {
                        response.close();
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloadFailed();
                            }
                        });
                    }
                }
            }

            /**
             * 压缩
             */
            private File compress(File uploadFile, int count) throws IOException {
                try {
                    // maxSize is in kilobytes, so for shareH5 the threshold is 32 * 1024 = 32768
                    // bytes. A count of 0 returns the file untouched, which ends the recursion.
                    if (count > 0 && uploadFile.length() > type.maxSize * 1024) {
                        List<File> files = Luban.with(context).load(uploadFile) .ignoreBy(type.maxSize).get();
                        if (files != null && !files.isEmpty()) {
                            if (files.get(0).length() <= type.maxSize * 1024) {
                                uploadFile = files.get(0);
                            } else {
                                // With the initial count of 1, this recursive call gets 0 and
                                // returns Luban's output as it is, even if that output is still
                                // above the limit.
                                uploadFile = compress(files.get(0), --count);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A compression error is printed, and the input file is returned uncompressed.
                    e.printStackTrace();
                }
                return uploadFile;
            }
        });
    }

    public static byte[]  drawableToByteArray(Context context,int resId){
        try {
            // Reads the raw resource into memory in 1 KB chunks. An IOException is printed and
            // null is returned.
            InputStream inputStream = context.getResources().openRawResource(resId);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, count);
            }
            inputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each share type gives a file size limit in kilobytes and a maximum width and height in
     * pixels. shareH5 allows 32 KB within 300x300, and shareMinProgram allows 100 KB within
     * 800x800.
     */
    public enum SharePicType{
        shareH5(32, 300, 300),
        shareMinProgram(100, 800, 800);

        int maxSize;
        int width;
        int height;

        SharePicType(int maxSize,int width,int height){
            this.maxSize = maxSize;
            this.width = width;
            this.height = height;
        }

    }


    public interface DownloadListener {
        void onDownloadSuccess(byte[] bytes);

        void onDownloadFailed();
    }
}
