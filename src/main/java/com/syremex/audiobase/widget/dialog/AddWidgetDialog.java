/*
 * Full-screen dialog fragment that shows a title, a cover image and cancel and confirm buttons;
 * the caller builds it with newInstance and the chained setters before showing it.
 * resizeDialogFragment replaces the base sizing, so the window fills the screen and neither back
 * nor an outside tap cancels it. onCreated fills in the title, sizes the cover from the screen
 * width and wires dismissal and the confirm callback.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.renrerix.ui.utils.GlideUtils;
import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogAddWidgetBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.renrerix.ui.utils.RoundViewUtil;

/**
 * 添加挂件
 */
public class AddWidgetDialog extends BaseDialogFragment<AudiomoudleDialogAddWidgetBinding> {

    /**
     * Hides the base class's context field. It is set through newInstance or setContext, or from
     * the fragment's own context when onCreated finds it unset, and onCreated uses this one for
     * sizing and image loading.
     */
    private Context context;

    /**
     * If the context passed here is null, onCreated falls back to the fragment's own context.
     */
    public static AddWidgetDialog newInstance(Context context) {
        AddWidgetDialog dialog = new AddWidgetDialog();
        dialog.setContext(context);
        return dialog;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private String title;

    /**
     * The title is copied into the view only in onCreated, so this must be called before then; an
     * empty title leaves the layout's text in place.
     */
    public AddWidgetDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_add_widget;
    }

    @Override
    protected void resizeDialogFragment() {
        // Cancel behavior is fixed to false here and does not consult the base class's
        // setCancelable and setCanceledOnTouchOutside hooks.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setLayout(lp.width, lp.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        if (context == null) {
            context = getContext();
        }
        ScreenUtil.dialogFullScreen(getDialog());

        if (!StringUtils.isEmpty(title))
            binding.tvTitle.setText(title);

        // A tap on the outer container dismisses the dialog, debounced so that quick repeated taps
        // act once.
        ClickUtils.applySingleDebouncing(binding.rlContainer, v -> {
            dismiss();
        });

        RoundViewUtil.setRound(binding.llContainer, 12, RoundViewUtil.RoundPosition.top);

        // The cover spans the screen minus 32dp and is half as tall. If 32dp is 96px on a
        // 1080px-wide screen, the width is 984 and the height 492.
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 32);
        int height = width / 2;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivCover.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;

        GlideUtils.getInstance(context)
                .setImage(R.drawable.ic_default_company)
                .setRoundTransformation(12)
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .into(binding.ivCover);

        binding.tvCancel.setOnClickListener(v -> dismiss());

        // Confirm only notifies the listener and does not dismiss, so the listener must dismiss if
        // the dialog should close.
        binding.tvConfirm.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onConfirmClick();
            }
        });
    }

    private WidgetClickListener itemClickListener;

    public interface WidgetClickListener {
        void onConfirmClick();
    }

    public AddWidgetDialog setWidgetClickListener(WidgetClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }
}
