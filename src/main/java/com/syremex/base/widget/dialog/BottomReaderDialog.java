/*
 * Shows a full-screen list of users reading together. Each row shows an avatar loaded from the
 * user's id, the user's name, and "共读" followed by the formatted read time. Tapping an avatar
 * passes that user to UserAvatarListener and closes the dialog. The list and title are set through
 * builder setters before showing, and rows read the list each time they bind.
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
import com.syremex.base.databinding.DialogListViewBinding;
import com.syremex.base.databinding.ItemAdapterReadPeopleBinding;
import com.syremex.base.model.read.ReadPeople;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.util.List;

/**
 * Description：底部共读用户列表弹框
 */
public class BottomReaderDialog extends BaseDialogFragment<DialogListViewBinding> {

    private Context context;
    private String title;       //弹框标题

    /**
     * Kept by reference, not copied. It must be non-null before the list is shown, since
     * getItemCount calls size on it, and null entries draw blank rows.
     */
    private List<ReadPeople> contents;
    private PeopleAdapter adapter;
    private UserAvatarListener userAvatarListener;

    public static BottomReaderDialog newInstance(Context context){
        BottomReaderDialog dialog = new BottomReaderDialog();
        dialog.setContext(context);
        return dialog;
    }

    /**
     * Private, so context can be set only through newInstance. The adapter needs it to inflate
     * rows.
     */
    private void setContext(Context context) {
        this.context = context;
    }

    public BottomReaderDialog setListData(List<ReadPeople> contents){
        this.contents = contents;
        return this;
    }

    public BottomReaderDialog setTitle(String title){
        this.title = title;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_list_view;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(params.width, params.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.dialogFullScreen(getDialog());
        if (!StringUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        adapter = new PeopleAdapter(context);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setEmptyText("暂无内容");

        ClickUtils.applySingleDebouncing(binding.rlContainer, view1 -> {
            dismiss();
        });
    }

    public BottomReaderDialog setUserAvatarListener(UserAvatarListener userAvatarListener){
        this.userAvatarListener = userAvatarListener;
        return this;
    }

    public interface UserAvatarListener{
        void onAvatarClick(ReadPeople readPeople);
    }

    private class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.PeopleHolder>{

        private Context context;

        public PeopleAdapter(Context context){
            this.context = context;
        }

        @Override
        public PeopleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PeopleHolder(LayoutInflater.from(context).inflate(R.layout.item_adapter_read_people, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PeopleHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }

        class PeopleHolder extends RecyclerView.ViewHolder{

            ItemAdapterReadPeopleBinding binding;

            public PeopleHolder(@NonNull View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }

            public void bindData(int position){
                // The first row hides its divider line, and every later row shows it.
                binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                ReadPeople people = contents.get(position);

                // A null entry clears the row's other views after the divider is set, and leaves no
                // avatar click handler.
                if (people == null){
                    binding.tvName.setText("");
                    binding.tvLone.setText("");
                    binding.ivUser.setOnClickListener(null);
                    binding.ivUser.setVisibility(View.INVISIBLE);
                    return;
                }

                // Visibility is set again here because a recycled holder may have been hidden by a
                // null entry.
                binding.ivUser.setVisibility(View.VISIBLE);
                // The avatar view's loadCircle is given the user id, not an image address.
                binding.ivUser.loadCircle(people.getUserId());
                binding.tvName.setText(people.getUserName());

                StringBuilder tv = new StringBuilder();
                // Label is the fixed prefix followed by StringUtils.formatSpend of the read
                // duration.
                tv.append("共读").append(StringUtils.formatSpend(people.getReadDuration()));
                binding.tvLone.setText(tv);

                // With no listener set, a tap neither reports anything nor closes the dialog.
                ClickUtils.applySingleDebouncing(binding.ivUser, view -> {
                    if (userAvatarListener != null){
                        userAvatarListener.onAvatarClick(people);
                        dismiss();
                    }
                });
            }
        }
    }
}
