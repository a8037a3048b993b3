/*
 * Full-screen, non-cancelable list of companies the user can switch to, with the current company
 * highlighted. The caller builds it with newInstance(context), then setListData, setTitle and
 * setListener, and shows it; onCreated then fills the title and the list. Tapping a row closes the
 * dialog and passes that CompanyBean to the listener, while tapping the backdrop or cancel only
 * closes it. The inner adapter reads the dialog's contents list and listener directly, so those
 * fields are shared state between dialog and adapter.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogSwitchCompanyBinding;
import com.syremex.base.databinding.ItemAdapterSwitchCompanyBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.CompanyBean;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class SwitchCompanyDialog extends BaseDialogFragment<DialogSwitchCompanyBinding> {

    private Context context;
    private SwitchCompanyAdapter adapter;
    /**
     * Read by the adapter on every count and bind. A null list counts as zero rows.
     */
    private List<CompanyBean> contents;
    private String title;

    private SwitchCompanyListener listener;

    /**
     * The context is kept in a field rather than in fragment arguments, and the adapter uses it to
     * inflate rows. A dialog the system rebuilds takes its own context instead.
     */
    public static SwitchCompanyDialog newInstance(Context context) {
        SwitchCompanyDialog dialog = new SwitchCompanyDialog();
        dialog.setContext(context);
        return dialog;
    }

    private void setContext(Context mContext) {
        context = mContext;
    }

    /**
     * Stores the given list reference. It must be set before onCreated for the rows to show.
     */
    public SwitchCompanyDialog setListData(List<CompanyBean> data) {
        contents = data;
        return this;
    }

    public SwitchCompanyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_switch_company;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The back button and outside touches do not close it. Closing goes through
            // rlContainer, tvCancel or a row tap.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(layoutParams.width, layoutParams.height);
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
        // A null or empty title keeps the layout's own title text.
        if (!StringUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        adapter = new SwitchCompanyAdapter(context);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setEmptyText("暂无内容");

        // Debounced so that a quick double tap on the backdrop runs dismiss only once.
        ClickUtils.applySingleDebouncing(binding.rlContainer, view1 -> dismiss());

        binding.tvCancel.setOnClickListener(view1 -> dismiss());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires the list to be Serializable, for example an ArrayList. A null list is
        // saved as null and comes back as zero rows.
        outState.putSerializable("contents", (Serializable) contents);
        outState.putString("title", title);
    }

    public SwitchCompanyDialog setListener(SwitchCompanyListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the chosen company after the dialog has started closing.
     */
    public interface SwitchCompanyListener{
        void useClick(CompanyBean companyBean);
    }

    /**
     * An inner, non-static class, so rows read contents and listener and dismiss the enclosing
     * dialog directly.
     */
    private class SwitchCompanyAdapter extends RecyclerView.Adapter<SwitchCompanyAdapter.SwitchHolder> {
        private Context context;

        public SwitchCompanyAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public SwitchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SwitchHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_switch_company, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SwitchHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            return contents == null ? 0 : contents.size();
        }

        class SwitchHolder extends RecyclerView.ViewHolder {
            ItemAdapterSwitchCompanyBinding binding;

            public SwitchHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }

            public void bindData(int position) {
                // The divider is hidden on the first row only, so dividers sit between rows.
                binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

                binding.tvName.setText(contents.get(position).getCompanyName());

                // The row whose company id equals the stored zone id gets the highlight colour.
                // Both branches set a colour because recycled holders would otherwise keep the
                // previous row's colour.
                if (LoginUserPreferences.getCompanyZoneId() == contents.get(position).getCompanyId()){
                    binding.tvName.setTextColor(getResources().getColor(R.color.color_991200));
                }else {
                    binding.tvName.setTextColor(getResources().getColor(R.color.color_333333));
                }

                // The debounced click is set again on each bind, replacing the one from the
                // holder's previous position. Without a listener the tap does nothing, not even
                // close the dialog. dismissAllowingStateLoss runs before the callback, so closing
                // does not throw if state was already saved.
                ClickUtils.applySingleDebouncing(binding.tvName, view1 -> {
                    if (listener != null){
                        dismissAllowingStateLoss();
                        listener.useClick(contents.get(position));
                    }
                });
            }
        }

    }
}
