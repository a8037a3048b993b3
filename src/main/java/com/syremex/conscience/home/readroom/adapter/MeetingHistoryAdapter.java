/*
 * Binds one MeetingInfo per row. The title shows an admin icon when the logged-in user manages the
 * meeting, and the time line shows a cycle icon for repeating meetings. The room number is split
 * into space-separated groups, and the initiator's name is shown. Delete taps go to a
 * caller-supplied listener. A row tap opens the detail screen only when platform is 3, and
 * otherwise shows a toast saying the meeting has ended. Both icon spans are built lazily, then
 * shared by every row.
 */
package com.syremex.conscience.home.readroom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.utils.DateUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.CenterImageSpan;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ItemMeetinghistoryBinding;
import com.syremex.conscience.home.activity.MeetinghistoryDetailAct;

/**
 * 会议历史列表
 */
public class MeetingHistoryAdapter extends BaseBindingAdapter<MeetingInfo, ItemMeetinghistoryBinding> {

    /**
     * May be null, in which case delete taps do nothing.
     */
    private DeleteClickListener deleteClickListener;
    /**
     * Created on first use and reused for all rows.
     */
    private ImageSpan imgSpan_zhouqi, drawable_manager;


    /**
     * 15dp converted to pixels once in the constructor; used as the square size of the admin icon.
     */
    private int iconWidth = 0;

    public MeetingHistoryAdapter(Context context, DeleteClickListener deleteClickListener) {
        super(context);
        this.deleteClickListener = deleteClickListener;
        iconWidth = ScreenUtil.dip2px(context, 15);
    }

    /**
     * Keeps the cycle drawable at its intrinsic size.
     */
    private ImageSpan getImageSpan_zhouqi() {
        if (imgSpan_zhouqi == null) {
            Drawable drawable_zhouqi = ContextCompat.getDrawable(context, R.drawable.ic_text_zhouqi);//按周期
            drawable_zhouqi.setBounds(0, 0, drawable_zhouqi.getIntrinsicWidth(), drawable_zhouqi.getIntrinsicHeight());
            imgSpan_zhouqi = new CenterImageSpan(context, DynamicDrawableSpan.ALIGN_BOTTOM, drawable_zhouqi);
        }
        return imgSpan_zhouqi;
    }

    /**
     * Scales the admin drawable to iconWidth × iconWidth rather than its intrinsic size.
     */
    private ImageSpan getImageSpan_manager() {
        if (drawable_manager == null) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_meeting_admin_red);//会议管理员
            drawable.setBounds(0, 0, iconWidth, iconWidth);
            drawable_manager = new CenterImageSpan(context, DynamicDrawableSpan.ALIGN_BOTTOM, drawable);
        }
        return drawable_manager;
    }

    @Override
    protected void onBindItem(ItemMeetinghistoryBinding binding, MeetingInfo item, int position) {
        //会议名称
        String meetingName = item.getMeetingName();
        // Two spaces are appended so the last one can be replaced by the icon, with one space left
        // as a gap. For example, "Weekly" becomes "Weekly  " (length 8), and the span covers index
        // 7 to 8.
        if (item.getManageId() == LoginUserPreferences.getUid()) {
            meetingName = meetingName + "  ";
        }
        SpannableString spannableString = new SpannableString(meetingName);

        // This must repeat the check above exactly, or the span would cover the last real
        // character of the name.
        if (item.getManageId() == LoginUserPreferences.getUid()) {
            //作为会议管理员
            spannableString.setSpan(getImageSpan_manager(),
                    meetingName.length() - 1,
                    meetingName.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        binding.tvTitle.setText(spannableString);

        //时间
        String time = "时间：" + DateUtils.getMeetingTimeStr(item.getBeginTimeStamp(), item.getEndTimeStamp());
        // A positive flag means a repeating meeting. The text gets two trailing spaces and the
        // icon takes the second-to-last one: a 20-character time becomes 22 characters, with the
        // span at 20 to 21 and a trailing space after the icon.
        if (item.getRepeatMeetingFlag() > 0) {
            SpannableString daysHintSpannableString = new SpannableString(time + "  ");
            daysHintSpannableString.setSpan(getImageSpan_zhouqi(), daysHintSpannableString.length() - 2, daysHintSpannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTime.setText(daysHintSpannableString);
        } else {
            binding.tvTime.setText(time);
        }
        // Room id is grouped by 3 characters with a space as the separator.
        binding.tvMeetingNo.setText("会号：" + StringUtils.insertSeparator(item.getRzyRoomId(), 3, " "));
        binding.tvMeetingManager.setText("发起人：" + item.getManageName());
        // Reassigned on every bind, so the item and position captured here belong to the row
        // currently shown.
        binding.tvDelete.setOnClickListener(v -> {
            if (deleteClickListener != null) {
                deleteClickListener.onClickButtonClick(item, position);
            }
        });
        binding.rlItemContent.setOnClickListener(v -> {
            // Only platform value 3 opens the history detail screen.
            if (item.getPlatform() == 3) {
                MeetinghistoryDetailAct.open(context, item);
            } else {
                ToastUtil.showToast(context, "会议已结束");
            }
        });

        // Applies an 8-unit corner radius to the row content.
        RoundViewUtil.setRound(binding.rlItemContent, 8);
    }

    /**
     * Splits the number as 3, 3 and the rest, so "123456789" becomes "123 456 789". Input shorter
     * than 6 characters makes substring throw.
     */
    private String getFormatMeetingNo(String meetingNo) {
        return String.format("%s %s %s", meetingNo.substring(0, 3), meetingNo.substring(3, 6),
                meetingNo.substring(6));
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_meetinghistory;
    }

    /**
     * Receives the tapped meeting and its adapter position at bind time.
     */
    public interface DeleteClickListener {
        void onClickButtonClick(MeetingInfo item, int position);
    }
}
