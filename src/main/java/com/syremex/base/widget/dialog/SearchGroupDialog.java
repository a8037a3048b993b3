/*
 * Shows a full-screen confirmation dialog about a group: a title, a manager line, a number line
 * and an optional description, with cancel and commit buttons. Callers chain the setters on
 * newInstance() before showing it. The values stay in fields until onViewCreated copies them into
 * the bound views. Each button tells the listener, if one is set, and then dismisses.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogSearchGroupBinding;

public class SearchGroupDialog extends DialogFragment {

    private DialogSearchGroupBinding binding;
    private String title;
    private SpannableStringBuilder spannableTitle;
    private String cancel;
    private String commit;
    private SpannableStringBuilder groupManager;
    private SpannableStringBuilder groupNumber;
    private String groupAmbition;
    private boolean showGroupManager = true;
    private boolean showGroupName = true;
    private SearchDialogListener listener;

    public static SearchGroupDialog newInstance() {
        return new SearchGroupDialog();
    }

    /**
     * The setters only store values, and onViewCreated reads them once, so calls made after the
     * view exists do not change what is shown.
     */
    public SearchGroupDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * A plain-text title set with the other overload takes precedence over this one.
     */
    public SearchGroupDialog setTitle(SpannableStringBuilder spannableTitle) {
        this.spannableTitle = spannableTitle;
        return this;
    }

    public SearchGroupDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public SearchGroupDialog setCommit(String commit) {
        this.commit = commit;
        return this;
    }

    public SearchGroupDialog setCommitListener(SearchDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public SearchGroupDialog setGroupManager(SpannableStringBuilder groupManager) {
        this.groupManager = groupManager;
        return this;
    }

    public SearchGroupDialog setGroupNumber(SpannableStringBuilder groupNumber) {
        this.groupNumber = groupNumber;
        return this;
    }

    public SearchGroupDialog setGroupAmbition(String groupAmbition) {
        this.groupAmbition = groupAmbition;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_search_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogFragment();
    }

    /**
     * Fills the screen with a transparent background and ignores back presses and outside touches,
     * so the dialog closes only through its two buttons.
     */
    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            if (window != null) {
                window.setLayout(lp.width, lp.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With neither title set, the title view keeps the layout's own text.
        if (title != null) {
            binding.tvTitle.setText(title);
        } else {
            if (spannableTitle != null) {
                binding.tvTitle.setText(spannableTitle);
            }
        }

        // Both lines are shown unless the matching visibility setter was called with false.
        if (showGroupManager) {
            binding.tvGroupManager.setVisibility(View.VISIBLE);
        } else {
            binding.tvGroupManager.setVisibility(View.GONE);
        }

        if (showGroupName) {
            binding.tvGroupName.setVisibility(View.VISIBLE);
        } else {
            binding.tvGroupName.setVisibility(View.GONE);
        }

        // A null span becomes an empty string, so the line is cleared rather than keeping any text
        // from the layout.
        binding.tvGroupManager.setText(groupManager == null ? "" : groupManager);
        binding.tvGroupName.setText(groupNumber == null ? "" : groupNumber);

        // The description is hidden when it is null; the manager and number lines are hidden only
        // through their flags.
        if (groupAmbition == null) {
            binding.tvGroupDesc.setVisibility(View.GONE);
        } else {
            binding.tvGroupDesc.setVisibility(View.VISIBLE);
            binding.tvGroupDesc.setText(groupAmbition);
        }

        // Without custom labels, the buttons read "取消" and "加入".
        binding.btnCancel.setText(cancel == null ? "取消" : cancel);
        binding.btnCommit.setText(commit == null ? "加入" : commit);


        binding.btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            }

            // Dismisses after the callback in every case, so the listener cannot keep the dialog
            // open.
            dismiss();
        });

        binding.btnCommit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommitClick();
            }

            dismiss();
        });
    }

    /**
     * Pass false to hide the manager line; the flag is read only when the view is created.
     */
    public SearchGroupDialog setGroupManagerVisibility(boolean visibility) {
        this.showGroupManager = visibility;

        return this;
    }

    public SearchGroupDialog setGroupNameVisibility(boolean visibility) {
        this.showGroupName = visibility;

        return this;
    }

    /**
     * Both callbacks run before the dialog dismisses itself.
     */
    public interface SearchDialogListener {
        void onCancelClick();

        void onCommitClick();
    }
}
