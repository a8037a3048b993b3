/*
 * Shows a user avatar by stacking two full-size ImageViews in a RelativeLayout. The back view only
 * carries a border fill, and the front view receives the image. Each load method first sets or
 * clears that border through the back view's background and the front view's margins. It then
 * passes a built user-id URL, a direct URL or a drawable resource to GlideUtils or Glide,
 * targeting the front view. makeAvatarUrl builds id URLs from the id's digits, a path segment
 * cached in a static field, and a static timestamp that resetCache updates, so both reset methods
 * affect URLs built afterwards by every instance.
 */
package com.syremex.audiobase.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.R;
import com.syremex.base.constant.ConstantCode;
import com.syremex.audiobase.core.Environment;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.renrerix.ui.utils.RoundViewUtil;

public class UserAvatar extends RelativeLayout {

    private Context context;
    /**
     * Front view that receives every loaded image; its margins decide how much of the back view
     * shows around it.
     */
    private ImageView imageView;
    /**
     * Back view, drawn underneath, whose background is the border; it is cleared on every load
     * that does not draw a border.
     */
    private ImageView imageViewBack;
    /**
     * Default drawable used as placeholder by most loads, and also as the image itself in
     * loadDefaultImg.
     */
    private int placeholder = R.drawable.ic_avatar_default;
    private int error = R.drawable.ic_avatar_default;
    private int radius = 4;
    private RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.ALL;


    public UserAvatar(Context context) {
        this(context, null);
    }

    public UserAvatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both other constructors delegate here, so the two child views exist before any load method
     * can run.
     */
    public UserAvatar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }

    /**
     * Appended to every avatar URL and 0 until resetCache runs; a new value changes the URL, so
     * Glide does not match images cached under the old key.
     */
    private static long time;

    public static void resetCache() {
        time = System.currentTimeMillis();
    }

    private void initView(Context context) {
        this.context = context;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutParams paramsBack = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView = new ImageView(context);
        imageViewBack = new ImageView(context);
        // The back view is added first so the front view draws on top of it.
        addView(imageViewBack, paramsBack);
        addView(imageView, params);
    }

    /**
     * Clears only the front image; any border background on the back view stays until the next
     * load.
     */
    public void clear() {
        imageView.setImageBitmap(null);
    }

    public void load(int uid) {
        load(String.valueOf(uid), true);
    }


    public void load(String uid) {
        load(uid, true);
    }


    public void loadCircle(int uid) {
        load(String.valueOf(uid), true);
    }


    /**
     * Delegates with radius 0 and strokeColor 0, and GlideUtils decides what those mean for the
     * circle transform.
     */
    public void load(String uid, boolean isCircle) {
        load(uid, isCircle, 0, 0);
    }

    /**
     * Here strokeColor is a color value, not a resource id. A ring is drawn only if all three
     * conditions hold; for example, isCircle true, radius 3 and a non-zero color inset the image 3
     * px over a colored oval. Any other input removes an earlier border.
     */
    public void loadStroke(String uid, boolean isCircle, int radius, int strokeColor) {
        if (isCircle && radius > 0 && strokeColor != 0) {
            applyCircleBorder(radius, strokeColor);
        } else {
            resetBorderState();
        }
        GlideUtils.getInstance(context)
                .setImage(makeAvatarUrl(uid))
                .setCircleTransformation(isCircle)
                .setPlaceholder(isCircle ? R.drawable.ic_avatar_default_circle : placeholder)
                .setError(isCircle ? R.drawable.ic_avatar_default_circle : placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * When isStr is true, path is a user id turned into a URL; when false, it is passed through as
     * is. strokeColor here is a color resource id resolved by ContextCompat.getColor.
     */
    public void loadStroke(String path, boolean isStr, int radius, int strokeMargin, int strokeColor) {
        // Reset runs first and clears the back background; the margins and color set after it then
        // define this border.
        resetBorderState();
        LayoutParams offsetParams = (LayoutParams) imageView.getLayoutParams();
        // strokeMargin is in dp and converted to pixels for the inset on all four sides.
        int roundWidth = ScreenUtil.dip2px(this.context, strokeMargin);
        offsetParams.setMargins(roundWidth, roundWidth, roundWidth, roundWidth);
        imageView.setLayoutParams(offsetParams);
        imageViewBack.setBackgroundColor(ContextCompat.getColor(this.context, strokeColor));
        RoundViewUtil.setRound(imageViewBack, radius);
        GlideUtils.getInstance(context)
                .setImage(isStr ? makeAvatarUrl(path) : path)
                .setPlaceholder(placeholder)
                .setRoundTransformation(radius - strokeMargin / 2)
                .setError(placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);

    }

    /**
     * Id-based load with rounded corners and no disk cache, so the image is fetched again rather
     * than read from disk.
     */
    public void loadRadius(String uid, int radius) {
        resetBorderState();
        GlideUtils.getInstance(context)
                .setImage(makeAvatarUrl(uid))
                .setRoundTransformation(radius)
                .setPlaceholder(placeholder)
                .setError(placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Same as loadRadius but takes a ready URL instead of a user id.
     */
    public void loadRadiusWithUrl(String url, int radius) {
        resetBorderState();
        GlideUtils.getInstance(context)
                .setImage(url)
                .setRoundTransformation(radius)
                .setPlaceholder(placeholder)
                .setError(placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Same rounded load, using a drawable resource as the image.
     */
    public void loadRadiusWithRes(int res, int radius) {
        resetBorderState();
        GlideUtils.getInstance(context)
                .setImage(res)
                .setRoundTransformation(radius)
                .setPlaceholder(placeholder)
                .setError(placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * @param uid            用户id
     * @param radius         圆角半径
     * @param blurRadius     模糊半径
     * @param downSamplingMp 下采样Mp
     */
    public void loadStrokeWithVague(String uid, int radius, int blurRadius, int downSamplingMp) {
        resetBorderState();
        // The rounding is applied to this whole layout, not to the front view, and the blurred
        // image is clipped inside it.
        RoundViewUtil.setRound(this, radius);
        // Loads through Glide directly, not GlideUtils, and always uses the circle default as
        // placeholder and error, whatever the placeholder field holds.
        Glide.with(context).load(makeAvatarUrl(uid))
                .placeholder(R.drawable.ic_avatar_default_circle)
                .error(R.drawable.ic_avatar_default_circle)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(blurRadius, downSamplingMp)))
                .into(imageView);

    }

    /**
     * Main id-based load. It sets no disk cache strategy, so caching follows the GlideUtils
     * default, and a failure shows the error field.
     */
    public void load(String uid, boolean isCircle, int radius, int strokeColor) {
        resetBorderState();
        GlideUtils.getInstance(context)
                .setImage(makeAvatarUrl(uid))
                .setCircleTransformation(isCircle, radius, strokeColor)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    /**
     * Loads the placeholder drawable itself as the image, optionally cropped to a circle.
     */
    public void loadDefaultImg(boolean isCircle) {
        resetBorderState();
        GlideUtils.getInstance(context)
                .setImage(placeholder)
                .setCircleTransformation(isCircle)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    public void loadUrl(String url, boolean isCircle) {
        loadUrl(url, isCircle, 0, 0);
    }

    /**
     * Same flow as the id-based load, but with a caller-supplied URL.
     */
    public void loadUrl(String url, boolean isCircle, int radius, int strokeColor) {
        resetBorderState();
        GlideUtils.getInstance(context)
                .setImage(url)
                .setCircleTransformation(isCircle, radius, strokeColor)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    /**
     * Same flow again, with a drawable resource as the image.
     */
    public void loadRes(int res, boolean isCircle, int radius, int strokeColor) {
        resetBorderState();
        GlideUtils.getInstance(context)
                .setImage(res)
                .setCircleTransformation(isCircle, radius, strokeColor)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    public static String makeAvatarUrl(int uid) {
        return makeAvatarUrl(String.valueOf(uid));
    }

    /**
     * Every non-digit character is stripped from the id. For example, "u-12a3" with path segment
     * main and time 0 gives the file name 123main.jpg, followed by a query ending in &0.
     */
    public static String makeAvatarUrl(String uid) {
        if (Environment.isDebug()) {
            LogUtils.d("userAvatar", "https://resource.example/kecheng2/" + uid.replaceAll("[^\\d]", "") + getPathType() + ".jpg?x-oss-process=image/resize,w_360,h_360,m_lfit&" + time);
        }

        return "https://resource.example/kecheng2/" + uid.replaceAll("[^\\d]", "") + getPathType() + ".jpg?x-oss-process=image/resize,w_360,h_360,m_lfit&" + time;
    }

    /**
     * Cached result of getPathType; null means it is computed again on the next call.
     */
    private static String pathType;

    /**
     * Forces the next getPathType call to re-read ConstantCode.INIT_TYPE, for URLs built after the
     * reset.
     */
    public static void resetPathType() {
        pathType = null;
    }

    public static String getPathType() {
        if (pathType == null) {
            // Values 1 and 5 share one segment, as do 2 and 6; 0 and any unlisted value fall
            // through to main.
            switch (ConstantCode.INIT_TYPE) {
                case 1:
                    pathType = "test";
                    break;
                case 2:
                    pathType = "tiyan";
                    break;
                case 4:
                    pathType = "demo";
                    break;
                case 5:
                    pathType = "test";
                    break;
                case 6:
                    pathType = "tiyan";
                    break;
                case 0:
                default:
                    pathType = "main";
                    break;
            }
        }
        return pathType;
    }

    /**
     * Loads the enum's drawable cropped to a circle, with no placeholder or error drawable set.
     */
    public void loadOtherAvatar(UserAvatarType type) {
        resetBorderState();
        GlideUtils.getInstance(context)
                .setImage(type.getResid())
                .setCircleTransformation(true)
                .into(imageView);

    }

    public void loadOtherAvatarCircle(UserAvatarType type) {
        resetBorderState();
        GlideUtils.getInstance(context)
                .setImage(type.getResid())
                .setCircleTransformation(true)
                .into(imageView);
    }

    /**
     * Insets the front view by strokeWidth pixels on each side so the colored oval behind shows as
     * a ring. For example, a 100 px view with width 3 leaves a 94 px image inside a 3 px ring.
     */
    private void applyCircleBorder(int strokeWidth, int strokeColor) {
        LayoutParams imageParams = (LayoutParams) imageView.getLayoutParams();
        imageParams.leftMargin = strokeWidth;
        imageParams.topMargin = strokeWidth;
        imageParams.rightMargin = strokeWidth;
        imageParams.bottomMargin = strokeWidth;
        imageView.setLayoutParams(imageParams);

        GradientDrawable borderDrawable = new GradientDrawable();
        borderDrawable.setShape(GradientDrawable.OVAL);
        borderDrawable.setColor(strokeColor);
        imageViewBack.setBackground(borderDrawable);
    }

    private void resetBorderState() {
        LayoutParams imageParams = (LayoutParams) imageView.getLayoutParams();
        // setLayoutParams is called only when a margin is non-zero, avoiding a layout pass when
        // nothing changes; the background is cleared either way.
        if (imageParams.leftMargin != 0 || imageParams.topMargin != 0 || imageParams.rightMargin != 0 || imageParams.bottomMargin != 0) {
            imageParams.leftMargin = 0;
            imageParams.topMargin = 0;
            imageParams.rightMargin = 0;
            imageParams.bottomMargin = 0;
            imageView.setLayoutParams(imageParams);
        }
        imageViewBack.setBackground(null);
    }

    /**
     * Fixed avatar kinds, each mapped to a drawable resource that loadOtherAvatar and
     * loadOtherAvatarCircle load.
     */
    public enum UserAvatarType {
        Admin(R.drawable.ic_logo),
        ALL_MEMBER(R.drawable.ic_all_member),
        trtc_im_group_avatar(R.drawable.ic_trtc_im_group_avatar);

        private int resid;

        UserAvatarType(int id) {
            this.resid = id;
        }

        public int getResid() {
            return resid;
        }
    }

}
