// Stand-in for ByteDance applog UriConfig (not served).
package com.bytedance.applog;

public class UriConfig {

    public static UriConfig createByDomain(String domain, String[] sendUris) {
        return new UriConfig();
    }
}
