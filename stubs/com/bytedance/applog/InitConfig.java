// Stand-in for ByteDance applog InitConfig (not served): settings are accepted and not used.
package com.bytedance.applog;

/**
 * Setters here ignore their values; the SDK's InitConfig keeps them for AppLog.init.
 */
public class InitConfig {

    public InitConfig(String appId, String channel) {
    }

    public void setUriConfig(UriConfig uriConfig) {
    }

    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void setAutoTrackEventType(int type) {
    }

    public void setExposureEnabled(boolean enabled) {
    }

    public void setLogEnable(boolean enabled) {
    }

    public void setLogger(ILogger logger) {
    }

    public void setH5BridgeEnable(boolean enabled) {
    }

    public void setH5BridgeAllowAll(boolean allowAll) {
    }

    public void setH5CollectEnable(boolean enabled) {
    }

    public void setTrackCrashType(int type) {
    }

    public void setAutoTrackFragmentEnabled(boolean enabled) {
    }
}
