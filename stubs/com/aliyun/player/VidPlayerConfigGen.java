// Stand-in for the Aliyun player SDK (native, not served): the play config given with a vid source.
package com.aliyun.player;

import java.util.HashMap;
import java.util.Map;

public class VidPlayerConfigGen {

    private int previewTime;
    private final Map<String, Object> config = new HashMap<>();

    public void setPreviewTime(int previewTime) {
        this.previewTime = previewTime;
    }

    public void addPlayerConfig(String key, String value) {
        config.put(key, value);
    }
}
