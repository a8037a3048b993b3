/*
 * Completes the given CompletableFuture with the QR bitmap from a Glide load, or with null on
 * failure, so a waiting caller can continue.
 */
package com.syremex.course.activity

import android.graphics.Bitmap
import com.syremex.base.utils.GlideUtils
import java.util.concurrent.CompletableFuture

internal class WeChatQrImageListener(private val qrCodeFuture: CompletableFuture<Bitmap?>) : GlideUtils.LoadImageListener<Bitmap> {
    override fun onFailed() {
        qrCodeFuture.complete(null)
    }

    override fun onSuccessed(t: Bitmap?, url: String?) {
        qrCodeFuture.complete(t)
    }
}
