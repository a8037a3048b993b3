/*
 * Bridges a Glide bitmap load into a CompletableFuture, completing it with the loaded bitmap on
 * success or with null on failure.
 */
package com.syremex.course.activity

import android.graphics.Bitmap
import com.syremex.base.utils.GlideUtils
import java.util.concurrent.CompletableFuture

internal class AvaImageListener(private val imageAvaFuture: CompletableFuture<Bitmap?>) : GlideUtils.LoadImageListener<Bitmap> {
    override fun onFailed() {
        imageAvaFuture.complete(null)
    }

    override fun onSuccessed(t: Bitmap?, url: String?) {
        imageAvaFuture.complete(t)
    }
}
