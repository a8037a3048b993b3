/*
 * Supplies rows for a ListView-style list of live sessions. Each row shows the start time, title,
 * subtitle, view count, cover and a status icon chosen by the live status code. Data comes only
 * through setData, which replaces the whole list and refreshes.
 */
package com.syremex.base.company.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.syremex.base.R;
import com.syremex.base.databinding.ItemHomeLiveBinding;
import com.syremex.base.model.home.HomeLiveData;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 课程适配器
 */


public class HomeLiveAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<HomeLiveData> list;

    public HomeLiveAdapter(Activity activity) {
        this.activity = activity;
        list = new ArrayList<>();
    }

    public void setData(List<HomeLiveData> list1) {
        // A null or empty list is ignored, so the previously shown sessions stay on screen rather
        // than being cleared.
        if (list1 == null || list1.isEmpty()) {
            return;
        }
        list.clear();
        list.addAll(list1);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row binding is inflated on every call; convertView is never reused, so each row
        // starts from its default layout state.
        ItemHomeLiveBinding itemHomeLiveBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.item_home_live, null, false);
        itemHomeLiveBinding.tvLiveTime.setVisibility(View.VISIBLE);
        // The time label shows a live prefix plus the start time formatted as month, day, hour and
        // minute; status 3 may replace or hide it below.
        itemHomeLiveBinding.tvLiveTime.setText("直播 · " + StringUtils.formatDateTo(list.get(position).getCourseBeginTime(),
                "MM月dd日 HH:mm"));

        // 设置课程描述
        itemHomeLiveBinding.tvCourseTitle.setText(list.get(position).getLiveTitle());
        itemHomeLiveBinding.tvCourseIntro.setText(list.get(position).getResourceSubtitle());
        itemHomeLiveBinding.tvLivePlayNumber.setText(StringUtils.formatNumbers(list.get(position).getPlayTimes()) + "人次观看");
        // 设置课程图片

        if (list.get(position).getResourceCoverUrl() != null) {
            // The cover is requested at 80dp in pixels; a null URL shows the default image
            // directly without a load.
            int size = ScreenUtil.dip2px(activity, 80);
            GlideUtils.getInstance(activity)
                    .setImage(list.get(position).getResourceCoverUrl())
                    .setSize(size)
                    .setPlaceholder(R.drawable.ic_default_1_1)
                    .setError(R.drawable.ic_default_1_1)
                    .into(itemHomeLiveBinding.ivCourse);
        } else {
            itemHomeLiveBinding.ivCourse.setImageResource(R.drawable.ic_default_1_1);

        }

        LinearLayout.LayoutParams liveLayoutParams = (LinearLayout.LayoutParams) itemHomeLiveBinding.ivLiveStatus.getLayoutParams();
        if (list.get(position).getLiveStatus() == 1) {
            //直播前
            GlideUtils.getInstance(activity).setImage(R.drawable.ic_living_before)
                    .skipMemoryCache(false).into(itemHomeLiveBinding.ivLiveStatus);
        } else if (list.get(position).getLiveStatus() == 2) {
            //直播gif
            GlideUtils.getInstance(activity).asGif(true).setImage(R.drawable.ic_living)
                    .skipMemoryCache(false).into(itemHomeLiveBinding.ivLiveStatus);

        } else if (list.get(position).getLiveStatus() == 3) {
            // Among consecutive status-3 rows, only the first shows the replay label; later ones
            // hide the time label. For statuses 3, 3, 3 the label shows on the first row only.
            if (position > 0 && list.get(position - 1).getLiveStatus() == 3) {
                itemHomeLiveBinding.tvLiveTime.setVisibility(View.GONE);
            } else {
                itemHomeLiveBinding.tvLiveTime.setText("直播回放");
            }
            GlideUtils.getInstance(activity).setImage(R.drawable.iv_living_after)
                    .skipMemoryCache(false).into(itemHomeLiveBinding.ivLiveStatus);

        } else {
            // Any other status clears the icon.
            itemHomeLiveBinding.ivLiveStatus.setImageBitmap(null);
        }
        itemHomeLiveBinding.ivLiveStatus.requestLayout();
        return itemHomeLiveBinding.getRoot();
    }
}
