// Stand-in for the Cling UPnP library (not served): one invocation of an action on a device.
package org.fourthline.cling.model.action;

public class ActionInvocation {
}
