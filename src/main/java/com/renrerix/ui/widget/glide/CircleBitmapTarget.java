package com.renrerix.ui.widget.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class CircleBitmapTarget extends ImageViewTarget<Bitmap> {

    public CircleBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        // Wrapping the bitmap with the view's resources makes the drawable use the screen density
        // when sizing.
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);

        view.setImageDrawable(drawable);
    }
}
