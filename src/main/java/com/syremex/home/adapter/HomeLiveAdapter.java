/*
 * Supplies rows for a list of live-course entries; each row shows a start time, title, subtitle,
 * play count, cover image and a status icon. setData replaces the backing list and refreshes the
 * list view. getView inflates a new data-binding layout for every row, without reusing
 * convertView, and fills it from the item at that position. The status value picks the icon: 1 and
 * 3 load static drawables, 2 loads an animated GIF, and any other value clears the icon. For
 * status 3 the time line becomes a replay header.
 */
package com.syremex.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.home.R;
import com.syremex.base.databinding.ItemHomeLiveBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveAdapter extends BaseAdapter {
    /**
     * Backing rows, owned by the adapter; setData copies into it rather than keeping the caller's
     * list.
     */
    private ArrayList<HomeLiveData> list;
    private Activity activity;

    public HomeLiveAdapter(Activity activity) {
        this.activity = activity;
        list = new ArrayList<>();
    }

    /**
     * A null or empty list is ignored rather than clearing the rows, so the previously shown items
     * stay on screen.
     */
    public void setData(List<HomeLiveData> listdata) {
        if (listdata == null || listdata.isEmpty()) {
            return;
        }
        this.list.clear();
        this.list.addAll(listdata);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public HomeLiveData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow list order and change when setData
        // reorders the items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The parent is null and attachToParent is false, so the row root is built detached and
        // returned for the list to attach.
        ItemHomeLiveBinding bind = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_home_live, null, false);

        bind.tvLiveTime.setVisibility(View.VISIBLE);
        // This time prefix is the default for every status; the status-3 branch below overwrites
        // it or hides it.
        bind.tvLiveTime.setText("直播 · " + StringUtils.formatDateTo(list.get(position).getCourseBeginTime(), "MM月dd日 HH:mm"));
        bind.tvCourseTitle.setText(list.get(position).getLiveTitle());
        bind.tvCourseIntro.setText(list.get(position).getResourceSubtitle());
        bind.tvLivePlayNumber.setText(StringUtils.formatNumbers(list.get(position).getPlayTimes()) + "人次观看");
        if (list.get(position).getResourceCoverUrl() != null) {
            // setSize receives 80dp converted to pixels for the current screen density.
            int radius = ScreenUtil.dip2px(activity, 80f);
            GlideUtils.getInstance(activity).setImage(list.get(position).getResourceCoverUrl())
                    .setSize(radius)
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(bind.ivCourse);
        } else {
            bind.ivCourse.setImageResource(R.drawable.ic_default_1_1);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bind.ivLiveStatus.getLayoutParams();
        if (list.get(position).getLiveStatus() == 1) {
            GlideUtils.getInstance(activity).setImage(R.drawable.ic_living_before).skipMemoryCache(false).into(bind.ivLiveStatus);
        } else if (list.get(position).getLiveStatus() == 2) {
            GlideUtils.getInstance(activity).asGif(true).setImage(R.drawable.ic_living).skipMemoryCache(false).into(bind.ivLiveStatus);
        } else if (list.get(position).getLiveStatus() == 3) {
            // consecutive replays share a single "replay" header
            if (position > 0 && list.get(position - 1).getLiveStatus() == 3) {
                // Example: statuses 3, 3, 3 at positions 0, 1 and 2 show the replay header only at
                // position 0, because positions 1 and 2 each follow a status-3 row.
                bind.tvLiveTime.setVisibility(View.GONE);
            } else {
                bind.tvLiveTime.setText("直播回放");
            }
            GlideUtils.getInstance(activity).setImage(R.drawable.iv_living_after).skipMemoryCache(false).into(bind.ivLiveStatus);
        } else {
            // Unknown status values leave the status icon empty.
            bind.ivLiveStatus.setImageBitmap(null);
        }
        bind.ivLiveStatus.requestLayout();

        return bind.getRoot();
    }
}
