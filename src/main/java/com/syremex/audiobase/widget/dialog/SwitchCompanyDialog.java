/*
 * A full-screen list of companies to switch to, with an optional title, that back presses and
 * outside touches cannot close. The caller gives a context through newInstance, and the list,
 * title and listener through setters. onCreated builds the adapter, whose rows read the shared
 * contents field and mark the company whose id matches the stored company zone id. Tapping a row
 * closes the dialog and hands that company to the listener, while tapping the background or cancel
 * only closes it.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogSwitchCompanyBinding;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterSwitchCompanyBinding;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.CompanyBean;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 切换企业dialog
 */

public class SwitchCompanyDialog extends BaseDialogFragment<AudiomoudleDialogSwitchCompanyBinding> {

    // 引入参数
    private List<CompanyBean> contents;

    /**
     * Set through newInstance, and not through fragment arguments. A dialog the system rebuilds
     * takes its own context instead.
     */
    private Context context;

    private String title;
    /**
     * The list is kept by reference, and the adapter reads this field on every bind, so it should
     * be set before the dialog shows.
     */
    public SwitchCompanyDialog setListData(List<CompanyBean> contents) {
        this.contents = contents;
        return this;
    }

    public SwitchCompanyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public static SwitchCompanyDialog newInstance(Context activity) {
        SwitchCompanyDialog dialog = new SwitchCompanyDialog();
        dialog.setContext(activity);
        return dialog;
    }

    private void setContext(Context context) {
        this.context = context;
    }

    private SwitchCompanyAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_switch_company;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dlg = getDialog();
        if (dlg != null) {
            dlg.setCancelable(false);
            dlg.setCanceledOnTouchOutside(false);

            Window window = dlg.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(params.width, params.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // A dialog the system rebuilds (a turn of the phone, a process restore) gets its list and
        // title back from the saved state and inflates its rows with its own context. The listener
        // comes only from the caller and is not saved: a tap on a row of a rebuilt dialog does
        // nothing until the caller sets it again.
        if (savedInstanceState != null) {
            context = getContext();
            contents = (List<CompanyBean>) savedInstanceState.getSerializable("contents");
            title = savedInstanceState.getString("title");
        }
        ScreenUtil.dialogFullScreen(getDialog());
        if (!StringUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }
        // The adapter inflates its rows with the context field, which comes from newInstance or,
        // on a rebuild, from getContext.
        adapter = new SwitchCompanyAdapter(context);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setEmptyText("暂无内容");
        // The background tap is debounced, while the cancel tap is not.
        ClickUtils.applySingleDebouncing(binding.rlContainer, v -> {
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast needs a list that implements Serializable, such as ArrayList, and any other
        // list type makes it throw ClassCastException. A null list is saved as null and comes back
        // as null, which gives zero rows.
        outState.putSerializable("contents", (Serializable) contents);
        outState.putString("title", title);
    }

    /**
     * An inner, non-static class, so it reads the dialog's contents, listener and resources
     * directly.
     */
    private class SwitchCompanyAdapter extends RecyclerView.Adapter<SwitchCompanyAdapter.SwitchHolder> {

        Context context;

        public SwitchCompanyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public SwitchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.audiomoudle_item_adapter_switch_company, parent, false);
            return new SwitchHolder(view);
        }

        @Override
        public void onBindViewHolder(SwitchHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            // The list is empty until setListData is given a list.
            return contents == null ? 0 : contents.size();
        }

        class SwitchHolder extends RecyclerView.ViewHolder{

            AudiomoudleItemAdapterSwitchCompanyBinding binding;

            public SwitchHolder(View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }

            public void bindData(int position){
                // The first row hides its divider, so lines appear only between rows.
                binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                binding.tvName.setText(contents.get(position).getCompanyName());
                // The current company, whose id equals the stored company zone id, gets the
                // highlight colour, and every other row gets the normal colour. Both branches set
                // a colour because holders are reused for other rows.
                if (LoginUserPreferences.getCompanyZoneId() == contents.get(position).getCompanyId()){
                    binding.tvName.setTextColor(getResources().getColor(R.color.color_991200));
                }else {
                    binding.tvName.setTextColor(getResources().getColor(R.color.color_333333));
                }
                // Debounced. With no listener the tap does nothing and the dialog stays. Otherwise
                // the dialog closes first, with state loss allowed, and then the listener gets the
                // company at the position bound here.
                ClickUtils.applySingleDebouncing(binding.tvName, v -> {
                    if (listener != null){
                        dismissAllowingStateLoss();
                        listener.useClick(contents.get(position));
                    }
                });
            }
        }

    }

    //======控制点击事件
    private SwitchCompanyListener listener;
    public interface SwitchCompanyListener{
        void useClick(CompanyBean companyBean);
    }

    public SwitchCompanyDialog setListener(SwitchCompanyListener listener) {
        this.listener = listener;
        return this;
    }
}
