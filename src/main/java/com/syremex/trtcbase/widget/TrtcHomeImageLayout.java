/*
 * Shows a list of image URLs as rounded images in a relative layout, with sizes worked out from
 * the screen width in init. setUrls clears the old children and then builds one of two layouts. A
 * single URL gets one larger image whose height follows the loaded bitmap's aspect ratio. Two or
 * more URLs get a two-by-two grid of 16:9 thumbnails placed with margins. Tapping an image opens
 * PreviewActivity, either with the single URL or with the whole list and the tapped index.
 */
package com.syremex.trtcbase.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.trtcbase.R;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;

import java.util.ArrayList;

public class TrtcHomeImageLayout extends RelativeLayout {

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

    /**
     * All sizes are in pixels and are computed once in init.
     */
    private int smallImgWidth;
    private int smallImgHeight;
    private int smallImgMargin;

    private int bigImgWidth;
    private int bigImgHeight;

    private void init() {
        // Example: on a 1080 px wide screen at density 3, 88 dp is 264 px, leaving 816. Each small
        // image is then 408 x 229 (408 * 9 / 16, truncated), with a 24 px gap.
        int imgWidth = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 88);
        smallImgWidth = imgWidth / 2;
        smallImgHeight = smallImgWidth * 9 / 16;
        smallImgMargin = ScreenUtil.dip2px(getContext(), 8);

        // Continuing the example, the single image starts at 530 x 298: 1.3 times the small width,
        // at the same 16:9 ratio.
        bigImgWidth = (int) (smallImgWidth * 1.3f);
        bigImgHeight = bigImgWidth * 9 / 16;
    }


    public void setUrls(ArrayList<String> list) {
        // Old children are removed first, so repeated calls replace the images rather than append
        // to them. Null or empty input leaves the layout empty.
        removeAllViews();
        if (list != null && !list.isEmpty()) {
            refreshChildView(list);
        }
    }

    private void refreshChildView(ArrayList<String> list) {
        int size = list.size();
        // Any other size, from 2 upward, takes the grid branch.
        if (size == 1) {
            ImageViewEx imageViewEx = new ImageViewEx(getContext());
            imageViewEx.setRoundDp(8);
            imageViewEx.setScaleType(ImageView.ScaleType.FIT_XY);
            // The image starts at 16:9, and the real height is set once the bitmap arrives.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bigImgWidth, bigImgHeight);
            addView(imageViewEx, params);

            // The default 16:9 drawable shows until the load succeeds and remains if loading
            // fails.
            imageViewEx.setImageResource(R.drawable.ic_default_16_9);
            imageViewEx.setOnClickListener(view -> PreviewActivity.open(getContext(), list.get(0)));

            GlideUtils.loadImgWithBitmap(getContext(), list.get(0), new GlideUtils.LoadImageListener<Bitmap>() {
                @Override
                public void onSuccessed(Bitmap resource, String url) {
                    // The width stays at bigImgWidth and the height follows the bitmap's ratio.
                    // For example, a 1000 x 750 bitmap at width 530 gives a height of 397. This
                    // local variable shadows the field, so the field keeps its value.
                    // requestLayout applies the new height.
                    int bigImgHeight = bigImgWidth * resource.getHeight() / resource.getWidth();
                    imageViewEx.getLayoutParams().height = bigImgHeight;
                    imageViewEx.requestLayout();

                    imageViewEx.setImageBitmap(resource);
                }

                @Override
                public void onFailed() {

                }
            });
        } else {
            for (int i = 0; i < list.size(); i++) {
                // Only the first four URLs get views, but each click still passes the whole list
                // to the preview.
                if (i < 4) {
                    ImageViewEx imageView = new ImageViewEx(getContext());
                    imageView.setRoundDp(5);

                    LayoutParams params = new LayoutParams(smallImgWidth, smallImgHeight);
                    // Index 0 stays at the top-left. Margins move index 1 right by one width plus
                    // the gap, index 2 down by one height plus the gap, and index 3 both ways.
                    // With 408 x 229 images and a 24 px gap, index 3 sits at (432, 253).
                    if (i == 1) {
                        params.leftMargin = smallImgMargin + smallImgWidth;
                    } else if (i == 2) {
                        params.topMargin = smallImgMargin + smallImgHeight;
                    } else if (i == 3) {
                        params.leftMargin = smallImgMargin + smallImgWidth;
                        params.topMargin = smallImgMargin + smallImgHeight;
                    }
                    addView(imageView, params);

                    GlideUtils.getInstance(getContext())
                            .setPlaceholder(R.drawable.ic_default_16_9)
                            .setError(R.drawable.ic_default_16_9)
                            .setImage(list.get(i))
                            .into(imageView);

                    // This copy is effectively final, so the click lambda can capture the loop
                    // index.
                    int finalI = i;
                    imageView.setOnClickListener(view -> PreviewActivity.open(getContext(), list, finalI, false));
                }
            }
        }
    }


}
