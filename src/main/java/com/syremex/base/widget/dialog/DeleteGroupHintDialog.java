/*
 * Shows a full-screen, non-cancelable hint for a course and class, with its title and content
 * taken from an optional DisBandClass. newInstance stores the ids both in fields and in the
 * arguments Bundle, and onCreated reads them back from the arguments, so they survive re-creation;
 * the DisBandClass and the context exist only in fields. Tapping the background or the close icon
 * dismisses the dialog. The invite text opens the un-joined class screen through the login context
 * for the same ids, then dismisses.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.syremex.base.R;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogDeleteGroupHintBinding;
import com.syremex.base.model.course.DisBandClass;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.renrerix.ui.utils.RoundViewUtil;

public class DeleteGroupHintDialog extends BaseDialogFragment<DialogDeleteGroupHintBinding> {
    private int courseId;
    private int classId;
    private DisBandClass disBandClass;

    public static DeleteGroupHintDialog newInstance(Context context, int courseId, int classId) {
        DeleteGroupHintDialog deleteGroupHintDialog = new DeleteGroupHintDialog();
        deleteGroupHintDialog.setContext(context);
        deleteGroupHintDialog.courseId = courseId;
        deleteGroupHintDialog.classId = classId;
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        args.putInt("classId", classId);
        deleteGroupHintDialog.setArguments(args);
        return deleteGroupHintDialog;
    }

    /**
     * Must be called before the view is created, because onCreated reads it once; when it is null
     * the layout's own title and content text stay.
     */
    public DeleteGroupHintDialog setDisBandClass(DisBandClass disBandClass) {
        this.disBandClass = disBandClass;
        return this;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_delete_group_hint;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        //设置是否可以通过返回键取消或点击外部取消
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window w = dialog.getWindow();
        // The transparent background and match-parent size let the layout's own container fill the
        // whole screen.
        w.setBackgroundDrawableResource(R.color.transparent);
        final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        w.setLayout(params.width, params.height);
    }

    @Override
    protected void onCreated(View rootView, @Nullable Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        Bundle args = getArguments();
        if (args != null) {
            // Argument values win, and the fields are used only as defaults when a key is missing.
            courseId = args.getInt("courseId", courseId);
            classId = args.getInt("classId", classId);
        }
        // The background tap still dismisses even though back and outside touches are turned off,
        // and debouncing makes several fast taps count once.
        ClickUtils.applySingleDebouncing(binding.rlContainer, view -> {
            dismiss();
        });
        binding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
        binding.tvToInvite.setOnClickListener(view -> {
            // Navigation starts before dismiss and uses the ids restored above from the arguments.
            RepositoryFactory.getLoginContext(context).toUnJoinClassAct(courseId, classId);
            dismiss();
        });
        // Rounds only the top corners of llBottom, with radius 12.
        RoundViewUtil.setRound(binding.llBottom, 12, RoundViewUtil.RoundPosition.top);
        if (disBandClass != null) {
            binding.tvTitle.setText(disBandClass.getTitle());
            binding.tvContent.setText(disBandClass.getContent());
        }
    }
}
