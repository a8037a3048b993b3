/*
 * Shows the zones linked to the joined meeting in the same dialog layout and passes the chosen
 * zone to a listener set by the caller. The list comes directly from getRelationVOList of the join
 * info, with no network request. A bottom button appears when hasZoneNotifyButton is true and is
 * refreshed on observer action 9. After confirmation it posts observer action 28. Sizing, closing
 * on event code 3218 and the register/unregister pairing match the group dialog.
 */
package com.elmerex.trtc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elmerex.trtc.MeetingConfigManager;
import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.databinding.TrtcPopChoosegroupBinding;
import com.elmerex.trtc.utils.MemberListObserver;
import com.elmerex.trtc.utils.MessageObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.trtc.bean.JoinMeetingZoneData;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.widget.dialog.CustomDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingChooseZoneFrg extends BaseDialogFragment<TrtcPopChoosegroupBinding> {

    private ZoneAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.trtc_pop_choosegroup;
    }

    @Override
    protected void resizeDialogFragment() {
        resetDialog();
    }

    /**
     * Same sizing rules as the group dialog: full screen with a 50dp top margin in portrait, a
     * right-anchored square-ish window minus the status bar in landscape.
     */
    private void resetDialog() {
        //在这里设置dialog的相关属性
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams wl = window.getAttributes();
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) binding.rlParent.getLayoutParams();
        if (ScreenUtils.isPortrait()) {
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            rlParams.topMargin = ScreenUtil.dip2px(getContext(), 50f);
        } else {
            wl.width = ScreenUtil.getScreenHeight(getContext());
            wl.height = wl.width - ScreenUtil.getStatusHeight(getContext());
            wl.gravity = Gravity.RIGHT;
            rlParams.topMargin = 0;
        }
        binding.rlParent.requestLayout();
        window.setLayout(wl.width, wl.height);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        resetDialog();
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        // The event bus is unregistered only here; the observer is removed here and again on
        // dismiss, so it stops receiving after either.
        MemberListObserver.getInstance().deleteObserver(observer);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        MemberListObserver.getInstance().deleteObserver(observer);
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        MemberListObserver.getInstance().addObserver(observer);
        EventBusUtils.register(this);
        initZoneList();
        ScreenUtil.dialogFullScreen(getDialog());
        // Visibility is set once here; later changes arrive through observer action 9.
        binding.tvBottomBtn.setVisibility(MeetingConfigManager.getInstance().hasZoneNotifyButton() ? View.VISIBLE : View.GONE);
        // With 500ms debouncing, repeated taps within half a second open only one confirmation
        // dialog.
        ClickUtils.applySingleDebouncing(binding.tvBottomBtn, 500L, view1 -> {
            CustomDialog.newInstance().setTitle("提醒")
                    .setMessage("提醒所有参会者进入专区么？").setTitleGravity(Gravity.CENTER)
                    .setMessageGravity(Gravity.CENTER).setPositiveButton("确认", view2 -> {
                        // Only the positive button broadcasts action 28 through
                        // MemberListObserver; the negative button passes no handler.
                        MemberListObserver.getInstance().postMessage(new ObMessage(28));
                    })
                    .setNegativeButton("取消", null)
                    .show(getChildFragmentManager(), null);

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseMessageEvent(MessageEvent baseMessageEvent) {
        if (baseMessageEvent != null) {
            if (baseMessageEvent.getCode() == 3218) {
                dismissAllowingStateLoss();
            }
        }
    }

    private void initZoneList() {
        binding.recyclerview.setBackgroundColor(0xfff4f4f8);
        binding.root.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        binding.ivBack.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        // the word beside the close icon takes its tap
        binding.getRoot().findViewById(R.id.tv_back).setOnClickListener(view -> binding.ivBack.performClick());
        // The shared layout is also used by the group dialog, so the title is overwritten here.
        binding.tvTitle.setText("选择专区");
        adapter = new ZoneAdapter();
        binding.recyclerview.setAdapter(adapter);
        // No refresh listener is set, so the list stays fixed at what the join info held when the
        // dialog opened.
        adapter.setNewData(SDKManager.getSingleInstance().getJoinMeetingInfo().getRelationVOList());
    }

    private MessageObserver observer = new MessageObserver() {
        @Override
        public void update(ObMessage message) {
            // Only action 9 is handled; it re-reads hasZoneNotifyButton and shows or hides the
            // bottom button.
            if (message.action == 9) {
                binding.tvBottomBtn.setVisibility(MeetingConfigManager.getInstance().hasZoneNotifyButton() ? View.VISIBLE : View.GONE);
            }
        }
    };

    private class ZoneAdapter extends BaseQuickAdapter<JoinMeetingZoneData, BaseViewHolder> {

        public ZoneAdapter() {
            super(R.layout.item_choosezone);
            setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener is optional, and the dialog closes after a join tap whether or
                    // not one is set.
                    if (view.getId() == R.id.tv_join) {
                        if (listener != null) {
                            listener.onItemClick(position, getItem(position));
                        }
                        dismissAllowingStateLoss();
                    }
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, JoinMeetingZoneData item) {
            // areaName is expected to be non-null; an empty name means the zone has no region.
            // Known long region names are shortened through areaShot, so "新疆维吾尔自治区" becomes "新疆"
            // and the title reads prefecture + "-新疆". Other names pass through unchanged.
            String areaName = item.getRelationAreaName();
            if (areaName.length() > 0) {
                if (areaShot.containsKey(areaName)) {
                    areaName = areaShot.get(areaName);
                }
                helper.setText(R.id.tv_zonename, item.getPrefectureName() + "-" + areaName);
                helper.setText(R.id.tv_area, areaName);
                helper.setText(R.id.tv_area_tip, "地区专区");
            } else {
                // The area texts are cleared explicitly because a recycled row may still show a
                // previous zone's region.
                helper.setText(R.id.tv_area, "");
                helper.setText(R.id.tv_area_tip, "");
                helper.setText(R.id.tv_zonename, item.getPrefectureName());
            }
            ((ImageViewEx) helper.getView(R.id.iv_zoneimg)).load(item.getPrefecturePicture());
            helper.addOnClickListener(R.id.tv_join);
        }
    }

    /**
     * Null until setListener is called; setListener returns this so it can be chained after
     * construction.
     */
    private OnZoneClickListener listener;

    public interface OnZoneClickListener {
        void onItemClick(int index, JoinMeetingZoneData item);
    }

    public MeetingChooseZoneFrg setListener(OnZoneClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A shared static map from full region names to shortened forms, built with an anonymous
     * HashMap subclass. Names without an entry are shown as they are.
     */
    public static HashMap<String, String> areaShot = new HashMap<String, String>() {{
        put("广西壮族自治区", "广西");
        put("内蒙古自治区", "内蒙古");
        put("宁夏回族自治区", "宁夏");
        put("西藏自治区", "西藏");
        put("新疆维吾尔自治区", "新疆");
        put("香港特别行政区", "香港");
        put("澳门特别行政区", "澳门");
    }};

}
