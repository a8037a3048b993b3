/*
 * Binds today's study tasks into fixed-width cards. Each card's action buttons, live indicators
 * and labels are chosen from the TodayStudy's resource type, live status, progress and homework
 * state. Primary and secondary button taps go to OnStudyTaskActionListener with the row's current
 * adapter position. Whole-card taps reach OnItemClickListener only for items whose live status is
 * 1. After each bind, expandActionTouchArea posts a task that enlarges both buttons' touch areas
 * through a chain of CompositeTouchDelegate objects set on their shared parent.
 */
package com.syremex.home.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TouchDelegate;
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
import com.syremex.base.model.home.TodayStudy;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StudyTaskAdapter extends RecyclerView.Adapter<StudyTaskAdapter.StudyTaskViewHolder> {
    private final List<TodayStudy> data;
    /**
     * Card width in pixels. It is applied once per created view in onCreateViewHolder, not on
     * every bind.
     */
    private final int itemWidth;
    private OnItemClickListener onItemClickListener;
    private OnStudyTaskActionListener onStudyTaskActionListener;

    public StudyTaskAdapter(List<TodayStudy> data, int itemWidth) {
        this.data = data;
        this.itemWidth = itemWidth;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnStudyTaskActionListener(OnStudyTaskActionListener listener) {
        this.onStudyTaskActionListener = listener;
    }
    @NonNull
    @Override
    public StudyTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_study_task, parent, false);
        // Inflating with the parent but without attaching gives params generated by RecyclerView,
        // which is why this cast holds.
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = itemWidth;
        view.setLayoutParams(layoutParams);
        return new StudyTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StudyTaskViewHolder holder, int position) {
        TodayStudy item = data.get(position);
        holder.tvTag.setText(item.getCourseTitle());
        holder.tvTitle.setText(item.getResourceTitle());
        // Homework status 2 shows the completed label; any other status shows the write-homework
        // label.
        holder.tvSecondaryAction.setText(item.getUserWorkStatus() == 2? "作业完成":"写作业");
        holder.llTaskActionSecondary.setVisibility(item.isHasWork()?View.VISIBLE:View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvPrimaryAction.getLayoutParams();
        // The 4dp start margin applies only when the secondary button is shown, keeping a gap
        // between the two buttons; with no homework, the primary button sits flush.
        layoutParams.setMarginStart(item.isHasWork() ? dp(holder.itemView, 4) : 0);
        holder.tvPrimaryAction.setLayoutParams(layoutParams);
        RoundViewUtil.setRound(holder.layoutTaskCard, 8);
        RoundViewUtil.setRound(holder.ivTaskCoverBg, 8);
        RoundViewUtil.setRound(holder.ivTaskCover, 8);
        /*
            1-直播预告中；2-直播中；3-直播结束
         */
         if (item.getResourceType() == 2||item.getResourceType() == 1){
            // Resource types 1 and 2 take the recorded-content path: all live indicators are
            // hidden and the primary label follows progress.
            holder.lottieAnimationView.setVisibility(View.GONE);
            holder.tvLiveStatus.setVisibility(View.GONE);
            holder.rlStatus.setVisibility(View.GONE);
            holder.rlTaskActionPrimary.setVisibility(View.VISIBLE);

            // Progress 0 gives the start label and 1 to 99 the continue label. Anything else, such
            // as 100 or a negative value, gives the finished label.
            if (item.getProgress() == 0){
                holder.tvPrimaryAction.setText("立即学习");
            } else if (item.getProgress() > 0 && item.getProgress() < 100) {
                holder.tvPrimaryAction.setText("继续学习");
            }else {
                holder.tvPrimaryAction.setText("已学完");
            }
        } else if (item.getResourceType() == 3) {
            if (item.getLiveStatus() == 1){
                holder.rlTaskActionPrimary.setVisibility(View.GONE);
                holder.lottieAnimationView.setVisibility(View.GONE);
                holder.tvLiveStatus.setVisibility(View.VISIBLE);

                // The begin time is shortened by formatCourseBeginTime and placed before the live
                // suffix.
                String course_begin_time = formatCourseBeginTime(item.getCourseBeginTime());
                holder.tvLiveStatus.setText(String.format("%s 直播", course_begin_time));
            }else if (item.getLiveStatus() == 2){
                holder.tvLiveStatus.setVisibility(View.GONE);
                holder.rlStatus.setVisibility(View.VISIBLE);

                holder.rlTaskActionPrimary.setVisibility(View.VISIBLE);
                // The label comes from getPrimaryAction, which still puts unfinished homework
                // ahead of the live label.
                holder.tvPrimaryAction.setText(getPrimaryAction(item));
                holder.lottieAnimationView.setVisibility(View.VISIBLE);
                // The Lottie icon starts playing and is then set to loop without end while the row
                // shows live status 2.
                holder.lottieAnimationView.playAnimation();
                holder.lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            }else if (item.getLiveStatus() == 3){
                holder.lottieAnimationView.setVisibility(View.GONE);
                holder.tvLiveStatus.setVisibility(View.GONE);
                holder.rlStatus.setVisibility(View.GONE);
                // Live status 3 shows the same progress-based labels as recorded content.
                holder.rlTaskActionPrimary.setVisibility(View.VISIBLE);

                if (item.getProgress() == 0){
                    holder.tvPrimaryAction.setText("立即学习");
                } else if (item.getProgress() > 0 && item.getProgress() < 100) {
                    holder.tvPrimaryAction.setText("继续学习");
                }else {
                    holder.tvPrimaryAction.setText("已学完");
                }
            }

        }

        // Badge text is computed by getTaskStatus, separately from the visibility branches above.
        holder.tvStatus.setText(getTaskStatus(item));

        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not captured at bind, so a moved row reports its
            // current index. NO_POSITION means the holder no longer maps to a valid row.
            int position1 = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position1!= RecyclerView.NO_POSITION) {
                TodayStudy todayStudy = data.get(position1);
                // Whole-card taps are forwarded only for live status 1; other items respond only
                // through their action buttons.
                if (todayStudy.getLiveStatus() == 1){
                    onItemClickListener.onItemClick(data.get(position1));
                }
            }
        });
        // The same course image loads into both the cover and its background view.
        Glide.with(holder.itemView.getContext())
                .load(item.getCourseImgUrl())
                .into(holder.ivTaskCover);

        Glide.with(holder.itemView.getContext())
                .load(item.getCourseImgUrl())
                .into(holder.ivTaskCoverBg);

        holder.rlTaskActionPrimary.setOnClickListener(v -> {
            if (onStudyTaskActionListener == null) {
                return;
            }
            int position1 = holder.getBindingAdapterPosition();
            if (position1 == RecyclerView.NO_POSITION) {
                return;
            }
            // The current position is passed along with the item so the listener can act on that
            // row.
            onStudyTaskActionListener.onPrimaryActionClick(data.get(position1), position1);
        });

        holder.llTaskActionSecondary.setOnClickListener(v -> {
            if (onStudyTaskActionListener == null) {
                return;
            }
            int position1 = holder.getBindingAdapterPosition();
            if (position1 == RecyclerView.NO_POSITION) {
                return;
            }
            onStudyTaskActionListener.onSecondaryActionClick(data.get(position1), position1);
        });
        // Runs on every bind so the enlarged touch areas follow the visibility chosen above.
        expandActionTouchArea(holder.llTaskActionSecondary, holder.rlTaskActionPrimary);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private int dp(View view, int value) {
        // Converts dp to pixels with rounding: at density 2.75, 4dp becomes Math.round(11.0) = 11
        // px.
        return Math.round(value * view.getResources().getDisplayMetrics().density);
    }

    private void expandActionTouchArea(View secondaryAction, View primaryAction) {
        View parent = (View) primaryAction.getParent();
        // Posted so the hit rects are read after the parent's next layout pass, once the buttons
        // have their final bounds.
        parent.post(() -> {
            // An empty-rect delegate ends the chain. It claims no touch, so the composites can
            // wrap it without side effects.
            TouchDelegate delegate = new TouchDelegate(new Rect(), parent);
            if (secondaryAction.getVisibility() == View.VISIBLE) {
                Rect rect = new Rect();
                // getHitRect returns bounds in the view's parent coordinates. The secondary button
                // must therefore share the primary button's parent for this rect to match the
                // delegate's coordinate space.
                secondaryAction.getHitRect(rect);
                // A negative inset grows the rect by 10dp on each side. At density 2, a 100x40
                // button at the origin becomes the rect (-20, -20, 120, 60).
                rect.inset(-dp(parent, 10), -dp(parent, 10));
                delegate = new CompositeTouchDelegate(parent, delegate, new TouchDelegate(rect, secondaryAction));
            }
            if (primaryAction.getVisibility() == View.VISIBLE) {
                Rect rect = new Rect();
                primaryAction.getHitRect(rect);
                rect.inset(-dp(parent, 10), -dp(parent, 10));
                // The primary delegate wraps the chain built so far, so where the enlarged areas
                // overlap, the secondary delegate is tried first.
                delegate = new CompositeTouchDelegate(parent, delegate, new TouchDelegate(rect, primaryAction));
            }
            // Replaces any delegate set by an earlier bind of this holder.
            parent.setTouchDelegate(delegate);
        });
    }

    private String getTaskStatus(TodayStudy item) {
        // Checks in priority order: live status 2, then live status 1, then existing homework
        // whose status is not 2. Everything else gets the recorded-course label.
        if (item.getLiveStatus() == 2){
            return "直播中";
        }else if (item.getLiveStatus() == 1){
            return "预告中";
        }else if (item.isHasWork() && item.getUserWorkStatus() != 2){
                return "待完成";
        }
        return "录播课";
    }

    private String getPrimaryAction(TodayStudy item) {
       // Unfinished homework wins first, then live status 2. Otherwise any positive progress or
       // real play progress gives the continue label, so progress 0 with real play progress 30
       // still gives continue.
       if (item.isHasWork() && item.getUserWorkStatus() != 2){
            return "去完成";
        }else if (item.getLiveStatus() == 2){
            return "立即学习";
        }else {
           if (item.getProgress() > 0 || item.getRealPlayProgress() > 0) {
               return  "继续学习";
           }
            return "立即学习";
        }
    }

    private String formatCourseBeginTime(String courseBeginTime) {
        // Null or blank input yields an empty string, leaving only the suffix in the live label.
        if (courseBeginTime == null || courseBeginTime.trim().isEmpty()) {
            return "";
        }
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Calendar beginCalendar = Calendar.getInstance();
            beginCalendar.setTime(inputFormat.parse(courseBeginTime));
            Calendar nowCalendar = Calendar.getInstance();
            // Same day means equal year and day of year in the default time zone. A time later
            // today prints as HH:mm, e.g. 19:30, while any other day adds month and day.
            boolean sameDay = beginCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
                    && beginCalendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR);
            String pattern = sameDay ? "HH:mm" : "MM/dd HH:mm";
            SimpleDateFormat outputFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            return outputFormat.format(beginCalendar.getTime());
        } catch (Exception ignored) {
            // Any parse or format failure falls back to showing the input string unchanged.
            return courseBeginTime;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(TodayStudy item);
    }

    public interface OnStudyTaskActionListener {
        void onPrimaryActionClick(TodayStudy item, int position);

        void onSecondaryActionClick(TodayStudy item, int position);
    }

    static class StudyTaskViewHolder extends RecyclerView.ViewHolder {
        final FrameLayout layoutTaskCard;
        final ImageView ivTaskCover;
        final ImageView ivTaskCoverBg;
        final TextView tvStatus;
        final TextView tvTag;
        final TextView tvTitle;
        final TextView tvSecondaryAction;
        final TextView tvPrimaryAction;
        final LinearLayout llTaskActionSecondary;
        final RelativeLayout rlTaskActionPrimary;
        final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
        final RelativeLayout rlStatus;
        final TextView tvLiveStatus;

        StudyTaskViewHolder(@NonNull View itemView) {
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

    /**
     * Joins two delegates so one parent view can send touches to two enlarged targets. The empty
     * Rect passed to super goes unused, because onTouchEvent is overridden and never reads it.
     */
    private static class CompositeTouchDelegate extends TouchDelegate {
        private final TouchDelegate firstDelegate;
        private final TouchDelegate secondDelegate;

        CompositeTouchDelegate(View delegateView, TouchDelegate firstDelegate, TouchDelegate secondDelegate) {
            super(new Rect(), delegateView);
            this.firstDelegate = firstDelegate;
            this.secondDelegate = secondDelegate;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Short-circuits: once the first delegate consumes the event, the second never sees
            // it.
            return firstDelegate.onTouchEvent(event) || secondDelegate.onTouchEvent(event);
        }
    }
}
