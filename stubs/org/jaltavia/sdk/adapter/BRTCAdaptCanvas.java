// Stand-in for the BRTC media engine's render canvas (vendor SDK, not served): keeps the render
// settings, draws nothing.
package org.jaltavia.sdk.adapter;

import android.content.Context;
import android.view.View;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;

public class BRTCAdaptCanvas extends BRTCVideoView {
    private BRTCDef.BRTCVideoFillMode renderMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
    private boolean zOrderMediaOverlay;

    public BRTCAdaptCanvas(Context context) {
        super(context);
    }

    public View getView() {
        return this;
    }

    public BRTCDef.BRTCVideoFillMode getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(BRTCDef.BRTCVideoFillMode renderMode) {
        this.renderMode = renderMode;
    }

    public void setZOrderMediaOverlay(boolean overlay) {
        this.zOrderMediaOverlay = overlay;
    }
}
