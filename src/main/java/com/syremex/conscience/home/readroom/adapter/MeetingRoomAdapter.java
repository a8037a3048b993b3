/*
 * Shows meetings in a RecyclerView, with a fixed header row at adapter position 0 that holds a
 * "历史会议" button opening the meeting history screen, and each later row bound to dataList[position
 * - 1]. A row takes one of two paths: an ordinary meeting, or one carrying a TencentMeeting
 * record, and the two differ in title, meeting number, time source, background image and delete
 * styling. setEditMeetingStatus switches edit mode, which hides the header, shows delete controls
 * on rows bound afterwards, and shifts the first row up by the header button's measured height.
 * Row clicks go to an OnMeetingItemClickListener with the item and its data-list index, and item
 * and history clicks also post analytics events.
 */
package com.syremex.conscience.home.readroom.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.home.MeetingInfo;
import com.syremex.base.model.meeting.TencentMeeting;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DateUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.AdapterTuoyueRoomBinding;
import com.syremex.conscience.home.activity.MeetingHistoryAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MeetingRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, convert dp to px, load images and start the history activity.
     */
    private Context context;
    private List<MeetingInfo> dataList;
    /**
     * May stay null; row clicks then still post their analytics event but reach no callback.
     */
    private OnMeetingItemClickListener listener;
    /**
     * A value of -1, or anything ≤ 0, means no cap. A positive value caps the whole item
     * count, header included.
     */
    private int maxLength = -1;
    /**
     * Read when each row is bound, so a change takes effect on a row only when it is next bound.
     */
    private boolean editMeetingStatus;

    /**
     * The most recently created header holder; it stays null until RecyclerView first creates row
     * 0, and until then setEditMeetingStatus cannot hide or show it.
     */
    private HeaderViewHolder header;

    /**
     * Keeps the header button view so rows can read its height; getHeight() returns 0 until the
     * button has been laid out.
     */
    private LinearLayout historyButton;

    //显示数据是否包含会议信息
    private boolean isContainMeetingInfo;

    /**
     * The list starts empty, so a new adapter shows just the header row.
     */
    public MeetingRoomAdapter(Context context) {
        this.context = context;
        dataList = new ArrayList<>();
    }

    public void setOnclickListener(OnMeetingItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the current rows; a null or empty list is ignored and triggers no refresh.
     */
    public synchronized void addBJYData(List<MeetingInfo> mlist) {
        if (mlist != null && mlist.size() > 0) {
            dataList.addAll(mlist);
            notifyDataSetChanged();
        }
    }

    /**
     * index is a data-list index, not an adapter position, matching the position handed to the
     * listener callbacks. An index equal to or above the size is ignored.
     */
    public void removeData(int index) {
        if (dataList != null && dataList.size() > index) {
            dataList.remove(index);
            notifyDataSetChanged();
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Replaces all rows and always refreshes, so passing null or an empty list leaves only the
     * header. isTuoYueData is only logged.
     */
    public synchronized void setData(List<MeetingInfo> mlist, boolean isTuoYueData) {
        Log.d("MeetingRoomAdapter", "isTuoYue:" + isTuoYueData);
        dataList.clear();
        if (mlist != null && mlist.size() > 0) {
            dataList.addAll(mlist);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for position 0, so exactly one header holder is
        // created for that slot.
        if (viewType == 0) {
            this.header = new HeaderViewHolder(createHeaderView());
            return header;
        } else {
            return new RoomViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_tuoyue_room, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has no data to bind. Every other position is shifted down by one to index
        // dataList, and bindRoom gets that data index.
        if (position == 0) {
            return;
        }
        RoomViewHolder r = (RoomViewHolder) holder;
        r.bindRoom(dataList.get(position - 1), position - 1);
    }

    @Override
    public int getItemCount() {
        // The +1 counts the header. Example: with maxLength 3 and 10 meetings this returns min(3,
        // 11) = 3, showing the header and the first two meetings; with maxLength -1 it returns 11.
        return maxLength > 0 ? Math.min(maxLength, dataList.size() + 1) : dataList.size() + 1;
    }

    /**
     * 判断数据中是否包含会议信息
     *
     * @return 包含时返回 true
     */
    private boolean isContainTueyue() {
        // Result is true as soon as any element passes instanceof MeetingInfo, which a null
        // element does not; an empty or null list gives false.
        boolean isContain = false;
        if (dataList != null && dataList.size() > 0) {
            Iterator it = dataList.iterator();
            while (it.hasNext()){
                Object obj = it.next();
                if (obj instanceof MeetingInfo) {
                    isContain = true;
                }
            }
        }
        return isContain;
    }

    /**
     * Rows are not refreshed here; the caller must notify the adapter so bound rows pick up the
     * new edit state.
     */
    public void setEditMeetingStatus(boolean editStatus) {
        this.editMeetingStatus = editStatus;
        // Refreshed only here, so the cached flag can lag behind later setData or addBJYData calls
        // until edit status is set again.
        isContainMeetingInfo = isContainTueyue();
        if (editStatus && header != null) {
            header.itemView.setVisibility(View.GONE);
        } else if (header != null){
            header.itemView.setVisibility(View.VISIBLE);
        }
    }

    //------------------------------------------------ Header ----------------------------------------------
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Builds the header in code: a rounded, raised pill holding the label and an arrow icon, and
     * stores it in historyButton.
     */
    private View createHeaderView() {

        int padding10dp = ScreenUtil.dip2px(context, 10);

        historyButton = new LinearLayout(context);
        historyButton.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The -20dp left margin pulls the pill past the left edge, and its 30dp left padding keeps
        // the label 10dp inside the visible part.
        containerLayoutParams.leftMargin = -padding10dp * 2;
        containerLayoutParams.topMargin = (padding10dp);
        containerLayoutParams.bottomMargin = (padding10dp);

        historyButton.setPadding(padding10dp * 3, padding10dp / 2, padding10dp, padding10dp / 2);
        historyButton.setGravity(Gravity.CENTER_VERTICAL);
        historyButton.setBackgroundResource(R.drawable.bg_radius15_white);
        historyButton.setLayoutParams(containerLayoutParams);
        // setElevation takes pixels, so this shadow is 10px whatever the screen density.
        historyButton.setElevation(10);

        // 历史会议文字
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        TextView textView = new TextView(context);
        textView.setTextColor(0xFF9A572D);
        // Without a unit argument this size is in sp.
        textView.setTextSize(13);
        textView.setText("历史会议");
        historyButton.addView(textView, textViewParams);

        // The icon box is 10dp wide and 20dp tall; CENTER_INSIDE scales the arrow down to fit it
        // without cropping.
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
                padding10dp, padding10dp * 2
        );
        iconLayoutParams.leftMargin = padding10dp / 2;

        // 历史会议按钮图标
        ImageView iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconView.setImageResource(R.drawable.ic_arrow_right_meetinghistory);
        historyButton.addView(iconView, iconLayoutParams);

        // Posts the click event before opening the history screen, so the event is sent even if
        // opening it fails.
        historyButton.setOnClickListener(v -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setP_3_act_class("CLICK")
                    .setP_4_current_page("FRIEND")
                    .setP_5_click_target("HISTORY_MEET")
                    .setP_6_click_target_value("历史会议")
                    .post();
            MeetingHistoryAct.open(context, 1);
        });

        return historyButton;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * Binds a single meeting row through the generated AdapterTuoyueRoomBinding and wires its four
     * click targets.
     */
    class RoomViewHolder extends RecyclerView.ViewHolder {

        AdapterTuoyueRoomBinding binding;
        //screenWidth总宽度，
        private int maxScreenW;
        //管理图标的宽度
        private int managerIconWidth;
        private int toTopIconWidth;


        public RoomViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * position is the data-list index (adapter position minus one); it chooses the first-row
         * margin and is passed to the delete callbacks.
         */
        private void bindRoom(MeetingInfo meetingInfo, int position) {
            RelativeLayout.LayoutParams containerParams;
            int historyButtonHeight = 0;
            if (historyButton != null) {
                historyButtonHeight = historyButton.getHeight();
            }
            // Both edit views follow editMeetingStatus on every bind, so a recycled row never
            // keeps the previous item's edit state.
            binding.llDelMeeting.setVisibility(editMeetingStatus ? View.VISIBLE : View.GONE);
            binding.llEmptyView.setVisibility(editMeetingStatus ? View.VISIBLE : View.GONE);
            //layout_width = screenW - 24dp,
            int meetingRoomWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context,24);
            containerParams = (RelativeLayout.LayoutParams) binding.rlMeetingContainer.getLayoutParams();
            // Mutates the existing LayoutParams object in place; the new width applies at the next
            // layout pass. Example: 1080px screen at density 3 gives 1080 - 72 = 1008px.
            containerParams.width = Math.round(meetingRoomWidth);

            // Identifies the meeting in the click analytics event: the room id for ordinary
            // meetings, the Tencent room id otherwise.
            String sourceId = null;

            //作为显示时间的文字
            StringBuilder sb = new StringBuilder("时间：");

            //没有腾讯会议信息时按普通会议处理
            if (meetingInfo.getTmRoomInfoVO() == null) {
                sourceId = String.valueOf(meetingInfo.getRoomId());
                setMetingStatus(meetingInfo.getStatus());
                //编辑形态下，第一个items不为meetingPublicHistory，其topMargin需减去historyButtonHeight
                if (position == 0 && editMeetingStatus) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlRoot.getLayoutParams();
                    layoutParams.topMargin = -(ScreenUtil.dip2px(context, 10) + historyButtonHeight);
                    binding.rlRoot.setLayoutParams(layoutParams);

                } else if (position == 0) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlRoot.getLayoutParams();
                    layoutParams.topMargin = 0;
                    binding.rlRoot.setLayoutParams(layoutParams);
                }

                //新增的提示图案出现在title的右侧，故对title的宽度限制
                // 135 是除了title以外其他元素的宽度 + paddingStart 和 paddingEnd的距离
                if (maxScreenW == 0) {
                    // The title's max width is screen width minus 135dp. Example: 1080px at
                    // density 3 gives 1080 - 405 = 675px; showing both the admin icon (18dp =
                    // 54px) and the pin icon (41dp = 123px) leaves 675 - 54 - 123 = 498px.
                    maxScreenW = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context,135);
                    managerIconWidth = ScreenUtil.dip2px(context, 18);
                    toTopIconWidth = ScreenUtil.dip2px(context,41);
                }
                int maxWidth = maxScreenW;
                if (meetingInfo.getDelUpdateShowFlag() == 1) {
                    binding.imgAdmin.setVisibility(View.VISIBLE);
                    maxWidth = maxWidth - managerIconWidth;
                } else {
                    binding.imgAdmin.setVisibility(View.GONE);
                }
                if (meetingInfo.getStick() == 1) {
                    binding.ivTop.setVisibility(View.VISIBLE);
                    maxWidth = maxWidth- toTopIconWidth;
                } else {
                    binding.ivTop.setVisibility(View.GONE);
                }
                binding.tvMeetingName.setMaxWidth(maxWidth);
                binding.tvMeetingName.setText(meetingInfo.getMeetingName());

                // An open meeting, or one on platform 5, gets the grey delete icon and button;
                // every other ordinary meeting gets the red ones.
                if (meetingInfo.getOpen() == 1 || meetingInfo.getPlatform() == 5) {
                    binding.imgDel.setImageResource(R.drawable.ic_del_meeting_unable);
                    binding.tvDelete.setBackgroundResource(R.drawable.bg_radius6_cfcfcf);
                } else {
                    binding.imgDel.setImageResource(R.drawable.ic_del_join_meeting);
                    binding.tvDelete.setBackgroundResource(R.drawable.bg_radius6_f25353);
                }
                binding.ivInviteFriends.setVisibility(meetingInfo.getInviteButton() == 1 ? View.VISIBLE : View.GONE);
                binding.tvMeetingName.setMaxLines(1);
                binding.flMeetingFinishForeground.setVisibility(View.GONE);
                // Platform 3 meetings display rzyRoomId instead of roomId; both numbers are split
                // into groups with insertSeparator(…, 3, " ").
                if (meetingInfo.getPlatform() == 3){
                    binding.tvMeetingNo.setText("会议号：" + StringUtils.insertSeparator(meetingInfo.getRzyRoomId(),3," "));
                }else {
                    binding.tvMeetingNo.setText("会议号：" + StringUtils.insertSeparator(meetingInfo.getRoomId(),3," "));
                }
                GlideUtils.getInstance(context).setImage(R.drawable.ic_bg_meeting).into(binding.ivMeetingBg);

                sb.append(DateUtils.getMeetingTimeStr(meetingInfo.getBeginTimeStamp(), meetingInfo.getEndTimeStamp()));
                // Any value above 0 marks a repeating meeting and appends "·周期" after the time
                // range.
                if (meetingInfo.getRepeatMeetingFlag() > 0) {
                    sb.append("·周期");
                }
            } else {

                // When isContainMeetingInfo is true, a Tencent row keeps a 0 top margin even in
                // edit mode at position 0; otherwise it gets the same first-row shift as an
                // ordinary meeting.
                if (!isContainMeetingInfo) {
                    //编辑状态下，第一个位置不为meetingPublicHistory，其topMargin需减去historyButtonHeight
                    if (position == 0 && editMeetingStatus) {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlRoot.getLayoutParams();
                        layoutParams.topMargin = -(ScreenUtil.dip2px(context, 10) + historyButtonHeight);
                        binding.rlRoot.setLayoutParams(layoutParams);
                    } else if (position == 0) {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlRoot.getLayoutParams();
                        layoutParams.topMargin = 0;
                        binding.rlRoot.setLayoutParams(layoutParams);
                    }
                } else {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.rlRoot.getLayoutParams();
                    layoutParams.topMargin = 0;
                    binding.rlRoot.setLayoutParams(layoutParams);
                }

                // Tencent rows always show the grey delete styling and no invite button, whatever
                // their open or platform values.
                binding.tvDelete.setBackgroundResource(R.drawable.bg_radius6_cfcfcf);
                binding.imgDel.setImageResource(R.drawable.ic_del_meeting_unable);

                TencentMeeting tmRoomInfoVO = meetingInfo.getTmRoomInfoVO();
                sourceId = tmRoomInfoVO.getTmRoomId();
                setMetingStatus(tmRoomInfoVO.getStatus());
                binding.ivInviteFriends.setVisibility(View.GONE);
                binding.tvMeetingName.setMaxLines(2);
                binding.tvMeetingName.setText(tmRoomInfoVO.getRoomName());
                binding.tvMeetingNo.setText("会议号：" + StringUtils.insertSeparator(tmRoomInfoVO.getTmRoomId(),3," "));

                // Start and end arrive as text in "yyyy-MM-dd HH:mm:ss" and are parsed to
                // timestamps before being formatted like an ordinary meeting's times.
                sb.append(DateUtils.getMeetingTimeStr(
                        StringUtils.stringToLongTime(tmRoomInfoVO.getStartTime(), "yyyy-MM-dd HH:mm:ss"),
                        StringUtils.stringToLongTime(tmRoomInfoVO.getEndTime(), "yyyy-MM-dd HH:mm:ss")
                ));

                // The remote background falls back to the default meeting image both while loading
                // and on error.
                GlideUtils.getInstance(context).setImage(tmRoomInfoVO.getBackgroundPicture()).setPlaceholder(R.drawable.ic_bg_meeting)
                    .setError(R.drawable.ic_bg_meeting).into(binding.ivMeetingBg);

                // The "finished" overlay covers every Tencent meeting whose status is not 1.
                if (tmRoomInfoVO.getStatus() == 1) {
                    binding.flMeetingFinishForeground.setVisibility(View.GONE);
                } else {
                    binding.flMeetingFinishForeground.setVisibility(View.VISIBLE);
                }
                binding.imgAdmin.setVisibility(View.GONE);
            }

            binding.tvMeetingTime.setText(sb);
            // A local copy of sourceId is needed because the lambda below can capture only
            // effectively final variables.
            String finalSourceId = sourceId;
            // Listeners are reattached on each bind so a recycled row reports its current meeting
            // and index; each click target ignores repeat taps within 500 ms.
            ClickUtils.applySingleDebouncing(binding.rlContainer, 500, view -> {
                AliDataHubTools.newTopicEventBuilder()
                        .setTuoYueConventional("CLICK", "MEET_CON", "", finalSourceId)
                        .setP_6_click_target_value("会议")
                        .setP_4_current_page("FRIEND")
                        .post();

                if (listener != null) {
                    listener.onItemClick(meetingInfo);
                }
            });
            //邀请
            ClickUtils.applySingleDebouncing(binding.ivInviteFriends, 500, view -> {
                if (listener != null) {
                    listener.onInviteClick(meetingInfo);
                }
            });
            //编辑 删除
            ClickUtils.applySingleDebouncing(binding.imgDel, 500, view -> {
                if (listener != null) {
                    listener.onDelMeetingClick(meetingInfo, position);
                }
            });
            //删除按钮
            ClickUtils.applySingleDebouncing(binding.tvDelete, 500, view -> {
                if (listener != null) {
                    listener.onClickButtonClick(meetingInfo, position);
                }
            });
        }

        /**
         * Shows status 1 as started and 2 as ended; any other value, including 0, shows the
         * not-started icon.
         */
        private void setMetingStatus(int status) {
            if (status == 1) {
                binding.ivMeetingStatus.setImageResource(R.drawable.ic_status_begin);
            } else if (status == 2) {
                binding.ivMeetingStatus.setImageResource(R.drawable.ic_status_end);
            } else {
                binding.ivMeetingStatus.setImageResource(R.drawable.ic_status_not_begin);
            }
        }
    }

    /**
     * Callbacks from row taps; the int position in the two delete callbacks is a data-list index
     * suitable for removeData.
     */
    public interface OnMeetingItemClickListener {
        void onItemClick(MeetingInfo meetingInfo);

        /**
         * 邀请
         */
        void onInviteClick(MeetingInfo meetingInfo);

        /**
         * Fired by the tvDelete button, which is visible only while edit mode is on.
         */
        void onClickButtonClick(MeetingInfo meetingInfo, int position);

        /**
         * 编辑状态 删除会议
         */
        void onDelMeetingClick(MeetingInfo meetingInfo, int position);
    }

}
