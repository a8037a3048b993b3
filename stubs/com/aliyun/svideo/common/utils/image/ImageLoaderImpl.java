// Stand-in for the Aliyun short-video demo's common module (not served): loads an image through Glide.
package com.aliyun.svideo.common.utils.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class ImageLoaderImpl {

    public RequestBuilder<Drawable> loadImage(Context context, String uri) {
        return Glide.with(context).load(uri);
    }
}
