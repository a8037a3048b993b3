/*
 * Shows a list of live-stream schedule entries in a RecyclerView and reports item taps to an
 * optional listener. The adapter keeps its own copy of the entries, and each ViewHolder binds one
 * entry. Binding fills a date header, time, title and cover, and styles the status by its label:
 * an animated red icon for one label, a static icon in yellow for another, and grey text
 * otherwise. The header gets a today suffix when the entry's begin time falls on the current
 * calendar day.
 */
package com.syremex.base.livecalendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.R;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 直播预告列表适配器（仅负责展示）。
 */
public class LiveCalendarAdapter extends RecyclerView.Adapter<LiveCalendarAdapter.LiveViewHolder> {

    /**
     * Owned by the adapter; setData copies entries into this list, so later changes to the
     * caller's list are not seen.
     */
    private final List<LiveCalendarEntry> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Clears the list and then copies the new entries, so a null argument leaves an empty list. It
     * then triggers a full refresh rather than per-item change events.
     */
    public void setData(List<LiveCalendarEntry> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Passing null is allowed; the click handler checks for null before calling it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_live_calendar, parent, false);
        return new LiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        // The listener current at bind time is handed to the holder, so a listener set later
        // applies only to rows bound afterwards.
        holder.bind(data.get(position), onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class LiveViewHolder extends RecyclerView.ViewHolder {
        private final View layoutDateHeader;
        private final TextView tvDateHeader;
        private final TextView tvStatus;
        private final ImageView ivStatus;
        private final LottieAnimationView ivStatus_lottie;
        private final TextView tvTime;
        private final TextView tvTitle;
        private final ImageView ivCover;

        LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutDateHeader = itemView.findViewById(R.id.layout_date_header);
            tvDateHeader = itemView.findViewById(R.id.tv_date_header);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivStatus = itemView.findViewById(R.id.iv_status);
            ivStatus_lottie = itemView.findViewById(R.id.iv_status_lottie);
            // Set once per holder so every later playAnimation call loops until the animation is
            // cancelled.
            ivStatus_lottie.setRepeatCount(LottieDrawable.INFINITE);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivCover = itemView.findViewById(R.id.iv_cover);
        }

        void bind(LiveCalendarEntry item, OnItemClickListener onItemClickListener) {
            // The header text is set even when the header is hidden, so a recycled row never keeps
            // another entry's date.
            layoutDateHeader.setVisibility(item.isUiShowDateHeader() ? View.VISIBLE : View.GONE);
            tvDateHeader.setText(buildDateHeaderText(item));
            tvTime.setText(item.getUiTimeLabel());
            tvTitle.setText(item.getUiTitle());
            GlideUtils.getInstance(itemView.getContext()).setImage(item.getUiCoverUrl())
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(ivCover);

            // 状态展示：显示状态文案，并按状态设置图标与文案颜色
            tvStatus.setText(item.getUiStatus());
            // Only an exact match on the status text picks the live or preview styling; any other
            // text, including null, falls to the grey branch.
            if ("直播中".equals(item.getUiStatus())) {
                ivStatus.setVisibility(View.GONE);
                applyStatusLottieColor();
                ivStatus_lottie.setVisibility(View.VISIBLE);
                // Rewinding to the start makes a recycled row restart the animation from its first
                // frame.
                ivStatus_lottie.setProgress(0f);
                ivStatus_lottie.invalidate();
                ivStatus_lottie.playAnimation();
                tvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.RZY_R_BrandRed));
            } else if ("预告中".equals(item.getUiStatus())) {
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus_lottie.setVisibility(View.GONE);
                ivStatus_lottie.cancelAnimation();
                tvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.RZY_R_Yellow100));
            } else {
                ivStatus.setVisibility(View.GONE);
                ivStatus_lottie.setVisibility(View.GONE);
                tvStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.RZY_R_B50));
            }

            // A new listener is set on each bind and captures this entry, so a recycled row
            // reports the item it currently shows.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            });
        }

        private String buildDateHeaderText(LiveCalendarEntry item) {
            String dateLabel = item.getUiDateLabel();
            // For an entry starting today with the label "3月5日", the header reads "3月5日（今日）".
            if (isToday(item)) {
                return dateLabel + "（今日）";
            }
            return dateLabel;
        }

        private boolean isToday(LiveCalendarEntry item) {
            long begin = resolveBeginMillis(item);
            // With no usable begin time, the date is never marked as today.
            if (begin <= 0L) {
                return false;
            }
            Calendar today = Calendar.getInstance();
            Calendar target = Calendar.getInstance();
            target.setTimeInMillis(begin);
            // Year and day-of-year are compared in the device's default time zone, so midnight
            // boundaries follow local time.
            return today.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                    && today.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
        }

        private long resolveBeginMillis(LiveCalendarEntry item) {
            if (item == null) {
                return 0L;
            }
            // Entries of source type 2 that have the inner object use its course begin string.
            // Other entries use the numeric timestamp and fall back to the begin-time string when
            // that timestamp is not positive.
            if (item.getDataSourceType() == 2
                    && item.getLiveInnerListVO() != null) {
                return StringUtils.stringToLongTime(item.getLiveInnerListVO().getCourseBeginTime());
            }
            long ms = normalizeToMillis(item.getBeginTimeStamp());
            if (ms > 0) {
                return ms;
            }
            return StringUtils.stringToLongTime(item.getBeginTime());
        }

        private void applyStatusLottieColor() {
            int targetColor = ContextCompat.getColor(itemView.getContext(), R.color.RZY_R_BrandRed);

            // 分别给 STROKE_COLOR / COLOR 设置颜色回调
            ivStatus_lottie.addValueCallback(
                    new KeyPath("**"),
                    LottieProperty.STROKE_COLOR,
                    new LottieValueCallback<>(targetColor)
            );

            ivStatus_lottie.addValueCallback(
                    new KeyPath("**"),
                    LottieProperty.COLOR,
                    new LottieValueCallback<>(targetColor)
            );
        }

        /**
         * 时间戳可能为秒级，这里统一转为毫秒级，保证 Calendar 可正确解析。
         */
        private long normalizeToMillis(long value) {
            // Zero or negative values mean the timestamp is missing, and a positive value is never
            // produced for them.
            if (value <= 0) {
                return 0L;
            }
            // 经验阈值：当时间戳小于 10^12 时大概率是秒级
            return value < 1000000000000L ? value * 1000L : value;
        }
    }

    /**
     * Implemented by the screen hosting the list to react when a row is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(LiveCalendarEntry item);
    }
}
