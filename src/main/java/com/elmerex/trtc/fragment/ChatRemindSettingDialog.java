/*
 * Lets the user choose how chat messages are shown, stored as 0, 1 or 2 under the shared
 * preference key chat_type_key. On open the stored value selects the mark; each choice rewrites
 * the value, posts MessageEvent 3219 so subscribers can reread it, and dismisses.
 */
package com.elmerex.trtc.fragment;

import android.os.Bundle;
import android.view.View;

import com.elmerex.trtc.R;
import com.elmerex.trtc.databinding.DialogChatRemindSettingLayoutBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.BaseDialogFragment;

public class ChatRemindSettingDialog extends BaseDialogFragment<DialogChatRemindSettingLayoutBinding> {

    @Override
    protected int getContentView() {
        return R.layout.dialog_chat_remind_setting_layout;
    }

    @Override
    protected void onCreated(View rootView, Bundle savedInstanceState) {
        init();
        initListener();
    }

    private void init() {

        // Whatever getInt returns here drives the mark; a value outside 0 to 2 leaves all three
        // marks hidden.
        setTypeSelect(SharedPreUtil.getInt("chat_type_key"));
    }

    private void initListener() {
        binding.txtCancel.setOnClickListener(v -> dismiss());

        binding.txtBarrage.setOnClickListener(v -> {
            setTypeSelect(0);
            SharedPreUtil.putInt("chat_type_key", 0);
            EventBusUtils.post(new MessageEvent<>(3219));
            dismiss();
        });

        binding.txtBubble.setOnClickListener(v -> {
            setTypeSelect(1);
            SharedPreUtil.putInt("chat_type_key", 1);
            EventBusUtils.post(new MessageEvent<>(3219));
            dismiss();
        });

        // Only the close option also posts a click analytics event before the shared steps.
        binding.txtClose.setOnClickListener(v -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_5_click_target("CHAT_POP_CLOSE")
                    .setP_6_click_target_value("聊天消息提示关闭")
                    .setP_25_params(MapUtil.getInstance().putTuoYuePublic().end())
                    .post();
            setTypeSelect(2);
            SharedPreUtil.putInt("chat_type_key", 2);
            EventBusUtils.post(new MessageEvent<>(3219));
            dismiss();
        });
    }

    /**
     * Each mark is set explicitly both ways, so at most one is visible, e.g. type 1 shows
     * imgBubble and hides the other two.
     */
    private void setTypeSelect(int type) {
        if (type == 0)
            binding.imgBarrage.setVisibility(View.VISIBLE);
        else
            binding.imgBarrage.setVisibility(View.GONE);

        if (type == 1)
            binding.imgBubble.setVisibility(View.VISIBLE);
        else
            binding.imgBubble.setVisibility(View.GONE);

        if (type == 2)
            binding.imgClose.setVisibility(View.VISIBLE);
        else
            binding.imgClose.setVisibility(View.GONE);

    }
}
