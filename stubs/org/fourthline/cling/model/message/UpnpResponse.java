// Stand-in for the Cling UPnP library (not served): a device's answer to an action.
package org.fourthline.cling.model.message;

public class UpnpResponse {
}
