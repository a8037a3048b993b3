// Stand-in for the BRTC media engine's video view (vendor SDK, not served): an empty view, it
// renders nothing.
package org.jaltavia.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class BRTCVideoView extends FrameLayout {
    public BRTCVideoView(Context context) {
        super(context);
    }
}
