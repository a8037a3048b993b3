/*
 * Builds a full-screen bottom menu whose option rows are created in code from a list of strings.
 * One row may be highlighted with a chosen color and bold text. The title and cancel areas are
 * toggled by flags. Tapping a row reports its index to SelectClickListener and closes the dialog.
 * Tapping the cancel area or the surrounding container only closes it. All settings come from
 * chained setters called before the dialog is shown.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogCustomBottomBinding;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.util.List;

public class CustomBottomDialog extends BaseDialogFragment<DialogCustomBottomBinding> {

    private SelectClickListener listener;
    private List<String> contents;
    /**
     * A value of -1 highlights no row, and so does any value outside the list.
     */
    private int selectPosition = -1;
    /**
     * Both values are color resource IDs resolved with getColor. By default they are equal, so the
     * selected row stands out only by its bold text unless setSelectColor is called.
     */
    private int selectColor = R.color.color_333333;
    private int defaultColor = R.color.color_333333;
    private String title;
    private boolean showTitle;
    private boolean showCancel;
    /**
     * Given in dp and converted to pixels when applied as the title's bottom padding.
     */
    private int marginBottom;

    public static CustomBottomDialog newInstance() {
        return new CustomBottomDialog();
    }

    public CustomBottomDialog setListener(SelectClickListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomBottomDialog setListData(List<String> listData) {
        this.contents = listData;
        return this;
    }

    public CustomBottomDialog setSelectPosition(int position) {
        this.selectPosition = position;
        return this;
    }

    public CustomBottomDialog setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        return this;
    }

    public CustomBottomDialog setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        return this;
    }

    public CustomBottomDialog setTitle(String title) {
        // Delegates with a zero bottom margin.
        return setTitle(title, 0);
    }

    public CustomBottomDialog setTitle(String title, int marginBottom) {
        this.title = title;
        this.marginBottom = marginBottom;
        return this;
    }

    public CustomBottomDialog showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public CustomBottomDialog showCancel(boolean showCancel) {
        this.showCancel = showCancel;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_custom_bottom;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        // The window is full screen with a transparent background and ignores back and outside
        // taps. Closing by tapping around the options is handled by the container click handler in
        // onCreated.
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(lp.width, lp.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        //设置是否有标题
        binding.llTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        //设置是否有取消
        binding.llCancelBottom.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        //设置标题
        if (!StringUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            binding.llTitle.setPadding(0, 0, 0, ScreenUtil.dp2px(context, marginBottom));
        }
        //设置选项列表数据
        if (contents != null) {
            // Rows are appended in list order, and a null list leaves the content area empty.
            for (int i = 0; i < contents.size(); i++) {
                String content = contents.get(i);
                final int index = i;
                TextView textView = new TextView(context);
                textView.setTextSize(16);
                textView.setText(content);
                textView.setGravity(Gravity.CENTER);
                // The row's own index is used, so duplicate strings keep their own positions.
                if (index == selectPosition) {
                    textView.setTextColor(context.getResources().getColor(selectColor));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTextColor(context.getResources().getColor(defaultColor));
                    textView.setTypeface(Typeface.DEFAULT);
                }
                LinearLayout.LayoutParams tvLp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtil.dip2px(getContext(), 50));
                // Only the first row, and only when the title is hidden, gets the rounded-top
                // background, so that it forms the top edge of the sheet.
                textView.setBackgroundResource((index == 0 && !showTitle) ? R.drawable.bg_white_top_radius_12 : R.color.white);
                // Rows after the first sit 2 raw pixels apart, not 2dp.
                tvLp.topMargin = index == 0 ? 0 : 2;
                textView.setLayoutParams(tvLp);
                binding.llContent.addView(textView);
                textView.setOnClickListener(v -> {
                    // Reports the row's index before closing, so the listener runs while the
                    // dialog is still attached.
                    listener.onClickContent(index);
                    dismiss();
                });
            }
        }
        binding.llCancelBottom.setOnClickListener(v -> dismiss());
        // Tapping the container around the options dismisses the dialog without calling the
        // listener.
        binding.llContainer.setOnClickListener(v -> dismiss());
    }

    public interface SelectClickListener {
        void onClickContent(int index);
    }
}
