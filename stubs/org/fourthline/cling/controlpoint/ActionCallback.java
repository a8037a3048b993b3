// Stand-in for the Cling UPnP library (not served): an action to run on a device, with its answer.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

public abstract class ActionCallback {

    protected final Service service;

    protected ActionCallback(Service service) {
        this.service = service;
    }

    public void success(ActionInvocation invocation) {
    }

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
