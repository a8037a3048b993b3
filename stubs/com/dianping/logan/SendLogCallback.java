// Stand-in for the Logan logging SDK (not served): the upload callback.
package com.dianping.logan;

public interface SendLogCallback {
    void onLogSendCompleted(int statusCode, byte[] data);
}
