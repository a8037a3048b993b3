// Stand-in for Xiaomi push MiPushClient (not served): this is no MIUI device, so MIUI push is never used.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static boolean shouldUseMIUIPush(Context context) {
        return false;
    }
}
