// Stand-in for the Cling UPnP library (not served): the UPnP service an activity binds; it searches no network, so it finds no device
// unless a test adds one with addDevice.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.Registry;

public class AndroidUpnpServiceImpl extends Service {

    private static final Registry REGISTRY = new Registry();
    private static final ControlPoint CONTROL_POINT = new ControlPoint();

    /** Makes a device known, as if it had answered a search; the registry's listeners hear of it. */
    public static void addDevice(Device device) {
        REGISTRY.addDevice(device);
    }

    public class LocalBinder extends Binder implements AndroidUpnpService {
        @Override
        public Registry getRegistry() {
            return REGISTRY;
        }

        @Override
        public ControlPoint getControlPoint() {
            return CONTROL_POINT;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }
}
