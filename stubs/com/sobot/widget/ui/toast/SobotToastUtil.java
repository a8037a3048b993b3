// Stand-in for Sobot SobotToastUtil (not served).
package com.sobot.widget.ui.toast;

import android.content.Context;
import android.widget.Toast;

public class SobotToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCustomToast(Context context, String msg) {
        showToast(context, msg);
    }
}
