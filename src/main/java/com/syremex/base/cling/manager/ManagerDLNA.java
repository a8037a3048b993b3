/*
 * Call initConnection first and pass getServiceConnection's result to a service bind. The
 * callbacks then set or clear upnpService, which isServerPrepared and getControlPoint read.
 */
package com.syremex.base.cling.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.RegistryListener;

/**
 * Connection to the bound UPnP service: once connected its registry reports devices to the
 * listener and the control point sends the actions.
 */
public class ManagerDLNA {
    private final Context context;
    private final RegistryListener registryListener;
    private AndroidUpnpService upnpService;
    /**
     * Null until initConnection runs, so getServiceConnection returns null before that.
     */
    private ServiceConnection serviceConnection;

    public ManagerDLNA(Context context, RegistryListener registryListener) {
        this.context = context;
        this.registryListener = registryListener;
    }

    public void initConnection() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                upnpService = (AndroidUpnpService) service;
                // The registry listener is registered again on each connect.
                upnpService.getRegistry().addListener(registryListener);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clearing the reference makes isServerPrepared false and getControlPoint return
                // null until the next connect.
                upnpService = null;
            }
        };
    }

    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    public boolean isServerPrepared() {
        return upnpService != null;
    }

    public ControlPoint getControlPoint() {
        // Null whenever the service is not connected, so callers must check before sending
        // actions.
        return upnpService == null ? null : upnpService.getControlPoint();
    }
}
