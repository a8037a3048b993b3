/*
 * Turns a Glide load into a CompletableFuture result: the bitmap on success, null on failure; once
 * completed, later complete calls leave the value unchanged.
 */
package com.syremex.course.activity

import android.graphics.Bitmap
import com.syremex.base.utils.GlideUtils
import java.util.concurrent.CompletableFuture

internal class JoinQrImageListener(private val joinCodeFuture: CompletableFuture<Bitmap?>) : GlideUtils.LoadImageListener<Bitmap> {
    override fun onFailed() {
        joinCodeFuture.complete(null)
    }

    override fun onSuccessed(t: Bitmap?, url: String?) {
        joinCodeFuture.complete(t)
    }
}
