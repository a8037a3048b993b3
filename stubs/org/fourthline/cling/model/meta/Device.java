// Stand-in for the Cling UPnP library (not served): a found device; the stand-in's devices are made by tests, with a name and their services.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class Device {

    private final DeviceDetails details;
    private final Service[] services;

    public Device(String friendlyName, Service... services) {
        this.details = new DeviceDetails(friendlyName);
        this.services = services;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public Service findService(ServiceType serviceType) {
        for (Service service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }
}
