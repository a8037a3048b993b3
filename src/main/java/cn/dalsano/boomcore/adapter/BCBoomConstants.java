/*
 * Holds string tab keys, a fixed boolean switch and enums naming adapter operations, stream source
 * types and video quality levels.
 */
package cn.dalsano.boomcore.adapter;

public class BCBoomConstants {
    public static final String TAB_MAINOF = "mainOf";
    public static final String TAB_SUBOF = "subOf";
    /**
     * A compile-time constant true, so code branching on it is fixed at build time.
     */
    public static final boolean KEEP_MANAGER_GIVE_UP_MASTER = true;

    public enum VldMethod {
        KPUBLISH,
        KUNPUBLISH,
        KSUBSCRIBE,
        KUNSUBSCRIBE,
        KREFRESHTOKEN,
        KJOINROOM,
        KLEAVEROOM,
        KUPDATEUSER,
        KCHANGEMASTER,
        KPULLUSERS,
        KQUERYUSER,
        KGETMESSAGELIST,
        KSYNCROOM,
        KRECOVER,
        KSTARTBRIDGE,
        KSTOPBRIDGE,
        KRELEASEROOM,
        KONMEDIAERROR,
        KEVICTUSER,
        KUPDATEROOM,
        KONICETIMEOUT,
        KADDTRACKSTREAMTOLOCAL,
        KINITENV,
        KADDSTREAM,
        KFINDSTREAMBYCONNECTIONID,
    }


    /**
     * BCBoomStream.isScreen counts both TYPE_STREAM_SCREEN and TYPE_STREAM_SCREEN_BRTC as screen
     * sources; TYPE_STREAM_CUSTOM_PUBLISH marks a custom stream.
     */
    public enum TypeStreamSource {
        TYPE_STREAM_CAMERA,
        TYPE_STREAM_SCREEN,
        TYPE_STREAM_SCREEN_BRTC,
        TYPE_STREAM_CUSTOM_PUBLISH,//自定义流
        TYPE_STREAM_MIX,
        TYPE_STREAM_OTHER,
    }

    public enum TypeStreamQuality {
        TYPE_STREAM_NONE,
        TYPE_STREAM_HD,
        TYPE_STREAM_MD,
        TYPE_STREAM_LOW;
    }


}
