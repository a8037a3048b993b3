/*
 * Turns connectivity broadcasts into connected and disconnected callbacks and a process-wide
 * observable flag. onReceive checks Wi-Fi, then Ethernet, then mobile, and reports the first one
 * that is connected. It reports disconnected only when there is no active network at all. Every
 * instance shares the static flag, while each instance calls its own listener.
 */
package cn.dalsano.boommeeting.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    /**
     * Unlike the other receivers' subjects, this one gets no initial value here, and only
     * instances that have a listener write to it.
     */
    private static LPKVOSubject<Boolean> mNetWorkLPKVOSubject = new LPKVOSubject<>();
    private NetworkListener mListener;

    public NetworkBroadcastReceiver(NetworkListener listener) {
        this.mListener = listener;
    }

    private static final String TAG = "NetworkBroadcastReceiver:";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            BMLogCat.d(TAG + "onReceive" + mListener);
            // With no listener the broadcast is ignored, and the shared flag is not updated
            // either.
            if (mListener == null) return;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo ethernetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            NetworkInfo g4Info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // If an active network exists but none of the three types reports connected, the final
            // branch only logs and changes nothing.
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
//            以下对网络连接进行判断
            if (networkInfo != null && networkInfo.isConnected()) {
//                有wifi
                BMLogCat.d(TAG + "onReceive onConnected wifi");
                // Every matching broadcast calls onConnected again, even when the state was
                // already connected.
                mListener.onConnected();
                mNetWorkLPKVOSubject.setParameter(true);
            } else if (ethernetInfo != null && ethernetInfo.isConnected()) {
//                有以太网连接
                BMLogCat.d(TAG + "onReceive onConnected eth");
                mListener.onConnected();
                mNetWorkLPKVOSubject.setParameter(true);
            } else if (g4Info != null && g4Info.isConnected()) {
//                有移动网络
                BMLogCat.d(TAG + "onReceive onConnected mobile");
                mListener.onConnected();
                mNetWorkLPKVOSubject.setParameter(true);
            } else if (activeNetworkInfo == null) {
//                没有网络
                BMLogCat.d(TAG + "onReceive onDisconnected");
                mListener.onDisconnected();
                mNetWorkLPKVOSubject.setParameter(false);
            } else {
                BMLogCat.d(TAG + "onReceive unknow");
            }
        }catch (Exception e){
            // Any failure in the lookups is logged, and the listener and flag stay as they were.
            BMLogCat.d(TAG+"onReceive "+e.getMessage());
            e.printStackTrace();
        }
    }

    public static Flowable<Boolean> getNetWorkLObservable(){
        return mNetWorkLPKVOSubject.newObservableOfParameterChanged();
    }

    /**
     * Returns the boxed Boolean so it can pass on whatever the subject holds, including before any
     * write.
     */
    public static Boolean getNetWorkL(){
        return mNetWorkLPKVOSubject.getParameter();
    }

    public interface NetworkListener {
        void onConnected();

        void onDisconnected();
    }
}
