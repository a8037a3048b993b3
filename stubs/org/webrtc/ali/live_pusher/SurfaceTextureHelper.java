// Stand-in for the Aliyun live pusher SDK (native, not served): the camera texture helper, handed along and not used.
package org.webrtc.ali.live_pusher;

public class SurfaceTextureHelper {
}
