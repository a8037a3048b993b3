/*
 * Binds live-stream meetings into grid tiles that are laid out two per row. The margins alternate
 * by position, and the cover image is sized from the screen width. Each tile shows a status that
 * depends on getStatus: a preview, with a calendar-booked hint, a live badge with an animation, or
 * an ended label. Taps open a live detail screen or a history screen, or show a toast for ended
 * meetings on other platforms. Time text is shared with RecentAdapter.getTimeStr.
 */
package com.syremex.conscience.home.readroom.adapter;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.utils.CalendarReminderUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.ToastUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemRecentLiveBinding;
import com.syremex.conscience.home.activity.MeetinghistoryDetailAct;
import com.syremex.conscience.home.readroom.activity.MeetingLiveDetailAct;

import pub.devrel.easypermissions.EasyPermissions;

public class RecentLiveAdapter extends BaseBindingAdapter<MeetingInfo, ItemRecentLiveBinding> {

    /**
     * These are margins in px, chosen by the tile's column in onBindItem.
     */
    private int leftMargin_11;
    private int leftMargin_15;

    private int imageWidth;
    private int imageHeight;

    public RecentLiveAdapter(Context context) {
        super(context);
        leftMargin_11 = ScreenUtil.dip2px(context, 11);
        leftMargin_15 = ScreenUtil.dip2px(context, 15);
        // Half the screen width, after 41dp of margins. For example, on a 1080px screen at density
        // 3, the width is (1080 - 123) / 2 = 478px.
        imageWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 41)) / 2;
        // This keeps a 334:188 aspect ratio. For 478px, 478 * 188 / 334 gives 269px after integer
        // division.
        imageHeight = imageWidth * 188 / 334;
    }

    @Override
    protected void onBindItem(ItemRecentLiveBinding binding, MeetingInfo meetingInfo, int position) {
        // Position 0 is the first tile, so odd indices are the even-numbered tiles. These get 11dp
        // on the left and 15dp on the right, and the others get 15dp on the left and 0 on the
        // right.
        if (position % 2 == 1) {//偶数直播间
            ((ViewGroup.MarginLayoutParams) binding.llParent.getLayoutParams()).leftMargin = leftMargin_11;
            ((ViewGroup.MarginLayoutParams) binding.llParent.getLayoutParams()).rightMargin = leftMargin_15;
        } else {
            ((ViewGroup.MarginLayoutParams) binding.llParent.getLayoutParams()).leftMargin = leftMargin_15;
            ((ViewGroup.MarginLayoutParams) binding.llParent.getLayoutParams()).rightMargin = 0;
        }
        // The layout params are changed in place, so a new layout pass is requested for the change
        // to take effect.
        binding.llParent.requestLayout();
        binding.ivImage.getLayoutParams().height = imageHeight;
        binding.ivImage.requestLayout();
        GlideUtils.getInstance(context).setImage(meetingInfo.getLiveCoverUrl()).into(binding.ivImage);
        RoundViewUtil.setRound(binding.getRoot(), 6);
        if (meetingInfo.getStatus() == 0) {
            binding.llTopLivestatus.setVisibility(View.VISIBLE);
            binding.ivTopLiveState.setVisibility(View.GONE);
            binding.tvToplivestatus.setText("预告");
            // The calendar is queried only when both read and write calendar permissions are
            // already granted. Otherwise the booked hint stays hidden.
            if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                //日历已预约
                boolean isFind = CalendarReminderUtils.queryCalendarEvent(context, meetingInfo.getMeetingName(), meetingInfo.getBeginTimeStamp());
                // An event found with the same name and start time counts as booked.
                if (isFind) {
                    binding.tvEnd.setVisibility(View.VISIBLE);
                    binding.tvEnd.setText("已预约");
                } else {
                    binding.tvEnd.setVisibility(View.GONE);
                }
            } else {
                binding.tvEnd.setVisibility(View.GONE);
            }
        } else if (meetingInfo.getStatus() == 1) {
            // The live icon's drawable is assumed to be an AnimationDrawable, and it is started on
            // every bind.
            binding.tvEnd.setVisibility(View.GONE);
            binding.llTopLivestatus.setVisibility(View.VISIBLE);
            binding.ivTopLiveState.setVisibility(View.VISIBLE);
            ((AnimationDrawable) binding.ivTopLiveState.getDrawable()).start();
            binding.tvToplivestatus.setText("直播中");
        } else if (meetingInfo.getStatus() == 2) {
            binding.llTopLivestatus.setVisibility(View.GONE);
            binding.tvEnd.setVisibility(View.VISIBLE);
            binding.tvEnd.setText("已结束");
        } else {
            // Unknown statuses hide both the top badge and the end label.
            binding.llTopLivestatus.setVisibility(View.GONE);
            binding.tvEnd.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(meetingInfo.getMeetingName());
        binding.tvTime.setText(RecentAdapter.getTimeStr(meetingInfo.getBeginTimeStamp(), meetingInfo.getEndTimeStamp()));
        binding.getRoot().setOnClickListener(v -> {
            // The status is read when the tile is tapped, not when it is bound. Ended meetings
            // open the history screen only for platform 3.
            if (meetingInfo.getStatus() == 2) {
                //结束的
                if (meetingInfo.getPlatform() == 3) {
                    MeetinghistoryDetailAct.open(context, meetingInfo);
                } else {
                    ToastUtil.showToast(context, "会议已结束");
                }
            } else {
                MeetingLiveDetailAct.actionStart(context, meetingInfo.getId());
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // Every view type uses the same layout.
        return R.layout.item_recent_live;
    }
}
