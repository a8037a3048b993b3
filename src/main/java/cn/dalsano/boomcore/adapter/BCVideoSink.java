package cn.dalsano.boomcore.adapter;

/**
 * Told each time a frame has been drawn on the canvas it is added to.
 */
public interface BCVideoSink {
    void onFrame();
}
