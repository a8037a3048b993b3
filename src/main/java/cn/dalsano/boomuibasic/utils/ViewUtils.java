/*
 * Holds stateless helpers for the meeting UI. They cover null-guarded visibility and focus,
 * mapping an audio level to a mic icon, grouping a string as 3-4-rest characters, orientation
 * checks and 16:9 sizing, Glide image loading, short text avatars measured in byte units, and
 * docking a view on the right half of the screen. setAvatar with a url relies on isDestroyContext,
 * setTextAvatar relies on getSubString, and SplitScreenUtils relies on swapHW.
 */
package cn.dalsano.boomuibasic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.util.DisplayUtil;

import com.boom.ui.basic.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class ViewUtils {

    private ViewUtils() {
    }

    public static void setViewVisibility(View view, int visibility) {
        //如果输入的view为null则返回
        if (view == null)
            return;
        //如果相等则返回
        if (view.getVisibility() == visibility)
            return;
        //设置可见不可见
        view.setVisibility(visibility);
    }

    /**
     * 请求焦点
     *
     * @param view
     */
    public static void requestFocus(View view) {
        if (view == null)
            return;
        //请求焦点
        view.requestFocus();
        //请求触摸焦点
        view.requestFocusFromTouch();
    }

    /**
     * 上行麦克风音量状态控制
     *
     * @param audioLevel
     * @return
     */
    public static int getAudioLevelULIcon(int audioLevel) {
        // Levels below 2 give icon 0, 2 to 4 give icon 1, 5 to 6 give icon 2, 7 to 8 give icon 3,
        // and 9 or more give icon 4; for example, 5 returns mic_2. Negative levels take icon 0.
        if (audioLevel < 2) {
            return R.mipmap.boom_iv_meeting_ul_mic_0;
        } else if (audioLevel <= 4) {
            return R.mipmap.boom_iv_meeting_ul_mic_1;
        } else if (audioLevel <= 6) {
            return R.mipmap.boom_iv_meeting_ul_mic_2;
        } else if (audioLevel <= 8) {
            return R.mipmap.boom_iv_meeting_ul_mic_3;
        } else {
            return R.mipmap.boom_iv_meeting_ul_mic_4;
        }
    }

    /**
     * 禁用麦克风状态
     *
     * @return
     */
    public static int getAudioDisabledIcon() {
        return R.mipmap.boom_iv_meeting_ul_mic_close;
    }

    /**
     * 启用麦克风状态
     *
     * @return
     */
    public static int getAudioEnabledIcon() {
        // The same icon as the lowest audio level.
        return R.mipmap.boom_iv_meeting_ul_mic_0;
    }

    /**
     * 根据音量显示麦克风上的音量状态
     *
     * @param audioLevel
     * @return
     */
    public static int getAudioLevelIcon(int audioLevel) {
        // Same buckets and icons as getAudioLevelULIcon; changing one does not change the other.
        if (audioLevel < 2) {
            return R.mipmap.boom_iv_meeting_ul_mic_0;
        } else if (audioLevel <= 4) {
            return R.mipmap.boom_iv_meeting_ul_mic_1;
        } else if (audioLevel <= 6) {
            return R.mipmap.boom_iv_meeting_ul_mic_2;
        } else if (audioLevel <= 8) {
            return R.mipmap.boom_iv_meeting_ul_mic_3;
        } else {
            return R.mipmap.boom_iv_meeting_ul_mic_4;
        }
    }

    /**
     * Inserts spaces after the 3rd and 7th characters. "13812345678" becomes "138 1234 5678" and
     * "12345" becomes "123 45". Three or fewer characters, null or empty input come back
     * unchanged.
     */
    public static String toSplit(String str) {
        if (TextUtils.isEmpty(str))
            return str;
        try {
            StringBuilder sb = new StringBuilder();
            if (str.length() > 7) {
                sb.append(str.substring(0, 3));
                sb.append(' ');
                sb.append(str.substring(3, 7));
                sb.append(' ');
                sb.append(str.substring(7, str.length()));
            } else if (str.length() > 3) {
                sb.append(str.substring(0, 3));
                sb.append(' ');
                sb.append(str.substring(3, str.length()));
            } else {
                sb.append(str);
            }
            return sb.toString();
        } catch (Exception e) {
            return str;
        }
    }

    public static String getScreenSuffix(Context context, BMConstants.TypeStreamModel typeStreamModel) {
        if (context == null)
            return "";
        // Only TYPE_SCREEN gets the localized suffix; every other stream type, and a null context,
        // give an empty string.
        if (typeStreamModel == BMConstants.TypeStreamModel.TYPE_SCREEN) {
            return context.getResources().getString(R.string.boom_string_meeting_screen_suffix);
        } else {
            return "";
        }
    }

    /**
     * 是否是竖屏
     *
     * @param context
     * @return
     */
    public static boolean isPortrait(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // A square or undefined orientation returns false.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static float calDistance(float x1, float y1, float x2, float y2) {
        // Euclidean distance; (0,0) to (3,4) gives 5.
        return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * @param width
     * @param height
     * @return 按16:9（或9:16）比例限制在屏幕范围内的宽高
     */
    public static PointF swapHW(int width, int height) {
        // For portrait 1080x1920: scaledFromWidth = 1080/9*16 = 1920 and y2 = 1920, then
        // scaledFromHeight = 1920/16*9 = 1080 and x2 = 1080. For a wide 2400x1080: y2 = min(1350,
        // 1080) = 1080 and x2 = min(1920, 2400) = 1920, so the width is trimmed to 16:9. Equal
        // sides are both scaled by 9/16, so 1000x1000 gives 562x562.
        int scaledFromWidth = (int) (width < height ? width * 1.0 / 9 * 16 : width * 1.0 / 16 * 9);
        int y2 = scaledFromWidth > height ? height : scaledFromWidth;
        int scaledFromHeight = (int) (width > height ? height * 1.0 / 9 * 16 : height * 1.0 / 16 * 9);
        int x2 = scaledFromHeight <= width ? scaledFromHeight : width;
        return new PointF(x2, y2);
    }

    /**
     * Returns false for an Activity that is finishing or, on API 17 and later, destroyed. Returns
     * true otherwise, including for any non-Activity context, and callers load only on true.
     */
    public static boolean isDestroyContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
                return false;
            }
        }
        return true;
    }

    public static void setAvatar(Context context, ImageView imageView, String url) {
        // Skips loading into a finishing or destroyed activity, which Glide.with refuses.
        if (context == null || imageView == null
                || (!isDestroyContext(context))) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // A null or empty url shows the default icon with a center crop only, without the
            // circle crop used for real avatars.
            Glide.with(context).load(R.mipmap.iv_meeting_user_icon).centerCrop().into(imageView);
        } else {
            // Loaded at 150x150 px and circle-cropped; the default icon shows while loading and
            // replaces a failed load.
            Glide.with(context).load(url)
                    .centerCrop()
                    .override(150, 150)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.iv_meeting_user_icon)
                    .error(R.mipmap.iv_meeting_user_icon).into(imageView);
        }
    }

    public static void setAvatar(Context context, ImageView imageView, int src) {
        // Unlike the url overload, there is no finishing or destroyed activity check here.
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(src).centerCrop().into(imageView);
    }

    /**
     * 设置用户头像(取用户名后四位字符)
     *
     * @param context      Context
     * @param textView     TextView
     * @param userNickname String
     */
    public static void setTextAvatar(Context context, TextView textView, String userNickname) {
        if (context == null || textView == null)
            return;
        if (TextUtils.isEmpty(userNickname))
            return;
        //取text后４位字符
        userNickname = new StringBuilder(userNickname).reverse().toString();
        String text = getSubString(userNickname, 4);
        textView.setText(text);
    }

    /**
     * 以字节为单位截取字符串
     *
     * @param text
     * @param by
     * @return
     */
    public static String getSubString(String text, int by) {
        // Counts each char above 255 as two units and every other char as one, and appends chars
        // until the total would exceed by. The result comes out reversed, so ("abc", 2) returns
        // "ba"; callers pass text that is already reversed.
        int offset = 0;
        StringBuilder stringBuilder = new StringBuilder();

        char[] ch = text.toCharArray();
        for (char c : ch) {
            if (isChineseChar(c)) {
                offset += 2;
            } else {
                offset += 1;
            }
            if (offset > by) {
                break;
            } else {
                stringBuilder.append(String.valueOf(c));
            }
        }
        return stringBuilder.reverse().toString();
    }

    public static boolean isChineseChar(char c) {
        // Any char code above 255, not only Chinese ones, counts as wide.
        return c > 255;
    }

    /**
     * 设置图片
     *
     * @param context
     * @param iv
     * @param url
     * @param src
     */
    public static void setImg(Context context, ImageView iv, String url, int src) {
        // A null url skips the load entirely, so src is not shown either; an empty string still
        // goes to Glide.
        if (context == null || iv == null || url == null) {
            return;
        }
        Glide.with(context).load(url).centerCrop().placeholder(src).error(src).into(iv);
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将PopupWindow放到屏幕右侧
     * 兼容：LinearLayout、ConstraintLayout
     *
     * @param context
     * @param v
     */
    public static void setRightLandscapePop(Context context, View v) {
        // The view's type, and for a LinearLayout a frame-type container (also the one that a
        // fragment's root view is inflated for), selects the layout params. New params replace
        // the old ones entirely,
        // making the view half the screen width and right-aligned. Any other view type is left as
        // is.
        if (v instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Half the screen width in pixels, so 960 on a 1920-pixel-wide screen; the height
            // stays MATCH_PARENT.
            layoutParams.width = DisplayUtil.getScreenWidthPixels(context) / 2;
            layoutParams.gravity = Gravity.RIGHT;
            // Reads the view's current params, so the FrameLayout branch applies only to a view
            // that already has FrameLayout params.
            if (v.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                v.setLayoutParams(new FrameLayout.LayoutParams(layoutParams.width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT));
            } else {
                v.setLayoutParams(layoutParams);
            }
        } else if (v instanceof ConstraintLayout) {
            // -1 is MATCH_PARENT for both sides; the width is then replaced and only the view's
            // right edge is constrained to its parent's.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
            layoutParams.width = DisplayUtil.getScreenWidthPixels(context) / 2;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            v.setLayoutParams(layoutParams);
        }
    }

    public static void loadImage(Context context, ImageView imageView, int res) {
        // Decodes the resource as an animated GIF and bypasses the disk cache; unlike setAvatar,
        // nothing checks for a null or destroyed context first.
        Glide.with(context)
                .asGif()
                .load(res)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

}
