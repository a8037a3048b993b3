/*
 * Shows a full-screen consent prompt before joining a class, with the class leader's label taken
 * from an optional CourseConfig. onCreated builds the consent sentence and heading and colours the
 * tail of the sentence. It also toggles a check on each tap of the agree row. A debounced join tap
 * reports the check as 1 or 0 to the listener without closing, and a tap on the outer container
 * dismisses.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogJoinClassBinding;
import com.syremex.base.model.course.CourseConfig;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
public class JoinClassDialog extends BaseDialogFragment<DialogJoinClassBinding> {
    private CourseConfig courseConfig;
    private JoinClickListener listener;
    public static JoinClassDialog newInstance() {
        return new JoinClassDialog();
    }

    /**
     * Must be set before the view is created, because onCreated reads it only once.
     */
    public JoinClassDialog setCourseConfig(CourseConfig courseConfig) {
        this.courseConfig = courseConfig;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_join_class;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            // Transparent window at full size, so the layout supplies the visible panel.
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setLayout(layoutParams.width, layoutParams.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.boom_color_991200));
        if (courseConfig != null && !courseConfig.getClassLeaderLabelName().isEmpty()) {
            builder.append("我同意").append(courseConfig.getClassLeaderLabelName()).append("查看我的联系信息");
            // The span starts after the three-character prefix plus the label, so only the
            // trailing phrase is coloured; with a 2-character label it starts at index 5.
            builder.setSpan(foregroundColorSpan, courseConfig.getClassLeaderLabelName().length() + 3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvGive.setText("授权信息方便"+courseConfig.getClassLeaderLabelName()+"联系你");
        } else {
            builder.append("我同意班长查看我的联系信息");
            // Same split as the labelled case, where 5 is the length of the prefix and the default
            // label together.
            builder.setSpan(foregroundColorSpan, 5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvGive.setText("授权信息方便班长联系你");
        }
        binding.tvAgreeLinkMe.setText(builder);
        binding.llContainer.setOnClickListener(v -> dismiss());
        // Tapping the agree row flips the check, and its selected state is the only record of
        // consent.
        binding.llAgree.setOnClickListener(v -> binding.ivSelect.setSelected(!binding.ivSelect.isSelected()));
        ClickUtils.applySingleDebouncing(binding.tvJoin, v -> {
            if(listener!=null){
                // Sends 1 when the check is selected and 0 otherwise, and the dialog stays open.
                listener.onJoinClick(binding.ivSelect.isSelected()?1:0);
            }
        });
    }

    public JoinClassDialog setListener(JoinClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface JoinClickListener{
        void onJoinClick(int isAgree);
    }
}
