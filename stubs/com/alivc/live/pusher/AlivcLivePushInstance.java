// Stand-in for the Aliyun live pusher SDK (native, not served): loads the pusher's native part (nothing to load here).
package com.alivc.live.pusher;

import android.content.Context;

public class AlivcLivePushInstance {

    public static void loadInstance(Context context) {
    }
}
