/*
 * Lets the user choose between two network-control modes, stored under "net_monitor_key", and
 * applies the choice. On opening, init reads the saved value and passes it to setTypeSelect. Each
 * option tap logs an analytics click, selects the mode, stores it, posts event code 3219 and
 * closes. setTypeSelect is the single place where the marks, the per-user save, setNetworkQOS and
 * the listener meet.
 */
package com.elmerex.trtc.fragment;

import android.os.Bundle;
import android.view.View;

import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.databinding.DialogNetMonitorSettingLayoutBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.dialog.BaseDialogFragment;

public class NetMonitorSettingDialog extends BaseDialogFragment<DialogNetMonitorSettingLayoutBinding> {


    /**
     * Must be set before the dialog is created to receive the call that init triggers on opening.
     */
    private View.OnClickListener listener;

    @Override
    protected int getContentView() {
        return R.layout.dialog_net_monitor_setting_layout;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        init();
        initListener();
    }


    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private void init() {
        // Opening also goes through setTypeSelect, which saves the per-user value, reapplies QoS
        // and fires the listener.
        int type = SharedPreUtil.getInt("net_monitor_key");
        setTypeSelect(type);

    }

    private void initListener() {
        // Cancel closes without touching the stored mode or the QoS settings.
        binding.txtCancel.setOnClickListener(v -> dismiss());
        binding.txtDistinct.setOnClickListener(v -> {
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                    .setP_5_click_target("INTERNET_CONTROL_CLEAR")
                    .setP_6_click_target_value("网络控流清晰")
                    .setP_25_params(MapUtil.getInstance().putTuoYuePublic().end())
                    .post();
            // setTypeSelect saves the per-user value and applies QoS. The global key is then
            // written so the next opening's init reads 0. After that, code 3219 is posted and the
            // dialog closes.
            setTypeSelect(0);
            SharedPreUtil.putInt("net_monitor_key", 0);
            EventBusUtils.post(new MessageEvent<>(3219));
            dismiss();
            setTypeSelect(0);
        });
        binding.txtFluency.setOnClickListener(v -> {
            AliDataHubTools.newTopicEventBuilder().setP_3_act_class("CLICK")
                    .setP_5_click_target("INTERNET_CONTROL_FLOW")
                    .setP_6_click_target_value("网络控流流畅")
                    .setP_25_params(MapUtil.getInstance().putTuoYuePublic().end())
                    .post();
            // Mirrors the clear option with mode 1.
            setTypeSelect(1);
            SharedPreUtil.putInt("net_monitor_key", 1);
            EventBusUtils.post(new MessageEvent<>(3219));
            dismiss();
            setTypeSelect(1);
        });
    }

    /**
     * 0 shows the clear mark, 1 shows the fluent mark, and any other value hides both. Every value
     * is saved per user (read by setNetworkQOS), applied, and the listener is invoked with a null
     * view, so the listener must not rely on its argument.
     */
    private void setTypeSelect(int type) {
        if (type == 0) {
            binding.imgDistinct.setVisibility(View.VISIBLE);
        } else {
            binding.imgDistinct.setVisibility(View.GONE);
        }
        if (type == 1) {
            binding.imgFluency.setVisibility(View.VISIBLE);
        } else {
            binding.imgFluency.setVisibility(View.GONE);
        }
        SharedPreUtil.putIntByUser("net_monitor_key", type);
        SDKManager.getSingleInstance().setNetworkQOS();
        if (listener != null) {
            listener.onClick(null);
        }
    }

}
