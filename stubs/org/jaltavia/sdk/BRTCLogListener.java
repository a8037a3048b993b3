// Stand-in for the BRTC media engine's log callback (vendor SDK, not served).
package org.jaltavia.sdk;

public interface BRTCLogListener {
    void onLog(String log, int level, String module);
}
