// Stand-in for the Aliyun player demo's network watcher (vendor demo source, not served): listens for connectivity
// broadcasts and tells its listeners when the network is lost, comes back, or moves between wifi and mobile data.
package com.aliyun.player.aliyunplayerbase.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWatchdog {

    public interface NetChangeListener {
        void onWifiTo4G();

        void on4GToWifi();

        void onNetDisconnected();
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    private final Context context;
    private NetChangeListener netChangeListener;
    private NetConnectedListener netConnectedListener;
    private boolean watching;
    private boolean wasConnected;
    private boolean wasWifi;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            NetworkInfo info = activeInfo(context);
            boolean connected = info != null && info.isConnected();
            boolean wifi = connected && info.getType() == ConnectivityManager.TYPE_WIFI;
            if (!connected) {
                if (netChangeListener != null) {
                    netChangeListener.onNetDisconnected();
                }
                if (netConnectedListener != null) {
                    netConnectedListener.onNetUnConnected();
                }
            } else {
                if (netChangeListener != null && wasConnected && wasWifi != wifi) {
                    if (wifi) {
                        netChangeListener.on4GToWifi();
                    } else {
                        netChangeListener.onWifiTo4G();
                    }
                }
                if (netConnectedListener != null) {
                    netConnectedListener.onReNetConnected(!wasConnected);
                }
            }
            wasConnected = connected;
            wasWifi = wifi;
        }
    };

    public NetWatchdog(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNetChangeListener(NetChangeListener l) {
        netChangeListener = l;
    }

    public void setNetConnectedListener(NetConnectedListener l) {
        netConnectedListener = l;
    }

    public void startWatch() {
        if (watching) {
            return;
        }
        NetworkInfo info = activeInfo(context);
        wasConnected = info != null && info.isConnected();
        wasWifi = wasConnected && info.getType() == ConnectivityManager.TYPE_WIFI;
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        watching = true;
    }

    public void stopWatch() {
        if (watching) {
            watching = false;
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException gone) {
                // the context it watched from is gone already (a player view kept past its screen)
            }
        }
    }

    /** Whether the active network is mobile data. */
    public static boolean is4GConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean hasNet(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
