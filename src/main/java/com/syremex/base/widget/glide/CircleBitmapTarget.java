/*
 * Loads images into an ImageView as circles. Glide calls setResource with each loaded Bitmap and
 * setDrawable with other drawables, and both paths reach bindCircleBitmapToImageView, which wraps
 * the bitmap in a circular RoundedBitmapDrawable.
 */
package com.syremex.base.widget.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.ImageViewTarget;

public class CircleBitmapTarget extends ImageViewTarget<Bitmap> {

    public CircleBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        bindCircleBitmapToImageView(resource);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // Bitmap-backed drawables are unwrapped so they are cropped to a circle too, while any
        // other drawable type is shown unchanged.
        if (drawable instanceof BitmapDrawable){
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            bindCircleBitmapToImageView(bitmap);
        }else {
            view.setImageDrawable(drawable);
        }
    }

    private void bindCircleBitmapToImageView(Bitmap bitmap) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(view.getContext().getResources(), bitmap);
        circularBitmapDrawable.setCircular(true);
        view.setImageDrawable(circularBitmapDrawable);
    }
}
