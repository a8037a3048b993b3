// Stand-in for Sobot SobotLiveEventBus (not served): one LiveData channel per key.
package com.sobot.widget.livedatabus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class SobotLiveEventBus {

    private static final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> MutableLiveData<T> get(String key, Class<T> type) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) channel;
    }
}
