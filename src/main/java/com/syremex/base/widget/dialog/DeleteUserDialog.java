/*
 * Shows a fixed-width, non-cancelable dialog that lists reason strings with toggleable checks and
 * hands the checked ones back. The constructor supplies the reasons and a callback. onViewCreated
 * fills the RecyclerView with an inner adapter, and each row tap adds or removes its string in the
 * shared selectReasons list. The same tap enables confirm only while that list is non-empty.
 * Confirm passes the list to the callback and then dismisses, while cancel and both close controls
 * just dismiss.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.base.R;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.databinding.DialogDeleteUserBinding;
import com.syremex.base.databinding.ItemRefundBinding;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class DeleteUserDialog extends DialogFragment {
    private DialogDeleteUserBinding dialogBinding;
    private DeleteUserAdapter adapter;
    /**
     * Checked reasons in tap order, shared by the adapter's row clicks and the confirm button, and
     * handed to the listener as this same instance rather than a copy. Equal strings count as one
     * entry, since contains and remove match by equals.
     */
    private List<String> selectReasons = new ArrayList<String>();
    private List<String> list;
    private DeleteDialogListener listener;

    /**
     * Leaves list and listener null, so a dialog built this way closes itself in onViewCreated.
     */
    public DeleteUserDialog() {
    }

    public DeleteUserDialog(List<String> list,DeleteDialogListener listener) {
        this.list = list;
        this.listener=listener;
    }

    public interface DeleteDialogListener{
        void onResult(List<String> reasons);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //get the binding from your layout and store it in the dialogBinding variable
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_delete_user, container, false);
        return dialogBinding.getRoot();
    }

    //ensure your DialogFragment is the width you want
    @Override
    public void onStart() {
        super.onStart();
        // By onStart the DialogFragment has created its dialog and window, so getDialog() and
        // getWindow() can be sized here.
        resizeDialogFragment();

    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // Width is the screen width less ScreenUtil.dip2px(context, 80); if that call gives
            // 240 on a 1080-pixel screen, the window is 840 pixels wide.
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(),80);

            if (window != null) {
                window.setLayout(layoutParams.width, layoutParams.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    //use the binding to get your elements and setup as you like
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns before the adapter or confirm handler are set up, because both need list and
        // listener.
        if (list == null || listener == null) {
            dismiss();
            return;
        }
        dialogBinding.ivClose.setOnClickListener(v -> dismiss());
        // The text close control forwards to ivClose, so both close controls share one dismiss
        // path.
        dialogBinding.getRoot().findViewById(R.id.tv_close_word).setOnClickListener(v -> dialogBinding.ivClose.performClick());
        adapter = new DeleteUserAdapter(getActivity());
        adapter.append(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dialogBinding.recyclerview.setLayoutManager(layoutManager);
        dialogBinding.recyclerview.setAdapter(adapter);
        dialogBinding.tvConfirm.setOnClickListener(v -> {
            // The listener receives the live selection list before the dialog closes.
            listener.onResult(selectReasons);
            dismiss();
        });
        dialogBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Binds each reason string to an item_refund row, and reads and writes the outer selectReasons
     * so the selection survives scrolling and view reuse.
     */
    public class DeleteUserAdapter extends BaseBindingAdapter<String, ItemRefundBinding> {
        public DeleteUserAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_refund;
        }

        @Override
        protected void onBindItem(ItemRefundBinding binding1, String item, int position) {
            binding1.tvRefundmsg.setText(item);
            // Check and text colour are rebuilt from selectReasons on every bind, so a recycled
            // row never keeps another item's check.
            binding1.ivCheck.setSelected(selectReasons.contains(item));
            binding1.tvRefundmsg.setTextColor(getResources().getColor(binding1.ivCheck.isSelected() ? R.color.color_333333 : R.color.text_normal));
            binding1.llItemLayout.setOnClickListener(v -> {
                // The view toggles first and the list is synced after, so the check mark and list
                // membership flip together.
                binding1.ivCheck.setSelected(!binding1.ivCheck.isSelected());
                if (binding1.ivCheck.isSelected()) {
                    binding1.tvRefundmsg.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    binding1.tvRefundmsg.setTextColor(getResources().getColor(R.color.text_normal));
                }
                if (selectReasons.contains(item))
                    selectReasons.remove(item);
                else
                    selectReasons.add(item);

                // Confirm is enabled only while at least one reason is checked, and unchecking the
                // last one disables it again.
                if (selectReasons.size() > 0) {
                    dialogBinding.tvConfirm.setEnabled(true);
                } else {
                    dialogBinding.tvConfirm.setEnabled(false);
                }
            });
        }
    }
}
