/*
 * Supplies banner tiles for an adapter view, each a rounded image inside a frame whose size
 * depends on how many zones are loaded. reFreshData copies the new list and recomputes one shared
 * width and height for all tiles before notifying. getView builds a new frame and image on each
 * call, loads the zone image through GlideUtils and attaches a debounced tap that reports the zone
 * to the listener.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.model.grow.TopZoneParent;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.conscience.R;

import java.util.ArrayList;
import java.util.List;

public class TopZoneAdapter extends BaseAdapter {

    private Context context;
    private List<TopZoneParent.TopZone> listData;
    private int ivWidth;
    private int ivHeight;
    private ZoneListener listener;

    public TopZoneAdapter(Context context) {
        this.context = context;
        listData = new ArrayList<>();
    }

    public void reFreshData(List<TopZoneParent.TopZone> listData) {
        // A null argument leaves the current data and tile size untouched, while an empty list
        // clears the data and takes the single-tile branch.
        if (this.listData == null || listData == null)
            return;

        this.listData.clear();
        this.listData.addAll(listData);
        //按条目数量计算图片宽高
        if (this.listData.size() > 2) {
            ivWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40)) / 3;
            ivHeight = ivWidth * 120 / 222;
        } else if (this.listData.size() > 1) {
            ivWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 38)) / 2;
            ivHeight = ivWidth * 124 / 336;
        } else {
            ivWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 24);
            ivHeight = ivWidth * 120 / 702;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public TopZoneParent.TopZone getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final TopZoneParent.TopZone zone = listData.get(position);
        final ImageViewEx ivBanner = new ImageViewEx(context);
        ivBanner.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivBanner.setRoundDp(6);
        ivBanner.setLayoutParams(new FrameLayout.LayoutParams(ivWidth, ivHeight));
        FrameLayout frameLayout = new FrameLayout(context);
        // The frame fills the parent's width and wraps the image height, since -1 and -2 are
        // MATCH_PARENT and WRAP_CONTENT.
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        frameLayout.addView(ivBanner);

        GlideUtils.getInstance(context).setImage(zone.getPrefImgUrl()).
                setPlaceholder(R.drawable.ic_default_rectangle).
                setError(R.drawable.ic_default_rectangle).
                skipMemoryCache(false).
                setDiskCacheStrategy(DiskCacheStrategy.RESOURCE).
                into(ivBanner);

        ClickUtils.applySingleDebouncing(frameLayout, v -> {
            if (listener != null) {
                listener.onClickItem(zone);
            }
        });

        return frameLayout;
    }

    public void setListener(ZoneListener listener) {
        this.listener = listener;
    }

    public interface ZoneListener {
        void onClickItem(TopZoneParent.TopZone zone);
    }
}
