/*
 * Lists a member's homework items grouped by year. A year header and its separator lines appear on
 * the first item of each year, found by comparing each item with the one before it. Every row also
 * shows the date, an optional plan label, the score, two status icons and the item's own
 * background color. Grouping looks only at adjacent items, so equal years separated by another
 * year each get their own header.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.view.View;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.course.MemberWorkingItem;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemMemberworkingBinding;

public class MemberWorkingAdapter extends BaseBindingAdapter<MemberWorkingItem.MemberWorkingItemChild, ItemMemberworkingBinding> {

    public MemberWorkingAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_memberworking;
    }

    @Override
    protected void onBindItem(ItemMemberworkingBinding binding, MemberWorkingItem.MemberWorkingItemChild item, int position) {
        // For example, years A, A, B at positions 0 to 2 give headers at 0 and 2. The first header
        // hides both separator lines because no group sits above it.
        if (position == 0 || getItems().get(position - 1).getYear() != item.getYear()) {
            binding.tvYear.setText(item.getYear()+"年");
            binding.tvYear.setVisibility(View.VISIBLE);
            binding.llTitle.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            binding.viewLineWhite.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        } else {
            binding.viewLine.setVisibility(View.GONE);
            binding.tvYear.setVisibility(View.GONE);
            binding.llTitle.setVisibility(View.GONE);
            binding.viewLineWhite.setVisibility(View.GONE);
        }
        // bottom line only for the last item on the gray background
        if (position == getItemCount() - 1&&item.getBackgroundColor()==0xFFF5F5F5)
            binding.viewLineBottom.setVisibility(View.VISIBLE);
        else
            binding.viewLineBottom.setVisibility(View.GONE);
        binding.tvDate.setText(item.getMonthWithDay());
        // The plan label shows only for work-model flag 0 with a non-empty level, and its text is
        // a fixed prefix followed by the level.
        if(item.getWorkModelFlag()==0&&item.getLevel().length()>0){
            binding.tvPlan.setVisibility(View.VISIBLE);
            binding.tvPlan.setText("方案"+item.getLevel());
        }else{
            binding.tvPlan.setVisibility(View.GONE);
        }
        binding.tvScore.setText(item.getScore());
        // A status value of 1 marks the icon selected, and any other value deselects it, which
        // also resets recycled rows.
        binding.ivDoworkstatus.setSelected(item.getDoWorkStatus() == 1);
        binding.ivListenstatus.setSelected(item.getListenStatus() == 1);
        binding.llContentParent.setBackgroundColor(item.getBackgroundColor());
    }
}
