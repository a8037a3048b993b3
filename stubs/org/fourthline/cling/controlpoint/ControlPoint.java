// Stand-in for the Cling UPnP library (not served): runs actions on devices; the stand-in's devices accept every action, answered on the main looper.
package org.fourthline.cling.controlpoint;

import android.os.Handler;
import android.os.Looper;

import org.fourthline.cling.model.action.ActionInvocation;

public class ControlPoint {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(ActionCallback callback) {
        handler.post(() -> callback.success(new ActionInvocation()));
    }
}
