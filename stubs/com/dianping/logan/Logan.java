// Stand-in for the Logan logging SDK (not served): each line goes to the Android log.
package com.dianping.logan;

import android.util.Log;

public class Logan {

    public static void w(String log, int type) {
        Log.i("Logan", type + " " + log);
    }
}
