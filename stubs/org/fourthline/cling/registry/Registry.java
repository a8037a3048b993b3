// Stand-in for the Cling UPnP library (not served): the known devices and their listeners; a new listener hears the devices already known.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

public class Registry {

    private final List<Device> devices = new ArrayList<>();
    private final List<RegistryListener> listeners = new ArrayList<>();

    public synchronized void addListener(RegistryListener listener) {
        listeners.add(listener);
        for (Device device : devices) {
            listener.deviceAdded(this, device);
        }
    }

    public synchronized void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public synchronized void addDevice(Device device) {
        devices.add(device);
        for (RegistryListener listener : new ArrayList<>(listeners)) {
            listener.deviceAdded(this, device);
        }
    }
}
