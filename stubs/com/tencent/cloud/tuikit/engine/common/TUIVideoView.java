// Stand-in for the Tencent room engine's video view (TUIVideoView): a frame around a texture view that is never drawn to.
package com.tencent.cloud.tuikit.engine.common;

import android.content.Context;
import android.view.TextureView;
import android.widget.FrameLayout;

public class TUIVideoView extends FrameLayout {
    private final TextureView videoView;

    public TUIVideoView(Context context) {
        super(context);
        videoView = new TextureView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextureView getVideoView() {
        return videoView;
    }

    public void removeVideoView() {
        removeView(videoView);
    }

    /**
     * Nothing is ever rendered, so there is no frame to clear.
     */
    public void clearLastFrame(boolean clear) {
    }
}
