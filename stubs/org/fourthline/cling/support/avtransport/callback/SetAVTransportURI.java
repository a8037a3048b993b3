// Stand-in for the Cling UPnP library (not served): the AVTransport action that sets the address a renderer plays.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

public abstract class SetAVTransportURI extends ActionCallback {

    public SetAVTransportURI(Service service, String currentURI, String metaData) {
        super(service);
    }
}
