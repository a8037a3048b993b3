/*
 * Shows the images of a url list. A single url becomes one larger rounded image whose height
 * follows the loaded bitmap, while two or more become a 2x2 grid of 16:9 tiles holding at most
 * four. Sizes are fixed once in init from the screen width, and tapping an image opens
 * PreviewActivity at that image.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syremex.base.R;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;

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

    public TrtcHomeImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Tile width is half of the screen width minus 88dp. For 1080px at density 3 that gives
        // 816 / 2 = 408 by 408 * 9 / 16 = 229, and the single image is (int)(408 * 1.3f) = 530 by
        // 530 * 9 / 16 = 298.
        int scrWidth = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(),88);
        smallImgWidth = scrWidth / 2;
        smallImgHeight = smallImgWidth * 9 / 16;
        smallImgMargin = ScreenUtil.dip2px(getContext(),8);
        bigImgWidth = (int)(smallImgWidth * 1.3f);
        bigImgHeight = bigImgWidth * 9 / 16;
    }

    public void setUrls(ArrayList<String> urls){
        // Old children are removed first, so each call replaces the previous set, and null or
        // empty input leaves the layout empty.
        removeAllViews();
        if(urls != null && !urls.isEmpty()){
            refreshChildView(urls);
        }
    }

    private void refreshChildView(ArrayList<String> urls){
        if(urls.size() == 1){
            ImageViewEx imageViewEx = new ImageViewEx(getContext());
            imageViewEx.setRoundDp(8);
            imageViewEx.setScaleType(ImageView.ScaleType.FIT_XY);
            addView(imageViewEx,new RelativeLayout.LayoutParams(bigImgWidth,bigImgHeight));
            // The placeholder shows at 16:9 size until the bitmap arrives, and it stays at that
            // size if the load fails.
            imageViewEx.setImageResource(R.drawable.ic_default_16_9);
            imageViewEx.setOnClickListener(v -> PreviewActivity.open(getContext(), urls.get(0)));
            GlideUtils.loadImgWithBitmap(getContext(), urls.get(0), new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onSuccessed(Bitmap imgSrc,String url) {
                    // The height scales to the bitmap's ratio at the fixed width, so a 1000 by
                    // 1500 bitmap at width 530 gives 530 * 1500 / 1000 = 795.
                    int imgHeight = bigImgWidth * imgSrc.getHeight() / imgSrc.getWidth();
                    imageViewEx.getLayoutParams().height = imgHeight;
                    imageViewEx.requestLayout();
                    imageViewEx.setImageBitmap(imgSrc);
                }

                @Override
                public void onFailed() {

                }
            });
        }else {
            ImageViewEx imageViewEx;
            RelativeLayout.LayoutParams layoutParams;
            // Tiles are placed by margins alone: index 0 sits top left, 1 is shifted right by one
            // tile plus the gap, 2 is shifted down, and 3 is shifted both ways. Urls past the
            // fourth get no tile.
            for (int i = 0;i< urls.size() && i < 4;i++){
                imageViewEx = new ImageViewEx(getContext());
                imageViewEx.setRoundDp(5);
                layoutParams = new LayoutParams(smallImgWidth,smallImgHeight);
                if (i == 1){
                    layoutParams.leftMargin = smallImgMargin + smallImgWidth;
                }else if (i == 2){
                    layoutParams.topMargin = smallImgMargin + smallImgHeight;
                }else if (i == 3){
                    layoutParams.leftMargin = smallImgMargin + smallImgWidth;
                    layoutParams.topMargin = smallImgMargin + smallImgHeight;
                }
                addView(imageViewEx,layoutParams);
                GlideUtils.getInstance(getContext())
                        .setPlaceholder(R.drawable.ic_default_16_9)
                        .setError(R.drawable.ic_default_16_9)
                        .setImage(urls.get(i))
                        .into(imageViewEx);
                int position = i;
                // The copy into position is needed because the lambda may only capture an
                // effectively final value. The preview receives the whole list, including urls
                // past the fourth, with the tapped index.
                imageViewEx.setOnClickListener(v -> PreviewActivity.open(getContext(), urls,position, false));
            }
        }
    }
}
