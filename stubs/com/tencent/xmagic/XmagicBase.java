// Stand-in for the Tencent Effect (Xmagic) SDK's base of XmagicApi (XmagicBase): holds the engine.
package com.tencent.xmagic;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.tencent.xmagic.implement.XmagicEngine;

public abstract class XmagicBase {
    protected XmagicEngine xmagicEngine;

    protected void onPauseAudio() {
        xmagicEngine.setAudioMute(true);
    }

    protected void enableEnhancedMode() {
    }

    public abstract void sensorChanged(SensorEvent event, Sensor sensor);
}
