/*
 * Fills a RecyclerView list of course wares, one row per entry, and highlights the row whose id
 * matches the current ware with its own colors and a state-dependent icon. Callers push new state
 * through the setters: list and current ware, player state, a play-count detail and bottom spacer
 * height. Each setter stores the value and calls notifyDataSetChanged, so every visible row is
 * rebound through binData. A tap on a row goes to the WareClickListener given at construction,
 * unless FastClickUtil reports a fast click.
 */
package com.syremex.base.player.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.R;
import com.syremex.base.databinding.AdapterWareListEnpBinding;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.CourseWares;
import com.syremex.base.utils.FastClickUtil;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.util.List;

public class WareListAdapter extends RecyclerView.Adapter<WareListAdapter.WareListViewHolder> {

    /**
     * The caller's list reference is stored as is; null is allowed and counts as an empty list in
     * getItemCount.
     */
    private List<CourseWares> list;
    private Context context;
    /**
     * Ware whose row is highlighted; rows are matched to it by getId, not by object identity.
     */
    private CourseWares currentWare;
    private WareClickListener listener;
    /**
     * Latest play-count detail; binData applies it only to the row whose id equals its
     * getCourseTimetableId.
     */
    private CourseWareDetail wareNumber;
    /**
     * Compared with 3 in binData to choose the animated GIF icon for the current row; reset to 0
     * whenever the current ware changes.
     */
    private int playerState = 0;
    /**
     * Height, in pixels, given to the spacer under the last row.
     */
    private int bottomHeight = 0;

    public WareListAdapter(Context context, List<CourseWares> list, CourseWares currentWare, WareClickListener listener) {
        this.context = context;
        this.list = list;
        this.currentWare = currentWare;
        this.listener = listener;
    }

    public void setData(List<CourseWares> list, CourseWares currentWare) {
        this.list = list;
        this.currentWare = currentWare;
        notifyDataSetChanged();
    }

    /**
     * Switching the current ware drops the old player state, so the new row shows a static icon
     * until setPlayerState is called again.
     */
    public void setWareDetail(CourseWares ware) {
        this.currentWare = ware;
        playerState = 0;
        notifyDataSetChanged();
    }

    public void setPlayerState(int playerState) {
        this.playerState = playerState;
        notifyDataSetChanged();
    }

    /**
     * While no current ware is set, the detail is discarded rather than kept for later.
     */
    public void upDataPlayNumber(CourseWareDetail wareDetail) {
        if (currentWare != null) {
            wareNumber = wareDetail;
            notifyDataSetChanged();
        }
    }

    public void refreshBottomHeight(int height) {
        bottomHeight = height;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WareListViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ware_list_enp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WareListViewHolder holder, int position) {
        // Guards against binding while the list is null or empty.
        if (list != null && list.size() > 0) {
            holder.binData(list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class WareListViewHolder extends RecyclerView.ViewHolder {

        AdapterWareListEnpBinding binding;

        public WareListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @SuppressLint("SetTextI18n")
        private void binData(CourseWares data, int position) {
            // The divider is hidden and the spacer shown only on the last row; both branches are
            // needed because views are recycled, so a former last row must hide its spacer again.
            binding.viewLine.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
            if (position ==  list.size() - 1) {
                // The height is written into the existing layout params, and requestLayout makes
                // it take effect.
                binding.viewBottom.getLayoutParams().height = bottomHeight;
                binding.viewBottom.requestLayout();
                binding.viewBottom.setVisibility(View.VISIBLE);
            } else {
                binding.viewBottom.setVisibility(View.GONE);
            }

            binding.tvCourseTitle.setText(data.getResourceTitle());
            binding.tvDesc.setVisibility(StringUtils.isEmpty(data.getResourceSubtitle()) ? View.GONE : View.VISIBLE);
            binding.tvDesc.setText(data.getResourceSubtitle());

            // The pushed count is copied into the model item itself, so it stays on that item in
            // later binds even after wareNumber is replaced.
            if (wareNumber != null && wareNumber.getCourseTimetableId() == data.getId()) {
                data.setStudyUserTotal(wareNumber.getPlayTimes());
            }

            int playTime = data.getStudyUserTotal();

            // With progress 45 and a positive play count the text is the formatted count, 次播放, " |
            // ", then 学到45%; a count of 0 leaves out the count part, progress 0 gives 可学习, and 100
            // or more gives 已学完.
            StringBuilder builder = new StringBuilder();
            if (playTime > 0) {
                builder.append(StringUtils.formatNumbers(playTime)).append("次播放").append(" | ");
            }
            if (data.getPlayProgress() == 0) {
                builder.append("可学习");
            } else if (data.getPlayProgress() <100) {
                builder.append("学到").append(data.getPlayProgress()).append("%");
            } else {
                builder.append("已学完");
            }
            binding.tvTimeStatus.setText(builder);

            // Every branch sets colors and the icon explicitly, because a recycled view keeps
            // whatever the previous row left on it.
            if (currentWare != null && currentWare.getId() == data.getId()) {

                binding.tvCourseTitle.setTextColor(context.getResources().getColor(R.color.notice_color));
                binding.tvDesc.setTextColor(context.getResources().getColor(R.color.notice_color));
                binding.tvTimeStatus.setTextColor(context.getResources().getColor(R.color.notice_color));

                // Only the current row can show the GIF; otherwise resourceType 3 selects
                // ic_course_live, 1 selects ic_course_audio and any other type ic_course_play.
                if (playerState == 3) {
                    GlideUtils.getInstance(context).asGif(true).setImage(R.drawable.ic_playing)
                            .setOverride(ScreenUtil.dip2px(context, 20)).into(binding.ivVideoPlay);
                } else {
                    if (data.getResourceType() == 3) {
                        binding.ivVideoPlay.setImageResource(R.drawable.ic_course_live);
                    } else {
                        if (data.getResourceType() == 1) {
                            binding.ivVideoPlay.setImageResource(R.drawable.ic_course_audio);
                        } else {
                            binding.ivVideoPlay.setImageResource(R.drawable.ic_course_play);
                        }
                    }
                }
            } else {

                binding.tvCourseTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
                binding.tvDesc.setTextColor(context.getResources().getColor(R.color.color_999999));
                binding.tvTimeStatus.setTextColor(context.getResources().getColor(R.color.color_999999));

                if (data.getResourceType() == 3) {
                    binding.ivVideoPlay.setImageResource(R.drawable.ic_course_live);
                } else {
                    if (data.getResourceType() == 1) {
                        binding.ivVideoPlay.setImageResource(R.drawable.ic_course_audio);
                    } else {
                        binding.ivVideoPlay.setImageResource(R.drawable.ic_course_play);
                    }
                }
            }

            // An empty label hides the tag, so a recycled row never shows an old tag.
            if (!StringUtils.isEmpty(data.getResourceLabel())) {
                binding.tvTag.setText(data.getResourceLabel());
                binding.tvTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvTag.setVisibility(View.GONE);
            }

            // The listener is set again on each bind and captures this row's data and position;
            // Tracker.onClick runs for every tap, including ones dropped as fast clicks.
            binding.rlContainer.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (!FastClickUtil.isFastClick()) {
                    listener.clickWare(data, position);
                }
            });
        }
    }

    /**
     * Receives the tapped ware and its adapter position.
     */
    public interface WareClickListener {
        void clickWare(CourseWares ware, int position);
    }
}
