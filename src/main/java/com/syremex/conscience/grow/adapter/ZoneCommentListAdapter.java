/*
 * Binds comment items into item_comment_list_zone rows through BaseBindingAdapter: the avatar is
 * loaded by user id, and the name, time and content are set as text.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.view.View;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemCommentListZoneBinding;

public class ZoneCommentListAdapter extends BaseBindingAdapter<CommentListItem, ItemCommentListZoneBinding> {
    public ZoneCommentListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemCommentListZoneBinding binding, CommentListItem item, int position) {
        binding.avatar.load(item.getUserId());
        binding.tvName.setText(item.getUserName());
        binding.tvTime.setText(item.getTime());
        binding.tvContent.setText(item.getContent());
        // Hides the divider on the last row only. With 5 items, the row at position 4 has no line.
        binding.line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_comment_list_zone;
    }
}
