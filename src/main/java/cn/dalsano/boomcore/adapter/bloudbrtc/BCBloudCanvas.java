/*
 * Wraps a BRTCAdaptCanvas so it can act as a BCCanvas. The constructor sets the canvas to fit mode
 * with media overlay on. Render mode and z-order calls pass through to it, while mirror mode and
 * camera direction are only stored here. Frame notification needs two calls: setFrameDrawed
 * records that a frame was drawn, and addVideoSink registers one sink. Whichever of the two comes
 * second fires the sink's onFrame three times, so the sink is told whatever the call order.
 */
package cn.dalsano.boomcore.adapter.bloudbrtc;

import android.content.Context;
import android.view.View;

import cn.dalsano.boomcore.BCCanvas;
import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.adapter.BCVideoSink;
import cn.dalsano.logcat.BMLogCat;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;

public class BCBloudCanvas implements BCCanvas {


    private BRTCAdaptCanvas playCanvas;
    private String tag = "bcBloudCanvas: ";
    /**
     * Shared by all instances and incremented in each constructor, so the third canvas created
     * gets the tag "bcBloudCanvas: _3".
     */
    private static int count;
    private boolean directionCamera = true;
    private BCConstant.BCVideoMirrorMode mirror;
    private BCVideoSink bcVideoSink;
    private boolean frameDrawed;


    BCBloudCanvas(Context context) {
        count++;
        tag = tag + "_" + count;
        playCanvas = new BRTCAdaptCanvas(context);
        playCanvas.setRenderMode(BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit);
        playCanvas.setZOrderMediaOverlay(true);
    }

    @Override
    public void init() {

    }


    @Override
    public View getView() {
        return playCanvas.getView();
    }

    @Override
    public void setMirror(BCConstant.BCVideoMirrorMode mode) {
        this.mirror = mode;
    }

    public BRTCAdaptCanvas getPlayCanvas() {
        return playCanvas;
    }

    @Override
    public BCConstant.BCVideoMirrorMode getMirror() {
        return mirror;
    }

    @Override
    public BCConstant.BCVideoRenderMode getRenderMode() {
        // FILL is the fallback: only the SDK's Fit mode maps to FIT, and any other fill mode
        // reports FILL. This matches setRenderMode, which sends every non-FIT value as Fill.
        BCConstant.BCVideoRenderMode mode = BCConstant.BCVideoRenderMode.BC_VIDEO_RENDER_MODE_FILL;
        switch (playCanvas.getRenderMode()){
            case BRTCVideoFillMode_Fit:
                mode = BCConstant.BCVideoRenderMode.BC_VIDEO_RENDER_MODE_FIT;
                break;
        }
        return mode;
    }

    @Override
    public void clearImage() {
    }

    @Override
    public void setDirectionCamera(boolean direction) {
        this.directionCamera = direction;
    }

    @Override
    public boolean isDirectionCamera() {
        return directionCamera;
    }

    @Override
    public void setRenderMode(BCConstant.BCVideoRenderMode mode) {
        playCanvas.setRenderMode(mode == BCConstant.BCVideoRenderMode.BC_VIDEO_RENDER_MODE_FIT ? BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit : BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fill);
    }


    @Override
    public void setZOrderMediaOverlay(boolean overlay) {
        playCanvas.setZOrderMediaOverlay(overlay);
    }


    @Override
    public void addVideoSink(BCVideoSink videoSink) {
        bcVideoSink = videoSink;
        BMLogCat.i(tag + "addVideoSink-->frameDrawed:" + frameDrawed + " bcVideoSink:" + bcVideoSink);
        // videoSink must be non-null here once a frame has been drawn, because onFrame is called
        // on it without a check.
        if (frameDrawed) {
            bcVideoSink.onFrame();
            bcVideoSink.onFrame();
            bcVideoSink.onFrame();
        }
    }


    @Override
    public void removeVideoSink() {
        bcVideoSink = null;
    }

    public void setFrameDrawed(boolean frameDrawed) {
        this.frameDrawed = frameDrawed;
        BMLogCat.i(tag + "setFrameDrawed-->frameDrawed:" + frameDrawed + " bcVideoSink: " + bcVideoSink);
        // Passing false only records the flag. After removeVideoSink the sink is null, so nothing
        // is notified.
        if (bcVideoSink != null && frameDrawed) {
            bcVideoSink.onFrame();
            bcVideoSink.onFrame();
            bcVideoSink.onFrame();
        }
    }
}
