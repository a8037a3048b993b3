/*
 * Lays out image URLs either as one large image sized from its loaded bitmap or as a grid of
 * square thumbnails, and reports taps with the URLs as given, before any resize suffix is added.
 * Both setUrls overloads clear the children and pass an array to initData, which caps the count at
 * maxShowNumber, appends an OSS resize query to URLs without one, and picks the layout. In the
 * single-image case this layout's own height is overwritten once the bitmap arrives; originHeight
 * and heightChanged keep the earlier value so a later multi-image call can restore it.
 * setParentWidth, setMaxShowNumber and setRadius only store values read by initData, so they
 * belong before setUrls.
 */
package com.syremex.audiobase.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renrerix.ui.utils.GlideUtils;
import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.audiobase.R;
import com.renrerix.ui.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片宫格布局
 */

public class ZoneImageGridlayout extends RelativeLayout {

    /**
     * Last string given to setUrls(String); passing the same string again, or null twice, skips
     * the rebuild. The list overload does not touch it.
     */
    private String content;

    private int smallImgWidth, smallImgMargin;

    private int radius;

    /**
     * parentWidth is the width used by the current layout: half the screen for one image,
     * otherwise explicitParentWidth or a screen-based default. maxHeight is only set in the
     * single-image case.
     */
    private float parentWidth, maxHeight;
    /**
     * Kept apart from parentWidth because the single-image case overwrites parentWidth, and the
     * grid must get back the width given to setParentWidth.
     */
    private float explicitParentWidth;
    private int originHeight; // 单张图片改高之前的高度
    private boolean heightChanged;
    /**
     * 0 means no limit on how many URLs are shown.
     */
    private int maxShowNumber = 0;

    public ZoneImageGridlayout(Context context) {
        super(context);
    }

    public ZoneImageGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoneImageGridlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParentWidth(int parentWidth) {
        this.parentWidth = parentWidth;
        this.explicitParentWidth = parentWidth;
    }

    public void setMaxShowNumber(int maxShowNumber) {
        this.maxShowNumber = maxShowNumber;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * @param content 图片以，分割的字符串，如aaa.png,bbb.png等
     */
    public void setUrls(String content) {
        if (this.content == null && content == null) {
            return;
        } else if (this.content != null && content != null && this.content.equals(content)) {
            return;
        }
        this.content = content;
        removeAllViews();

        // Children are already cleared, so an empty string leaves the layout empty.
        if (content == null || content.length() == 0) {
            //传过来的图片是空串则直接return
            return;
        }

        String urls[];
        // split drops trailing empty entries, so "a.png,b.png," yields two URLs, not three.
        if (content.contains(",")) {
            urls = content.split(",");
        } else {
            urls = new String[]{content};
        }

        initData(urls);
    }


    /**
     * Always rebuilds, even for an unchanged list; an empty list goes to the grid case and adds no
     * children.
     */
    public void setUrls(List<String> urls) {
        if (urls == null) {
            return;
        }
        removeAllViews();

        String[] urls_array = new String[urls.size()];
        for (int i = 0; i < urls_array.length; i++) {
            urls_array[i] = urls.get(i);
        }

        initData(urls_array);
    }

    private void initData(String[] urls) {
        ArrayList<String> urlList_nocommpress = new ArrayList<>();//没压缩前的数据
        ArrayList<String> urlList = new ArrayList<>();//显示的数据（压缩后）

        // With 5 URLs and maxShowNumber 3, only the first 3 are shown.
        int size = maxShowNumber == 0 ? urls.length : Math.min(urls.length, maxShowNumber);
        for (int i = 0; i < size; i++) {
            urlList_nocommpress.add(urls[i]);
            // The unmodified URL is kept for clicks; a URL with no query gets an Alibaba Cloud OSS
            // image-processing query that resizes it to fit within 480 by 480.
            if (!urls[i].contains("?")) {
                urls[i] = urls[i] + "?x-oss-process=image/resize,w_480,h_480,m_lfit";
            }

            urlList.add(urls[i]);
        }

        if (urlList.size() == 1) {//处理只有一张的情况
            // On a 1080-wide screen parentWidth is 540 and maxHeight 1080, and the placeholder
            // starts at 540 by 303 (540 * 9 / 16 in integer math).
            parentWidth = ScreenUtil.getScreenWidth(getContext()) / 2;
            maxHeight = parentWidth * 2;
            final ImageViewEx2 image = new ImageViewEx2(getContext());
            image.setRoundDp(radius);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            addView(image, new LayoutParams((int) parentWidth, (int) parentWidth * 9 / 16));

            image.setImageResource(R.drawable.ic_default_16_9);
            image.setOnClickListener(v -> {
                if (onImgClick != null) {
                    onImgClick.onImgClick(urlList_nocommpress, 0);
                }
            });
            // The single image loads from the URL without the resize query.
            GlideUtils.loadImgWithBitmap(getContext(), urlList_nocommpress.get(0), new GlideUtils.LoadImageListener<Bitmap>() {
                        @Override
                        public void onSuccessed(Bitmap resource, String url) {
                            // The load can finish after a later setUrls has replaced the children;
                            // a view no longer attached here is ignored.
                            if (image.getParent() != ZoneImageGridlayout.this) {
                                return;
                            }
                            // With a 1000 by 3000 bitmap and parentWidth 540, rate is 0.54 and
                            // viewHeight 1620, which the next steps cut to maxHeight 1080.
                            float rate = parentWidth / (float) resource.getWidth();
                            int viewHeight = (int) (resource.getHeight() * rate);
                            //确定容器的高
                            if (!heightChanged) {
                                originHeight = getLayoutParams().height;
                                heightChanged = true;
                            }
                            getLayoutParams().height = (int) Math.min(viewHeight, maxHeight);
                            requestLayout();
                            //确定图片的高
                            image.getLayoutParams().height = (int) Math.min(viewHeight, maxHeight);
                            image.requestLayout();
                            // Taller images are cropped from the top instead of squashed by
                            // FIT_XY: with the numbers above, the kept rows are 3000 * 1080 / 1620
                            // = 2000.
                            if (viewHeight > getLayoutParams().height) {
                                Bitmap bitmap = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight() * getLayoutParams().height / viewHeight);
                                image.setImageBitmap(bitmap);
                            } else {
                                image.setImageBitmap(resource);
                            }
                        }

                        @Override
                        public void onFailed() {

                        }
                    }
            );
        } else {//处理两张及以上的情况
            parentWidth = explicitParentWidth;
            // A single image before may have fixed this layout's height; the grid needs it back.
            if (heightChanged) {
                getLayoutParams().height = originHeight;
                heightChanged = false;
            }
            // Without an explicit width the grid uses the screen width minus 66dp.
            if (parentWidth == 0) {
                parentWidth = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 66);
            }
            // Four images form a 2 by 2 grid; any other count fills rows of 3.
            int imgNumberPerLine = urlList.size() == 4 ? 2 : 3;
            smallImgMargin = ScreenUtil.dip2px(getContext(), 5);//默认间距是5
            // Tile size is always based on 3 columns, so a 2 by 2 grid uses the same tiles:
            // parentWidth 900 and margin 15 give (900 - 30) / 3 = 290.
            smallImgWidth = (int) ((parentWidth - smallImgMargin * (3 - 1)) / 3.0f);//多张图片宽高固定

            for (int i = 0; i < urlList.size(); i++) {
                final int index = i;
                ImageViewEx2 imageView = new ImageViewEx2(getContext());
                imageView.setRoundDp(radius);

                LayoutParams params = new LayoutParams(smallImgWidth, smallImgWidth);
                // Tiles are placed by margins: with 290px tiles, 15px gaps and 3 per row, index 4
                // gets left 305 and top 305.
                params.leftMargin = index == 0 ? 0 : (index % imgNumberPerLine) * (smallImgMargin + smallImgWidth);
                params.topMargin = index < imgNumberPerLine ? 0 : (index / imgNumberPerLine) * (smallImgMargin + smallImgWidth);
                addView(imageView, params);

                GlideUtils.getInstance(getContext()).setPlaceholder(R.drawable.ic_default_1_1).setError(R.drawable.ic_default_1_1).setImage(urlList.get(i)).into(imageView);
                imageView.setOnClickListener(v -> {
                    if (onImgClick != null)
                        onImgClick.onImgClick(urlList_nocommpress, index);
                });
            }

        }
    }

    /**
     * Shrinks a size uniformly to fit within parentWidth by maxHeight and never enlarges it: 1080
     * by 540 with parentWidth 540 and maxHeight 1080 gives a factor of 0.5, so 540 by 270.
     */
    public LayoutParams setWidthAndHeight(float width, float height) {
        //图片的宽度与高度按比例缩放
        if (width > parentWidth || height > maxHeight) {
            float multiple = Math.min(parentWidth / width, maxHeight / height);
            width = width * multiple;
            height = height * multiple;
        }
        return new LayoutParams((int) width, (int) height);
    }

    /**
     * Bitmaps no wider than parentWidth keep their own width; wider ones only get a height scaled
     * to parentWidth. Either way the height is capped at half the screen height.
     */
    private void loadImg(final ImageView iv, String url) {
        GlideUtils.loadImgWithBitmap(getContext(), url, new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onSuccessed(Bitmap bitmap, String url) {
                if (bitmap == null) {
                    onFailed();
                    return;
                }
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                int bitmapHeight = bitmap.getHeight();
                int bitmapWidth = bitmap.getWidth();
                int deviceHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.5f);
                if (bitmapWidth <= parentWidth) {//宽小等于parentWidth的直接设置大小
                    iv.getLayoutParams().width = bitmapWidth;
                    iv.getLayoutParams().height = Math.min(deviceHeight, bitmapHeight);
                } else {
                    // With parentWidth 540 and a 1080 by 720 bitmap, the height becomes 540 * 720
                    // / 1080 = 360.
                    int scaledHeight = (int) (parentWidth * bitmap.getHeight() / bitmap.getWidth());

                    iv.getLayoutParams().height = Math.min(deviceHeight, scaledHeight);
                }
                iv.requestLayout();
                iv.setImageBitmap(bitmap);
            }

            @Override
            public void onFailed() {
            }
        });

    }


    /**
     * Receives the URLs without the resize query and the tapped index; taps are ignored when it is
     * null.
     */
    public OnImgClick onImgClick;

    public void setOnImgClick(OnImgClick listener) {
        this.onImgClick = listener;
    }

    public interface OnImgClick {
        void onImgClick(ArrayList<String> urls, int position);
    }

}
