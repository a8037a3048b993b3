/*
 * Full-screen dialog fragment that cannot be cancelled and shows an optional title, a cover image
 * and cancel and confirm buttons. Tapping the outer container or cancel dismisses it. Confirm only
 * forwards to the listener and leaves the dialog open. The setters return this so they can be
 * chained before showing.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogAddWidgetBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.renrerix.ui.utils.RoundViewUtil;

public class AddWidgetDialog extends BaseDialogFragment<DialogAddWidgetBinding> {
    /**
     * This field hides the base class's context, so onCreated uses the context passed to
     * newInstance, or getContext() when none was passed.
     */
    private Context context;
    private WidgetClickListener itemClickListener;
    private String title;

    public static AddWidgetDialog newInstance(Context context) {
        AddWidgetDialog dialog = new AddWidgetDialog();
        dialog.setContext(context);
        return dialog;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public AddWidgetDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_add_widget;
    }

    /**
     * Overrides the base sizing completely: back and outside taps do nothing, and the window fills
     * the screen both ways instead of using the base width rules.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp =  getDialog().getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(lp.width,lp.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Falls back to the fragment's context, which is attached by the time onCreated runs.
        if (context == null) {
            context = getContext();
        }
        ScreenUtil.dialogFullScreen(getDialog());
        // With an empty or unset title, the text from the layout stays.
        if (!StringUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        // Debounced, so repeated taps close the dialog only once. This is the only outside-tap
        // close, since cancel-on-touch-outside is off.
        ClickUtils.applySingleDebouncing(binding.rlContainer, v -> dismiss());
        RoundViewUtil.setRound(binding.llContainer, 12, RoundViewUtil.RoundPosition.top);

        // The cover is 32dp narrower than the screen at a 2:1 ratio. For example, a 1080px screen
        // at density 3 gives 1080 - 96 = 984 wide and 492 high.
        int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 32);
        int height = width / 2;
        // The cast requires ivCover's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.ivCover.getLayoutParams();
        params.height = height;
        params.width = width;
        GlideUtils.getInstance(context).setImage(R.drawable.ic_default_company)
                .setRoundTransformation(12)
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .into(binding.ivCover);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Confirm does not dismiss, so the listener must close the dialog if needed.
        binding.tvConfirm.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onConfirmClick();
            }
        });
    }

    public AddWidgetDialog setWidgetClickListener(WidgetClickListener clickListener) {
        this.itemClickListener = clickListener;
        return this;
    }

    public interface WidgetClickListener {
        void onConfirmClick();
    }
}
