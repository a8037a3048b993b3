package cn.dalsano.boomcore;

import android.view.View;

import cn.dalsano.boomcore.adapter.BCVideoSink;

/**
 * A render target for one stream. The engine adapter supplies the implementation.
 */
public interface BCCanvas {

    void init();

    View getView();

    void setMirror(BCConstant.BCVideoMirrorMode mode);

    BCConstant.BCVideoMirrorMode getMirror();

    BCConstant.BCVideoRenderMode getRenderMode();

    void setRenderMode(BCConstant.BCVideoRenderMode mode);

    void clearImage();

    void setDirectionCamera(boolean direction);

    boolean isDirectionCamera();

    void setZOrderMediaOverlay(boolean overlay);

    /**
     * The sink is told when frames have been drawn on this canvas.
     */
    void addVideoSink(BCVideoSink videoSink);

    void removeVideoSink();
}
