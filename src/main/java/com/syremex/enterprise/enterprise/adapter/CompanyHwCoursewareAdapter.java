/*
 * Shows courseware titles as a single-choice list of radio buttons and reports which row was
 * tapped. The adapter keeps one checked position, with -1 meaning none is checked. Tapping a row
 * does not change that position; it only calls OnItemClickListener with the row's position, course
 * id, id and title. The caller must call check to move the selection and redraw the rows, while
 * setDefaultCheckedItemPosition stores a position without redrawing.
 */
package com.syremex.enterprise.enterprise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.model.enterprise.CompanyCoursewareModel;
import com.syremex.enterprise.R;

import java.util.List;

public class CompanyHwCoursewareAdapter extends RecyclerView.Adapter {
    /**
     * The constructor's list is kept by reference; getItemCount and every bind read it directly.
     */
    private List<CompanyCoursewareModel> data;
    private int currentCheckedItemPosition;
    private Context context;

    public CompanyHwCoursewareAdapter(Context context, List<CompanyCoursewareModel> data) {
        this.context = context;
        this.data = data;
        this.currentCheckedItemPosition = -1;
    }

    @Override
    public InternalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InternalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_more_courseware_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        InternalViewHolder internalViewHolder = (InternalViewHolder) holder;
        // The listener reads the item at the position captured for this bind, and the model's id
        // is passed as tabId.
        internalViewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, data.get(position).getCourseId(), data.get(position).getId(), data.get(position).getResourceTitle());
                }
            }
        });

        // Checked state is set both ways on every bind because a recycled view keeps the previous
        // row's state.
        if (currentCheckedItemPosition == position) {
            internalViewHolder.radioButton.setChecked(true);
        } else {
            internalViewHolder.radioButton.setChecked(false);
        }
        //显示标题
        internalViewHolder.txtTitle.setText(data.get(position).getResourceTitle());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int courseId, int tabId, String resourceTitle);
    }

    public void setDefaultCheckedItemPosition(int position) {
        this.currentCheckedItemPosition = position;
    }

    public int getCheckedItemPosition() {
        return currentCheckedItemPosition;
    }

    /**
     * Redraws every row so both the old and the new position update; e.g. check(2) after row 0 was
     * checked unchecks row 0 and checks row 2.
     */
    public void check(int position) {
        setDefaultCheckedItemPosition(position);
        notifyDataSetChanged();
    }

    private OnItemClickListener onItemClickListener;

    //设置条目点击事件监听器
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class InternalViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public RadioButton radioButton;

        /**
         * Looks up the title and radio button once per view so later binds reuse them.
         */
        public InternalViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txt_course_title);
            radioButton = itemView.findViewById(R.id.rb_select);
        }
    }
}
