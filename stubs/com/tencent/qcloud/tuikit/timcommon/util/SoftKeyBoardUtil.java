// Stand-in for TIMCommon's keyboard helper (SoftKeyBoardUtil).
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyBoardUtil {

    public static void showKeyBoard(Window window) {
        View focus = window.getCurrentFocus();
        if (focus == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(focus, 0);
    }
}
