/*
 * Adapts a list of live-session records for a ListView. It keeps its own list, which setData
 * replaces. getView builds a row showing the start time, title, subtitle, view count, cover and a
 * status icon chosen by the live status. A status-3 row that directly follows another status-3 row
 * hides its time label, so a caller that groups those rows together gets one label for the whole
 * block.
 */
package com.syremex.enterprise.home.adapter;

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
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.ItemHomeLiveEnterpriseBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeLiveAdapter extends BaseAdapter {


    /**
     * Owned by the adapter; setData copies entries into it rather than keeping the caller's list.
     */
    private ArrayList<HomeLiveData> list;
    private Activity activity;

    public HomeLiveAdapter(Activity activity) {
        this.activity = activity;
        this.list = new ArrayList<>();
    }

    /**
     * Clears first, so a null or empty argument leaves the adapter empty, and the ListView is
     * notified in every case.
     */
    public void setData(List<HomeLiveData> list) {
        this.list.clear();
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
        }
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
        // The position doubles as the row id, so ids are not stable across setData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused; each call inflates a new bound row with no parent attached.
        ItemHomeLiveEnterpriseBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_home_live_enterprise, null, false);
        binding.tvLiveTime.setVisibility(View.VISIBLE);
        binding.tvLiveTime.setText("直播 · " + StringUtils.formatDateTo(list.get(position).getCourseBeginTime(), "MM月dd日 HH:mm"));
        binding.tvCourseTitle.setText(list.get(position).getLiveTitle());
        binding.tvCourseIntro.setText(list.get(position).getResourceSubtitle());
        // The play count goes through StringUtils.formatNumbers before it is placed into the
        // view-count template.
        binding.tvLivePlayNumber.setText(String.format("%s人次观看", StringUtils.formatNumbers(list.get(position).getPlayTimes())));
        if (list.get(position).getResourceCoverUrl() != null) {
            // The cover is requested at 80dp converted to pixels for this screen.
            int defaultSize = ScreenUtil.dip2px(activity, 80);
            GlideUtils.getInstance(activity)
                    .setImage(list.get(position).getResourceCoverUrl())
                    .setSize(defaultSize)
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(binding.ivCourse);
        } else {
            binding.ivCourse.setImageResource(R.drawable.ic_default_1_1);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivLiveStatus.getLayoutParams();
        // Status 1 shows a static icon and status 2 an animated GIF; status 3 gets its own icon
        // and label handling, and any other value clears the icon.
        if (list.get(position).getLiveStatus() == 1) {
            GlideUtils.getInstance(activity)
                    .setImage(R.drawable.ic_living_before)
                    .skipMemoryCache(false)
                    .into(binding.ivLiveStatus);
        } else if (list.get(position).getLiveStatus() == 2) {
            GlideUtils.getInstance(activity).asGif(true)
                    .setImage(R.drawable.ic_living)
                    .skipMemoryCache(false)
                    .into(binding.ivLiveStatus);
        } else if (list.get(position).getLiveStatus() == 3) {
            // Only the first row of a consecutive status-3 run shows the replay label; later rows
            // hide the time view entirely, which relies on the caller placing those rows next to
            // each other.
            if (position > 0 && list.get(position - 1).getLiveStatus() == 3) {
                binding.tvLiveTime.setVisibility(View.GONE);
            } else {
                binding.tvLiveTime.setText("直播回放");
            }
            GlideUtils.getInstance(activity)
                    .setImage(R.drawable.iv_living_after)
                    .skipMemoryCache(false)
                    .into(binding.ivLiveStatus);
        } else {
            // Clearing the bitmap is required because a status without an icon would otherwise
            // show nothing set rather than a stale image.
            binding.ivLiveStatus.setImageBitmap(null);
        }
        binding.ivLiveStatus.requestLayout();
        return binding.getRoot();
    }

}
