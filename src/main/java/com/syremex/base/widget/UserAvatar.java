/*
 * Avatar view built from two full-size ImageViews. imageViewBack draws underneath and serves as a
 * colored ring, while imageView receives every loaded image. Most load methods turn a user id into
 * a url through makeAvatarUrl and pass it to GlideUtils with a circle, corner or blur transform, a
 * placeholder and a disk cache rule; loadUrl, loadRes and load(url, placeholderRes) skip that
 * step. The url ends in a static time stamp and uses a static path segment shared by all
 * instances, so resetCache and resetPathType affect every avatar loaded afterwards.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.core.Environment;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class UserAvatar extends RelativeLayout {
    /**
     * Stays 0 until resetCache runs. Because it is part of every avatar url, changing it gives
     * Glide new cache keys, so avatars are fetched again.
     */
    private static long time;
    /**
     * Null means the segment has not been worked out yet, and getPathType fills it on first use.
     */
    private static String pathType;
    private ImageView imageView;
    private ImageView imageViewBack;
    private Context context;
    private int placeholder = R.drawable.ic_avatar_default;
    private int error = R.drawable.ic_avatar_default;
    private int radius = 4;
    private RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.ALL;

    public static void resetCache() {
        time = System.currentTimeMillis();
    }

    public static void resetPathType() {
        pathType = null;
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
        LayoutParams layoutParams = new LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        LayoutParams backParams = new LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        imageView = new ImageView(context);
        imageViewBack = new ImageView(context);
        // The back view is added first so it sits below imageView. Both fill the layout until the
        // stroke variant of loadStroke sets margins on the front one.
        addView(imageViewBack, backParams);
        addView(imageView, layoutParams);
    }

    public void clear() {
        // Only the front image is cleared, so a ring color set on the back view stays.
        imageView.setImageBitmap(null);
    }

    public void load(int id) {
        load(String.valueOf(id), true);
    }

    public void load(String id) {
        load(id, true);
    }

    public void loadCircle(int id) {
        // Makes the same call as load(int): a circular avatar for the id.
        load(String.valueOf(id), true);
    }

    public void load(String id, boolean circle) {
        load(id, circle, 0, 0);
    }

    /**
     * Circle requests use the circular default drawable for placeholder and error.
     * DiskCacheStrategy.NONE keeps Glide from writing to disk, so a reload comes from the network
     * or the memory cache.
     */
    public void loadStroke(String id, boolean circle, int borderWidth, int borderColor) {
        GlideUtils.getInstance(context)
                .setImage(makeAvatarUrl(id))
                .setCircleTransformation(circle, borderWidth, borderColor)
                .setPlaceholder(circle ? R.drawable.ic_avatar_default_circle : placeholder)
                .setError(circle ? R.drawable.ic_avatar_default_circle : placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * Insets the front view on all four sides by the stroke width in pixels, so the colored,
     * rounded back view shows as a ring of that width. The margins stay on the view for later
     * loads, and isUserId decides whether resOrUrl goes through makeAvatarUrl.
     */
    public void loadStroke(String resOrUrl, boolean isUserId, int radius, int strokeWidthDp, int strokeColorRes) {
        LayoutParams layoutParams = ((LayoutParams) imageView.getLayoutParams());
        int p = ScreenUtil.dip2px(context, strokeWidthDp);
        layoutParams.bottomMargin = p;
        layoutParams.rightMargin = p;
        layoutParams.topMargin = p;
        layoutParams.leftMargin = p;
        imageViewBack.setBackgroundColor(ContextCompat.getColor(context, strokeColorRes));
        RoundViewUtil.setRound(imageViewBack, radius);
        // The image corner radius is radius minus half the stroke width in integer division, so
        // radius 10 with a 3dp stroke gives 10 - 1 = 9.
        GlideUtils.getInstance(context)
                .setImage(isUserId ? makeAvatarUrl(resOrUrl) : resOrUrl)
                .setPlaceholder(placeholder)
                .setRoundTransformation(radius - strokeWidthDp / 2)
                .setError(placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public void loadRadius(String id, int radius) {
        GlideUtils.getInstance(context)
                .setImage(makeAvatarUrl(id))
                .setRoundTransformation(radius)
                .setPlaceholder(placeholder)
                .setError(placeholder)
                .setDiskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    public void loadStrokeWithVague(String id, int radius, int blurRadius, int sampling) {
        // Rounds the whole layout rather than the image, then blurs through BlurTransformation,
        // with sampling scaling the bitmap down before the blur. This call goes straight to Glide
        // and keeps its default disk cache.
        RoundViewUtil.setRound(this, radius);
        Glide.with(context)
                .load(makeAvatarUrl(id))
                .placeholder(R.drawable.ic_avatar_default_circle)
                .error(R.drawable.ic_avatar_default_circle)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(blurRadius, sampling)))
                .into(imageView);
    }

    /**
     * Serves as the base for load(int), load(String) and load(String, boolean), which pass no
     * border. It keeps Glide's default disk caching, unlike loadStroke and loadRadius.
     */
    public void load(String id, boolean circle, int borderWidth, int borderColor) {
        GlideUtils.getInstance(context)
                .setImage(makeAvatarUrl(id))
                .setCircleTransformation(circle, borderWidth, borderColor)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    /**
     * Loads an image url (not a user id) as a circle, with placeholderRes while loading and on error.
     */
    public void load(String url, int placeholderRes) {
        GlideUtils.getInstance(context)
                .setImage(url)
                .setCircleTransformation(true)
                .setPlaceholder(placeholderRes)
                .setError(placeholderRes)
                .into(imageView);
    }

    public void loadDefaultImg(boolean circle) {
        // The placeholder resource is itself the image, so this shows the default avatar, circled
        // when asked.
        GlideUtils.getInstance(context)
                .setImage(placeholder)
                .setCircleTransformation(circle)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    public void loadUrl(String url, boolean circle) {
        loadUrl(url, circle, 0, 0);
    }

    public void loadUrl(String url, boolean circle, int borderWidth, int borderColor) {
        GlideUtils.getInstance(context)
                .setImage(url)
                .setCircleTransformation(circle, borderWidth, borderColor)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    public void loadRes(int res, boolean circle, int borderWidth, int borderColor) {
        GlideUtils.getInstance(context)
                .setImage(res)
                .setCircleTransformation(circle, borderWidth, borderColor)
                .setPlaceholder(placeholder)
                .setError(error)
                .into(imageView);
    }

    public static String makeAvatarUrl(int uid) {
        return makeAvatarUrl(String.valueOf(uid));
    }

    /**
     * Every non-digit character is stripped from uid, so "u-0123" becomes "0123", and uid must not
     * be null. The path segment and the time stamp are placed around the fixed .jpg resize query,
     * and the debug log prints the same string.
     */
    public static String makeAvatarUrl(String uid) {
        if (Environment.isDebug()) {
            LogUtils.d("userAvatar", "https://resource.app.example/kecheng2/" + uid.replaceAll("[^\\d]", "") + getPathType() + ".jpg?x-oss-process=image/resize,w_360,h_360,m_lfit&" + time);
        }
        return "https://resource.app.example/kecheng2/" + uid.replaceAll("[^\\d]", "") + getPathType() + ".jpg?x-oss-process=image/resize,w_360,h_360,m_lfit&" + time;
    }

    public static String getPathType() {
        if (pathType == null) {
            // Types 1 and 5 share one segment, 2 and 6 share another, 4 has its own, and every
            // other value falls to the default. The result is kept until resetPathType clears it.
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
        }
        return pathType;
    }

    public void loadOtherAvatar(UserAvatarType type) {
        // No placeholder or error drawable is set, and loadOtherAvatarCircle issues the same
        // request.
        GlideUtils.getInstance(context)
                .setImage(type.getResid())
                .setCircleTransformation(true)
                .into(imageView);
    }

    public void loadOtherAvatarCircle(UserAvatarType type) {
        GlideUtils.getInstance(context)
                .setImage(type.getResid())
                .setCircleTransformation(true)
                .into(imageView);
    }

    /**
     * Fixed drawables for avatars that belong to no single user, loaded through loadOtherAvatar.
     */
    public enum UserAvatarType {
        Admin(R.drawable.ic_admin_avatar),
        ALL_MEMBER(R.drawable.ic_all_member),
        trtc_im_group_avatar(R.drawable.ic_trtc_im_group_avatar),
        ;
        private int resid;

        UserAvatarType(int id) {
            this.resid = id;
        }

        public int getResid() {
            return resid;
        }
    }
}
