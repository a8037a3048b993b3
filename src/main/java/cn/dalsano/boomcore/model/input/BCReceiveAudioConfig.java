/*
 * Immutable receive-audio flag; BCSubscribeConfig mutes audio when it is false or absent.
 */
package cn.dalsano.boomcore.model.input;

public class BCReceiveAudioConfig {

    private boolean has;

    public BCReceiveAudioConfig(boolean has) {
        this.has = has;
    }

    public boolean isHas() {
        return has;
    }
}
