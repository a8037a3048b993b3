/*
 * Bundles an a$4 instance with a camera2 TotalCaptureResult and its CaptureRequest. When run, it
 * passes all three to a$4's static accessor.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

// Forwards a completed capture result and its request to the callback's accessor when run.
final class c implements Runnable {
    
    private final a$4                   a_4;
    private final TotalCaptureResult    b;
    private final CaptureRequest        c;

    private c(a$4 callback, TotalCaptureResult result, CaptureRequest request) {
        this.a_4 = callback;
        this.b = result;
        this.c = request;
    }

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static Runnable a(a$4 callback, TotalCaptureResult result, CaptureRequest request) {
        return new c(callback, result, request);
    }

    @Override
    public final void run() {
        a$4.access$23300(this.a_4, this.b, this.c);
    }
}
