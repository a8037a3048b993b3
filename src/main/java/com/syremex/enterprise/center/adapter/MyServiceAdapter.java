/*
 * Feeds a grid of service entries. setData copies a list into the adapter's own list, getView
 * builds an icon-over-title cell in code for each entry, and a tap on a cell hands that entry to
 * the registered ClickListener. Because the adapter keeps its own list, adding or removing items
 * in the caller's list has no effect until setData is called again.
 */
package com.syremex.enterprise.center.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.R;
import com.syremex.base.model.enterprise.EnterpriseMyService;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.List;

public class MyServiceAdapter extends BaseAdapter {

    /**
     * The adapter's own copy of the entries. It starts empty, so getCount is 0 until setData
     * receives a non-empty list.
     */
    private List<EnterpriseMyService> myServices;
    private Context context;
    private ClickListener clickListener;

    public MyServiceAdapter(Context context) {
        this.context = context;
        myServices = new ArrayList<>();
    }

    /**
     * A null or empty list returns early and leaves the current entries and display unchanged.
     * Otherwise the entries are replaced, not appended, and the view is told to redraw.
     */
    public void setData(List<EnterpriseMyService> myServices) {
        if (myServices == null || myServices.isEmpty()) {
            return;
        }
        this.myServices.clear();
        this.myServices.addAll(myServices);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return myServices.size();
    }

    @Override
    public EnterpriseMyService getItem(int position) {
        return myServices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //布局
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        //图标
        ImageView icon = new ImageView(context);
        // The icon is a fixed 25 dp square with 10 dp above it and 5 dp below it, converted to
        // pixels for the current screen. The same default drawable shows while the image loads and
        // when loading fails.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ScreenUtil.dp2px(context, 25), ScreenUtil.dp2px(context, 25));
        iconParams.setMargins(0, ScreenUtil.dp2px(context, 10), 0, ScreenUtil.dp2px(context, 5));
        icon.setLayoutParams(iconParams);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        GlideUtils.getInstance(context).setImage(myServices.get(position).getImgUrl())
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .skipMemoryCache(false)
                .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(icon);
        layout.addView(icon);
        //文字
        TextView textView = new TextView(context);
        textView.setTextSize(13);
        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
        textView.setGravity(Gravity.CENTER);
        textView.setText(myServices.get(position).getTitle());
        layout.addView(textView);
        // The tap reads the list again at the captured position when it happens, so it reports
        // whatever entry sits at that position at that moment. With no listener set, the tap is
        // only tracked.
        layout.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (clickListener != null) {
                clickListener.click(myServices.get(position));
            }
        });
        return layout;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void click(EnterpriseMyService myService);
    }
}
