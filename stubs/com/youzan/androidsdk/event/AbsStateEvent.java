// Stand-in for Youzan SDK AbsStateEvent (not served): the page's state (title) changed.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsStateEvent {
    public abstract void call(Context context);
}
