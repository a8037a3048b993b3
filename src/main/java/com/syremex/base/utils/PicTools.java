/*
 * Captures views, window regions and WebViews into bitmaps, writes bitmaps as JPEG files to the
 * app's image cache folder, and registers such files with the shared gallery. Results flow one
 * way: a screenshot method hands a bitmap to a ScreenUtil.ScreenShotListener, the caller can pass
 * it to saveBitmap to get a file path, and that path can go to either savePicFileToGellery
 * overload. Every method is static and no state is kept between calls. The two nested interfaces
 * let callers implement a differently named callback and still be passed where a
 * ScreenShotListener is expected.
 */
package com.syremex.base.utils;

import com.renrerix.ui.utils.ScreenUtil;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.widget.dialog.CustomDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PicTools {

    /**
     * Copies the on-screen pixels under view from mWindow. With no listener nothing happens; a
     * null window or view yields onResult(null). On API 28 and up the copy is asynchronous through
     * PixelCopy; below that the view's drawing cache is returned at once.
     */
    public static void screenshot(Window mWindow, View view, final ScreenUtil.ScreenShotListener listener) {
        if (listener == null) {
            return;
        }
        if (mWindow == null || view == null) {
            listener.onResult(null);
            return;
        }
        if (Build.VERSION.SDK_INT > 27) {//android 9.0以上  PixelCopy
            View mSurface = view;
            // The bitmap matches the view's size, so the view must already be laid out: a size of
            // 0 makes createBitmap throw.
            final Bitmap bitmap = Bitmap.createBitmap(mSurface.getWidth(), mSurface.getHeight(), Bitmap.Config.ARGB_8888, true);
            final int location[] = new int[2];
            // PixelCopy reads window coordinates, so the rect is the view's bounds offset by its
            // position in the window, e.g. a 1080x600 view at (0, 200) gives (0, 200, 1080, 800).
            view.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];
            final Rect rect = new Rect(x, y, x + view.getWidth(), y + view.getHeight());
            // The callback is posted to the calling thread's looper, so the listener runs after
            // this method has returned.
            PixelCopy.request(mWindow, rect, bitmap, mCopyResult -> listener.onResult(bitmap), new Handler(Looper.myLooper()));
        } else {
            // The returned bitmap is the view's own cache bitmap, handed over synchronously.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            Bitmap bitmap = view.getDrawingCache(true);
            listener.onResult(bitmap);
        }
    }

    /**
     * Renders the view through its own draw() instead of reading the window, so no window is
     * needed and content hidden by other views is still drawn. The listener is called
     * synchronously; view is not null-checked.
     */
    public static void screenshot(View view, final ScreenUtil.ScreenShotListener listener) {
        if (listener == null) {
            return;
        }
        if (Build.VERSION.SDK_INT > 26) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);
            // This lays the view out again at its current position and size; draw starts at the
            // bitmap origin without moving the view.
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
            listener.onResult(bitmap);
        } else {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            Bitmap bitmap = view.getDrawingCache(true);
            listener.onResult(bitmap);
        }
    }

    /**
     * Draws the view as it is laid out now into a new bitmap, without moving it.
     */
    public static void screenshot_new(View view, final ScreenUtil.ScreenShotListener listener) {
        if (listener == null) {
            return;
        }
        // Unlike screenshot(View, ...), there is no API-level branch and no drawing-cache
        // fallback.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        listener.onResult(bitmap);
    }

    /**
     * Records the WebView's content as a Picture and replays it into a bitmap delivered
     * synchronously. The null handling is the same as in the window overload.
     */
    public static void screenshotWeb(Window mWindow, WebView webView, final ScreenUtil.ScreenShotListener listener) {
        if (listener == null) {
            return;
        }
        if (mWindow == null || webView == null) {
            listener.onResult(null);
            return;
        }
        Picture picture = webView.capturePicture();
        int width = picture.getWidth();
        int height = picture.getHeight();
        // With an empty picture, a size is made up: screen width minus 100dp, and a height of 16/9
        // of that. For example, 1080px wide at density 3 gives 1080 - 300 = 780, and the height is
        // (int) (780 * 1.7777778) = 1386.
        if (width == 0 || height == 0) {
            width = ScreenUtil.getScreenWidth(mWindow.getContext()) - ScreenUtil.dip2px(mWindow.getContext(), 100);
            height = (int) (width * 1.7777778f);
        }
        // RGB_565 uses 2 bytes per pixel and has no alpha, so transparent page areas become
        // opaque.
        Bitmap bt = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bt);
        picture.draw(canvas);
        listener.onResult(bt);
    }

    /**
     * Recycles the bitmap after writing, so the caller must not use bt again.
     */
    public static String saveBitmap(Bitmap bt, String name) {
        return saveBitmap(bt, name, true);
    }

    /**
     * Writes bt as a quality-100 JPEG named <name>.jpeg in the image cache folder and returns that
     * path. It returns null only when the folder path is null. Write errors are printed and the
     * path is still returned. quit decides whether bt is recycled.
     */
    public static String saveBitmap(Bitmap bt, String name, boolean quit) {
        String path = ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, false);
        if (path == null) {
            return null;
        }
        // A null or empty name becomes "temp", so unnamed saves overwrite each other's temp.jpeg.
        name = StringUtils.isEmpty(name) ? "temp" : name;
        String filepath = path + "/" + name + ".jpeg";
        File file = new File(filepath);
        // Any existing file of that name is removed, so the new image replaces it.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bt.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            if (quit) {
                bt.recycle();
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (quit) {
                bt.recycle();
            }
        }
        return filepath;
    }

    //返回图片在相册中的绝对路径
    public static String savePicFileToGellery(RxAppCompatActivity context, String filepath) {
        if (context == null || filepath == null) {
            return null;
        }
        File file = new File(filepath);
        if (!file.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= 29) {
            //Android 10 分区存储空间
            values.put(MediaStore.Images.Media.DESCRIPTION, "sibuqv app");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // TITLE is a yyyyMMddHHmmss timestamp plus ".jpg", while DISPLAY_NAME keeps the source
            // file name.
            values.put(MediaStore.Images.Media.TITLE, StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".jpg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/");
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;//文件属于共享的
            ContentResolver resolver = context.getContentResolver();
            // The insert creates the gallery entry first; a null Uri stops here before any stream
            // is opened.
            Uri insertUri = resolver.insert(external, values);
            if (insertUri == null) {
                return null;
            }
            BufferedInputStream bis = null;
            OutputStream os = null;
            try {
                bis = new BufferedInputStream(new FileInputStream(file));
                os = resolver.openOutputStream(insertUri);
                if (os != null) {
                    // Copies in 4 KB chunks until read() returns -1 at end of file.
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                // Both streams are closed on every path, and a close failure also makes the result
                // null even when the copy finished.
                try {
                    if (bis != null) {
                        bis.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            // Turns the content Uri back into a file-system path for the caller.
            return FileUtils.getImageAbsolutePath(context, insertUri);
        } else {
            // Without the permission, shows a dialog whose positive button opens the app's
            // settings page, and returns null; the caller has to try again after it is granted.
            if (ContextCompat.checkSelfPermission(context.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                CustomDialog.newInstance()
                        .setMessage("需要开启存储权限方可使用此功能。")
                        .setPositiveButton("去授权", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoAppDetailSettingIntent(context);
                            }
                        })
                        .setNegativeButton("取消", null).show(context.getSupportFragmentManager(), "savepic");
                return null;
            }
            // DATA points the MediaStore entry at the existing file, so the gallery entry refers
            // to that file in place.
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent();
            intent.setData(uri);
            context.sendBroadcast(intent);
            return FileUtils.getImageAbsolutePath(context, uri);
        }
    }

    /**
     * The same flow as the RxAppCompatActivity overload, but it reports a status code instead of a
     * path: 0 on success; -1 for a null argument or a missing permission; -2 for a missing file;
     * -3 for a refused insert; -4 when a file cannot be opened; -5 for a copy error; -6 for a
     * close error. Below API 29 it returns 0 once the insert and broadcast have been issued.
     */
    public static int savePicFileToGellery(FragmentActivity context, String filepath) {
        if (context == null || filepath == null) {
            return -1;
        }
        File file = new File(filepath);
        if (!file.exists()) {
            return -2;
        }
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= 29) {
            //Android 10 分区存储空间
            values.put(MediaStore.Images.Media.DESCRIPTION, "sibuqv app");
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.TITLE, StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".jpg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/");
            Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;//文件属于共享的
            ContentResolver resolver = context.getContentResolver();
            Uri insertUri = resolver.insert(external, values);
            if (insertUri == null) {
                return -3;
            }
            BufferedInputStream bis = null;
            OutputStream os = null;
            try {
                bis = new BufferedInputStream(new FileInputStream(file));
                os = resolver.openOutputStream(insertUri);
                if (os != null) {
                    byte[] buffer = new byte[4096];
                    int len;
                    while ((len = bis.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                    os.flush();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return -4;
            } catch (IOException e) {
                e.printStackTrace();
                return -5;
            } finally {
                try {
                    if (bis != null) {
                        bis.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return -6;
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(context.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                CustomDialog.newInstance()
                        .setMessage("需要开启存储权限方可使用此功能。")
                        .setPositiveButton("去授权", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PermissionUtil.gotoAppDetailSettingIntent(context);
                            }
                        })
                        .setNegativeButton("取消", null).show(context.getSupportFragmentManager(), "savepic");
                return -1;
            }
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent();
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
        return 0;
    }


    /**
     * Screenshot callback in the form some pages use; it is a ScreenShotListener.
     */
    public interface onBitmapFinish extends ScreenUtil.ScreenShotListener {
        void onFinish(Bitmap bitmap);

        /**
         * Forwards every screenshot result to onFinish, so implementing onFinish is enough.
         */
        @Override
        default void onResult(Bitmap bitmap) {
            onFinish(bitmap);
        }
    }

    /**
     * Screenshot callback in the form the share dialogs use; it is a ScreenShotListener.
     */
    public interface OnBitmapListener extends ScreenUtil.ScreenShotListener {
        void onGot(Bitmap bitmap);

        /**
         * Forwards every screenshot result to onGot, so implementing onGot is enough.
         */
        @Override
        default void onResult(Bitmap bitmap) {
            onGot(bitmap);
        }
    }
}
