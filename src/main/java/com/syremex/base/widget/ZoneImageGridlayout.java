/*
 * Lays out a set of image URLs inside a RelativeLayout. A single image is shown at half the screen
 * width and resized to the loaded bitmap's aspect ratio. Several images are placed in a grid of
 * fixed square cells positioned by absolute margins. Both setUrls overloads clear existing
 * children and call initData, which applies maxShowNumber, appends a resize query to URLs lacking
 * '?', and builds the views. Clicks report the unmodified URL list and an index through
 * OnImgClick. The single-image path changes this view's own layout height, and remembers the
 * earlier value so that a later grid call can restore it.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syremex.base.R;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

/**
 * 圈子多图展示布局
 */
public class ZoneImageGridlayout extends RelativeLayout {

    /**
     * Caps the loop in initData, where 0 means no cap; with 5 URLs and a value of 3, only the
     * first three get views.
     */
    private int maxShowNumber;
    /**
     * Side of every grid cell, a third of the usable width even when four images use two columns.
     */
    private int smallImgWidth;
    /**
     * 5dp gap between cells, recomputed on each grid pass.
     */
    private int smallImgMargin;
    /**
     * Applied through setRoundDp only to images created after it is set.
     */
    private int radius;

    /**
     * Overwritten on each initData call: half the screen width for one image, otherwise
     * explicitParentWidth or the fallback; loadImg and setWidthAndHeight read it too.
     */
    private float parentWidth; // 父容器宽度
    /**
     * Assigned only on the single-image path, as twice parentWidth; it is 0 until then.
     */
    private float maxHeight; // 大图最大高度
    /**
     * Keeps the setter's value so the grid path can restore it after the single-image path has
     * overwritten parentWidth; 0 means unset.
     */
    private float explicitParentWidth;
    private int originHeight; // 单张图片改高之前的高度
    /**
     * True while this view's height is the one set by the single-image callback; the grid path
     * clears it after restoring originHeight.
     */
    private boolean heightChanged;

    /**
     * Also assigned by setOnImgClick; while null, image clicks do nothing.
     */
    public OnImgClick onImgClick;

    /**
     * Last string given to setUrls(String), compared to skip identical repeat calls; the list
     * overload neither reads nor updates it.
     */
    private String content;

    public ZoneImageGridlayout(Context context) {
        super(context);
    }

    public ZoneImageGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoneImageGridlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置父容器宽度，如果要自定义父容器宽度就这里设置，否则是屏幕宽度减去 66dp。
     */
    public void setParentWidth(int parentWidth) {
        // Only explicitParentWidth survives into layout, because initData overwrites parentWidth;
        // call this before setUrls for it to take effect.
        this.parentWidth = parentWidth;
        this.explicitParentWidth = parentWidth;
    }

    /**
     * 最大展示数量, 默认值为0表示全部展示
     *
     * @param maxShowNumber 最多显示数量
     */
    public void setMaxShowNumber(int maxShowNumber) {
        this.maxShowNumber = maxShowNumber;
    }

    /**
     * 设置布局图片圆角
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Parses a comma-separated string; calling twice with "a,b" rebuilds only once, and "a,b,"
     * yields two URLs because split drops trailing empty strings.
     */
    public void setUrls(String content) {
        // Two nulls in a row leave the current children untouched.
        if (this.content == null && content == null) {
            return;
        }
        if (this.content != null && content != null
                && this.content.equals(content)) {
            return;
        }
        // Stored before the early return below, so an empty string is also remembered for the next
        // comparison.
        this.content = content;
        removeAllViews();
        if (content == null || content.length() == 0) {
            return;
        }
        initData(content.contains(",") ? content.split(",") : new String[]{content});
    }

    /**
     * Rebuilds on every call with no duplicate check; an empty list takes the grid path, which
     * adds no images but still restores a changed height.
     */
    public void setUrls(List<String> list) {
        if (list == null) {
            return;
        }
        removeAllViews();
        initData(list.toArray(new String[list.size()]));
    }


    private void initData(String[] urls) {
        ArrayList<String> originUrls = new ArrayList<>();
        ArrayList<String> displayUrls = new ArrayList<>();
        // Loop bound example: 6 URLs with maxShowNumber 4 gives 4 iterations.
        for (int i = 0; i < (maxShowNumber == 0 ? urls.length : Math.min(urls.length, maxShowNumber)); i++) {
            originUrls.add(urls[i]);
            // Writes into the passed array; URLs that already carry a query keep it, so their
            // display and original URLs match.
            if (!urls[i].contains("?")) {
                urls[i] += "?x-oss-process=image/resize,w_480,h_480,m_lfit";
            }
            displayUrls.add(urls[i]);
        }

        if (displayUrls.size() == 1) {// 单张图片显示逻辑
            // Integer division: a 1080-pixel screen gives parentWidth 540 and maxHeight 1080, with
            // a 540 by 303 placeholder (540*9/16).
            parentWidth = ScreenUtil.getScreenWidth(getContext()) / 2;
            maxHeight = parentWidth * 2;
            ImageViewEx image = new ImageViewEx(getContext());
            image.setRoundDp(radius);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            addView(image, new RelativeLayout.LayoutParams((int) parentWidth, (int) parentWidth * 9 / 16));
            image.setImageResource(R.drawable.ic_default_16_9);
            image.setOnClickListener(v -> {
                if (onImgClick != null) {
                    onImgClick.onImgClick(originUrls, 0);
                }
            });
            // 加载原图后按父容器宽度等比例调整控件高度
            GlideUtils.loadImgWithBitmap(getContext(), originUrls.get(0), new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onSuccessed(Bitmap resource, String url) {
                    // A later setUrls removes this image, leaving it with no parent, so a late
                    // callback must not resize the new content.
                    if (image.getParent() != ZoneImageGridlayout.this) {
                        return;
                    }
                    // Example: parentWidth 540 and a 1080x2400 bitmap give scale 0.5 and imgHeight
                    // 1200, capped to 1080, so the top 2160 rows (2400*1080/1200) are cropped and
                    // shown.
                    float scale = parentWidth / resource.getWidth();
                    int imgHeight = (int) (resource.getHeight() * scale);
                    // Records the pre-change height only once, so repeated single-image loads do
                    // not overwrite the value that the grid restores.
                    if (!heightChanged) {
                        originHeight = getLayoutParams().height;
                        heightChanged = true;
                    }
                    // This layout and the image get the same capped height, while the image keeps
                    // width parentWidth.
                    getLayoutParams().height = (int) Math.min(imgHeight, maxHeight);
                    requestLayout();
                    image.getLayoutParams().height = (int) Math.min(imgHeight, maxHeight);
                    image.requestLayout();
                    // Cropping from the top keeps the aspect ratio under FIT_XY instead of
                    // squashing the whole bitmap into a shorter view.
                    if (imgHeight > getLayoutParams().height) {
                        // 图片高宽比 大于ImageView控件的高宽比，裁切图片去显示，否则直接显示全部图片
                        // 参数说明：源图片， x坐标， y坐标， 截取的宽度，截取的高度
                        Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(),
                                resource.getHeight() * getLayoutParams().height / imgHeight);
                        image.setImageBitmap(bitmap);
                    } else {
                        image.setImageBitmap(resource);
                    }
                }

                @Override
                public void onFailed() {
                }
            });
        } else {// 多张图片展示逻辑
            // parentWidth is the value from setParentWidth, not half the screen from a previous
            // single-image call. Only 0 falls back to the screen width minus 66dp.
            parentWidth = explicitParentWidth;
            // A single image before may have fixed this layout's height; the grid needs it back.
            if (heightChanged) {
                // Must run before the cells are added so that the grid is laid out at the height
                // it had before.
                getLayoutParams().height = originHeight;
                heightChanged = false;
            }
            if (parentWidth == 0)
                parentWidth = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 66);
            // Four images form a 2x2 block; any other count uses three columns.
            int columnCount = displayUrls.size() == 4 ? 2 : 3;
            smallImgMargin = ScreenUtil.dip2px(getContext(), 5);
            float v = parentWidth - smallImgMargin * 2;
            // Example: parentWidth 1000 and a 15-pixel margin give (1000-30)/3 = 323 per cell.
            smallImgWidth = (int) (v / 3);
            for (int i = 0; i < displayUrls.size(); i++) {
                ImageViewEx imageView = new ImageViewEx(getContext());
                imageView.setRoundDp(radius);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(smallImgWidth, smallImgWidth);
                // Example with 3 columns: index 4 is column 1 and row 1, giving left and top
                // margins of 338 (323+15).
                params.leftMargin = (i == 0) ? 0 : i % columnCount * (smallImgMargin + smallImgWidth);
                params.topMargin = (i < columnCount) ? 0 : i / columnCount * (smallImgMargin + smallImgWidth);
                addView(imageView, params);
                // Uses the resized display URL, with the 1:1 drawable as both placeholder and
                // error image.
                GlideUtils.getInstance(getContext()).setPlaceholder(R.drawable.ic_default_1_1)
                        .setError(R.drawable.ic_default_1_1).setImage(displayUrls.get(i)).into(imageView);

                // Copied into a local so that the lambda captures this iteration's index.
                int index = i;
                imageView.setOnClickListener(v1 -> {
                    if (onImgClick != null) {
                        onImgClick.onImgClick(originUrls, index);
                    }
                });
            }
        }
    }

    /**
     * 设置图片控件宽高比例，让控件小于父容器的高宽比
     *
     * @param w 图片原始的宽
     * @param h 图片原始的高
     */
    public RelativeLayout.LayoutParams setWidthAndHeight(float w, float h) {
        if (w > parentWidth || h > maxHeight) {
            float w2 = parentWidth / w; // w固定为最大的width
            float h2 = maxHeight / h; // h 固定为最大的Height
            float scale = Math.min(w2, h2); // 取出最小的为充计算值
            w *= scale;
            h *= scale;
        }
        return new RelativeLayout.LayoutParams((int) w, (int) h);
    }

    /**
     * 加载图片到ImageView
     *
     * @param iv  ImageView
     * @param url 图片url
     */
    private void loadImg(final ImageView iv, String url) {
        GlideUtils.loadImgWithBitmap(getContext(), url, new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onSuccessed(Bitmap resource, String url) {
                // A null bitmap is routed to onFailed, which does nothing.
                if (resource == null) {
                    onFailed();
                    return;
                }

                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                int imgHeight = resource.getHeight();
                int originWidth = resource.getWidth();

                // This local hides the field of the same name; the cap here is half the screen
                // height.
                int maxHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.5f);  // 最大高度为屏幕的一半

                // 如果图片宽度不大于父容器宽度，则按原始宽度显示；
                // 否则按父容器宽度等比例缩放，高度均不超过最大高度
                if (originWidth <= parentWidth) {
                    iv.getLayoutParams().width = originWidth;
                    iv.getLayoutParams().height = Math.min(maxHeight, imgHeight);
                } else {
                    int height = (int) (parentWidth * resource.getHeight() / resource.getWidth());
                    iv.getLayoutParams().height = Math.min(maxHeight, height);
                }
                iv.requestLayout();

                iv.setImageBitmap(resource);
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * 设置图片点击事件
     */
    public void setOnImgClick(OnImgClick onImgClick) {
        this.onImgClick = onImgClick;
    }

    /**
     * @param urls     表示图片所在的容器
     * @param position 被点击图片所在容器中的位置
     */
    public interface OnImgClick {
        /**
         * urls is the list without the resize suffix, and position is the index among the
         * displayed images.
         */
        void onImgClick(ArrayList<String> urls, int position);
    }

}
