/*
 * Process-wide registry of BMStreamModel objects keyed by string, held in one static HashMap that
 * any caller can read, replace or remove through the static helpers.
 */
package cn.dalsano.boommeeting.util;

import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;

import java.util.HashMap;
import java.util.Map;

public class BMStreamModelUtils {

    public static Map<String, BMStreamModel> bmStreamModelMap  = new HashMap();


    private BMStreamModelUtils(){

    }

    public static void setStreamModelMap(String key, BMStreamModel bmStreamModel){
        // Putting an existing key replaces the model stored earlier.
        bmStreamModelMap.put(key, bmStreamModel);
    }

    public static BMStreamModel getStreamModelMap(String key){
        // A null key yields null without touching the map.
        if(key == null) return null;
        return bmStreamModelMap.get(key);
    }

    public static void removeStreamModelMap(String key){
        if(key == null) return ;
        bmStreamModelMap.remove(key);
    }

}
