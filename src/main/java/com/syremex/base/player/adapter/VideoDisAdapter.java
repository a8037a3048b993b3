/*
 * Lists course discussion entries in a RecyclerView, one row per entry and no placeholder row when
 * empty. Entries arrive as pages through append, all at once through replace, or one at a time at
 * the top through insert. Each of these mutations is followed by the matching notify call.
 * DiscussViewHolder.bindData fills each row and labels the logged-in user's own entries with a
 * fixed name.
 */
package com.syremex.base.player.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.databinding.ItemVideoDiscussEnpBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.CourseWareDiscuss;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoDisAdapter extends RecyclerView.Adapter<VideoDisAdapter.DiscussViewHolder> {

    private final Context context;
    private final CopyOnWriteArrayList<CourseWareDiscuss> items;


    public VideoDisAdapter(Context context) {
        this.context = context;
        items = new CopyOnWriteArrayList<>();
    }


    public CopyOnWriteArrayList<CourseWareDiscuss> getItems() {
        return items;
    }

    /**
     * Notifies only the appended range: with 10 existing rows and a list of 5, rows 10..14 are
     * reported as inserted.
     */
    public void append(CopyOnWriteArrayList<CourseWareDiscuss> list) {
        int orgSize = items.size();
        items.addAll(list);
        notifyItemRangeInserted(orgSize, list.size());
    }

    public void replace(CopyOnWriteArrayList<CourseWareDiscuss> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The newest entry goes to position 0; an empty list gets a full refresh instead of a single
     * insertion.
     */
    public void insert(CourseWareDiscuss courseWareDetail) {
        if (items.size() == 0) {
            items.add(courseWareDetail);
            notifyDataSetChanged();
        } else {
            items.add(0, courseWareDetail);
            notifyItemInserted(0);
        }
    }

    public void remove(int position) {
        // Positions at or past the end are ignored.
        if (items.size() > position) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public DiscussViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DiscussViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_video_discuss_enp, parent, false));
    }

    @Override
    public void onBindViewHolder(DiscussViewHolder hoder, int position) {
        CourseWareDiscuss discuss = items.get(position);
        hoder.bindData(discuss, position);

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(DiscussViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 切换启用状态以刷新 TextView
        holder.binding.tvDiscuss.setEnabled(false);
        holder.binding.tvDiscuss.setEnabled(true);
    }

    public class DiscussViewHolder extends RecyclerView.ViewHolder {
        ItemVideoDiscussEnpBinding binding;

        public DiscussViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData(CourseWareDiscuss courseWareDiscuss, int i) {
            // Own entries show "我" in place of the name; a null user name shows as empty.
            if (courseWareDiscuss.getUserId() == LoginUserPreferences.getUser().getId()) {
                binding.tvName.setText("我");
            } else {
                binding.tvName.setText(courseWareDiscuss.getUserName() == null ? "" : courseWareDiscuss.getUserName());
            }
            // The text colour is reset on every bind because row views are recycled.
            binding.tvDiscuss.setTextColor(context.getResources().getColor(R.color.color_333333));
            binding.tvTime.setText(courseWareDiscuss.getTime());
            binding.tvDiscuss.setText(courseWareDiscuss.getContent());
            binding.useravatar.loadUrl(courseWareDiscuss.getUserAvatar(), true);
        }
    }
}
