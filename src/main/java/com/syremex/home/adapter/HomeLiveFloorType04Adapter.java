/*
 * Shows live-meeting entries as rows with a cover image, title, status text and a time range, plus
 * an optional menu popup for share and remove. onCreateViewHolder pulls one sub-view out of a
 * larger inflated layout to use as the row. onBindViewHolder fills it using formatTimeRange, which
 * relies on the accepted patterns in parseTime, and showMenuPopup places a fresh popup beside the
 * menu button. The data list, menu visibility and both listeners are shared state read at bind or
 * click time.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syremex.base.livecalendar.LiveCalendarEntry;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeLiveFloorType04Adapter extends RecyclerView.Adapter<HomeLiveFloorType04Adapter.LiveViewHolder> {

    private static final String SOURCE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String TARGET_DATE_PATTERN = "MM/dd HH:mm";
    private static final String TARGET_TIME_PATTERN = "HH:mm";

    /**
     * Holds the caller's list itself when one is given, so replace and append change that same
     * list.
     */
    private final List<LiveCalendarEntry> data;
    private OnItemClickListener onItemClickListener;
    private OnMenuActionListener onMenuActionListener;
    /**
     * Read at every bind; setMenuVisible redraws all rows so the menu button's visibility and
     * click handler follow it.
     */
    private boolean menuVisible = true;

    private Context context;

    public HomeLiveFloorType04Adapter(Context context1, List<LiveCalendarEntry> data) {
        this.context = context1;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnMenuActionListener(OnMenuActionListener listener) {
        this.onMenuActionListener = listener;
    }

    public void setMenuVisible(boolean visible) {
        this.menuVisible = visible;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_floor_live_refactor, parent, false);
        // Only rl_live1 becomes the row; it is detached from its inflated parent because a view
        // that still has a parent cannot be added to the RecyclerView, and the rest of the
        // inflated layout is dropped.
        View rl_live1 = v.findViewById(R.id.rl_live1);
        ViewGroup parentView = (ViewGroup) rl_live1.getParent();
        parentView.removeView(rl_live1);
        return new LiveViewHolder(rl_live1);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        LiveCalendarEntry item = data.get(position);
        // A null entry returns early, leaving whatever the recycled row showed before.
        if (item == null) return;

        String beginTime = item.getBeginTime();
        String endTime = item.getEndTime();

        // 设置状态
        holder.tvStatus.setText(getStatus(item.getStatus()));
        // Status 1 shows in-progress in brand red; 2 (ended) and any other value (not started) use
        // the neutral color.
        if(item.getStatus() == 1 ){
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.RZY_R_BrandRed));
        }else{
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.RZY_R_B10));
        }


        // 使用Glide加载图片
        Glide.with(holder.itemView.getContext())
                .load(item.getLiveCoverSquare())
                .placeholder(R.drawable.ic_default_16_9)
                .into(holder.ivImage);

        RoundViewUtil.setRound(holder.ivImage, 8);

        holder.tvTitle.setText(item.getMeetingName());

        // 格式化时间显示：同一天显示 MM/dd HH:mm-HH:mm，跨天显示 MM/dd HH:mm-MM/dd HH:mm
        String timeText = formatTimeRange(beginTime, endTime);
        holder.tvTime.setText(timeText);

        // 设置底部间距，最后一个item不添加间距
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The margin is only set when the row's params support margins.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // The last row gets no bottom margin and every other row 12 dp; it is set on each bind
            // because rows are recycled across positions.
            int bottomMargin = position == getItemCount() - 1 ? 0 : ScreenUtil.dip2px(context, 12);
            marginParams.bottomMargin = bottomMargin;
            holder.itemView.setLayoutParams(marginParams);
        }


        // 点击事件
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });

        // menu按钮显隐控制
        holder.tvMenu.setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        // When the menu is hidden the click handler is cleared too, so a recycled row cannot open
        // the popup.
        holder.tvMenu.setOnClickListener(menuVisible ? v -> showMenuPopup(v, item, position) : null);
    }


    private void showMenuPopup(View anchorView, LiveCalendarEntry item, int position) {
        View contentView = LayoutInflater.from(context).inflate(com.syremex.base.R.layout.pop_meeting_more, null, false);
        int popupWidth = ScreenUtil.dip2px(context, 86);
        // Focusable 86 dp popup with a transparent background so touches outside can dismiss it;
        // it is measured at that width with unbounded height to learn its height before showing.
        PopupWindow popupWindow = new PopupWindow(contentView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupHeight = contentView.getMeasuredHeight();
        ImageView ivBgTop = contentView.findViewById(com.syremex.base.R.id.iv_bg_pop_win_live);
        ImageView ivBgBottom = contentView.findViewById(com.syremex.base.R.id.iv_bg_pop_win_live_bottom);
        TextView tvShare = contentView.findViewById(com.syremex.base.R.id.tv_share);
        TextView tvDelete = contentView.findViewById(com.syremex.base.R.id.tv_delete);
        // A delUpdateShowFlag of 1 labels the second action delete, otherwise remove; both actions
        // dismiss first, are debounced to 500 ms and report the item and its bound position.
        if (item.getDelUpdateShowFlag() == 1) {
            tvDelete.setText("删除");
        } else {
            tvDelete.setText("移除");
        }
        ClickUtils.applySingleDebouncing(tvShare, 500, v -> {
            popupWindow.dismiss();
            if (onMenuActionListener != null) {
                onMenuActionListener.onShare(item, position);
            }
        });
        ClickUtils.applySingleDebouncing(tvDelete, 500, v -> {
            popupWindow.dismiss();
            if (onMenuActionListener != null) {
                onMenuActionListener.onRemove(item, position);
            }
        });
        int[] positionInWindow = new int[2];
        anchorView.getLocationOnScreen(positionInWindow);
        int x = positionInWindow[0];
        int y = positionInWindow[1] + anchorView.getHeight();
        int screenHeight = ScreenUtil.getScreenHeight(context);
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // Offset from the anchor's left edge that puts the popup's right edge 20 dp inside the
        // screen's right edge.
        int xOffset = screenWidth - popupWidth - ScreenUtil.dip2px(context, 20) - x;

        // Opens below the anchor with the top background if it fits with a 20 dp margin, otherwise
        // above it with the bottom background by shifting up by the popup plus anchor height.
        if (y + popupHeight + ScreenUtil.dip2px(context, 20) <= screenHeight) {
            if (ivBgTop != null) ivBgTop.setVisibility(View.VISIBLE);
            if (ivBgBottom != null) ivBgBottom.setVisibility(View.GONE);
            popupWindow.showAsDropDown(anchorView, xOffset, 0);
        } else {
            if (ivBgTop != null) ivBgTop.setVisibility(View.GONE);
            if (ivBgBottom != null) ivBgBottom.setVisibility(View.VISIBLE);
            popupWindow.showAsDropDown(anchorView, xOffset, -(popupHeight + anchorView.getHeight()));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void replace(List<LiveCalendarEntry> newItems) {
        // Clears and refills the list given to the constructor, if any, then redraws every row;
        // null or empty input leaves the list empty.
        data.clear();
        if (newItems != null && !newItems.isEmpty()) {
            data.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void append(List<LiveCalendarEntry> moreItems) {
        if (moreItems == null || moreItems.isEmpty()) return;
        // Only the new range is announced: with 5 rows and 3 more added, positions 5 to 7 are
        // inserted and existing rows are not rebound.
        int start = data.size();
        data.addAll(moreItems);
        notifyItemRangeInserted(start, moreItems.size());
    }

    /**
     * Maps status 1 to in progress, 2 to ended and every other value to not started.
     */
    private String getStatus(int key) {
        String color = null;
        switch (key) {
            case 1:
                color = "进行中";
                break;
            case 2:
                color = "已结束";
                break;
            default:
                color = "未开始";
                break;
        }
        return color;
    }


    /**
     * 格式化时间范围：同一天显示 MM/dd HH:mm-HH:mm，跨天显示 MM/dd HH:mm-MM/dd HH:mm
     */
    private String formatTimeRange(String beginTime, String endTime) {
        // If one end is missing the other is formatted alone, and with both missing the result is
        // empty; e.g. only an end time ending in 10:30:00 gives its MM/dd 10:30.
        if (beginTime == null || beginTime.trim().isEmpty()) {
            return formatTime(endTime);
        }
        if (endTime == null || endTime.trim().isEmpty()) {
            return formatTime(beginTime);
        }

        try {
            Date beginDate = parseTime(beginTime);
            Date endDate = parseTime(endTime);

            // parseTime returns null when no pattern fits, so each side is then formatted on its
            // own, which keeps the raw text.
            if (beginDate == null || endDate == null) {
                // 如果解析失败，返回原始格式
                return formatTime(beginTime) + "-" + formatTime(endTime);
            }

            SimpleDateFormat targetFormat = new SimpleDateFormat(TARGET_DATE_PATTERN, Locale.getDefault());
            SimpleDateFormat timeFormat = new SimpleDateFormat(TARGET_TIME_PATTERN, Locale.getDefault());

            boolean sameDay = isSameDay(beginDate, endDate);
            String beginStr = targetFormat.format(beginDate);
            // Dates parsed from dash or slash input are written in the MM/dd target format in this
            // branch.
            String endStr = sameDay ? timeFormat.format(endDate) : targetFormat.format(endDate);
            return beginStr + "-" + endStr;
        } catch (Exception e) {
            return formatTime(beginTime) + "-" + formatTime(endTime);
        }
    }

    /**
     * 格式化单个时间：将 yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd HH:mm 转为 MM/dd HH:mm
     */
    private String formatTime(String time) {
        Date date = parseTime(time);
        if (date == null) {
            // Unparseable text is returned as given and null as an empty string, so callers never
            // get null back.
            return time == null ? "" : time;
        }
        SimpleDateFormat format = new SimpleDateFormat(TARGET_DATE_PATTERN, Locale.getDefault());
        return format.format(date);
    }

    /**
     * 解析时间字符串，支持 yyyy-MM-dd 和 yyyy/MM/dd 开头、带或不带秒的格式
     */
    private Date parseTime(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }

        // 尝试多种格式解析
        String[] patterns = {
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm",
                "yyyy/MM/dd HH:mm:ss",
                "yyyy/MM/dd HH:mm"
        };

        // Patterns are tried in order and the first successful parse wins; text without seconds
        // fails the first pattern and falls to the next one, and a slash-separated date falls
        // through to the last two.
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                // A failed parse throws and is swallowed so the loop moves on.
                Date date = format.parse(time);
                if (date != null) {
                    return date;
                }
            } catch (Exception e) {
                // 继续尝试下一个格式
            }
        }

        return null;
    }

    /**
     * 判断两个日期是否在同一天
     */
    private boolean isSameDay(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        // Compares year and day of year in the default time zone.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    static class LiveViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivImage;
        private final TextView tvTitle;
        private final TextView tvTime;
        private final TextView tvStatus;

        /**
         * Menu button, shown or hidden by menuVisible at bind time.
         */
        private ImageView tvMenu;

        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_live1_image);
            tvTitle = itemView.findViewById(R.id.tv_live1_title);
            tvTime = itemView.findViewById(R.id.tv_live1_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvMenu = itemView.findViewById(R.id.tv_enter_live);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LiveCalendarEntry item);
    }


    public interface OnMenuActionListener {
        void onShare(LiveCalendarEntry item, int index);
        void onRemove(LiveCalendarEntry item, int index);
    }


}
