// Stand-in for Youzan SDK AbsAuthEvent (not served): the page asks the app to sign the user in.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent {
    public abstract void call(Context context, boolean isWXType);
}
