/*
 * Binds each chat room to a row showing its name and introduction with a fixed group avatar, and
 * forwards taps to the ItemClickListener given at construction.
 */
package com.elmerex.trtc.aichat;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syremex.base.R;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.databinding.ItemImAichatroomBinding;
import com.syremex.base.model.ItemAiChatRoom;
import com.syremex.base.widget.LongClickView;
import com.syremex.base.widget.UserAvatar;

public class AiRoomAdapter extends BaseBindingAdapter<ItemAiChatRoom, ItemImAichatroomBinding> {
    private ItemClickListener itemClickListener;

    public AiRoomAdapter(FragmentActivity activity, ItemClickListener clickListener) {
        super(activity);
        this.itemClickListener = clickListener;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_im_aichatroom;
    }

    @Override
    protected void onBindItem(ItemImAichatroomBinding binding, ItemAiChatRoom item, int position) {
        // Hides the divider line only above the first row; the time text is cleared and the
        // new-message dot hidden on every bind, so reused rows show nothing left over.
        binding.line.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.avatar.loadOtherAvatar(UserAvatar.UserAvatarType.trtc_im_group_avatar);
        binding.tvUsername.setText(item.getRoomName());
        binding.tvContent.setText(item.getIntroduction());
        binding.tvTime.setText("");
        binding.viewNewmsg.setVisibility(View.GONE);
        // Long presses are ignored; a tap passes the bound item to the listener, if one was given.
        binding.rootview.setListener(new LongClickView.OnCustomViewListener() {
            @Override
            public void onLongClick(float rawX, float rawY) {
            }

            @Override
            public void onClick(float rawX, float rawY) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(ItemAiChatRoom item);
    }
}
