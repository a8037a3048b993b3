/*
 * Shows the user's own zones as image cells whose views are all created in code, with no layout
 * file. reFreshData replaces the list and works out one shared cell size from the screen width for
 * three columns. getView then builds a frame for each item with a rounded image, and for type 6
 * zones stacks a province name and caption over it. A tap on a cell passes that zone to the
 * ItemClickListener.
 */
package com.syremex.conscience.grow.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.model.grow.GrowHome;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.conscience.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的专区
 */
public class MineZoneAdapter extends BaseAdapter {
    private Context context;
    private List<GrowHome.UserZone> listData;
    /**
     * Cell size in pixels, set only by reFreshData. Both stay 0 before the first refresh, but the
     * list is empty then too.
     */
    private int ivWidth, ivHeight;
    private ItemClickListener itemClickListener;

    public MineZoneAdapter(Context context) {
        this.context = context;
        listData = new ArrayList<>();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * A null list is ignored, keeping the old data. Width is the screen width less 40dp, split
     * into three columns, and height is width × 120 / 222. On a 1080px screen at 3x density: (1080
     * − 120) / 3 = 320 wide, and 320 × 120 / 222 = 172 tall.
     */
    public void reFreshData(List<GrowHome.UserZone> userZoneList) {
        if (listData != null && userZoneList != null) {
            listData.clear();
            listData.addAll(userZoneList);

            ivWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40)) / 3;
            ivHeight = ivWidth * 120 / 222;

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public GrowHome.UserZone getItem(int i) {
        return listData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new view tree on every call and ignores convertView. Because FrameLayout layers
        // its children, anything added after the image is drawn on top of it.
        GrowHome.UserZone innerData = listData.get(position);
        ImageViewEx imageView = new ImageViewEx(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setRoundDp(6);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ivWidth, ivHeight));

        FrameLayout frameLayout = new FrameLayout(context);
        // The frame matches the image width but wraps its height, so the frame height follows its
        // content.
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ivWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(imageView);

        // The overlay column holds two single-line, end-ellipsized texts, 20sp for the province
        // and 12sp for the caption, both inset 10dp from the left. Only the first text has a 12dp
        // top margin.
        if (innerData.getPrefType() == 6) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView textView1 = new TextView(context);
            textView1.setTextColor(context.getResources().getColor(R.color.white_90));
            textView1.setTextSize(20f);
            textView1.setMaxLines(1);
            textView1.setEllipsize(TextUtils.TruncateAt.END);
            textView1.setIncludeFontPadding(false);
            FrameLayout.LayoutParams textView1Param = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView1Param.leftMargin = ScreenUtil.dip2px(context, 10);
            textView1Param.topMargin = ScreenUtil.dip2px(context, 12);
            textView1.setLayoutParams(textView1Param);
            textView1.setText(innerData.getProvinceName());
            linearLayout.addView(textView1);

            TextView textView2 = new TextView(context);
            textView2.setTextColor(context.getResources().getColor(R.color.white_90));
            textView2.setTextSize(12);
            textView2.setMaxLines(1);
            textView2.setEllipsize(TextUtils.TruncateAt.END);
            FrameLayout.LayoutParams textView2Param = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView2Param.leftMargin = ScreenUtil.dip2px(context, 10);
            textView2.setLayoutParams(textView2Param);
            textView2.setText(innerData.getPrefImgWord());
            linearLayout.addView(textView2);

            frameLayout.addView(linearLayout);
        }
        // Keeps the memory cache and stores the transformed resource on disk, so cells that are
        // rebuilt again and again can reuse the cached image.
        GlideUtils.getInstance(context)
                .setImage(innerData.getPrefImgUrl())
                .setPlaceholder(R.drawable.ic_default_rectangle)
                .setError(R.drawable.ic_default_rectangle)
                .skipMemoryCache(false)
                .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);

        // The whole cell is the debounced tap target; the listener is read at tap time and may be
        // null.
        ClickUtils.applySingleDebouncing(frameLayout, v -> {
            if (itemClickListener != null) {
                itemClickListener.itemClick(innerData);
            }
        });
        return frameLayout;
    }

    public interface ItemClickListener {
        void itemClick(GrowHome.UserZone item);
    }
}
