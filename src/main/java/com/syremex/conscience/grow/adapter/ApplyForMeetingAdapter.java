/*
 * Lists members who applied to join a meeting or asked for leave, fed page by page from the host.
 * The isAskForLeave flag is fixed at construction and chooses the mode: in leave mode the agree
 * button is hidden and the time label uses the leave prefix. setData either replaces the list or
 * appends a page, and getList exposes the backing list to the host. Tapping agree passes the
 * member and its bound position to the ClickListener.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.grow.JoinMeetingMember;
import com.syremex.base.utils.StringUtils;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterApplyForMeetingBinding;

import java.util.ArrayList;
import java.util.List;

public class ApplyForMeetingAdapter extends RecyclerView.Adapter<ApplyForMeetingAdapter.ApplyViewHolder> {
    private Context context;
    private List<JoinMeetingMember> list;
    private ClickListener clickListener;
    /**
     * Chooses leave-request mode (true) or join-request mode (false) for every row.
     */
    private boolean isAskForLeave;

    public ApplyForMeetingAdapter(Context context, boolean isAskForLeave) {
        this.context = context;
        this.isAskForLeave = isAskForLeave;
        list = new ArrayList<>();
    }

    /**
     * Page 1 clears and reloads with a full refresh; any other page number appends and notifies
     * only the new range. With 20 rows held and 10 arriving for page 2, this calls
     * notifyItemRangeInserted(20, 10). A null list changes nothing, even on page 1.
     */
    public void setData(List<JoinMeetingMember> list, int pageNum) {
        if (list != null) {
            if (pageNum == 1) {
                this.list.clear();
                this.list.addAll(list);
                notifyDataSetChanged();
            } else {
                int size = this.list.size();
                this.list.addAll(list);
                notifyItemRangeInserted(size, list.size());
            }
        }
    }

    /**
     * Returns the live backing list, not a copy, so edits made through it reach the screen only
     * after the caller notifies the adapter.
     */
    public List<JoinMeetingMember> getList() {
        return list;
    }

    @Override
    public ApplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApplyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_apply_for_meeting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApplyViewHolder holder, int position) {
        holder.bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onClickItem(JoinMeetingMember joinMeetingMember, int position);
    }

    class ApplyViewHolder extends RecyclerView.ViewHolder {
        AdapterApplyForMeetingBinding binding;

        public ApplyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Every optional view has its visibility set on each bind, so a recycled holder does not
         * keep a previous member's state.
         */
        public void bindData(JoinMeetingMember joinMeetingMember, int position) {
            binding.userAvatar.loadCircle(joinMeetingMember.getUserId());

            binding.tvAgree.setVisibility(isAskForLeave ? View.GONE : View.VISIBLE);
            // Status 2 counts as already agreed: the button is disabled and relabelled. Any other
            // status leaves it enabled with the agree text.
            binding.tvAgree.setEnabled(joinMeetingMember.getStatus() != 2);
            binding.tvAgree.setBackgroundResource(R.drawable.btn_bg_red_click_status);
            binding.tvAgree.setText(joinMeetingMember.getStatus() != 2 ? "同意申请" : "已同意");
            binding.tvName.setText(joinMeetingMember.getUsername());
            // INVISIBLE rather than GONE keeps the row's layout height when there is no update
            // time; the prefixed text is set either way.
            binding.tvTime.setVisibility(StringUtils.isEmpty(joinMeetingMember.getUpdateTime()) ? View.INVISIBLE : View.VISIBLE);
            binding.tvTime.setText((isAskForLeave ? "请假时间：" :"申请时间：") + joinMeetingMember.getUpdateTime());
            if (StringUtils.isEmpty(joinMeetingMember.getPrefName())) {
                binding.tvMeetingName.setVisibility(View.GONE);
            } else {
                binding.tvMeetingName.setText("会议名称：" + joinMeetingMember.getPrefName());
                binding.tvMeetingName.setVisibility(View.VISIBLE);
            }
            binding.tvMeetingDesc.setVisibility(StringUtils.isEmpty(joinMeetingMember.getReason()) ? View.GONE : View.VISIBLE);
            binding.tvMeetingDesc.setText(joinMeetingMember.getReason());
            // The listener is looked up at tap time; the position passed is the one captured when
            // this row was bound.
            binding.tvAgree.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClickItem(joinMeetingMember, position);
                }
            });
        }
    }
}
