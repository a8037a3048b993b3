/*
 * Shows at most two discussion rows from BaseBindingAdapter's items. When there are more than two
 * items, the second row also shows a discussion-count line. onBindItem builds each row's text as a
 * span string in which the "name: " prefix is gray.
 */
package com.syremex.base.alivideo.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.databinding.ItemDiscussForUserBinding;

public class DiscussForUserAdapter extends BaseBindingAdapter<String, ItemDiscussForUserBinding> {


    private boolean isInit = true;

    public DiscussForUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_discuss_for_user;
    }


    @Override
    public int getItemCount() {
        // Caps the row count at 2: five items give 2 rows, one item gives 1.
        if (items.size() > 2) {
            return 2;
        }
        return items.size();
    }

    @Override
    protected void onBindItem(ItemDiscussForUserBinding binding, String item, int position) {

        // Example: 5 items give rows 0 and 1, and only row 1 shows the count line; with 2 items
        // neither row shows it.
        if (items.size() > 2 && position == 1) {
            binding.discussNum.setVisibility(View.VISIBLE);
            binding.discussNum.setText(String.format(context.getResources().getString(R.string.discuss_num), 10));
        } else {
            binding.discussNum.setVisibility(View.GONE);
        }

        String name = "name: ";
        String discuss = name + "有些东西是无形的，有些东西是有\n形的，心是身之主宰";
        SpannableStringBuilder builder = new SpannableStringBuilder(discuss);
        // Colors characters 0 to 6, the length of "name: ". Exclusive-exclusive means text
        // inserted at either edge of that range does not take the gray color.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDiscuss.setText(builder);


    }


}
