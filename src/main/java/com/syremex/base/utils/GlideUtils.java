/*
 * Wraps Glide behind a fluent builder: a GlideUtils object collects the source, placeholder, error
 * image, size, cache policy, decode type and transformations through chained setters, and into()
 * turns them into one Glide request for an ImageView. Each getInstance call creates a fresh
 * object, so settings from one load never carry over to another. Static helpers load a bitmap,
 * drawable or GIF on a new background thread, block until Glide finishes, and hand the result or
 * the failure to a listener on the UI thread. compressImage re-encodes a Bitmap as JPEG at falling
 * quality until it fits a size limit in KB.
 */
package com.syremex.base.utils;

import com.renrerix.ui.utils.ScreenUtil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.syremex.base.widget.glide.CircleBitmapTarget;
import com.renrerix.ui.widget.glide.GlideCircleBorderTransform;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * description : 图片加载封装
 * Glide加载图片圆角、圆形、圆角边框等Tranformation
 */
public class GlideUtils {

    /**
     * Load source handed to Glide's load(); a String is also checked for ".gif" in into().
     */
    private Object object;
    /**
     * Drawable resource id; 0 means no placeholder is set.
     */
    private int placeholder;
    private int error;
    private int width;
    private int height;
    private boolean skipMemoryCache;
    private DiskCacheStrategy diskCacheStrategy;
    private boolean asGif;
    private boolean asFile;
    private boolean asDrawable;
    private Context context;
    /**
     * Combined scale and corner transformations; rebuilt by setScaleType and every
     * setRoundTransformation overload, so whichever is called last wins.
     */
    private Transformation multiTransformation;
    private boolean isCircle;
    /**
     * Default corner radius in dp, converted to pixels only when a round transformation is built.
     */
    private int radius = 4;
    private int margin = 0;
    private int borderWidth;
    private int borderColor;
    /**
     * Scale step put first in every MultiTransformation built by this class; defaults to
     * center-crop.
     */
    private Transformation scaleType = new CenterCrop();


    public GlideUtils(Context context) {
        // AUTOMATIC is the starting disk policy; setDiskCacheStrategy replaces it.
        diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
        this.context = context;
        // Starts with scale-only transformation so into() applies center-crop even when no corner
        // or multi transformation is set.
        multiTransformation = new MultiTransformation(scaleType);
    }

    public static GlideUtils getInstance(Context context) {
        return new GlideUtils(context);
    }

    public static GlideUtils getInstance(View view) {
        return new GlideUtils(view.getContext());
    }

    public static GlideUtils getInstance(Fragment view) {
        return new GlideUtils(view.getContext());
    }

    public GlideUtils setImage(Object object) {
        this.object = object;
        return this;
    }


    public GlideUtils setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public GlideUtils setError(int error) {
        this.error = error;
        return this;
    }

    /**
     * 设置正方形大小
     */
    public GlideUtils setOverride(int overSize) {
        // Width and height both must be non-zero for into() to apply the override; 0 leaves Glide
        // to size from the view.
        width = overSize;
        height = overSize;
        return this;
    }

    public GlideUtils setOverride(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public GlideUtils setSize(int size) {
        width = size;
        height = size;
        return this;
    }

    /**
     * 禁止内存缓存
     */
    public GlideUtils skipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    /**
     * 设置硬盘缓存策略
     */
    public GlideUtils setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }


    /**
     * 加载Gif
     */
    public GlideUtils asGif(boolean asGif) {
        this.asGif = asGif;
        return this;
    }

    /**
     * 加载Drawable
     */
    public GlideUtils asDrawable(boolean asDrawable) {
        this.asDrawable = asDrawable;
        return this;
    }

    /**
     * 保存文件
     */
    public GlideUtils asFile(boolean asFile) {
        this.asFile = asFile;
        return this;
    }

    /**
     * 缩放填充模式
     */
    public GlideUtils setScaleType(Transformation scaleType) {
        // Resets multiTransformation to the scale step alone, dropping any rounded corners set
        // before; call this before setRoundTransformation to keep both.
        this.scaleType = scaleType;
        multiTransformation = new MultiTransformation(scaleType);
        return this;
    }

    /**
     * 默认的、不带边框的圆角图片
     */
    public GlideUtils setRoundTransformation() {
        return setRoundTransformation(radius);
    }

    /**
     * radius:弧度 Dp
     * 不带边框：默认   magrin = 0 四角都设置圆角
     */
    public GlideUtils setRoundTransformation(int radius) {
        // Radius goes through dp2px but margin is passed as-is; with default radius 4 the corner
        // size is 4 dp in pixels on the current screen.
        multiTransformation = new MultiTransformation(scaleType,
                new RoundedCornersTransformation(ScreenUtil.dp2px(context, radius), margin));
        return this;
    }

    /**
     * radius:弧度 Dp
     * cornerType : 设置哪几个角为圆角
     */
    public GlideUtils setRoundTransformation(int radius, RoundedCornersTransformation.CornerType cornerType) {
        return setRoundTransformation(radius, 0, cornerType);

    }

    /**
     * radius:弧度 Dp
     * margin : 边框大小
     * cornerType : 设置哪几个角为圆角
     */
    public GlideUtils setRoundTransformation(int radius, int margin, RoundedCornersTransformation.CornerType cornerType) {
        // Keeps the current scaleType as the first step, so corners are cut after scaling.
        multiTransformation = new MultiTransformation(scaleType,
                new RoundedCornersTransformation(ScreenUtil.dp2px(context, radius), margin, cornerType));
        return this;
    }


    public GlideUtils setCircleTransformation(boolean isCircle) {
        // Border width 0 makes into() use a plain circleCrop instead of the border transform.
        return setCircleTransformation(isCircle, 0, 0);
    }


    /**
     * 圆形图片, borderWidth 大于 0 时带边框
     */
    public GlideUtils setCircleTransformation(boolean isCircle, int borderWidth, int borderColor) {
        // Only flags are stored here; the circle step is added in into() after the other
        // transformations.
        this.isCircle = isCircle;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        return this;
    }

    /**
     * 多个Transformation 叠加
     */
    public GlideUtils setMultiTransformation(Transformation... transformations) {
        multiTransformation = new MultiTransformation(transformations);
        return this;
    }

    public void into(ImageView imageView) {
        into(imageView, null);
    }


    /**
     * 加载图片 Glide加载
     */
    public void into(ImageView imageView, RequestListener listener) {
        // Glide refuses to start a load for a destroyed Activity, so this returns early with a log
        // instead; isDestroyed exists only from API 17, hence the version check.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                Log.e("GLIDE", "You cannot start a load for a destroyed activity");
                return;
            }
        }
        RequestBuilder builder = null;
        boolean asBitmap = false;

        // Decode type is chosen in this priority: asGif flag, then a String source containing
        // ".gif" anywhere in any case (for example "a.GIF?x=1"), then asDrawable, then asFile,
        // else Bitmap.
        if (asGif) {
            // ImageView加载GIf图片
            builder = Glide.with(context)
                    //转换为GifDrawable类型
                    .asGif()
                    .load(object);
        } else if (this.object instanceof String && ((String) object).toLowerCase().contains(".gif")) {
            // ImageView加载GIf图片
            builder = Glide.with(context)
                    //转换为GifDrawable类型
                    .asGif()
                    .load(object);
        } else if (asDrawable) {
            // ImageView加载Drawable图片
            builder = Glide.with(context).asDrawable().load(object);
        } else if (asFile) {
            // A File request yields a file rather than an image; it still goes through
            // into(imageView) below.
            builder = Glide.with(context).asFile().load(object);
        } else {
            builder = Glide.with(context).asBitmap().load(object);
            // Remembered so that circle loads of Bitmaps can be routed to CircleBitmapTarget at
            // the end.
            asBitmap = true;
        }

        if (multiTransformation != null) {
            builder.apply(RequestOptions.bitmapTransform(multiTransformation));
        }

        if (isCircle) {
            if (borderWidth > 0) {
                builder.transform(new GlideCircleBorderTransform(borderWidth, borderColor));
            } else {
                builder.circleCrop();
            }
        }

        // Zero is used as "unset" for placeholder and error since both are resource ids.
        if (placeholder != 0) {
            builder.placeholder(placeholder);
        }
        if (error != 0) {
            builder.error(error);
        }
        if (width != 0 && height != 0) {
            builder.override(width, height);
        }
        if (listener != null) {
            builder.listener(listener);
        }
        // Both cache settings are applied on every load, so a default skipMemoryCache of false
        // keeps memory caching on.
        builder.skipMemoryCache(skipMemoryCache);
        builder.diskCacheStrategy(diskCacheStrategy);
        // Circle Bitmap loads go through CircleBitmapTarget rather than straight into the view.
        if (isCircle && asBitmap) {
            // Only the Bitmap path uses this target; GIF, drawable and file circle loads go
            // straight into the view.
            builder.into(new CircleBitmapTarget(imageView));
        } else {
            builder.into(imageView);
        }
    }


    /**
     * Callers override either onSuccessed form; the two-argument one, which the loaders call,
     * falls back to the one-argument form by default.
     */
    public interface LoadImageListener<T> {
        default void onSuccessed(T image, String imgUrl) {
            onSuccessed(image);
        }

        /**
         * Form used by loadImg callers, which do not need the URL.
         */
        default void onSuccessed(T image) {
        }

        /**
         * Called on the UI thread when the load threw or produced no result.
         */
        void onFailed();
    }

    /**
     * @param context 上下文
     * @param url   图片地址
     */

    /**
     * Bitmap of the given size; same as loadImgWithBitmap.
     */
    public static void loadImg(Context context, String url, int width, int height, LoadImageListener listener) {
        // Delegates without change; width and height are passed to Glide's submit as the target
        // size.
        loadImgWithBitmap(context, url, width, height, listener);
    }

    public static void loadImgWithBitmap(Context context, String url, LoadImageListener listener) {
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is decoded at its source size.
        loadImgWithBitmap(context, url, Integer.MIN_VALUE, Integer.MIN_VALUE, listener);
    }

    /**
     * @param context  上下文
     * @param url    图片地址
     * @param width  图片宽度
     * @param height 图片高度
     */
    public static void loadImgWithBitmap(Context context, final String url, final int width, final int height, LoadImageListener listener) {
        // A plain thread is used because get() blocks until Glide finishes; running it on the UI
        // thread would freeze it.
        new Thread(() -> {
            Bitmap mediaBitmap = null;
            try {
                // Both memory and disk caches are skipped, so each call fetches and decodes the
                // image again.
                mediaBitmap = Glide.with(context)
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(url)
                        .submit(width, height)
                        .get();
            } catch (final ExecutionException | InterruptedException e) {
                // 加载失败时 mediaBitmap 为 null, 回调 onFailed
            } finally {
                // The finally block makes sure the listener gets exactly one callback, even if
                // get() throws something other than the two caught exceptions.
                final Bitmap finalBitmap = mediaBitmap;
                // Callback moved to the UI thread so listeners may touch views.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalBitmap == null) {
                            listener.onFailed();
                        } else {
                            listener.onSuccessed(finalBitmap, url);
                        }
                    }
                });
            }
        }).start();
    }

    public static void loadImgWithDrawable(Context context, String url, LoadImageListener listener) {
        loadImgWithDrawable(context, url, Integer.MIN_VALUE, Integer.MIN_VALUE, listener);
    }

    /**
     * @param context  上下文
     * @param url    图片地址
     * @param width  图片宽度
     * @param height 图片高度
     */
    public static void loadImgWithDrawable(Context context, final String url, final int width, final int height, LoadImageListener listener) {
        new Thread(() -> {
            Drawable drawable = null;
            try {
                // Unlike the Bitmap loader this keeps the default disk cache strategy and only
                // skips the memory cache.
                drawable = Glide.with(context)
                        .asDrawable()
                        .skipMemoryCache(true)
                        .load(url)
                        .submit(width, height)
                        .get();
            } catch (final ExecutionException | InterruptedException e) {
                // 加载失败时 drawable 为 null, 回调 onFailed
            } finally {
                final Drawable finaldrawable = drawable;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finaldrawable == null) {
                            listener.onFailed();
                        } else {
                            listener.onSuccessed(finaldrawable, url);
                        }
                    }
                });
            }
        }).start();
    }

    public static void loadImgWithGif(Context context, String url, LoadImageListener listener) {
        // MIN_VALUE width and height request the GIF at its original size.
        loadImgWithGif(context, url, Integer.MIN_VALUE, Integer.MIN_VALUE, listener);
    }


    public static void loadImgWithGif(Context context, final String url, final int width, final int height, final LoadImageListener listener) {
        new Thread(() -> {
            GifDrawable gifDrawable = null;
            try {
                // Memory cache skipped, disk cache left at Glide's default.
                gifDrawable = Glide.with(context)
                        .asGif()
                        .skipMemoryCache(true)
                        .load(url)
                        .submit(width, height)
                        .get();
            } catch (final ExecutionException | InterruptedException e) {
                // 加载失败时 gifDrawable 为 null, 回调 onFailed
            } finally {
                final GifDrawable finaldrawable = gifDrawable;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finaldrawable == null) {
                            listener.onFailed();
                        } else {
                            listener.onSuccessed(finaldrawable, url);
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * 压缩图片大小
     * EG:图片压缩大小 不超过500
     */
    public static Bitmap compressImage(Bitmap image, int imageSize) {

        // First pass at quality 100 gives the starting size to compare with the limit.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        int quality = 100;

        // Size is whole KB with truncation, so 500.9 KB passes a limit of 500. Example: 800 KB at
        // quality 100 and limit 500 re-encodes at 100, 90, 80 and so on, stopping once under the
        // limit or after the pass at 10, since quality then reaches 0.
        while (quality > 0 && (baos.toByteArray().length / 1024) > imageSize) {
            // 循环判断如果压缩后图片是否大于imageSize,大于继续压缩
            // 10:每次压缩的大小
            baos.reset();
            // 重置baos即清空baos
            // 第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差，第三个参数：保存压缩后的数据的流
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // 这里按quality压缩，把压缩后的数据存放到baos中
            quality -= 10;
        }

        // 把压缩后的数据baos存放到ByteArrayInputStream中

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

        // 把ByteArrayInputStream数据生成图片
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);

        // Returns a new Bitmap decoded from the JPEG bytes; the input Bitmap is left as it was.
        return bitmap;
    }
}
