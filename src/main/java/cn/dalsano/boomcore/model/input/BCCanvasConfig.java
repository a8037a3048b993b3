/*
 * Holds how a video canvas is drawn: a mirror mode chosen at construction, and a render mode that
 * starts as FIT until setRender changes it.
 */
package cn.dalsano.boomcore.model.input;

import cn.dalsano.boomcore.BCConstant;

public class BCCanvasConfig {

    /**
     * These fields are package-private, so code in this package can read them without the getters.
     */
    BCConstant.BCVideoMirrorMode mirror;
    BCConstant.BCVideoRenderMode render;

    public BCCanvasConfig(BCConstant.BCVideoMirrorMode mirror) {
        this.mirror = mirror;
        this.render = BCConstant.BCVideoRenderMode.BC_VIDEO_RENDER_MODE_FIT;
    }

    public BCConstant.BCVideoMirrorMode getMirror() {
        return mirror;
    }

    public void setMirror(BCConstant.BCVideoMirrorMode mirror) {
        this.mirror = mirror;
    }

    public BCConstant.BCVideoRenderMode getRender() {
        return render;
    }

    public void setRender(BCConstant.BCVideoRenderMode render) {
        this.render = render;
    }
}
