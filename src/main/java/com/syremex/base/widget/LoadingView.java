/*
 * Non-cancelable dialog whose content is built in code: a centered vertical column with a spinner
 * above a white text line that setLoadingDesc fills. The theme id passed in decides how the window
 * looks.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * 提交中的加载框：转圈加一行说明文字
 */
public class LoadingView extends AppCompatDialog {

    private final TextView tvDesc;

    public LoadingView(Context context, int themeResId) {
        super(context, themeResId);
        // The back key does not cancel it, so the caller has to dismiss it.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The padding is 40 raw pixels, not dp, so its visual size varies with screen density.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        tvDesc = new TextView(context);
        tvDesc.setTextColor(Color.WHITE);
        layout.addView(tvDesc);
        setContentView(layout);
    }

    public void setLoadingDesc(String desc) {
        tvDesc.setText(desc);
    }
}
