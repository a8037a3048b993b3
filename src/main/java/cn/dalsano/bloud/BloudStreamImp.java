/*
 * Concrete stream whose every answer is read from one mutable BloudStreamConfig, so setConfig
 * changes all getters at once. Declares the connection-state enum and the package-private observer
 * interface for stream events.
 */
package cn.dalsano.bloud;

import cn.dalsano.bloud.bean.BloudStreamConfig;

import java.util.Map;

public class BloudStreamImp extends BloudStream {
    BloudStreamConfig bloudStreamConfig;

    /**
     * The config is not null-checked; a null config makes the getters throw.
     */
    BloudStreamImp(BloudStreamConfig bloudStreamConfig) {
        this.bloudStreamConfig = bloudStreamConfig;
    }

    public String getUserId() {
        return this.bloudStreamConfig.getUserId();
    }

    public String getStreamId() {
        return this.bloudStreamConfig.getStreamId();
    }

    /**
     * Reads "volume" from the custom info map; only a positive Double counts. It is scaled by 100
     * and truncated, so 0.457 gives 45; a missing map, a missing key, a non-Double or a value of
     * zero or below gives 0.
     */
    public int getVolume() {
        Map<String, Object> customInfo = this.bloudStreamConfig.getCustomInfo();
        if (customInfo == null) {
            return 0;
        }
        Object obj = customInfo.get("volume");
        if ((obj instanceof Double) && ((Double) obj).doubleValue() > 0.0d) {
            return (int) (((Double) obj).doubleValue() * 100.0d);
        }
        return 0;
    }

    public BloudStreamConfig getConfig() {
        return this.bloudStreamConfig;
    }

    public void setConfig(BloudStreamConfig bloudStreamConfig) {
        this.bloudStreamConfig = bloudStreamConfig;
    }

    /**
     * Returns false whenever no client instance exists, whatever the config says.
     */
    public boolean isAudioEnable() {
        BloudClientImp bloudClientImp = BloudClientImp.getInstance();
        if (bloudClientImp != null) {
            return this.bloudStreamConfig.isAudioEnable();
        }
        return false;
    }

    /**
     * Same rule as isAudioEnable for the video flag.
     */
    public boolean isVideoEnable() {
        BloudClientImp bloudClientImp = BloudClientImp.getInstance();
        if (bloudClientImp != null) {
            return this.bloudStreamConfig.isVideoEnable();
        }
        return false;
    }

    public enum ConnectionState {
        INITED,
        CONNECTING,
        FAILED,
        DISCONNECTED,
        CONNECTED,
        CLOSED;

        /**
         * Maps an index to a constant by position: 0 is INITED and 5 is CLOSED. Any index outside
         * 0..5 throws ArrayIndexOutOfBoundsException, and reordering the constants changes the
         * mapping.
         */
        static ConnectionState fromNativeIndex(int i) {
            return values()[i];
        }
    }

    interface StreamInfoObserver {
        void onStreamFailed(BloudStream bloudStream, int code, String message);

        void onStreamPublished(BloudStream bloudStream);

        void onStreamUnpublished(BloudStream bloudStream);

        void onUpdateStream(BloudStream bloudStream);

        void onStreamConnectionChange(BloudStream bloudStream, ConnectionState state);

        void onStreamAVStateChange(BloudStream bloudStream, boolean isAudioEnable, boolean isVideoEnable);
    }
}
