// Stand-in for the Cling UPnP library (not served): a standard (UDA) service type.
package org.fourthline.cling.model.types;

public class UDAServiceType extends ServiceType {

    public UDAServiceType(String type) {
        super(type);
    }
}
