/*
 * Small menu for a meeting with an invite entry and a delete or remove entry; each forwards the
 * MeetingInfo to the listener and then closes the menu. showAsView decides whether it opens just
 * below its anchor or shifted up.
 */
package com.syremex.base.widget.popupwindow;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.databinding.PopMeetingMoreBinding;
import com.syremex.base.model.home.MeetingInfo;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
/**
 * Describe :邀请好友
 */
public class MeetingMoreWindow extends BasePopWindow<PopMeetingMoreBinding, PopViewModel> {
    private ItemClickListener listener;
    private MeetingInfo meetingInfo;

    /**
     * Replaces the base match-parent width with 150dp; data must be non-null because initView
     * reads it at once.
     */
    public MeetingMoreWindow(Activity context, ViewGroup parent, MeetingInfo data) {
        super(context, parent);
        setWidth(ScreenUtil.dip2px(context, 150));
        meetingInfo = data;
        initView();
    }

    private void initView() {
        // Flag 1 labels the entry 删除, any other value 移除; the invite entry and its divider appear
        // only when the invite flag is 1.
        binding.tvDelete.setText(meetingInfo.getDelUpdateShowFlag() == 1 ? "删除" : "移除");
        binding.tvShare.setVisibility(meetingInfo.getInviteButton() == 1 ? View.VISIBLE : View.GONE);
        binding.viewLine.setVisibility(meetingInfo.getInviteButton() == 1 ? View.VISIBLE : View.GONE);
        // A 500 ms debounce keeps a double tap from firing twice; the menu closes even without a
        // listener.
        ClickUtils.applySingleDebouncing(binding.tvShare, 500, view -> {
            if (listener != null) {
                listener.onInviteClick(meetingInfo);
            }
            dismiss();
        });
        ClickUtils.applySingleDebouncing(binding.tvDelete, 500, view -> {
            if (listener != null) {
                listener.onDelMeetingClick(meetingInfo);
            }
            dismiss();
        });
    }


    @Override
    public int setLayoutId() {
        return R.layout.pop_meeting_more;
    }

    @Override
    protected PopViewModel createViewModel() {
        return new PopViewModel();
    }

    @Override
    protected int getVariableId() {
        return BR.window;
    }

    public void showAsView(View anchor) {
        int screenHeight = ScreenUtil.getScreenHeight(context);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: screen 2000 px, anchor top 1700, anchor height 100 and 100dp as 300 px give
        // 2100, over 2000, so the menu opens shifted up by 120dp.
        int sumHeight = location[1] + anchor.getHeight() + ScreenUtil.dp2px(context, 100);
        if (sumHeight <= screenHeight) {
            showAsDropDown(anchor, -ScreenUtil.dip2px(context, 30), 0);
        } else {
            showAsDropDown(anchor, -ScreenUtil.dip2px(context, 30), -ScreenUtil.dp2px(context, 120));
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {

        void onInviteClick(MeetingInfo info);
        void onDelMeetingClick(MeetingInfo info);
    }
}
