package com.elmerex.trtc.ui;

import android.content.Context;
import android.view.View;

/**
 * The zoomable video cell of UserView: the meeting SDK's PowerRelativeLayout (tap, double tap,
 * pinch zoom of its content) built in code around one video surface. It zooms in place and does
 * not pan, so it never claims a horizontal move from the pager.
 */
public class PowerRelativeLayout extends cn.dalsano.boomuibasic.ui.widget.PowerRelativeLayout {

    private View surface;

    public PowerRelativeLayout(Context context) {
        super(context, null);
    }

    public void setSurface(View surface) {
        this.surface = surface;
    }

    public boolean isMovedX() {
        return false;
    }
}
