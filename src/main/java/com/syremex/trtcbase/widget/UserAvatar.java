/*
 * Shows an avatar as two stacked full-size image views. The back view only supplies a coloured,
 * rounded backing for stroked avatars, and each load method sends one image request into the front
 * view. Most requests go through the GlideUtils builder, which sets the source (user id, URL or
 * resource), the circle or round transform, the placeholder and the disk caching; the blur variant
 * calls Glide directly. Avatar URLs come from the static makeAvatarUrl, which depends on the app
 * checks in TrtcMoudleManager, a lazily cached segment from getPathType and a shared timestamp set
 * by resetCache.
 */
package com.syremex.trtcbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.trtcbase.R;
import com.syremex.base.constant.ConstantCode;
import com.syremex.trtcbase.core.TrtcEnvironment;
import com.syremex.trtcbase.trtc.TrtcMoudleManager;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class UserAvatar extends RelativeLayout {

    /**
     * Kept from the constructor and used for every image request and dp conversion.
     */
    private Context context;
    private ImageView imageView;
    private ImageView imageViewBack;

    /**
     * Both fields default to the same drawable. The stroke and radius loaders use placeholder for
     * both the placeholder and the error image.
     */
    private int placeholder = R.drawable.ic_avatar_default;
    private int error = R.drawable.ic_avatar_default;
    private int radius = 4;

    private RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.ALL;

    /**
     * Static, so one resetCache call changes the last query part of every avatar URL built
     * afterwards. It stays 0 until the first call.
     */
    private static long time;

    /**
     * After this call, new URLs differ from earlier ones, so the image loader does not match them
     * to results cached under the old URLs.
     */
    public static void resetCache() {
        time = System.currentTimeMillis();
    }

    public UserAvatar(Context context) {
        this(context, null);
    }

    public UserAvatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAvatar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams paramsBack = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        imageView = new ImageView(context);
        imageViewBack = new ImageView(context);

        // The back view is added first, so the front view is drawn over it. The five-argument
        // loadStroke insets the front view so the back view shows around it as a border.
        addView(imageViewBack, paramsBack);
        addView(imageView, params);
    }

    /**
     * Only the front image is cleared; any backing colour set on imageViewBack stays.
     */
    public void clear() {
        imageView.setImageBitmap(null);
    }

    /**
     * The id overloads default to a circular crop with no stroke.
     */
    public void load(int uid) {
        load(String.valueOf(uid), true);
    }

    public void load(String uid) {
        load(uid, true);
    }

    public void loadCircle(int uid) {
        load(String.valueOf(uid), true);
    }

    public void load(String uid, boolean isCircle) {
        load(uid, isCircle, 0, 0);
    }

    /**
     * Here the circular stroke comes from the transformation, not from imageViewBack. When
     * isCircle is true, the circular default drawable replaces the square placeholder.
     * DiskCacheStrategy.NONE skips Glide's disk cache for this request.
     */
    public void loadStroke(String uid, boolean isCircle, int strokeWidth, int strokeColor) {
        GlideUtils.getInstance(context).setImage(makeAvatarUrl(uid))
                .setCircleTransformation(isCircle, strokeWidth, strokeColor)
                .setPlaceholder(isCircle ? R.drawable.ic_avatar_default_circle : placeholder)
                .setError(isCircle ? R.drawable.ic_avatar_default_circle : placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * strokeWidth is in dp and strokeColor is a colour resource id. When isUserId is false, res is
     * used directly as the image source.
     */
    public void loadStroke(String res, boolean isUserId, int radius, int strokeWidth, int strokeColor) {
        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        // The same inset is used for all four margins, despite the variable's name.
        int topMargin = ScreenUtil.dip2px(context, strokeWidth);
        layoutParams.bottomMargin = topMargin;
        layoutParams.rightMargin = topMargin;
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = topMargin;

        imageViewBack.setBackgroundColor(ContextCompat.getColor(context, strokeColor));
        // The back view is rounded with the full radius, so its coloured corners show outside the
        // inset front image.
        RoundViewUtil.setRound(imageViewBack, radius);

        // The inner corner radius is reduced by half the stroke, with integer division. Radius 10
        // with strokeWidth 4 gives 8, and with strokeWidth 3 gives 9, because 3 / 2 = 1.
        GlideUtils.getInstance(context).setImage(isUserId ? makeAvatarUrl(res) : res)
                .setPlaceholder(placeholder)
                .setRoundTransformation(radius - strokeWidth / 2)
                .setError(placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public void loadRadius(String uid, int radius) {
        GlideUtils.getInstance(context).setImage(makeAvatarUrl(uid))
                .setRoundTransformation(radius)
                .setPlaceholder(placeholder)
                .setError(placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public void loadRadiusWithUrl(String url, int radius) {
        GlideUtils.getInstance(context).setImage(url)
                .setRoundTransformation(radius)
                .setPlaceholder(placeholder)
                .setError(placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public void loadRadiusWithRes(int res, int radius) {
        GlideUtils.getInstance(context).setImage(res)
                .setRoundTransformation(radius)
                .setPlaceholder(placeholder)
                .setError(placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Rounds the whole layout rather than the image, then blurs the avatar. vagueRadius is the
     * blur radius and sampling is the downscale factor applied before blurring.
     */
    public void loadStrokeWithVague(String uid, int radius, int vagueRadius, int sampling) {
        RoundViewUtil.setRound(this, radius);
        Glide.with(context)
                .load(makeAvatarUrl(uid))
                .placeholder(R.drawable.ic_avatar_default_circle)
                .error(R.drawable.ic_avatar_default_circle)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(vagueRadius, sampling)))
                .into(imageView);
    }


    /**
     * No disk cache strategy is set here, so GlideUtils' default applies, unlike in the stroke and
     * radius loaders.
     */
    public void load(String uid, boolean isCircle, int strokeWidth, int strokeColor) {
        GlideUtils.getInstance(context).setImage(makeAvatarUrl(uid))
                .setCircleTransformation(isCircle, strokeWidth, strokeColor)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    /**
     * Loads the placeholder drawable itself as the image, so the default avatar gets the same
     * circle transformation as a real one.
     */
    public void loadDefaultImg(boolean isCircle) {
        GlideUtils.getInstance(context).setImage(placeholder)
                .setCircleTransformation(isCircle)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    public void loadUrl(String url, boolean isCircle) {
        loadUrl(url, isCircle, 0, 0);
    }

    public void loadUrl(String url, boolean isCircle, int strokeWidth, int strokeColor) {
        GlideUtils.getInstance(context).setImage(url)
                .setCircleTransformation(isCircle, strokeWidth, strokeColor)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    public void loadRes(int resId, boolean isCircle, int strokeWidth, int strokeColor) {
        GlideUtils.getInstance(context).setImage(resId)
                .setCircleTransformation(isCircle, strokeWidth, strokeColor)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    public static String makeAvatarUrl(int userId) {
        return makeAvatarUrl(String.valueOf(userId));
    }

    /**
     * Non-digit characters are stripped from userId, so "u-1024" becomes "1024"; userId must be
     * non-null whenever an app check matches. The first branch adds the path type to the file
     * name, the second uses it as a folder, and both end with the shared time value as the last
     * query part.
     */
    public static String makeAvatarUrl(String userId) {
        String path = "";
        if (TrtcMoudleManager.isRzyApp()) {
            path = "https://resource.avatar-host.example/kecheng2/" + userId.replaceAll("[^\\d]", "") + getPathType() + ".jpg?x-oss-process=image/resize,w_360,h_360,m_lfit&" + time;
        } else if (TrtcMoudleManager.isSWZLApp()) {
            path = "https://file.avatar-host.example/inno-files/avatar/" + getPathType() + "/" + userId.replaceAll("[^\\d]", "") + ".jpg?x-oss-process=image/resize,w_360,h_360,m_lfit&" + time;
        }
        // The URL is logged only when TrtcEnvironment reports debug. When neither app check
        // matches, the returned path is empty.
        if (TrtcEnvironment.isDebug()) {
            LogUtils.d("userAvatar", path);
        }
        return path;
    }

    /**
     * Cached result of getPathType; null means it has not been computed yet.
     */
    private static String pathType;

    /**
     * Computed on the first call from ConstantCode.INIT_TYPE and reused after that, so later
     * changes to INIT_TYPE take effect only after resetPathType. If neither app check matches, the
     * value stays null and is recomputed on every call.
     */
    public static String getPathType() {
        if (pathType == null) {
            if (TrtcMoudleManager.isRzyApp()) {
                // Example: INIT_TYPE 5 gives "test" here. In the second table below, only 0 maps
                // to "test", and 3 falls through to "prod".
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
                    default:
                        pathType = "main";
                        break;
                }
            } else if (TrtcMoudleManager.isSWZLApp()) {
                switch (ConstantCode.INIT_TYPE) {
                    case 0:
                        pathType = "test";
                        break;
                    case 1:
                        pathType = "tiyan";
                        break;
                    default:
                        pathType = "prod";
                        break;
                }
            }
        }
        return pathType;
    }

    /**
     * Clears the cache, so the next getPathType call rereads INIT_TYPE and the app checks.
     */
    public static void resetPathType() {
        pathType = null;
    }

    /**
     * Fixed non-user avatars, each tied to one drawable resource.
     */
    public enum UserAvatarType {
        Admin(R.drawable.ic_logo),
        ALL_MEMBER(R.drawable.ic_all_member),
        trtc_im_group_avatar(R.drawable.ic_trtc_im_group_avatar);

        UserAvatarType(int resid) {
            this.resid = resid;
        }

        private int resid;

        public int getResid() {
            return resid;
        }
    }

    /**
     * Crops the fixed drawable to a circle, with no placeholder or error image set.
     */
    public void loadOtherAvatar(UserAvatarType type) {
        GlideUtils.getInstance(context).setImage(type.getResid())
                .setCircleTransformation(true)
                .into(imageView);
    }

    public void loadOtherAvatarCircle(UserAvatarType type) {
        GlideUtils.getInstance(context).setImage(type.getResid())
                .setCircleTransformation(true)
                .into(imageView);
    }

}
