/*
 * Abstract view of one media stream's owner, id, volume, audio and video flags and config; create
 * is the factory and always returns a BloudStreamImp wrapping the given config.
 */
package cn.dalsano.bloud;

import cn.dalsano.bloud.bean.BloudStreamConfig;

public abstract class BloudStream {
    public abstract String getUserId();

    public abstract String getStreamId();

    public abstract int getVolume();

    public abstract boolean isAudioEnable();

    public abstract boolean isVideoEnable();

    public abstract BloudStreamConfig getConfig();

    public abstract void setConfig(BloudStreamConfig bloudStreamConfig);

    public static BloudStream create(BloudStreamConfig bloudStreamConfig) {
        return new BloudStreamImp(bloudStreamConfig);
    }
}
