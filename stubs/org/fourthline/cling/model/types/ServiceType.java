// Stand-in for the Cling UPnP library (not served): a service type, equal by its name.
package org.fourthline.cling.model.types;

public class ServiceType {

    private final String type;

    public ServiceType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceType && type.equals(((ServiceType) o).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
