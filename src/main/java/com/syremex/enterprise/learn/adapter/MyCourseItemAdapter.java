/*
 * Lays out a horizontal strip of today's course cards, each sized from the screen width, and posts
 * a MessageEvent on the event bus when a card is tapped. TodayCourseAdapter creates it inside its
 * row and hands it the list through setCourse. The card width is computed once in the constructor
 * and reused for every bind.
 */
package com.syremex.enterprise.learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.TodayCourse;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.FastClickUtil;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.AdapterMyCourseBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCourseItemAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TodayCourse> list;
    /**
     * Card image width in pixels: half the screen minus half of 50dp. For example, a 1080px screen
     * where 50dp is 150px gives 540 - 75 = 465.
     */
    private int ivWidth;

    public MyCourseItemAdapter(Context context){
        this.context = context;
        this.list = new ArrayList<>();

        ivWidth = ScreenUtil.getScreenWidth(context)/2 - ScreenUtil.dp2px(context,50)/2;
    }

    /**
     * Keeps the given list object itself, so later changes its owner makes to that list show up on
     * the next bind.
     */
    public void setCourse(List<TodayCourse> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyCourseItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_my_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyCourseItemViewHolder viewHolder = (MyCourseItemViewHolder) holder;
        if (list.size() > 0) {
            viewHolder.bindData(list.get(position),position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyCourseItemViewHolder extends RecyclerView.ViewHolder {

        AdapterMyCourseBinding binding;

        public MyCourseItemViewHolder(View itemView) {
            super(itemView);
            binding = (AdapterMyCourseBinding) DataBindingUtil.bind(itemView);
        }

        /**
         * Position picks the margins: the first card gets 15dp left, the last card 8dp left and
         * 15dp right, and the others 8dp left. A single card counts as first, so it gets no right
         * margin.
         */
        public void bindData(TodayCourse bean,int position){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.llUserCourse.getLayoutParams();
            if (position == 0){
                params.leftMargin = ScreenUtil.dp2px(context,15);
                params.rightMargin = 0;
            }else if (position == list.size() - 1){
                params.leftMargin = ScreenUtil.dp2px(context,8);
                params.rightMargin = ScreenUtil.dp2px(context,15);
            }else{
                params.leftMargin = ScreenUtil.dp2px(context,8);
                params.rightMargin = 0;
            }

            RelativeLayout.LayoutParams ivParams = (RelativeLayout.LayoutParams) binding.ivCourse.getLayoutParams();
            ivParams.width = ivWidth;
            // Keeps the image at 16:9 with integer division, e.g. width 465 gives height 9*465/16
            // = 261.
            ivParams.height = 9*ivWidth/16;
            binding.ivCourse.requestLayout();

            RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) binding.tvCourseTitle.getLayoutParams();
            // The title gets the same width as the image, so it never runs wider than the picture.
            tvParams.width = ivWidth;
            binding.tvCourseTitle.requestLayout();

            binding.tvCourseTitle.setText(bean.getResourceTitle());
            GlideUtils.getInstance(context).setRoundTransformation(5)
                    .setImage(bean.getCourseCoverUrl())
                    .into(binding.ivCourse);

            binding.llUserCourse.setOnClickListener(v -> {
                Tracker.onClick(v);
                // FastClickUtil drops rapid repeat taps; otherwise the tapped course is posted in
                // a MessageEvent with code 3059 for whatever subscriber handles it.
                if (!FastClickUtil.isFastClick()) {
                    EventBusUtils.post(new MessageEvent<TodayCourse>(bean,3059));
                }
            });
        }


    }
}
