/*
 * Shows a list of course wares in a RecyclerView. Each row shows the ware's title, subtitle, a
 * status line built from its play count and progress, an icon chosen by resource type, and an
 * optional tag. setWareData replaces the whole list and redraws it. Taps go to the WareListener
 * with isTest false. Long presses go to the listener with isTest true, but only when Environment
 * reports a test user.
 */
package com.syremex.enterprise.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.core.Environment;
import com.syremex.base.model.enterprise.CourseWares;
import com.syremex.base.utils.StringUtils;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.AdapterCourseWareListBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseWareListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list; setWareData copies into it and never keeps the caller's list.
     */
    private List<CourseWares> wares = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private WareListener listener;

    public CourseWareListAdapter(Context context, WareListener listener){
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clears first so that a null argument leaves an empty list, then redraws every row.
     */
    public void setWareData(List<CourseWares> data){
        wares.clear();
        if(data != null){
            wares.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WareViewHolder(inflater.inflate(R.layout.adapter_course_ware_list,null,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WareViewHolder)holder).bindWare(wares.get(position),position);
    }

    @Override
    public int getItemCount() {
        return wares.size();
    }

    /**
     * isTest tells the receiver whether the click came from a normal tap (false) or a test user's
     * long press (true).
     */
    public interface WareListener{
        void onItemClick(CourseWares wares, boolean isTest);
    }

    public class WareViewHolder extends RecyclerView.ViewHolder {

        AdapterCourseWareListBinding binding;

        public WareViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Binds one ware to the row. The position is used to hide the divider under the last row.
         */
        public void bindWare(CourseWares ware, int position){
            binding.tvWareTitle.setText(ware.getResourceTitle());
            binding.tvWareDesc.setText(ware.getResourceSubtitle());
            // Builds the status text. For 120 plays at 40% it gives "120次播放 | 学到40%". For 0 plays
            // at 100% it gives "已学完". For 0 plays at 0% it gives "可学习".
            StringBuilder desc = new StringBuilder();
            // The play-count part and its separator appear only when the count is above zero.
            if(ware.getStudyUserTotal() > 0){
                desc.append(ware.getStudyUserTotal());
                desc.append("次播放 | ");
            }
            // Exactly 100 counts as finished. Any value from 1 to 99 is shown as a percentage, and
            // zero or below shows the "available" text.
            if(ware.getPlayProgress() == 100){
                desc.append("已学完");
            }else if(ware.getPlayProgress() > 0){
                desc.append("学到");
                desc.append(ware.getPlayProgress());
                desc.append("%");
            }else{
                desc.append("可学习");
            }
            binding.tvWareStatus.setText(desc);
            // Only the final row, at size-1, has its divider line hidden.
            binding.viewLine.setVisibility(position == wares.size()-1 ? View.GONE : View.VISIBLE);
            // Type 3 uses ic_course_live, type 1 uses ic_course_audio, and every other type falls
            // back to ic_course_play.
            if(ware.getResourceType() == 3){
                binding.ivPlayerStatus.setImageResource(R.drawable.ic_course_live);
            }else if(ware.getResourceType() == 1){
                binding.ivPlayerStatus.setImageResource(R.drawable.ic_course_audio);
            }else{
                binding.ivPlayerStatus.setImageResource(R.drawable.ic_course_play);
            }

            // The tag view is shown only when the label is non-empty, and it is hidden again
            // otherwise because recycled rows may still hold an earlier state.
            if(!StringUtils.isEmpty(ware.getResourceLabel())){
                binding.tvTag.setText(ware.getResourceLabel());
                binding.tvTag.setVisibility(View.VISIBLE);
            }else {
                binding.tvTag.setVisibility(View.GONE);
            }

            // Taps are passed to Tracker before the listener is told, with isTest false.
            binding.rlWare.setOnClickListener(view -> {
                Tracker.onClick(view);
                if(listener != null) listener.onItemClick(ware, false);
            });
            // Returning true consumes the long press for test users. Returning false lets other
            // users' long presses go on as normal.
            binding.rlWare.setOnLongClickListener(view -> {
                if(Environment.isTestUser()) {
                    listener.onItemClick(ware, true);
                    return true;
                }
                return false;
            });
        }
    }
}
