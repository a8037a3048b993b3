// Stand-in for the BRTC media engine's type definitions (vendor SDK, not served): only the
// types and members the meeting SDK (cn.dalsano.boomcore) uses.
package org.jaltavia.sdk;

import android.view.View;

public class BRTCDef {

    public enum BRTCVideoStreamType {
        BRTCVideoStreamTypeBig, BRTCVideoStreamTypeSmall, BRTCVideoStreamTypeSub;

        public int getValue() {
            return ordinal();
        }
    }

    public enum BRTCAudioRoute {
        BRTCAudioModeSpeakerphone, BRTCAudioModeEarpiece, BRTCAudioModeWiredHeadset, BRTCAudioModeBlueTooth
    }

    public enum BRTCAudioQuality {BRTCAudioQualityDefault}

    public enum BRTCLogLevel {BRTCLogLevelDebug}

    public enum BRTCRoleType {BRTCRoleAnchor}

    public enum BRTCVideoFillMode {BRTCVideoFillMode_Fit, BRTCVideoFillMode_Fill}

    public enum BRTCVideoMirrorType {BRTCVideoMirrorTypeEnable, BRTCVideoMirrorTypeDisable, BRTCVideoMirrorTypeAuto}

    public enum BRTCVideoQosPreference {BRTCVideoQosPreferenceClear, BRTCVideoQosPreferenceSmooth}

    public enum BRTCVideoResolutionMode {BRTCVideoResolutionModeAuto, BRTCVideoResolutionModePortrait}

    public enum BRTC_EXIT_ROOM_REASON {NORMAL, REJOIN}

    public static class BRTCParams {
        public String appId;
        public String roomId;
        public String userId;
        public String sig;
        public BRTCRoleType role;

        public BRTCParams(String appId, String roomId, String userId, String sig, BRTCRoleType role) {
            this.appId = appId;
            this.roomId = roomId;
            this.userId = userId;
            this.sig = sig;
            this.role = role;
        }
    }

    public static class BRTCRenderParams {
        public BRTCVideoMirrorType mirrorType = BRTCVideoMirrorType.BRTCVideoMirrorTypeAuto;
        public BRTCVideoFillMode fillMode = BRTCVideoFillMode.BRTCVideoFillMode_Fill;
    }

    public static class BRTCVideoEncParam {
        public int width;
        public int height;
        public int bandWidth;
        public int fps;
        public BRTCVideoResolutionMode resolutionMode;
    }

    public static class BRTCScreenShareParams {
        public View floatingView;
    }

    public static class BRTCNetworkQosParam {
        public BRTCVideoQosPreference preference;
        public int controlMode;

        public BRTCNetworkQosParam(BRTCVideoQosPreference preference, int controlMode) {
            this.preference = preference;
            this.controlMode = controlMode;
        }
    }

    public static class BRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
