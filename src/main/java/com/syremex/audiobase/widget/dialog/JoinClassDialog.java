/*
 * Shows a full-screen consent dialog where the user opts in to letting the class leader see their
 * contact details and then taps join. The consent sentence and hint name the leader by the label
 * from CourseConfig when one is configured, falling back to "班长", and the part of the sentence
 * after the leader's name is drawn in a highlight colour. A checkbox-like image toggles the
 * choice, and the join button hands it to the listener as 1 or 0 while the dialog stays open.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogJoinClassBinding;
import com.syremex.base.model.course.CourseConfig;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;

/**
 * 加入班级并授权联系信息的弹窗
 */
public class JoinClassDialog extends BaseDialogFragment<AudiomoudleDialogJoinClassBinding> {
    private JoinClickListener listener;
    private CourseConfig courseConfig;

    public static JoinClassDialog newInstance() {
        return new JoinClassDialog();
    }

    public JoinClassDialog setListener(JoinClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Optional; when set, getClassLeaderLabelName must return non-null, because onCreated calls
     * isEmpty on it.
     */
    public JoinClassDialog setCourseConfig(CourseConfig courseConfig) {
        this.courseConfig = courseConfig;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_join_class;
    }

    /**
     * Back press cannot cancel the dialog, but touches outside the window can; since the window
     * fills its parent, closing normally comes from the container click set in onCreated.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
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
        SpannableStringBuilder section = new SpannableStringBuilder();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_991200));

        //如果配置了直接使用
        if (courseConfig == null || courseConfig.getClassLeaderLabelName().isEmpty()){
            section.append("我同意班长查看我的联系信息");
            // Index 5 skips "我同意班长", so only "查看我的联系信息" through the end is coloured.
            section.setSpan(foregroundColorSpan, 5,
                    section.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvGive.setText("授权信息方便班长联系你");
        }else{
            section.append("我同意" + courseConfig.getClassLeaderLabelName() + "查看我的联系信息");
            // The start skips "我同意" (3 characters) plus the label, e.g. a four-character label
            // starts the colour at 7, leaving the same tail coloured as in the default text.
            section.setSpan(foregroundColorSpan, 3 + courseConfig.getClassLeaderLabelName().length(),
                    section.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvGive.setText("授权信息方便" + courseConfig.getClassLeaderLabelName() + "联系你");
        }
        binding.tvAgreeLinkMe.setText(section);
        binding.llContainer.setOnClickListener(v -> dismiss());
        // The choice lives only in the image view's selected state; each tap on the agree row
        // flips it.
        binding.llAgree.setOnClickListener(v -> binding.ivSelect.setSelected(!binding.ivSelect.isSelected()));
        // Debounced; sends 1 when the box is selected and 0 otherwise, does nothing without a
        // listener, and does not dismiss the dialog.
        ClickUtils.applySingleDebouncing(binding.tvJoin, v -> {
            if (null != listener) {
                listener.onJoinClick(binding.ivSelect.isSelected() ? 1 : 0);
            }
        });
    }

    public interface JoinClickListener {
        void onJoinClick(int isPush);
    }
}
