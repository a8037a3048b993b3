/*
 * A Glide ImageView target that shows a loaded Bitmap as a circle, by wrapping it in a circular
 * RoundedBitmapDrawable before setting it on the view.
 */
package com.renrerix.ui.widget.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.ImageViewTarget;

public class CircleBitmapTarget extends ImageViewTarget<Bitmap> {

    public CircleBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
        // setCircular uses half the shorter side as the corner radius, so a bitmap that is not
        // square is still drawn as a circle.
        drawable.setCircular(true);

        view.setImageDrawable(drawable);
    }
}
