/*
 * Binds today's study tasks into fixed-width cards in a RecyclerView. Each card shows course
 * titles, a status tag, the course image twice (cover and background) and up to two action
 * buttons, whose labels depend on resource type, live status, progress and homework state. Clicks
 * go out through two listener interfaces set after construction: a card tap is reported only for
 * courses with live status 1, while each button reports the item and its current adapter position.
 * The list given to the constructor is kept by reference, so the caller owns it and must notify
 * the adapter after changing it.
 */
package com.syremex.home.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.syremex.base.model.home.TodayCourseModel;
import com.syremex.base.model.home.TodayStudyListModel;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 首页今日学习任务列表适配器。
 */
public class HomeTodayStudyTaskAdapter extends RecyclerView.Adapter<HomeTodayStudyTaskAdapter.TodayStudyTaskViewHolder> {

    /**
     * Receives a whole-card tap; the click handler calls it only when the tapped item's course has
     * live status 1.
     */
    public interface OnItemClickListener {
        void onItemClick(TodayStudyListModel data);
    }

    /**
     * Receives taps on the two card buttons along with the binding adapter position at the moment
     * of the tap, which is never NO_POSITION.
     */
    public interface OnStudyTaskActionListener {
        void onPrimaryActionClick(TodayStudyListModel data, int position);

        void onSecondaryActionClick(TodayStudyListModel data, int position);
    }

    private final List<TodayStudyListModel> data;
    /**
     * Width in pixels forced onto every inflated card, overriding the width in the item layout.
     */
    private final int itemWidth;
    private OnItemClickListener onItemClickListener;
    private OnStudyTaskActionListener onStudyTaskActionListener;

    public HomeTodayStudyTaskAdapter(List<TodayStudyListModel> data, int itemWidth) {
        this.data = data;
        this.itemWidth = itemWidth;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnStudyTaskActionListener(OnStudyTaskActionListener onStudyTaskActionListener) {
        this.onStudyTaskActionListener = onStudyTaskActionListener;
    }

    @NonNull
    @Override
    public TodayStudyTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_study_task, parent, false);
        // The cast holds because inflating with the RecyclerView as parent and attachToRoot false
        // yields RecyclerView.LayoutParams. Setting the width once per holder means binding never
        // has to resize the card.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = itemWidth;
        view.setLayoutParams(layoutParams);
        return new TodayStudyTaskViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TodayStudyTaskViewHolder holder, int position) {
        // A null item or a null course hides the card and stops binding before any other view is touched.
        TodayStudyListModel item = data.get(position);
        TodayCourseModel todayCourse = item == null ? null : item.getTodayCourse();
        if (todayCourse == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // A recycled holder may have been hidden by an earlier null item, so visibility is
        // restored before anything else is bound.
        holder.itemView.setVisibility(View.VISIBLE);

        holder.tvTag.setText(todayCourse.getCourseTitle());
        holder.tvTitle.setText(todayCourse.getResourceTitle());
        // User work status 2 switches the secondary label to the finished wording; any other value
        // shows the write-homework wording.
        holder.tvSecondaryAction.setText(todayCourse.getUserWorkStatus() == 2 ? "作业完成" : "写作业");
        // The secondary action shows only when the course has homework, and the primary action's
        // start margin below follows the same flag.
        holder.llTaskActionSecondary.setVisibility(todayCourse.isIsHasWork() ? View.VISIBLE : View.GONE);
        // These resets give every bind the same baseline, because holders are reused and the
        // branches below only switch on what they need.
        holder.tvPrimaryAction.setVisibility(View.VISIBLE);
        holder.tvLiveStatus.setVisibility(View.GONE);
        holder.rlStatus.setVisibility(View.GONE);
        RelativeLayout.LayoutParams primaryActionLayoutParams =
                (RelativeLayout.LayoutParams) holder.tvPrimaryAction.getLayoutParams();
        // With homework on a density-2.0 screen, dp(…, 4) gives an 8 px start margin; without
        // homework the margin is 0.
        primaryActionLayoutParams.setMarginStart(todayCourse.isIsHasWork() ? dp(holder.itemView, 4) : 0);
        holder.tvPrimaryAction.setLayoutParams(primaryActionLayoutParams);

        RoundViewUtil.setRound(holder.layoutTaskCard, 8);
        RoundViewUtil.setRound(holder.ivTaskCoverBg, 8);
        RoundViewUtil.setRound(holder.ivTaskCover, 8);

        // Resource types 1 and 2 are treated alike: no live indicator, and the primary label
        // follows progress. 0 gives the start wording, 1 to 99 gives continue, and 100 or any
        // other value, negatives included, gives finished.
        if (todayCourse.getResourceType() == 2 || todayCourse.getResourceType() == 1) {
            holder.lottieAnimationView.setVisibility(View.GONE);
            holder.tvLiveStatus.setVisibility(View.GONE);
            holder.rlStatus.setVisibility(View.GONE);
            holder.rlTaskActionPrimary.setVisibility(View.VISIBLE);
            if (todayCourse.getProgress() == 0) {
                holder.tvPrimaryAction.setText("立即学习");
            } else if (todayCourse.getProgress() > 0 && todayCourse.getProgress() < 100) {
                holder.tvPrimaryAction.setText("继续学习");
            } else {
                holder.tvPrimaryAction.setText("已学完");
            }
        } else if (todayCourse.getResourceType() == 3) {
            // Resource type 3 is a live course. Live status 1 shows the begin time as a live
            // notice, formatted as HH:mm for a start today and MM/dd HH:mm otherwise.
            if (todayCourse.getLiveStatus() == 1) {
                holder.lottieAnimationView.setVisibility(View.GONE);
                holder.lottieAnimationView.setVisibility(View.GONE);
                holder.tvLiveStatus.setVisibility(View.VISIBLE);
                holder.tvLiveStatus.setText(String.format("%s 直播", formatCourseBeginTime(todayCourse.getCourseBeginTime())));
            } else if (todayCourse.getLiveStatus() == 2) {
                holder.tvLiveStatus.setVisibility(View.GONE);
                // Live status 2 shows the status strip and the primary start action, and starts
                // the Lottie icon looping.
                holder.rlStatus.setVisibility(View.VISIBLE);
                holder.rlTaskActionPrimary.setVisibility(View.VISIBLE);
                holder.tvPrimaryAction.setText("立即学习");
                holder.lottieAnimationView.setVisibility(View.VISIBLE);
                holder.lottieAnimationView.playAnimation();
                holder.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            } else if (todayCourse.getLiveStatus() == 3) {
                // Live status 3 falls back to the same progress-based labels as resource types 1
                // and 2.
                holder.lottieAnimationView.setVisibility(View.GONE);
                holder.tvLiveStatus.setVisibility(View.GONE);
                holder.rlStatus.setVisibility(View.GONE);
                holder.rlTaskActionPrimary.setVisibility(View.VISIBLE);
                if (todayCourse.getProgress() == 0) {
                    holder.tvPrimaryAction.setText("立即学习");
                } else if (todayCourse.getProgress() > 0 && todayCourse.getProgress() < 100) {
                    holder.tvPrimaryAction.setText("继续学习");
                } else {
                    holder.tvPrimaryAction.setText("已学完");
                }
            }
        }

        // The tag text comes from getTaskStatus, which checks live status before homework.
        holder.tvStatus.setText(getTaskStatus(todayCourse));
        // The same course image is loaded into both the cover and its background view.
        Glide.with(holder.itemView.getContext()).load(todayCourse.getCourseImgUrl()).into(holder.ivTaskCover);
        Glide.with(holder.itemView.getContext()).load(todayCourse.getCourseImgUrl()).into(holder.ivTaskCoverBg);

        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens rather than captured at bind time, so it
            // reflects insertions or removals since then. NO_POSITION means the holder is no
            // longer bound to an item.
            int position1 = holder.getBindingAdapterPosition();
            if (onItemClickListener == null || position1 == RecyclerView.NO_POSITION) {
                return;
            }
            TodayStudyListModel model = data.get(position1);
            // Only cards whose course has live status 1 report a card tap; taps on other cards are
            // ignored.
            if (model.getTodayCourse().getLiveStatus() == 1) {
                onItemClickListener.onItemClick(model);
            }
        });

        holder.tvPrimaryAction.setOnClickListener(v -> {
            int position1 = holder.getBindingAdapterPosition();
            if (onStudyTaskActionListener == null || position1 == RecyclerView.NO_POSITION) {
                return;
            }
            onStudyTaskActionListener.onPrimaryActionClick(data.get(position1), position1);
        });
        holder.tvSecondaryAction.setOnClickListener(v -> {
            int position1 = holder.getBindingAdapterPosition();
            if (onStudyTaskActionListener == null || position1 == RecyclerView.NO_POSITION) {
                return;
            }
            onStudyTaskActionListener.onSecondaryActionClick(data.get(position1), position1);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Converts dp to pixels with the view's display density, rounding to nearest: 4 dp at density
     * 2.75 gives 11 px.
     */
    private int dp(View view, int dpValue) {
        return Math.round(dpValue * view.getResources().getDisplayMetrics().density);
    }

    /**
     * Live status wins over homework. Status 2 gives the live-now tag and status 1 the preview
     * tag. Otherwise, homework with a work status other than 2 gives the pending tag, and
     * everything else gives the recorded-lesson tag.
     */
    private String getTaskStatus(TodayCourseModel todayCourse) {
        if (todayCourse.getLiveStatus() == 2) {
            return "直播中";
        }
        if (todayCourse.getLiveStatus() == 1) {
            return "预告中";
        }
        if (todayCourse.isIsHasWork() && todayCourse.getUserWorkStatus() != 2) {
            return "待完成";
        }
        return "录播课";
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and compares year and day of
     * year with the current time. A start today renders as HH:mm and any other day as MM/dd HH:mm.
     * Blank input yields an empty string, and text that fails to parse is returned unchanged.
     */
    private String formatCourseBeginTime(String courseBeginTime) {
        if (courseBeginTime == null || courseBeginTime.trim().isEmpty()) {
            return "";
        }
        try {
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Calendar beginTime = Calendar.getInstance();
            beginTime.setTime(inputDateFormat.parse(courseBeginTime));
            Calendar currentTime = Calendar.getInstance();
            boolean isSameDay = beginTime.get(Calendar.YEAR) == currentTime.get(Calendar.YEAR)
                    && beginTime.get(Calendar.DAY_OF_YEAR) == currentTime.get(Calendar.DAY_OF_YEAR);
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(isSameDay ? "HH:mm" : "MM/dd HH:mm", Locale.getDefault());
            return outputDateFormat.format(beginTime.getTime());
        } catch (Exception ignored) {
            return courseBeginTime;
        }
    }

    /**
     * Looks up the card's views once per holder so every bind reuses them; the Lottie view is
     * found under the live-icon id.
     */
    static class TodayStudyTaskViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout layoutTaskCard;
        final ImageView ivTaskCover;
        final ImageView ivTaskCoverBg;
        final TextView tvStatus;
        final TextView tvTag;
        final TextView tvTitle;
        final TextView tvSecondaryAction;
        final TextView tvPrimaryAction;
        final LottieAnimationView lottieAnimationView;
        final RelativeLayout rlStatus;
        final TextView tvLiveStatus;
        final LinearLayout llTaskActionSecondary;
        final RelativeLayout rlTaskActionPrimary;

        TodayStudyTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutTaskCard = itemView.findViewById(R.id.layout_task_card);
            ivTaskCover = itemView.findViewById(R.id.iv_task_cover);
            ivTaskCoverBg = itemView.findViewById(R.id.iv_task_cover_bg);
            tvStatus = itemView.findViewById(R.id.tv_task_status);
            tvTag = itemView.findViewById(R.id.tv_task_tag);
            tvTitle = itemView.findViewById(R.id.tv_task_title);
            tvSecondaryAction = itemView.findViewById(R.id.tv_task_action_secondary);
            tvPrimaryAction = itemView.findViewById(R.id.tv_task_action_primary);
            lottieAnimationView = itemView.findViewById(R.id.iv_live_icon);
            rlStatus = itemView.findViewById(R.id.layout_task_status);
            tvLiveStatus = itemView.findViewById(R.id.tv_live_status);
            llTaskActionSecondary = itemView.findViewById(R.id.ll_task_action_secondary);
            rlTaskActionPrimary = itemView.findViewById(R.id.rl_task_action_primary);
        }
    }
}
