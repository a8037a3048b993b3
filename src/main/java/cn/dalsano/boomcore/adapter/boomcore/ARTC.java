/*
 * Abstract base adapter whose audio-route and speaker-mute calls do nothing, so subclasses
 * override only what they support.
 */
package cn.dalsano.boomcore.adapter.boomcore;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.adapter.IBCAdapter;

public abstract class ARTC implements IBCAdapter {

    @Override
    public void setAudioRoute(BCConstant.BRTCAudioRoute audioOutputMode) {

    }

    @Override
    public void setSpeakerMute(boolean isOpen) {

    }
}
