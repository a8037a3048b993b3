/*
 * Completes the given CompletableFuture with the bitmap from a Glide load, or with null if the
 * load fails, so any waiter can resume.
 */
package com.syremex.course.activity

import android.graphics.Bitmap
import com.syremex.base.utils.GlideUtils
import java.util.concurrent.CompletableFuture

internal class BgImageListener(private val bgImgFuture: CompletableFuture<Bitmap?>) : GlideUtils.LoadImageListener<Bitmap> {
    override fun onFailed() {
        bgImgFuture.complete(null)
    }

    override fun onSuccessed(t: Bitmap?, url: String?) {
        bgImgFuture.complete(t)
    }
}
