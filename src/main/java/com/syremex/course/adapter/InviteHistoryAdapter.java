/*
 * RecyclerView adapter for invite history rows, each built from an UnJoinClassUser. setData adds
 * pages of results: page 1 replaces the list, and any later page is appended. Each bound row shows
 * the avatar, name, a new/old student tag, city and date. canInvite, fixed in the constructor,
 * decides whether the row button is an invite action or a status label. Button and row taps go to
 * an optional OnInviteClickListener.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.course.UnJoinClassUser;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemInviteAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class InviteHistoryAdapter extends RecyclerView.Adapter<InviteHistoryAdapter.ViewHolder> {
    private Context context;
    private List<UnJoinClassUser> list;
    /**
     * Set only in the constructor, this flag picks one button mode for every row the adapter
     * binds.
     */
    private boolean canInvite;

    /**
     * This listener is optional. While it is null, the button and row taps are ignored.
     */
    private OnInviteClickListener onInviteClickListener;

    public InviteHistoryAdapter(Context context, boolean canInvite) {
        this.context = context;
        this.canInvite = canInvite;
        list = new ArrayList<>();
    }

    /**
     * Page 1 clears the list, so a null page 1 leaves it empty. Other pages append and report only
     * the inserted range. For example, with 10 rows and 5 new items, notifyItemRangeInserted(10,
     * 5) is called. A null later page changes nothing and notifies nothing.
     */
    public void setData(List<UnJoinClassUser> data, int currentPage) {
        if (currentPage == 1) {
            list.clear();
            if (data != null) {
                list.addAll(data);
            }
            notifyDataSetChanged();
        } else {
            int curSize = list.size();
            if (data != null) {
                list.addAll(data);
                notifyItemRangeInserted(curSize, data.size());
            }
        }
    }

    /**
     * Returns the backing list itself. Changes made through it are not reported to the
     * RecyclerView.
     */
    public List<UnJoinClassUser> getData() {
        return list;
    }

    @Override
    public InviteHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite_adapter, parent, false);
        return new InviteHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InviteHistoryAdapter.ViewHolder holder, final int position) {
        // The row's adapter position is passed along. It is used for the top margin and is
        // reported back in click callbacks.
        holder.setData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemInviteAdapterBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(UnJoinClassUser data, int position) {
            // Only the first row gets a 20dp top margin. The explicit reset to 0 is needed because
            // holders are recycled, so a former row-0 view would otherwise keep its margin.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.rlContainer.getLayoutParams();
            if (position == 0) {
                lp.topMargin = ScreenUtil.dip2px(context, 20);
            } else {
                lp.topMargin = ScreenUtil.dip2px(context, 0);
            }
            // The avatar is loaded using the user id as a string, drawn with a 1dp stroke in
            // SW_B70.
            binding.ivUser.loadStroke(String.valueOf(data.getUserId()), true,
                    ScreenUtil.dip2px(context, 1), ContextCompat.getColor(context, R.color.SW_B70));
            binding.tvName.setText(data.getUserName());
            // A studyCourseNum of 0 or 1 gives the first tag. A value of 2 or more gives the
            // second.
            binding.tvTag.setText(data.getStudyCourseNum() < 2 ? "新学员" : "老学员");
            binding.tvCity.setText(data.getManagerCityName());
            // setCompoundDrawables draws using the drawable's own bounds, so a 14dp square is set
            // first. If the drawable is null, the text shows with no icon.
            Drawable drawableLeft = ContextCompat.getDrawable(context, R.drawable.ic_location);
            if (drawableLeft != null) {
                drawableLeft.setBounds(0, 0, ScreenUtil.dp2px(context, 14),
                        ScreenUtil.dp2px(context, 14));
                binding.tvCity.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 1));
                binding.tvCity.setCompoundDrawables(drawableLeft, null, null, null);
            }
            // createTime is shown as a date only, in yyyy-MM-dd form.
            binding.tvTime.setText(StringUtils.formatDateTo(data.getCreateTime(), "yyyy-MM-dd"));
            if (canInvite) {
                binding.tvBtn.setText("邀请加班");
                binding.tvBtn.setTextColor(ContextCompat.getColor(context, R.color.color_A9845A));
                binding.tvBtn.setBackgroundResource(R.drawable.bg_radius6_color_fff5ec);
                // The click hands over the bound item and its position as they were when this row
                // was bound.
                binding.tvBtn.setOnClickListener(v -> {
                    if (onInviteClickListener != null) {
                        onInviteClickListener.onInviteClick(data, position);
                    }
                });
            } else {
                if (position % 2 == 0) {
                    binding.tvBtn.setText("已加班");
                    binding.tvBtn.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
                    binding.tvBtn.setBackgroundResource(R.drawable.bg_radius6_sw_b98);

                    // 左侧图标
                    Drawable drawableLeftRight = ContextCompat.getDrawable(context, R.drawable.ic_un_join_class_tag);
                    if (drawableLeftRight != null) {
                        drawableLeftRight.setBounds(0, 0, ScreenUtil.dp2px(context, 12),
                                ScreenUtil.dp2px(context, 12));
                        binding.tvBtn.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 1));
                        binding.tvBtn.setCompoundDrawables(drawableLeftRight, null, null, null);
                    }
                } else {
                    binding.tvBtn.setText("未加班");
                    binding.tvBtn.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    binding.tvBtn.setBackgroundResource(R.drawable.bg_radius6_color_fff5ec);

                    // 左侧图标
                    Drawable drawableLeftRight = ContextCompat.getDrawable(context, R.drawable.ic_join_class_tag);
                    if (drawableLeftRight != null) {
                        drawableLeftRight.setBounds(0, 0, ScreenUtil.dp2px(context, 12),
                                ScreenUtil.dp2px(context, 12));
                        binding.tvBtn.setCompoundDrawablePadding(ScreenUtil.dip2px(context, 1));
                        binding.tvBtn.setCompoundDrawables(drawableLeftRight, null, null, null);
                    }
                }
            }

            // A tap on the row reports only the position that was captured when the row was bound.
            binding.rlContainer.setOnClickListener(v -> {
                if (onInviteClickListener != null) {
                    onInviteClickListener.onRootClick(position);
                }
            });
        }
    }

    /**
     * Callbacks for the two taps a row handles: the invite button, which gives the item and
     * position, and the row itself, which gives the position.
     */
    public interface OnInviteClickListener {
        void onInviteClick(UnJoinClassUser data, int position);

        void onRootClick(int position);
    }

    public void setOnInviteClickListener(OnInviteClickListener onInviteClickListener) {
        this.onInviteClickListener = onInviteClickListener;
    }
}
