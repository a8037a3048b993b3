/*
 * Shows a cancelable dialog that asks the user to open the app's notification settings. On
 * creation it rounds the container, sizes the top image to the drawable's aspect ratio at the
 * screen width minus 80dp, and wires the buttons: cancel only dismisses, while OK opens the
 * settings and then dismisses.
 */
package com.syremex.base.alivideo.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.syremex.base.R;
import com.syremex.base.alivideo.util.AliPlayUtil;
import com.syremex.base.databinding.OpenNotificationPermissionBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

public class OpenNotificationPermissionDialog extends BaseDialogFragment<OpenNotificationPermissionBinding> {
    @Override
    protected int getContentView() {
        return R.layout.open_notification_permission;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        RoundViewUtil.setRound(binding.llContainer,16);
        Drawable dialogTopBg = ContextCompat.getDrawable(context, R.drawable.ic_notification_tip);
        if(dialogTopBg!=null){
            int intrinsicHeight = dialogTopBg.getIntrinsicHeight();
            int intrinsicWidth = dialogTopBg.getIntrinsicWidth();
            // The image spans the screen width less 80dp of horizontal margin.
            int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 80);
            // Height keeps the drawable's aspect ratio; multiplying before dividing avoids losing
            // precision, e.g. width 840 with a 300x150 drawable gives 840*150/300 = 420.
            int height = width * intrinsicHeight / intrinsicWidth;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivTop.getLayoutParams();
            // Only the height is changed, so the image's width stays as the layout sets it.
            layoutParams.height = height;
        }

        binding.tvDialogCustomCancel.setOnClickListener(v -> dismiss());
        // Taps within 500 ms of the last accepted one are ignored, so the settings screen cannot
        // be opened twice by a quick double tap.
        ClickUtils.applySingleDebouncing(binding.tvDialogCustomOk, 500L, v -> {
            AliPlayUtil.openNotificationSettings(context);
            dismiss();
        });
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }
}
