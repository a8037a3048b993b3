// Stand-in for the renderer class of the media engine's WebRTC fork (vendor SDK, not served):
// only the frame callback used for snapshots.
package com.baijiayun;

import android.graphics.Bitmap;

public class EglRenderer {
    public interface FrameListener {
        void onFrame(Bitmap frame);
    }
}
