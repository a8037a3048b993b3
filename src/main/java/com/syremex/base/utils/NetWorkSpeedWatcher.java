/*
 * Samples this app's received bytes once per second on a Timer and keeps the last 20 per-second
 * deltas in a Vector. Readers get the newest value, the live list or a JSON copy of it. The single
 * instance starts sampling when getInstance first creates it.
 */
package com.syremex.base.utils;

import android.net.TrafficStats;

import com.alibaba.fastjson.JSON;
import com.syremex.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * 网络速度监视器
 */
public class NetWorkSpeedWatcher {

    private static volatile NetWorkSpeedWatcher singleInstance;

    private NetWorkSpeedWatcher() {
        // Field initializers run before this constructor body, so list and uid are ready when
        // start() schedules the timer.
        start();
    }

    public static NetWorkSpeedWatcher getInstance() {
        if (singleInstance == null) {
            synchronized (NetWorkSpeedWatcher.class) {
                if (singleInstance == null) {
                    singleInstance = new NetWorkSpeedWatcher();
                }
            }
        }
        return singleInstance;
    }

    private int listLength = 20;
    /**
     * Bounded to listLength entries by addSpeed; Vector's synchronized methods let the timer
     * thread add samples while other threads read.
     */
    private Vector<Long> list = new Vector(listLength);
    private Timer timer;
    private long lastBytes = 0;

    private int uid = BaseApplication._application.getApplicationInfo().uid;

    private void start() {
        if (timer != null)
            return;
        timer = new Timer();
        // First sample after 1000 ms, then every 1000 ms on the timer's single background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getTotalRxBytes();
            }
        }, 1000, 1000);
    }

    private void getTotalRxBytes() {
        long bytes = TrafficStats.getUidRxBytes(uid);

        // A zero or negative count (TrafficStats reports -1 when unsupported) records 0.
        if (bytes <= 0) {
            addSpeed(0);
            return;
        }


        // The first positive reading only sets the baseline and records 0; e.g. readings of 5000
        // and then 8000 bytes record 0 and then 3000.
        if (lastBytes <= 0) {
            lastBytes = bytes;
            addSpeed(0);
            return;
        }

        // A counter that did not grow records 0 and leaves the baseline unchanged.
        if (bytes <= lastBytes) {
            addSpeed(0);
            return;
        }
        addSpeed(bytes - lastBytes);
        lastBytes = bytes;
    }

    private void addSpeed(long speed) {
        try {
            // Drops the oldest sample once 20 are held, so the list never grows past 20.
            if (list.size() >= listLength && list.size() > 0) {
                list.remove(0);
            }
            list.add(speed);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

    }

    public List<Long> getSpeedList() {
        return list;
    }

    public long getCurrentSpeed() {
        if (list == null || list.size() <= 0) return 0L;
        // Copies the Vector first so that size and get read the same snapshot.
        List<Long> _list = new ArrayList<>(list);
        return _list.get(_list.size() - 1);
    }

    public String getRecentSpeed() {
        try {
            return JSON.toJSONString(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "[]";
    }
}
