/*
 * Shows a full-screen hint for a course class on top of BaseDialogFragment, supplying a layout id
 * and the onCreated and resizeDialogFragment hooks. newInstance stores the course and class ids
 * both in fields and in the arguments Bundle, and onCreated reads them back from the arguments.
 * Tapping the container or the close icon dismisses. The invite button passes the ids to
 * toUnJoinClassAct and then dismisses. Optional DisBandClass data replaces the title and content
 * text.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.syremex.audiobase.R;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.databinding.AudiomoudleDialogDeleteGroupHintBinding;
import com.syremex.base.model.course.DisBandClass;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.renrerix.ui.utils.RoundViewUtil;

public class DeleteGroupHintDialog extends BaseDialogFragment<AudiomoudleDialogDeleteGroupHintBinding> {
    private DisBandClass disBandClass;
    /**
     * The context assigned here goes into the base class's field and is used when the invite
     * button is tapped.
     */
    public static DeleteGroupHintDialog newInstance(Context context, int courseId, int classId) {
        DeleteGroupHintDialog hintDialog = new DeleteGroupHintDialog();
        hintDialog.setContext(context);
        hintDialog.courseId = courseId;
        hintDialog.classId = classId;
        // Arguments survive the system recreating the fragment, whereas the directly set field
        // values do not.
        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        args.putInt("classId", classId);
        hintDialog.setArguments(args);
        return hintDialog;
    }

    /**
     * Must be set before the view is created, since onCreated reads it once; without it, the
     * layout's own title and content remain.
     */
    public DeleteGroupHintDialog setDisBandClass(DisBandClass disBandClass) {
        this.disBandClass = disBandClass;
        return this;
    }

    // 拉起参数
    private int classId;
    private int courseId;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_delete_group_hint;
    }


    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps cannot dismiss this dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            //获得window窗口的属性
            Window window = dialog.getWindow();

            window.setBackgroundDrawableResource(R.color.transparent);

            //获取dialog布局属性
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(params.width, params.height);

        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to the current field values when a key is absent.
            courseId = args.getInt("courseId", courseId);
            classId = args.getInt("classId", classId);
        }

        // Debounced, so repeated taps on the container dismiss once.
        ClickUtils.applySingleDebouncing(binding.rlContainer, view1 -> {
            dismiss();
        });

        binding.ivClose.setOnClickListener(view1 -> {
            dismiss();
        });

        binding.tvToInvite.setOnClickListener(view1 -> {
            // 解除绑定
            RepositoryFactory.getLoginContext(context).toUnJoinClassAct(courseId, classId);
            dismiss();
        });

        RoundViewUtil.setRound(binding.llBottom, 12, RoundViewUtil.RoundPosition.top);

        // data
        if (disBandClass != null) {
            binding.tvTitle.setText(disBandClass.getTitle());
            binding.tvContent.setText(disBandClass.getContent());
        }

    }
}
