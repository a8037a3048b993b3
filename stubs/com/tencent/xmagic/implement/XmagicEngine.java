// Stand-in for the Tencent Effect (Xmagic) SDK's effect engine (XmagicEngine), a plain stand-in: effects are accepted and nothing is drawn, frames pass through unchanged.
package com.tencent.xmagic.implement;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.tencent.xmagic.XmagicApi;
import com.tencent.xmagic.XmagicConstant;
import com.tencent.xmagic.bean.TEImageOrientation;
import com.tencent.xmagic.listener.AddBundleToLightAssetsListener;

import java.util.Map;

public class XmagicEngine {
    private final XmagicConstant.EffectMode effectMode;

    public XmagicEngine(Context context, XmagicConstant.EffectMode effectMode, String resDir,
                        XmagicApi.OnXmagicPropertyErrorListener errorListener) {
        this.effectMode = effectMode;
    }

    public XmagicConstant.EffectMode getEffectMode() {
        return effectMode;
    }

    public boolean isSupportBeauty() {
        return true;
    }

    /**
     * Any path counts as supported; the SDK checks the device against the motion resource.
     */
    public boolean isDeviceSupport(String motionResPath) {
        return true;
    }

    public boolean setEffect(String effectName, int effectValue, String resPath, Map<String, String> extra) {
        return true;
    }

    public void setFeatureEnableDisable(String name, boolean enable) {
    }

    public int process(int textureId, int textureWidth, int textureHeight) {
        return textureId;
    }

    public Bitmap process(Bitmap srcBmp, boolean needReset) {
        return srcBmp;
    }

    /**
     * Calls back at once with a null bitmap, where the SDK hands back an image of the current
     * frame.
     */
    public void exportCurrentTexture(XmagicApi.ExportTextureCallback callback) {
        callback.onCallback(null);
    }

    public void setBundleToLightEngine(Map<String, String> reserve, String localDirectory, AddBundleToLightAssetsListener listener) {
    }

    public void setImageOrientation(TEImageOrientation orientation) {
    }

    public void setXmagicStreamType(int streamType) {
    }

    public void setAIDataListener(XmagicApi.XmagicAIDataListener listener) {
    }

    public void setTipsListener(XmagicApi.XmagicTipsListener listener) {
    }

    public void setAudioMute(boolean mute) {
    }

    public void sensorChanged(SensorEvent event, Sensor sensor) {
    }

    public void enablePerfReport(boolean enabled) {
    }

    public void savePerfReport() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
