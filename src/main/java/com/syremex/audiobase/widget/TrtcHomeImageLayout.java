/*
 * Image sizes are computed once from the screen width when the view is constructed. Each call to
 * setUrls removes all children and builds new ImageViewEx2 children. A single URL gets one large
 * image whose height is adjusted to the loaded bitmap's aspect ratio. Several URLs are placed with
 * margins inside the RelativeLayout to form a two-by-two grid. Tapping any image opens
 * PreviewActivity.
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
import com.syremex.base.imageselector.PreviewActivity;
import com.renrerix.ui.utils.ScreenUtil;

import java.util.ArrayList;

/**
 * 图片展示：单张大图，或最多四张小图的网格
 */
public class TrtcHomeImageLayout extends RelativeLayout {
    private int smallImgWidth;
    private int smallImgHeight;
    private int smallImgMargin;
    private int bigImgWidth;
    private int bigImgHeight;

    public TrtcHomeImageLayout(Context context) {
        super(context);
        init();
    }

    public TrtcHomeImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TrtcHomeImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * init
     */
    private void init() {
        // Sizes are based on the screen width, not on this layout's own width. For example, a
        // 1080px screen at density 3 gives small images of (1080-264)/2 = 408 by 229 with a 24px
        // margin, and a big image of 530 by 298.
        final int screenW = ScreenUtil.getScreenWidth(getContext());
        smallImgWidth = (screenW - ScreenUtil.dip2px(getContext(),88))/2;
        smallImgHeight = smallImgWidth *9/16;
        smallImgMargin = ScreenUtil.dip2px(getContext(),8);
        bigImgWidth = (int) (smallImgWidth*1.3f);
        bigImgHeight = bigImgWidth*9/16;

    }

    /**
     * set image urls
     *
     * @param urls
     */
    public void setUrls(ArrayList<String> urls) {
        //reset children views
        removeAllViews();
        //refresh child views
        if (urls != null && !urls.isEmpty()) {
            // A null or empty list leaves the layout empty, because the views were already removed
            // above.
            refreshChildView(urls);
        }
    }

    private void refreshChildView(ArrayList<String> urls) {
        if (urls.size() == 1) {
            final ImageViewEx2 image = new ImageViewEx2(getContext());
            image.setRoundDp(8);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // The image starts at 16:9 of the big width and shows a placeholder until the bitmap
            // arrives.
            LayoutParams params = new LayoutParams(bigImgWidth,bigImgHeight);
            addView(image,params);
            image.setImageResource(R.drawable.ic_default_16_9);
            image.setOnClickListener(v ->  PreviewActivity.open(getContext(), urls.get(0)));
            GlideUtils.loadImgWithBitmap(getContext(), urls.get(0), new GlideUtils.LoadImageListener<Bitmap>() {

                @Override
                public void onSuccessed(Bitmap bitmap, String tag) {
                    // Keeps the bitmap's aspect ratio at the fixed big width. For example, a
                    // 1000x2000 bitmap at width 530 gets a height of 1060.
                    final int height = bigImgWidth * bitmap.getHeight() / bitmap.getWidth();
                    image.getLayoutParams().height = height;
                    image.requestLayout();
                    image.setImageBitmap(bitmap);
                }

                @Override
                public void onFailed() {

                }
        });
        } else {
            // Only the first four URLs are shown. Two or three URLs fill the first cells of the
            // grid, leaving the rest empty.
            for (int i=0;i<urls.size() && i<4;i++) {
                final ImageViewEx2 image = new ImageViewEx2(getContext());
                image.setRoundDp(5);
                LayoutParams params = new LayoutParams(smallImgWidth,smallImgHeight);
                // Index 0 sits at the top left, 1 to its right, 2 below it, and 3 diagonally
                // across. Each offset is one image size plus the margin.
                if (i==1)
                    params.leftMargin = (smallImgWidth + smallImgMargin);
                else if (i==2)
                    params.topMargin = (smallImgHeight + smallImgMargin);
                else if (i==3) {
                    params.leftMargin = (smallImgWidth + smallImgMargin);
                    params.topMargin = (smallImgHeight + smallImgMargin);
                }
                addView(image,params);
                GlideUtils.getInstance(getContext()).setPlaceholder(R.drawable.ic_default_16_9).setError(R.drawable.ic_default_16_9).setImage(urls.get(i)).into(image);
                int finalI = i;
                // The preview gets the full list and the tapped index, so it can also page through
                // URLs beyond the fourth.
                image.setOnClickListener(v ->  PreviewActivity.open(getContext(), urls,finalI,false));
            }
        }
    }
}
