/*
 * A full-screen list of readers shows each ReadPeople entry's avatar, name and read duration.
 * Tapping an avatar passes that person to UserAvatarListener and closes the dialog. Back and
 * outside touches cannot cancel the dialog, so a tap on the transparent container closes it.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogListViewBinding;
import com.syremex.audiobase.databinding.AudiomoudleItemAdapterReadPeopleBinding;
import com.syremex.base.model.read.ReadPeople;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.util.List;

public class BottomReaderDialog extends BaseDialogFragment<AudiomoudleDialogListViewBinding> {

    private Context context;
    private PeopleAdapter adapter;

    private String title;
    private List<ReadPeople> contents;

    public static BottomReaderDialog newInstance(Context context) {
        BottomReaderDialog dialog = new BottomReaderDialog();
        dialog.setContext(context);
        return dialog;
    }

    /**
     * Private, so newInstance is the only way the inflation context gets set. A dialog built any
     * other way has a null context for its adapter.
     */
    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Kept by reference. It must be non-null before rows are laid out, since getItemCount reads
     * its size.
     */
    public BottomReaderDialog setListData(List<ReadPeople> contents) {
        this.contents = contents;
        return this;
    }

    public BottomReaderDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_list_view;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // 设置dialog不可取消
        dialog.setCancelable(false);
        // 设置dialog以外不可点击
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // 将window的背景颜色设置成透明色，这样就能适配了
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽度自定义
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;//高度自定义
        window.setLayout(attributes.width, attributes.height);//宽高自定义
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
        //点击空白处关闭
        ClickUtils.applySingleDebouncing(binding.rlContainer, view1 -> {
            dismiss();
        });
    }

    public interface UserAvatarListener {
        void onAvatarClick(ReadPeople content);
    }

    private UserAvatarListener userAvatarListener;

    public BottomReaderDialog setUserAvatarListener(UserAvatarListener userAvatarListener) {
        this.userAvatarListener = userAvatarListener;
        return this;
    }

    private class PeopleAdapter extends RecyclerView.Adapter<PeopleAdapter.PeopleHolder> {

        private Context context;

        public PeopleAdapter(Context context) {
            this.context = context;
        }

        @Override
        public PeopleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PeopleHolder(LayoutInflater.from(context).inflate(R.layout.audiomoudle_item_adapter_read_people, parent, false));
        }

        @Override
        public void onBindViewHolder(PeopleHolder holder, int position) {
            holder.bindData(position);
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }

        class PeopleHolder extends RecyclerView.ViewHolder {

            AudiomoudleItemAdapterReadPeopleBinding binding;

            public PeopleHolder(View itemView) {
                super(itemView);
                binding = DataBindingUtil.bind(itemView);
            }

            public void bindData(int position) {
                // The divider sits above each row and is hidden on the first, leaving lines only
                // between readers.
                binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                ReadPeople people = contents.get(position);
                // A null entry clears the row and returns before binding, so no avatar click handler
                // is left on that row.
                if (people == null) {
                    binding.tvName.setText("");
                    binding.tvLone.setText("");
                    binding.ivUser.setOnClickListener(null);
                    binding.ivUser.setVisibility(View.INVISIBLE);
                    return;
                }
                // A recycled holder may have been made invisible by a null entry, so visibility is
                // restored before the avatar loads.
                binding.ivUser.setVisibility(View.VISIBLE);
                // The avatar is loaded from the user id into a circular image.
                binding.ivUser.loadCircle(people.getUserId());
                binding.tvName.setText(people.getUserName());
                StringBuilder builder = new StringBuilder();
                // The read duration is formatted by StringUtils.formatSpend and shown after the
                // "共读" prefix.
                builder.append("共读")
                        .append(StringUtils.formatSpend(people.getReadDuration()));
                binding.tvLone.setText(builder);
                // The debounced avatar tap dismisses only when a listener is set. Without one, the
                // tap does nothing.
                ClickUtils.applySingleDebouncing(binding.ivUser, view -> {
                    if (userAvatarListener != null) {
                        userAvatarListener.onAvatarClick(people);
                        dismiss();
                    }
                });
            }
        }
    }

}
