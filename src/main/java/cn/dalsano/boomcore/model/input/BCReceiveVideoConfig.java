/*
 * Immutable receive-video flag; BCSubscribeConfig mutes video when it is false or absent.
 */
package cn.dalsano.boomcore.model.input;

public class BCReceiveVideoConfig {

    private boolean has;

    public BCReceiveVideoConfig(boolean has) {
        this.has = has;
    }

    public boolean isHas() {
        return has;
    }
}
