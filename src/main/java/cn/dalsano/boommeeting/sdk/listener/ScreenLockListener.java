/*
 * Wraps a single BroadcastReceiver that forwards three screen broadcasts to one listener. begin
 * stores the listener and registers the receiver on the given context; unregisterListener removes
 * that registration. The receiver maps each action to its own callback and ignores any other
 * action.
 */
package cn.dalsano.boommeeting.sdk.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells when the screen is turned on or off or unlocked, from the system's screen broadcasts.
 */
public class ScreenLockListener {

    /**
     * The same context registers and unregisters the receiver; both calls must go through it.
     */
    private final Context mContext;
    private ScreenStateListener mScreenStateListener;

    private final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // begin may have been given null, in which case broadcasts still arrive but are
            // dropped here.
            if (mScreenStateListener == null) {
                return;
            }
            // getAction may be null; calling equals on the constant handles that without an
            // exception.
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                mScreenStateListener.onUserPresent();
            }
        }
    };

    public ScreenLockListener(Context context) {
        mContext = context;
    }

    /**
     * The listener is stored before registering, so a broadcast delivered right after registration
     * already finds it.
     */
    public void begin(ScreenStateListener listener) {
        mScreenStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenReceiver, filter);
    }

    /**
     * Android throws IllegalArgumentException when the receiver is not registered, so call this
     * once, after begin.
     */
    public void unregisterListener() {
        mContext.unregisterReceiver(mScreenReceiver);
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
