// Stand-in for Sobot SobotPermissionTipDialog (not served): explains a permission, with left (cancel) and right (go on) buttons.
package com.sobot.widget.ui.permission;

import android.app.AlertDialog;
import android.content.Context;

public class SobotPermissionTipDialog extends AlertDialog {

    public interface ClickViewListener {
        void clickLeftView(Context context, SobotPermissionTipDialog dialog);

        void clickRightView(Context context, SobotPermissionTipDialog dialog);
    }

    public SobotPermissionTipDialog(Context context, String title, String content, ClickViewListener listener) {
        super(context);
        setTitle(title);
        setMessage(content);
        setButton(BUTTON_NEGATIVE, "取消", (d, which) -> listener.clickLeftView(context, this));
        setButton(BUTTON_POSITIVE, "去开启", (d, which) -> listener.clickRightView(context, this));
    }
}
