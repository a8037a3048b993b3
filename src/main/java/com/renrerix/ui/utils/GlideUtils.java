/*
 * Builds and starts Glide image loads. A fresh instance per load collects options through chained
 * setters that each return this, and into() turns them into one Glide request for an ImageView.
 * into() picks the decode type, applies the stored transformation chain, circle crop, placeholder,
 * error image, size and cache settings, then loads into the view or a circle target. Static
 * helpers load a Bitmap, Drawable or GIF on a new thread, block on the result and report to a
 * listener on the main thread. compressImage lowers JPEG quality until a size limit is met.
 */
package com.renrerix.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.request.target.Target;
import com.renrerix.ui.widget.glide.CircleBitmapTarget;
import com.renrerix.ui.widget.glide.GlideCircleBorderTransform;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Setter state is read only when into() runs, so most setters can be called in any order. The
 * exceptions are the setters that rebuild the transformation chain, since each one replaces what
 * an earlier one built.
 */
public class GlideUtils {

    /**
     * @param object 可以是：Drawable/id/Uri/String(本地/网络)
     */
    private Object object;
    /**
     * 占位图id
     */
    private int placeholder;
    /**
     * 加载失败id
     */
    private int error;
    /**
     * 图片宽度
     */
    private int width;
    /**
     * 图片高度
     */
    private int height;
    /**
     * 是否加载GIF
     */
    private boolean asGif;
    /**
     * 是否加载Drawable
     */
    private boolean asDrawable;
    /**
     * 是否加载文件
     */
    private boolean asFile;
    /**
     * 是否圆形
     */
    private boolean isCircle;
    /**
     * 圆角半径
     */
    private int radius = 4;
    /**
     * 圆角外边框roundingRadius
     */
    private int margin = 0;
    /**
     * 圆形边框宽度
     */
    private int borderWidth;
    /**
     * 圆形边框颜色
     */
    private int borderColor;
    /**
     * 图片缓存类型
     */
    private DiskCacheStrategy diskCacheStrategy;
    /**
     * 是否忽略内存缓存
     */
    private boolean skipMemoryCache;
    /*缩放效果*/
    private Transformation scaleType = new CenterCrop();
    /**
     * Holds the transformation chain passed to bitmapTransform in into(). setScaleType, every
     * setRoundTransformation overload and setMultiTransformation each replace it outright. A later
     * setScaleType therefore drops rounding set earlier, while setRoundTransformation keeps
     * whatever scaleType was current when it ran.
     */
    private Transformation multiTransformation;
    /**
     * Used for Glide.with and for dp-to-pixel conversion of corner radii. When it is an Activity,
     * into() also uses it for the destroyed check.
     */
    private Context context;

    /**
     * Starts with automatic disk caching and a chain holding only the default CenterCrop, so loads
     * are center-cropped unless another chain is set.
     */
    public GlideUtils(Context context) {
        this.context = context;
        diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
        multiTransformation = new MultiTransformation<>(scaleType);
    }

    /**
     * Each call returns a new instance, so options from one load never carry over to another.
     */
    public static GlideUtils getInstance(Context context) {
        return new GlideUtils(context);
    }

    public static GlideUtils getInstance(View view) {
        Context context = view.getContext();
        return new GlideUtils(context);
    }

    /**
     * Fragment.getContext() is null while the fragment is detached from its host, and the instance
     * then holds a null context.
     */
    public static GlideUtils getInstance(Fragment fragment) {
        Context context = fragment.getContext();
        return new GlideUtils(context);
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
     * Sets a square size. into() passes it to override only when both width and height are
     * non-zero, so 0 leaves the size to Glide.
     */
    public GlideUtils setOverride(int sizeMultiplier) {
        this.width = sizeMultiplier;
        this.height = sizeMultiplier;
        return this;
    }

    public GlideUtils setOverride(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Has the same effect as setOverride(int).
     */
    public GlideUtils setSize(int sizeMultiplier) {
        this.width = sizeMultiplier;
        this.height = sizeMultiplier;
        return this;
    }

    public GlideUtils skipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        return this;
    }

    public GlideUtils setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    /**
     * Forces GIF decoding. into() also picks GIF for any String source containing .gif, whatever
     * this flag says.
     */
    public GlideUtils asGif(boolean asGif) {
        this.asGif = asGif;
        return this;
    }

    /**
     * Checked only when GIF was not chosen, and before asFile, so it wins over asFile.
     */
    public GlideUtils asDrawable(boolean asDrawable) {
        this.asDrawable = asDrawable;
        return this;
    }

    public GlideUtils asFile(boolean asFile) {
        this.asFile = asFile;
        return this;
    }

    /**
     * Also resets the chain to this scale alone, discarding any rounding or custom chain set
     * earlier.
     */
    public GlideUtils setScaleType(Transformation scaleType) {
        this.scaleType = scaleType;
        this.multiTransformation = new MultiTransformation<>(scaleType);
        return this;
    }

    /**
     * Uses the radius field, which is 4 dp unless changed.
     */
    public GlideUtils setRoundTransformation() {
        return setRoundTransformation(radius);
    }

    /**
     * Radius is in dp and is converted with ScreenUtil.dip2px. At densityDpi 480 the scale is 3,
     * so 4 dp becomes (int)(12 + 0.5) = 12 px. The margin field stays 0, since nothing assigns it
     * after its declaration.
     */
    public GlideUtils setRoundTransformation(int radius) {
        multiTransformation = new MultiTransformation<>(scaleType,
                new RoundedCornersTransformation(ScreenUtil.dip2px(context, radius), margin));
        return this;
    }

    /**
     * Passes a margin of 0 and rounds only the corners named by cornerType.
     */
    public GlideUtils setRoundTransformation(int radius, RoundedCornersTransformation.CornerType cornerType) {
        return setRoundTransformation(radius, 0, cornerType);
    }

    /**
     * Margin is passed in pixels as given; only radius is converted from dp.
     */
    public GlideUtils setRoundTransformation(int radius, int margin, RoundedCornersTransformation.CornerType cornerType) {
        multiTransformation = new MultiTransformation<>(scaleType,
                new RoundedCornersTransformation(ScreenUtil.dip2px(context, radius), margin, cornerType));
        return this;
    }


    /**
     * Clears border width and color to 0, so into() uses a plain circle crop.
     */
    public GlideUtils setCircleTransformation(boolean isCircle) {
        return setCircleTransformation(isCircle, 0, 0);
    }

    /**
     * Only stores the flags. The circle is applied in into() after the chain, using the border
     * transform when borderWidth is positive.
     */
    public GlideUtils setCircleTransformation(boolean isCircle, int borderWidth, int borderColor) {
        this.isCircle = isCircle;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        return this;
    }

    /**
     * Replaces the chain with exactly these transformations. scaleType is not added, so include a
     * scale step here if one is wanted.
     */
    public GlideUtils setMultiTransformation(Transformation... transformations) {
        multiTransformation = new MultiTransformation<>(transformations);
        return this;
    }

    /**
     * Loads without a listener.
     */
    public void into(ImageView target) {
        into(target, null);
    }

    /**
     * Builds the request in a fixed order: decode type, chain, circle, placeholder, error, size,
     * listener, caches, then target.
     */
    public void into(ImageView target, RequestListener listener) {

        // 条件过滤
        if ((context instanceof Activity)) {
            // Glide refuses loads for a destroyed Activity, so this logs and returns before any
            // request is built. Non-Activity contexts skip the check.
            if (((Activity) context).isDestroyed()) {
                Log.e("GLIDE", "You cannot start a load for a destroyed activity");
                return;
            }
        }

        RequestBuilder builder;
        boolean asBitmap = false;
        // GIF is checked first: either asGif is set, or the source is a String whose lowercase
        // form contains .gif, e.g. a URL ending in .GIF. Next comes asDrawable, then asFile.
        // Otherwise the load decodes a Bitmap, the only case that sets asBitmap.
        if (asGif || (object instanceof String && ((String) object).toLowerCase().contains(".gif"))) {
            builder = Glide.with(context).asGif().load(object);
        } else {
            if (asDrawable) {
                builder = Glide.with(context).asDrawable().load(object);
            } else if (asFile) {
                builder = Glide.with(context).asFile().load(object);
            } else {
                builder = Glide.with(context).asBitmap().load(object);
                asBitmap = true;
            }
        }

        // 参数设置
        // 缩放效果
        if (null != multiTransformation) {
            // bitmapTransform wraps the chain in options that apply() merges into the builder.
            builder.apply(RequestOptions.bitmapTransform(multiTransformation));
        }
        // 圆形
        if (isCircle) {
            // A border needs the custom transform. With a width of 0 or less, Glide's circleCrop
            // is used.
            if (0 < borderWidth) {
                builder.transform(new GlideCircleBorderTransform(borderWidth, borderColor));
            } else {
                builder.circleCrop();
            }
        }
        // 占位图
        if (0 != placeholder) {
            // A value of 0 means no resource was set, so no placeholder is added; the error image
            // below follows the same rule.
            builder.placeholder(placeholder);
        }
        // 加载错误图片
        if (0 != error) {
            builder.error(error);
        }
        // 宽度高度
        if (0 != width && 0 != height) {
            // Both sides must be non-zero; setting only one leaves Glide's default sizing.
            builder.override(width, height);
        }
        // 监听器
        if (null != listener) {
            builder.listener(listener);
        }
        // 忽略内存缓存
        builder.skipMemoryCache(skipMemoryCache);
        // 缓存策略
        builder.diskCacheStrategy(diskCacheStrategy);

        // 目标控件 (CircleBitmapTarget takes Bitmap loads only)
        if (isCircle && asBitmap) {
            // CircleBitmapTarget is fed Bitmap results, so it is used only for a circle load that
            // took the Bitmap branch. GIF, Drawable and file loads go straight into the view.
            builder.into(new CircleBitmapTarget(target));
        } else {
            builder.into(target);
        }
    }

    /**
     * 加载图片Bitmap
     *
     * @param context mContext
     */
    public static void loadImgWithBitmap(final Context context, final String imageUrl, final LoadImageListener listener) {
        // SIZE_ORIGINAL asks Glide for the image at its source size.
        loadImgWithBitmap(context, imageUrl, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, listener);
    }

    /**
     * 加载图片Bitmap
     * 子线程执行完获取到Bitmap后再回到主线程刷新UI。
     *
     * @param width     宽度
     * @param height    高度
     * @param context   mContext
     * @param imageUrl  图片路径
     * @param listener  加载成功/失败监听器
     */
    public static void loadImgWithBitmap(final Context context, final String imageUrl, final int width, final int height, final LoadImageListener listener) {
        // submit().get() blocks, so the load runs on its own thread rather than on the caller's
        // thread, which may be the main thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            // Neither the memory cache nor the disk cache is used, so each call fetches and
            // decodes the source again.
            try {
                // 网络请求
                bitmap = Glide.with(context)
                        .asBitmap()
                        .skipMemoryCache(true)// 跳过内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE)// 不做磁盘缓存
                        .load(imageUrl)
                        .submit(width, height)
                        .get();
            } catch (ExecutionException | InterruptedException ignored) {

            } finally {
                // The finally block runs whether the load succeeded or threw, so the listener is
                // told exactly once. A caught exception leaves bitmap null and leads to onFailed.
                final Bitmap finalBitmap = bitmap;
                // The callback is posted to the main thread so the listener may touch views.
                ThreadUtils.runOnUiThread(() -> {
                    if (null == finalBitmap) {
                        listener.onFailed();
                    } else {
                        listener.onSuccessed(finalBitmap, imageUrl);
                    }
                });
            }
        }).start();
    }

    public static void loadImgWithDrawable(final Context context, final String imageUrl, final LoadImageListener listener) {
        loadImgWithDrawable(context, imageUrl, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, listener);
    }

    /**
     * 加载图片Drawable
     * 子线程执行完获取到Drawable后再回到主线程刷新UI。
     *
     * @param width     宽度
     * @param height    高度
     * @param context   mContext
     * @param imageUrl  图片路径
     * @param listener  加载成功/失败监听器
     */
    public static void loadImgWithDrawable(final Context context, final String imageUrl, final int width, final int height, final LoadImageListener listener) {
        // Unlike the Bitmap variant, only the memory cache is skipped; the disk cache keeps the
        // builder's default strategy.
        new Thread(() -> {
            Drawable drawable = null;
            try {
                // 网络请求
                drawable = Glide.with(context)
                        .asDrawable()
                        .skipMemoryCache(true)// 跳过内存缓存
                        .load(imageUrl)
                        .submit(width, height)
                        .get();

            } catch (ExecutionException | InterruptedException ignored) {

            } finally {
                // Same rule as the Bitmap variant: a null result after the load means onFailed is
                // called on the main thread.
                final Drawable finalDrawable = drawable;
                ThreadUtils.runOnUiThread(() -> {
                    if (null == finalDrawable) {
                        listener.onFailed();
                    } else {
                        listener.onSuccessed(finalDrawable, imageUrl);
                    }
                });
            }
        }).start();
    }

    public static void loadImgWithGif(final Context context, final String imageUrl, final LoadImageListener listener) {
        loadImgWithGif(context, imageUrl, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, listener);
    }

    /**
     * 加载图片GifDrawable
     * 子线程执行完获取到GifDrawable后再回到主线程刷新UI。
     *
     * @param width     宽度
     * @param height    高度
     * @param context   mContext
     * @param imageUrl  图片路径
     * @param listener  加载成功/失败监听器
     */
    public static void loadImgWithGif(final Context context, final String imageUrl, final int width, final int height, final LoadImageListener listener) {
        // Also skips only the memory cache. The result is a GifDrawable, so a source that does not
        // decode as a GIF ends in onFailed.
        new Thread(() -> {
            GifDrawable gifDrawable = null;
            try {
                // 网络请求
                gifDrawable = Glide.with(context)
                        .asGif()
                        .skipMemoryCache(true)// 跳过内存缓存
                        .load(imageUrl)
                        .submit(width, height)
                        .get();
            } catch (ExecutionException | InterruptedException ignored) {

            } finally {
                final GifDrawable finalGifDrawable = gifDrawable;
                ThreadUtils.runOnUiThread(() -> {
                    if (null == finalGifDrawable) {
                        listener.onFailed();
                    } else {
                        listener.onSuccessed(finalGifDrawable, imageUrl);
                    }
                });
            }
        }).start();
    }

    /**
     * 压缩图片
     *
     * @param bitmap      源位图
     * @param needMemSize 压缩大小,以KB为单位
     * @return Bitmap
     */
    public static Bitmap compressImage(Bitmap bitmap, int needMemSize) {
        // 将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // This first full-quality pass is discarded by reset() inside the loop.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 格式; 压缩率; 写入输出流
        int quality = 100;
        // Quality steps down by 10 from 100, recompressing each time, until the output fits.
        // Example: with needMemSize 100, sizes of 300 KB at quality 100, 180 KB at 90 and 95 KB at
        // 80 stop the loop at 80. If even quality 10 is too large, quality reaches 0, the loop
        // ends, and baos keeps the quality-10 output. The returned Bitmap is decoded fresh from
        // those JPEG bytes.
        while (0 < quality) {
            baos.reset();// 重置baos即清空baos;
            //第一个参数 ：图片格式;第二个参数： 图片质量;第三个参数：图片输出流;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // Size is compared in whole KB by integer division, so 1500 bytes counts as 1 KB.
            if (baos.toByteArray().length / 1024 > needMemSize) {// 判断如果图片大于x KB,进行压缩质量
                quality -= 10;// 每次都减少10
            } else {
                break;
            }
        }
        // 把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        // 把ByteArrayInputStream数据生成图片
        return BitmapFactory.decodeStream(bais, null, null);
    }

    /**
     * 加载图片监听器
     */
    public interface LoadImageListener<T> {
        /**
         * 图片加载成功
         *
         * @param t        t
         * @param imageUrl 图片地址
         */
        void onSuccessed(T t, String imageUrl);

        /**
         * 图片加载失败
         */
        void onFailed();

    }
}
